/*
 * Binds the item_mine_order_item layout, a ConstraintLayout root with a goods cover image, a title
 * container, five texts and a spacer, to typed final fields. inflate creates the tree, optionally
 * attaches it to a parent, and hands the root to bind. bind resolves the eight children in a set
 * order and builds the binding only when all of them exist. Otherwise it throws with the first
 * missing name. Several IDs, such as tvTitle and viewSpace, also appear in ItemMineOrderBinding,
 * but each bind searches only under its own root.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMineOrderItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivGoodsCover;

  /**
   * Typed RelativeLayout, so the view under R.id.llTitle must be a RelativeLayout, or its
   * assignment in bind throws ClassCastException.
   */
  public final RelativeLayout llTitle;

  public final TextView tvGroupTip;

  public final TextView tvNumber;

  public final TextView tvPrice;

  public final TextView tvTitle;

  public final TextView tvType;

  public final View viewSpace;

  private ItemMineOrderItemBinding(ConstraintLayout rootView,
      ImageView ivGoodsCover, RelativeLayout llTitle,
      TextView tvGroupTip, TextView tvNumber, TextView tvPrice,
      TextView tvTitle, TextView tvType, View viewSpace) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.llTitle = llTitle;
    this.tvGroupTip = tvGroupTip;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewSpace = viewSpace;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMineOrderItemBinding inflate(LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  public static ItemMineOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the inflated root.
    // addView runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineOrderItemBinding bind(View rootView) {
    String missingId;
    // missingId names each view just before its lookup, so a break reports the first absent one.
    // For example, if tvNumber is missing, tvPrice, tvTitle, tvType and viewSpace are never
    // searched and the message ends in tvNumber.
    missingId: {
      missingId = "ivGoodsCover";
      ImageView ivGoodsCover = rootView.findViewById(R.id.ivGoodsCover);
      if (ivGoodsCover == null) {
        break missingId;
      }

      missingId = "llTitle";
      RelativeLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "tvGroupTip";
      TextView tvGroupTip = rootView.findViewById(R.id.tvGroupTip);
      if (tvGroupTip == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ItemMineOrderItemBinding((ConstraintLayout) rootView, ivGoodsCover, llTitle,
          tvGroupTip, tvNumber, tvPrice, tvTitle, tvType, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
