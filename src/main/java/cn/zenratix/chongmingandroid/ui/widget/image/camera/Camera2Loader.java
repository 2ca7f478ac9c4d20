/*
 * Opens the camera on the chosen side and sends its preview only into an ImageReader; each frame
 * is copied to NV21 and passed to onPreviewFrameListener with its size. onResume stores the view
 * size and runs setUpCamera. Its openCamera callback leads to startPreview, and repeatPreview
 * follows once the session is configured. onPause and switchCamera release everything first.
 * previewRequest is kept so flash changes can be rebuilt into the repeating request. Callbacks get
 * a null handler, so they run on the looper of the thread that registered them.
 */
package cn.zenratix.chongmingandroid.ui.widget.image.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Camera2实现：预览帧经ImageReader(YUV_420_888)取出，转成NV21交给监听。
 */
public class Camera2Loader extends CameraLoader {

    private static final String TAG = "Camera2Loader";

    private final Activity activity;
    private final CameraManager cameraManager;
    private CameraCharacteristics characteristics;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewRequest;
    private ImageReader imageReader;
    /**
     * Lens side matched by findCameraId; switchCamera toggles it.
     */
    private int facing = CameraCharacteristics.LENS_FACING_BACK;
    private int viewWidth;
    private int viewHeight;
    /**
     * Remembered so a preview that starts later still gets the flash state set before the camera
     * opened.
     */
    private boolean flashOn;

    public Camera2Loader(Activity activity) {
        this.activity = activity;
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public void onResume(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        setUpCamera();
    }

    @Override
    public void onPause() {
        releaseCamera();
    }

    @Override
    public void switchCamera() {
        // Toggles the side, then fully releases and sets up again at the stored view size.
        facing = facing == CameraCharacteristics.LENS_FACING_BACK
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        releaseCamera();
        setUpCamera();
    }

    @Override
    public int getCameraOrientation() {
        // Falls back to a fresh lookup when no camera has been set up, such as before onResume or
        // without permission.
        CameraCharacteristics c = characteristics != null ? characteristics : findCharacteristics();
        if (c == null) {
            return 0;
        }
        Integer sensor = c.get(CameraCharacteristics.SENSOR_ORIENTATION);
        int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        int sensorOrientation = sensor == null ? 0 : sensor;
        // Display rotation 0–3 becomes degrees; the front camera adds it and the back camera
        // subtracts it. Back sensor 90 with rotation 1 gives 0; front sensor 270 with rotation 0
        // gives 270.
        return isFrontCamera() ? (sensorOrientation + degrees) % 360 : (sensorOrientation - degrees + 360) % 360;
    }

    @Override
    public boolean isFrontCamera() {
        return facing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override
    public void switchFlash(boolean on) {
        flashOn = on;
        if (previewRequest != null) {
            // With no open preview, only flashOn changes; startPreview applies it later.
            previewRequest.set(CaptureRequest.FLASH_MODE, on ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            repeatPreview();
        }
    }

    @Override
    public void setTakePhotoWithFlash() {
        if (!flashOn || captureSession == null || previewRequest == null) {
            return;
        }
        try {
            previewRequest.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
            // Makes one capture with a single flash, then sets the builder back to torch; the
            // repeating request already running is not rebuilt here.
            captureSession.capture(previewRequest.build(), null, null);
            previewRequest.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "flash: " + e);
        }
    }

    private String findCameraId() {
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer lens = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // The first camera in the manager's list with the wanted facing wins; null when
                // none matches or the list can't be read.
                if (lens != null && lens == facing) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "camera list: " + e);
        }
        return null;
    }

