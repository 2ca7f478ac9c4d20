/*
 * Shows a horizontal strip of filter presets in a dialog and reports the chosen filter group to
 * the caller. Each preset is previewed on a 200x200 scaled copy of the bitmap passed to
 * setFirstFrame. convertView first builds the layout manager and adapter. It then fills mList with
 * a pass-through default entry plus presets parsed from the filter.plist asset, checks the entry
 * at selectedPosition and scrolls to it. Tapping an item notifies OnSelectFilterListener at once
 * and stores that position and group; the confirm button reports the stored pair again before
 * dismissing.
 */
package cn.zenratix.chongmingandroid.ui.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.FilterBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import com.telvelix.listener.CenterLayoutManager;
import cn.zenratix.chongmingandroid.util.GPUImageUtil;
import com.telvelix.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class VideoFilterDialog extends BaseAwesomeDialog {
    RecyclerView recyclerFilter;
    ImageView ivClose;
    ImageView ivConfirm;

    /**
     * Once getFilterInfo runs, index 0 is the default entry with null filter entities and the rest
     * follow plist order, so positions passed to listeners index into this list.
     */
    private List<FilterBean> mList = new ArrayList<>();
    private BaseListAdapter mFilterAdapter;
    private Bitmap mFirstFrame;
    /**
     * Holds the group from the last tapped item and stays null until a tap, so confirming without
     * a tap reports null along with selectedPosition.
     */
    private GPUImageFilterGroup mSelectFilter;
    private CenterLayoutManager layoutManager;
    /**
     * Position to check and scroll to when the list loads; set through setPosition before showing,
     * then replaced on each tap.
     */
    private int selectedPosition = 0;

    public static VideoFilterDialog newInstance() {
        VideoFilterDialog dialog = new VideoFilterDialog();
        return dialog;
    }

    /**
     * Needs a non-null bitmap before items bind, since both bind paths scale it to 200x200.
     */
    public BaseAwesomeDialog setFirstFrame(Bitmap bitmap) {
        this.mFirstFrame = bitmap;
        return this;
    }

    @Override
    public BaseAwesomeDialog setPosition(int position) {
        // Not range-checked here; an index past the end of mList throws inside getFilterInfo's
        // try, which is caught and skips marking and refreshing the list.
        this.selectedPosition = position;
        return this;
    }

    /**
     * 点击Dialog以外区域，消失监听
     */
    public interface OnOutsideClickListener {
        void onOutsideClick();
    }


    /**
     * 点击关闭,消失监听
     */
    public interface OnClickDismissListener {
        void onDismissDialog();
    }

    /**
     * 选择滤镜监听
     */
    public interface OnSelectFilterListener {
        /**
         * 确认
         */
        void onSelectFilter(int position, GPUImageFilterGroup mSelectFilter);
    }

    private OnOutsideClickListener outsideClickListener;
    private OnClickDismissListener dismissListener;
    private OnSelectFilterListener filterListener;

    public BaseAwesomeDialog setOutsideClickListener(VideoFilterDialog.OnOutsideClickListener outsideClickListener) {
        this.outsideClickListener = outsideClickListener;
        return this;
    }

    public BaseAwesomeDialog setClickDismissListener(VideoFilterDialog.OnClickDismissListener dialogListener) {
        this.dismissListener = dialogListener;
        return this;
    }

    public BaseAwesomeDialog setSelectFilterListener(VideoFilterDialog.OnSelectFilterListener dialogListener) {
        this.filterListener = dialogListener;
        return this;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_video_filter;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Order matters: getFilterInfo uses layoutManager and mFilterAdapter, which initRecycler
        // creates.
        initRecycler();
        getFilterInfo();
    }

    private void getFilterInfo() {
        // Clearing first keeps repeated calls from duplicating entries, and the default is added
        // before parsing so it stays at index 0 even if the asset cannot be read.
        mList.clear();
        FilterBean filterBean = new FilterBean();
        filterBean.setFilterEntities(null);
        filterBean.setName("默认");
        // Id -1 with null entities marks the default; both bind paths turn null entities into a
        // single pass-through GPUImageFilter.
        filterBean.setId(-1);
        mList.add(filterBean);

        NSArray par = null;
        try {
            // The root is cast to an array of dictionaries, each with an id, a name and a filters
            // array; a missing key or wrong type throws, is caught below, and leaves the entries
            // added so far.
            par = (NSArray) PropertyListParser.parse(getContext().getAssets().open("filter.plist"));

            for (int i = 0; i < par.count(); i++) {
                NSDictionary na = (NSDictionary) par.objectAtIndex(i);
                NSArray filters = (NSArray) na.objectForKey("filters");
                List<FilterBean.FilterEntity> filterEntities = new ArrayList<>();
                for (int j = 0; j < filters.count(); j++) {
                    NSDictionary data = (NSDictionary) filters.objectAtIndex(j);
                    // Every field is read through toJavaObject().toString() and parsed afterwards,
                    // so a plist real 0.5 and a string "0.5" both end up as 0.5.
                    String className = data.objectForKey("className").toJavaObject().toString();
                    String defaultValue = data.objectForKey("defaultValue").toJavaObject().toString();
                    String maxValue = data.objectForKey("maxValue").toJavaObject().toString();
                    String minValue = data.objectForKey("minValue").toJavaObject().toString();
                    String name = data.objectForKey("name").toJavaObject().toString();
                    String propertyName = data.objectForKey("propertyName").toJavaObject().toString();
                    String value = data.objectForKey("value").toJavaObject().toString();
                    FilterBean.FilterEntity filterEntity = new FilterBean.FilterEntity();
                    filterEntity.setClassName(className);
                    filterEntity.setDefaultValue(Double.parseDouble(defaultValue));
                    filterEntity.setMaxValue(Double.parseDouble(maxValue));
                    filterEntity.setMinValue(Double.parseDouble(minValue));
                    filterEntity.setName(name);
                    filterEntity.setPropertyName(propertyName);
                    // value is kept as a float, while default, max and min are doubles.
                    filterEntity.setValue(Float.parseFloat(value));
                    filterEntities.add(filterEntity);
                }

                // id goes through Integer.parseInt, so a non-integer text such as "3.0" throws
                // here and stops parsing at this preset.
                int id = Integer.parseInt(na.objectForKey("id").toJavaObject().toString());
                String name = na.objectForKey("name").toJavaObject().toString();
                FilterBean filterBean1 = new FilterBean();
                filterBean1.setFilterEntities(filterEntities);
                filterBean1.setName(name);
                filterBean1.setId(id);
                mList.add(filterBean1);
            }

            // Posted with a 500 ms delay, so the scroll runs after this method returns and after
            // the refresh below.
            recyclerFilter.postDelayed(() -> layoutManager.smoothScrollToPosition(recyclerFilter, new RecyclerView.State(), selectedPosition), 500);

            // Only the entry at selectedPosition ends up checked; with the default 0 that is the
            // default entry.
            clearStatus();
            mList.get(selectedPosition).setCheck(true);
            mFilterAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initRecycler() {
        layoutManager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerFilter.setLayoutManager(layoutManager);
        // Item spacings are given in dp and converted to pixels for the current screen density.
        recyclerFilter.addItemDecoration(new HSpacesItemDecoration(ScreenUtils.dip2px(getActivity(), 20), ScreenUtils.dip2px(getActivity(), 20), ScreenUtils.dip2px(getActivity(), 18), ScreenUtils.dip2px(getActivity(), 18)));
        mFilterAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                return (new FilterViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_filter, parent, false)));
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // After the base bind, a second filter group is built for the same item; this
                // group, not the holder's, is what the click handler reports and stores.
                super.onBindViewHolder(holder, position);

                GPUImage gpuImage = new GPUImage(mContext);
                gpuImage.setImage(Bitmap.createScaledBitmap(mFirstFrame, 200, 200, true));
                List<FilterBean.FilterEntity> filterList = mList.get(position).getFilterEntities();
                GPUImageFilterGroup mSelectFilter = new GPUImageFilterGroup();
                if (filterList == null) {//默认滤镜
                    // A single pass-through filter keeps the default group non-empty; otherwise
                    // filters are added in plist order through GPUImageUtil.getFilter.
                    mSelectFilter.addFilter(new GPUImageFilter());
                } else {
                    for (int i = 0; i < filterList.size(); i++) {
                        GPUImageFilter factoryFilter = GPUImageUtil.getFilter(filterList.get(i));
                        mSelectFilter.addFilter(factoryFilter);
                    }
                }
                try {
                    gpuImage.setFilter(mSelectFilter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each bind replaces the listener, capturing this position and group. The steps
                // run in order: clear all checks, notify the listener, remember position and group
                // for confirm, check the tapped entry, then refresh every row so colours and
                // scaling update.
                holder.itemView.setOnClickListener(view -> {
                    clearStatus();
                    if (filterListener != null) {
                        filterListener.onSelectFilter(position, mSelectFilter);
                    }
                    selectedPosition = position;
                    VideoFilterDialog.this.mSelectFilter = mSelectFilter;
                    mList.get(position).setCheck(true);
                    notifyDataSetChanged();

                });

            }


        };
        recyclerFilter.setAdapter(mFilterAdapter);
    }


    /**
     * Receives clicks from both the close and confirm images. Close notifies only the dismiss
     * listener. Confirm re-sends the last selection, which may be the initial position with a null
     * group if nothing was tapped.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (dismissListener != null) {
                    dismissListener.onDismissDialog();
                }
                dismiss();
                break;

            case R.id.iv_confirm:
                if (filterListener != null) {
                    filterListener.onSelectFilter(selectedPosition, mSelectFilter);
                }
                dismiss();
                break;
        }
    }

    /**
     * 设置动画,（提供多个传递值）
     *
     * @param view,需要设置动画的控件
     */
    private void blow_up(View view) {
        // Scales both axes from 100% to 110% over 100 ms; narrow runs the reverse, so every rebind
        // animates checked items up and unchecked ones back down.
        float[] value = {1.0f, 1.1f};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", value),
                ObjectAnimator.ofFloat(view, "scaleY", value));
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    /**
     * 设置动画,（提供多个传递值）
     *
     * @param view,需要设置动画的控件
     */
    private void narrow(View view) {
        float[] value = {1.1f, 1.0f};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", value),
                ObjectAnimator.ofFloat(view, "scaleY", value));
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    @Override
    protected void onOutSideCancelListener() {
        // Runs the base outside-cancel handling first, then informs the optional listener.
        super.onOutSideCancelListener();
        if (outsideClickListener != null) {
            outsideClickListener.onOutsideClick();
        }
    }

    /**
     * Unchecks every entry; each caller then checks exactly one, so only one row shows the
     * highlighted style.
     */
    private void clearStatus() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(false);
        }
    }

    /**
     * Renders one row: the preset name, a filtered preview loaded through Glide with 4 dp rounded
     * corners, and styling from the checked state.
     */
    class FilterViewHolder extends BaseViewHolder {
        private TextView tvFilterName;
        private ImageView ivFilterPre;

        public FilterViewHolder(View itemView) {
            super(itemView);
            tvFilterName = itemView.findViewById(R.id.tv_filter_name);
            ivFilterPre = itemView.findViewById(R.id.iv_filter_pre);
        }

        @Override
        public void onBindViewHolder(final int position) {

            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ScreenUtils.dip2px(getActivity(), 4)));

            tvFilterName.setText(mList.get(position).getName());

            // The preview is rendered synchronously by getBitmapWithFilterApplied on every bind,
            // and the resulting bitmap is handed to Glide.
            GPUImage gpuImage = new GPUImage(getActivity());
            gpuImage.setImage(Bitmap.createScaledBitmap(mFirstFrame, 200, 200, true));
            List<FilterBean.FilterEntity> filterList = mList.get(position).getFilterEntities();
            GPUImageFilterGroup mSelectFilter = new GPUImageFilterGroup();


            if (filterList == null) {//默认滤镜
                mSelectFilter.addFilter(new GPUImageFilter());
            } else {
                for (int i = 0; i < filterList.size(); i++) {
                    GPUImageFilter factoryFilter = GPUImageUtil.getFilter(filterList.get(i));
                    mSelectFilter.addFilter(factoryFilter);
                }
            }


            // Errors from building or rendering the filter are printed, and the thumbnail is left
            // as it was, which may be a recycled row's image.
            try {
                gpuImage.setFilter(mSelectFilter);
                Glide.with(getActivity())
                        .load(gpuImage.getBitmapWithFilterApplied())
                        .apply(options)
                        .into(ivFilterPre);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The row's view id becomes its position and its selected state follows
            // selectedPosition. Text colour and scale follow the entry's check flag; after a tap
            // both point at the same entry.
            itemView.setId(position);
            itemView.setSelected(selectedPosition == position);

            if (mList.get(position).isCheck()) {
                tvFilterName.setTextColor(getResources().getColor(R.color.white));
                blow_up(ivFilterPre);
            } else {
                tvFilterName.setTextColor(getResources().getColor(R.color.color_EAEAEA));
                narrow(ivFilterPre);
            }

        }
    }
}
