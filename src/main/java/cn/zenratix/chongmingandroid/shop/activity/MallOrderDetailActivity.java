/*
 * Drives the order-detail screen for one mall order, identified by the "tid" and "oid" intent
 * extras. loadData asks the presenter for the detail, tagged with mStatus, and in parallel queries
 * a refund condition that can hide the refund button. When the detail arrives, showOrderDetailView
 * renders the status header, address, products, prices, order metadata and bottom bar, then
 * fetches logistics. setOrderStatus also requests group-buy data, and that reply reads the flags
 * and fullOrderInfo written during the same render pass. The unpaid-order countdown and the
 * confirm-receipt reply both end by calling loadData, so the screen re-renders from fresh server
 * data.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityOrderDetailBinding;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.model.entity.MallExpressImgBean;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.mvp.protocol.MallLogisticsMessageProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.shop.constract.MallGroupContract;
import cn.zenratix.chongmingandroid.shop.constract.MallOrderDetailContract;
import cn.zenratix.chongmingandroid.shop.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroid.shop.dialog.MallGroupShareDialog;
import cn.zenratix.chongmingandroid.shop.event.OrderDetailEvent;
import cn.zenratix.chongmingandroid.shop.model.ConditionRefundBean;
import cn.zenratix.chongmingandroid.shop.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.shop.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallGroupPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallOrderDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.telvelix.util.ScreenUtils;
import com.telvelix.util.TimeUtil;
import com.synolio.utils.XCountDownTimeUtil;
import com.synolio.utils.XJSONUtils;
import com.synolio.utils.XMathUtil;
import com.example.myutilslibrary.XConvertUtils;
import com.example.myutilslibrary.XCopyUtils;
import com.synolio.utils.XListUtils;
import com.example.myutilslibrary.XTimeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both view contracts so the order-detail and group presenters can call back into this
 * screen. The View.OnClickListener part is registered only on the toolbar back area in initView,
 * and onClick finishes the activity for any view it is attached to.
 */
