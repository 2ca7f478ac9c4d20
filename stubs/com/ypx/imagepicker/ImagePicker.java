// Stand-in for YImagePicker 3.x ImagePicker: starts a crop picker over the device's media (withCrop) or the crop of
// one picture (crop); the listener gets the picked items with the files their crops were saved to.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.ypx.imagepicker.activity.PickerActivity;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.CropPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /** One pick or crop that is going on: what the picker screens are asked to do and whom to tell. */
    public static final class Request {
        public IPickerPresenter presenter;
        public BaseSelectConfig selectConfig;
        public CropConfig cropConfig;
        public String cropPath;
        public OnImagePickCompleteListener listener;
    }

    private static final SparseArray<Request> sRequests = new SparseArray<>();
    private static final List<WeakReference<Activity>> sPickerActivities = new ArrayList<>();
    private static int sNextRequestId = 1;

    public static CropPickerBuilder withCrop(IPickerPresenter presenter) {
        return new CropPickerBuilder(presenter);
    }

    /** Opens the crop screen for the picture at {@code path}. */
    public static void crop(Activity activity, IPickerPresenter presenter, CropConfig cropConfig, String path,
                            OnImagePickCompleteListener listener) {
        Request request = new Request();
        request.presenter = presenter;
        request.cropConfig = cropConfig;
        request.cropPath = path;
        request.listener = listener;
        start(activity, request);
    }

    public static void start(Activity activity, Request request) {
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putExtra(PickerActivity.EXTRA_REQUEST, register(request));
        activity.startActivity(intent);
    }

    public static int register(Request request) {
        int id = sNextRequestId++;
        sRequests.put(id, request);
        return id;
    }

    public static Request getRequest(int id) {
        return sRequests.get(id);
    }

    public static void onPickerCreated(Activity activity) {
        sPickerActivities.add(new WeakReference<>(activity));
    }

    public static void onPickerFinished(Activity activity, int requestId) {
        sRequests.remove(requestId);
        for (int i = sPickerActivities.size() - 1; i >= 0; i--) {
            Activity tracked = sPickerActivities.get(i).get();
            if (tracked == null || tracked == activity) {
                sPickerActivities.remove(i);
            }
        }
    }

    /** A result has been given: every picker screen still open closes. */
    public static void closePickers() {
        for (WeakReference<Activity> reference : new ArrayList<>(sPickerActivities)) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
