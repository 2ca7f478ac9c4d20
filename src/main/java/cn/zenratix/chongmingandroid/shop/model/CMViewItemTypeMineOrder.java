/*
 * Binds the rows of the user's order list in a RecyclerView. layoutView picks a binder from the
 * holder's view type. For order rows, the order's status string is mapped to a numeric state, and
 * that state sets the status colour, which of the two action buttons show, their labels and what a
 * tap does. A tap either starts another screen through CMIntentBuilder keyed by the order's tid,
 * fetches group-buy details to open a share dialog, or is passed to the adapter's child-click
 * listener. The three-argument constructors store either a MineOrderFragment or a
 * MineRefundOrderActivity, and the share dialog takes its fragment manager from whichever one is
 * set.
 */
package cn.zenratix.chongmingandroid.shop.model;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.MallExpressImgBean;
import cn.zenratix.chongmingandroid.mvp.protocol.MallGroupProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.activity.MineRefundOrderActivity;
import cn.zenratix.chongmingandroid.shop.adapter.MineOrderItemAdapter;
import cn.zenratix.chongmingandroid.shop.dialog.MallGroupShareDialog;
import cn.zenratix.chongmingandroid.shop.fragment.MineOrderFragment;
import cn.zenratix.chongmingandroid.shop.view.MallProductView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.BaseAdapterInfo;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.synolio.utils.XMathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ViewItem类型
 */
public class CMViewItemTypeMineOrder extends CMViewItemTypeInfo<BaseAdapterInfo> {

    /**
     * Row view types this class binds. TYPE_TIPS gets full span but no case in layoutView, so a
     * tips row is laid out but never filled here.
     */
    public static final int TYPE_ORDER = 1;//订单
    public static final int TYPE_TIPS = 3;//提示
    public static final int TYPE_MORE = 4;//更多
    public static final int TYPE_EMP = 6;//空白页


    /**
     * Set only by the fragment constructor; when it is null, the share dialog falls back to
     * refundActivity.
     */
    MineOrderFragment fragment;

    private MineRefundOrderActivity refundActivity;

    public CMViewItemTypeMineOrder(int viewType) {
        super(viewType);
    }

    /**
     * 布局
     */
    public CMViewItemTypeMineOrder(int viewType, int layoutId, MineOrderFragment fragment) {
        // TYPE_ORDER, TYPE_TIPS and TYPE_EMP rows span the full width. TYPE_MORE keeps the base
        // class setting, so it can sit beside other items in a multi-column layout.
        super(viewType, layoutId);
        this.fragment = fragment;

        if (viewType == TYPE_ORDER) {
            setFullSpan(true);
        } else if (viewType == TYPE_TIPS) {
            setFullSpan(true);
        } else if (viewType == TYPE_EMP) {
            setFullSpan(true);
        }
    }

