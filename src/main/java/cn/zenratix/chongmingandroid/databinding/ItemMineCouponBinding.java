/*
 * Binds the item_mine_coupon layout, a ConstraintLayout root holding a content container, a money
 * row, seven coupon text fields and a CircleSurfaceView, to final fields. The two inflate
 * overloads build the view tree and hand its root to bind. bind resolves the ten child views in a
 * fixed order and either returns a binding with all of them set or throws naming the first one not
 * found. After construction the fields never change, so callers can cache the binding for the
 * lifetime of the row.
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

public final class ItemMineCouponBinding implements ViewBinding {
  /**
   * The layout root is kept private; callers reach it through getRoot, for example to return it as
   * an adapter item view.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContent;

  public final LinearLayout llMoney;

  public final TextView tvCondition;

  public final TextView tvGoUse;

  public final TextView tvMoney;

  public final TextView tvScope;

  public final TextView tvStyle;

  public final TextView tvTime;

  public final TextView tvTip;

  /**
   * Declared as the custom CircleSurfaceView, so the view found under R.id.view must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  public final CircleSurfaceView view;

  private ItemMineCouponBinding(ConstraintLayout rootView,
      ConstraintLayout clContent, LinearLayout llMoney,
      TextView tvCondition, TextView tvGoUse, TextView tvMoney,
      TextView tvScope, TextView tvStyle, TextView tvTime,
      TextView tvTip, CircleSurfaceView view) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llMoney = llMoney;
    this.tvCondition = tvCondition;
    this.tvGoUse = tvGoUse;
    this.tvMoney = tvMoney;
    this.tvScope = tvScope;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMineCouponBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  public static ItemMineCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_coupon, parent, false);
    // Attaching happens only after inflation, as a separate addView call, so the view that bind
    // receives is always the inflated root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineCouponBinding bind(View rootView) {
    String missingId;
    // findViewById searches rootView and its descendants. Because of this, the same ID in another
    // layout does not clash with these lookups. The first null result breaks out with missingId
    // already naming that view. If all ten are found, the return inside the block skips the throw.
    missingId: {
      missingId = "clContent";
      ConstraintLayout clContent = rootView.findViewById(R.id.clContent);
      if (clContent == null) {
        break missingId;
      }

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

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "view";
      CircleSurfaceView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemMineCouponBinding((ConstraintLayout) rootView, clContent, llMoney, tvCondition,
          tvGoUse, tvMoney, tvScope, tvStyle, tvTime, tvTip, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
