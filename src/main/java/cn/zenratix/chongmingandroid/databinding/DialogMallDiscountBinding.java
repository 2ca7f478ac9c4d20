/*
 * Wraps the mall discount dialog layout, giving typed access to its ConstraintLayout root and the
 * rows and texts for total price, discount, coupon, move price and pay price, plus two helper
 * views. Callers use either inflate method, which both end in bind, or call bind on a ready root.
 * bind resolves fourteen ids in field order and builds the holder only when all are present,
 * otherwise throwing with the field name of the first missing one.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class DialogMallDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own id inside the root, so it is a separate reference from rootView unless
   * the root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout clMallDialogDiscount;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAllDiscount;

  @NonNull
  public final RelativeLayout rlAllPrice;

  @NonNull
  public final RelativeLayout rlCouponPrice;

  @NonNull
  public final RelativeLayout rlMovePrice;

  @NonNull
  public final RelativeLayout rlPayPrice;

  @NonNull
  public final TextView tvAllDiscount;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvMovePrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final View viewEmpClick;

  @NonNull
  public final View viewSpace;

  /**
   * Five parameters are RelativeLayouts and five are TextViews, so arguments of the same type that
   * are swapped would still compile; the order here and in bind must stay aligned.
   */
  private DialogMallDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMallDialogDiscount, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAllDiscount, @NonNull RelativeLayout rlAllPrice,
      @NonNull RelativeLayout rlCouponPrice, @NonNull RelativeLayout rlMovePrice,
      @NonNull RelativeLayout rlPayPrice, @NonNull TextView tvAllDiscount,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCouponPrice, @NonNull TextView tvMovePrice,
      @NonNull TextView tvPayPrice, @NonNull View viewEmpClick, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clMallDialogDiscount = clMallDialogDiscount;
    this.llTop = llTop;
    this.rlAllDiscount = rlAllDiscount;
    this.rlAllPrice = rlAllPrice;
    this.rlCouponPrice = rlCouponPrice;
    this.rlMovePrice = rlMovePrice;
    this.rlPayPrice = rlPayPrice;
    this.tvAllDiscount = tvAllDiscount;
    this.tvAllPrice = tvAllPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMovePrice = tvMovePrice;
    this.tvPayPrice = tvPayPrice;
    this.viewEmpClick = viewEmpClick;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout parameters while attachToRoot
    // false keeps the view unattached; the addView below attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_mall_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallDiscountBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    // The lookups run top to bottom and stop at the first null, so only one missing view is ever
    // reported; with rlCouponPrice absent, the message ends in "rlCouponPrice", and the nine later
    // ids are not searched.
    missingId: {
      // findViewById checks the root view before its descendants, so this resolves to the root
      // itself if the root has this id.
      id = R.id.clMallDialogDiscount;
      missingId = "clMallDialogDiscount";
      ConstraintLayout clMallDialogDiscount = rootView.findViewById(id);
      if (clMallDialogDiscount == null) {
        break missingId;
      }

      id = R.id.llTop;
      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlAllDiscount;
      missingId = "rlAllDiscount";
      RelativeLayout rlAllDiscount = rootView.findViewById(id);
      if (rlAllDiscount == null) {
        break missingId;
      }

      id = R.id.rlAllPrice;
      missingId = "rlAllPrice";
      RelativeLayout rlAllPrice = rootView.findViewById(id);
      if (rlAllPrice == null) {
        break missingId;
      }

      id = R.id.rlCouponPrice;
      missingId = "rlCouponPrice";
      RelativeLayout rlCouponPrice = rootView.findViewById(id);
      if (rlCouponPrice == null) {
        break missingId;
      }

      id = R.id.rlMovePrice;
      missingId = "rlMovePrice";
      RelativeLayout rlMovePrice = rootView.findViewById(id);
      if (rlMovePrice == null) {
        break missingId;
      }

      id = R.id.rlPayPrice;
      missingId = "rlPayPrice";
      RelativeLayout rlPayPrice = rootView.findViewById(id);
      if (rlPayPrice == null) {
        break missingId;
      }

      id = R.id.tvAllDiscount;
      missingId = "tvAllDiscount";
      TextView tvAllDiscount = rootView.findViewById(id);
      if (tvAllDiscount == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      missingId = "tvAllPrice";
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      missingId = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvMovePrice;
      missingId = "tvMovePrice";
      TextView tvMovePrice = rootView.findViewById(id);
      if (tvMovePrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      missingId = "tvPayPrice";
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id is accepted.
      id = R.id.viewEmpClick;
      missingId = "viewEmpClick";
      View viewEmpClick = rootView.findViewById(id);
      if (viewEmpClick == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the arguments mirror the
      // constructor's order, where swaps between same-typed rows or texts would silently mix up
      // the prices shown.
      return new DialogMallDiscountBinding((ConstraintLayout) rootView, clMallDialogDiscount,
          llTop, rlAllDiscount, rlAllPrice, rlCouponPrice, rlMovePrice, rlPayPrice, tvAllDiscount,
          tvAllPrice, tvCouponPrice, tvMovePrice, tvPayPrice, viewEmpClick, viewSpace);
    }
    // Reached only through a break above, so missingId always holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
