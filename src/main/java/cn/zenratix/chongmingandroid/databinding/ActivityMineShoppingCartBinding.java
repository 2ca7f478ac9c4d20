/*
 * Binds the activity_mine_shopping_cart layout to typed references. Either inflate creates the
 * root view, or a caller passes an existing root to bind. bind then finds twenty-two child views
 * by resource id, wraps the three included layouts among them in their own binding objects, and
 * passes everything to the private constructor. Callers get instances only through inflate or
 * bind, then use the public final fields and getRoot. Each reference is set once, so a binding
 * always holds the views that were found when bind ran.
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
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;

/**
 * Every field is final and assigned once by the private constructor, which only bind calls. The
 * three binding-typed fields give access to the views inside included layouts rather than being
 * views themselves.
 */
public final class ActivityMineShoppingCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FoldViewLayout foldView;

  /**
   * Holds the binding of an included layout, not a plain view, so the included layout's children
   * are reached through this object. The same holds for includeTopTitle and layoutBlankData.
   */
  @NonNull
  public final DialogMallDiscountBinding includeDiscount;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivCouponGo;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llDiscountDetail;

  @NonNull
  public final LinearLayout llGoPay;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final RelativeLayout rlAllDelete;

  @NonNull
  public final RelativeLayout rlAllSelect;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponGo;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscountDetail;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null. It stores each reference as given, without checks of its own.
   */
  private ActivityMineShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull FoldViewLayout foldView, @NonNull DialogMallDiscountBinding includeDiscount,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivCouponGo, @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull LinearLayout llDiscountDetail, @NonNull LinearLayout llGoPay,
      @NonNull LinearLayout llNoNet, @NonNull RelativeLayout rlAllDelete,
      @NonNull RelativeLayout rlAllSelect, @NonNull RelativeLayout rlCoupon,
      @NonNull RecyclerView rvCards, @NonNull TextView tvAllDelete, @NonNull TextView tvAllSelect,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponGo, @NonNull TextView tvCouponTips,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDiscountDetail,
      @NonNull TextView tvGoPay, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.foldView = foldView;
    this.includeDiscount = includeDiscount;
    this.includeTopTitle = includeTopTitle;
    this.ivAllSelect = ivAllSelect;
    this.ivCouponGo = ivCouponGo;
    this.layoutBlankData = layoutBlankData;
    this.llDiscountDetail = llDiscountDetail;
    this.llGoPay = llGoPay;
    this.llNoNet = llNoNet;
    this.rlAllDelete = rlAllDelete;
    this.rlAllSelect = rlAllSelect;
    this.rlCoupon = rlCoupon;
    this.rvCards = rvCards;
    this.tvAllDelete = tvAllDelete;
    this.tvAllSelect = tvAllSelect;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponGo = tvCouponGo;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvGoPay = tvGoPay;
    this.tvMoney = tvMoney;
  }

  /**
   * Returns the same object that bind received as rootView, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout params from the XML are not resolved against
   * any container, and the result stays detached.
   */
  @NonNull
  public static ActivityMineShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. This makes inflate return
    // the layout's own root rather than the parent, so bind gets the view it expects. The parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_mine_shopping_cart, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The cast in the return throws ClassCastException if rootView
   * is not a RelativeLayout.
   */
  @NonNull
  public static ActivityMineShoppingCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it, with missingId
    // still naming the view that was not found. Reaching the return inside the block skips the
    // throw entirely.
    missingId: {
      id = R.id.foldView;
      missingId = "foldView";
      // findViewById searches rootView and its descendants. If an id occurs more than once,
      // whichever match it returns is the one bound.
      FoldViewLayout foldView = rootView.findViewById(id);
      if (foldView == null) {
        break missingId;
      }

      id = R.id.includeDiscount;
      missingId = "includeDiscount";
      View includeDiscount = rootView.findViewById(id);
      if (includeDiscount == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in that layout's own
      // binding to expose its children. includeTopTitle and layoutBlankData are handled the same
      // way.
      DialogMallDiscountBinding binding_includeDiscount = DialogMallDiscountBinding.bind(includeDiscount);

      id = R.id.includeTopTitle;
      missingId = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ivAllSelect;
      missingId = "ivAllSelect";
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ivCouponGo;
      missingId = "ivCouponGo";
      ImageView ivCouponGo = rootView.findViewById(id);
      if (ivCouponGo == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      // The message carries the field name, not the resource id: an absent layout_blank_data is
      // reported as layoutBlankData.
      missingId = "layoutBlankData";
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llDiscountDetail;
      missingId = "llDiscountDetail";
      LinearLayout llDiscountDetail = rootView.findViewById(id);
      if (llDiscountDetail == null) {
        break missingId;
      }

      id = R.id.llGoPay;
      missingId = "llGoPay";
      LinearLayout llGoPay = rootView.findViewById(id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      missingId = "llNoNet";
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.rlAllDelete;
      missingId = "rlAllDelete";
      RelativeLayout rlAllDelete = rootView.findViewById(id);
      if (rlAllDelete == null) {
        break missingId;
      }

      id = R.id.rlAllSelect;
      missingId = "rlAllSelect";
      RelativeLayout rlAllSelect = rootView.findViewById(id);
      if (rlAllSelect == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      missingId = "rlCoupon";
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here. Its adapter and item views are not part of
      // this binding.
      id = R.id.rvCards;
      missingId = "rvCards";
      RecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvAllDelete;
      missingId = "tvAllDelete";
      TextView tvAllDelete = rootView.findViewById(id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      missingId = "tvAllSelect";
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      missingId = "tvCouponDesc";
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponGo;
      missingId = "tvCouponGo";
      TextView tvCouponGo = rootView.findViewById(id);
      if (tvCouponGo == null) {
        break missingId;
      }

      id = R.id.tvCouponTips;
      missingId = "tvCouponTips";
      TextView tvCouponTips = rootView.findViewById(id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      missingId = "tvCouponTitle";
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountDetail;
      missingId = "tvDiscountDetail";
      TextView tvDiscountDetail = rootView.findViewById(id);
      if (tvDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      missingId = "tvGoPay";
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new ActivityMineShoppingCartBinding((RelativeLayout) rootView, foldView,
          binding_includeDiscount, binding_includeTopTitle, ivAllSelect, ivCouponGo,
          binding_layoutBlankData, llDiscountDetail, llGoPay, llNoNet, rlAllDelete, rlAllSelect,
          rlCoupon, rvCards, tvAllDelete, tvAllSelect, tvCouponDesc, tvCouponGo, tvCouponTips,
          tvCouponTitle, tvDiscountDetail, tvGoPay, tvMoney);
    }
    // For example, if tvMoney is the only absent view, all earlier lookups pass and this throws
    // with the message "Missing required view with ID: tvMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
