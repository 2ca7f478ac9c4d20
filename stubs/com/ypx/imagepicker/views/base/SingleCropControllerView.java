// Stand-in for YImagePicker 3.x SingleCropControllerView: the controls laid over the single-image crop screen.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ypx.imagepicker.widget.cropimage.CropImageView;

public abstract class SingleCropControllerView extends PBaseLayout {

    public SingleCropControllerView(Context context) {
        super(context);
    }

    /** Ends the crop with the cropped image. */
    public abstract View getCompleteView();

    public abstract void setStatusBar();

    /** Lets the controls make room round the crop view. */
    public abstract void setCropViewParams(CropImageView cropImageView, ViewGroup.MarginLayoutParams params);
}
