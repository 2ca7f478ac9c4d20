/*
 * Inflates or wraps a view tree rooted at a ConstraintLayout and exposes five children: two
 * ImageViews, two RoundRelativeLayouts and a RecyclerView. It matches LayoutGiftCoupon1Binding
 * field for field and looks up the same five IDs, and differs from it only in the layout resource
 * that inflate loads. Every creation path ends in bind, which resolves the children in order and
 * throws on the first one it cannot find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RoundRelativeLayout;

public final class LayoutGiftCoupon2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCouponGift;

  @NonNull
  public final RoundRelativeLayout rlBottom;

  @NonNull
  public final RoundRelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private so that bind is the only caller and every field is non-null.
   */
  private LayoutGiftCoupon2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCouponGift, @NonNull RoundRelativeLayout rlBottom,
      @NonNull RoundRelativeLayout rlContent, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCouponGift = ivCouponGift;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters to the inflater; when attachToParent is true it
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_gift_coupon_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCoupon2Binding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message if it is missing.
    String missingId;
    // Because missingId is updated before each search, the break carries the exact missing name
    // out of the block; a missing rlBottom, for instance, yields a message ending in rlBottom and
    // skips rlContent and rvContent.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivCouponGift";
      ImageView ivCouponGift = rootView.findViewById(R.id.ivCouponGift);
      if (ivCouponGift == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RoundRelativeLayout rlBottom = rootView.findViewById(R.id.rlBottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlContent";
      RoundRelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      // Runs only after all five views are found; the unchecked ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutGiftCoupon2Binding((ConstraintLayout) rootView, ivClose, ivCouponGift,
          rlBottom, rlContent, rvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
