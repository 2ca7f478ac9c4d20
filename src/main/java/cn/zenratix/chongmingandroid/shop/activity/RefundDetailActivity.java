/*
 * Shows one refund request for a shop order item and lets the buyer act on it. initEnv reads the
 * refund id and the order item from the launching intent. loadData, pull-to-refresh and the retry
 * action all call reqData, which fetches the refund detail off the main thread and, back on it,
 * stores the result in dataBean and version before initView redraws the page. initView chooses
 * labels, visible sections and button actions from the refund status string, then bindData fills
 * the product row from the intent item. Cancelling goes through openDialog to closeRefund, which
 * sends the stored version and, on success, switches the page to its closed look locally.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityRefundDetailBinding;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.adapter.RefundHelper;
import cn.zenratix.chongmingandroid.shop.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroid.shop.model.CloseRefundBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.RefundDetailBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.ClipboardUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;
import com.synolio.utils.XJSONUtils;
import com.synolio.utils.XMathUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RefundDetailActivity extends BaseSwipeBackActivity {
    /**
     * Order line passed in as the "ids" parcelable, and it may be null, in which case bindData
     * hides the product row. It also supplies the item id to the product page and the return-form
     * URL, and is forwarded to the apply-refund screen.
     */
    MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;
    private ActivityRefundDetailBinding mViewBinding;
    /**
     * Latest refund detail from reqData, null until the first response arrives. The copy actions
     * in onViewClicked read it, so they depend on a load having completed.
     */
    private RefundDetailBean.DataBean dataBean;
    /**
     * Refund id from the intent. It is sent with both the detail and close requests and appended
     * to the chat URL in the refused-return case.
     */
    private String refundId;
    /**
     * Version from the last detail response, which closeRefund sends back as a string; for example
     * a response version of 3 is sent as "3". It stays 0 until a response arrives.
     */
    private long version;

    @Override
    protected void setupContentView() {
        // All view access goes through this binding, so setupView and every later method rely on
        // it having been created here.
        mViewBinding = ActivityRefundDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("退款详情");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Both extras are read once; a missing refundId stays null and that null is what goes into
        // the request maps.
        refundId = getIntent().getStringExtra("refundId");
        item= getIntent().getParcelableExtra("ids");

    }

    @Override
    protected void setupView() {
        // The refresh spinner is finished at once, before the request returns, so the pull never
        // waits on the network; the reloaded data reaches the page later through reqData's
        // observer.
        mViewBinding.refreshMallHome.setEnableLoadMore(false);
        mViewBinding.refreshMallHome.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            reqData();
        });
    }

    @Override
    protected void loadData() {
        // Initial fetch; refresh and the retry action reuse the same reqData call.
        reqData();
    }

    @OnClick({R.id.iv_copy_refund_number, R.id.ll_contact_service, R.id.tv_copy, R.id.iv_toolbar_back, R.id.tv_refresh, R.id.tv_cancel, R.id.tv_write, R.id.rl_shop_item})
    public void onViewClicked(View view) {
        // A rapid repeat tap on the same view id, as reported by triggerFastClick, is dropped
        // before any action runs.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Each action accepts two ids, a camelCase one and a snake_case one, so either layout
            // id reaches the same branch. This one opens the product page with the intent item's
            // id as a Long.
            case R.id.rlShopItem:
            case R.id.rl_shop_item://点击商品跳转详情
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                        .put("productItemId", item.getItemId(), Long.class)
                        .start();
                break;

            case R.id.ivCopyRefundNumber:
            case R.id.iv_copy_refund_number://复制退款单号
                // Copies the refund id from the last loaded detail.
                ClipboardUtils.copyTextIntoClip(mContext, dataBean.getRefundId());
                break;

            case R.id.llContactService:
            case R.id.ll_contact_service://联系客服
                // Opens the shop's customer chat in the in-app web screen with url_type 2; this
                // chat URL carries only the configured shop id.
                String urlservice = "https://h5.youzan.com/v2/im?kdt_id=" + YouZanConfig.getInstance().getShopId();
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url", urlservice)
                        .put("url_type", 2)
                        .start();
                break;

            case R.id.tvCopy:
            case R.id.tv_copy://复制地址
                // Receiver, phone and address are joined with no separator, so receiver "R",
                // mobile "123" and address "A St" give "R123A St".
                ClipboardUtils.copyTextIntoClip(mContext, dataBean.getLogistics().getReceiver() +
                        dataBean.getLogistics().getMobile() +
                        dataBean.getLogistics().getAddress());
                break;

            case R.id.iv_toolbar_back:
                finish();
                break;

            // Retry action that reloads the same refund detail as pull-to-refresh.
            case R.id.tv_refresh:
                reqData();
                break;
            default:
                break;
        }
    }

    /**
     * The request carries only refundId. subscribeOn moves the network call to the IO scheduler
     * and observeOn brings the callbacks back to the main thread, which the view updates in onNext
     * and onError need.
     */
    private void reqData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("refundId", refundId);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .refundDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(RefundDetailBean baseBeanBaseModel) {
                        // The no-network layout is hidden as soon as any response arrives, even a
                        // null one, before the empty check returns early.
                        mViewBinding.llNoNet.setVisibility(View.GONE);
                        if (ObjectUtils.isEmpty(baseBeanBaseModel)) {
                            return;
                        }
                        // version is copied out so closeRefund can send it later; initView then
                        // redraws from the new dataBean.
                        dataBean = baseBeanBaseModel.getData();
                        version = dataBean.getVersion();
                        initView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure keeps whatever was drawn before, shows a toast and reveals the
                        // no-network layout; dataBean and version stay unchanged.
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                        mViewBinding.llNoNet.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    /**
     * Draws the page from dataBean. Each known status sets its own section visibility, headline
     * texts and button handlers. An unknown status falls to default and leaves those views as they
     * were, but the shared fields after the switch and the product row are still filled. Handlers
     * set here replace any from an earlier reload, since setOnClickListener keeps one listener per
     * view.
     */
    private void initView() {

        switch (dataBean.getStatus()) {
            case "WAIT_SELLER_CONFIRM_GOODS":
                // setAddressVisibility fills the address texts first, and the llAddress line that
                // follows runs after it and sets the final visibility, so in this status the
                // address row stays hidden even when logistics exist.
                setAddressVisibility();
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                // tvTime receives the created time below but stays hidden in this status.
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("等待喵汪收货");
                mViewBinding.tvWrite.setText("查看物流");
                mViewBinding.tvCancel.setText("撤销申请");

                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("喵汪收货确认后，款项将退还给您");
                mViewBinding.tvWarning.setText("喵汪确认收货后，款项将会原路退至您的支付账户\n如果拒绝收货，你可以修改申请或联系客服");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                // tvCancel and tvWrite are bound here rather than through onViewClicked, so what
                // they do follows the current status.
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();
                });
                mViewBinding.tvWrite.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    // Opens the logistics screen with source flag 1, the whole logistics object
                    // and the order tid.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGISTICS_MESSAGE)
                            .put("key_logistics_message_from", 1)
                            .put("key_logistics_number", dataBean.getLogistics())
                            .put("tid",dataBean.getTid())
                            .start();
                });
                break;

            case "WAIT_SELLER_AGREE":
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                // INVISIBLE keeps tvCancel's space in the layout; in this status tvWrite carries
                // the cancel action instead.
                mViewBinding.tvCancel.setVisibility(View.INVISIBLE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvWrite.setText("撤销申请");
                mViewBinding.tvStatus.setText("等待处理");

                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("您已成功发起退货退款申请，请等待喵汪处理");
                mViewBinding.tvWarning.setText("申请通过或超时未处理，请按给出的地址退货\n如果申请被拒绝，可以撤销申请或联系客服");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvWrite.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();
                });
                break;

            case "WAIT_BUYER_RETURN_GOODS":
                setAddressVisibility();
                // Set after setAddressVisibility, so this line decides the row's final visibility
                // for this status, whatever that method chose.
                mViewBinding.llAddress.setVisibility(View.VISIBLE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("请退货");
                mViewBinding.tvWrite.setText("填写物流");
                mViewBinding.tvCancel.setText("撤销申请");

                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("申请已通过，请在规定时间内退货并填写物流信息");
                mViewBinding.tvWarning.setText("未协商一致，请勿使用平邮或到付\n请填写真实物流信息，逾期未填写，本次申请将自动撤销");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();
                });
                mViewBinding.tvWrite.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    // Builds the return-logistics form page. The host uses the configured shop
                    // number, and the query carries the order number (tid), the intent item's id,
                    // the shop id and the refund id. The route after the hash repeats refundId and
                    // orderNo and adds the detail's version; the page opens with url_type 3.
                    String urlserviceh5 = "https://shop" + YouZanConfig.getInstance().getShopNum()
                            + ".youzan.com/wsctrade/refund/index?order_no=" + dataBean.getTid() +
                            "&item_id=" + item.getItemId() +
                            "&kdt_id=" + YouZanConfig.getInstance().getShopId()+
                            "&refund_id=" + dataBean.getRefundId() + "#/detail/fill_out_return_panel?refundId=" +
                            dataBean.getRefundId() +
                            "&orderNo=" +
                            dataBean.getTid()+
                            "&version=" + dataBean.getVersion();
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                            .put("url", urlserviceh5)
                            .put("url_type", 3)
                            .start();
                });

                break;

            case "SELLER_REFUSE_BUYER":
                setAddressVisibility();
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("申请未通过");
                mViewBinding.tvWrite.setText("修改申请");
                mViewBinding.tvCancel.setText("撤销申请");

                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("请通过消息与商城客服进一步沟通");
                mViewBinding.tvWarning.setText("可以修改申请后，再次发起\n如有疑问，可联系客服协商");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();
                });
                mViewBinding.tvWrite.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    // Reopens the apply-refund screen with status 1 plus the version and refundId
                    // of the existing request, passing oid, tid and the order item along.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_REFUND)
                            .put("oid", dataBean.getOid())
                            .put("tid", dataBean.getTid())
                            .put("ids", item)
                            .put("status",1)
                            .put("version",dataBean.getVersion())
                            .put("refundId",dataBean.getRefundId())
                            .start();
                });
                break;

            case "SELLER_REFUSE_BUYER_RETURN_GOODS":
                setAddressVisibility();
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.VISIBLE);
                mViewBinding.rlDelivery.setVisibility(View.VISIBLE);
                mViewBinding.tvWrite.setVisibility(View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("未收到货，不同意退款");
                mViewBinding.tvWrite.setText("修改物流");
                mViewBinding.tvCancel.setText("撤销申请");

                mViewBinding.tvTime.setText(dataBean.getCreated());
                mViewBinding.tvLabel.setText("请通过消息与商城客服进一步沟通");
                mViewBinding.tvWarning.setText("如果退货物流信息有误，请修改物流信息后重新提交\n如果是其他问题，请与客服协商");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                mViewBinding.tvCancel.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    openDialog();
                });
                mViewBinding.tvWrite.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    // Opens the customer chat page with refundId added to the query, using
                    // url_type 2 like the contact-service action.
                    String urlservice = "https://h5.youzan.com/v2/im?kdt_id=" + YouZanConfig.getInstance().getShopId() +
                            "&refund_id=" + refundId;
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                            .put("url", urlservice)
                            .put("url_type", 2)
                            .start();
                });
                break;

            // A closed refund shows no action buttons, delivery or money sections, and shows the
            // modification time instead of the created time; rlChaoshi is not touched here.
            case "CLOSED":
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.tvWrite.setVisibility(View.GONE);
                mViewBinding.tvCancel.setVisibility(View.GONE);
                mViewBinding.rlDelivery.setVisibility(View.GONE);
                mViewBinding.rlMoney.setVisibility(View.GONE);
                mViewBinding.tvStatus.setText("退款关闭");
                mViewBinding.tvLabel.setText("退款申请已撤销");
                mViewBinding.tvWarning.setText("如后续仍有问题，您可以在此发起申请");
                mViewBinding.tvTime.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setText(dataBean.getModified());
                break;

            // Success shows the money row and the spacer and hides the pending-state sections;
            // tvWrite and tvCancel are not changed in this case.
            case "SUCCESS":
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvRefundAddress.setVisibility(View.GONE);
                mViewBinding.tvTip.setVisibility(View.GONE);
                mViewBinding.tvSuccess.setVisibility(View.GONE);
                mViewBinding.rlChaoshi.setVisibility(View.GONE);
                mViewBinding.rlDelivery.setVisibility(View.GONE);
                mViewBinding.viewSpace.setVisibility(View.VISIBLE);
                mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                mViewBinding.tvTime.setVisibility(View.VISIBLE);
                mViewBinding.tvStatus.setText("退款成功");
                mViewBinding.tvTime.setText(dataBean.getModified());
                mViewBinding.tvLabel.setText("退款将自动原路返回您的付款账户");
                mViewBinding.tvRefundPrice.setText(dataBean.getRefundFee() + "元");
                break;

            default:
                break;
        }
        // These fields are filled for every status, unknown ones included. The fee appears twice:
        // a refundFee of 12.5 gives "¥12.5" here and "12.5元" in the status branches that set
        // tvRefundPrice.
        mViewBinding.tvRefundStyle.setText(dataBean.getDemandDesc());//需求原因
        // The raw reason value is turned into display text by RefundHelper.getReason.
        mViewBinding.tvRefundReason.setText(RefundHelper.getReason(dataBean.getReason()));//退货原因
        mViewBinding.tvRefundContentPrice.setText("¥" + dataBean.getRefundFee());//金额
        mViewBinding.tvRefundNumber.setText(dataBean.getRefundId());//退款编号
        mViewBinding.tvRefundTime.setText(dataBean.getCreated());//退款时间
        bindData(item);
    }

    /**
     * Fills the product row from the intent item, not from the refund response, so each reload
     * shows the same item.
     */
    private void bindData(MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        if (ObjectUtils.isEmpty(item)) {
            mViewBinding.rlShopItem.setVisibility(View.GONE);
            return;
        }
        GlideUtils.imageLoad(mContext, item.getPicPath(), mViewBinding.ivCover);
        mViewBinding.tvTitle.setText(item.getTitle());
        // skuPropertiesName is a JSON string parsed into key/value entries; entries that are null
        // or have an empty key are skipped.
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> parse2List = XJSONUtils.parse2List(item.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        StringBuilder stringBuilder = new StringBuilder();
        if (ObjectUtils.isNotEmpty(parse2List)) {
            for (int i = 0; i < parse2List.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName itemSkuPropertiesName = parse2List.get(i);
                if (itemSkuPropertiesName == null || ObjectUtils.isEmpty(itemSkuPropertiesName.getK())) {
                    continue;
                }
                // Entries are joined as key:value with one space between them, so
                // [{k:"Color",v:"Red"},{k:"Size",v:"M"}] becomes "Color:Red Size:M"; a null or
                // empty list leaves the text empty.
                if (i == 0) {
                    stringBuilder.append(itemSkuPropertiesName.getK());
                    stringBuilder.append(":");
                    stringBuilder.append(itemSkuPropertiesName.getV());
                } else {
                    stringBuilder.append(" ");
                    stringBuilder.append(itemSkuPropertiesName.getK());
                    stringBuilder.append(":");
                    stringBuilder.append(itemSkuPropertiesName.getV());
                }
            }
        }
        mViewBinding.tvMallProductListItemProperty.setText(stringBuilder);
        // The price is the discount price passed through XMathUtil.getFloatStr2 with a ¥ prefix,
        // and the count reads "x 2" for a num of 2.
        mViewBinding.tvMallProductListItemPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(item.getDiscountPrice())));
        mViewBinding.tvMallProductListItemCount.setText(String.format("x %d", item.getNum()));
    }

    /**
     * Shows the return address row and fills receiver, phone and address when the detail has
     * logistics, otherwise hides the row. Callers may override the visibility afterwards.
     */
    private void setAddressVisibility() {
        mViewBinding.llAddress.setVisibility(View.VISIBLE);
        if (ObjectUtils.isEmpty(dataBean.getLogistics())) {
            mViewBinding.llAddress.setVisibility(View.GONE);

        } else {
            mViewBinding.tvName.setText(dataBean.getLogistics().getReceiver());
            mViewBinding.tvPhone.setText(dataBean.getLogistics().getMobile());
            mViewBinding.tvAddress.setText(dataBean.getLogistics().getAddress());

        }
    }

    /**
     * Asks the buyer to confirm cancelling; the message notes that each item allows at most three
     * refund applications. Only the "confirm" action calls closeRefund, while "dismiss", an empty
     * action or any other value does nothing.
     */
    private void openDialog() {
        ConfirmDialog.newInstance(
                "撤销申请",
                "每单商品最多支持三次退款申请",
                "暂不撤销",
                "撤销申请",
                mContext.getResources().getColor(R.color.color_4E92FF),
                mContext.getResources().getColor(R.color.color_FF2442)
        ).setConfirmListener(action -> {
            if (ObjectUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "confirm":

                    closeRefund();
                    break;
                case "dismiss":

                    break;
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Sends refundId and the version from the last detail load. No reload follows: on success the
     * page takes the same texts as the CLOSED branch locally, and tvTime shows the device's
     * current time as yyyy-MM-dd HH:mm:ss.
     */
    private void closeRefund() {
        HashMap<String, String> map = new HashMap<>();
        map.put("refundId", refundId);
        map.put("version", String.valueOf(version));
        ApiFactory.getInstance()
                .getApi(Api.class)
                .closeRefund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloseRefundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(CloseRefundBean baseBeanBaseModel) {
                        if (ObjectUtils.isEmpty(baseBeanBaseModel)) {
                            return;
                        }
                        // isIsSuccess chooses between switching to the closed view and showing the
                        // server's message as a toast.
                        if (baseBeanBaseModel.getData().isIsSuccess()) {
                            showToast("撤销成功");
                            mViewBinding.tvStatus.setText("退款关闭");
                            mViewBinding.tvLabel.setText("退款申请已撤销");
                            mViewBinding.tvWarning.setText("如后续仍有问题，您可以在此发起申请");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            mViewBinding.tvTime.setVisibility(View.VISIBLE);
                            mViewBinding.tvTime.setText(sdf.format(new Date()));
                            mViewBinding.tvWrite.setVisibility(View.GONE);
                            mViewBinding.tvCancel.setVisibility(View.GONE);
                            mViewBinding.rlDelivery.setVisibility(View.GONE);
                            mViewBinding.rlMoney.setVisibility(View.GONE);
                        } else {
                            showToast(baseBeanBaseModel.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed cancel only logs; the page and version stay as they were and no
                        // toast appears.
                        Log.i("onError", "onError: ");

                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    /**
     * Only delegates to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
