/*
 * Binds the item_mine_coupon_gift layout to typed fields: a money row, five texts and a
 * CircleSurfaceView under a ConstraintLayout root. It reads the same IDs as the coupon binding in
 * this package but has no clContent, tvTime or tvTip, so a root from that layout also passes bind.
 * Inflation and binding run in the same order there: inflate, optionally attach, then bind, which
 * fails on the first missing view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleSurfaceView;

public final class ItemMineCouponGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout llMoney;

  public final TextView tvCondition;

  public final TextView tvGoUse;

  public final TextView tvMoney;

  public final TextView tvScope;

  public final TextView tvStyle;

  public final CircleSurfaceView view;

  private ItemMineCouponGiftBinding(ConstraintLayout rootView,
      LinearLayout llMoney, TextView tvCondition, TextView tvGoUse,
      TextView tvMoney, TextView tvScope, TextView tvStyle,
      CircleSurfaceView view) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.tvCondition = tvCondition;
    this.tvGoUse = tvGoUse;
    this.tvMoney = tvMoney;
    this.tvScope = tvScope;
    this.tvStyle = tvStyle;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMineCouponGiftBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent means any layout_width or layout_height on the root is not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static ItemMineCouponGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps root pointing at the inflated
    // layout. A true flag would make the inflater return the parent instead. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_mine_coupon_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineCouponGiftBinding bind(View rootView) {
    String missingId;
    // There are seven lookups in a fixed order, each recording its name before searching. For
    // example, with tvScope absent, missingId is tvScope when the break happens, and tvStyle and
    // view are never looked up.
    missingId: {
      missingId = "llMoney";
      LinearLayout llMoney = rootView.findViewById(R.id.llMoney);
      if (llMoney == null) {
        break missingId;
      }

      missingId = "tvCondition";
      TextView tvCondition = rootView.findViewById(R.id.tvCondition);
      if (tvCondition == null) {
        break missingId;
      }

      missingId = "tvGoUse";
      TextView tvGoUse = rootView.findViewById(R.id.tvGoUse);
      if (tvGoUse == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tvMoney);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvScope";
      TextView tvScope = rootView.findViewById(R.id.tvScope);
      if (tvScope == null) {
        break missingId;
      }

      missingId = "tvStyle";
      TextView tvStyle = rootView.findViewById(R.id.tvStyle);
      if (tvStyle == null) {
        break missingId;
      }

      missingId = "view";
      CircleSurfaceView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new ItemMineCouponGiftBinding((ConstraintLayout) rootView, llMoney, tvCondition,
          tvGoUse, tvMoney, tvScope, tvStyle, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
