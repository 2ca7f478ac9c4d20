/*
 * Shows a row of category products, each with a cover image, title and price, and opens the
 * product detail screen when a row is tapped. The adapter registers itself as its own item-click
 * listener in the constructor, so no outside wiring is needed.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallProductTypeBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class PraiseCategoryAdapter extends BaseRVAdapter<MallProductTypeBean.DataBean.AppListListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public PraiseCategoryAdapter(Context context, List<MallProductTypeBean.DataBean.AppListListBean> appListListBeans) {
        super(context, R.layout.item_mall_top_category, appListListBeans);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MallProductTypeBean.DataBean.AppListListBean data) {
        // The cover is loaded with plain Glide, without the rounded-corner helper used elsewhere.
        Glide.with(mContext).load(data.getItemPic()).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvTitle, data.getTitle());
        // The price is converted with XMathUtil.getYuan before formatting, then prefixed with "¥".
        holder.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(data.getPrice())));
        // The tip view is hidden on every bind, so no row shows it.
        holder.getView(R.id.tvTip).setVisibility(View.GONE);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps for which ClickUtils.triggerFastClick reports true for the row's view id are
        // ignored.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // The item id goes through Long.valueOf and is sent as productItemId, the same key
        // MineCouponAdapter uses for numeric links, so both open the detail screen by item id.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .put("productItemId",Long.valueOf(mData.get(position).getItemId()))
                .start();
    }
}
