/*
 * Shows a live camera preview in a GPUImageView, lets the user toggle flash, a square or 3:4 frame
 * and the front or back camera, then saves a snapshot and opens ImageEditActivity with it.
 * Arguments from whichever newInstance factory was used are read in init and forwarded as extras
 * to the editor. The camera loader is created in init, resumed in onResume once the preview view
 * has a real size, and paused in onPause. The save listener waits one second on a new thread and
 * starts the editor only if the fragment is still added.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.image.camera.Camera2Loader;
import cn.zenratix.chongmingandroid.ui.widget.image.camera.CameraLoader;
import cn.zenratix.chongmingandroid.util.FileUtils;

import com.telvelix.util.DateUtils;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class TakePhotoFragment extends BaseFragment {
    @BindView(R.id.ib_close)
    ImageButton ibClose;
    @BindView(R.id.cb_camera_flash)
    CheckBox cbCameraFlash;
    @BindView(R.id.cb_camera_scale)
    CheckBox cbCameraScale;
    @BindView(R.id.gpu_image)
    GPUImageView mGPUImageView;
    @BindView(R.id.ib_take_photo)
    ImageButton ibTakePhoto;
    @BindView(R.id.ib_camera_filter)
    ImageButton ibCameraFilter;

    /**
     * Set in initCamera; onResume, onPause and the click handlers use it without a null check.
     */
    private CameraLoader mCameraLoader;

    /**
     * Each factory fills only its own keys, so the rest stay null (mTopicId 0) and reach the
     * editor that way.
     */
    private String mTopicName;
    private int mTopicId;
    private String mFrom;
    private PetsListBean.DataBean mPetBean;
    private String mType;

    /**
     * No arguments are set, so init skips the argument block and every forwarded field keeps its
     * default.
     */
    public static TakePhotoFragment newInstance() {
        return new TakePhotoFragment();
    }

    public static TakePhotoFragment newInstance(String from,String type) {
        Bundle bundle = new Bundle();
        bundle.putString("From",from);
        bundle.putString("Type",type);
        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TakePhotoFragment newInstance(String topicName,int topicId) {
        Bundle bundle = new Bundle();
        bundle.putString("TopicName", topicName);
        bundle.putInt("TopicId", topicId);
        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TakePhotoFragment newInstance(PetsListBean.DataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("petBean", bean);
        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_take_photos;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            mTopicName = getArguments().getString("TopicName");
            // A missing key gives null for strings and the serializable, and 0 for TopicId through
            // the explicit default.
            mTopicId = getArguments().getInt("TopicId", 0);
            mFrom = getArguments().getString("From");
            mType = getArguments().getString("Type");
            mPetBean = (PetsListBean.DataBean) getArguments().getSerializable("petBean");
        }
        initCamera();
        initSwitch();
    }

    private void initCamera() {
        mCameraLoader = new Camera2Loader(getMyActivity());
        // Every frame the loader delivers is pushed into the GPU view for rendering.
        mCameraLoader.setOnPreviewFrameListener((data, width, height) -> mGPUImageView.updatePreviewFrame(data, width, height));
        // Starts at 1:1, the same ratio the scale box's unchecked branch sets.
        mGPUImageView.setRatio(1f);
        // Must come after the loader is built because it reads the loader's orientation and
        // facing.
        updateGPUImageRotate();
        mGPUImageView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first layout the view is 0×0, so the loader would be resumed with zero size;
        // the listener waits one layout pass and removes itself so it fires only once.
        if (!ViewCompat.isLaidOut(mGPUImageView) || mGPUImageView.isLayoutRequested()) {
            mGPUImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    mGPUImageView.removeOnLayoutChangeListener(this);
                    mCameraLoader.onResume(mGPUImageView.getWidth(), mGPUImageView.getHeight());
                }
            });
        } else {
            mCameraLoader.onResume(mGPUImageView.getWidth(), mGPUImageView.getHeight());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the onResume call so the loader follows the fragment's visible lifetime.
        mCameraLoader.onPause();
    }

    private void initSwitch() {
        cbCameraScale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 3f / 4f gives a ratio of 0.75.
                mGPUImageView.setRatio(3f / 4f);
            } else {
                mGPUImageView.setRatio(1f);
            }
        });
        cbCameraFlash.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mCameraLoader.switchFlash(isChecked);
        });
    }

    private void updateGPUImageRotate() {
        // Example: a front camera at 270 gives ROTATION_270 with flipHorizontal false and
        // flipVertical true; a back camera never flips.
        final Rotation rotation = getRotation(mCameraLoader.getCameraOrientation());
        boolean flipHorizontal = mCameraLoader.isFrontCamera();
        boolean flipVertical = flipHorizontal;
        flipHorizontal = flipHorizontal && ((rotation == Rotation.NORMAL) || (rotation == Rotation.ROTATION_180));
        flipVertical = flipVertical && ((rotation == Rotation.ROTATION_90) || (rotation == Rotation.ROTATION_270));
        mGPUImageView.getGPUImage().setRotation(rotation, flipHorizontal, flipVertical);
    }

    private Rotation getRotation(final int orientation) {
        switch (orientation) {
            case 90:
                return Rotation.ROTATION_90;
            case 180:
                return Rotation.ROTATION_180;
            case 270:
                return Rotation.ROTATION_270;
            // Any value other than 90, 180 or 270, including 0, maps to NORMAL.
            default:
                return Rotation.NORMAL;
        }
    }

    @OnClick({R.id.ib_close, R.id.ib_camera_switch, R.id.ib_take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_camera_switch:
                // The current image is cleared, the camera switched, and the rotation recomputed
                // because orientation and facing change with the camera.
                mGPUImageView.getGPUImage().deleteImage();
                mCameraLoader.switchCamera();
                updateGPUImageRotate();
                break;
            case R.id.ib_close:
                // Close does nothing when no listener was set.
                if (activityListener != null) {
                    activityListener.onFinishActivityListener();
                }
                break;
            case R.id.ib_take_photo:
                mCameraLoader.setTakePhotoWithFlash();
                saveSnapshot();
                break;
            default:
                break;
        }
    }

    private void saveSnapshot() {
        // The file name is the current millisecond timestamp plus ".jpg", saved under the
        // "CMImage" folder; the listener receives the resulting uri.
        String filePath = DateUtils.getStringDateMilliSecond() + ".jpg";
        mGPUImageView.saveToPictures("CMImage", filePath, mOnPictureSavedListener);
    }

    private final GPUImageView.OnPictureSavedListener mOnPictureSavedListener = uri -> {
        // The path is resolved on the calling thread, before the delay thread starts.
        String picPath = FileUtils.getRealFilePath(mContext, uri);
        // Wait a second on a background thread before opening the image editor.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt only logs the trace; the editor is then started without the
                    // full wait.
                    e.printStackTrace();
                }
                Intent intent = new Intent(mContext, ImageEditActivity.class);
                intent.putExtra("TopicName", mTopicName);
                intent.putExtra("TopicId", mTopicId);
                // The saved file's path goes under the key "picPatch"; the other keys reuse the
                // argument names.
                intent.putExtra("picPatch", picPath);
                intent.putExtra("From", mFrom);
                intent.putExtra("Type", mType);
                // Serializable extra; null when the fragment was not created with a pet.
                intent.putExtra("petBean", mPetBean);
                // The user may have left the screen during the wait: a detached fragment can't
                // start the editor.
                if (isAdded()) {
                    startActivity(intent);
                }
            }
        }.start();
    };

    /**
     * Optional; the host sets it so the close button can finish its activity.
     */
    public void setFinishActivityListener(OnFinishActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    public OnFinishActivityListener activityListener;

    /**
     * Callback the close button invokes on the host.
     */
    public interface OnFinishActivityListener {
        void onFinishActivityListener();
    }

}
