/*
 * Gives typed access to the three-picture pet home page layout. inflate builds
 * R.layout.mine_pet_home_page_pic_three and passes its root to bind, which finds three
 * SquareImageView and three ImageView children by ID. A binding is returned only if all six are
 * present; otherwise bind throws a NullPointerException naming the first missing field.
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
 * 宠物主页-图片-3张
 */
public final class MinePetHomePagePicThreeBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView iv31;

  @NonNull
  public final SquareImageView iv32;

  @NonNull
  public final SquareImageView iv33;

  @NonNull
  public final ImageView ivVideo31;

  @NonNull
  public final ImageView ivVideo32;

  @NonNull
  public final ImageView ivVideo33;

  private MinePetHomePagePicThreeBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView iv31, @NonNull SquareImageView iv32, @NonNull SquareImageView iv33,
      @NonNull ImageView ivVideo31, @NonNull ImageView ivVideo32, @NonNull ImageView ivVideo33) {
    this.rootView = rootView;
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.iv33 = iv33;
    this.ivVideo31 = ivVideo31;
    this.ivVideo32 = ivVideo32;
    this.ivVideo33 = ivVideo33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static MinePetHomePagePicThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePetHomePagePicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself.
    // Attaching, if requested, is done by the addView below, so bind still gets that root.
    View root = inflater.inflate(R.layout.mine_pet_home_page_pic_three, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePetHomePagePicThreeBinding bind(@NonNull View rootView) {
    // The error message names the field of the first view that is not found.
    String missingId;
    // missingId holds the field name of the lookup in progress, so after a break it names the view
    // that was not found. For example, it is "ivVideo32" if R.id.iv_video_3_2 is absent.
    missingId: {
      missingId = "iv31";
      SquareImageView iv31 = rootView.findViewById(R.id.iv_3_1);
      if (iv31 == null) {
        break missingId;
      }

      missingId = "iv32";
      SquareImageView iv32 = rootView.findViewById(R.id.iv_3_2);
      if (iv32 == null) {
        break missingId;
      }

      missingId = "iv33";
      SquareImageView iv33 = rootView.findViewById(R.id.iv_3_3);
      if (iv33 == null) {
        break missingId;
      }

      missingId = "ivVideo31";
      ImageView ivVideo31 = rootView.findViewById(R.id.iv_video_3_1);
      if (ivVideo31 == null) {
        break missingId;
      }

      missingId = "ivVideo32";
      ImageView ivVideo32 = rootView.findViewById(R.id.iv_video_3_2);
      if (ivVideo32 == null) {
        break missingId;
      }

      missingId = "ivVideo33";
      ImageView ivVideo33 = rootView.findViewById(R.id.iv_video_3_3);
      if (ivVideo33 == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; a root that is not a LinearLayout fails at
      // this cast.
      return new MinePetHomePagePicThreeBinding((LinearLayout) rootView, iv31, iv32, iv33,
          ivVideo31, ivVideo32, ivVideo33);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
