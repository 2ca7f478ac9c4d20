// Stand-in for YImagePicker 3.x CropPickerBuilder: the settings of a crop picker, then pick (its own screen) or
// pickWithFragment (a fragment for the caller's screen).
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.crop.MultiImageCropFragment;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.Set;

public class CropPickerBuilder {

    private final ImagePicker.Request request = new ImagePicker.Request();
    private final BaseSelectConfig config = new BaseSelectConfig();

    public CropPickerBuilder(IPickerPresenter presenter) {
        request.presenter = presenter;
        request.selectConfig = config;
    }

    public CropPickerBuilder setMaxCount(int maxCount) {
        config.setMaxCount(maxCount);
        return this;
    }

    public CropPickerBuilder showCamera(boolean showCamera) {
        config.setShowCamera(showCamera);
        return this;
    }

    public CropPickerBuilder setColumnCount(int columnCount) {
        config.setColumnCount(columnCount);
        return this;
    }

    public CropPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        config.setMimeTypes(mimeTypes);
        return this;
    }

    /** true: a picture is not cut to the crop frame but handed on whole. */
    public CropPickerBuilder assignGapState(boolean gap) {
        config.setGap(gap);
        return this;
    }

    /** The item shown first in the crop area (the newest one when null). */
    public CropPickerBuilder setFirstImageItem(ImageItem firstImageItem) {
        config.setFirstImageItem(firstImageItem);
        return this;
    }

    public CropPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        config.setSinglePickAutoComplete(autoComplete);
        return this;
    }

    public CropPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        config.setVideoSinglePick(videoSinglePick);
        return this;
    }

    public CropPickerBuilder setMaxVideoDuration(long duration) {
        config.setMaxVideoDuration(duration);
        return this;
    }

    public CropPickerBuilder setMinVideoDuration(long duration) {
        config.setMinVideoDuration(duration);
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        request.listener = listener;
        ImagePicker.start(activity, request);
    }

    public MultiImageCropFragment pickWithFragment(OnImagePickCompleteListener listener) {
        request.listener = listener;
        return MultiImageCropFragment.newInstance(ImagePicker.register(request));
    }
}
