/*
 * Holds typed references to the views of the popup_goods_detail layout, so callers can reach each
 * child without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an existing root view straight to bind. bind
 * looks up sixteen child views by id in a fixed order and builds the binding through the private
 * constructor only when every one is found. The first id it cannot find stops it with a
 * NullPointerException naming that field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class PopupGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gdBg;

  @NonNull
  public final TextView gdBottomBtnCenter;

  @NonNull
  public final TextView gdBottomBtnLeft;

  @NonNull
  public final LinearLayout gdBottomBtnLy;

  @NonNull
  public final TextView gdBottomBtnRight;

  @NonNull
  public final RecyclerView gdCategoryLy;

  @NonNull
  public final ImageView gdCloseIcon;

  @NonNull
  public final TextView gdGoodsContent;

  @NonNull
  public final ImageView gdGoodsImg;

  @NonNull
  public final TextView gdGoodsPrice;

  @NonNull
  public final TextView gdGoodsPriceOld;

  @NonNull
  public final TextView gdGoodsPriceWithCoupon;

  @NonNull
  public final LinearLayout gdGoodsPriceWithCouponLy;

  @NonNull
  public final TextView gdGoodsStock;

  /**
   * itemNumberLine and view are typed as plain View, so bind accepts any widget class under those
   * ids without a cast.
   */
  @NonNull
  public final View itemNumberLine;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private PopupGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout gdBg,
      @NonNull TextView gdBottomBtnCenter, @NonNull TextView gdBottomBtnLeft,
      @NonNull LinearLayout gdBottomBtnLy, @NonNull TextView gdBottomBtnRight,
      @NonNull RecyclerView gdCategoryLy, @NonNull ImageView gdCloseIcon,
      @NonNull TextView gdGoodsContent, @NonNull ImageView gdGoodsImg, @NonNull TextView gdGoodsPrice,
      @NonNull TextView gdGoodsPriceOld, @NonNull TextView gdGoodsPriceWithCoupon,
      @NonNull LinearLayout gdGoodsPriceWithCouponLy, @NonNull TextView gdGoodsStock,
      @NonNull View itemNumberLine, @NonNull View view) {
    this.rootView = rootView;
    this.gdBg = gdBg;
    this.gdBottomBtnCenter = gdBottomBtnCenter;
    this.gdBottomBtnLeft = gdBottomBtnLeft;
    this.gdBottomBtnLy = gdBottomBtnLy;
    this.gdBottomBtnRight = gdBottomBtnRight;
    this.gdCategoryLy = gdCategoryLy;
    this.gdCloseIcon = gdCloseIcon;
    this.gdGoodsContent = gdGoodsContent;
    this.gdGoodsImg = gdGoodsImg;
    this.gdGoodsPrice = gdGoodsPrice;
    this.gdGoodsPriceOld = gdGoodsPriceOld;
    this.gdGoodsPriceWithCoupon = gdGoodsPriceWithCoupon;
    this.gdGoodsPriceWithCouponLy = gdGoodsPriceWithCouponLy;
    this.gdGoodsStock = gdGoodsStock;
    this.itemNumberLine = itemNumberLine;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout root that need a parent's
   * LayoutParams are not applied, and the result is not attached anywhere.
   */
  @NonNull
  public static PopupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must only be true together with a non-null parent, because addView is then
   * called on it directly.
   */
  @NonNull
  public static PopupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater would return
    // parent instead of the inflated root and bind would search from the wrong view; parent is
    // still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.popup_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the popup_goods_detail root: it has to be a RelativeLayout or the cast at the
   * end throws ClassCastException, and every child id must resolve through findViewById, which
   * also matches rootView itself.
   */
  @NonNull
  public static PopupGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    // Any break skips the constructor call and lands on the throw below, with missingId still
    // holding the name set just before the failed lookup. For example, if gd_goods_img is absent,
    // missingId is "gdGoodsImg" and the seven later lookups never run.
    missingId: {
      missingId = "gdBg";
      RelativeLayout gdBg = rootView.findViewById(R.id.gd_bg);
      if (gdBg == null) {
        break missingId;
      }

      missingId = "gdBottomBtnCenter";
      TextView gdBottomBtnCenter = rootView.findViewById(R.id.gd_bottom_btn_center);
      if (gdBottomBtnCenter == null) {
        break missingId;
      }

      missingId = "gdBottomBtnLeft";
      TextView gdBottomBtnLeft = rootView.findViewById(R.id.gd_bottom_btn_left);
      if (gdBottomBtnLeft == null) {
        break missingId;
      }

      missingId = "gdBottomBtnLy";
      LinearLayout gdBottomBtnLy = rootView.findViewById(R.id.gd_bottom_btn_ly);
      if (gdBottomBtnLy == null) {
        break missingId;
      }

      missingId = "gdBottomBtnRight";
      TextView gdBottomBtnRight = rootView.findViewById(R.id.gd_bottom_btn_right);
      if (gdBottomBtnRight == null) {
        break missingId;
      }

      missingId = "gdCategoryLy";
      RecyclerView gdCategoryLy = rootView.findViewById(R.id.gd_category_ly);
      if (gdCategoryLy == null) {
        break missingId;
      }

      missingId = "gdCloseIcon";
      ImageView gdCloseIcon = rootView.findViewById(R.id.gd_close_icon);
      if (gdCloseIcon == null) {
        break missingId;
      }

      missingId = "gdGoodsContent";
      TextView gdGoodsContent = rootView.findViewById(R.id.gd_goods_content);
      if (gdGoodsContent == null) {
        break missingId;
      }

      missingId = "gdGoodsImg";
      ImageView gdGoodsImg = rootView.findViewById(R.id.gd_goods_img);
      if (gdGoodsImg == null) {
        break missingId;
      }

      missingId = "gdGoodsPrice";
      TextView gdGoodsPrice = rootView.findViewById(R.id.gd_goods_price);
      if (gdGoodsPrice == null) {
        break missingId;
      }

      missingId = "gdGoodsPriceOld";
      TextView gdGoodsPriceOld = rootView.findViewById(R.id.gd_goods_price_old);
      if (gdGoodsPriceOld == null) {
        break missingId;
      }

      missingId = "gdGoodsPriceWithCoupon";
      TextView gdGoodsPriceWithCoupon = rootView.findViewById(R.id.gd_goods_price_with_coupon);
      if (gdGoodsPriceWithCoupon == null) {
        break missingId;
      }

      missingId = "gdGoodsPriceWithCouponLy";
      LinearLayout gdGoodsPriceWithCouponLy = rootView.findViewById(R.id.gd_goods_price_with_coupon_ly);
      if (gdGoodsPriceWithCouponLy == null) {
        break missingId;
      }

      missingId = "gdGoodsStock";
      TextView gdGoodsStock = rootView.findViewById(R.id.gd_goods_stock);
      if (gdGoodsStock == null) {
        break missingId;
      }

      missingId = "itemNumberLine";
      View itemNumberLine = rootView.findViewById(R.id.item_number_line);
      if (itemNumberLine == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new PopupGoodsDetailBinding((RelativeLayout) rootView, gdBg, gdBottomBtnCenter,
          gdBottomBtnLeft, gdBottomBtnLy, gdBottomBtnRight, gdCategoryLy, gdCloseIcon, gdGoodsContent,
          gdGoodsImg, gdGoodsPrice, gdGoodsPriceOld, gdGoodsPriceWithCoupon,
          gdGoodsPriceWithCouponLy, gdGoodsStock, itemNumberLine, view);
    }
    // The message is the fixed prefix followed by the field name, for example ending in
    // "gdCloseIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
