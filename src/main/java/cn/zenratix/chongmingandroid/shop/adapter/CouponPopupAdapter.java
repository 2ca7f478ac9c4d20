/*
 * Fills a list popup with MallCouponInfo coupons, one item_coupon_popup row each, and reuses
 * recycled rows through a ViewHolder kept in the view's tag. getView works out every label from
 * the coupon at that position: usage threshold, face value or discount, cap, validity window and
 * whether the coupon can still be claimed. Tapping the button of a claimable coupon reports its
 * position through ItemClickListener and switches the button to the received look.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.DateUtils;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class CouponPopupAdapter extends BaseAdapter {
    private final Context context;
    //要加载的特殊数据集
    private List<MallCouponInfo.CouponsBean> couponList;
    private final ItemClickListener itemClickListener;

    public CouponPopupAdapter(Context context, List<MallCouponInfo.CouponsBean> couponList, ItemClickListener itemClickListener) {
        this.context = context;
        this.couponList = couponList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only swaps the list reference. Rows redraw once notifyDataSetChanged is called, and a null
     * list gives a count of 0.
     */
    public void setCouponList(List<MallCouponInfo.CouponsBean> couponList) {
        this.couponList = couponList;
    }

    @Override
    public int getCount() {
        // ObjectUtils.isEmpty covers both a null list and an empty one, so either shows no rows.
        return ObjectUtils.isEmpty(couponList) ? 0 : couponList.size();
    }

    @Override
    public Object getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout once and caches its views in the tag, and a recycled row
        // reuses them. Because of this, every field below has to be set on each call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_popup, null);
            holder.cp_left_big_tv = convertView.findViewById(R.id.cp_left_big_tv);
            holder.cp_left_second_tv = convertView.findViewById(R.id.cp_left_second_tv);
            holder.cp_center_title = convertView.findViewById(R.id.cp_center_title);
            holder.cp_center_second_tv = convertView.findViewById(R.id.cp_center_second_tv);
            holder.cp_center_bottom_tv = convertView.findViewById(R.id.cp_center_bottom_tv);
            holder.cp_confirm_btn = convertView.findViewById(R.id.cp_confirm_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A threshold of 0 means no minimum spend; otherwise the threshold goes through
        // XMathUtil.getYuan and is formatted into over_some_amount.
        if (couponList.get(position).getThresholdAmount() == 0){
            holder.cp_center_second_tv.setText(context.getResources().getString(R.string.over_any_amount));
        } else {
            holder.cp_center_second_tv.setText(context.getResources().getString(R.string.over_some_amount, XMathUtil.getFloatStr2((XMathUtil.getYuan(couponList.get(position).getThresholdAmount())))));
        }
        //preferentialMode 为1是按分金额 2为折扣
        if (couponList.get(position).getPreferentialMode() == 1){
            holder.cp_left_big_tv.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponList.get(position).getValue()))));
        } else if (couponList.get(position).getPreferentialMode() == 2){
            // Discount values are multiplied by 10 as a long and then go through the same yuan
            // conversion as amounts.
            holder.cp_left_big_tv.setText(String.format("%s折", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponList.get(position).getValue() * 10L))));
        }
        // The cap line shows only when a maximum discount is set, and is hidden otherwise so that
        // a recycled row does not keep an old cap.
        if (couponList.get(position).getMaxDiscountAmount() != 0){
            holder.cp_left_second_tv.setText(context.getResources().getString(R.string.coupon_max_discount_amount, XMathUtil.getFloatStr2(XMathUtil.getYuan(couponList.get(position).getMaxDiscountAmount()))));
            holder.cp_left_second_tv.setVisibility(View.VISIBLE);
        } else {
            holder.cp_left_second_tv.setVisibility(View.GONE);
        }
        // An absolute end time takes priority; a value of 0 means the coupon uses a relative
        // window instead.
        if (couponList.get(position).getAbsoluteValidEndTime() != 0){
            String end = context.getResources().getString(R.string.valid_until) + DateUtils.longToDate1(couponList.get(position).getAbsoluteValidEndTime());
            holder.cp_center_bottom_tv.setText(end);
        } else {
            String start;
            String value = String.valueOf(couponList.get(position).getRelativeValidTimeBeginInterval());
            // A begin interval of 0 or 1 is replaced by the when or next string. Any other value,
            // such as 3, stays as its number and is combined with the duration in
            // coupon_valid_time.
            if (couponList.get(position).getRelativeValidTimeBeginInterval() == 0){
                value = context.getResources().getString(R.string.when);
            } else if (couponList.get(position).getRelativeValidTimeBeginInterval() == 1){
                value = context.getResources().getString(R.string.next);
            }
            start = context.getResources().getString(R.string.coupon_valid_time, value, String.valueOf(couponList.get(position).getRelativeValidTimeDuration()));
            holder.cp_center_bottom_tv.setText(start);
        }

        // Claimable coupons get the red get_it_now button, and all others get the grey received
        // one.
        if (couponList.get(position).getAvailable()){
            holder.cp_confirm_btn.setText(context.getResources().getString(R.string.get_it_now));
            holder.cp_confirm_btn.setBackgroundResource(R.drawable.bg_ff374e_r4);
        } else {
            holder.cp_confirm_btn.setText(context.getResources().getString(R.string.received));
            holder.cp_confirm_btn.setBackgroundResource(R.drawable.bg_dfdfdf_r4);
        }

        holder.cp_center_title.setText(couponList.get(position).getTitle());
        // A tap on an unclaimable coupon, or a tap when no listener is set, does nothing.
        holder.cp_confirm_btn.setOnClickListener(v -> {
            if (itemClickListener != null) {
                if (couponList.get(position).getAvailable()) {
                    itemClickListener.itemClick(position);
                    // Only the button look changes here and the bean is left as it is, so a later
                    // bind of this row shows whatever getAvailable() returns at that time.
                    holder.cp_confirm_btn.setText(context.getResources().getString(R.string.received));
                    holder.cp_confirm_btn.setBackgroundResource(R.drawable.bg_dfdfdf_r4);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView cp_left_big_tv, cp_left_second_tv;
        TextView cp_center_title, cp_center_second_tv, cp_center_bottom_tv;
        TextView cp_confirm_btn;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }
}
