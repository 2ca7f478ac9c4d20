/*
 * Holds typed references to the product-detail layout's bound views: cart and service frames, buy
 * and add-to-cart rows with their labels, the refreshable RecyclerView, the top bar and an
 * included blank-data layout. inflate produces the view tree from activity_product_detail, then
 * bind resolves each view by ID under that root in a fixed order and passes all of them to the
 * private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that field, so an instance exists only when all sixteen child
 * references and the root are present. Every field is final, so the references never change after
 * bind.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;
import com.example.myutilslibrary.view.XTopBarView;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProductDetailCart;

  @NonNull
  public final FrameLayout flProductDetailCustomerService;

  /**
   * Stored as the included layout's binding rather than a raw view, so the included children are
   * reached through this object.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final RelativeLayout layoutProductDetailContainer;

  @NonNull
  public final LinearLayout llProductDetailAddCart;

  @NonNull
  public final LinearLayout llProductDetailBuy;

  @NonNull
  public final RecyclerView recyProductDetail;

  @NonNull
  public final XRefreshLayout refreshProductDetail;

  @NonNull
  public final RelativeLayout rlProductDetailBottom;

  @NonNull
  public final XTopBarView topBarProductDetail;

  @NonNull
  public final TextView tvProductDetailAddCart;

  @NonNull
  public final TextView tvProductDetailAddTip;

  @NonNull
  public final TextView tvProductDetailAvailable;

  @NonNull
  public final TextView tvProductDetailBuy;

  @NonNull
  public final TextView tvProductDetailBuyTip;

  @NonNull
  public final TextView tvProductDetailCartCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProductDetailCart,
      @NonNull FrameLayout flProductDetailCustomerService,
      @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull RelativeLayout layoutProductDetailContainer,
      @NonNull LinearLayout llProductDetailAddCart, @NonNull LinearLayout llProductDetailBuy,
      @NonNull RecyclerView recyProductDetail, @NonNull XRefreshLayout refreshProductDetail,
      @NonNull RelativeLayout rlProductDetailBottom, @NonNull XTopBarView topBarProductDetail,
      @NonNull TextView tvProductDetailAddCart, @NonNull TextView tvProductDetailAddTip,
      @NonNull TextView tvProductDetailAvailable, @NonNull TextView tvProductDetailBuy,
      @NonNull TextView tvProductDetailBuyTip, @NonNull TextView tvProductDetailCartCount) {
    this.rootView = rootView;
    this.flProductDetailCart = flProductDetailCart;
    this.flProductDetailCustomerService = flProductDetailCustomerService;
    this.layoutBlankData = layoutBlankData;
    this.layoutProductDetailContainer = layoutProductDetailContainer;
    this.llProductDetailAddCart = llProductDetailAddCart;
    this.llProductDetailBuy = llProductDetailBuy;
    this.recyProductDetail = recyProductDetail;
    this.refreshProductDetail = refreshProductDetail;
    this.rlProductDetailBottom = rlProductDetailBottom;
    this.topBarProductDetail = topBarProductDetail;
    this.tvProductDetailAddCart = tvProductDetailAddCart;
    this.tvProductDetailAddTip = tvProductDetailAddTip;
    this.tvProductDetailAvailable = tvProductDetailAvailable;
    this.tvProductDetailBuy = tvProductDetailBuy;
    this.tvProductDetailBuyTip = tvProductDetailBuyTip;
    this.tvProductDetailCartCount = tvProductDetailCartCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because a true value would make inflate return the parent
    // instead of the layout root, breaking bind and its cast. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each view is found at any nesting
   * depth, and the first match wins if an ID repeats.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the current lookup and is reassigned before each findViewById call.
    int id;
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // Each failed lookup records its field name and breaks out of this labeled block, skipping the
    // remaining lookups and the constructor call and landing on the throw below. For example, if
    // both llProductDetailBuy and tvProductDetailBuy were absent, only llProductDetailBuy is
    // reported, because it is checked first.
    missingId: {
      id = R.id.fl_product_detail_cart;
      FrameLayout flProductDetailCart = rootView.findViewById(id);
      if (flProductDetailCart == null) {
        missingId = "flProductDetailCart";
        break missingId;
      }

      id = R.id.fl_product_detail_customer_service;
      FrameLayout flProductDetailCustomerService = rootView.findViewById(id);
      if (flProductDetailCustomerService == null) {
        missingId = "flProductDetailCustomerService";
        break missingId;
      }

      // The include's ID yields the included layout's root, typed here as a plain View before it
      // is wrapped.
      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        missingId = "layoutBlankData";
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null view.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.layout_product_detail_container;
      RelativeLayout layoutProductDetailContainer = rootView.findViewById(id);
      if (layoutProductDetailContainer == null) {
        missingId = "layoutProductDetailContainer";
        break missingId;
      }

      id = R.id.ll_product_detail_add_cart;
      LinearLayout llProductDetailAddCart = rootView.findViewById(id);
      if (llProductDetailAddCart == null) {
        missingId = "llProductDetailAddCart";
        break missingId;
      }

      id = R.id.ll_product_detail_buy;
      LinearLayout llProductDetailBuy = rootView.findViewById(id);
      if (llProductDetailBuy == null) {
        missingId = "llProductDetailBuy";
        break missingId;
      }

      id = R.id.recy_product_detail;
      RecyclerView recyProductDetail = rootView.findViewById(id);
      if (recyProductDetail == null) {
        missingId = "recyProductDetail";
        break missingId;
      }

      id = R.id.refresh_product_detail;
      // The lookup returns whatever type the layout declares, so a view with this ID that is not
      // an XRefreshLayout fails with ClassCastException rather than the null-check message.
      XRefreshLayout refreshProductDetail = rootView.findViewById(id);
      if (refreshProductDetail == null) {
        missingId = "refreshProductDetail";
        break missingId;
      }

      id = R.id.rl_product_detail_bottom;
      RelativeLayout rlProductDetailBottom = rootView.findViewById(id);
      if (rlProductDetailBottom == null) {
        missingId = "rlProductDetailBottom";
        break missingId;
      }

      id = R.id.topBar_product_detail;
      XTopBarView topBarProductDetail = rootView.findViewById(id);
      if (topBarProductDetail == null) {
        missingId = "topBarProductDetail";
        break missingId;
      }

      id = R.id.tv_product_detail_add_cart;
      TextView tvProductDetailAddCart = rootView.findViewById(id);
      if (tvProductDetailAddCart == null) {
        missingId = "tvProductDetailAddCart";
        break missingId;
      }

      id = R.id.tv_product_detail_add_tip;
      TextView tvProductDetailAddTip = rootView.findViewById(id);
      if (tvProductDetailAddTip == null) {
        missingId = "tvProductDetailAddTip";
        break missingId;
      }

      id = R.id.tv_product_detail_available;
      TextView tvProductDetailAvailable = rootView.findViewById(id);
      if (tvProductDetailAvailable == null) {
        missingId = "tvProductDetailAvailable";
        break missingId;
      }

      id = R.id.tv_product_detail_buy;
      TextView tvProductDetailBuy = rootView.findViewById(id);
      if (tvProductDetailBuy == null) {
        missingId = "tvProductDetailBuy";
        break missingId;
      }

      id = R.id.tv_product_detail_buy_tip;
      TextView tvProductDetailBuyTip = rootView.findViewById(id);
      if (tvProductDetailBuyTip == null) {
        missingId = "tvProductDetailBuyTip";
        break missingId;
      }

      id = R.id.tv_product_detail_cart_count;
      TextView tvProductDetailCartCount = rootView.findViewById(id);
      if (tvProductDetailCartCount == null) {
        missingId = "tvProductDetailCartCount";
        break missingId;
      }

      // Reached only when every lookup above succeeded. The FrameLayout cast throws
      // ClassCastException if the root is some other view type.
      return new ActivityProductDetailBinding((FrameLayout) rootView, flProductDetailCart,
          flProductDetailCustomerService, binding_layoutBlankData, layoutProductDetailContainer,
          llProductDetailAddCart, llProductDetailBuy, recyProductDetail, refreshProductDetail,
          rlProductDetailBottom, topBarProductDetail, tvProductDetailAddCart, tvProductDetailAddTip,
          tvProductDetailAvailable, tvProductDetailBuy, tvProductDetailBuyTip,
          tvProductDetailCartCount);
    }
    // Reached only through a break, so missingId is always assigned here. The message carries the
    // field name, such as "tvProductDetailBuyTip", not the resource name
    // tv_product_detail_buy_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
