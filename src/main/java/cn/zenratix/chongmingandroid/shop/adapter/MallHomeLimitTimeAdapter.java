/*
 * Binds limit-time items into the four-per-row product layout. An item without goods detail has
 * its image and price texts cleared, and binding stops there. Otherwise the row width and the
 * square cover size come from the screen width. The activity price is read from the goods detail.
 * The struck-through price is rebuilt from the activity detail's discount type, price and value.
 * Taps on the root view are registered as child clicks for the host to handle.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallLimitTimeBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class MallHomeLimitTimeAdapter extends BaseRVAdapter<MallLimitTimeBean, BaseViewHolder> {
    /**
     * The column count, used as the divisor for the row width and the image width.
     */
    private final int spanCount = 4;//一行展示4个点击入口

    public MallHomeLimitTimeAdapter(Context mContext, @Nullable List<MallLimitTimeBean> data) {
        super(mContext, R.layout.item_mall_home_limit_time_product, data);
        openLoadAnimation(view -> new Animator[]{});
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallLimitTimeBean item) {
        // Rows without goods detail have their image and prices cleared, so a recycled view shows no old contents.
        if (item.getGoodsDetail() == null) {
            ImageView ivEmpty = helper.getView(R.id.iv_item_mall_home_limit_time_product);
            // Clearing cancels any pending Glide request for this view, so an older load finishing
            // later cannot put a stale cover back.
            Glide.with(mContext).clear(ivEmpty);
            ivEmpty.setImageDrawable(null);
            helper.setText(R.id.tv_item_mall_home_limit_time_product_activity_price, "");
            helper.setText(R.id.tv_item_mall_home_limit_time_product_underline_price, "");
            return;
        }
        RelativeLayout rlItemBase = helper.getView(R.id.root_item_mall_home_limit_time_product);
        ViewGroup.LayoutParams layoutParams = rlItemBase.getLayoutParams();
        // Row width is reapplied on every bind, because recycled views may have been sized by an
        // earlier bind.
        layoutParams.width = getItemWidth();
        helper.itemView.setLayoutParams(layoutParams);

        ImageView ivCover = helper.getView(R.id.iv_item_mall_home_limit_time_product);
        int imageWidth = getImageWidth();
        RequestOptions requestOptions = new RequestOptions().override(imageWidth, imageWidth).centerCrop();
        Glide.with(mContext).load(item.getGoodsDetail().getImageUrl()).apply(requestOptions).into(ivCover);

        helper.setText(R.id.tv_item_mall_home_limit_time_product_activity_price, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(item.getGoodsDetail().getActivityPrice())));

        TextView textView = helper.getView(R.id.tv_item_mall_home_limit_time_product_underline_price);
        textView.getPaint().setAntiAlias(true);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Stays 0 when activityDetail is null or the discount type is neither "decrease" nor
        // "discount", so the row then shows the formatted zero price.
        float productPrice = 0.0f;
        MallLimitTimeBean.ActivityDetailBean activityDetail = item.getActivityDetail();
        if (activityDetail != null) {
            if (TextUtils.equals(activityDetail.getDiscountType(), "decrease")) {
                // For "decrease", the amount taken off is added back and the sum is divided by
                // 100. For example, a discountPrice of 1990 and a discountValue of 500 give 2490 /
                // 100 = 24.9.
                productPrice = (float) ((float) (activityDetail.getDiscountPrice() + activityDetail.getDiscountValue()) / 100.0);
            } else if (TextUtils.equals(activityDetail.getDiscountType(), "discount")) {
                // For "discount", the price is divided by discountValue in float arithmetic, with
                // no division by 100. For example, 800 / 8 gives 100.0. A zero discountValue gives
                // Infinity or NaN rather than throwing an exception.
                productPrice = (float) activityDetail.getDiscountPrice() / (activityDetail.getDiscountValue());
            }
        }
        textView.setText(String.format("¥%s", XMathUtil.getFloatStr2(productPrice)));
        helper.addOnClickListener(R.id.root_item_mall_home_limit_time_product);
    }

    /**
     * 根据屏幕宽度计算每个图标的宽度。
     */
    private int getItemWidth() {
        int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 16);
        int reminder = totalWidth - (totalWidth / spanCount) * spanCount;// 余数
        int avgWidth = totalWidth / spanCount;// 平均宽度
        return avgWidth + (reminder > 0 ? Math.round(reminder / spanCount) : 0);// 均分余数
    }

    /**
     * 根据屏幕宽度计算每个图标的宽度。
     */
    private int getImageWidth() {
        int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 127);
        return (totalWidth) / spanCount;
    }
}