public class MallOrderDetailActivity extends BaseSwipeBackActivity implements MallOrderDetailContract.IView,
        MallGroupContract.IView, View.OnClickListener {

    /**
     * loadData returns early while this is null, so a refresh or retry before setupView has run
     * does nothing.
     */
    private MallOrderDetailPresenter presenter;
    /**
     * tid is the order number used for the detail, logistics, group, confirm, copy and pay
     * actions; oid is sent only with the refund-condition query.
     */
    private String tid, oid;
    private ActivityOrderDetailBinding mViewBinding;
    /**
     * Assigned in setProductList from the latest detail; the pay click and showGroupDetailView
     * read the first order and order info through it.
     */
    private MallOrderDetailInfo.FullOrderInfoBean fullOrderInfo;
    /**
     * Captured in the countdown's onSubscribe so disposeTime can stop the previous countdown
     * before a new render starts another one, and again on destroy.
     */
    private Disposable timeDisposable;
    /**
     * Passed with every detail request and compared in showOrderDetailView, which drops any reply
     * that carries a different tag.
     */
    private final String mStatus = "orderDetail";

    /**
     * Latest non-empty detail; setDeliveryMessage and the appraise event handler read it later, so
     * it must be set before logistics are fetched.
     */
    private MallOrderDetailInfo detailInfo;
    private MallLogisticsMessageProtocol logisticsMessageProtocol;
    /**
     * Written by setOrderStatus for each known status and read by showGroupDetailView; an
     * unrecognised status leaves both at their previous values.
     */
    private boolean isShowGroup = false, isShowNum = false; //是否显示拼团入口，是否是等待成团中
    /**
     * Rebuilt as a one-element list holding tid on every status render; it is sent to the group
     * presenter and handed to the group-detail screen.
     */
    private List<String> tidS = new ArrayList<>(); //为了请求数据使用
    /**
     * Stays 0 until a group reply arrives; the group entry click passes whatever value is current
     * at tap time.
     */
    private int groupId = 0; //成团的id
    private MallGroupPresenter groupPresenter;

    @Override
    protected void setupContentView() {
        // Every later method reaches views through mViewBinding, so the binding has to exist
        // before any render or click handler runs.
        mViewBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("订单详情");
    }

    @Override
    protected void setupView() {
        // If the extras are absent, tid stays null and getLogisticsInfo skips its request because
        // of its empty-tid guard.
        tid = getIntent().getStringExtra("tid");
        oid = getIntent().getStringExtra("oid");
        presenter = new MallOrderDetailPresenter(this);
        logisticsMessageProtocol = new MallLogisticsMessageProtocol();
        initView();
        groupPresenter = new MallGroupPresenter(this);
    }

    private void initView() {
        // Only pull-to-refresh is used; each refresh re-runs loadData, which re-requests both the
        // detail and the refund condition.
        mViewBinding.refreshOrderDetail.setEnableLoadMore(false);
        mViewBinding.refreshOrderDetail.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if (presenter == null) {
            return;
        }
        // The reply comes back through showOrderDetailView with this tag.
        presenter.getOrderDetail(tid, mStatus);

        // Both ids go into the body of the refund-condition query.
        HashMap<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("oid", oid);
        conditionMap.put("tid", tid);
        // Runs the request on the IO scheduler and delivers on the main thread so onNext may touch
        // views directly.
        ApiFactory.getInstance().getApi(Api.class).conditionRefund(conditionMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConditionRefundBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("onSubscribe", "onSubscribe: ");
            }

            @Override
            public void onNext(ConditionRefundBean refundBean) {
                if (ObjectUtils.isEmpty(refundBean)) {
                    return;
                }
                // Only a message containing the "特殊商品" marker hides the refund button; any other
                // message leaves the product list unchanged.
                if (ObjectUtils.isNotEmpty(refundBean.getMessage()) && refundBean.getMessage().contains("特殊商品")) {
                    // hideRefundBtn runs 200 ms later on the main thread through the product list
                    // view's message queue rather than immediately.
                    mViewBinding.viewOrderDetailProductList.postDelayed(() -> {
                        mViewBinding.viewOrderDetailProductList.hideRefundBtn();
                    }, 200);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so the refund button keeps whatever state bindData
                // gave it.
                Log.i("onError", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.i("onComplete", "onComplete: ");
            }
        });
    }

    /**
     * Maps the status string to an index 0 to 5 and then sets icon, title, message and the two
     * group flags per index; an unknown status keeps index -1, changes no header view, but still
     * sends the group request at the end.
     */
    private void setOrderStatus(MallOrderDetailInfo info) {
        // Stops any earlier countdown first, so a reload that moves the order out of the unpaid
        // state leaves no timer overwriting the message line.
        disposeTime();
        // Returning here also skips the group request, so showGroupDetailView is not triggered for
        // an order without full info.
        if (info.getFullOrderInfo() == null) {
            return;
        }
        MallOrderDetailInfo.FullOrderInfoBean.OrderInfoBean orderInfo = info.getFullOrderInfo().getOrderInfo();
        String status = orderInfo.getStatus();
        int index = -1;
        switch (status) {
            case "WAIT_BUYER_PAY":
                index = 0;
                break;
            case "WAIT_CONFIRM":
                index = 1;
                break;
            case "WAIT_SELLER_SEND_GOODS":
                index = 2;
                break;
            case "WAIT_BUYER_CONFIRM_GOODS":
                index = 3;
                break;
            case "TRADE_SUCCESS":
                index = 4;
                break;
            case "TRADE_CLOSED":
                index = 5;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_wait_pay);
                mViewBinding.tvOrderDetailStatus.setText("等待买家付款");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                // Remaining seconds from the expiry timestamp in milliseconds, e.g. an expiry
                // 600000 ms ahead gives 600; integer division drops any fraction, so 1999 ms gives
                // 1.
                long seconds = (orderInfo.getExpiredTime() - System.currentTimeMillis()) / 1000;
                startPayTimeCountDown(seconds);
                isShowGroup = false;
                isShowNum = false;
                break;
            case 1:
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_wait_shipped);
                mViewBinding.tvOrderDetailStatus.setText("已付款，等待成团");
                // The "X" placeholder is replaced with the real remaining count by
                // showGroupDetailView, because isShowNum is set true only in this case.
                mViewBinding.tvOrderDetailStatusMessage.setText("还差X人即可成团");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                isShowGroup = true;
                isShowNum = true;
                break;
            case 2:
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_wait_shipped);
                mViewBinding.tvOrderDetailStatus.setText("等待商家发货");
                mViewBinding.tvOrderDetailStatusMessage.setText("");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                isShowGroup = true;
                isShowNum = false;
                break;
            case 3:
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_shipped);
                mViewBinding.tvOrderDetailStatus.setText("商家已发货");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                mViewBinding.tvOrderDetailStatusMessage.setText("将于发货后7天自动确认收货");
                isShowGroup = true;
                isShowNum = false;
                break;
            case 4:
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_done);
                mViewBinding.tvOrderDetailStatus.setText("交易完成");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.GONE);
                mViewBinding.tvOrderDetailStatusMessage.setText("");
                //设置晒图和评价入口
                orderToAppraise(info);
                isShowGroup = true;
                isShowNum = false;
                break;
            case 5:
                mViewBinding.ivOrderDetailStatus.setImageResource(R.drawable.ic_order_closed);
                mViewBinding.tvOrderDetailStatus.setText("订单已关闭");
                mViewBinding.tvOrderDetailStatusMessage.setVisibility(View.VISIBLE);
                // closeType 1 shows the timeout text and any other value the cancelled text;
                // closeType 2 is then overwritten with the refunded text.
                mViewBinding.tvOrderDetailStatusMessage.setText(orderInfo.getCloseType() == 1 ? "订单超时关闭" : "订单已取消");
                if (orderInfo.getCloseType() == 2) {
                    mViewBinding.tvOrderDetailStatusMessage.setText("订单已退款");
                }
                isShowGroup = true;
                isShowNum = false;
                break;
            default:
                break;
        }

        // A fresh list each call, so the group request and the group-detail screen never see a tid
        // left over from a previous render.
        tidS = new ArrayList<>();
        tidS.add(tid);
        groupPresenter.getGroupDetailData(tidS);
    }

    /**
     * 设置晒图跳转
     */
    private void orderToAppraise(MallOrderDetailInfo info) {
        // Shown only for completed trades; tvPublish opens the image picker with extras that mark
        // it as posting from a successful trade.
        mViewBinding.rlPublish.setVisibility(View.VISIBLE);
        mViewBinding.tvPublish.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ImagePickerActivity.class);
            intent.putExtra("From", "CreateDiscover");
            intent.putExtra("fastStatus", "tradeSuccess");
            startActivity(intent);
        });
        // Already commented: publish is highlighted, the appraise button is hidden, and the view
        // button opens the appraisal screen for the first order's item id together with the tid.
        if (info.isCommented()) {
            mViewBinding.tvPublish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff374e_r4));
            mViewBinding.tvPublish.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            mViewBinding.tvAppraise.setVisibility(View.GONE);
            mViewBinding.tvCheck.setVisibility(View.VISIBLE);
            mViewBinding.tvCheck.setOnClickListener(view -> {
                // With no orders there is no item id to pass, so the click does nothing.
                if(ObjectUtils.isEmpty(info.getFullOrderInfo().getOrders())) {
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                        .put("status", "order").put("id", info.getFullOrderInfo().getOrders().get(0).getItemId())
                        .put("tid", info.getFullOrderInfo().getOrderInfo().getTid()).start();
            });
        } else {
            mViewBinding.tvPublish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_979797_line_r4));
            mViewBinding.tvPublish.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
            mViewBinding.tvAppraise.setVisibility(View.VISIBLE);
            mViewBinding.tvCheck.setVisibility(View.GONE);
            // Not yet commented: the appraise button opens the apply-appraisal screen for this tid
            // with the star rating shown.
            mViewBinding.tvAppraise.setOnClickListener(view -> {
                 CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                        .put("tid", info.getFullOrderInfo().getOrderInfo().getTid())
                        .put("isShowStar", true).start();
            });
        }

    }

    /**
     * Delivered on the main thread by EventBus; when the event reports an appraisal, switches the
     * row to the same viewed-state styling as orderToAppraise, but this click reads detailInfo at
     * tap time and sends no tid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        if (event.isAppraise()) {
            mViewBinding.tvPublish.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff374e_r4));
            mViewBinding.tvPublish.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            mViewBinding.tvAppraise.setVisibility(View.GONE);
            mViewBinding.tvCheck.setVisibility(View.VISIBLE);
            mViewBinding.tvCheck.setOnClickListener(view -> {
                if(ObjectUtils.isNotEmpty(detailInfo.getFullOrderInfo().getOrders())) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                            .put("id", detailInfo.getFullOrderInfo().getOrders().get(0).getItemId())
                            .put("status", "order").start();
                }
            });
        }
    }

    /**
     * 开始付款倒计时
     *
     * @param time 剩余秒数
     */
    private void startPayTimeCountDown(long time) {
        // onSubscribe stores the disposable before any tick arrives, which is what lets
        // disposeTime cancel this countdown later.
        XCountDownTimeUtil.getCountDownObservable(time).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Elements 1 and 2 of the array returned by getTimeArray fill the minutes
                        // and seconds slots of the payment message on each tick.
                        long[] times = TimeUtil.getTimeArray(aLong);
                        mViewBinding.tvOrderDetailStatusMessage.setText(String.format("请于%s分%s秒内付款，超时订单将自动关闭", times[1], times[2]));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // When the countdown ends the detail is reloaded so the status reported by
                        // the server replaces the countdown text; that reload disposes this
                        // subscription through setOrderStatus.
                        loadData();
                    }
                });
    }

    /**
     * 设置发货消息
     */
    private void setDeliveryMessage(MallLogisticsMessageBean.DataBean dataBean, List<LogisticsMessageBean> info) {
        // Without a logistics entry or a loaded detail the delivery row is hidden and no click
        // handler is attached.
        if (dataBean == null || detailInfo == null) {
            mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.GONE);
            return;
        } else {
            mViewBinding.rlOrderDetailExpressDelivery.setVisibility(View.VISIBLE);
        }
        // For orders awaiting shipment, dataBean is the synthetic entry built in getLogisticsInfo,
        // so its context text is shown and the date only when its time is non-zero.
        boolean status = detailInfo.getFullOrderInfo().getOrderInfo().getStatus().equals("WAIT_SELLER_SEND_GOODS");
        if (status) {
            mViewBinding.tvOrderDetailExpressDelivery.setText(dataBean.getContext());
            mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(dataBean.getTime()));
            mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(dataBean.getTime() != 0 ? View.VISIBLE : View.GONE);
        } else {
            // Several logistics packages show only a package count, e.g. 3 entries give
            // "订单已拆成3个包裹发出" with the date hidden.
            if (info.size() > 1) {
                mViewBinding.tvOrderDetailExpressDelivery.setText(String.format("订单已拆成%d个包裹发出", info.size()));
                mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(View.GONE);
            } else {
                // A single package without an express number is treated as needing no logistics
                // and is stamped with the current time.
                if (ObjectUtils.isEmpty(info.get(0).getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())) {
                    mViewBinding.tvOrderDetailExpressDelivery.setText("无需物流");
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(System.currentTimeMillis()));
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(View.VISIBLE);
                } else if (ObjectUtils.isNotEmpty(dataBean.getContext())) {
                    mViewBinding.tvOrderDetailExpressDelivery.setText(dataBean.getContext());
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(dataBean.getTime()));
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(dataBean.getTime() != 0 ? View.VISIBLE : View.GONE);
                } else {
                    mViewBinding.tvOrderDetailExpressDelivery.setText("暂时没有物流信息");
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setText(XTimeUtils.getStrTime(System.currentTimeMillis()));
                    mViewBinding.tvOrderDetailExpressDeliveryDate.setVisibility(View.VISIBLE);
                }
            }
        }
        // Tapping the row opens the multi-package screen with one image entry per order line, each
        // keyed by the line's oid and carrying its picture path.
        mViewBinding.rlOrderDetailExpressDelivery.setOnClickListener(view -> {
            // Repeated taps within ClickUtils' fast-click window on the same view id are ignored.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            List<MallExpressImgBean> imgList = new ArrayList<>();
            for(int i = 0; i < detailInfo.getFullOrderInfo().getOrders().size(); i++) {
                MallExpressImgBean expressImgBean = new MallExpressImgBean();
                expressImgBean.setItemId(detailInfo.getFullOrderInfo().getOrders().get(i).getOid());
                expressImgBean.setPicPath(detailInfo.getFullOrderInfo().getOrders().get(i).getPicPath());
                imgList.add(expressImgBean);
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MORE_EXPRESS).put("tid", tid).put("imgList", imgList).start();
        });
    }

    /**
     * 设置收货人消息
     */
    private void setOrderPersonMessage(MallOrderDetailInfo info) {
        // Without full info or address info the receiver views keep their previous text.
        if (info.getFullOrderInfo() == null || info.getFullOrderInfo().getAddressInfo() == null) {
            return;
        }
        MallOrderDetailInfo.FullOrderInfoBean.AddressInfoBean addressInfoBean = info.getFullOrderInfo().getAddressInfo();
        mViewBinding.tvOrderDetailPerson.setText(addressInfoBean.getReceiverName());
        mViewBinding.tvOrderDetailPersonPhone.setText(addressInfoBean.getReceiverTel());
        // Province, city, district and street are joined with no separator, and trim removes
        // leading and trailing whitespace from the joined string.
        mViewBinding.tvOrderDetailPersonAddress.setText(String.format("%s%s%s%s", addressInfoBean.getDeliveryProvince(),
                addressInfoBean.getDeliveryCity(), addressInfoBean.getDeliveryDistrict(), addressInfoBean.getDeliveryAddress()).trim());
    }

    /**
     * 设置价格
     */
    private void setPriceValues(MallOrderDetailInfo info) {
        if (info.getFullOrderInfo() == null || info.getFullOrderInfo().getPayInfo() == null) {
            return;
        }
        MallOrderDetailInfo.FullOrderInfoBean.PayInfoBean payInfo = info.getFullOrderInfo().getPayInfo();
        // The goods total is shown as the server's string after the currency sign, without
        // reformatting.
        mViewBinding.tvOrderDetailPrice.setText(String.format("¥%s", payInfo.getTotalFee()));
        if (info.getOrderPromotion() != null) {
            // Sums three discount strings, each parsed with a default of 0, e.g. "5.00", "2.5" and
            // an unparsable value give 7.5 before transformFloat2Str formats it.
            float discountValue = XConvertUtils.convert2Float(info.getOrderPromotion().getOrderDiscountFee(), 0)
                    + XConvertUtils.convert2Float(info.getOrderPromotion().getItemDiscountFee(), 0)
                    + XConvertUtils.convert2Float(info.getOrderPromotion().getAdjustFee(), 0);
            // Only a positive total shows the discount row; 0 or a negative sum hides it.
            if (discountValue > 0) {
                mViewBinding.rlOrderDetailDiscountValue.setVisibility(View.VISIBLE);
                mViewBinding.tvOrderDetailDiscountValue.setText(String.format("- ¥%s", XMathUtil.transformFloat2Str(discountValue)));
            } else {
                mViewBinding.rlOrderDetailDiscountValue.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.rlOrderDetailDiscountValue.setVisibility(View.GONE);
        }

        mViewBinding.tvOrderDetailDeliveryFee.setText(String.format("¥%s", payInfo.getPostFee()));
        mViewBinding.tvOrderDetailRealPayValue.setText(String.format("¥%s", payInfo.getPayment()));
    }

    /**
     * 设置订单信息
     */
    private void setOrderMessage(MallOrderDetailInfo info) {
        if (info.getFullOrderInfo() == null || info.getFullOrderInfo().getOrderInfo() == null) {
            return;
        }
        MallOrderDetailInfo.FullOrderInfoBean.OrderInfoBean orderInfo = info.getFullOrderInfo().getOrderInfo();
        // A missing remark block or an empty buyer message both fall back to the "none" remark
        // text.
        if (info.getFullOrderInfo().getRemarkInfo() != null
                && !TextUtils.isEmpty(info.getFullOrderInfo().getRemarkInfo().getBuyerMessage())) {
            mViewBinding.tvOrderDetailExt.setText(String.format("订单备注：%s", info.getFullOrderInfo().getRemarkInfo().getBuyerMessage()));
        } else {
            mViewBinding.tvOrderDetailExt.setText("订单备注：无");
        }
        mViewBinding.tvOrderDetailOrderId.setText(String.format("订单号：%s", info.getFullOrderInfo().getOrderInfo().getTid()));
        String createTime = XTimeUtils.getStrTime(info.getFullOrderInfo().getOrderInfo().getCreated());
        mViewBinding.tvOrderDetailOrderCreateTime.setText(String.format("创建时间：%s", createTime));

        String payTime = XTimeUtils.getStrTime(orderInfo.getPayTime());
        String deliveryTime = info.getFullOrderInfo().getOrderInfo() != null ? XTimeUtils.getStrTime(info.getFullOrderInfo().getOrderInfo().getConsignTime()) : "";
        // Pay and consign times are shown only when getStrTime yields a non-empty string;
        // otherwise the line is hidden and cleared so a previous order's value cannot remain.
        if (ObjectUtils.isNotEmpty(payTime)) {
            mViewBinding.tvOrderDetailOrderPayTime.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailOrderPayTime.setText(String.format("付款时间：%s", payTime));
        } else {
            mViewBinding.tvOrderDetailOrderPayTime.setVisibility(View.GONE);
            mViewBinding.tvOrderDetailOrderPayTime.setText("");
        }

        if (ObjectUtils.isNotEmpty(deliveryTime)) {
            mViewBinding.tvOrderDetailOrderDeliveryTime.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailOrderDeliveryTime.setText(String.format("发货时间：%s", deliveryTime));
        } else {
            mViewBinding.tvOrderDetailOrderDeliveryTime.setVisibility(View.GONE);
            mViewBinding.tvOrderDetailOrderDeliveryTime.setText("");
        }
        // The payment type code is turned into display text by MallHelper.
        mViewBinding.tvPayStyle.setText(String.format("付款方式：%s", MallHelper.getPayStyleStr(info.getFullOrderInfo().getOrderInfo().getPayType())));
    }

    /**
     * 设置底部按钮
     */
    private void setBottomView(MallOrderDetailInfo info) {
        // Chooses one of three bottom layouts by status; any missing part returns before the bar
        // is touched, leaving the previous layout.
        if (info.getFullOrderInfo() == null || info.getFullOrderInfo().getOrderInfo() == null
                || info.getFullOrderInfo().getPayInfo() == null) {
            return;
        }
        MallOrderDetailInfo.FullOrderInfoBean.OrderInfoBean orderInfo = info.getFullOrderInfo().getOrderInfo();
        MallOrderDetailInfo.FullOrderInfoBean.PayInfoBean payInfo = info.getFullOrderInfo().getPayInfo();
        if ("WAIT_BUYER_PAY".equals(orderInfo.getStatus())) {
            // The spacer's minimum height (80, 114 or 30 dp) reserves room at the end of the
            // content for the bottom bar in that state.
            mViewBinding.spaceOrderDetailBottom.setMinimumHeight(ScreenUtils.dip2px(mContext, 80));
            mViewBinding.flOrderDetailBottom.setVisibility(View.VISIBLE);
            mViewBinding.rlOrderDetailPayBottom.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailPayPrice.with("实付款: ¥" + XMathUtil.getFloatStr2(payInfo.getPayment())).
                    buildColor("实付款:", mContext.getResources().getColor(R.color.color_171D26)).apply();
        }
        else if ("WAIT_BUYER_CONFIRM_GOODS".equals(orderInfo.getStatus())) {
            // Awaiting receipt shows the confirm button; in the waiting-for-group state the else
            // branch hides the bar, and showGroupDetailView may show it again as an invite button.
            mViewBinding.spaceOrderDetailBottom.setMinimumHeight(ScreenUtils.dip2px(mContext, 114));
            mViewBinding.flOrderDetailBottom.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailConfirm.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.spaceOrderDetailBottom.setMinimumHeight(ScreenUtils.dip2px(mContext, 30));
            mViewBinding.rlOrderDetailPayBottom.setVisibility(View.GONE);
            mViewBinding.flOrderDetailBottom.setVisibility(View.GONE);
            mViewBinding.tvOrderDetailConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, releases the presenter, cancels the logistics call and stops
        // the countdown before the base class tears down.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (logisticsMessageProtocol != null) {
            logisticsMessageProtocol.cancelNet();
        }
        disposeTime();
        super.onDestroy();
    }

    /**
     * The field is not cleared, so a later call disposes the same subscription again, which RxJava
     * disposables tolerate.
     */
    private void disposeTime() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
    }

    /**
     * Opens the shop's customer-service chat page in the in-app web activity, built from the
     * configured shop id with url_type 2.
     */
    @OnClick(R.id.ll_order_detail_customer_service)
    public void onCustomServiceClicked(View view) {
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        String url = "https://h5.youzan.com/v2/im?kdt_id=" + YouZanConfig.getInstance().getShopId();
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB).put("url", url)
                .put("url_type", 2).start();
    }

    @OnClick(R.id.tv_order_detail_copy_orderid)
    public void onCopyOrderIdClicked() {
        // Copies tid, the same order number shown in the order-id line.
        XCopyUtils.copyToClipboard(mContext, tid);
        ToastUtils.showToast(mContext, "复制成功");
    }

    /**
     * Shows a confirmation dialog; only the "confirm" action sends the receipt confirmation for
     * tid, and ConfirmOrderObserver reloads the screen when the server reports success.
     */
    @OnClick(R.id.tv_order_detail_confirm)
    public void onConfirmOrderClicked(View view) {
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        ConfirmDialog.newInstance("确认收货", "确认您已收到订单中的所有商品", "取消", "确认收货",
                mContext.getResources().getColor(R.color.color_4E92FF), mContext.getResources().getColor(R.color.color_4E92FF))
                .setDescColor(mContext.getResources().getColor(R.color.color_171D26))
                .setConfirmListener(action -> {
                    if (ObjectUtils.isEmpty(action)) {
                        return;
                    }
                    switch (action) {
                        case "confirm":
                            HashMap<String, Object> orderConfirmMap = new HashMap<>();
                            orderConfirmMap.put("tid", tid);
                            Api appApi1 = ApiFactory.getInstance().getApi(Api.class);
                            appApi1.expressConfirm(orderConfirmMap).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmOrderObserver(this));
                            break;
                        case "dismiss":
                            break;
                        default:
                            break;
                    }
                }).show(getSupportFragmentManager());
    }

    @OnClick(R.id.tv_order_detail_pay)
    public void onPayOrderClicked(View view) {
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // Requires a loaded detail with source info; before the first detail arrives the tap does
        // nothing.
        if (fullOrderInfo == null || fullOrderInfo.getSourceInfo() == null) {
            return;
        }
        // The cashier page URL combines the order number and shop id and is opened with url_type
        // 1.
        String address = "https://cashier.youzan.com/pay/wsctrade_pay?order_no=" + fullOrderInfo.getOrderInfo().getTid()
                + "&kdt_id=" + YouZanConfig.getInstance().getShopId();
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB).put("url", address).
                put("url_type", 1).start();
    }

    @OnClick(R.id.btn_load_error_reTry)
    public void onClickReTry() {
        // Retries both requests that loadData makes.
        loadData();
    }

    @Override
    public void showOrderDetailView(MallOrderDetailInfo data, String status) {
        // Replies carrying another tag are ignored without ending the refresh animation.
        if (ObjectUtils.isEmpty(status) || !status.equals(mStatus)) {
            return;
        } else {
            mViewBinding.refreshOrderDetail.finishRefresh();
            // An empty reply shows the no-network toast and the blank layout, and keeps the
            // previous detailInfo.
            if (ObjectUtils.isEmpty(data)) {
                ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                mViewBinding.layoutBlankData.getRoot().setVisibility(View.VISIBLE);
                return;
            }
        }
        // detailInfo is set before the renders because setDeliveryMessage and the appraise event
        // read it; setOrderStatus sends the group request before setProductList assigns
        // fullOrderInfo, which showGroupDetailView reads, so that path depends on the group reply
        // arriving after this method returns.
        detailInfo = data;
        setOrderStatus(data);
        setOrderPersonMessage(data);
        setProductList(data, data.getFullOrderInfo());
        setPriceValues(data);
        setOrderMessage(data);
        setBottomView(data);
        // Logistics are requested last, after the status and bottom bar that setDeliveryMessage
        // builds on are in place.
        getLogisticsInfo(data);
    }

    private void getLogisticsInfo(MallOrderDetailInfo info) {
        // Without a protocol or a tid no logistics request is made and the blank layout stays as
        // it was.
        if (ObjectUtils.isEmpty(logisticsMessageProtocol) || ObjectUtils.isEmpty(tid)) {
            return;
        }
        logisticsMessageProtocol.getLogistics(tid, new HttpConsumer<List<LogisticsMessageBean>>() {
            @Override
            public void onSuccess(List<LogisticsMessageBean> data) {
                // The blank layout is hidden on any successful reply, even an empty one.
                mViewBinding.layoutBlankData.getRoot().setVisibility(View.GONE);
                if (XListUtils.isBlank(data)) {
                    return;
                }
                try {
                    // Parses the tracking progress of the first distribution entry in the first
                    // package; a missing element along that chain throws and is caught below,
                    // leaving the delivery row unchanged.
                    List<MallLogisticsMessageBean.DataBean> dataBeans = XJSONUtils.parse2List(data.get(0).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
                    // A manually shipped order without tracking gets one empty entry so
                    // setDeliveryMessage still shows the row and picks a fallback text.
                    if (ObjectUtils.isNotEmpty(data) && data.get(0).getDeliveryModeDesc().equals("手动发货") && ObjectUtils.isEmpty(dataBeans)) {
                        dataBeans = new ArrayList<>();
                        dataBeans.add(new MallLogisticsMessageBean.DataBean());
                    }
                    //待发货
                    if (ObjectUtils.isNotEmpty(info.getFullOrderInfo().getOrderInfo().getStatus()) &&
                            info.getFullOrderInfo().getOrderInfo().getStatus().equals("WAIT_SELLER_SEND_GOODS")) {
                        // Awaiting shipment replaces any tracking with one synthetic entry; e.g.
                        // packages holding 1 and 2 distribution entries give orderSize 3 and the
                        // text "其中3个已发出", while 0 leaves the entry without text.
                        dataBeans = new ArrayList<>();
                        MallLogisticsMessageBean.DataBean dataBean = new MallLogisticsMessageBean.DataBean();
                        int orderSize = 0;
                        for(int i = 0; i < data.size(); i++) {
                            orderSize = orderSize + data.get(i).getDistOrderDTOs().size();
                        }
                        if (orderSize > 0) {
                            dataBean.setMorePackage(true);
                            dataBean.setContext("订单拆成多个包裹，其中" + orderSize + "个已发出。");
                        }
                        dataBeans.add(dataBean);
                    }
                    // Only the first entry is displayed; an empty list passes null, which hides
                    // the delivery row.
                    setDeliveryMessage(XListUtils.isBlank(dataBeans) ? null : dataBeans.get(0), data);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("数据挂掉了");
                }

            }
        });
    }

    @Override
    public void showGroupDetailView(List<MallGroupDetailBean.DataBean> groupDetail) {
        // Only the first group entry is used; an empty reply leaves the placeholder text and group
        // entry unchanged.
        if(ObjectUtils.isEmpty(groupDetail) || groupDetail.size() == 0) {
            return;
        }

        groupId = groupDetail.get(0).getGroupJoin().getGroupId();
        // True only while waiting for the group to fill: the placeholder becomes the real count,
        // e.g. 2 remaining gives "还差2人即可成团", and the confirm button is reused as an invite button.
        if (isShowNum) {
            mViewBinding.tvOrderDetailStatusMessage.setText(MessageFormat.format("还差{0}人即可成团", groupDetail.get(0).getGroup().getRemainJoinNum()));
            mViewBinding.flOrderDetailBottom.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailConfirm.setVisibility(View.VISIBLE);
            mViewBinding.tvOrderDetailConfirm.setText("邀请好友参团");
            //隐藏评价
            mViewBinding.rlPublish.setVisibility(View.GONE);
            // Share text combines the remaining count with the first order's discount price, and
            // title and image come from the same first order.
            final String shareDesc = "【仅剩" + groupDetail.get(0).getGroup().getRemainJoinNum() + "人】" +
                    fullOrderInfo.getOrders().get(0).getDiscountPrice() + "元拼团购买";
            final String productName = fullOrderInfo.getOrders().get(0).getTitle();
            final String imageUrl = fullOrderInfo.getOrders().get(0).getPicPath();
            // A view holds a single click listener, so this replaces the confirm-receipt handler
            // bound by @OnClick on the same button.
            mViewBinding.tvOrderDetailConfirm.setOnClickListener(v -> {
                //弹出分享框
                MallGroupShareDialog.newInstance(tid, shareDesc, productName, imageUrl).
                        show(getSupportFragmentManager());
            });
        }

        // The group entry appears only for order type 10 in a status that sets isShowGroup, and
        // passes the current tidS and groupId.
        if (isShowGroup && fullOrderInfo.getOrderInfo().getType() == 10) {
            mViewBinding.llGroupDetailGo.setVisibility(View.VISIBLE);
            mViewBinding.llGroupDetailGo.setOnClickListener(v -> {
                //跳转到拼团
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_GROUP_DETAIL)
                        .put("tids", tidS).put("groupId", groupId).start();
            });
        }
    }

    /**
     * These contract callbacks are left empty, so any data delivered through them is ignored on
     * this screen.
     */
    @Override
    public void showAppraise(boolean isAppraise) {
    }

    @Override
    public void showGroupPeopleView(MallGroupPeopleBean.DataBean people) {
    }

    @Override
    public void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean go) {
    }

    @Override
    public void showGroupProductListView(ArrayList<MallProductBean> products) {
    }

    /**
     * A null full-info block leaves fullOrderInfo and the product list as they were.
     */
    private void setProductList(MallOrderDetailInfo info, MallOrderDetailInfo.FullOrderInfoBean data) {
        if (data == null) {
            return;
        }
        fullOrderInfo = data;
        mViewBinding.viewOrderDetailProductList.bindData(info);
        // Refund text reported by the product list overwrites the status message line, including
        // any countdown or group text shown there.
        mViewBinding.viewOrderDetailProductList.setRefundCallBack(text -> mViewBinding.tvOrderDetailStatusMessage.setText(text));
    }

    @Override
    public void onClick(View view) {
        // Registered only on the toolbar back area, so it simply closes the screen.
        finish();
    }
}
