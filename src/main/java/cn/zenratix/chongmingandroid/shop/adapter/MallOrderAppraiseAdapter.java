/*
 * Binds one product-review row per entry in a mall order review list: the product cover, title and
 * joined spec text; the reviewer's avatar, name, date, text and star rating; the review's own
 * photos; an optional follow-up review with its photos; and the shop's replies to both, with reply
 * photos. Each bind step registers click targets with the base adapter. The adapter is its own
 * child-click listener, so every tap comes back to onItemChildClick. That method either opens the
 * follow-up review screen or builds a full list of that row's images and opens the full-screen
 * previewer at the tapped slot's index.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroid.shop.model.MallOrderAppraiseBean.DataBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XJSONUtils;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list adapter over MallOrderAppraiseBean.DataBean rows. Row data is read from the base
 * adapter's mData list, and mContext is used both for image loading and as the Activity that opens
 * the previewer.
 */
public class MallOrderAppraiseAdapter extends BaseRVAdapter<MallOrderAppraiseBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Inflates item_order_appraise for every row and passes the caller's list to the base adapter,
     * which keeps it as mData.
     */
    public MallOrderAppraiseAdapter(Context context, List<MallOrderAppraiseBean.DataBean> data) {
        super(context, R.layout.item_order_appraise, data);
        // Registers this adapter as the child-click listener. Only view ids passed to
        // addOnClickListener during binding reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    /**
     * Overrides BaseRVAdapter's per-row hook. The five bind steps only read the bean and write
     * views, so their order does not change the result. Recycled rows are reset only where a step
     * sets a visibility or text unconditionally.
     */
    @Override
    protected void bindView(BaseViewHolder helper, MallOrderAppraiseBean.DataBean mallOrderAppraiseBean) {
        //绑定店铺及商品信息
        bindShopView(helper, mallOrderAppraiseBean);
        //绑定用户评价信息
        bindAppraiseData(helper, mallOrderAppraiseBean);
        //绑定用户图片评价信息
        bindAppraiseImgData(helper, mallOrderAppraiseBean);
        //绑定追加评价信息
        bindAddAppraise(helper, mallOrderAppraiseBean);
        //绑定商家回复信息
        bindBusinessView(helper, mallOrderAppraiseBean);
        //点击-追加评论
        helper.addOnClickListener(R.id.tvAddToAppraise);
    }

    /**
     * 绑定店铺及商品信息
     */
    private void bindShopView(BaseViewHolder helper, DataBean mallOrderAppraiseBean) {
        // Loads the goods cover through GlideUtils into the square, non-rounded image slot.
        GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getItemPic(), (ImageView) helper.getView(R.id.ivGoodsCover));
        helper.setText(R.id.tvTitle, mallOrderAppraiseBean.getTitle());
        // skuInfo is a JSON array string parsed into key/value spec entries. The raw List is cast
        // back to the entry type inside the loop.
        List skuNames = XJSONUtils.parse2List(mallOrderAppraiseBean.getSkuInfo(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        //拼接规格描述，如 "k:v k:v"
        StringBuilder skuDesc = new StringBuilder();
        // For an empty or null parse result the loop is skipped, and tvDesc is set to an empty
        // string.
        if (ObjectUtils.isNotEmpty(skuNames)) {
            for (int i = 0; i < skuNames.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName skuName = (MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName) skuNames.get(i);
                // Entries that are null or have an empty key add nothing. For example, entries
                // {color:red} and {size:L} produce "color:red size:L", with a single space before
                // every entry after index 0.
                if (skuName != null && !ObjectUtils.isEmpty(skuName.getK())) {
                    if (i == 0) {
                        skuDesc.append(skuName.getK());
                        skuDesc.append(":");
                        skuDesc.append(skuName.getV());
                    } else {
                        skuDesc.append(" ");
                        skuDesc.append(skuName.getK());
                        skuDesc.append(":");
                        skuDesc.append(skuName.getV());
                    }
                }
            }
        }
        // The StringBuilder is passed as a CharSequence, so its current contents become the text.
        helper.setText(R.id.tvDesc, skuDesc);
    }

    /**
     * 绑定商家回复信息
     */
    private void bindBusinessView(BaseViewHolder helper, DataBean mallOrderAppraiseBean) {
        // All six shop-reply image slots are registered on every bind, even when they are hidden.
        // Taps on slots with no data stop inside showBusinessImg, which returns when the reply
        // image string is empty.
        helper.addOnClickListener(R.id.ivAddIconBusiness1_1);
        helper.addOnClickListener(R.id.ivAddIconBusiness1_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness1_3);

        helper.addOnClickListener(R.id.ivAddIconBusiness2_1);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_3);

        // The reply block for the first review is hidden when there is no reply text. Text is only
        // written when it is present.
        helper.getView(R.id.llBusiness1).setVisibility(ObjectUtils.isEmpty(mallOrderAppraiseBean.getReplyContent()) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(mallOrderAppraiseBean.getReplyContent())) {
            helper.setText(R.id.tvBusiness1, mallOrderAppraiseBean.getReplyContent());
        }

        // The reply image row is hidden first and then shown only when replyImgs is non-empty.
        // This resets a recycled row that previously showed images.
        helper.getView(R.id.llAddImgBusiness1).setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(mallOrderAppraiseBean.getReplyImgs())) {
            helper.getView(R.id.llAddImgBusiness1).setVisibility(View.VISIBLE);
        }
        // replyImgs is a comma-separated URL string. String.split drops trailing empty pieces, so
        // "a,b," gives two entries. An empty value yields an empty list.
        List<String> imgs = ObjectUtils.isEmpty(mallOrderAppraiseBean.getReplyImgs()) ? new ArrayList<String>() : Arrays.asList(mallOrderAppraiseBean.getReplyImgs().split(","));
        int imgsSize = imgs.size();

        // Capping at 3 maps any count above three onto the three-slot case. With "a,b,c,d" the
        // first three are shown, while the previewer still receives all four. A count of 0 matches
        // no case and leaves the slots as they were.
        switch (Math.min(imgsSize, 3)) {
            case 1:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);

                // Unused slots are set to INVISIBLE rather than GONE, so the filled thumbnails
                // keep their left-aligned grid positions.
                GlideUtils.displayNoConnerSquareImg(mContext, imgs.get(0), helper.getView(R.id.ivAddIconBusiness1_1));
                break;
            case 2:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);

                GlideUtils.displayNoConnerSquareImg(mContext, imgs.get(0), helper.getView(R.id.ivAddIconBusiness1_1));
                GlideUtils.displayNoConnerSquareImg(mContext, imgs.get(1), helper.getView(R.id.ivAddIconBusiness1_2));
                break;
            case 3:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.VISIBLE);

                GlideUtils.displayNoConnerSquareImg(mContext, imgs.get(0), helper.getView(R.id.ivAddIconBusiness1_1));
                GlideUtils.displayNoConnerSquareImg(mContext, imgs.get(1), helper.getView(R.id.ivAddIconBusiness1_2));
                GlideUtils.displayNoConnerSquareImg(mContext, imgs.get(2), helper.getView(R.id.ivAddIconBusiness1_3));
                break;
            default:
                break;
        }

        // Without a follow-up review there can be no reply to it, so the second reply block is
        // hidden and the method ends.
        if (ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend())) {
            helper.getView(R.id.llBusiness2).setVisibility(View.GONE);
            return;
        }

        // Same rule as the first reply block: it is visible only when the follow-up reply has
        // text.
        helper.getView(R.id.llBusiness2).setVisibility(ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend().getReplyContent()) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(mallOrderAppraiseBean.getAppend().getReplyContent())) {
            helper.setText(R.id.tvBusiness2, mallOrderAppraiseBean.getAppend().getReplyContent());
        }


        // The second reply image row is reset to hidden before the early return. A row with no
        // follow-up reply images therefore never shows stale thumbnails.
        helper.getView(R.id.llAddImgBusiness2).setVisibility(View.GONE);
        if (ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend().getReplyImgs())) {
            return;
        }
        helper.getView(R.id.llAddImgBusiness2).setVisibility(View.VISIBLE);
        // Same comma-separated format as replyImgs. Here the string is known to be non-empty,
        // because of the check just above.
        List<String> imgs2 = Arrays.asList(mallOrderAppraiseBean.getAppend().getReplyImgs().split(","));
        int imgsSize2 = imgs2.size();

        // Mirrors the first reply grid. The count is capped at three, and unused slots stay
        // INVISIBLE to keep their positions.
        switch (Math.min(imgsSize2, 3)) {
            case 1:
                helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);

                GlideUtils.displayNoConnerSquareImg(mContext, imgs2.get(0), helper.getView(R.id.ivAddIconBusiness2_1));
                break;
            case 2:
                helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);

                GlideUtils.displayNoConnerSquareImg(mContext, imgs2.get(0), helper.getView(R.id.ivAddIconBusiness2_1));
                GlideUtils.displayNoConnerSquareImg(mContext, imgs2.get(1), helper.getView(R.id.ivAddIconBusiness2_2));
                break;
            case 3:
                helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.VISIBLE);

                GlideUtils.displayNoConnerSquareImg(mContext, imgs2.get(0), helper.getView(R.id.ivAddIconBusiness2_1));
                GlideUtils.displayNoConnerSquareImg(mContext, imgs2.get(1), helper.getView(R.id.ivAddIconBusiness2_2));
                GlideUtils.displayNoConnerSquareImg(mContext, imgs2.get(2), helper.getView(R.id.ivAddIconBusiness2_3));
                break;
            default:
                break;
        }

    }

    /**
     * 追评议论信息
     */
    private void bindAddAppraise(BaseViewHolder helper, DataBean mallOrderAppraiseBean) {
        // The "add follow-up" button is shown only while no follow-up exists. Otherwise it is made
        // INVISIBLE, which keeps its layout space, and the follow-up block is shown in its place.
        helper.getView(R.id.tvAddToAppraise).setVisibility(ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend()) ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.llAddAppraise).setVisibility(ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend()) ? View.GONE : View.VISIBLE);

        if (ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend())) {
            return;
        }
        // The day gap runs from the original review date to the follow-up date. A gap of 3 reads
        // "用户3天后追评：", and a gap of 0 reads "用户当天追评：". A negative result matches neither branch, so
        // tvAddTime is not set by this method.
        if (DateUtils.differentDays(mallOrderAppraiseBean.getDateCreated(), mallOrderAppraiseBean.getAppend().getDateCreated()) > 0) {
            helper.setText(R.id.tvAddTime, "用户" + DateUtils.differentDays(mallOrderAppraiseBean.getDateCreated(), mallOrderAppraiseBean.getAppend().getDateCreated()) + "天后追评：");
        } else if (DateUtils.differentDays(mallOrderAppraiseBean.getDateCreated(), mallOrderAppraiseBean.getAppend().getDateCreated()) == 0) {
            helper.setText(R.id.tvAddTime, "用户当天追评：");
        }
        // A follow-up with no text gets the same placeholder sentence as an original review with
        // no text.
        if (ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend().getContent())) {
            helper.setText(R.id.tvAddContent, "这位宠友没有填写评价内容");
        } else {
            helper.setText(R.id.tvAddContent, mallOrderAppraiseBean.getAppend().getContent());
        }

        // The follow-up photo row is visible only when imgUrls is non-empty, and the method stops
        // when there are no photos.
        helper.getView(R.id.llAddImg).setVisibility(ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend().getImgUrls()) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isEmpty(mallOrderAppraiseBean.getAppend().getImgUrls())) {
            return;
        }

        // At this point imgUrls is known to be non-empty, so the switch only ever sees a size of 1
        // or more.
        int imagSize = mallOrderAppraiseBean.getAppend().getImgUrls().size();
        // Each case both fills thumbnails and registers click targets, so only slots that show an
        // image can open the previewer.
        switch (imagSize) {
            case 1:
                helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivAddIcon3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getAppend().getImgUrls().get(0).getUrl(), helper.getView(R.id.ivAddIcon1));
                //设置点击事件
                helper.addOnClickListener(R.id.ivAddIcon1);
                break;
            case 2:
                helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getAppend().getImgUrls().get(0).getUrl(), helper.getView(R.id.ivAddIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getAppend().getImgUrls().get(1).getUrl(), helper.getView(R.id.ivAddIcon2));
                //设置点击事件
                helper.addOnClickListener(R.id.ivAddIcon1);
                helper.addOnClickListener(R.id.ivAddIcon2);
                break;
            default:
                // Any count of 3 or more fills all three slots from the first three URLs.
                helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon3).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getAppend().getImgUrls().get(0).getUrl(), helper.getView(R.id.ivAddIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getAppend().getImgUrls().get(1).getUrl(), helper.getView(R.id.ivAddIcon2));
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getAppend().getImgUrls().get(2).getUrl(), helper.getView(R.id.ivAddIcon3));
                //设置点击事件
                helper.addOnClickListener(R.id.ivAddIcon1);
                helper.addOnClickListener(R.id.ivAddIcon2);
                helper.addOnClickListener(R.id.ivAddIcon3);
                break;
        }
    }

    /**
     * 绑定图片信息
     */
    private void bindAppraiseImgData(BaseViewHolder helper, DataBean mallOrderAppraiseBean) {
        // Hides the whole photo row for an empty or null list, before the early return. The
        // size-zero check that follows is already covered by ObjectUtils.isEmpty on a collection.
        helper.getView(R.id.llTopImg).setVisibility(ObjectUtils.isEmpty(mallOrderAppraiseBean.getImgUrls()) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isEmpty(mallOrderAppraiseBean.getImgUrls()) || mallOrderAppraiseBean.getImgUrls().size() == 0) {
            return;
        }
        int size = mallOrderAppraiseBean.getImgUrls().size();
        // Same layout rule as the follow-up photos: 1 or 2 images leave the remaining slots
        // INVISIBLE, and the default branch takes indices 0 to 2.
        switch (size) {
            case 1:
                helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivIcon2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getImgUrls().get(0).getUrl(), helper.getView(R.id.ivIcon1));
                //设置点击事件
                helper.addOnClickListener(R.id.ivIcon1);
                break;
            case 2:
                helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getImgUrls().get(0).getUrl(), helper.getView(R.id.ivIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getImgUrls().get(1).getUrl(), helper.getView(R.id.ivIcon2));
                //设置点击事件
                helper.addOnClickListener(R.id.ivIcon1);
                helper.addOnClickListener(R.id.ivIcon2);
                break;
            default:
                //大于等于3
                helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivIcon3).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getImgUrls().get(0).getUrl(), helper.getView(R.id.ivIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getImgUrls().get(1).getUrl(), helper.getView(R.id.ivIcon2));
                GlideUtils.displayNoConnerSquareImg(mContext, mallOrderAppraiseBean.getImgUrls().get(2).getUrl(), helper.getView(R.id.ivIcon3));
                //设置点击事件
                helper.addOnClickListener(R.id.ivIcon1);
                helper.addOnClickListener(R.id.ivIcon2);
                helper.addOnClickListener(R.id.ivIcon3);
                break;
        }
    }

    /**
     * 绑定用户评价
     */
    private void bindAppraiseData(BaseViewHolder helper, DataBean mallOrderAppraiseBean) {
        // An empty avatar URL falls back to the bundled default avatar drawable, so the head image
        // is always replaced on rebind.
        GlideUtils.displayNoConnerSquareImg(mContext, ObjectUtils.isEmpty(mallOrderAppraiseBean.getAvatar()) ? R.drawable.ic_default_avatar : mallOrderAppraiseBean.getAvatar(), helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, mallOrderAppraiseBean.getNickName());
        // The creation time is formatted by DateUtils.longToDate. The "" prefix turns its result
        // into a String for setText.
        helper.setText(R.id.tvTime, "" + DateUtils.longToDate(mallOrderAppraiseBean.getDateCreated()));
        if (ObjectUtils.isEmpty(mallOrderAppraiseBean.getContent())) {
            helper.setText(R.id.tvContent, "这位宠友没有填写评价内容");
        } else {
            helper.setText(R.id.tvContent, mallOrderAppraiseBean.getContent());
        }


        // Maps the star count to a label and to how many of the five star icons use the "good"
        // drawable. For example, 3 gives "一般" with stars 1 to 3 good and stars 4 and 5 bad.
        switch (mallOrderAppraiseBean.getStar()) {
            // Default is listed first but is still reached only when no case matches. A rating of
            // 5, and any value outside 1 to 4 such as 0 or 6, shows five good stars and "超赞".
            default:
                helper.setText(R.id.tvStartStatus, "超赞");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_good);
                break;
            case 4:
                helper.setText(R.id.tvStartStatus, "满意");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 3:
                helper.setText(R.id.tvStartStatus, "一般");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 2:
                helper.setText(R.id.tvStartStatus, "较差");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 1:
                helper.setText(R.id.tvStartStatus, "很差");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
        }
    }

    /**
     * Dispatches taps on the views registered during binding. position indexes mData for the row
     * that was tapped.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Repeated taps on the same view id within ClickUtils' window are dropped, which keeps a
        // double tap from opening two screens.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // A fresh list is created for each tap. Every image branch fills it with all of the row's
        // images, so the previewer can page through the whole set starting from the tapped one.
        ArrayList<PictureAndVideoBean> data = new ArrayList<>();
        switch (view.getId()) {
            // Opens the review screen as a follow-up: parentId carries this review's id, and
            // isShowStar is false, so no new star rating is requested.
            case R.id.tvAddToAppraise:
                //追评
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                        .put("tid", mData.get(position).getTid())
                        .put("itemId", mData.get(position).getItemId())
                        .put("parentId", mData.get(position).getId())
                        .put("isShowStar", false)
                        .start();
                break;
            // Each review photo is wrapped with an empty Rect as its bounds before conversion.
            // This branch opens at index 0.
            case R.id.ivIcon1:
                for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
                    Rect rect = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(rect);
                    data.add(pictureAndVideoBean);
                }

                if (data.size() > 0) {
                    // Screen width is passed as both the width and the height for every image, so
                    // each preview entry gets square target dimensions.
                    List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(data, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    // The starting index and URL must point to the tapped slot. The thumbnail view
                    // is passed so the previewer can start from it. mContext must be an Activity
                    // for the cast on the next line.
                    XPreViewImageInfo mXPreViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 0,
                            data.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
                    XPreViewImageActivity.open((Activity) mContext, mXPreViewImageInfo);
                }

                break;
            // Same as ivIcon1 but starting at index 1. The slot is only clickable when at least
            // two photos were bound, so data.get(1) exists.
            case R.id.ivIcon2:
                for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
                    Rect rect = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(rect);
                    data.add(pictureAndVideoBean);
                }

                if (data.size() > 0) {
                    List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(data, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    // Index 1 and data.get(1) select the second photo as the first page shown.
                    XPreViewImageInfo mXPreViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 1,
                            data.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
                    XPreViewImageActivity.open((Activity) mContext, mXPreViewImageInfo);
                }
                break;
            // Starts at index 2. This slot is registered only when three or more photos exist.
            case R.id.ivIcon3:
                for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
                    Rect rect = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(rect);
                    data.add(pictureAndVideoBean);
                }

                if (data.size() > 0) {
                    List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(data, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo mXPreViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 2,
                            data.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
                    XPreViewImageActivity.open((Activity) mContext, mXPreViewImageInfo);
                }
                break;
            // Builds the preview list from the follow-up's photos instead of the original
            // review's. getAppend() is not null here, because these slots are registered only
            // after the follow-up check in bindAddAppraise.
            case R.id.ivAddIcon1:
                for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
                    Rect rect = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getAppend().getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(rect);
                    data.add(pictureAndVideoBean);
                }

                if (data.size() > 0) {
                    List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(data, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo mXPreViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 0,
                            data.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
                    XPreViewImageActivity.open((Activity) mContext, mXPreViewImageInfo);
                }
                break;
            // Follow-up photo list, opening at the second image.
            case R.id.ivAddIcon2:
                for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
                    Rect rect = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getAppend().getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(rect);
                    data.add(pictureAndVideoBean);
                }

                if (data.size() > 0) {
                    List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(data, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo mXPreViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 1,
                            data.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
                    XPreViewImageActivity.open((Activity) mContext, mXPreViewImageInfo);
                }
                break;
            // Follow-up photo list, opening at the third image.
            case R.id.ivAddIcon3:
                for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
                    Rect rect = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getAppend().getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(rect);
                    data.add(pictureAndVideoBean);
                }

                if (data.size() > 0) {
                    List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(data, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo mXPreViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 2,
                            data.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
                    XPreViewImageActivity.open((Activity) mContext, mXPreViewImageInfo);
                }
                break;
            // Shop reply thumbnails go through showBusinessImg. The slot number gives the start
            // index, and the flag picks the first reply's images (true) or the follow-up reply's
            // images (false).
            case R.id.ivAddIconBusiness1_1:
                //点击第一个
                showBusinessImg(data, view, position, 0, true);
                break;
            case R.id.ivAddIconBusiness1_2:
                //点击第二个
                showBusinessImg(data, view, position, 1, true);
                break;
            case R.id.ivAddIconBusiness1_3:
                //点击第三个
                showBusinessImg(data, view, position, 2, true);
                break;
            case R.id.ivAddIconBusiness2_1:
                //点击第一个
                showBusinessImg(data, view, position, 0, false);
                break;
            case R.id.ivAddIconBusiness2_2:
                //点击第二个
                showBusinessImg(data, view, position, 1, false);
                break;
            case R.id.ivAddIconBusiness2_3:
                //点击第三个
                showBusinessImg(data, view, position, 2, false);
                break;
            default:
                break;

        }


    }

    /**
     * 显示大图
     *
     * @param data      图片数据
     * @param view      图片组件
     * @param position  第几条数据
     * @param imgIndex  第几张图片
     * @param ifBusiness true：首次评价的商家回复图片；false：追评的商家回复图片
     */
    private void showBusinessImg(ArrayList<PictureAndVideoBean> data, View view, int position, int imgIndex, boolean ifBusiness) {
        // Builds the preview list from one of the two comma-separated reply image strings. It
        // appends to the caller's list, which arrives empty from onItemChildClick, and then opens
        // the previewer at imgIndex.
        List<String> businessImgs;
        if (ifBusiness) {
            // An empty reply string means nothing to preview. This is what makes taps on the
            // always-registered but hidden first-reply slots do nothing.
            if (ObjectUtils.isEmpty(mData.get(position).getReplyImgs())) {
                return;
            }
            // Split the same way as in bindBusinessView, so the index of the tapped slot lines up
            // with the list built here. Slot 2 is the third URL.
            businessImgs = Arrays.asList(mData.get(position).getReplyImgs().split(","));
        } else {
            // The follow-up and its reply image string are both checked, because the second-reply
            // slots are registered even for rows without a follow-up.
            if (ObjectUtils.isEmpty(mData.get(position).getAppend()) || ObjectUtils.isEmpty(mData.get(position).getAppend().getReplyImgs())) {
                return;
            }
            businessImgs = Arrays.asList(mData.get(position).getAppend().getReplyImgs().split(","));
        }

        // Every reply URL is added, not just the three shown as thumbnails. With four URLs the
        // previewer can page to the fourth.
        for (int i = 0; i < businessImgs.size(); i++) {
            Rect rect = new Rect();
            PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(businessImgs.get(i));
            pictureAndVideoBean.setmBounds(rect);
            data.add(pictureAndVideoBean);
        }

        // After the early returns the list holds at least one URL. imgIndex is 0 to 2, and a slot
        // was only filled when that many URLs exist.
        if (data.size() > 0) {
            List<XImageComplex> mXImageComplexList = PreViewerHelper.convertImageComplexList(data, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
            // Uses the same square screen-width sizing as the review photos, starting on the image
            // whose index matches the tapped slot.
            XPreViewImageInfo mXPreViewImageInfo = PreViewerHelper.getPreViewerInfo(view, imgIndex,
                    data.get(imgIndex).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), mXImageComplexList);
            XPreViewImageActivity.open((Activity) mContext, mXPreViewImageInfo);
        }
    }
}
