/*
 * Shows a row of filter previews in a bottom dialog. Each preview renders the same source image,
 * or a built-in picture when no path is given, through that filter's chain of GPUImage filters.
 * Selecting a filter, by tap or by setSelectedPosition, passes the built filter group to the
 * listener. It then moves the check flag to that item and redraws. On redraw the checked preview
 * scales up and the others scale back down.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.FilterBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.GPUImageUtil;
import com.telvelix.util.ScreenUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class BottomFilterDialogAdapter extends BaseListAdapter {
    private final List<FilterBean> mList;
    private final Context mContext;
    private final String mImagePath;
    /**
     * Position of the highlighted item. Rows compare against it in bind to set their selected
     * state.
     */
    private int selectedPosition = 0;
    /**
     * Optional; when null, selections still update the check flags but nobody is told the chosen
     * filter group.
     */
    private OnConfirmFilterListener confirmListener;

    public BottomFilterDialogAdapter(Context context, List<FilterBean> list, String imagePath) {
        this.mList = list;
        this.mContext = context;
        this.mImagePath = imagePath;
    }

    /**
     * Selects a filter from code. The preview image and the filter group are built the same way as
     * in a row bind. The listener gets the group, and the check flag moves to this position.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        //设置每次选中状态的滤镜效果
        GPUImage gpuImage = new GPUImage(mContext);
        // TextUtils.isEmpty treats both null and "" as no path, so either falls back to the
        // built-in drawable.
        if (TextUtils.isEmpty(mImagePath)) {
            gpuImage.setImage(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_blank_dog));
        } else {
            gpuImage.setImage(BitmapUtils.createBitmap(mImagePath, 4));
        }

        List<FilterBean.FilterEntity> mFilterEntities = mList.get(position).getFilterEntities();
        GPUImageFilterGroup gpuImageFilterGroup = new GPUImageFilterGroup();
        // An item with no filter entities gets a single plain GPUImageFilter, so the group is
        // never empty and the original look is kept.
        if (mFilterEntities == null) {
            gpuImageFilterGroup.addFilter(new GPUImageFilter());
        } else {
            for (int i = 0; i < mFilterEntities.size(); i++) {
                gpuImageFilterGroup.addFilter(GPUImageUtil.getFilter(mFilterEntities.get(i)));
            }
        }
        try {
            gpuImage.setFilter(gpuImageFilterGroup);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is told the position and group only when one is set and
        // ObjectUtils.isNotEmpty accepts the group.
        if (confirmListener != null && ObjectUtils.isNotEmpty(gpuImageFilterGroup)) {
            confirmListener.onSelectFilter(position, gpuImageFilterGroup);
        }
        // Flags are cleared before this item is checked, so only one item is checked when the rows
        // redraw.
        clearStatus();
        mList.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    @Override
    protected int getDataCount() {
        // A null list counts as zero items.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    /**
     * Builds a filter group for this position so the row's click handler can hand it to the
     * listener without rebuilding it.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GPUImage gpuImage = new GPUImage(mContext);

        if (TextUtils.isEmpty(mImagePath)) {
            gpuImage.setImage(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_blank_dog));
        } else {
            gpuImage.setImage(BitmapUtils.createBitmap(mImagePath, 4));
        }

        List<FilterBean.FilterEntity> mFilterEntities = mList.get(position).getFilterEntities();
        GPUImageFilterGroup gpuImageFilterGroup = new GPUImageFilterGroup();
        if (mFilterEntities == null) {
            gpuImageFilterGroup.addFilter(new GPUImageFilter());
        } else {
            for (int i = 0; i < mFilterEntities.size(); i++) {
                gpuImageFilterGroup.addFilter(GPUImageUtil.getFilter(mFilterEntities.get(i)));
            }
        }
        try {
            gpuImage.setFilter(gpuImageFilterGroup);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda keeps the bind-time position and group. A tap clears all checks, reports the
        // group, records the new selected position, checks this item and redraws all rows.
        holder.itemView.setOnClickListener(v -> {
            clearStatus();
            if (confirmListener != null) {
                confirmListener.onSelectFilter(position, gpuImageFilterGroup);
            }
            selectedPosition = position;
            mList.get(position).setCheck(true);
            notifyDataSetChanged();
        });
    }

    public void setConfirmFilterListener(OnConfirmFilterListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmFilterListener {
        void onSelectFilter(int position, GPUImageFilterGroup filterGroup);
    }

    class FilterViewHolder extends BaseViewHolder {
        private final ImageView ivFilterPre;
        private final TextView tvFilterName;

        FilterViewHolder(View itemView) {
            super(itemView);
            tvFilterName = itemView.findViewById(R.id.tv_filter_name);
            ivFilterPre = itemView.findViewById(R.id.iv_filter_pre);
        }

        /**
         * Renders this row's preview by running the source image through the item's filters and
         * loading the resulting bitmap with 4 dp rounded corners. If applying the filter or
         * loading the image throws, the exception is printed and that row's preview is not loaded.
         */
        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(ScreenUtils.dip2px(mContext, 4)));
            tvFilterName.setText(mList.get(position).getName());
            GPUImage gpuImage = new GPUImage(mContext);

            if (TextUtils.isEmpty(mImagePath)) {
                gpuImage.setImage(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_blank_dog));
            } else {
                gpuImage.setImage(BitmapUtils.createBitmap(mImagePath, 4));
            }

            List<FilterBean.FilterEntity> mFilterEntities = mList.get(position).getFilterEntities();
            GPUImageFilterGroup gpuImageFilterGroup = new GPUImageFilterGroup();
            if (mFilterEntities == null) {
                gpuImageFilterGroup.addFilter(new GPUImageFilter());
            } else {
                for (int i = 0; i < mFilterEntities.size(); i++) {
                    gpuImageFilterGroup.addFilter(GPUImageUtil.getFilter(mFilterEntities.get(i)));
                }
            }
            try {
                gpuImage.setFilter(gpuImageFilterGroup);
                Glide.with(mContext).load(gpuImage.getBitmapWithFilterApplied()).apply(options).into(ivFilterPre);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The row's view id is set to its position, and the row is highlighted when that
            // position equals selectedPosition.
            itemView.setId(position);
            itemView.setSelected(selectedPosition == position);

            // Each redraw runs an animation: the checked item grows to 1.1 times its size, and
            // every other item runs the shrink animation back to normal size.
            if (mList.get(position).isCheck()) {
                blow_up(ivFilterPre);
            } else {
                narrow(ivFilterPre);
            }
        }
    }

    /**
     * Scales X and Y together from 1 to 1.1 over 100 ms; the view stays at 1.1 after the animation
     * ends.
     */
    private void blow_up(View view) {
        float[] scales = {1, 1.1f};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", scales),
                ObjectAnimator.ofFloat(view, "scaleY", scales)
        );
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    /**
     * Scales X and Y from 1.1 back to 1 over 100 ms. It starts from 1.1 even when the view is
     * already at normal size.
     */
    private void narrow(View view) {
        float[] scales = {1.1f, 1};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", scales),
                ObjectAnimator.ofFloat(view, "scaleY", scales)
        );
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    /**
     * Unchecks every item.
     */
    private void clearStatus() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(false);
        }
    }
}
