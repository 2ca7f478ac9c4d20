/*
 * Shows a list of coupon cards, each with a horizontal strip of the goods it applies to, and
 * totals the goods the user has ticked to show either the estimated deduction or how much more
 * must be spent to reach the coupon's threshold. bindView fills the card through bindCouponView
 * and then gives the strip a new AvailableGoodsAdapter over that coupon's own goods list. Ticking
 * a good in a strip flips its selected flag, and setSelectData copies the flag to every good with
 * the same itemId and skuId under every coupon, then redraws the outer list so each card's totals
 * are worked out again. The claim button sends getGoodsCoupon and marks the coupon as claimed on
 * success, while the card area opens a coupon search screen.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.mvp.protocol.MallProductDetailProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.MallPreferentialBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.NumberUtil;
import com.synolio.utils.XMathUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallPreferentialAdapter extends BaseRVAdapter<MallPreferentialBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Sends the claim request from onItemChildClick.
     */
    private final MallProductDetailProtocol protocol;


    public MallPreferentialAdapter(Context context, List<MallPreferentialBean.DataBean> data) {
        super(context, R.layout.item_preferential, data);
        protocol = new MallProductDetailProtocol();
        // onItemClick is empty, so taps on a whole row do nothing; only the child views registered
        // in bindView react.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallPreferentialBean.DataBean item) {
        bindCouponView(helper, item);
        bindProductItemView(helper, item);

        // A child view reaches onItemChildClick only if it is registered here: tvActive claims the
        // coupon, and llPreferential or ivPreferential2 opens the coupon search.
        helper.addOnClickListener(R.id.tvActive);
        helper.addOnClickListener(R.id.llPreferential);
        helper.addOnClickListener(R.id.ivPreferential2);
    }


    private void bindCouponView(BaseViewHolder helper, MallPreferentialBean.DataBean item) {
        // Mode 1 shows value as a money amount, scaled through NumberUtil.toFloat with 100 like
        // every other money figure in this adapter.
        if (item.getPreferentialMode() == 1) {
            helper.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getValue(), 100)));
        }else {
            // Other modes treat value as a discount rate in tenths. For example, 85 shows as 8.5折.
            helper.setText(R.id.tvPrice, XMathUtil.getFloatStr2(item.getValue() / 10f) + "折");
        }
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvDesc, "满" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getThresholdAmount(), 100)) + "元可用");

        // A zero threshold replaces the "满…元可用" text set just above.
        if (item.getThresholdAmount()==0) {
            helper.setText(R.id.tvDesc, "满任意金额");
        }

        // An absolute end time takes priority over a relative duration; it is read with
        // Long.parseLong, which throws NumberFormatException if the text is not a whole number.
        if (ObjectUtils.isNotEmpty(item.getAbsoluteValidEndTime())) {
            helper.setText(R.id.tvTime, "有效期至："+DateUtils.longToDate1(Long.parseLong(item.getAbsoluteValidEndTime())));
        }else if (ObjectUtils.isNotEmpty(item.getRelativeValidTimeDuration())) {
            // A begin interval of 0 means the coupon is valid from the day it is claimed; any
            // other value is shown as valid from the next day.
            if (item.getRelativeValidTimeBeginInterval()==0) {
                helper.setText(R.id.tvTime, "领券后当日起" +item.getRelativeValidTimeDuration() +"天内有效");
            }else {
                helper.setText(R.id.tvTime, "领券后次日起" +item.getRelativeValidTimeDuration() +"天内有效");
            }
        }

        // The available flag drives both the label and the background, and onItemChildClick sets
        // it to false after a successful claim.
        helper.setText(R.id.tvActive, item.isAvailable() ? "立即领取" : "已领取");
        helper.setBackgroundRes(R.id.tvActive, item.isAvailable() ? R.drawable.bg_ff374e_r4 : R.drawable.bg_dfdfdf_r4);
        helper.setText(R.id.tvMaxValue, "最多减" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getMaxDiscountAmount(), 100))+"元");
        // A max discount of 0 means no cap, so the cap label is hidden; the deduction branches
        // below read 0 the same way.
        helper.getView(R.id.tvMaxValue).setVisibility(item.getMaxDiscountAmount()==0?View.GONE:View.VISIBLE);

        // The goods section, total and deduction show only when the coupon has at least one good;
        // otherwise execution falls through to show llNoGoods.
        if (!ObjectUtils.isEmpty(item.getAvailableGoods()) && item.getAvailableGoods().size() != 0) {
            helper.getView(R.id.llTerm).setVisibility(View.VISIBLE);
            helper.getView(R.id.llItem).setVisibility(View.VISIBLE);
            helper.getView(R.id.llNoGoods).setVisibility(View.GONE);
            // sum up count and price of the selected goods
            int choseCount = 0;
            // The count adds up getChoseCount, but the price adds up getNum times getPrice, kept
            // in the same unscaled int units as value and threshold.
            int totalPrice = 0;
            for (int i = 0; i < item.getAvailableGoods().size(); i++) {
                if (item.getAvailableGoods().get(i).isSelected()) {
                    choseCount += item.getAvailableGoods().get(i).getChoseCount();
                    // For example, selected goods with price 1500 × num 2 and price 800 × num 1
                    // give totalPrice 3800.
                    totalPrice += item.getAvailableGoods().get(i).getNum() * item.getAvailableGoods().get(i).getPrice();
                }
            }
            helper.setText(R.id.tvNumber, "" + choseCount);
            helper.setText(R.id.tvMoney, XMathUtil.getFloatStr2(NumberUtil.toFloat(totalPrice, 100)));
            // In mode 1 the deduction is the smaller of value and the total, or the smaller of the
            // cap and the total when a non-zero cap is below value; with value 2000, cap 1500 and
            // total 3800 it shows 1500, and with total 1000 it shows 1000.
            if (item.getPreferentialMode() == 1) {
                if (item.getMaxDiscountAmount() != 0 && item.getMaxDiscountAmount() < item.getValue()) {
                    if (item.getMaxDiscountAmount() > totalPrice) {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(totalPrice, 100)));
                    } else {
                        helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getMaxDiscountAmount(), 100)));
                    }
                } else if (item.getValue() > totalPrice) {
                    helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(totalPrice, 100)));
                } else {
                    helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getValue(), 100)));
                }
            } else if (item.getMaxDiscountAmount() == 0) {
                helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(totalPrice - item.getValue() * totalPrice / 100, 100)));
            } else if (totalPrice - item.getValue() * totalPrice / 100 > item.getMaxDiscountAmount()) {
                helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getMaxDiscountAmount(), 100)));
            } else {
                helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(totalPrice - item.getValue() * totalPrice / 100, 100)));
            }
            // When the summed selected count is 0, the deduction shows 0 whatever branch ran
            // above.
            if (choseCount == 0) {
                helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(0.0F));
            }
            // The tip texts are set again on every bind because view holders are reused, and the
            // branch below may have changed them.
            helper.setText(R.id.tvTips1, "元，预计可抵扣");
            helper.setText(R.id.tvTips2, "元");
            // Below the threshold, the deduction slot shows the shortfall instead, and this
            // overrides the zero case; with threshold 5000 and total 3800 it reads "再买 12.00 元可用"
            // after scaling.
            if (totalPrice < item.getThresholdAmount()) {
                helper.setText(R.id.tvTips1, "元，再买");
                helper.setText(R.id.tvDiscount, XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getThresholdAmount() - totalPrice, 100)));
                helper.setText(R.id.tvTips2, "元可用");
            }
            // Returning here keeps the goods section visible, because the hide calls below are
            // meant only for coupons without goods.
            return;
        }
        helper.getView(R.id.llTerm).setVisibility(View.GONE);
        helper.getView(R.id.llItem).setVisibility(View.GONE);
        helper.getView(R.id.llNoGoods).setVisibility(View.VISIBLE);
    }


    private void bindProductItemView(BaseViewHolder helper, MallPreferentialBean.DataBean item) {
        // Each bind builds a new layout manager and inner adapter over the coupon's own goods
        // objects, so toggles in the strip change those beans directly.
        RecyclerView rv = helper.getView(R.id.rvItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        MallPreferentialAdapter.AvailableGoodsAdapter availableGoodsAdapter = new MallPreferentialAdapter.AvailableGoodsAdapter(mContext,item.getAvailableGoods());
        rv.setAdapter(availableGoodsAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when ClickUtils.triggerFastClick flags a fast repeat click on this view
        // id.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tvActive:
                // Taps on a coupon that is already claimed are ignored.
                if (mData.get(position).isAvailable()) {
                    Map<String, Integer> map = new HashMap<>();
                    map.put("couponId", mData.get(position).getCouponId());
                    // On success only that row is rebound with its flag now false; on failure only
                    // code "200031" shows the server message, and other failures show nothing.
                    protocol.getGoodsCoupon(map, new HttpResultHandler<Object>() {
                        @Override
                        public void success(Object data) {
                            ToastUtils.showToast("领取成功");
                            mData.get(position).setAvailable(false);
                            adapter.notifyItemChanged(position);
                        }

                        @Override
                        public void fail(String code, String message) {
                            if ("200031".equals(code)) {
                                ToastUtils.showToast(message);
                            }
                        }
                    });
                }
                break;
            case R.id.llPreferential:
            case R.id.ivPreferential2:
                String headTitle;
                // The title matches the card's price text: "满任意金额减X" for a mode-1 coupon with no
                // threshold, "满T-X" for one with a threshold, and the 折 label for other modes.
                if (mData.get(position).getPreferentialMode()==1) {
                 headTitle = mData.get(position).getThresholdAmount()==0? "满任意金额减"+XMathUtil.getFloatStr2(NumberUtil.toFloat(mData.get(position).getValue(), 100)):"满"+XMathUtil.getFloatStr2(NumberUtil.toFloat(mData.get(position).getThresholdAmount(), 100))+"-"+XMathUtil.getFloatStr2(NumberUtil.toFloat(mData.get(position).getValue(), 100));
                }else {
                    headTitle = XMathUtil.getFloatStr2(mData.get(position).getValue() / 10f) + "折";
                }
                    // Passes the coupon id, a "coupon" source marker and the built title to the
                    // search screen.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                            .put("couponId", mData.get(position).getCouponId())
                            .put("isFrom","coupon")
                            .put("headViewTitle",headTitle)
                            .start();

                break;
            default:
                break;
        }
    }

    /**
     * As an inner class it can call the outer setSelectData, so a toggle in one strip reaches the
     * goods under every other coupon.
     */
    private class AvailableGoodsAdapter extends BaseRVAdapter<MallPreferentialBean.DataBean.AvailableGoodsBean, BaseViewHolder>
    implements BaseQuickAdapter.OnItemClickListener{
        public AvailableGoodsAdapter(Context context, List<MallPreferentialBean.DataBean.AvailableGoodsBean> data) {
            super(context, R.layout.item_available_goods, data);
            setOnItemClickListener(this);
        }

        @Override
        protected void bindView(BaseViewHolder helper, MallPreferentialBean.DataBean.AvailableGoodsBean item) {
            // Shows the scaled unit price followed by "*" and the quantity.
            helper.setText(R.id.tvTitle,"¥ "+XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getPrice(), 100))+"*"+item.getNum());
            helper.getView(R.id.ivSelect).setBackgroundResource(item.isSelected()? R.drawable.icon_cards_yes:R.drawable.bg_circle_ffffff_330000);
            GlideUtils.displayRoundConnerSquareImg(mContext,item.getImg(),helper.getView(R.id.ivCover));
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Flips the tapped good's flag, then copies the new state to matching goods; the
            // redraw comes from the outer adapter, which rebuilds this strip on the next bind.
            if (mData.get(position).isSelected()) {
                mData.get(position).setSelected(false);
                setSelectData(mData.get(position).getItemId(),mData.get(position).getSkuId(),false);
            }else {
                mData.get(position).setSelected(true);
                setSelectData(mData.get(position).getItemId(),mData.get(position).getSkuId(),true);
            }
        }
    }

    /**
     * Goods are matched on both itemId and skuId across all coupons, and notifyDataSetChanged runs
     * once for each match found.
     */
    private void setSelectData(int itemId,int skuId,boolean isSelect) {
        for (int i = 0; i <mData.size(); i++) {
            for (int j = 0; j <mData.get(i).getAvailableGoods().size(); j++) {
                if (itemId==mData.get(i).getAvailableGoods().get(j).getItemId()&& skuId == mData.get(i).getAvailableGoods().get(j).getSkuId()) {
                    mData.get(i).getAvailableGoods().get(j).setSelected(isSelect);
                    this.notifyDataSetChanged();
                }
            }
        }
    }

}
