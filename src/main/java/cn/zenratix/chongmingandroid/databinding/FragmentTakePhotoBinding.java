/*
 * Gives typed access to the camera screen views of the fragment_take_photo layout: three check
 * boxes, three image buttons and a SurfaceView under a RelativeLayout root. The inflate overloads
 * create the tree and forward its root to bind. bind resolves each view by ID and stops at the
 * first one that is absent; otherwise it builds a holder whose fields never change. The
 * SurfaceView is only located here, and nothing in this class touches its surface.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FragmentTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCameraFlash;

  @NonNull
  public final CheckBox cbCameraScale;

  @NonNull
  public final CheckBox cbCameraSwitch;

  @NonNull
  public final ImageButton ibCameraFilter;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibTakePhoto;

  @NonNull
  public final SurfaceView surfaceViewPhoto;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private FragmentTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCameraFlash, @NonNull CheckBox cbCameraScale,
      @NonNull CheckBox cbCameraSwitch, @NonNull ImageButton ibCameraFilter,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibTakePhoto,
      @NonNull SurfaceView surfaceViewPhoto) {
    this.rootView = rootView;
    this.cbCameraFlash = cbCameraFlash;
    this.cbCameraScale = cbCameraScale;
    this.cbCameraSwitch = cbCameraSwitch;
    this.ibCameraFilter = ibCameraFilter;
    this.ibClose = ibClose;
    this.ibTakePhoto = ibTakePhoto;
    this.surfaceViewPhoto = surfaceViewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. When
    // attachToParent is true, the root is added to parent below instead.
    View root = inflater.inflate(R.layout.fragment_take_photo, parent, false);
    // Requires a non-null parent when true, because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // The return at the end of this block is reached only if every lookup succeeds; any null jumps
    // straight to the throw.
    missingId: {
      // Lookups run in a fixed order and only the first gap is reported: with cb_camera_scale and
      // ib_close both absent, the message ends in cbCameraScale.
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

      id = R.id.cb_camera_switch;
      CheckBox cbCameraSwitch = rootView.findViewById(id);
      if (cbCameraSwitch == null) {
        missingId = "cbCameraSwitch";
        break missingId;
      }

      id = R.id.ib_camera_filter;
      ImageButton ibCameraFilter = rootView.findViewById(id);
      if (ibCameraFilter == null) {
        missingId = "ibCameraFilter";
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

      id = R.id.surface_view_photo;
      // The assignment casts the generic result, so a view under this ID that is not a SurfaceView
      // throws ClassCastException here.
      SurfaceView surfaceViewPhoto = rootView.findViewById(id);
      if (surfaceViewPhoto == null) {
        missingId = "surfaceViewPhoto";
        break missingId;
      }

      // A root of any type other than RelativeLayout passes every lookup and then fails on this
      // cast with ClassCastException.
      return new FragmentTakePhotoBinding((RelativeLayout) rootView, cbCameraFlash, cbCameraScale,
          cbCameraSwitch, ibCameraFilter, ibClose, ibTakePhoto, surfaceViewPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
