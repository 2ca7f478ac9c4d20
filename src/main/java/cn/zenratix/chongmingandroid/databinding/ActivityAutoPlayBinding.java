/*
 * Binds a layout with a LinearLayout root that holds a nested toolbar binding, three image views
 * and three RelativeLayouts. inflate creates the layout and passes its root to bind. bind finds
 * each view in turn and either returns a fully populated instance or throws, so code holding an
 * instance needs no null checks on these fields.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityAutoPlayBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding over the included toolbar, not a view itself; the toolbar's views are reached
   * through this object.
   */
  public final CustomToolbarBinding includeTopTitle;

  public final ImageView ivClose;

  public final ImageView ivFlowWifi;

  public final ImageView ivWifi;

  public final RelativeLayout rlFlowWifi;

  public final RelativeLayout rlOnlyWifi;

  public final RelativeLayout rlShutDown;

  private ActivityAutoPlayBinding(LinearLayout rootView, CustomToolbarBinding includeTopTitle,
      ImageView ivClose, ImageView ivFlowWifi, ImageView ivWifi, RelativeLayout rlFlowWifi,
      RelativeLayout rlOnlyWifi, RelativeLayout rlShutDown) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.ivClose = ivClose;
    this.ivFlowWifi = ivFlowWifi;
    this.ivWifi = ivWifi;
    this.rlFlowWifi = rlFlowWifi;
    this.rlOnlyWifi = rlOnlyWifi;
    this.rlShutDown = rlShutDown;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAutoPlayBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAutoPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAutoPlayBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "includeTopTitle";
      // A missing include stops the lookups before CustomToolbarBinding.bind is ever called on it.
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivFlowWifi";
      // From here on the ids use underscores while missingId uses the field name, so a missing
      // iv_flow_wifi is reported as "ivFlowWifi".
      ImageView ivFlowWifi = rootView.findViewById(R.id.iv_flow_wifi);
      if (ivFlowWifi == null) {
        break missingId;
      }

      missingId = "ivWifi";
      ImageView ivWifi = rootView.findViewById(R.id.iv_wifi);
      if (ivWifi == null) {
        break missingId;
      }

      missingId = "rlFlowWifi";
      RelativeLayout rlFlowWifi = rootView.findViewById(R.id.rl_flow_wifi);
      if (rlFlowWifi == null) {
        break missingId;
      }

      missingId = "rlOnlyWifi";
      RelativeLayout rlOnlyWifi = rootView.findViewById(R.id.rl_only_wifi);
      if (rlOnlyWifi == null) {
        break missingId;
      }

      missingId = "rlShutDown";
      RelativeLayout rlShutDown = rootView.findViewById(R.id.rl_shut_down);
      if (rlShutDown == null) {
        break missingId;
      }

      return new ActivityAutoPlayBinding((LinearLayout) rootView, binding_includeTopTitle, ivClose,
          ivFlowWifi, ivWifi, rlFlowWifi, rlOnlyWifi, rlShutDown);
    }
    // Reached only by a break, because the return above otherwise leaves the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
