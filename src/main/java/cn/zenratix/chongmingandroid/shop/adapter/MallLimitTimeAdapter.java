/*
 * Binds limit-time activity items from CMTimeAndGroupBean into the four-per-row product layout. An
 * item whose goods detail is null has its image request and price texts cleared, and binding ends.
 * Otherwise the row width and the square cover size come from the screen width. The activity price
 * is read from the goods detail. The struck-through price is computed from the activity detail's
 * discount type and values. Taps on the root view go to the host's child click listener.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.CMTimeAndGroupBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class MallLimitTimeAdapter extends BaseRVAdapter<CMTimeAndGroupBean.LimitTimeActivityBean, BaseViewHolder> {

    /**
     * The column count that both width helpers divide by.
     */
    private final int spanCount = 4;//一行展示4个点击入口

    public MallLimitTimeAdapter(Context mContext, @Nullable List<CMTimeAndGroupBean.LimitTimeActivityBean> data) {
        super(mContext, R.layout.item_mall_home_limit_time_product, data);
        // An empty Animator array switches off the entrance animation for new items.
        openLoadAnimation(view -> new Animator[]{});
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMTimeAndGroupBean.LimitTimeActivityBean item) {
        // Rows without goods detail have the image and prices a recycled view last showed cleared.
        if (item.getGoodsDetail() == null) {
            // Cancelling the Glide request keeps an earlier load from landing on this recycled
            // view after it has been emptied.
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_item_mall_home_limit_time_product));
            helper.setText(R.id.tv_item_mall_home_limit_time_product_activity_price, "");
            helper.setText(R.id.tv_item_mall_home_limit_time_product_underline_price, "");
            return;
        }
        RelativeLayout rlItemBase = helper.getView(R.id.root_item_mall_home_limit_time_product);
        ViewGroup.LayoutParams layoutParams = rlItemBase.getLayoutParams();
        // Sized on every bind so that four rows share the width left after the 16dp margin.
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
        // Keeps 0 when there is no activity detail or the discount type is unrecognized, so the
        // struck-through text shows a formatted zero.
        float productPrice = 0.0f;
        CMTimeAndGroupBean.LimitTimeActivityBean.ActivityDetailBean activityDetail = item.getActivityDetail();
        if (activityDetail != null) {
            if (TextUtils.equals(activityDetail.getDiscountType(), "decrease")) {
                // For "decrease", the discount is added back to the discounted price before
                // dividing by 100. For example, (2990 + 1000) / 100 = 39.9.
                productPrice = (float) ((float) (activityDetail.getDiscountPrice() + activityDetail.getDiscountValue()) / 100.0);
            } else if (TextUtils.equals(activityDetail.getDiscountType(), "discount")) {
                // For "discount", the discounted price is divided by the discount value without
                // scaling by 100. For example, 720 / 9 = 80.0. The float division yields Infinity
                // or NaN on a zero value instead of an exception.
                productPrice = (float) activityDetail.getDiscountPrice() / (activityDetail.getDiscountValue());
            }
        }
        textView.setText(String.format("¥%s", XMathUtil.getFloatStr2(productPrice)));
        // Registered only on the full-detail path, so rows without goods detail get no child click
        // wiring from this bind.
        helper.addOnClickListener(R.id.root_item_mall_home_limit_time_product);
    }

    /**
     * 根据屏幕宽度计算每个图标的宽度。
     */
    private int getItemWidth() {
        // The remainder is below 4, so the integer division reminder / spanCount is 0 and the
        // result is the truncated average. For example, 1037px gives 259.
        int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 16);
        int reminder = totalWidth - (totalWidth / spanCount) * spanCount;// 余数
        int avgWidth = totalWidth / spanCount;// 平均宽度
        return avgWidth + (reminder > 0 ? Math.round(reminder / spanCount) : 0);// 均分余数
    }

    /**
     * 根据屏幕宽度计算每个图标的宽度。
     */
    private int getImageWidth() {
        // Leaves 127dp of margin before splitting into four. For example, 720px at density 2 gives
        // (720 - 254) / 4 = 116px.
        int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 127);
        return (totalWidth) / spanCount;
    }
}
