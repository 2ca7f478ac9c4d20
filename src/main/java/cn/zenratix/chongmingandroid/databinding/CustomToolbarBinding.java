/*
 * Binds the custom_toolbar layout, a RelativeLayout holding a menu icon, a back area, a menu text
 * and a title text. The single-argument inflate forwards with no parent, the three-argument form
 * inflates and optionally attaches, and both end in bind. bind alone runs the lookups and the
 * constructor, so every instance has all four views non-null.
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

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToolbarMenu;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivToolbarMenu, @NonNull RelativeLayout rlToolbarBack,
      @NonNull TextView tvToolbarMenu, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarMenu = ivToolbarMenu;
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
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the attach branch is skipped, so no parent is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the toolbar root; when attachToParent is
    // true the root is then added to parent, which must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // The first failing lookup decides the message. For example, with iv_toolbar_menu and
    // rl_toolbar_back found but tv_toolbar_menu absent, it reads "Missing required view with ID:
    // tvToolbarMenu", and tv_toolbar_title is not checked.
    missingId: {
      missingId = "ivToolbarMenu";
      ImageView ivToolbarMenu = rootView.findViewById(R.id.iv_toolbar_menu);
      if (ivToolbarMenu == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException unless the root is a RelativeLayout, even when all four
      // children were found.
      return new CustomToolbarBinding((RelativeLayout) rootView, ivToolbarMenu, rlToolbarBack,
          tvToolbarMenu, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
