/*
 * Gives typed access to the views of the order detail layout. inflate builds the tree from
 * R.layout.activity_order_detail, optionally adds it to a parent, and passes its root to bind.
 * bind finds each view by resource id, wraps the two included layouts in their own binding
 * classes, and only then calls the private constructor, which stores every reference in a final
 * field. A missing view ends binding with a NullPointerException naming the first absent field, so
 * a partly filled instance never exists. getRoot returns that same root view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallProductListView;

import com.synolio.view.XSpannableTextView;
import com.synolio.view.refresh.XRefreshLayout;

/**
 * 订单详情
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is typed RelativeLayout because bind casts the incoming view
   * to that class, and it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOrderDetailBottom;

  @NonNull
  public final FrameLayout flOrderDetailCustomService;

  /**
   * Holds the binding of the included toolbar layout, not its View, so the toolbar's children are
   * reached through this nested object. bind builds it with CustomToolbarBinding.bind.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAddressGo;

  @NonNull
  public final ImageView ivOrderDetailExpressDelivery;

  @NonNull
  public final ImageView ivOrderDetailPerson;

  @NonNull
  public final ImageView ivOrderDetailStatus;

  /**
   * Nested binding for the included blank-data layout. Like includeTopTitle, bind finds it as a
   * plain View and then wraps it with LayoutBlankDataBinding.bind.
   */
  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llGroupDetailGo;

  @NonNull
  public final XRefreshLayout refreshOrderDetail;

  @NonNull
  public final RelativeLayout rlOrderDetailDiscountValue;

  @NonNull
  public final RelativeLayout rlOrderDetailExpressDelivery;

  @NonNull
  public final RelativeLayout rlOrderDetailPayBottom;

  /**
   * Declared LinearLayout. bind assigns findViewById's generic result to this type, so if the view
   * under R.id.rlPublish were of another class, binding would fail with ClassCastException rather
   * than with the missing-view message.
   */
  @NonNull
  public final LinearLayout rlPublish;

  @NonNull
  public final Space spaceOrderDetailBottom;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvOrderDetailConfirm;

  @NonNull
  public final TextView tvOrderDetailDeliveryFee;

  @NonNull
  public final TextView tvOrderDetailDiscountValue;

  @NonNull
  public final TextView tvOrderDetailExpressDelivery;

  @NonNull
  public final TextView tvOrderDetailExpressDeliveryDate;

  @NonNull
  public final TextView tvOrderDetailExt;

  @NonNull
  public final TextView tvOrderDetailOrderCreateTime;

  @NonNull
  public final TextView tvOrderDetailOrderDeliveryTime;

  @NonNull
  public final TextView tvOrderDetailOrderId;

  /**
   * An ImageView, not a TextView, so text setters are not available on it. bind looks it up with
   * that type.
   */
  @NonNull
  public final ImageView tvOrderDetailOrderIdCopy;

  @NonNull
  public final TextView tvOrderDetailOrderPayTime;

  @NonNull
  public final TextView tvOrderDetailPay;

  /**
   * Declared with the library type XSpannableTextView, so callers reach its own members without a
   * cast.
   */
  @NonNull
  public final XSpannableTextView tvOrderDetailPayPrice;

  @NonNull
  public final TextView tvOrderDetailPerson;

  @NonNull
  public final TextView tvOrderDetailPersonAddress;

  @NonNull
  public final TextView tvOrderDetailPersonPhone;

  @NonNull
  public final TextView tvOrderDetailPrice;

  @NonNull
  public final TextView tvOrderDetailRealPayValue;

  @NonNull
  public final TextView tvOrderDetailStatus;

  @NonNull
  public final TextView tvOrderDetailStatusMessage;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvPublish;

  /**
   * The project's MallProductListView from the shop package, found and stored like the other
   * views.
   */
  @NonNull
  public final MallProductListView viewOrderDetailProductList;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Each argument
   * goes unchanged into its matching final field, so the references stay fixed for the life of the
   * binding.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flOrderDetailBottom, @NonNull FrameLayout flOrderDetailCustomService,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAddressGo,
      @NonNull ImageView ivOrderDetailExpressDelivery, @NonNull ImageView ivOrderDetailPerson,
      @NonNull ImageView ivOrderDetailStatus, @NonNull LayoutBlankDataBinding layoutBlankData,
      @NonNull LinearLayout llGroupDetailGo, @NonNull XRefreshLayout refreshOrderDetail,
      @NonNull RelativeLayout rlOrderDetailDiscountValue,
      @NonNull RelativeLayout rlOrderDetailExpressDelivery,
      @NonNull RelativeLayout rlOrderDetailPayBottom, @NonNull LinearLayout rlPublish,
      @NonNull Space spaceOrderDetailBottom, @NonNull TextView tvAppraise, @NonNull TextView tvCheck,
      @NonNull TextView tvOrderDetailConfirm, @NonNull TextView tvOrderDetailDeliveryFee,
      @NonNull TextView tvOrderDetailDiscountValue,
      @NonNull TextView tvOrderDetailExpressDelivery,
      @NonNull TextView tvOrderDetailExpressDeliveryDate, @NonNull TextView tvOrderDetailExt,
      @NonNull TextView tvOrderDetailOrderCreateTime,
      @NonNull TextView tvOrderDetailOrderDeliveryTime, @NonNull TextView tvOrderDetailOrderId,
      @NonNull ImageView tvOrderDetailOrderIdCopy, @NonNull TextView tvOrderDetailOrderPayTime,
      @NonNull TextView tvOrderDetailPay, @NonNull XSpannableTextView tvOrderDetailPayPrice,
      @NonNull TextView tvOrderDetailPerson, @NonNull TextView tvOrderDetailPersonAddress,
      @NonNull TextView tvOrderDetailPersonPhone, @NonNull TextView tvOrderDetailPrice,
      @NonNull TextView tvOrderDetailRealPayValue, @NonNull TextView tvOrderDetailStatus,
      @NonNull TextView tvOrderDetailStatusMessage, @NonNull TextView tvPayStyle,
      @NonNull TextView tvPublish, @NonNull MallProductListView viewOrderDetailProductList) {
    this.rootView = rootView;
    this.flOrderDetailBottom = flOrderDetailBottom;
    this.flOrderDetailCustomService = flOrderDetailCustomService;
    this.includeTopTitle = includeTopTitle;
    this.ivAddressGo = ivAddressGo;
    this.ivOrderDetailExpressDelivery = ivOrderDetailExpressDelivery;
    this.ivOrderDetailPerson = ivOrderDetailPerson;
    this.ivOrderDetailStatus = ivOrderDetailStatus;
    this.layoutBlankData = layoutBlankData;
    this.llGroupDetailGo = llGroupDetailGo;
    this.refreshOrderDetail = refreshOrderDetail;
    this.rlOrderDetailDiscountValue = rlOrderDetailDiscountValue;
    this.rlOrderDetailExpressDelivery = rlOrderDetailExpressDelivery;
    this.rlOrderDetailPayBottom = rlOrderDetailPayBottom;
    this.rlPublish = rlPublish;
    this.spaceOrderDetailBottom = spaceOrderDetailBottom;
    this.tvAppraise = tvAppraise;
    this.tvCheck = tvCheck;
    this.tvOrderDetailConfirm = tvOrderDetailConfirm;
    this.tvOrderDetailDeliveryFee = tvOrderDetailDeliveryFee;
    this.tvOrderDetailDiscountValue = tvOrderDetailDiscountValue;
    this.tvOrderDetailExpressDelivery = tvOrderDetailExpressDelivery;
    this.tvOrderDetailExpressDeliveryDate = tvOrderDetailExpressDeliveryDate;
    this.tvOrderDetailExt = tvOrderDetailExt;
    this.tvOrderDetailOrderCreateTime = tvOrderDetailOrderCreateTime;
    this.tvOrderDetailOrderDeliveryTime = tvOrderDetailOrderDeliveryTime;
    this.tvOrderDetailOrderId = tvOrderDetailOrderId;
    this.tvOrderDetailOrderIdCopy = tvOrderDetailOrderIdCopy;
    this.tvOrderDetailOrderPayTime = tvOrderDetailOrderPayTime;
    this.tvOrderDetailPay = tvOrderDetailPay;
    this.tvOrderDetailPayPrice = tvOrderDetailPayPrice;
    this.tvOrderDetailPerson = tvOrderDetailPerson;
    this.tvOrderDetailPersonAddress = tvOrderDetailPersonAddress;
    this.tvOrderDetailPersonPhone = tvOrderDetailPersonPhone;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.tvOrderDetailRealPayValue = tvOrderDetailRealPayValue;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailStatusMessage = tvOrderDetailStatusMessage;
    this.tvPayStyle = tvPayStyle;
    this.tvPublish = tvPublish;
    this.viewOrderDetailProductList = viewOrderDetailProductList;
  }

  /**
   * Returns the same view that was passed to bind, already cast. The narrower RelativeLayout
   * return type still satisfies ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater has no container to
   * build layout params for the root, so those are left to whoever adds the view later.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. An attaching inflate would return the parent instead of the
    // inflated root, so the optional addView below is done separately. That way bind always
    // receives the layout's own top view, while a non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // attachToParent true requires a non-null parent. With null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is raised with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has every listed id and a RelativeLayout root, not only one made
   * by inflate. Example: if R.id.tvCheck is absent, the lookups through tvAppraise succeed,
   * missingId becomes "tvCheck", and the method throws "Missing required view with ID: tvCheck";
   * later ids are never tried.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Resource id of the lookup in progress, reassigned before each findViewById.
    int id;
    // Name of the first binding field whose view is absent
    String missingId;
    // Labeled block. The success path ends in the return inside it, and every break sets missingId
    // before jumping past the block to the throw.
    missingId: {
      id = R.id.fl_order_detail_bottom;
      FrameLayout flOrderDetailBottom = rootView.findViewById(id);
      if (flOrderDetailBottom == null) {
        missingId = "flOrderDetailBottom";
        break missingId;
      }

      id = R.id.fl_order_detail_custom_service;
      FrameLayout flOrderDetailCustomService = rootView.findViewById(id);
      if (flOrderDetailCustomService == null) {
        missingId = "flOrderDetailCustomService";
        break missingId;
      }

      // The include is fetched as a plain View and wrapped only after the null check, so
      // CustomToolbarBinding.bind is never handed null. Anything that call throws propagates out
      // of this method.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ivAddressGo;
      ImageView ivAddressGo = rootView.findViewById(id);
      if (ivAddressGo == null) {
        missingId = "ivAddressGo";
        break missingId;
      }

      id = R.id.iv_order_detail_express_delivery;
      ImageView ivOrderDetailExpressDelivery = rootView.findViewById(id);
      if (ivOrderDetailExpressDelivery == null) {
        missingId = "ivOrderDetailExpressDelivery";
        break missingId;
      }

      id = R.id.iv_order_detail_person;
      ImageView ivOrderDetailPerson = rootView.findViewById(id);
      if (ivOrderDetailPerson == null) {
        missingId = "ivOrderDetailPerson";
        break missingId;
      }

      id = R.id.iv_order_detail_status;
      ImageView ivOrderDetailStatus = rootView.findViewById(id);
      if (ivOrderDetailStatus == null) {
        missingId = "ivOrderDetailStatus";
        break missingId;
      }

      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        missingId = "layoutBlankData";
        break missingId;
      }
      // Same order as the toolbar include: the null check comes first, then the wrap, so the
      // nested bind always receives a found view.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llGroupDetailGo;
      LinearLayout llGroupDetailGo = rootView.findViewById(id);
      if (llGroupDetailGo == null) {
        missingId = "llGroupDetailGo";
        break missingId;
      }

      id = R.id.refresh_order_detail;
      XRefreshLayout refreshOrderDetail = rootView.findViewById(id);
      if (refreshOrderDetail == null) {
        missingId = "refreshOrderDetail";
        break missingId;
      }

      id = R.id.rl_order_detail_discount_value;
      RelativeLayout rlOrderDetailDiscountValue = rootView.findViewById(id);
      if (rlOrderDetailDiscountValue == null) {
        missingId = "rlOrderDetailDiscountValue";
        break missingId;
      }

      id = R.id.rl_order_detail_express_delivery;
      RelativeLayout rlOrderDetailExpressDelivery = rootView.findViewById(id);
      if (rlOrderDetailExpressDelivery == null) {
        missingId = "rlOrderDetailExpressDelivery";
        break missingId;
      }

      id = R.id.rl_order_detail_pay_bottom;
      RelativeLayout rlOrderDetailPayBottom = rootView.findViewById(id);
      if (rlOrderDetailPayBottom == null) {
        missingId = "rlOrderDetailPayBottom";
        break missingId;
      }

      id = R.id.rlPublish;
      LinearLayout rlPublish = rootView.findViewById(id);
      if (rlPublish == null) {
        missingId = "rlPublish";
        break missingId;
      }

      id = R.id.space_order_detail_bottom;
      Space spaceOrderDetailBottom = rootView.findViewById(id);
      if (spaceOrderDetailBottom == null) {
        missingId = "spaceOrderDetailBottom";
        break missingId;
      }

      id = R.id.tvAppraise;
      TextView tvAppraise = rootView.findViewById(id);
      if (tvAppraise == null) {
        missingId = "tvAppraise";
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        missingId = "tvCheck";
        break missingId;
      }

      id = R.id.tv_order_detail_confirm;
      TextView tvOrderDetailConfirm = rootView.findViewById(id);
      if (tvOrderDetailConfirm == null) {
        missingId = "tvOrderDetailConfirm";
        break missingId;
      }

      id = R.id.tv_order_detail_delivery_fee;
      TextView tvOrderDetailDeliveryFee = rootView.findViewById(id);
      if (tvOrderDetailDeliveryFee == null) {
        missingId = "tvOrderDetailDeliveryFee";
        break missingId;
      }

      id = R.id.tv_order_detail_discount_value;
      TextView tvOrderDetailDiscountValue = rootView.findViewById(id);
      if (tvOrderDetailDiscountValue == null) {
        missingId = "tvOrderDetailDiscountValue";
        break missingId;
      }

      id = R.id.tv_order_detail_express_delivery;
      TextView tvOrderDetailExpressDelivery = rootView.findViewById(id);
      if (tvOrderDetailExpressDelivery == null) {
        missingId = "tvOrderDetailExpressDelivery";
        break missingId;
      }

      id = R.id.tv_order_detail_express_delivery_date;
      TextView tvOrderDetailExpressDeliveryDate = rootView.findViewById(id);
      if (tvOrderDetailExpressDeliveryDate == null) {
        missingId = "tvOrderDetailExpressDeliveryDate";
        break missingId;
      }

      id = R.id.tv_order_detail_ext;
      TextView tvOrderDetailExt = rootView.findViewById(id);
      if (tvOrderDetailExt == null) {
        missingId = "tvOrderDetailExt";
        break missingId;
      }

      id = R.id.tv_order_detail_order_create_time;
      TextView tvOrderDetailOrderCreateTime = rootView.findViewById(id);
      if (tvOrderDetailOrderCreateTime == null) {
        missingId = "tvOrderDetailOrderCreateTime";
        break missingId;
      }

      id = R.id.tv_order_detail_order_delivery_time;
      TextView tvOrderDetailOrderDeliveryTime = rootView.findViewById(id);
      if (tvOrderDetailOrderDeliveryTime == null) {
        missingId = "tvOrderDetailOrderDeliveryTime";
        break missingId;
      }

      id = R.id.tv_order_detail_order_id;
      TextView tvOrderDetailOrderId = rootView.findViewById(id);
      if (tvOrderDetailOrderId == null) {
        missingId = "tvOrderDetailOrderId";
        break missingId;
      }

      id = R.id.tv_order_detail_order_id_copy;
      ImageView tvOrderDetailOrderIdCopy = rootView.findViewById(id);
      if (tvOrderDetailOrderIdCopy == null) {
        missingId = "tvOrderDetailOrderIdCopy";
        break missingId;
      }

      id = R.id.tv_order_detail_order_pay_time;
      TextView tvOrderDetailOrderPayTime = rootView.findViewById(id);
      if (tvOrderDetailOrderPayTime == null) {
        missingId = "tvOrderDetailOrderPayTime";
        break missingId;
      }

      id = R.id.tv_order_detail_pay;
      TextView tvOrderDetailPay = rootView.findViewById(id);
      if (tvOrderDetailPay == null) {
        missingId = "tvOrderDetailPay";
        break missingId;
      }

      // The local uses the same XSpannableTextView type as the field, so the generic lookup casts
      // to it directly.
      id = R.id.tv_order_detail_pay_price;
      XSpannableTextView tvOrderDetailPayPrice = rootView.findViewById(id);
      if (tvOrderDetailPayPrice == null) {
        missingId = "tvOrderDetailPayPrice";
        break missingId;
      }

      id = R.id.tv_order_detail_person;
      TextView tvOrderDetailPerson = rootView.findViewById(id);
      if (tvOrderDetailPerson == null) {
        missingId = "tvOrderDetailPerson";
        break missingId;
      }

      id = R.id.tv_order_detail_person_address;
      TextView tvOrderDetailPersonAddress = rootView.findViewById(id);
      if (tvOrderDetailPersonAddress == null) {
        missingId = "tvOrderDetailPersonAddress";
        break missingId;
      }

      id = R.id.tv_order_detail_person_phone;
      TextView tvOrderDetailPersonPhone = rootView.findViewById(id);
      if (tvOrderDetailPersonPhone == null) {
        missingId = "tvOrderDetailPersonPhone";
        break missingId;
      }

      id = R.id.tv_order_detail_price;
      TextView tvOrderDetailPrice = rootView.findViewById(id);
      if (tvOrderDetailPrice == null) {
        missingId = "tvOrderDetailPrice";
        break missingId;
      }

      id = R.id.tv_order_detail_real_pay_value;
      TextView tvOrderDetailRealPayValue = rootView.findViewById(id);
      if (tvOrderDetailRealPayValue == null) {
        missingId = "tvOrderDetailRealPayValue";
        break missingId;
      }

      id = R.id.tv_order_detail_status;
      TextView tvOrderDetailStatus = rootView.findViewById(id);
      if (tvOrderDetailStatus == null) {
        missingId = "tvOrderDetailStatus";
        break missingId;
      }

      id = R.id.tv_order_detail_status_message;
      TextView tvOrderDetailStatusMessage = rootView.findViewById(id);
      if (tvOrderDetailStatusMessage == null) {
        missingId = "tvOrderDetailStatusMessage";
        break missingId;
      }

      id = R.id.tvPayStyle;
      TextView tvPayStyle = rootView.findViewById(id);
      if (tvPayStyle == null) {
        missingId = "tvPayStyle";
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        missingId = "tvPublish";
        break missingId;
      }

      // Last lookup. Only when it also succeeds does control reach the constructor call below.
      id = R.id.view_order_detail_product_list;
      MallProductListView viewOrderDetailProductList = rootView.findViewById(id);
      if (viewOrderDetailProductList == null) {
        missingId = "viewOrderDetailProductList";
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root type
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, flOrderDetailBottom,
          flOrderDetailCustomService, binding_includeTopTitle, ivAddressGo,
          ivOrderDetailExpressDelivery, ivOrderDetailPerson, ivOrderDetailStatus,
          binding_layoutBlankData, llGroupDetailGo, refreshOrderDetail,
          rlOrderDetailDiscountValue, rlOrderDetailExpressDelivery, rlOrderDetailPayBottom,
          rlPublish, spaceOrderDetailBottom, tvAppraise, tvCheck, tvOrderDetailConfirm,
          tvOrderDetailDeliveryFee, tvOrderDetailDiscountValue, tvOrderDetailExpressDelivery,
          tvOrderDetailExpressDeliveryDate, tvOrderDetailExt, tvOrderDetailOrderCreateTime,
          tvOrderDetailOrderDeliveryTime, tvOrderDetailOrderId, tvOrderDetailOrderIdCopy,
          tvOrderDetailOrderPayTime, tvOrderDetailPay, tvOrderDetailPayPrice, tvOrderDetailPerson,
          tvOrderDetailPersonAddress, tvOrderDetailPersonPhone, tvOrderDetailPrice,
          tvOrderDetailRealPayValue, tvOrderDetailStatus, tvOrderDetailStatusMessage, tvPayStyle,
          tvPublish, viewOrderDetailProductList);
    }
    // Reached only through a break. concat appends the field name recorded just before that break,
    // and NullPointerException is the type used to signal a missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
