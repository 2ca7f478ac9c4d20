/*
 * Renders the user's coupon list, one row per coupon, showing the amount or discount rate, the
 * spending threshold, the scope, a validity line, the title and a status button. bindView fills
 * each row in three passes: money, then scope, time and title, then status styling. The status
 * comes from the style string fixed at construction, so every row in one adapter gets the same
 * button text and colours. Tapping the "去使用" button either opens the coupon's link (a web page or
 * a product detail) or opens a coupon search screen with a title built from the coupon's values.
 * Item clicks are wired but do nothing.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.model.MallPreferentialBean;
import cn.zenratix.chongmingandroid.shop.model.MineCouponBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.NumberUtil;
import com.synolio.utils.XMathUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MineCouponAdapter extends BaseRVAdapter<MineCouponBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Selects the status of every row in bindUse: "1" is go-use, "2" is used, "3" is expired; any
     * other value applies no status styling.
     */
    private final String style;

    public MineCouponAdapter(Context context, List<MineCouponBean.DataBean> list, String style) {
        super(context, R.layout.item_mine_coupon, list);
        this.style = style;
        // The adapter registers itself for both item and child clicks, so constructing it is
        // enough to wire taps.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MineCouponBean.DataBean data) {
        bindMoney(holder, data);

        bindStyle(holder, data);

        bindUse(holder, data);
    }

    private void bindMoney(BaseViewHolder holder, MineCouponBean.DataBean data) {
        // Preferential type 1 is a cash coupon whose denomination is divided by 100 for display in
        // yuan; every other type is shown as a discount rate.
        if(data.getPreferentialType() == 1){
             holder.setText(R.id.tvMoney, "¥" + data.getDenominations()/100);
         }else {
            // The rate is the stored discount divided by 10, formatted with one decimal using US
            // symbols so the separator is a dot whatever the device locale, then passed through
            // getFloatStr2.
            float discount = data.getDiscount() / 10;

          holder.setText(R.id.tvMoney, XMathUtil.getFloatStr2(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(discount)) + "折" );

        }
        // A condition of 0 means no threshold; otherwise it is divided by 100, so 5000 reads as a
        // 50 yuan minimum.
        if (data.getCondition() == 0) {
            holder.setText(R.id.tvCondition, "满任意金额");
        } else {
            holder.setText(R.id.tvCondition, "满" + data.getCondition() / 100 + "元可用");
        }

        // The tip is cleared and hidden on every bind so a recycled row never keeps text from
        // another coupon.
        holder.setText(R.id.tvTip, "");
        holder.getView(R.id.tvTip).setVisibility(View.GONE);
    }

    private void bindStyle(BaseViewHolder holder, MineCouponBean.DataBean data) {
        // The default scope is set first so a missing rangeType still replaces recycled text; only
        // the exact value "all" gives the all-goods text, and any other non-empty value gives the
        // partial text.
        holder.setText(R.id.tvScope, "适用范围: 部分商品");
        if (ObjectUtils.isNotEmpty(data.getRangeType())) {
            holder.setText(R.id.tvScope, data.getRangeType().equals("all") ? "适用范围: 所有商品可用" : "适用范围: 限部分商品可用");
        }

        // Date type 1 uses a start and end window, and 2 uses a fixed end date or a fixed term;
        // other values set no time text.
        switch (data.getDateType()) {
            case 1:
                // Once the start time has passed the end date is shown; otherwise the time left
                // until the start is shown.
                if (data.getCurrentTime() > data.getValidStartTime()) {
                    holder.setText(R.id.tvTime, "有效期至: " + DateUtils.longToDate1(data.getValidEndTime()));
                } else {
                    // Example: a start 90 minutes ahead gives formatUntilStart(5400000), which is
                    // "1小时30分钟", shown as "还有 1小时30分钟开始".
                    holder.setText(R.id.tvTime, "还有 " + formatUntilStart(data.getValidStartTime() - data.getCurrentTime()) + "开始");
                }
                break;
            case 2:
                //指定时间
                if (data.getValidFixedEndTime() != 0) {
                    holder.setText(R.id.tvTime, "有效期至: " + DateUtils.longToDate1(data.getValidFixedEndTime()));
                } else {
                    // With no fixed end, the row at adapter position 0 shows validEndTime; later
                    // rows show the fixed term only when it is positive, otherwise tvTime is left
                    // as it was.
                    if (holder.getAdapterPosition() == 0) {
                        holder.setText(R.id.tvTime, "有效期至: " + DateUtils.longToDate1(data.getValidEndTime()));
                    } else {
                        //固定天数
                        if (data.getFixedTerm() > 0) {
                            holder.setText(R.id.tvTime, "领券后当日起 " + data.getFixedTerm() + "天内有效");
                        }
                    }
                }

                break;
        }
        // The title goes into tvStyle, whose colour bindUse sets afterwards.
        holder.setText(R.id.tvStyle, data.getTitle());

    }

    /**
     * Splits the span into whole days, leftover hours and leftover minutes and shows the two
     * largest non-zero units. Under an hour it shows minutes with a floor of 1, so 0 or 20 seconds
     * gives "1分钟". Example: 90000000 ms is 25 hours, giving days 1 and hours 25 % 24 = 1, so
     * "1天1小时".
     */
    private static String formatUntilStart(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return Math.max(minutes, 1) + "分钟";
    }

    private void bindUse(BaseViewHolder holder, MineCouponBean.DataBean data) {
        // Starts at -1 so an unrecognised style matches no case in the second switch.
        int type = -1;
        switch (style) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
        }
        switch (type) {
            case 0:
                holder.setText(R.id.tvGoUse, "去使用");
                holder.getView(R.id.tvGoUse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_ff374e_r2));
                holder.setTextColor(R.id.tvStyle, mContext.getResources().getColor(R.color.color_171D26));
                holder.setTextColor(R.id.tvCondition, mContext.getResources().getColor(R.color.color_171D26));
                holder.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_FF2442));
                // Only this branch registers tvGoUse as a child-click target, so the go-use
                // handler below is wired only for go-use rows.
                holder.addOnClickListener(R.id.tvGoUse);
                break;
            case 1:
                holder.setText(R.id.tvGoUse, "已使用");
                holder.getView(R.id.tvGoUse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r2));
                holder.setTextColor(R.id.tvStyle, mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.setTextColor(R.id.tvCondition, mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_AAAAAA));
                break;
            case 2:
                holder.setText(R.id.tvGoUse, "已过期");
                holder.getView(R.id.tvGoUse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r2));
                holder.setTextColor(R.id.tvStyle, mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.setTextColor(R.id.tvCondition, mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_AAAAAA));
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When ClickUtils.triggerFastClick reports true for this view id, the tap is dropped.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tvGoUse) {
            // A coupon with id 0 opens nothing.
            if (mData.get(position).getId() == 0) {
                return;
            }
            if (ObjectUtils.isNotEmpty(mData.get(position).getLink())) {//商品部分优惠券
                // Any link containing "http" is opened as a web page; otherwise the link must be a
                // numeric product item id, since Long.valueOf throws NumberFormatException on
                // anything else.
                if (mData.get(position).getLink().contains("http")) {//普通链接
                    MainHelper.jump2H5(mData.get(position).getLink());
                } else {//跳转请求商品详情
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                            .put("productItemId", Long.valueOf(mData.get(position).getLink()))
                            .start();
                }

            } else {
                // With no link, a preferential bean is built from the coupon's mode, threshold and
                // value, and is used only to compute the search screen's title.
                MallPreferentialBean.DataBean dataBean = new MallPreferentialBean.DataBean();
                dataBean.setPreferentialMode(mData.get(position).getPreferentialType());
                dataBean.setThresholdAmount(mData.get(position).getCondition());
                if (mData.get(position).getPreferentialType() == 1) {
                    dataBean.setValue(mData.get(position).getDenominations());

                } else {
                    // The discount is cast to int here; the title divides it by 10f, so 85 becomes
                    // 8.5.
                    dataBean.setValue((int) mData.get(position).getDiscount());
                }
                // Cash coupons become "满X-Y" in yuan, or "满任意金额减Y" with no threshold; discount
                // coupons show the rate in tenths, so 85 gives "8.5折".
                String headViewTitle = dataBean.getPreferentialMode() == 1 ? (dataBean.getThresholdAmount() == 0 ? "满任意金额减" + XMathUtil.getFloatStr2(NumberUtil.toFloat(dataBean.getValue(), 100))
                        : "满" + XMathUtil.getFloatStr2(NumberUtil.toFloat(dataBean.getThresholdAmount(), 100)) + "-" + XMathUtil.getFloatStr2(NumberUtil.toFloat(dataBean.getValue(), 100)))
                        : XMathUtil.getFloatStr2(dataBean.getValue() / 10f) + "折";
                // Opens the coupon search screen with the coupon id, the origin marker "coupon"
                // and the computed title.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                        .put("couponId", mData.get(position).getId())
                        .put("isFrom", "coupon")
                        .put("headViewTitle", headViewTitle)
                        .start();
            }
        }
    }
}
