/*
 * Binds group-buy activity items into the shared limit-time product layout. Each row's width is
 * set to a quarter of the screen width minus 16dp. Each cover is decoded as a square, a quarter of
 * the screen width minus 127dp wide, and center-cropped. The activity price and the struck-through
 * regular price are both shown. Taps on the root view are registered as child clicks, so the
 * host's child click listener handles them.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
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

public class MallHomeLimitGroupAdapter extends BaseRVAdapter<CMTimeAndGroupBean.GroupActivityBean, BaseViewHolder> {

    /**
     * The number of columns, used as the divisor in both width helpers.
     */
    private final int spanCount = 4;//一行展示4个点击入口

    public MallHomeLimitGroupAdapter(Context mContext, @Nullable List<CMTimeAndGroupBean.GroupActivityBean> data) {
        super(mContext, R.layout.item_mall_home_limit_time_product, data);
        // Returning an empty Animator array means no entrance animation runs when items appear.
        openLoadAnimation(view -> new Animator[]{});
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMTimeAndGroupBean.GroupActivityBean item) {
        RelativeLayout rlItemBase = helper.getView(R.id.root_item_mall_home_limit_time_product);
        ViewGroup.LayoutParams layoutParams = rlItemBase.getLayoutParams();
        layoutParams.width = getItemWidth();
        helper.itemView.setLayoutParams(layoutParams);

        ImageView ivCover = helper.getView(R.id.iv_item_mall_home_limit_time_product);
        int imageWidth = getImageWidth();
        // override makes Glide decode at exactly imageWidth by imageWidth. centerCrop then fills
        // that square without distorting the image.
        RequestOptions requestOptions = new RequestOptions().override(imageWidth, imageWidth).centerCrop();
        Glide.with(mContext).load(item.getImageUrl()).apply(requestOptions).into(ivCover);

        helper.setText(R.id.tv_item_mall_home_limit_time_product_activity_price, "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(item.getActivityPrice())));

        TextView textView = helper.getView(R.id.tv_item_mall_home_limit_time_product_underline_price);
        textView.getPaint().setAntiAlias(true);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(String.valueOf((float) item.getPrice())))));

        // BaseQuickAdapter sends taps on this view to the OnItemChildClickListener set by the
        // host. This adapter sets no item click listener of its own.
        helper.addOnClickListener(R.id.root_item_mall_home_limit_time_product);
    }

    /**
     * 根据屏幕宽度计算每个图标的宽度。
     */
    private int getItemWidth() {
        int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 16);
        // The remainder is always smaller than 4. Because of that, reminder / spanCount below is
        // integer division giving 0, and Math.round adds nothing. For example, a 1038px width
        // gives 259 with remainder 2, and the method returns 259.
        int reminder = totalWidth - (totalWidth / spanCount) * spanCount;// 余数
        int avgWidth = totalWidth / spanCount;// 平均宽度
        return avgWidth + (reminder > 0 ? Math.round(reminder / spanCount) : 0);// 均分余数
    }

    /**
     * 根据屏幕宽度计算每个图标的宽度。
     */
    private int getImageWidth() {
        // The 127dp is subtracted before dividing. For example, at density 3 on a 1080px screen:
        // 1080 - 381 = 699, and 699 / 4 = 174px.
        int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 127);
        return (totalWidth) / spanCount;
    }
}
