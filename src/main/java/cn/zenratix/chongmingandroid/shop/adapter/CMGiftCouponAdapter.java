/*
 * Binds each coupon row: the cash amount or discount, the usage threshold, the title and the
 * background colour, plus the row's go-use button. A tap on that button, unless the fast-click
 * guard catches it, opens the coupon search screen with the coupon's id and title and closes the
 * hosting dialog 300 ms later.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftCouponDialog;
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

/**
 * 赠送他人优惠券
 */
public class CMGiftCouponAdapter extends BaseRVAdapter<CMGiftCouponBean.DataBean.CouponsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The hosting dialog; it is closed shortly after a go-use tap opens the search screen.
     */
    private final MallGiftCouponDialog dialog;

    public CMGiftCouponAdapter(Context context, List<CMGiftCouponBean.DataBean.CouponsBean> data, MallGiftCouponDialog dialog) {
        super(context, R.layout.item_mine_coupon_gift, data);
        this.dialog = dialog;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMGiftCouponBean.DataBean.CouponsBean item) {
        bindMoney(helper, item);
    }

    private void bindMoney(BaseViewHolder helper, CMGiftCouponBean.DataBean.CouponsBean item) {
        // Mode 1 shows a cash amount, value divided by 100, with ¥ and no cap line; any other mode
        // is shown as a discount.
        if (item.getPreferentialMode() == 1) {
            helper.setText(R.id.tvMoney, "¥" + XMathUtil.getFloatStr2(String.valueOf(item.getValue() / 100)));
            helper.setGone(R.id.tvCondition, false);
        } else {
            float nowNum = item.getValue() / 10;
            // The US symbols force '.' as the decimal separator whatever the device locale, and
            // the pattern keeps one decimal place.
            DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            helper.setText(R.id.tvMoney, XMathUtil.getFloatStr2(df.format(nowNum)) + "折");
            helper.setText(R.id.tvCondition,
                    "最多减" + XMathUtil.getFloatStr2(String.valueOf(item.getMaxDiscountAmount() / 100)) + "元");
            // The cap line is hidden when maxDiscountAmount is 0.
            helper.setGone(R.id.tvCondition, item.getMaxDiscountAmount() != 0);
        }
        // A threshold of 0 reads as any amount; otherwise the threshold divided by 100 is shown in
        // yuan.
        helper.setText(R.id.tvScope, item.getThresholdAmount() == 0 ? "满任意金额" : "满" + item.getThresholdAmount() / 100 + "元可用");

        helper.setText(R.id.tvStyle, item.getTitle());
        // parseColor throws IllegalArgumentException when bgColor is not a colour string such as
        // #RRGGBB.
        helper.getView(R.id.view).setBackgroundColor(Color.parseColor(item.getBgColor()));

        helper.addOnClickListener(R.id.tvGoUse);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The guard is keyed on the tvGoUse id for every child click, so repeated taps inside its
        // time window are dropped.
        if (ClickUtils.triggerFastClick(R.id.tvGoUse)) {
            return;
        }
        if (view.getId() == R.id.tvGoUse) {
            // The dialog closes 300 ms later rather than at once, while the search screen starts
            // with the coupon id, the "coupon" source flag and the coupon's title.
            view.postDelayed(dialog::dismiss, 300);
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                    .put("couponId", mData.get(position).getCouponId())
                    .put("isFrom", "coupon")
                    .put("headViewTitle", mData.get(position).getTitle()).start();
        }
    }
}
