/*
 * Crop-screen controller for the picker's single-image crop. It inflates layout_cm_crop and wires
 * the close icon to back navigation. It exposes the OK icon as the picker's complete view and
 * reserves 60dp below the crop area.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;

import com.ypx.imagepicker.utils.PStatusBarUtil;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

public class CMCropControllerView extends SingleCropControllerView {

    private ImageView mCloseImg;
    private ImageView mOkImg;

    public CMCropControllerView(Context context) {
        super(context);
    }
    @Override
    protected void initView(View view) {
        // Both ids must exist in layout_cm_crop. mOkImg gets no listener here; it is only handed
        // out through getCompleteView.
        this.mCloseImg = view.findViewById(R.id.mCloseImg);
        this.mOkImg = view.findViewById(R.id.mOkImg);
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CMCropControllerView.this.onBackPressed();
            }
        });
    }
    public void setStatusBar() {
        PStatusBarUtil.fullScreenWithCheckNotch((Activity) getContext(), -16777216);
    }

    public View getCompleteView() {
        return this.mOkImg;
    }

    public void setCropViewParams(CropImageView cropView, ViewGroup.MarginLayoutParams params) {
        // Only the bottom margin is changed; cropView and the other margins are left as they are.
        params.bottomMargin = dp(60);
    }
    protected int getLayoutId() {
        return R.layout.layout_cm_crop;
    }
}
