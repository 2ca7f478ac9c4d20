/*
 * Grid cell for the picker. It inflates item_picker_cm and draws the thumbnail through the
 * presenter. Each enable or disable call toggles the duration label, index badge, checkbox and
 * mask. initItem must run before enableItem, because enableItem reads the select config that
 * initItem stores. The mIsSingle flag passed in by the presenter replaces a selected item's
 * numbered badge with a single-selection icon.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PConstantsUtil;
import com.ypx.imagepicker.utils.PCornerUtils;
import com.ypx.imagepicker.views.base.PickerItemView;

/**
 * gallery_explore九宫格界面每个条目的视图
 */
public class CMPickerItem extends PickerItemView {

    private ImageView mIvImage;
    private TextView mTvDuration;
    private View mVMask;
    private TextView mTvIndex;
    private View mVSelect;

    private boolean mIsSingle;

    public CMPickerItem(Context context, boolean b) {
        super(context);
        mIsSingle = b;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_picker_cm;
    }

    @Override
    protected void initView(View parent) {
        this.mIvImage = parent.findViewById(R.id.iv_image);
        this.mTvDuration = parent.findViewById(R.id.mTvDuration);
        this.mVMask = parent.findViewById(R.id.v_mask);
        this.mVSelect = parent.findViewById(R.id.v_select);
        this.mTvIndex = parent.findViewById(R.id.mTvIndex);
    }

    @Override
    public View getCameraView(BaseSelectConfig config, IPickerPresenter presenter) {
        View cameraParent = LayoutInflater.from(getContext()).inflate(R.layout.picker_grid_item_camera, null);
        TextView cameraThumbnailBg = cameraParent.findViewById(R.id.tv_camera);
        // The camera cell reads "take video" when only videos are shown, otherwise "take photo",
        // both taken from the presenter's picker strings.
        cameraThumbnailBg.setText(config.isOnlyShowVideo() ? PConstantsUtil.getString(getContext(), presenter).picker_str_take_video : PConstantsUtil.getString(getContext(), presenter).picker_str_take_photo);
        return cameraParent;
    }

    @Override
    public View getCheckBoxView() {
        return this.mVSelect;
    }

    private BaseSelectConfig selectConfig;

    @Override
    public void initItem(ImageItem itemData, IPickerPresenter presenter, BaseSelectConfig selectConfig) {
        this.selectConfig = selectConfig;
        // Passing true selects the presenter's full-quality load path rather than RGB_565.
        presenter.displayImage(this.mIvImage, itemData, this.mIvImage.getWidth(), true);
    }

    @Override
    public void disableItem(ImageItem itemData, int state) {
        // State 2 leaves the cell untouched. Any other disabled state covers it with a
        // half-transparent white mask and hides both the index and the checkbox.
        if (state == 2) {
            return;
        }
        this.mVMask.setVisibility(View.VISIBLE);
        this.mVMask.setBackgroundColor(Color.parseColor("#80FFFFFF"));
        this.mTvIndex.setVisibility(View.GONE);
        this.mVSelect.setVisibility(View.GONE);
    }

    @Override
    public void enableItem(ImageItem itemData, boolean isSelected, int index) {
        if (itemData.isVideo()) {
            this.mTvDuration.setVisibility(View.VISIBLE);
            this.mTvDuration.setText(itemData.getDurationFormat());
        } else {
            this.mTvDuration.setVisibility(View.GONE);
        }
        // Cells that finish the pick on a single tap show no index or checkbox. That means a video
        // when single video pick auto-completes, or any item when single pick auto-completes with
        // a max count of 1 or less.
        if ((itemData.isVideo() && this.selectConfig.isVideoSinglePickAndAutoComplete())
                || (this.selectConfig.isSinglePickAutoComplete() && this.selectConfig.getMaxCount() <= 1)) { //选中视频自动完成
            this.mTvIndex.setVisibility(View.GONE);
            this.mVSelect.setVisibility(View.GONE);
        } else {
            // Videos keep the checkbox but never show the index badge.
            if (!itemData.isVideo()) { //如果不是视频，显示checkbox
                this.mTvIndex.setVisibility(View.VISIBLE);
            } else {
                this.mTvIndex.setVisibility(View.GONE);
            }

            this.mVSelect.setVisibility(View.VISIBLE);
            // index is the item's zero-based place in the selection and is negative when
            // unselected. In multi mode, index 0 shows "1" and index 2 shows "3".
            if (index >= 0) { //被选中
                if (mIsSingle) {
                    this.mTvIndex.setBackground(getResources().getDrawable(R.drawable.icon_single_img));
                } else {
                    this.mTvIndex.setText(String.format("%d", index + 1));
                    this.mTvIndex.setBackground(getResources().getDrawable(R.drawable.shape_photo_selected));
                }
            } else {
                this.mTvIndex.setBackground(getResources().getDrawable(R.drawable.shape_photo_unselected));
                this.mTvIndex.setText("");
            }
        }
        // A pressed item gets a mask filled with color_FFC571 at alpha 100 of 255, outlined 2dp in
        // the same colour at full opacity.
        if (itemData.isPress()) {
            this.mVMask.setVisibility(View.VISIBLE);
            int color = getResources().getColor(R.color.color_FFC571);
            Drawable drawable = PCornerUtils.cornerDrawableAndStroke(Color.argb(100, Color.red(color), Color.green(color), Color.blue(color)), 0, dp(2), color);
            mVMask.setBackground(drawable);
        } else {
            this.mVMask.setVisibility(View.GONE);
        }
    }

}
