/*
 * Gives typed access to the views of the fragment_take_photos layout, whose LinearLayout root
 * holds a GPUImageView, two check boxes and three image buttons. inflate builds the tree from the
 * layout and hands it to bind, which finds the six children by ID and throws on the first one it
 * cannot find. R.id values are shared across the app, so cb_camera_flash, cb_camera_scale,
 * ib_close and ib_take_photo resolve to the same constants that FragmentTakePhotoBinding uses.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FragmentTakePhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCameraFlash;

  @NonNull
  public final CheckBox cbCameraScale;

  @NonNull
  public final GPUImageView gpuImage;

  @NonNull
  public final ImageButton ibCameraSwitch;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibTakePhoto;

  private FragmentTakePhotosBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCameraFlash, @NonNull CheckBox cbCameraScale,
      @NonNull GPUImageView gpuImage, @NonNull ImageButton ibCameraSwitch,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibTakePhoto) {
    this.rootView = rootView;
    this.cbCameraFlash = cbCameraFlash;
    this.cbCameraScale = cbCameraScale;
    this.gpuImage = gpuImage;
    this.ibCameraSwitch = ibCameraSwitch;
    this.ibClose = ibClose;
    this.ibTakePhoto = ibTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the inflated LinearLayout; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_take_photos, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotosBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Labeled block used as a jump target: any null lookup breaks to the throw below with the
    // field name already set.
    missingId: {
      id = R.id.cb_camera_flash;
      CheckBox cbCameraFlash = rootView.findViewById(id);
      if (cbCameraFlash == null) {
        missingId = "cbCameraFlash";
        break missingId;
      }

      id = R.id.cb_camera_scale;
      CheckBox cbCameraScale = rootView.findViewById(id);
      if (cbCameraScale == null) {
        missingId = "cbCameraScale";
        break missingId;
      }

      id = R.id.gpu_image;
      // The generic findViewById casts on assignment, so a view with ID gpu_image that is not a
      // GPUImageView throws ClassCastException here rather than the missing-view error.
      GPUImageView gpuImage = rootView.findViewById(id);
      if (gpuImage == null) {
        missingId = "gpuImage";
        break missingId;
      }

      id = R.id.ib_camera_switch;
      ImageButton ibCameraSwitch = rootView.findViewById(id);
      if (ibCameraSwitch == null) {
        missingId = "ibCameraSwitch";
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        missingId = "ibClose";
        break missingId;
      }

      id = R.id.ib_take_photo;
      ImageButton ibTakePhoto = rootView.findViewById(id);
      if (ibTakePhoto == null) {
        missingId = "ibTakePhoto";
        break missingId;
      }

      // Because the cast comes last, a root that is not a LinearLayout is detected only after all
      // six lookups succeed.
      return new FragmentTakePhotosBinding((LinearLayout) rootView, cbCameraFlash, cbCameraScale,
          gpuImage, ibCameraSwitch, ibClose, ibTakePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
