/*
 * Lists an order's products as vertical rows, each showing image, title, SKU text, price, count
 * and a refund button whose label and target page come from the order status and any refund that
 * covers the product. bindData(MallOrderDetailInfo) is the entry: it stores the order, resets both
 * counters and calls the list overload, which clears old rows and adds one row per product with a
 * divider between rows. Rows read the stored order, so it must be set before they are built. When
 * every product has a completed refund, the refund callback gets a message during binding;
 * hideRefundBtn can later hide all buttons.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XJSONUtils;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class MallProductListView extends LinearLayout {


  public MallProductListView(Context context) {
    this(context, null);
  }

  public MallProductListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MallProductListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }
  /**
   * Gets a message once all products are refunded; it must be set before binding, since the check
   * runs while rows are built.
   */
  public interface RefundCallBack {
    void onBack(String str);
  }
  private RefundCallBack refundCallBack;
  public void setRefundCallBack(RefundCallBack callBack) {
    refundCallBack = callBack;
  }

  private void initView() {
    setOrientation(VERTICAL);

  }
  public void bindData(List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean> data,List<MallOrderDetailInfo.RefundOrderItemBean> ids) {
    // Clears old rows first, so rebinding replaces rather than appends; empty data leaves the list
    // empty.
    removeAllViews();
    if (ObjectUtils.isEmpty(data)) {
      return;
    }
    // Compared against refundProductCount when a completed refund is bound.
    productCount = data.size();
    for (int i = 0; i < data.size(); i++) {
      // A divider goes before every row but the first: 3 products give 3 rows and 2 dividers, 5
      // children in all.
      if (i != 0) {
        addDivider();
      }

      setItemProductView(data.get(i),ids);
    }
  }
  private void addDivider() {
    FrameLayout mLine = new FrameLayout(getContext());
    // A 1dp line inset 15dp at start and end.
    FrameLayout.LayoutParams lineLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(BaseApplication.getInstance(),1));
    lineLayoutParams.setMarginStart(ScreenUtils.dip2px(BaseApplication.getInstance(), 15));
    lineLayoutParams.setMarginEnd(ScreenUtils.dip2px(BaseApplication.getInstance(), 15));
    mLine.setBackgroundColor(getResources().getColor(R.color.color_EAEAEA));
    addView(mLine, lineLayoutParams);
  }

  /**
   * Counts rows bound with a completed refund (refund status 60); reset to 0 by
   * bindData(MallOrderDetailInfo).
   */
  private int refundProductCount;
  private int productCount;
  public TextView tvStatus;

  private void setItemProductView(MallOrderDetailInfo.FullOrderInfoBean.OrdersBean childBean ,List<MallOrderDetailInfo.RefundOrderItemBean> ids) {
    View mChildItemView = View.inflate(getContext(), R.layout.view_product_list_item, null);
    ImageView mIvProductItemPic = mChildItemView.findViewById(R.id.iv_mall_product_list_item);
    TextView mTvProductItemTile = mChildItemView.findViewById(R.id.tv_mall_product_list_item);
    TextView mTvProductItemDesc = mChildItemView.findViewById(R.id.tv_mall_product_list_item_property);
    TextView mTvProductItemPrice = mChildItemView.findViewById(R.id.tv_mall_product_list_item_price);
    TextView mTvProductItemCount = mChildItemView.findViewById(R.id.tv_mall_product_list_item_count);
    // Only the last bound row's button stays in this field; hideRefundBtn looks up each row's
    // own button.
    tvStatus = mChildItemView.findViewById(R.id.tv_mall_product_list_item_status);
    TextView type = mChildItemView.findViewById(R.id.tvGroupTip);
    // The group tip shows only when the order type is 10.
    type.setVisibility(orderInfo.getFullOrderInfo().getOrderInfo().getType() == 10?VISIBLE:GONE);
    Glide.with(getContext()).load(childBean.getPicPath()).into(mIvProductItemPic);
    mTvProductItemTile.setText(childBean.getTitle());


    // Parsed SKU properties are joined as key:value pairs separated by spaces, e.g. two pairs give
    // "Color:Red Size:M"; null entries and entries with an empty key are skipped.
    List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> itemSkuPropertiesName = XJSONUtils.parse2List(childBean.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
    StringBuilder sKuString = new StringBuilder();
    if (ObjectUtils.isNotEmpty(itemSkuPropertiesName)) {
      for (int i = 0; i < itemSkuPropertiesName.size(); i++) {
        MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName bean = itemSkuPropertiesName.get(i);
        if (bean != null && !ObjectUtils.isEmpty(bean.getK())) {
          if (i == 0) {
            sKuString.append(bean.getK());
            sKuString.append(":");
            sKuString.append(bean.getV());
          } else {
            sKuString.append(" ");
            sKuString.append(bean.getK());
            sKuString.append(":");
            sKuString.append(bean.getV());
          }
        }

      }
    }
    mTvProductItemDesc.setText(sKuString);
    mTvProductItemPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(childBean.getDiscountPrice())));
    mTvProductItemCount.setText(String.format("x %d", childBean.getNum()));

    // Maps the order status string to a local code; an unmatched status keeps -1, which offers no
    // refund.
    int orderState = - 1;
    switch (orderInfo.getFullOrderInfo().getOrderInfo().getStatus()){
      case "WAIT_BUYER_PAY":
        orderState = 4;
        break;
      case "WAIT_SELLER_SEND_GOODS":
        orderState = 0;
        break;
      case "WAIT_BUYER_CONFIRM_GOODS":
        orderState = 1;
        break;
      case "TRADE_CLOSED":
        orderState = 3;
        break;
      case "TRADE_SUCCESS":
        orderState = 2;
        break;
    }
    // 1 offers a refund for the item, 0 hides the button
    int refundState = (orderState == 0 || orderState == 1 || orderState == 2) ? 1 : 0;
    String refundId  = "";
    // Looks for a refund whose oids include this product's oid; ids itself must not be null, but
    // null entries are skipped. The inner break ends only the current refund's scan, so a later
    // matching refund overwrites refundId and the state.
    for (MallOrderDetailInfo.RefundOrderItemBean refundOrderItemBean : ids) {
      if(refundOrderItemBean == null) {
        continue;
      }

      for (MallOrderDetailInfo.RefundOrderItemBean.OidsBean oidsBean : refundOrderItemBean.getOids()) {
        if (TextUtils.equals(childBean.getOid(),oidsBean.getOid())) {
          refundId  = refundOrderItemBean.getRefundId();
          // an existing refund for this item decides the button state
          int status = refundOrderItemBean.getRefundState();
          // 1, 10, 20 and 30 mean refund in progress, 40 and 50 closed, and 60 completed and
          // counted; any other status keeps the state chosen from the order status.
          switch (status) {
            case 1:
            case 10:
            case 20:
            case 30:
              refundState = 2;
              break;
            case 40:
            case 50:
              refundState = 5;
              break;
            case 60:
              refundState = 3;
              refundProductCount ++;
                break;
          }
          break;

        }
      }
    }
    // State 1 opens the refund application with oid, tid, the product and status 0; states 2, 3
    // and 5 open the refund detail for the matched refundId; anything else hides the button.
    switch (refundState) {
      case 1:
        tvStatus.setVisibility(VISIBLE);
        tvStatus.setText("退款");
        tvStatus.setBackgroundResource(R.drawable.bg_mall_order_detail_dfdfdf);
        tvStatus.setTextColor(getResources().getColor(R.color.color_6D6D6D));
        tvStatus.setOnClickListener(view -> {
          if(ClickUtils.triggerFastClick(view.getId())) {
            return;
          }
          CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_REFUND)
              .put("oid", childBean.getOid())
              .put("tid", orderInfo.getFullOrderInfo().getOrderInfo().getTid())
              .put("ids",childBean)
              .put("status",0).start();
        });


        break;
      case 3:
        tvStatus.setVisibility(VISIBLE);
        tvStatus.setText("退款完成");
        tvStatus.setBackgroundResource(R.drawable.bg_mall_order_detail_dfdfdf);
        tvStatus.setTextColor(getResources().getColor(R.color.color_6D6D6D));
        // refundId is reassigned in the loop, so the lambda needs this effectively final copy.
        String refundId1 = refundId;
        tvStatus.setOnClickListener(view -> {
          if(ClickUtils.triggerFastClick(view.getId())) {
            return;
          }
          CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL).put("refundId",refundId1)
              .put("ids",childBean)
              .start();
        });
        // Fires when the completed count reaches the product count: with 2 products both at status
        // 60, the second row makes 2 == 2 and the message is sent once.
        if(refundCallBack != null && refundProductCount == productCount) {
          refundCallBack.onBack("订单已退款");
        }
        break;
      case 2:

        tvStatus.setVisibility(VISIBLE);
        tvStatus.setText("退款中");
        tvStatus.setBackgroundResource(R.drawable.bg_mall_order_detail_ff2442);
        String refundId2 = refundId;
        tvStatus.setOnClickListener(view -> {
          if(ClickUtils.triggerFastClick(view.getId())) {
            return;
          }
          CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL).put("refundId",refundId2)
              .put("ids",childBean)
              .start();
        });
        break;
      case 5:
        tvStatus.setVisibility(VISIBLE);
        tvStatus.setText("退款关闭");
        tvStatus.setBackgroundResource(R.drawable.bg_mall_order_detail_dfdfdf);
        tvStatus.setTextColor(getResources().getColor(R.color.color_6D6D6D));
        String refundId3 = refundId;
        tvStatus.setOnClickListener(view -> {
          if(ClickUtils.triggerFastClick(view.getId())) {
           return;
          }
          CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL).put("refundId", refundId3)
              .put("ids",childBean)
              .start();
        });
        break;
      default:
        tvStatus.setVisibility(GONE);
        tvStatus.setText("");
        break;
    }



    // Tapping anywhere else on the row opens the product detail, passing the item id as a Long.
    mChildItemView.setOnClickListener(view -> {
      if(ClickUtils.triggerFastClick(view.getId())) {
        return ;
      }
      CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL).put("productItemId",childBean.getItemId(),Long.class).start();
    });
    addView(mChildItemView);

    // Runs after the switch, so a forbidden-refund item always hides the button; any other item
    // keeps what the switch chose.
    if (childBean.isForbiddenRefund()) {
      tvStatus.setVisibility(GONE);
    }

  }

  private MallOrderDetailInfo orderInfo;
  /**
   * Resetting both counters here keeps a repeated bind from adding to the previous counts.
   */
  public void bindData(MallOrderDetailInfo data) {
    orderInfo = data;
    productCount = 0;refundProductCount = 0;
    bindData(data.getFullOrderInfo().getOrders(),data.getRefundOrder());
  }

  /**
   * Uses each row's own button, since tvStatus holds only the last one.
   */
  public void hideRefundBtn() {
    for (int i = 0; i < getChildCount(); i++) {
      View rowStatus = getChildAt(i).findViewById(R.id.tv_mall_product_list_item_status);
      // Divider children contain no status view, so the lookup gives null for them and they are
      // skipped; rows added by a later bind show their buttons again.
      if(ObjectUtils.isNotEmpty(rowStatus)) {
        rowStatus.setVisibility(GONE);
      }
    }
  }
}
