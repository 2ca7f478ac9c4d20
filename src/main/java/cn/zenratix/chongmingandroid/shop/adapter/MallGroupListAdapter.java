/*
 * Shows group-buy products in rows built from item_mall_group, one row per product. Each row shows
 * a cover image loaded by Glide, the title, the selling point, the activity's price text when an
 * activity exists, and two prices passed through XMathUtil.getYuan and getFloatStr2, with the
 * regular price struck through. The adapter is its own item click listener. After a fast-click
 * check, a tap opens the product detail screen for that row's product.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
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

/**
 * 拼团团购adapter
 */
public class MallGroupListAdapter extends BaseRVAdapter<MallProductBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {


    public MallGroupListAdapter(Context mContext, @Nullable List<MallProductBean> data) {
        super(mContext, R.layout.item_mall_group, data);
        // Registering itself here means a row tap opens the detail screen without the host adding
        // a listener. A listener set later by the host would replace this navigation.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallProductBean item) {
        Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.ivCover));
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvSubTitle, item.getSellPoint());
        // The number text is set only when ObjectUtils finds the activity non-empty. This also
        // keeps getPriceCopy from being called on a null activity.
        if (ObjectUtils.isNotEmpty(item.getActivity()))
            helper.setText(R.id.tvNumber, item.getActivity().getPriceCopy());
        helper.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(item.getActivityPrice())))
                .setText(R.id.tvUnderPrice, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(item.getPrice())));

        TextView textView = helper.getView(R.id.tvUnderPrice);
        textView.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces the whole flag set, which also undoes the setAntiAlias call above.
        // That is why ANTI_ALIAS_FLAG is ORed back in next to the strike-through flag.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that ClickUtils reports as a fast repeat on the same view id are dropped, so the
        // detail screen is not started twice.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // The position indexes mData directly. The row's id goes into the intent as a Long under
        // the key "productItemId".
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                .put("productItemId", Long.valueOf(mData.get(position).getId()))
                .start();
    }
}
