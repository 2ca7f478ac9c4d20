/*
 * Maps the custom_toolbar_no_shadow layout onto six required views: two images, a rounded head
 * image, a back container and two texts. Inflation and binding follow one path: inflate creates
 * the root, bind finds each child by id in field order, and the private constructor stores them. A
 * failed lookup throws at once and no partial binding is ever returned. The layout's head image is
 * a RoundedImageView from the roundedimageview library.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class CustomToolbarNoShadowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundedImageView, so the matching view in the layout must be that class or a subclass
   * for the lookup result to fit this field.
   */
  @NonNull
  public final RoundedImageView ivToolbarHead;

  @NonNull
  public final ImageView ivToolbarMenu;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  private CustomToolbarNoShadowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivToolbarHead, @NonNull ImageView ivToolbarMenu,
      @NonNull RelativeLayout rlToolbarBack, @NonNull TextView tvToolbarMenu,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToolbarHead = ivToolbarHead;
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
  public static CustomToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but not attached, so the returned
    // view is the toolbar root. It is added to parent only if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_no_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarNoShadowBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Lookups run in field order and the first null exits the block; with ivBack found and
    // ivToolbarHead missing, the exception names "ivToolbarHead" and the four later ids are not
    // searched.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivToolbarHead";
      // findViewById returns the found view as the declared type, so a view of another class under
      // this id fails with ClassCastException rather than a null result.
      RoundedImageView ivToolbarHead = rootView.findViewById(R.id.ivToolbarHead);
      if (ivToolbarHead == null) {
        break missingId;
      }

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

      // Requires a RelativeLayout root and throws ClassCastException for any other type.
      return new CustomToolbarNoShadowBinding((RelativeLayout) rootView, ivBack, ivToolbarHead,
          ivToolbarMenu, rlToolbarBack, tvToolbarMenu, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
