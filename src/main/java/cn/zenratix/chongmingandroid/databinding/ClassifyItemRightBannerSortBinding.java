/*
 * Binds the classify_item_right_banner_sort layout to a ConstraintLayout root with three children:
 * a ConstraintLayout, an ImageView and an RCRelativeLayout. inflate builds the tree and passes it
 * to bind. bind checks clBannerAD, img_mall and rlCover in that order and throws a
 * NullPointerException naming the first one missing. An instance exists only when all three were
 * found.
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
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ClassifyItemRightBannerSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBannerAD;

  @NonNull
  public final ImageView imgMall;

  @NonNull
  public final RCRelativeLayout rlCover;

  /**
   * Called only from bind, with every child already checked against null.
   */
  private ClassifyItemRightBannerSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerAD, @NonNull ImageView imgMall,
      @NonNull RCRelativeLayout rlCover) {
    this.rootView = rootView;
    this.clBannerAD = clBannerAD;
    this.imgMall = imgMall;
    this.rlCover = rlCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemRightBannerSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemRightBannerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_item_right_banner_sort, parent, false);
    // The parent, if any, got only layout params from inflate; a true flag with a null parent
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemRightBannerSortBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.clBannerAD;
      ConstraintLayout clBannerAD = rootView.findViewById(id);
      if (clBannerAD == null) {
        missingId = "clBannerAD";
        break missingId;
      }

      id = R.id.img_mall;
      ImageView imgMall = rootView.findViewById(id);
      if (imgMall == null) {
        missingId = "imgMall";
        break missingId;
      }

      id = R.id.rlCover;
      RCRelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        missingId = "rlCover";
        break missingId;
      }

      // Cast last, so a root that is not a ConstraintLayout fails with ClassCastException only
      // once all three children exist.
      return new ClassifyItemRightBannerSortBinding((ConstraintLayout) rootView, clBannerAD,
          imgMall, rlCover);
    }
    // For example, if img_mall is absent the message reads "Missing required view with ID:
    // imgMall" and rlCover is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
