/*
 * Binds gift coupons from CMGiftCouponBean into item_mine_coupon_gift rows shown inside a
 * MallGiftTimeDialog, showing each one as a fixed amount or as a discount rate. bindView passes
 * each row to bindMoney, which fills the texts, tints the row's view with the coupon colour and
 * registers tvGoUse as a child click. The adapter listens to its own child clicks, so a tap on
 * tvGoUse opens the coupon search screen for that coupon and closes the dialog.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftTimeDialog;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.synolio.utils.XMathUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CMGiftTimeAdapter extends BaseRVAdapter<CMGiftCouponBean.DataBean.CouponsBean,
        BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private final MallGiftTimeDialog dialog;

    public CMGiftTimeAdapter(Context context, List<CMGiftCouponBean.DataBean.CouponsBean> data,
                               MallGiftTimeDialog dialog) {
        super(context, R.layout.item_mine_coupon_gift, data);
        this.dialog = dialog;
        // Without this registration, the tvGoUse clicks that bindMoney adds would reach no
        // handler.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMGiftCouponBean.DataBean.CouponsBean item) {
        bindMoney(helper, item);
    }

    private void bindMoney(BaseViewHolder helper, CMGiftCouponBean.DataBean.CouponsBean item) {
        // Mode 1 is a fixed amount given in cents, so a value of 1500 becomes 15.0 before
        // getFloatStr2 formats it. The cap line is hidden because it applies only to discounts.
        if (item.getPreferentialMode() == 1) {
            // 金额
            helper.setText(R.id.tvMoney, "¥" + XMathUtil.getFloatStr2(String.valueOf(item.getValue()/100f)));
            helper.setGone(R.id.tvCondition, false);
        } else {
            // 折扣
            float rate = item.getValue()/10f;
            // The rate is formatted with one decimal place, and the Locale.US symbols keep the
            // decimal point a '.' whatever the device locale is.
            String str = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(rate);
            helper.setText(R.id.tvMoney, XMathUtil.getFloatStr2(str) + "折");
            helper.setText(R.id.tvCondition, "最多减" + XMathUtil.getFloatStr2(item.getMaxDiscountAmount()/100 + "") + "元");
            // The cap line shows only when a maximum discount amount is set.
            helper.setGone(R.id.tvCondition, item.getMaxDiscountAmount() != 0);
        }
        // A threshold of 0 reads as usable on any amount; otherwise the threshold in cents is
        // divided by 100 and shown in yuan.
        helper.setText(R.id.tvScope, item.getThresholdAmount() == 0 ? "满任意金额" : "满" + item.getThresholdAmount()/100 + "元可用");
        helper.setText(R.id.tvStyle, item.getTitle());
        // bgColor must be a string that Color.parseColor accepts, or binding the row throws.
        helper.getView(R.id.view).setBackgroundColor(Color.parseColor(item.getBgColor()));
        helper.addOnClickListener(R.id.tvGoUse);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated fast taps are dropped here, before any navigation starts.
        if (ClickUtils.triggerFastClick(R.id.tvGoUse)) {
            return;
        }
        if (view.getId() == R.id.tvGoUse) {
            // The dialog closes 300 ms later, while the search screen starts at once with the
            // tapped coupon's id and title.
            view.postDelayed(dialog::dismiss, 300);
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                    .put("couponId", mData.get(position).getCouponId())
                    .put("isFrom", "coupon")
                    .put("headViewTitle", mData.get(position).getTitle())
                    .start();
        }
    }

}