    /**
     * This constructor stores the activity, so `fragment` stays null. The invite-to-group
     * share dialog then uses the activity's fragment manager.
     */
    public CMViewItemTypeMineOrder(int viewType, int layoutId, MineRefundOrderActivity
            fragment) {
        super(viewType, layoutId);
        this.refundActivity = fragment;

        if (viewType == TYPE_ORDER) {
            setFullSpan(true);
        } else if (viewType == TYPE_TIPS) {
            setFullSpan(true);
        } else if (viewType == TYPE_EMP) {
            setFullSpan(true);
        }
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        // The branch is chosen from the holder's item view type, not from the type this instance
        // was built with.
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case TYPE_ORDER:
                setOrderView(holder, data);
                break;
            case TYPE_MORE:
                setMoreView(holder, data);
                break;
            case TYPE_EMP:
                setEmpView(holder, data);
                break;
        }


    }

    /**
     * 设置空页面
     */
    private void setEmpView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        // A null or empty item leaves the placeholder row unbound. Otherwise it shows the
        // empty-state image from MainHelper and a "no orders" message.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        holder.getView(R.id.ivEmpty).setBackgroundResource(MainHelper.empRes());
        holder.setText(R.id.tvContent, "暂无订单");
    }

    /**
     * 设置订单数据
     */
    private void setOrderView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        // Order rows must carry a FullOrderInfoListBean; any other BaseAdapterInfo would fail this
        // cast.
        OrderBean.DataBean.FullOrderInfoListBean item =
                (OrderBean.DataBean.FullOrderInfoListBean) data;
        int num = 0;
        String tid = item.getFullOrderInfo().getOrderInfo().getTid();
        String status = item.getFullOrderInfo().getOrderInfo().getStatus();
        String statusStr = item.getFullOrderInfo().getOrderInfo().getStatusStr();

        holder.setText(R.id.tvStatus, statusStr);

        // Status strings become states 0–5: awaiting payment, awaiting group completion, awaiting
        // shipment, awaiting receipt, completed, closed. An unrecognised status keeps -1, so no
        // case below runs and no button is shown, hidden or relabelled.
        int statusID = -1;
        switch (status) {
            case "WAIT_SELLER_SEND_GOODS":
                statusID = 2;
                break;
            case "WAIT_CONFIRM":
                statusID = 1;
                break;
            case "WAIT_BUYER_PAY":
                statusID = 0;
                break;
            case "TRADE_CLOSED":
                statusID = 5;
                break;
            case "TRADE_SUCCESS":
                statusID = 4;
                break;
            case "WAIT_BUYER_CONFIRM_GOODS":
                statusID = 3;
                break;
        }

        switch (statusID) {
            case 0:
                holder.setTextColor(R.id.tvStatus,
                        holder.getContext().getResources().getColor(R.color.color_FF374E));
                holder.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvCancel, "取消订单")
                        .setText(R.id.tvGoUse, "付款");
                // Cancel is not handled here. The tap goes to whatever item-child click listener
                // the adapter's owner registered.
                holder.addOnClickListener(R.id.tvCancel);
                holder.getView(R.id.tvGoUse).setOnClickListener(view -> {
                    // The fast-click guard, keyed by view id, drops rapid repeat taps so the
                    // payment page is not opened twice.
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    payOrder(item);
                });
                break;
            case 1:
                holder.setTextColor(R.id.tvStatus,
                        holder.getContext().getResources().getColor(R.color.color_FF374E));
                holder.setText(R.id.tvStatus, "待成团");
                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvGoUse, "邀请好友参团");
                holder.getView(R.id.tvGoUse).setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    // The group-detail request takes a list of order ids, so the single tid is
                    // wrapped in a one-element list.
                    List<String> tids = new ArrayList<>();
                    tids.add(tid);
                    //请求拼团详情用于分享
                    MallGroupProtocol mallGroupProtocol = new MallGroupProtocol();
                    mallGroupProtocol.getGroupDetailData(tids, new HttpResultHandler<ArrayList<MallGroupDetailBean.DataBean>>() {
                        @Override
                        public void success(ArrayList<MallGroupDetailBean.DataBean> datas) {
                            // With no group data returned, no share dialog is shown.
                            if (ObjectUtils.isEmpty(datas)) {
                                return;
                            }
                            // Only the first group and the first order line are used. For example,
                            // 2 remaining places and a discount price of 39.9 give
                            // "【仅剩2人】39.9元拼团购买" ("only 2 left, buy in group for 39.9 yuan").
                            String title = "【仅剩" + datas.get(0).getGroup().getRemainJoinNum()+"人】" + item.getFullOrderInfo().getOrders().get(0).getDiscountPrice() + "元拼团购买";
                            String name = item.getFullOrderInfo().getOrders().get(0).getTitle();
                            String imgUrl = item.getFullOrderInfo().getOrders().get(0).getPicPath();
                            // In the fragment case the dialog uses the fragment's own fragment
                            // manager. Otherwise it uses the refund activity's support fragment
                            // manager, which needs refundActivity to be non-null.
                            MallGroupShareDialog.newInstance(tid,title, name, imgUrl).show(fragment != null
                                    ? fragment.getFragmentManager()
                                    : refundActivity.getSupportFragmentManager());
                        }

                        // A failed request does nothing, so the tap has no visible effect.
                        @Override
                        public void fail(String code, String message) {

                        }
                    });

                });
                break;
            case 2:
                holder.setTextColor(R.id.tvStatus,
                        holder.getContext().getResources().getColor(R.color.color_FF374E));
                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.GONE);
                break;
            case 3:
                holder.setTextColor(R.id.tvStatus,
                        holder.getContext().getResources().getColor(R.color.color_FF374E));
                holder.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvCancel, "查看物流")
                        .setText(R.id.tvGoUse, "确认收货");
                // Tracking is opened directly, while confirming receipt is routed to the adapter's
                // child-click listener.
                holder.getView(R.id.tvCancel).setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick(view.getId())) {
                        return;
                    }
                    checkWuLiu(item);
                });
                holder.addOnClickListener(R.id.tvGoUse);
                break;

            case 4:
                holder.setText(R.id.tvStatus, "已完成");
                holder.setTextColor(R.id.tvStatus,
                        holder.getContext().getResources().getColor(R.color.color_FF374E));

                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.GONE);

                // Both buttons are first hidden, then exactly one is shown: "view review" when the
                // order is already reviewed, otherwise "write review".
                if (item.getFullOrderInfo().getOrderInfo().isCommented()) {
                    holder.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvCancel, "查看评价");
                    holder.getView(R.id.tvCancel).setOnClickListener(view ->
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                                    .put("id", item.getFullOrderInfo().getOrders()
                                            .get(0).getItemId())
                                    .put("tid",
                                            item.getFullOrderInfo().getOrderInfo().getTid())
                                    .put("status", "order")
                                    .start());
                } else {
                    holder.getView(R.id.tvGoUse).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvGoUse, "写评价");
                    holder.getView(R.id.tvGoUse).setOnClickListener(view ->
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                                    .put("tid",
                                            item.getFullOrderInfo().getOrderInfo().getTid())
                                    .put("isShowStar", true)
                                    .start());
                }

                break;
            case 5:
                holder.setTextColor(R.id.tvStatus,
                        holder.getContext().getResources().getColor(R.color.color_AAAAAA));
                holder.getView(R.id.tvCancel).setVisibility(View.GONE);
                holder.getView(R.id.tvGoUse).setVisibility(View.GONE);
                // The label is set on a button that has just been hidden, so only tvStatus shows
                // the closed text.
                holder.setText(R.id.tvGoUse, "已关闭");
                holder.setText(R.id.tvStatus, "已关闭");


                break;
        }

        // Item count is the sum of quantities over all order lines. For example, lines with num 1
        // and 2 give "共3件商品" ("3 items in total").
        for (int i = 0; i < item.getFullOrderInfo().getOrders().size(); i++) {
            num += item.getFullOrderInfo().getOrders().get(i).getNum();
        }

        //填充数据
        holder.setText(R.id.tvTime, DateUtils.longToDate(item.getFullOrderInfo().getOrderInfo().getCreated()))
                .setText(R.id.tvCount, "共" + num + "件商品")
                .setText(R.id.tvMoney, "¥" + XMathUtil.getFloatStr2(item.getFullOrderInfo().getPayInfo().getPayment()));

        // A new adapter and layout manager are attached on every bind, so a recycled holder's
        // nested list is fully replaced.
        MineOrderItemAdapter mineOrderItemAdapter =
                new MineOrderItemAdapter(holder.getContext(),
                        item.getFullOrderInfo().getOrders(),
                        item.getFullOrderInfo().getOrderInfo().getType());
        RecyclerView recyclerView = holder.getView(R.id.rvItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        recyclerView.setAdapter(mineOrderItemAdapter);

        //item点击跳详情
        mineOrderItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                    .put("tid", item.getFullOrderInfo().getOrderInfo().getTid())
                    .put("oid", item.getFullOrderInfo().getOrders().get(0).getOid())
                    .start();
        });

    }

    /**
     * The TYPE_MORE item must be a MallProductBean, which is handed to the row's product view.
     */
    private void setMoreView(CMBaseViewHolder holder, BaseAdapterInfo data) {
        MallProductBean bean = (MallProductBean) data;
        MallProductView view = holder.getView(R.id.view_item_mall_home_product);
        view.setView(bean);
    }

    //付款
    private void payOrder(OrderBean.DataBean.FullOrderInfoListBean item) {
        // Builds the hosted cashier page address from the order tid and the configured shop id. It
        // then opens that address in the in-app web screen with url_type 1.
        String url = "https://cashier.youzan.com/pay/wsctrade_pay?order_no=" +
                item.getFullOrderInfo().getOrderInfo().getTid() + "&kdt_id=" + YouZanConfig.getInstance().getShopId();
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                .put("url", url)
                .put("url_type", 1)
                .start();
    }

    /**
     * Builds one express-image entry per order line, filling itemId with the line's oid. The list
     * goes to the multi-parcel tracking screen together with the order tid.
     */
    private void checkWuLiu(OrderBean.DataBean.FullOrderInfoListBean data) {
        List<MallExpressImgBean> imgList = new ArrayList<>();
        for (int i = 0; i < data.getFullOrderInfo().getOrders().size(); i++) {
            MallExpressImgBean imgBean = new MallExpressImgBean();
            imgBean.setItemId(data.getFullOrderInfo().getOrders().get(i).getOid());
            imgBean.setPicPath(data.getFullOrderInfo().getOrders().get(i).getPicPath());
            imgList.add(imgBean);
        }
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MORE_EXPRESS)
                .put("tid", data.getFullOrderInfo().getOrderInfo().getTid())
                .put("imgList", imgList)
                .start();
    }

}
