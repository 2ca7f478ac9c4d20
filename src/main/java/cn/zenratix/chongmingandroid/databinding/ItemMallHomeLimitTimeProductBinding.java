/*
 * Binds the item_mall_home_limit_time_product layout, a RelativeLayout root with an ImageView, two
 * TextViews and two nested RelativeLayouts, to public fields. inflate builds the tree and hands it
 * to bind. bind looks up the five children in declaration order and constructs the binding only
 * when all five exist. Field names are camelCase forms of the snake_case resource ids, and the
 * error message reports the field name rather than the id.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallHomeLimitTimeProductBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivItemMallHomeLimitTimeProduct;

  public final RelativeLayout rlItemMallHomeLimitTimeProductPrice;

  /**
   * Held apart from rootView; findViewById also checks the view it is called on, so this can be
   * the root itself if the root carries that id.
   */
  public final RelativeLayout rootItemMallHomeLimitTimeProduct;

  public final TextView tvItemMallHomeLimitTimeProductActivityPrice;

  public final TextView tvItemMallHomeLimitTimeProductUnderlinePrice;

  private ItemMallHomeLimitTimeProductBinding(RelativeLayout rootView,
      ImageView ivItemMallHomeLimitTimeProduct,
      RelativeLayout rlItemMallHomeLimitTimeProductPrice,
      RelativeLayout rootItemMallHomeLimitTimeProduct,
      TextView tvItemMallHomeLimitTimeProductActivityPrice,
      TextView tvItemMallHomeLimitTimeProductUnderlinePrice) {
    this.rootView = rootView;
    this.ivItemMallHomeLimitTimeProduct = ivItemMallHomeLimitTimeProduct;
    this.rlItemMallHomeLimitTimeProductPrice = rlItemMallHomeLimitTimeProductPrice;
    this.rootItemMallHomeLimitTimeProduct = rootItemMallHomeLimitTimeProduct;
    this.tvItemMallHomeLimitTimeProductActivityPrice = tvItemMallHomeLimitTimeProductActivityPrice;
    this.tvItemMallHomeLimitTimeProductUnderlinePrice = tvItemMallHomeLimitTimeProductUnderlinePrice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMallHomeLimitTimeProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only as a source of layout params. Attaching is done by addView
   * below, so parent must be non-null whenever attachToParent is true.
   */
  public static ItemMallHomeLimitTimeProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_home_limit_time_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in fixed order; a missing rlItemMallHomeLimitTimeProductPrice, for example,
   * throws "Missing required view with ID: rlItemMallHomeLimitTimeProductPrice", and the later
   * three are never searched.
   */
  public static ItemMallHomeLimitTimeProductBinding bind(View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      // The reported name differs from the resource id below: a missing
      // iv_item_mall_home_limit_time_product is reported as ivItemMallHomeLimitTimeProduct.
      missingId = "ivItemMallHomeLimitTimeProduct";
      ImageView ivItemMallHomeLimitTimeProduct =
          rootView.findViewById(R.id.iv_item_mall_home_limit_time_product);
      if (ivItemMallHomeLimitTimeProduct == null) {
        break missingId;
      }

      missingId = "rlItemMallHomeLimitTimeProductPrice";
      RelativeLayout rlItemMallHomeLimitTimeProductPrice =
          rootView.findViewById(R.id.rl_item_mall_home_limit_time_product_price);
      if (rlItemMallHomeLimitTimeProductPrice == null) {
        break missingId;
      }

      missingId = "rootItemMallHomeLimitTimeProduct";
      RelativeLayout rootItemMallHomeLimitTimeProduct =
          rootView.findViewById(R.id.root_item_mall_home_limit_time_product);
      if (rootItemMallHomeLimitTimeProduct == null) {
        break missingId;
      }

      missingId = "tvItemMallHomeLimitTimeProductActivityPrice";
      TextView tvItemMallHomeLimitTimeProductActivityPrice =
          rootView.findViewById(R.id.tv_item_mall_home_limit_time_product_activity_price);
      if (tvItemMallHomeLimitTimeProductActivityPrice == null) {
        break missingId;
      }

      missingId = "tvItemMallHomeLimitTimeProductUnderlinePrice";
      TextView tvItemMallHomeLimitTimeProductUnderlinePrice =
          rootView.findViewById(R.id.tv_item_mall_home_limit_time_product_underline_price);
      if (tvItemMallHomeLimitTimeProductUnderlinePrice == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView has another type, even
      // after all five children were found.
      return new ItemMallHomeLimitTimeProductBinding((RelativeLayout) rootView,
          ivItemMallHomeLimitTimeProduct, rlItemMallHomeLimitTimeProductPrice,
          rootItemMallHomeLimitTimeProduct, tvItemMallHomeLimitTimeProductActivityPrice,
          tvItemMallHomeLimitTimeProductUnderlinePrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
