/*
 * Shows a horizontal strip of filter previews for one image, loads the filter definitions from the
 * filter.plist asset, and reports the chosen GPUImage filter group to listeners. convertView reads
 * the optional image path from the arguments, then builds the RecyclerView and adapter, and only
 * then fills the list, because getFilterInfo notifies an adapter it expects to exist. Each bound
 * row renders its own preview by applying its filter group to the image. A row click stores that
 * group and position in fields that the confirm button later hands to OnConfirmFilterListener. A
 * remote image is fetched through Glide, and a Handler message refreshes the whole list when it
 * arrives.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.FilterBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.GPUImageUtil;
import com.telvelix.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class FilterDialog extends BaseAwesomeDialog {

    /**
     * Assigned by FilterDialog_ViewBinding, which is why these three fields are package-visible.
     */
    ImageView ivClose;
    ImageView ivConfirm;
    RecyclerView recyclerFilter;
    /**
     * After getFilterInfo runs, index 0 holds the built-in entry without filter entities, followed
     * by one entry per plist item in file order.
     */
    private final List<FilterBean> mList = new ArrayList<>();
    /**
     * Position of the highlighted row; it starts on the built-in entry at 0.
     */
    private int selectedPosition = 0;
    /**
     * Compressed copy of the downloaded remote image, reused by later binds once the download has
     * finished.
     */
    private Bitmap imageBitmap;
    private BaseListAdapter mFilterAdapter;
    private String mImagePath;
    /**
     * Filter group of the last clicked row; it stays null until a row is clicked, so confirming
     * straight away passes position 0 with a null group.
     */
    private GPUImageFilterGroup mFilterGroup;
    /**
     * Ensures only the first bind of a remote path starts the Glide download.
     */
    private boolean isFirst = true;
    private OnOutsideClickListener outsideClickListener;
    private OnClickDismissListener dismissListener;
    private OnSelectFilterListener filterListener;
    private OnConfirmFilterListener confirmListener;
    /**
     * Uses the Looper of the thread that creates the dialog; message 1111, sent from the Glide
     * callback, refreshes every row so rows bound before the bitmap arrived redraw with it.
     */
    private final Handler notifyHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1111) {
                if (mFilterAdapter != null) {
                    mFilterAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public static FilterDialog newInstance() {
        return new FilterDialog();
    }

    /**
     * Stores the path under the image_path key that convertView reads back. At bind time an empty
     * or missing path previews a bundled drawable, a path containing http is downloaded, and any
     * other path is decoded as a local file.
     */
    public static FilterDialog newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("image_path",path);
        FilterDialog dialog = new FilterDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnOutsideClickListener {
        void onOutsideClick();
    }

    public interface OnClickDismissListener {
        void onDismissDialog();
    }

    public interface OnSelectFilterListener {
        void onSelectFilter(int position,GPUImageFilterGroup filter);
    }

    public interface OnConfirmFilterListener {
        void onConfirmFilter(int position,GPUImageFilterGroup filter);
    }

    /**
     * Each listener setter returns the dialog so the calls can be chained.
     */
    public BaseAwesomeDialog setOutsideClickListener(OnOutsideClickListener listener) {
        this.outsideClickListener = listener;
        return this;
    }

    public BaseAwesomeDialog setClickDismissListener(OnClickDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public BaseAwesomeDialog setSelectFilterListener(OnSelectFilterListener listener) {
        this.filterListener = listener;
        return this;
    }

    public BaseAwesomeDialog setConfirmFilterListener(OnConfirmFilterListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_filter;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // With the no-argument newInstance there are no arguments, so mImagePath stays null and
        // rows preview the placeholder drawable.
        if (getArguments() != null) {
            mImagePath = getArguments().getString("image_path");
        }
        initRecycler();
        getFilterInfo();
    }

    @Override
    protected void onOutSideCancelListener() {
        super.onOutSideCancelListener();
        if(outsideClickListener != null) {
            outsideClickListener.onOutsideClick();
        }
    }

    /**
     * Rebuilds mList from a plist whose root array holds dictionaries with id, name and a filters
     * array, each filter giving className, defaultValue, maxValue, minValue, name, propertyName
     * and value. A missing key, wrong cast or unparsable number throws out of the loops into the
     * catch, which only prints it: the entries added so far remain, and the adapter is not
     * notified.
     */
    private void getFilterInfo() {
        mList.clear();
        // This entry has no entities, which onBindViewHolder turns into a single pass-through
        // GPUImageFilter.
        FilterBean filterBean = new FilterBean();
        filterBean.setFilterEntities(null);
        filterBean.setName("默认");
        filterBean.setId(-1);
        mList.add(filterBean);
        try {
            NSArray array = (NSArray) PropertyListParser.parse(getContext().getAssets().open("filter.plist"));
            for (int i = 0; i < array.count(); i++) {
                NSDictionary dictionary = (NSDictionary) array.objectAtIndex(i);
                NSArray dictForKey = (NSArray) dictionary.objectForKey("filters");
                List<FilterBean.FilterEntity> filterList = new ArrayList<>();
                for (int j = 0; j < dictForKey.count(); j++) {
                    NSDictionary dict = (NSDictionary) dictForKey.objectAtIndex(j);
                    String className = dict.objectForKey("className").toJavaObject().toString();
                    String defaultValue = dict.objectForKey("defaultValue").toJavaObject().toString();
                    String maxValue = dict.objectForKey("maxValue").toJavaObject().toString();
                    String minValue = dict.objectForKey("minValue").toJavaObject().toString();
                    String name = dict.objectForKey("name").toJavaObject().toString();
                    String propertyName = dict.objectForKey("propertyName").toJavaObject().toString();
                    String value = dict.objectForKey("value").toJavaObject().toString();
                    FilterBean.FilterEntity entity = new FilterBean.FilterEntity();
                    entity.setClassName(className);
                    // The default and the bounds are parsed as doubles, while the current value is
                    // parsed as a float.
                    entity.setDefaultValue(Double.parseDouble(defaultValue));
                    entity.setMaxValue(Double.parseDouble(maxValue));
                    entity.setMinValue(Double.parseDouble(minValue));
                    entity.setName(name);
                    entity.setPropertyName(propertyName);
                    entity.setValue(Float.parseFloat(value));
                    filterList.add(entity);
                }
                int id = Integer.parseInt(dictionary.objectForKey("id").toJavaObject().toString());
                String name2 = dictionary.objectForKey("name").toJavaObject().toString();
                FilterBean bean2 = new FilterBean();
                bean2.setFilterEntities(filterList);
                bean2.setName(name2);
                bean2.setId(id);
                mList.add(bean2);
            }

            // Needs initRecycler to have run first; with a null adapter this line throws into the
            // catch.
            mFilterAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures a horizontal layout, a spacing decoration built from 20dp, 20dp, 18dp and 18dp
     * converted to pixels, and an anonymous adapter whose row count comes straight from mList.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerFilter.setLayoutManager(manager);
        recyclerFilter.addItemDecoration(new HSpacesItemDecoration(ScreenUtils.dip2px(mContext, 20), ScreenUtils.dip2px(getActivity(), 20),
                ScreenUtils.dip2px(getActivity(), 18), ScreenUtils.dip2px(getActivity(), 18)));

        mFilterAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_filter, parent, false);
                return new FilterViewHolder(view);
            }
        };
        recyclerFilter.setAdapter(mFilterAdapter);
    }

    /**
     * Close notifies the dismiss listener and drops pending refresh messages before dismissing.
     * Confirm passes the stored selection without checking it, so the listener may receive a null
     * group.
     */
    @OnClick({R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if(dismissListener != null) {
                    dismissListener.onDismissDialog();
                }
                if(notifyHandler!= null) {
                    notifyHandler.removeCallbacksAndMessages(null);
                }
                dismiss();
                break;
            case R.id.iv_confirm:
                if(confirmListener != null) {
                    confirmListener.onConfirmFilter(selectedPosition,mFilterGroup);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Scales the view from 1.0 to 1.1 on both axes over 150 ms; narrow runs the reverse, so a
     * selected preview ends 10 percent larger.
     */
    private void blow_up(View view) {
        float[] fs = new float[]{1.0f, 1.1f};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fs), ObjectAnimator.ofFloat(view, "scaleY", fs));
        set.setDuration(150).start();
    }

    private void narrow(View view) {
        float[] fs = new float[]{1.1f, 1.0f};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fs), ObjectAnimator.ofFloat(view, "scaleY", fs));
        set.setDuration(150).start();
    }

    /**
     * Binds one mList row: it builds a fresh GPUImage for the source image, applies the row's
     * filter group, shows the filtered bitmap with 4dp rounded corners, and wires the click that
     * moves the selection.
     */
    class FilterViewHolder extends BaseViewHolder {
        private final TextView tvFilterName;
        private final ImageView ivFilterPre;

        public FilterViewHolder(View itemView) {
            super(itemView);
            tvFilterName = itemView.findViewById(R.id.tv_filter_name);
            ivFilterPre = itemView.findViewById(R.id.iv_filter_pre);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ScreenUtils.dip2px(mContext, 4)));
            tvFilterName.setText(mList.get(position).getName());
            final GPUImage gpuImage = new GPUImage(mContext);
            // Picks the source image: an empty path uses the placeholder, a path containing http
            // goes through Glide, and any other path is decoded via BitmapUtils.createBitmap with
            // argument 4.
            if (TextUtils.isEmpty(mImagePath)) {
                gpuImage.setImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_blank_dog));
            } else if (mImagePath.contains("http")) {
                // The remote image is downloaded only once; later binds reuse the cached bitmap
                if (isFirst) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(mImagePath)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    imageBitmap = BitmapUtils.compressBitmap(resource, 100);
                                    gpuImage.setImage(imageBitmap);
                                    notifyHandler.sendEmptyMessage(1111);
                                }
                            });
                } else {
                    // Until the download completes imageBitmap is null, so this GPUImage gets no
                    // image until the handler refresh rebinds the row.
                    if (imageBitmap != null) {
                        gpuImage.setImage(imageBitmap);
                    }
                }
                isFirst = false;
            } else {
                Bitmap bitmap = BitmapUtils.createBitmap(mImagePath, 4);
                gpuImage.setImage(bitmap);
            }
            // Filters are added in entity order, and a GPUImageFilterGroup runs its filters in
            // that order, so the plist order decides how effects stack.
            final List<FilterBean.FilterEntity> filterEntities = mList.get(position).getFilterEntities();
            final GPUImageFilterGroup group = new GPUImageFilterGroup();
            if (filterEntities == null) {
                group.addFilter(new GPUImageFilter());
            } else {
                for (int i = 0; i < filterEntities.size(); i++) {
                    final FilterBean.FilterEntity entity = filterEntities.get(i);
                    group.addFilter(GPUImageUtil.getFilter(entity));
                }
            }
            // Rendering the filtered bitmap runs synchronously during the bind; any failure is
            // printed and the preview view is left unchanged.
            try {
                gpuImage.setFilter(group);
                Glide.with(mContext)
                        .load(gpuImage.getBitmapWithFilterApplied())
                        .apply(options)
                        .into(ivFilterPre);
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemView.setId(position);
            // The lambda captures this bind's position and group. The listener hears the click
            // before the selection fields change. Clicking the already selected row makes both
            // notifications target that same row.
            itemView.setOnClickListener(view -> {
                if(filterListener != null) {
                    filterListener.onSelectFilter(position,group);
                }
                int previousPosition = selectedPosition;
                mFilterGroup = group;
                selectedPosition = position;
                // Both the previously and the newly selected rows are refreshed.
                mFilterAdapter.notifyItemChanged(previousPosition, "issues");
                mFilterAdapter.notifyItemChanged(selectedPosition, "issues");
            });
            // Every bind runs one of the two scale animations, so the selected row gets white text
            // and the scale-up, while every other row gets the color_EAEAEA text and the
            // scale-down.
            itemView.setSelected(selectedPosition == position);
            if (selectedPosition == position) {
                tvFilterName.setTextColor(getResources().getColor(R.color.white));
                blow_up(ivFilterPre);
            } else {
                narrow(ivFilterPre);
                tvFilterName.setTextColor(getResources().getColor(R.color.color_EAEAEA));
            }
        }
    }

}
