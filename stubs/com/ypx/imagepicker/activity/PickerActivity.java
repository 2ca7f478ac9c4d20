// Stand-in for YImagePicker 3.x's picker screens: the crop picker (MultiImageCropFragment) or the single-picture
// crop, as the ImagePicker request asks.
package com.ypx.imagepicker.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.crop.MultiImageCropFragment;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.utils.PBitmapUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.redbook.RedBookSingleCropBottomBar;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Looks up the ImagePicker.Request registered under the id in its intent and finishes at once when
 * none is found. With no crop path it hosts MultiImageCropFragment; otherwise it builds a crop
 * view and a controller bar itself and, on complete, saves the crop, hands the one item to the
 * listener and closes every picker screen. Once it is finishing, onDestroy unregisters both the
 * request and this screen from ImagePicker.
 */
public class PickerActivity extends FragmentActivity {

    public static final String EXTRA_REQUEST = "picker_request";

    private int requestId;
    private ImagePicker.Request request;
    private CropImageView cropView;
    private ImageItem cropItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST, 0);
        request = ImagePicker.getRequest(requestId);
        if (request == null) {
            finish();
            return;
        }
        ImagePicker.onPickerCreated(this);
        PickerUiConfig uiConfig = request.presenter.getUiConfig(this);
        if (uiConfig.isShowStatusBar()) {
            getWindow().setStatusBarColor(uiConfig.getStatusBarColor());
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (request.cropPath == null) {
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, MultiImageCropFragment.newInstance(requestId))
                        .commit();
            }
        } else {
            showCrop(uiConfig, request.cropConfig != null ? request.cropConfig : new CropConfig());
        }
    }

    private void showCrop(PickerUiConfig uiConfig, CropConfig cropConfig) {
        cropItem = new ImageItem();
        cropItem.path = request.cropPath;
        cropItem.mimeType = "image/*";
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        cropView = new CropImageView(this);
        cropView.setCropRatio(cropConfig.getCropRatioX(), cropConfig.getCropRatioY());
        cropView.setCropMargin(cropConfig.getCropRectMargin());
        cropView.setCircle(cropConfig.isCircle());
        cropView.setCropBitmap(PBitmapUtils.decode(this, cropItem), null);
        FrameLayout.LayoutParams cropParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        SingleCropControllerView controller = uiConfig.getPickerUiProvider().getSingleCropControllerView(this);
        if (controller == null) {
            controller = new RedBookSingleCropBottomBar(this);
        }
        controller.setCropViewParams(cropView, cropParams);
        root.addView(cropView, cropParams);
        root.addView(controller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        controller.setStatusBar();
        controller.getCompleteView().setOnClickListener(v -> completeCrop());
    }

    /** Saves what is inside the crop frame and hands it on; every picker screen then closes. */
    private void completeCrop() {
        DialogInterface dialog = request.presenter.showProgressDialog(this, ProgressSceneEnum.crop);
        Bitmap cropped = cropView.generateCropBitmap();
        String path = null;
        try {
            if (cropped != null) {
                path = PBitmapUtils.saveCrop(this, cropped);
            }
        } catch (IOException e) {
            request.presenter.tip(this, e.getMessage());
        } finally {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        if (path == null) {
            if (request.listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) request.listener).onPickFailed(PickerError.CROP_ERROR);
            }
            finish();
            return;
        }
        cropItem.setCropUrl(path);
        cropItem.width = cropped.getWidth();
        cropItem.height = cropped.getHeight();
        ArrayList<ImageItem> result = new ArrayList<>();
        result.add(cropItem);
        request.listener.onImagePickComplete(result);
        ImagePicker.closePickers();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof MultiImageCropFragment) {
            ((MultiImageCropFragment) fragment).cancel();
            return;
        }
        if (request != null && request.listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) request.listener).onPickFailed(PickerError.CANCEL);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ImagePicker.onPickerFinished(this, requestId);
        }
    }
}
