/*
 * Binds the product banner item layout, pairing an image view with a detail video player view
 * under a ConstraintLayout root. The inflate overloads build the tree from the layout resource and
 * call bind. Bind resolves the image first and the player second, and throws a
 * NullPointerException for the first one not found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.video.CMDetailPlayerStd;

public final class ItemBannerProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerImg;

  /**
   * Bind guarantees this player is non-null, but nothing here starts or configures it.
   */
  @NonNull
  public final CMDetailPlayerStd playerStdBanner;

  private ItemBannerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerImg, @NonNull CMDetailPlayerStd playerStdBanner) {
    this.rootView = rootView;
    this.ivBannerImg = ivBannerImg;
    this.playerStdBanner = playerStdBanner;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout parameters match it. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerProductBinding bind(@NonNull View rootView) {
    ImageView ivBannerImg = rootView.findViewById(R.id.ivBannerImg);
    if (ivBannerImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivBannerImg"));
    }

    CMDetailPlayerStd playerStdBanner = rootView.findViewById(R.id.playerStdBanner);
    if (playerStdBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("playerStdBanner"));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemBannerProductBinding((ConstraintLayout) rootView, ivBannerImg, playerStdBanner);
  }
}
