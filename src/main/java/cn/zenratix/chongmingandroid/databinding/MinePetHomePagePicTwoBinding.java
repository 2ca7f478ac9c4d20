/*
 * Binds the two-picture pet home page layout. inflate turns R.layout.mine_pet_home_page_pic_two
 * into views, and bind collects two SquareImageView and two ImageView children into final fields.
 * bind either returns a complete binding or throws, so callers never see a partly filled one.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.SquareImageView;

/**
 * 宠物主页-图片-2张
 */
public final class MinePetHomePagePicTwoBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; it must be a LinearLayout because of the cast at
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView iv21;

  @NonNull
  public final SquareImageView iv22;

  @NonNull
  public final ImageView ivVideo21;

  @NonNull
  public final ImageView ivVideo22;

  private MinePetHomePagePicTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView iv21, @NonNull SquareImageView iv22, @NonNull ImageView ivVideo21,
      @NonNull ImageView ivVideo22) {
    this.rootView = rootView;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.ivVideo21 = ivVideo21;
    this.ivVideo22 = ivVideo22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static MinePetHomePagePicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePetHomePagePicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root rather than the parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.mine_pet_home_page_pic_two, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePetHomePagePicTwoBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is not found.
    String missingId;
    // Lookups run in the order iv21, iv22, ivVideo21, ivVideo22. If two IDs are missing, only the
    // first in this order is reported.
    missingId: {
      missingId = "iv21";
      SquareImageView iv21 = rootView.findViewById(R.id.iv_2_1);
      if (iv21 == null) {
        break missingId;
      }

      missingId = "iv22";
      SquareImageView iv22 = rootView.findViewById(R.id.iv_2_2);
      if (iv22 == null) {
        break missingId;
      }

      missingId = "ivVideo21";
      ImageView ivVideo21 = rootView.findViewById(R.id.iv_video_2_1);
      if (ivVideo21 == null) {
        break missingId;
      }

      missingId = "ivVideo22";
      ImageView ivVideo22 = rootView.findViewById(R.id.iv_video_2_2);
      if (ivVideo22 == null) {
        break missingId;
      }

      return new MinePetHomePagePicTwoBinding((LinearLayout) rootView, iv21, iv22, ivVideo21,
          ivVideo22);
    }
    // Reached only through a break, with missingId naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
