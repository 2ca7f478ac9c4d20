/*
 * Shows hot-purchase discount products as cards and opens the product detail screen when one is
 * tapped. Each card has a cover image, a title, the activity price, a struck-through original
 * price and an optional activity tag. The constructor registers the adapter as its own item click
 * listener. bindView fills each row, and onItemClick reads the same backing list mData by
 * position.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallProductTypeBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class HotCategoryAdapter extends BaseRVAdapter<MallProductTypeBean.DataBean.AppHotPurchaseDiscountListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public HotCategoryAdapter(Context context, List<MallProductTypeBean.DataBean.AppHotPurchaseDiscountListBean> data) {
        super(context, R.layout.item_mall_top_category, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallProductTypeBean.DataBean.AppHotPurchaseDiscountListBean item) {

        // Glide loads the cover asynchronously into the row's ImageView and ties the request to
        // mContext from the base adapter.
        Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.ivCover));

        helper.setText(R.id.tvTitle, item.getTitle());
        // Both prices pass through XMathUtil.getYuan and then getFloatStr2 before the "¥" prefix
        // is added. The original price is written on every bind, even when it is hidden below.
        helper.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(item.getActivityPrice())))
                .setText(R.id.tvUnderPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(item.getPrice())));
        ((TextView)helper.getView(R.id.tvUnderPrice)).getPaint().setAntiAlias(true);//抗锯齿
        ((TextView)helper.getView(R.id.tvUnderPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The original price shows only when the activity price is strictly lower. An activity
        // price of 80 against a price of 100 shows it; 100 against 100 hides it.
        helper.getView(R.id.tvUnderPrice).setVisibility(item.getActivityPrice() < item.getPrice()? View.VISIBLE : View.GONE);

        // Visibility is set on every bind, not only when an activity exists, so a recycled row
        // cannot keep a tag from an earlier item.
        helper.getView(R.id.tvTip).setVisibility(ObjectUtils.isEmpty(item.getActivity()) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(item.getActivity())){
            helper.setText(R.id.tvTip, item.getActivity().getActivityName());
        }
    }


    /**
     * 商品item点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())){
            return; //防止重复点击
        }

        // The tapped row's id is passed as "productItemId", and position indexes mData directly.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .put("productItemId", mData.get(position).getId())
                .start();
    }

}
