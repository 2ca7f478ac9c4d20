/*
 * Drives the apply-for-refund screen for one order line: reads the order ids and line item from
 * the launching intent, fills the goods header, then asks the server whether a refund is allowed.
 * The server's answer decides which refund-type rows become visible. Tapping a visible row opens
 * the refund screen with the same ids plus the fee and flags taken from that answer. The
 * refund-type rows stay hidden until a response is accepted, so a tap always follows the
 * assignment of refundBean.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityApplyRefundBinding;
import cn.zenratix.chongmingandroid.model.entity.MallOrderDetailInfo;
import cn.zenratix.chongmingandroid.shop.model.ConditionRefundBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.synolio.utils.XJSONUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 申请退款页面
 */
public class ApplyRefundActivity extends BaseSwipeBackActivity {
    /**
     * Created in setupContentView; every other method here reads views through it, so it must be
     * set first.
     */
    private ActivityApplyRefundBinding mViewBinding;
    /**
     * Order line passed in as the "ids" extra; may be null, which initView tolerates.
     */
    private MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;
    /**
     * Holds the last accepted eligibility response; the click handler reads its refund fee.
     */
    private ConditionRefundBean refundBean;
    private String oid;
    private String tid;
    /**
     * True only when the response reports returnable goods; forwarded to the refund screen as
     * "isSendGoods".
     */
    private boolean isSendGoods;
    /**
     * status, version and refundId are not used on this screen and are forwarded unchanged to the
     * refund screen.
     */
    private int status;
    private long version;
    private String refundId;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityApplyRefundBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("申请退款");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        oid = getIntent().getStringExtra("oid");
        tid = getIntent().getStringExtra("tid");
        item = (MallOrderDetailInfo.FullOrderInfoBean.OrdersBean) getIntent().getParcelableExtra("ids");
        // A missing "status" extra gives 0 and a missing "version" gives 0L.
        status = getIntent().getIntExtra("status", 0);
        version = getIntent().getLongExtra("version", 0);
        refundId = getIntent().getStringExtra("refundId");

    }

    @Override
    protected void setupView() {
        // Both rows start hidden and only judgeApplyStatus can reveal them, once the server has
        // accepted the order line.
        mViewBinding.rlMoney.setVisibility(View.GONE);
        mViewBinding.rlMoneyAndGoods.setVisibility(View.GONE);
        initView();
    }

    @Override
    protected void loadData() {
        judgeApplyStatus();
    }

    /**
     * Sends oid and tid to the refund-eligibility endpoint. The request runs on the IO scheduler
     * and the callbacks run on the main thread, so onNext can change view visibility directly.
     */
    private void judgeApplyStatus() {
        HashMap map = new HashMap<>();
        map.put("oid", oid);
        map.put("tid", tid);
        Api api = ApiFactory.getInstance().getApi(Api.class);
        api.conditionRefund(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConditionRefundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ConditionRefundBean value) {
                        // An empty response leaves the rows hidden and refundBean unset.
                        if (ObjectUtils.isEmpty(value)) {
                            return;
                        }
                        // The special-goods message is checked before the fee, so such an item is
                        // rejected whatever its fee.
                        if (value.getMessage().contains("特殊商品")) {
                            showToast("特殊商品暂不支持，无法申请退款");
                            return;
                        }
                        // This is an exact string comparison: a fee of "0.00" is rejected, "0.01"
                        // passes, and an empty fee skips the check.
                        if (ObjectUtils.isNotEmpty(value.getData().getRefundFee()) && value.getData().getRefundFee().equals("0.00")) {
                            showToast("订单金额过小，无法申请退款");
                            return;
                        }
                        // Assigned only after both rejections, so a visible row always has a fee
                        // to forward.
                        refundBean = value;
                        // Returnable goods take precedence and show both rows. A full refund alone
                        // shows only the money row. If neither flag is set, both rows stay hidden.
                        if (value.getData().isHasRetrunGoods()) {
                            mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                            mViewBinding.rlMoneyAndGoods.setVisibility(View.VISIBLE);
                            isSendGoods = true;
                        } else if (value.getData().isIsFullRefund()) {
                            mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                            mViewBinding.rlMoneyAndGoods.setVisibility(View.GONE);
                            isSendGoods = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the rows stay hidden, so no refund can be started from this
                        // screen.
                        Log.i("onError", "onError: ");
                        showToast("操作失败!");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    /**
     * Fills the goods header from the "ids" extra. The cover load is skipped when the item or its
     * picture is empty, and the rest is skipped when there is no item.
     */
    private void initView() {
        if (ObjectUtils.isNotEmpty(item) && ObjectUtils.isNotEmpty(item.getPicPath())) {
            Glide.with(mContext).load(item.getPicPath()).into(mViewBinding.ivGoodsCover);
        }
        if (item == null) {
            return;
        }
        mViewBinding.tvTitle.setText(item.getTitle());
        // The SKU properties arrive as a JSON string of key/value pairs and are turned into text
        // such as "color:red size:L".
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> lists = XJSONUtils.parse2List(item.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        StringBuilder stringBuilder = new StringBuilder();
        if (ObjectUtils.isNotEmpty(lists)) {
            for (int i = 0; i < lists.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName itemSkuPropertiesName = lists.get(i);
                if (itemSkuPropertiesName == null || ObjectUtils.isEmpty(itemSkuPropertiesName.getK())) {
                    continue;
                }
                // For the entries [{k:color,v:red},{k:size,v:L}], index 0 appends "color:red" and
                // index 1 appends " size:L".
                if (i == 0) {//规格开头不空格，其他都空格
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
        // If no properties parse, the description is set to empty text.
        mViewBinding.tvDesc.setText(stringBuilder);
    }

    /**
     * Both rows open the same refund screen with the same extras. Only "mFrom" and
     * "isIsFullRefund" differ, and isSendGoods carries over from the server response.
     */
    @OnClick({R.id.rlMoney, R.id.rlMoneyAndGoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The return-goods-and-refund path sends mFrom "moneyAndGoods" with isIsFullRefund
            // true.
            case R.id.rlMoneyAndGoods:
                //退货退款
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND).put("mFrom", "moneyAndGoods").put("isIsFullRefund", true)
                        .put("refundNumber", item.getNum()).put("ids", item).put("tid", tid).put("oid", oid)
                        .put("isSendGoods", isSendGoods).put("refundFee", refundBean.getData().getRefundFee())
                        .put("status", status).put("version", version).put("refundId", refundId)
                        .start();
                break;
            // The refund-only path sends mFrom "money" with isIsFullRefund false.
            case R.id.rlMoney:
                //仅退款
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND).put("mFrom", "money").put("isIsFullRefund", false)
                        .put("refundNumber", item.getNum()).put("ids", item).put("tid", tid)
                        .put("oid", oid).put("isSendGoods", isSendGoods).put("refundFee", refundBean.getData().getRefundFee())
                        .put("status", status).put("version", version).put("refundId", refundId)
                        .start();
                break;
            default:
                break;
        }
    }
}
