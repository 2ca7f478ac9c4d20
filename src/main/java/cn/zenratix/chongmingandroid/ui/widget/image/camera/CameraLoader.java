/*
 * Abstract camera source. A subclass opens the camera in onResume using the preview view's size
 * and releases it in onPause. It passes each preview frame to the listener set through
 * setOnPreviewFrameListener, which subclasses read from the protected field.
 */
package cn.zenratix.chongmingandroid.ui.widget.image.camera;

/**
 * 相机预览：打开相机，把每一帧(NV21)交给预览监听，供GPUImage绘制。
 */
public abstract class CameraLoader {

    /**
     * Null until a listener is set. Subclasses read it when a frame arrives.
     */
    protected OnPreviewFrameListener onPreviewFrameListener;

    /** 打开相机，width/height为预览控件的大小 */
    public abstract void onResume(int width, int height);

    public abstract void onPause();

    public abstract void switchCamera();

    /** 预览帧需要旋转的角度(0/90/180/270) */
    public abstract int getCameraOrientation();

    public abstract boolean isFrontCamera();

    /** 闪光灯开关 */
    public abstract void switchFlash(boolean on);

    /** 拍照前，闪光灯打开时闪一下 */
    public abstract void setTakePhotoWithFlash();

    public void setOnPreviewFrameListener(OnPreviewFrameListener onPreviewFrameListener) {
        this.onPreviewFrameListener = onPreviewFrameListener;
    }

    public interface OnPreviewFrameListener {
        /**
         * data holds one frame of width by height pixels. getCameraOrientation gives the rotation
         * still to be applied to it.
         */
        void onPreviewFrame(byte[] data, int width, int height);
    }
}
