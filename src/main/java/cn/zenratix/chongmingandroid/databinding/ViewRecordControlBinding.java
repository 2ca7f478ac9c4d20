/*
 * Binds sixteen child views of the view_record_control layout to final fields. These are five
 * TextViews, two ImageViews, three ImageButtons, a CheckBox, a FrameLayout, a LinearLayout and
 * three RelativeLayouts. inflate adds the layout's content to a caller-supplied parent and then
 * binds that parent, so getRoot returns the parent and the fields are found by searching its whole
 * subtree. bind accepts any View as root without a cast, and throws naming the field when the
 * first lookup in its fixed order comes back empty.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ViewRecordControlBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever bind received. After inflate it is the parent
   * ViewGroup, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aliyunComplete;

  @NonNull
  public final FrameLayout aliyunRecordBg;

  @NonNull
  public final TextView aliyunRecordDuration;

  @NonNull
  public final LinearLayout aliyunRecordLayoutBottom;

  @NonNull
  public final ImageView aliyunSwitchCamera;

  @NonNull
  public final CheckBox cbCameraScale;

  @NonNull
  public final ImageButton ibCameraFilter;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibShootingBack;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final RelativeLayout rlReadyShoot;

  @NonNull
  public final RelativeLayout rlRecordDone;

  @NonNull
  public final RelativeLayout rlShooting;

  @NonNull
  public final TextView tvDeleteLast;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRecordTitle;

  private ViewRecordControlBinding(@NonNull View rootView, @NonNull TextView aliyunComplete,
      @NonNull FrameLayout aliyunRecordBg, @NonNull TextView aliyunRecordDuration,
      @NonNull LinearLayout aliyunRecordLayoutBottom, @NonNull ImageView aliyunSwitchCamera,
      @NonNull CheckBox cbCameraScale, @NonNull ImageButton ibCameraFilter,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibShootingBack,
      @NonNull ImageView ivCameraSwitch, @NonNull RelativeLayout rlReadyShoot,
      @NonNull RelativeLayout rlRecordDone, @NonNull RelativeLayout rlShooting,
      @NonNull TextView tvDeleteLast, @NonNull TextView tvDone, @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.aliyunComplete = aliyunComplete;
    this.aliyunRecordBg = aliyunRecordBg;
    this.aliyunRecordDuration = aliyunRecordDuration;
    this.aliyunRecordLayoutBottom = aliyunRecordLayoutBottom;
    this.aliyunSwitchCamera = aliyunSwitchCamera;
    this.cbCameraScale = cbCameraScale;
    this.ibCameraFilter = ibCameraFilter;
    this.ibClose = ibClose;
    this.ibShootingBack = ibShootingBack;
    this.ivCameraSwitch = ivCameraSwitch;
    this.rlReadyShoot = rlReadyShoot;
    this.rlRecordDone = rlRecordDone;
    this.rlShooting = rlShooting;
    this.tvDeleteLast = tvDeleteLast;
    this.tvDone = tvDone;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload and no attach flag: the layout always goes into parent, so
   * parent is required.
   */
  @NonNull
  public static ViewRecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // parent into a NullPointerException with message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // dropped since bind searches from parent instead.
    inflater.inflate(R.layout.view_record_control, parent);
    // findViewById on parent returns the first match in child order within its subtree. If parent
    // already held views with these ids, or this layout was inflated into it twice, the earlier
    // views are the ones bound.
    return bind(parent);
  }

  /**
   * Works on any View, including one built without inflate, as long as each id is found somewhere
   * within it.
   */
  @NonNull
  public static ViewRecordControlBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each miss records its field name and breaks to the throw, so later lookups never run. Names
    // are field names, e.g. R.id.ib_shooting_back reports as ibShootingBack.
    missingId: {
      id = R.id.aliyun_complete;
      TextView aliyunComplete = rootView.findViewById(id);
      if (aliyunComplete == null) {
        missingId = "aliyunComplete";
        break missingId;
      }

      id = R.id.aliyun_record_bg;
      FrameLayout aliyunRecordBg = rootView.findViewById(id);
      if (aliyunRecordBg == null) {
        missingId = "aliyunRecordBg";
        break missingId;
      }

      id = R.id.aliyun_record_duration;
      TextView aliyunRecordDuration = rootView.findViewById(id);
      if (aliyunRecordDuration == null) {
        missingId = "aliyunRecordDuration";
        break missingId;
      }

      id = R.id.aliyun_record_layout_bottom;
      LinearLayout aliyunRecordLayoutBottom = rootView.findViewById(id);
      if (aliyunRecordLayoutBottom == null) {
        missingId = "aliyunRecordLayoutBottom";
        break missingId;
      }

      id = R.id.aliyun_switch_camera;
      ImageView aliyunSwitchCamera = rootView.findViewById(id);
      if (aliyunSwitchCamera == null) {
        missingId = "aliyunSwitchCamera";
        break missingId;
      }

      id = R.id.cb_camera_scale;
      CheckBox cbCameraScale = rootView.findViewById(id);
      if (cbCameraScale == null) {
        missingId = "cbCameraScale";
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

      id = R.id.ib_shooting_back;
      ImageButton ibShootingBack = rootView.findViewById(id);
      if (ibShootingBack == null) {
        missingId = "ibShootingBack";
        break missingId;
      }

      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = rootView.findViewById(id);
      if (ivCameraSwitch == null) {
        missingId = "ivCameraSwitch";
        break missingId;
      }

      // rlReadyShoot, rlRecordDone and rlShooting are separate lookups. The binding holds all
      // three at once and sets no visibility on any of them.
      id = R.id.rl_ready_shoot;
      RelativeLayout rlReadyShoot = rootView.findViewById(id);
      if (rlReadyShoot == null) {
        missingId = "rlReadyShoot";
        break missingId;
      }

      id = R.id.rl_record_done;
      RelativeLayout rlRecordDone = rootView.findViewById(id);
      if (rlRecordDone == null) {
        missingId = "rlRecordDone";
        break missingId;
      }

      id = R.id.rl_shooting;
      RelativeLayout rlShooting = rootView.findViewById(id);
      if (rlShooting == null) {
        missingId = "rlShooting";
        break missingId;
      }

      id = R.id.tv_delete_last;
      TextView tvDeleteLast = rootView.findViewById(id);
      if (tvDeleteLast == null) {
        missingId = "tvDeleteLast";
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        missingId = "tvDone";
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        missingId = "tvRecordTitle";
        break missingId;
      }

      // No cast is needed because the root field is a plain View. The binding is built only once
      // all sixteen lookups succeed.
      return new ViewRecordControlBinding(rootView, aliyunComplete, aliyunRecordBg,
          aliyunRecordDuration, aliyunRecordLayoutBottom, aliyunSwitchCamera, cbCameraScale,
          ibCameraFilter, ibClose, ibShootingBack, ivCameraSwitch, rlReadyShoot, rlRecordDone,
          rlShooting, tvDeleteLast, tvDone, tvRecordTitle);
    }
    // If cb_camera_scale and tv_done are both absent, the message ends in cbCameraScale, the one
    // looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
