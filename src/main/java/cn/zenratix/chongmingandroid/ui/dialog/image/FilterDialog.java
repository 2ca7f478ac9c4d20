/*
 * Shows a horizontal strip of image filters, each previewed on the user's image, and reports a row
 * tap and a final confirmation to listeners the caller sets. convertView reads the image path from
 * the arguments and builds the adapter. It then fills mList with a pass-through "默认" entry
 * followed by entries read from the filter.plist asset. Each bound row builds a
 * GPUImageFilterGroup from its entries, renders a preview and binds a click that records that
 * group and its position. For a network image the first bound row starts one Glide download, and
 * when it lands notifyHandler rebinds every row with the cached bitmap.
 */
package cn.zenratix.chongmingandroid.ui.dialog.image;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.FilterBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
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

/**
 * 滤镜
 */
public class FilterDialog extends BaseAwesomeDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.recycler_filter)
    RecyclerView recyclerFilter;
    private List<FilterBean> mList = new ArrayList<>();
    private BaseListAdapter mFilterAdapter;
    private String mImagePath;
    /**
     * Index into mList; 0 is the default entry, so that row is drawn selected before any tap.
     */
    private int selectedPosition = 0;
    private GPUImageFilterGroup mFilterGroup;//当前使用的滤镜组
    private OnClickDismissListener dismissListener;//关闭弹窗回调
    private OnSelectFilterListener filterListener;//选择滤镜回调
    private OnConfirmFilterListener confirmListener;//确认滤镜回调
    private OnOutsideClickListener outsideClickListener;//点击dialog外侧
    private boolean isFirst = true;//避免创建列表时多次加载网络图片
    /**
     * The compressed downloaded image, shared by every row bound after the first; it stays null
     * until Glide delivers.
     */
    private Bitmap imageBitmap;

    public static FilterDialog newInstance() {
        return new FilterDialog();
    }

    /**
     * The path goes into the fragment arguments and is read back in convertView; the listener
     * setters below only set fields.
     */
    public static FilterDialog newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("image_path", path);
        FilterDialog filterDialog = new FilterDialog();
        filterDialog.setArguments(bundle);
        return filterDialog;
    }

    public BaseAwesomeDialog setOutsideClickListener(OnOutsideClickListener listener) {
        outsideClickListener = listener;
        return this;
    }

    public BaseAwesomeDialog setClickDismissListener(OnClickDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public BaseAwesomeDialog setSelectFilterListener(OnSelectFilterListener listener) {
        filterListener = listener;
        return this;
    }

    public BaseAwesomeDialog setConfirmFilterListener(OnConfirmFilterListener listener) {
        confirmListener = listener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_filter;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseAwesomeDialog dialog) {
        // With the no-argument newInstance there are no arguments, mImagePath stays null and every
        // preview uses the bundled placeholder drawable.
        if (getArguments() != null) {
            mImagePath = getArguments().getString("image_path");
        }
        // Must come first: getFilterInfo ends by notifying mFilterAdapter, which initRecycler
        // creates.
        initRecycler();
        getFilterInfo();

    }


    @Override
    protected void onOutSideCancelListener() {
        super.onOutSideCancelListener();
        // super handles the outside tap first, then the caller is told.
        if (outsideClickListener != null) {
            outsideClickListener.onOutsideClick();
        }
    }

    private void getFilterInfo() {
        // Clearing first keeps a repeated call from duplicating entries.
        mList.clear();
        FilterBean filterBean = new FilterBean();
        filterBean.setFilterEntities(null);
        filterBean.setName("默认");
        // Null entities with id -1 mark the default; onBindViewHolder turns null entities into a
        // single identity GPUImageFilter.
        filterBean.setId(-1);
        mList.add(filterBean);
        try {
            // The asset must be an array of dictionaries, each with id, name and a filters array
            // whose items carry all seven keys read below; a missing key or a non-numeric value
            // throws, the catch logs it, and the adapter is not notified.
            NSArray nsArray = (NSArray) PropertyListParser.parse(getContext().getAssets().open("filter.plist"));
            for (int i = 0; i < nsArray.count(); i++) {
                NSDictionary objectroot = (NSDictionary) nsArray.objectAtIndex(i);
                NSArray nsArray1 = (NSArray) objectroot.objectForKey("filters");
                // This local list shadows the field, which is why the finished entry is added
                // through this.mList.
                List<FilterBean.FilterEntity> mList = new ArrayList<>();
                for (int j = 0; j < nsArray1.count(); j++) {
                    NSDictionary objectArray = (NSDictionary) nsArray1.objectAtIndex(j);
                    String className = objectArray.objectForKey("className").toJavaObject().toString();
                    String defaultValue = objectArray.objectForKey("defaultValue").toJavaObject().toString();
                    String maxValue = objectArray.objectForKey("maxValue").toJavaObject().toString();
                    String minValue = objectArray.objectForKey("minValue").toJavaObject().toString();
                    String name = objectArray.objectForKey("name").toJavaObject().toString();
                    String propertyName = objectArray.objectForKey("propertyName").toJavaObject().toString();
                    String value = objectArray.objectForKey("value").toJavaObject().toString();
                    FilterBean.FilterEntity filterEntity = new FilterBean.FilterEntity();
                    filterEntity.setClassName(className);
                    filterEntity.setDefaultValue(Double.parseDouble(defaultValue));
                    filterEntity.setMaxValue(Double.parseDouble(maxValue));
                    filterEntity.setMinValue(Double.parseDouble(minValue));
                    filterEntity.setName(name);
                    filterEntity.setPropertyName(propertyName);
                    // The value is parsed as a float while the default and the bounds are doubles.
                    filterEntity.setValue(Float.parseFloat(value));
                    mList.add(filterEntity);
                }
                int id = Integer.parseInt(objectroot.objectForKey("id").toJavaObject().toString());
                String name = objectroot.objectForKey("name").toJavaObject().toString();
                FilterBean bean = new FilterBean();
                bean.setFilterEntities(mList);
                bean.setName(name);
                bean.setId(id);
                this.mList.add(bean);
            }
            mFilterAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecycler() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFilter.setLayoutManager(mLinearLayoutManager);
        // The spacing is given in dp and converted to pixels for the screen.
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

    @OnClick({R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://close dialog
                if (dismissListener != null) {
                    dismissListener.onDismissDialog();
                }
                // Pending messages are dropped so a download that lands later does not trigger a
                // refresh after the close.
                if (notifyHandler != null) {
                    notifyHandler.removeCallbacksAndMessages(null);
                }
                dismiss();
                break;
            case R.id.iv_confirm://确认选择滤镜
                if (confirmListener != null) {
                    // mFilterGroup is set only by a row tap, so confirming without one passes null
                    // even though the default row is drawn selected.
                    confirmListener.onConfirmFilter(selectedPosition, mFilterGroup);
                }
                dismiss();
                break;
        }
    }

    class FilterViewHolder extends BaseViewHolder {
        private TextView tvFilterName;
        private ImageView ivFilterPre;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFilterName = itemView.findViewById(R.id.tv_filter_name);
            ivFilterPre = itemView.findViewById(R.id.iv_filter_pre);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(final int position) {
            RequestOptions requestOptions = new RequestOptions();
            // The preview corners are rounded by 4dp converted to pixels.
            requestOptions.transform(new RoundedCorners(ScreenUtils.dip2px(mContext, 4)));
            tvFilterName.setText(mList.get(position).getName());
            // glide --> GPUImage
            final GPUImage gpuImage = new GPUImage(mContext);
            // A null or empty path falls back to the placeholder drawable.
            if (TextUtils.isEmpty(mImagePath)) {
                gpuImage.setImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_blank_dog));
            } else if (mImagePath.contains("http")) {//网络图片
                // Only the first remote bind downloads; rows bound later reuse imageBitmap once it
                // exists.
                if (isFirst) {
                    Glide.with(mContext).asBitmap().load(mImagePath).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageBitmap = BitmapUtils.compressBitmap(resource, 100);
                            gpuImage.setImage(imageBitmap);
                            // The message makes notifyHandler rebind the whole list, so rows drawn
                            // before the image arrived are redrawn with it.
                            notifyHandler.sendEmptyMessage(1111);
                        }
                    });
                } else {
                    if (imageBitmap != null) {
                        gpuImage.setImage(imageBitmap);
                    }
                }
                // Cleared after the first remote bind in either branch, so one dialog starts at
                // most one download.
                isFirst = false;
            } else {
                gpuImage.setImage(BitmapUtils.createBitmap(mImagePath, 4));
            }
            final List<FilterBean.FilterEntity> filters = mList.get(position).getFilterEntities();
            // Built anew on each bind; the click handler captures this same group and passes it to
            // the listener and into mFilterGroup.
            final GPUImageFilterGroup group = new GPUImageFilterGroup();
            if (filters == null) {
                group.addFilter(new GPUImageFilter());
            } else {
                for (int i = 0; i < filters.size(); i++) {
                    group.addFilter(GPUImageUtil.getFilter(filters.get(i)));
                }
            }
            // A failure while rendering the preview is logged and the row keeps whatever image it
            // already showed.
            try {
                // set the filter to GPUImage
                gpuImage.setFilter(group);
                // get the Bitmap with filter applied
                Glide.with(mContext).load(gpuImage.getBitmapWithFilterApplied()).
                        apply(requestOptions).into(ivFilterPre);
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemView.setId(position);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (filterListener != null) {
                        filterListener.onSelectFilter(position, group);
                    }
                    // The state is recorded before the rows are notified, so their rebind sees the
                    // new selection.
                    mFilterGroup = group;
                    int lastPosition = selectedPosition;
                    selectedPosition = position;
                    // Both the old and the new row are notified. For example, if 0 was selected
                    // and row 3 is tapped, rows 0 and 3 rebind, 0 shrinks and 3 grows. Tapping the
                    // selected row notifies the same index twice.
                    mFilterAdapter.notifyItemChanged(lastPosition, "issues");
                    mFilterAdapter.notifyItemChanged(selectedPosition, "issues");
                }
            });
            itemView.setSelected(selectedPosition == position ? true : false);
            if (selectedPosition == position) {
                tvFilterName.setTextColor(getResources().getColor(R.color.white));
                // This runs on every rebind of the selected row, so it grows from 1.0 to 1.1 again
                // on each full refresh.
                blow_up(ivFilterPre);
            } else {
                // Rows that are not selected always run the shrink from 1.1 to 1.0, even if they
                // were never enlarged.
                narrow(ivFilterPre);
                tvFilterName.setTextColor(getResources().getColor(R.color.colorImage));
            }
        }
    }


    /**
     * 放大
     * **/
    private void blow_up(View view){
        // Both axes scale together from normal size to 10% larger over 150 ms.
        float [] scaleLargers = {1.0f,1.1f};
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleX", scaleLargers);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, "scaleY",scaleLargers );
        animatorSet.playTogether(objectAnimator2, objectAnimator3);
        animatorSet.setDuration(150).start();

    }


    /**
     * 缩小
     * * */
    private void narrow(View view){
        // This is the reverse of blow_up: both axes go from 1.1 back to 1.0 over 150 ms.
        float [] scaleSmalls = {1.1f,1.0f};
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat(view, "scaleX", scaleSmalls);
        ObjectAnimator objectAnimator1= ObjectAnimator.ofFloat(view, "scaleY",scaleSmalls );
        animatorSet.playTogether(objectAnimator0,objectAnimator1);
        animatorSet.setDuration(150).start();
    }



    public interface OnClickDismissListener {
        void onDismissDialog();
    }

    public interface OnConfirmFilterListener {
        /**
         * position indexes the filter list, with 0 the default entry; group is null if no row was
         * tapped.
         */
        void onConfirmFilter(int position, GPUImageFilterGroup group);
    }

    public interface OnSelectFilterListener {
        void onSelectFilter(int position, GPUImageFilterGroup group);
    }

    public interface OnOutsideClickListener {
        void onOutsideClick();
    }

    @SuppressLint("HandlerLeak")
    private Handler notifyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 1111 is the only message, sent once the remote image has been compressed and
                // cached.
                case 1111:
                    if (mFilterAdapter != null) {
                        mFilterAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
}
