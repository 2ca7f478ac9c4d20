/*
 * Exposes the back area, menu text and title text of the custom_no_shadow_toolbar layout as final
 * fields. A caller either inflates through one of the inflate overloads or hands an existing root
 * to bind. bind checks each id in declaration order and reports the first one absent by throwing.
 * The root's type is fixed as RelativeLayout, and getRoot returns that same object.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class CustomNoShadowToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The back target is a RelativeLayout container rather than an image, so it can hold other
   * views.
   */
  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  private CustomNoShadowToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlToolbarBack, @NonNull TextView tvToolbarMenu,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.rlToolbarBack = rlToolbarBack;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoShadowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoShadowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflater's return value equal to the
    // toolbar root. If the root were attached during inflation, inflate would return parent and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.custom_no_shadow_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoShadowToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Each step records its field name before the lookup, so the exception names the first missing
    // view; with rl_toolbar_back missing, the message ends in "rlToolbarBack" whatever else is
    // absent.
    missingId: {
      missingId = "rlToolbarBack";
      RelativeLayout rlToolbarBack = rootView.findViewById(R.id.rl_toolbar_back);
      if (rlToolbarBack == null) {
        break missingId;
      }

      missingId = "tvToolbarMenu";
      TextView tvToolbarMenu = rootView.findViewById(R.id.tv_toolbar_menu);
      if (tvToolbarMenu == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException at
      // this cast.
      return new CustomNoShadowToolbarBinding((RelativeLayout) rootView, rlToolbarBack,
          tvToolbarMenu, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
