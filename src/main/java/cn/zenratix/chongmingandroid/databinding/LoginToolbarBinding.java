/*
 * Binds the login_toolbar layout, exposing rlToolbarBack, tvToolbarMenu and tvToolbarTitle under a
 * RelativeLayout root. The inflate overloads build the tree and defer to bind, which checks the
 * three ids in order. It returns an instance only when every one is present.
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

public final class LoginToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  private LoginToolbarBinding(@NonNull RelativeLayout rootView,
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
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false. The parent is used only for layout parameters until addView runs,
    // when requested, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.login_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolbarBinding bind(@NonNull View rootView) {
    // The labelled block stops at the first null lookup. Because missingId was set just before
    // that lookup, the exception names the missing field, for example "tvToolbarMenu" when only
    // the title and back views exist.
    String missingId;
    missingId: {
      missingId = "rlToolbarBack";
      // The ids rlToolbarBack and tvToolbarTitle are spelled differently from the snake-case
      // tv_toolbar_menu. Renaming any of them in the layout must be matched here.
      RelativeLayout rlToolbarBack = rootView.findViewById(R.id.rlToolbarBack);
      if (rlToolbarBack == null) {
        break missingId;
      }

      missingId = "tvToolbarMenu";
      TextView tvToolbarMenu = rootView.findViewById(R.id.tv_toolbar_menu);
      if (tvToolbarMenu == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // child checks have passed.
      return new LoginToolbarBinding((RelativeLayout) rootView, rlToolbarBack, tvToolbarMenu,
          tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
