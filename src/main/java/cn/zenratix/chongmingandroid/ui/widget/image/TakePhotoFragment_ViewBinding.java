/*
 * Binds the fragment's views to its fields by id and routes clicks on the close, take-photo and
 * camera-switch buttons to onViewClicked; unbind undoes every binding. The three clickable ids are
 * required and fail fast if absent, while the other views are optional and may be left null. Each
 * clickable view is kept in a field so its listener can be cleared later.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class TakePhotoFragment_ViewBinding implements Unbinder {
    private TakePhotoFragment target;

    private View viewClose;
    private View viewTakePhoto;
    private View viewCameraSwitch;

    public TakePhotoFragment_ViewBinding(final TakePhotoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the message names the
        // method that needs it.
        view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
        target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
        viewClose = view;
        // The debouncing listener drops rapid repeat clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Optional lookups give null when the id is absent, so the fragment's later use of these
        // fields depends on the layout having them.
        target.cbCameraFlash = Utils.findOptionalViewAsType(source, R.id.cb_camera_flash, "field 'cbCameraFlash'", CheckBox.class);
        target.cbCameraScale = Utils.findOptionalViewAsType(source, R.id.cb_camera_scale, "field 'cbCameraScale'", CheckBox.class);
        target.mGPUImageView = Utils.findOptionalViewAsType(source, R.id.gpu_image, "field 'mGPUImageView'", GPUImageView.class);
        view = Utils.findRequiredView(source, R.id.ib_take_photo, "method 'onViewClicked'");
        target.ibTakePhoto = Utils.castView(view, R.id.ib_take_photo, "field 'ibTakePhoto'", ImageButton.class);
        viewTakePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ibCameraFilter = Utils.findOptionalViewAsType(source, R.id.ib_camera_filter, "field 'ibCameraFilter'", ImageButton.class);
        // The camera-switch button gets no field in the fragment, only a click listener.
        view = Utils.findRequiredView(source, R.id.ib_camera_switch, "method 'onViewClicked'");
        viewCameraSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TakePhotoFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibClose = null;
        target.cbCameraFlash = null;
        target.cbCameraScale = null;
        target.mGPUImageView = null;
        target.ibTakePhoto = null;
        target.ibCameraFilter = null;

        // Clearing the listeners stops the views from keeping a reference to the fragment after
        // unbinding.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewTakePhoto.setOnClickListener(null);
        viewTakePhoto = null;
        viewCameraSwitch.setOnClickListener(null);
        viewCameraSwitch = null;
    }
}