    private CameraCharacteristics findCharacteristics() {
        String id = findCameraId();
        try {
            return id == null ? null : cameraManager.getCameraCharacteristics(id);
        } catch (CameraAccessException e) {
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    private void setUpCamera() {
        // Returns silently without camera permission, which is why the lint warning on openCamera
        // is suppressed.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String cameraId = findCameraId();
        if (cameraId == null) {
            return;
        }
        try {
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Size size = choosePreviewSize();
            // Up to two images can be held at once; each is closed before the listener is called,
            // so the reader can keep delivering.
            imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
            final ImageReader openReader = imageReader;
            imageReader.setOnImageAvailableListener(reader -> {
                // acquireLatestImage drops older queued frames, so a slow listener gets fewer
                // frames rather than stale ones.
                Image image = reader.acquireLatestImage();
                if (image == null) {
                    return;
                }
                byte[] nv21 = toNv21(image);
                // The size is read before close because the Image can't be used after it.
                int w = image.getWidth();
                int h = image.getHeight();
                image.close();
                if (onPreviewFrameListener != null) {
                    onPreviewFrameListener.onPreviewFrame(nv21, w, h);
                }
            }, null);
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // If releaseCamera or switchCamera ran while the camera was opening, the
                    // reader has been closed or replaced, so this device belongs to a stale setup
                    // and is closed at once.
                    if (imageReader == null || imageReader != openReader) {
                        camera.close();
                        return;
                    }
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, null);
        } catch (CameraAccessException e) {
            Log.e(TAG, "open: " + e);
        }
    }

    /** 选取与预览控件大小最接近的输出尺寸 */
    private Size choosePreviewSize() {
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map == null ? null : map.getOutputSizes(ImageFormat.YUV_420_888);
        if (sizes == null || sizes.length == 0) {
            // The fallback size swaps the view's width and height and is at least 1×1.
            return new Size(Math.max(1, viewHeight), Math.max(1, viewWidth));
        }
        // 传感器通常横置，宽高与竖屏的控件相反
        int wantLong = Math.max(viewWidth, viewHeight);
        int wantShort = Math.min(viewWidth, viewHeight);
        Size best = sizes[0];
        long bestDiff = Long.MAX_VALUE;
        for (Size s : sizes) {
            // The sum of both side differences; only a strictly smaller sum wins, so ties keep the
            // earlier size. Example: a 1080×1920 view wants 1920 by 1080, so 1920×1080 scores 0
            // and 1280×720 scores 1000.
            long diff = Math.abs(s.getWidth() - wantLong) + Math.abs(s.getHeight() - wantShort);
            if (diff < bestDiff) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void startPreview() {
        try {
            Surface surface = imageReader.getSurface();
            previewRequest = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequest.addTarget(surface);
            // Continuous picture autofocus for the preview; the reader's surface is the session's
            // only output.
            previewRequest.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            previewRequest.set(CaptureRequest.FLASH_MODE, flashOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    captureSession = session;
                    // Before this point captureSession is null, so repeatPreview returns early;
                    // here the repeating request first starts.
                    repeatPreview();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.e(TAG, "preview session not configured");
                }
            }, null);
        } catch (CameraAccessException e) {
            Log.e(TAG, "preview: " + e);
        }
    }

    private void repeatPreview() {
        if (captureSession == null) {
            return;
        }
        try {
            // The request is built again on each call so the latest flash mode on the builder
            // takes effect. IllegalStateException is caught because the session may already be
            // closed.
            captureSession.setRepeatingRequest(previewRequest.build(), null, null);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "repeat: " + e);
        }
    }

    private void releaseCamera() {
        // Closes the session, then the device, then the reader whose surface they used.
        // previewRequest is dropped, so flash calls only record the flag until the next preview.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        previewRequest = null;
    }

    /** YUV_420_888 → NV21：先放全部Y，再按V、U交错放色度 */
    private static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        // NV21 holds a full Y plane plus half as many bytes of interleaved chroma: 4×2 pixels give
        // 8 Y bytes and 4 chroma bytes.
        byte[] out = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        for (int row = 0; row < height; row++) {
            // The row stride can exceed the width, so each row is positioned separately and the
            // padding is skipped.
            y.position(row * yRowStride);
            y.get(out, pos, width);
            pos += width;
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // One V and U pair per 2×2 pixel block. Plane 1's strides index both chroma
                // planes, and absolute gets leave the buffers' positions unchanged.
                int index = row * uvRowStride + col * uvPixelStride;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
        return out;
    }
}
