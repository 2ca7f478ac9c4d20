/*
 * Inflates or wraps a view tree rooted at a ConstraintLayout and exposes five children: two
 * ImageViews, two RoundRelativeLayouts and a RecyclerView. The inflate overloads inflate the
 * layout, attach it when asked, then pass the root to bind, which finds each child by ID and
 * either builds the holder or throws. bind checks only IDs and the root type, not which layout
 * produced the tree, so any ConstraintLayout tree holding these five IDs can be bound.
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

public final class LayoutGiftCoupon1Binding implements ViewBinding {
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
   * Private so that instances come only from bind, whose lookups guarantee every argument is
   * non-null.
   */
  private LayoutGiftCoupon1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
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
  public static LayoutGiftCoupon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCoupon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater use its layout parameters
    // without attaching; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_gift_coupon_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCoupon1Binding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message if it is missing.
    String missingId;
    // The name is stored before each lookup so a null result breaks straight to the throw with
    // that name; if ivClose is found but ivCouponGift is not, the message names ivCouponGift and
    // the last three views are not searched.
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

      // Reached only when all five lookups succeed; the root is cast to ConstraintLayout without a
      // check, so another root type throws ClassCastException.
      return new LayoutGiftCoupon1Binding((ConstraintLayout) rootView, ivClose, ivCouponGift,
          rlBottom, rlContent, rvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
