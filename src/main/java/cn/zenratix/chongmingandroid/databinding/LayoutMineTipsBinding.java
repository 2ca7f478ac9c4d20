/*
 * Builds a typed holder for the views of layout_mine_tips: a LinearLayout root plus seven children
 * exposed as public final fields. Both inflate methods funnel into bind, so every instance has
 * passed the same lookup of each child by id. The private constructor is only reached from bind,
 * which means a binding can exist only when all seven children were found. The fields are set once
 * and never reassigned, so a binding stays tied to the view tree it was built from.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutMineTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponRedPoint;

  @NonNull
  public final LinearLayout llMineBadge;

  @NonNull
  public final LinearLayout llMineCoupon;

  @NonNull
  public final LinearLayout llMinePetFood;

  @NonNull
  public final TextView tvMineBadge;

  @NonNull
  public final TextView tvMineCoupon;

  @NonNull
  public final TextView tvMinePetFood;

  private LayoutMineTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponRedPoint, @NonNull LinearLayout llMineBadge,
      @NonNull LinearLayout llMineCoupon, @NonNull LinearLayout llMinePetFood,
      @NonNull TextView tvMineBadge, @NonNull TextView tvMineCoupon,
      @NonNull TextView tvMinePetFood) {
    this.rootView = rootView;
    this.ivCouponRedPoint = ivCouponRedPoint;
    this.llMineBadge = llMineBadge;
    this.llMineCoupon = llMineCoupon;
    this.llMinePetFood = llMinePetFood;
    this.tvMineBadge = tvMineBadge;
    this.tvMineCoupon = tvMineCoupon;
    this.tvMinePetFood = tvMinePetFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_* attributes get no container to build
    // layout params from, and nothing is attached; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent while still returning the inflated root rather than parent; attaching is done by hand
    // below. When attachToParent is true, parent is dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.layout_mine_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTipsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivCouponRedPoint";
      ImageView ivCouponRedPoint = rootView.findViewById(R.id.ivCouponRedPoint);
      if (ivCouponRedPoint == null) {
        break missingId;
      }

      missingId = "llMineBadge";
      LinearLayout llMineBadge = rootView.findViewById(R.id.llMineBadge);
      if (llMineBadge == null) {
        break missingId;
      }

      missingId = "llMineCoupon";
      // The resource id is ll_mine_Coupon but the name recorded is llMineCoupon, so a failure here
      // reads "Missing required view with ID: llMineCoupon", the field name, not the id name.
      LinearLayout llMineCoupon = rootView.findViewById(R.id.ll_mine_Coupon);
      if (llMineCoupon == null) {
        break missingId;
      }

      missingId = "llMinePetFood";
      LinearLayout llMinePetFood = rootView.findViewById(R.id.llMinePetFood);
      if (llMinePetFood == null) {
        break missingId;
      }

      missingId = "tvMineBadge";
      TextView tvMineBadge = rootView.findViewById(R.id.tvMineBadge);
      if (tvMineBadge == null) {
        break missingId;
      }

      missingId = "tvMineCoupon";
      TextView tvMineCoupon = rootView.findViewById(R.id.tvMineCoupon);
      if (tvMineCoupon == null) {
        break missingId;
      }

      missingId = "tvMinePetFood";
      TextView tvMinePetFood = rootView.findViewById(R.id.tvMinePetFood);
      if (tvMinePetFood == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException, and only after all seven lookups have succeeded.
      return new LayoutMineTipsBinding((LinearLayout) rootView, ivCouponRedPoint, llMineBadge,
          llMineCoupon, llMinePetFood, tvMineBadge, tvMineCoupon, tvMinePetFood);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup;
    // if llMineBadge is absent the message ends in llMineBadge and no later view is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
