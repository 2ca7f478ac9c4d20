/*
 * Binds the item_mine_order layout, a ConstraintLayout root holding a time row, an item
 * RecyclerView, seven texts and a spacer view, to final public fields. Callers inflate it,
 * optionally attaching it to a parent, or bind an existing root. Either path runs bind, which
 * returns a fully populated binding or throws naming the first absent view. The nested rvItem list
 * is only referenced here; its adapter and items are set elsewhere.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMineOrderBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout rlTime;

  /**
   * A RecyclerView nested inside this row. Because the reference is fixed for the binding's life,
   * a caller can set its adapter once per inflated row.
   */
  public final RecyclerView rvItem;

  public final TextView tvCancel;

  public final TextView tvCount;

  public final TextView tvGoUse;

  public final TextView tvMoney;

  public final TextView tvMoneyDesc;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Held as a plain View, so any view class under viewSpace satisfies the lookup.
   */
  public final View viewSpace;

  private ItemMineOrderBinding(ConstraintLayout rootView, RelativeLayout rlTime,
      RecyclerView rvItem, TextView tvCancel, TextView tvCount,
      TextView tvGoUse, TextView tvMoney, TextView tvMoneyDesc,
      TextView tvStatus, TextView tvTime, View viewSpace) {
    this.rootView = rootView;
    this.rlTime = rlTime;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvGoUse = tvGoUse;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewSpace = viewSpace;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMineOrderBinding inflate(LayoutInflater inflater) {
    // Null parent and attaching off, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemMineOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so root is the layout itself. Attaching, when asked for, is
    // a separate addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineOrderBinding bind(View rootView) {
    String missingId;
    // Ten lookups run in a fixed order, and each stores its name first. The first null breaks out
    // to the throw with that name, for example tvMoneyDesc if only that view is absent. Later
    // views are not searched.
    missingId: {
      missingId = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(R.id.rlTime);
      if (rlTime == null) {
        break missingId;
      }

      missingId = "rvItem";
      RecyclerView rvItem = rootView.findViewById(R.id.rvItem);
      if (rvItem == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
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

      missingId = "tvMoneyDesc";
      TextView tvMoneyDesc = rootView.findViewById(R.id.tvMoneyDesc);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new ItemMineOrderBinding((ConstraintLayout) rootView, rlTime, rvItem, tvCancel,
          tvCount, tvGoUse, tvMoney, tvMoneyDesc, tvStatus, tvTime, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
