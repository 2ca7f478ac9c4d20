/*
 * Typed view holder for toolbar_right_menu: a RelativeLayout root containing ivMore, rlToolbarBack
 * and tvToolbarTitle. The two inflate overloads funnel into bind. bind resolves the three ids in
 * that order and throws on the first missing one, so a caller gets either a fully populated
 * binding or an exception, never a partial one.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ToolbarRightMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private ToolbarRightMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlToolbarBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rlToolbarBack = rlToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the menu's own root; the manual addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRightMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    // If iv_more is missing, the break leaves missingId as "ivMore" and the remaining two lookups
    // are skipped.
    missingId: {
      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "rlToolbarBack";
      RelativeLayout rlToolbarBack = rootView.findViewById(R.id.rl_toolbar_back);
      if (rlToolbarBack == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new ToolbarRightMenuBinding((RelativeLayout) rootView, ivMore, rlToolbarBack,
          tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
