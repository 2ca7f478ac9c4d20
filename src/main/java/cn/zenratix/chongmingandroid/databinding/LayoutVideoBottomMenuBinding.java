/*
 * Gives typed access to the layout_video_bottom_menu layout, whose root is the app's
 * VideoBottomMenuView, and to 18 child views. These are check boxes, image buttons, an image view,
 * relative layouts, text views, plain views, and the app's SegProgressBar and VideoProgressLayout.
 * inflate turns the resource into a view tree and passes it to bind. bind resolves each child by
 * id in declaration order and builds the binding only when every one is found; otherwise it throws
 * a NullPointerException naming the first missing field.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.recoder.ui.SegProgressBar;
import cn.zenratix.chongmingandroid.recoder.ui.VideoBottomMenuView;
import cn.zenratix.chongmingandroid.recoder.ui.VideoProgressLayout;

public final class LayoutVideoBottomMenuBinding implements ViewBinding {
  /**
   * Typed VideoBottomMenuView because bind casts its argument to that class; getRoot returns this
   * reference.
   */
  @NonNull
  private final VideoBottomMenuView rootView;

  @NonNull
  public final CheckBox cbCameraScale;

  @NonNull
  public final CheckBox cbCameraSwitch;

  @NonNull
  public final CheckBox cbShootingSwitch;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibShootingClose;

  @NonNull
  public final ImageView ivFilterVideo;

  /**
   * A second VideoBottomMenuView, found under recode_video_menu. findViewById also tests the view
   * it is called on, so this field is the same object as the root when the root carries that id.
   */
  @NonNull
  public final VideoBottomMenuView recodeVideoMenu;

  @NonNull
  public final RelativeLayout rlReadyShoot;

  @NonNull
  public final RelativeLayout rlShooting;

  @NonNull
  public final RelativeLayout rlShutter;

  /**
   * Typed CheckBox, so the view under shutter_btn must be a CheckBox or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox shutterBtn;

  @NonNull
  public final SegProgressBar svideoProgress;

  @NonNull
  public final View svideoProgressMin;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final View videoEndPoint;

  @NonNull
  public final VideoProgressLayout videoProgressLayout;

  /**
   * Assigns every reference without checks; only bind calls it, after confirming each one is
   * non-null.
   */
  private LayoutVideoBottomMenuBinding(@NonNull VideoBottomMenuView rootView,
      @NonNull CheckBox cbCameraScale, @NonNull CheckBox cbCameraSwitch,
      @NonNull CheckBox cbShootingSwitch, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibShootingClose, @NonNull ImageView ivFilterVideo,
      @NonNull VideoBottomMenuView recodeVideoMenu, @NonNull RelativeLayout rlReadyShoot,
      @NonNull RelativeLayout rlShooting, @NonNull RelativeLayout rlShutter,
      @NonNull CheckBox shutterBtn, @NonNull SegProgressBar svideoProgress,
      @NonNull View svideoProgressMin, @NonNull TextView tvDelete, @NonNull TextView tvNext,
      @NonNull TextView tvVideoTime, @NonNull View videoEndPoint,
      @NonNull VideoProgressLayout videoProgressLayout) {
    this.rootView = rootView;
    this.cbCameraScale = cbCameraScale;
    this.cbCameraSwitch = cbCameraSwitch;
    this.cbShootingSwitch = cbShootingSwitch;
    this.ibClose = ibClose;
    this.ibShootingClose = ibShootingClose;
    this.ivFilterVideo = ivFilterVideo;
    this.recodeVideoMenu = recodeVideoMenu;
    this.rlReadyShoot = rlReadyShoot;
    this.rlShooting = rlShooting;
    this.rlShutter = rlShutter;
    this.shutterBtn = shutterBtn;
    this.svideoProgress = svideoProgress;
    this.svideoProgressMin = svideoProgressMin;
    this.tvDelete = tvDelete;
    this.tvNext = tvNext;
    this.tvVideoTime = tvVideoTime;
    this.videoEndPoint = videoEndPoint;
    this.videoProgressLayout = videoProgressLayout;
  }

  @Override
  @NonNull
  public VideoBottomMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attach is false here; attachToParent true
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is written before each lookup so a break carries the failing field's name to the
    // throw. Fields are checked in declaration order, so with both ibClose and tvNext absent the
    // message reads Missing required view with ID: ibClose.
    missingId: {
      id = R.id.cb_camera_scale;
      missingId = "cbCameraScale";
      CheckBox cbCameraScale = rootView.findViewById(id);
      if (cbCameraScale == null) {
        break missingId;
      }

      id = R.id.cb_camera_switch;
      missingId = "cbCameraSwitch";
      CheckBox cbCameraSwitch = rootView.findViewById(id);
      if (cbCameraSwitch == null) {
        break missingId;
      }

      id = R.id.cb_shooting_switch;
      missingId = "cbShootingSwitch";
      CheckBox cbShootingSwitch = rootView.findViewById(id);
      if (cbShootingSwitch == null) {
        break missingId;
      }

      id = R.id.ib_close;
      missingId = "ibClose";
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_shooting_close;
      missingId = "ibShootingClose";
      ImageButton ibShootingClose = rootView.findViewById(id);
      if (ibShootingClose == null) {
        break missingId;
      }

      id = R.id.iv_filter_video;
      missingId = "ivFilterVideo";
      ImageView ivFilterVideo = rootView.findViewById(id);
      if (ivFilterVideo == null) {
        break missingId;
      }

      id = R.id.recode_video_menu;
      missingId = "recodeVideoMenu";
      VideoBottomMenuView recodeVideoMenu = rootView.findViewById(id);
      if (recodeVideoMenu == null) {
        break missingId;
      }

      id = R.id.rl_ready_shoot;
      missingId = "rlReadyShoot";
      RelativeLayout rlReadyShoot = rootView.findViewById(id);
      if (rlReadyShoot == null) {
        break missingId;
      }

      id = R.id.rl_shooting;
      missingId = "rlShooting";
      RelativeLayout rlShooting = rootView.findViewById(id);
      if (rlShooting == null) {
        break missingId;
      }

      id = R.id.rl_shutter;
      missingId = "rlShutter";
      RelativeLayout rlShutter = rootView.findViewById(id);
      if (rlShutter == null) {
        break missingId;
      }

      id = R.id.shutter_btn;
      missingId = "shutterBtn";
      CheckBox shutterBtn = rootView.findViewById(id);
      if (shutterBtn == null) {
        break missingId;
      }

      id = R.id.svideo_progress;
      missingId = "svideoProgress";
      SegProgressBar svideoProgress = rootView.findViewById(id);
      if (svideoProgress == null) {
        break missingId;
      }

      id = R.id.svideo_progress_min;
      missingId = "svideoProgressMin";
      View svideoProgressMin = rootView.findViewById(id);
      if (svideoProgressMin == null) {
        break missingId;
      }

      // This id is taken from the com.lzf.easyfloat library's R class rather than the app's R,
      // unlike the other lookups; the search still runs against this layout's own tree.
      id = com.lzf.easyfloat.R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      missingId = "tvVideoTime";
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video_end_point;
      missingId = "videoEndPoint";
      View videoEndPoint = rootView.findViewById(id);
      if (videoEndPoint == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      missingId = "videoProgressLayout";
      VideoProgressLayout videoProgressLayout = rootView.findViewById(id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      // All 18 lookups have succeeded by this point. The cast throws ClassCastException if the
      // view passed to bind is not a VideoBottomMenuView.
      return new LayoutVideoBottomMenuBinding((VideoBottomMenuView) rootView, cbCameraScale,
          cbCameraSwitch, cbShootingSwitch, ibClose, ibShootingClose, ivFilterVideo,
          recodeVideoMenu, rlReadyShoot, rlShooting, rlShutter, shutterBtn, svideoProgress,
          svideoProgressMin, tvDelete, tvNext, tvVideoTime, videoEndPoint, videoProgressLayout);
    }
    // A missing view surfaces as this runtime exception rather than as a null field, so every
    // public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
