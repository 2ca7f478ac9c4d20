/*
 * Binds the item_search_coupon layout: a ConstraintLayout root holding a cover image, cart icons,
 * a price row, a title container and four text views. The two-argument inflate creates the tree
 * and passes it to bind. bind resolves nine children by ID in a fixed order and only then builds
 * the holder, so a half-filled instance never exists. A missing child ends the search at once with
 * a NullPointerException carrying that field's name.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchCouponBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Callers add this view, not the binding, to a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivCartTips;

  /**
   * RoundedImageView comes from the roundedimageview library. The layout's view under ivCover must
   * be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Named like a LinearLayout but typed as RelativeLayout; changing the layout's view type means
   * changing this field's type too.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddCart, @NonNull ImageView ivCartTips,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvContent, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivCartTips = ivCartTips;
    this.ivCover = ivCover;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent only shapes the layout params during inflation.
    // Attaching happens through addView, so the item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_search_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCouponBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup. If llPrice is absent, the break leaves missingId
    // as "llPrice" and the message reads "Missing required view with ID: llPrice".
    missingId: {
      missingId = "ivAddCart";
      ImageView ivAddCart = rootView.findViewById(R.id.ivAddCart);
      if (ivAddCart == null) {
        break missingId;
      }

      missingId = "ivCartTips";
      ImageView ivCartTips = rootView.findViewById(R.id.ivCartTips);
      if (ivCartTips == null) {
        break missingId;
      }

      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "llTitle";
      // If a view of another type carries this ID, the assignment throws ClassCastException before
      // the null check is reached.
      RelativeLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root cast fails if bind is
      // given something other than a ConstraintLayout.
      return new ItemSearchCouponBinding((ConstraintLayout) rootView, ivAddCart, ivCartTips,
          ivCover, llPrice, llTitle, tvContent, tvPrice, tvTips, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
