/*
 * Binds the mine_pet_home_page_pic_one layout, exposing one SquareImageView, iv11, and one
 * ImageView, ivVideo11, under a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind, which requires both ids before it creates the binding.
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

public final class MinePetHomePagePicOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView iv11;

  @NonNull
  public final ImageView ivVideo11;

  private MinePetHomePagePicOneBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView iv11, @NonNull ImageView ivVideo11) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.ivVideo11 = ivVideo11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePetHomePagePicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePetHomePagePicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. It receives the view through
    // addView when attachToParent is true, and that fails with NullPointerException if the parent
    // is null.
    View root = inflater.inflate(R.layout.mine_pet_home_page_pic_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePetHomePagePicOneBinding bind(@NonNull View rootView) {
    // Lookups run in field order. A missing iv_1_1 ends the search with the message naming "iv11",
    // so ivVideo11 is checked only after iv11 is found.
    String missingId;
    missingId: {
      missingId = "iv11";
      // The typed assignment casts the result. A view with id iv_1_1 that is not a SquareImageView
      // throws ClassCastException rather than reaching the missing-id throw.
      SquareImageView iv11 = rootView.findViewById(R.id.iv_1_1);
      if (iv11 == null) {
        break missingId;
      }

      missingId = "ivVideo11";
      ImageView ivVideo11 = rootView.findViewById(R.id.iv_video_1_1);
      if (ivVideo11 == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new MinePetHomePagePicOneBinding((LinearLayout) rootView, iv11, ivVideo11);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
