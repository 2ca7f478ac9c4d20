/*
 * Shows new-user gift products as a rounded cover and a price. The price comes from the first
 * available source: coupon price, then activity price, then list price. The chosen value is
 * divided by 100 through NumberUtil.toFloat, formatted with getFloatStr2 and prefixed with a
 * full-width yuan sign.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.CMNewGiftBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.NumberUtil;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class NewGiftContentAdapter extends BaseRVAdapter<CMNewGiftBean.DataBean.ItemListBean, BaseViewHolder> {

    public NewGiftContentAdapter(Context context, List<CMNewGiftBean.DataBean.ItemListBean> itemListBeans) {
        super(context, R.layout.item_newgift_mall, itemListBeans);

    }

    @Override
    protected void bindView(BaseViewHolder holder, CMNewGiftBean.DataBean.ItemListBean data) {

        // The coupon price object wins whenever it is non-empty; the activity price is used only
        // when there is no coupon price, and the list price only when both are missing.
        if (ObjectUtils.isNotEmpty(data.getCouponPriceVo())) {
            holder.setText(R.id.tvPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(data.getCouponPriceVo().getCouponPrice(), 100)));
        } else if (ObjectUtils.isNotEmpty(data.getActivityPrice())) {
            holder.setText(R.id.tvPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(data.getActivityPrice(), 100)));
        } else {
            holder.setText(R.id.tvPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(data.getPrice(), 100)));
        }

        // The cover is loaded through GlideUtils with rounded corners, from getImageUrl.
        GlideUtils.displayRoundConnerSquareImg(mContext, data.getImageUrl(), (ImageView) holder.getView(R.id.ivCover));
    }
}
