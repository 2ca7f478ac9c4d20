// Stand-in for YImagePicker 3.x CropConfig: the shape of a single-image crop.
package com.ypx.imagepicker.bean.selectconfig;

public class CropConfig {

    private int cropRatioX = 1;
    private int cropRatioY = 1;
    private int cropRectMargin;
    private boolean circle;

    public void setCropRatio(int x, int y) {
        this.cropRatioX = x;
        this.cropRatioY = y;
    }

    public int getCropRatioX() {
        return cropRatioX;
    }

    public int getCropRatioY() {
        return cropRatioY;
    }

    public void setCropRectMargin(int cropRectMargin) {
        this.cropRectMargin = cropRectMargin;
    }

    public int getCropRectMargin() {
        return cropRectMargin;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public boolean isCircle() {
        return circle;
    }
}
