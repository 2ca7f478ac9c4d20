/*
 * Binds each row of a product review list: the reviewer's avatar, name, text and a five-star
 * strip, up to three review photos, an optional follow-up review with its own photos, and up to
 * two merchant replies whose photos arrive as one comma-separated string. The adapter registers
 * itself as its own child-click listener, and binding attaches click handlers to the photo slots,
 * so a tap comes back to onItemChildClick with the row position. That handler rebuilds the full
 * photo list for the tapped section from mData and opens the full-screen previewer at the tapped
 * index. Rows share no state beyond mData and mContext, and mContext must be an Activity for the
 * previewer to open.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductAppraiseBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import com.telvelix.util.ScreenUtils;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品评价
 */
public class MallProductAppraiseAdapter extends BaseRVAdapter<MallProductAppraiseBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The view ids looked up in every bind method below all come from R.layout.item_mall_appraise,
     * so a change to that layout must keep them.
     */
    public MallProductAppraiseAdapter(Context context, List<MallProductAppraiseBean.DataBean.ContentBean> mDatas) {
        super(context, R.layout.item_mall_appraise, mDatas);
        // Registering this adapter as its own listener is what sends the child clicks added during
        // binding to onItemChildClick; without it, taps on photos do nothing.
        setOnItemChildClickListener(this);
    }

    /**
     * Runs for each row as it scrolls into view, and row views are recycled, so the steps below
     * set visibility and content explicitly rather than trusting the layout's defaults.
     */
    @Override
    protected void bindView(BaseViewHolder helper, MallProductAppraiseBean.DataBean.ContentBean item) {

        bindTopView(helper, item);

        bindTopImg(helper, item);

        // The follow-up is bound before the merchant replies, and both steps read getAppend(), so
        // either step can be edited without changing the other.
        bindAddView(helper, item);

        bindBusinessView(helper, item);
    }

    /**
     * 绑定头部
     */
    private void bindTopView(BaseViewHolder helper, MallProductAppraiseBean.DataBean.ContentBean item) {
//头像 及昵称
        GlideUtils.displayNoConnerSquareImg(mContext, ObjectUtils.isEmpty(item.getAvatar()) ? R.drawable.ic_default_avatar : item.getAvatar(), (ImageView) helper.getView(R.id.ivHead));
        // The avatar above falls back to ic_default_avatar when its URL is null or empty; the
        // nickname is set exactly as given.
        helper.setText(R.id.tvName, item.getNickName());
        //内容
        if (ObjectUtils.isEmpty(item.getContent())) {
            // A null or empty review text shows a fixed placeholder sentence, so the row is never
            // left blank.
            helper.setText(R.id.tvContent,  "这位宠友没有填写评价内容");
        } else {
            helper.setText(R.id.tvContent, item.getContent());
        }
        //评价
        switch (item.getStar()) {
            // A star value n lights the first n stars with icon_star_good and the rest with
            // icon_star_bad; for example, 3 gives good, good, good, bad, bad. All five backgrounds
            // are set in every case because a recycled row would otherwise keep the previous
            // review's stars.
            case 1:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 2:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 3:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 4:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
           // Every value other than 1 to 4 lands here: a 5, but also 0, a negative value or
           // anything above 5, shows five good stars.
           default:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_good);
                break;
        }
    }

    /**
     * 绑定评价图片
     */
    private void bindTopImg(BaseViewHolder helper, MallProductAppraiseBean.DataBean.ContentBean item) {
        //没有图片时隐藏评论图片
        helper.getView(R.id.llTopImg).setVisibility(ObjectUtils.isEmpty(item.getImgUrls()) ? View.GONE : View.VISIBLE);
        //判断评价图片
        if ( !ObjectUtils.isEmpty(item.getImgUrls()) ) {
            //显示View
            if (item. getImgUrls().size() != 0) {
                // Only the first three photos get slots. One photo shows slot 1 and makes slots 2
                // and 3 INVISIBLE, which keeps their space in the row instead of collapsing it as
                // GONE would. Four or more photos fall to the default case and show the first
                // three, while the previewer still receives the full list.
                switch (item.getImgUrls().size()) {
                    case 1:
                        helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ivIcon2).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivIcon1));
                        break;
                    case 2:
                        helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivIcon1));
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivIcon2));
                        break;
                    case 3:
                    default:
                        helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.ivIcon3).setVisibility(View.VISIBLE);
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivIcon1));
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivIcon2));
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(2).getUrl(), (ImageView) helper.getView(R.id.ivIcon3));
                        break;
                }
                //加点击事件
                helper.addOnClickListener(R.id.ivIcon1);
                // Listeners go on all three slots even when some are invisible; Android does not
                // deliver touches to INVISIBLE views, so only the shown slots can be tapped.
                helper.addOnClickListener(R.id.ivIcon2);
                helper.addOnClickListener(R.id.ivIcon3);
            }
        }
    }

    /**
     * 绑定追评
     */
    private void bindAddView(BaseViewHolder helper, MallProductAppraiseBean.DataBean.ContentBean item) {
        // The follow-up block is hidden when getAppend() is empty, which for this bean means null.
        helper.getView(R.id.llAddAppraise).setVisibility(ObjectUtils.isEmpty(item.getAppend()) ? View.GONE : View.VISIBLE);
        if (!ObjectUtils.isEmpty(item.getAppend())) {
            //追评 日期
            //评论时间
            if (DateUtils.differentDays(item.getDateCreated(), Long.parseLong(item.getAppend().getDateCreated())) > 0) {
                // The label uses the day difference between the review's creation time and the
                // follow-up's; for example, a result of 3 puts 3 into the "days later" text. The
                // follow-up date is a string parsed with Long.parseLong, so a non-numeric value
                // throws NumberFormatException during binding. The same difference is computed up
                // to three times.
                helper.setText(R.id.tvAddTime, "用户" + DateUtils.differentDays(item.getDateCreated(), Long.parseLong(item.getAppend().getDateCreated())) + "天后追评");
            } else if (DateUtils.differentDays(item.getDateCreated(), Long.parseLong(item.getAppend().getDateCreated())) == 0) {
                // A difference of zero shows the same-day label instead of a day count.
                helper.setText(R.id.tvAddTime, "用户当天追评：");
            }
            //内容
            if (ObjectUtils.isEmpty(item.getAppend().getContent())) {
                // Uses the same placeholder as the main review when the follow-up text is null or
                // empty.
                helper.setText(R.id.tvAddContent, "这位宠友没有填写评价内容");
            } else {
                helper.setText(R.id.tvAddContent, item.getAppend().getContent());
            }
            //显示追评图片View
            helper.getView(R.id.llAddImg).setVisibility(ObjectUtils.isEmpty(item.getAppend().getImgUrls()) ? View.GONE : View.VISIBLE);
            // This early return skips slot setup and listener registration for follow-up photos.
            // The llAddImg container, hidden just above, keeps any leftover slots out of sight.
            if (ObjectUtils.isEmpty(item.getAppend().getImgUrls())) {
                return;
            }
            // Uses the same slot rules as the review photos: 1 or 2 photos leave the unused slots
            // INVISIBLE, and 3 or more show only the first three.
            switch (item.getAppend().getImgUrls().size()) {
                case 1:
                    helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIcon2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivAddIcon3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon1));
                    break;
                case 2:
                    helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIcon3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon1));
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon2));
                    break;
                case 3:
                default:
                    helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIcon3).setVisibility(View.VISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon1));
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon2));
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(2).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon3));
                    break;
            }
            //加点击事件
            helper.addOnClickListener(R.id.ivAddIcon1);
            // As with the review photos, hidden slots receive no touches, so only the shown
            // follow-up photos open the previewer.
            helper.addOnClickListener(R.id.ivAddIcon2);
            helper.addOnClickListener(R.id.ivAddIcon3);
        }
    }

    /**
     * 商家回复
     */
    private void bindBusinessView(BaseViewHolder helper, MallProductAppraiseBean.DataBean.ContentBean item) {
        // 配置点击事件
        helper.addOnClickListener(R.id.ivAddIconBusiness1_1);
        // These six listeners are registered on every bind, whether or not a reply has images, so
        // showBusinessImg must check for missing reply images itself.
        helper.addOnClickListener(R.id.ivAddIconBusiness1_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness1_3);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_1);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_3);
        //第一次回复
        helper.getView(R.id.llBusiness1).setVisibility(ObjectUtils.isEmpty(item.getReplyContent()) ? View.GONE : View.VISIBLE);
        // The reply text is set only when present; otherwise the whole llBusiness1 block was
        // hidden on the line above.
        if (ObjectUtils.isNotEmpty(item.getReplyContent())) {
            helper.setText(R.id.tvBusiness1, item.getReplyContent());
        }
        // The image container is reset to GONE first and shown only when replyImgs is non-empty,
        // so a recycled row starts hidden.
        helper.getView(R.id.llAddImgBusiness1).setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(item.getReplyImgs())) {
            helper.getView(R.id.llAddImgBusiness1).setVisibility(View.VISIBLE);
        }
        // replyImgs is a single comma-separated string of image URLs. An empty value becomes an
        // empty list, which matches no case below and relies on the hidden container. String.split
        // drops trailing empty pieces, so "a.jpg,b.jpg," gives 2 entries.
        List<String> firstIconsList = ObjectUtils.isEmpty(item.getReplyImgs()) ? new ArrayList<String>() : Arrays.asList(item.getReplyImgs().split(","));
        // The cases are listed from 3 down, and each one sets all three slot visibilities. For
        // example, 2 entries show slots 1 and 2 and make slot 3 INVISIBLE.
        switch (firstIconsList.size()) {
            case 3:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, firstIconsList.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                GlideUtils.displayNoConnerSquareImg(mContext, firstIconsList.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness1_2));
                GlideUtils.displayNoConnerSquareImg(mContext, firstIconsList.get(2), (ImageView) helper.getView(R.id.ivAddIconBusiness1_3));
                break;
            case 2:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, firstIconsList.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                GlideUtils.displayNoConnerSquareImg(mContext, firstIconsList.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness1_2));
                break;
            case 1:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, firstIconsList.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                break;
        }
        //第二次回复
        if (ObjectUtils.isEmpty(item.getAppend())) {
            // A second merchant reply belongs to the follow-up, so without a follow-up its block
            // is hidden. The method returns here because nothing else remains to bind.
            helper.getView(R.id.llBusiness2).setVisibility(View.GONE);
            return;
        }
        // The second reply's text follows the same rule as the first: it is set only when present,
        // and the block is hidden otherwise.
        helper.getView(R.id.llBusiness2).setVisibility(ObjectUtils.isEmpty(item.getAppend().getReplyContent()) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(item.getAppend().getReplyContent())) {
            helper.setText(R.id.tvBusiness2, item.getAppend().getReplyContent());
        }
        // Same reset-then-show order as the first reply's images, so a recycled row starts with
        // the block hidden.
        helper.getView(R.id.llAddImgBusiness2).setVisibility(View.GONE);
        if (!ObjectUtils.isEmpty(item.getAppend().getReplyImgs())) {
            helper.getView(R.id.llAddImgBusiness2).setVisibility(View.VISIBLE);
            // Unlike the first reply, the split happens only inside the non-empty check, so the
            // switch always sees at least one entry.
            List<String> iconsList = Arrays.asList(item.getAppend().getReplyImgs().split(","));
            switch (iconsList.size()) {
                case 3:
                    helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.VISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, iconsList.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                    GlideUtils.displayNoConnerSquareImg(mContext, iconsList.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness2_2));
                    GlideUtils.displayNoConnerSquareImg(mContext, iconsList.get(2), (ImageView) helper.getView(R.id.ivAddIconBusiness2_3));
                    break;
                case 2:
                    helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, iconsList.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                    GlideUtils.displayNoConnerSquareImg(mContext, iconsList.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness2_2));
                    break;
                case 1:
                    helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, iconsList.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                    break;
            }
        }
    }

    /**
     * position is the adapter position of the row whose child view was tapped. Ids not listed in
     * the switch are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) { //在防抖动时长内点击不执行操作
            return;
        }
        // A new list is made for each tap and filled by whichever show method runs, so entries
        // from earlier previews never pile up.
        ArrayList<PictureAndVideoBean> imgList = new ArrayList<>();
        // Each slot id maps to a section and a zero-based index. For example, ivIcon2 opens the
        // review photos at index 1, and ivAddIconBusiness2_3 opens the second reply's images at
        // index 2.
        switch (view.getId()) {
            case R.id.ivIcon1:
                showImg(imgList, view, position, 0);
                break;
            case R.id.ivIcon2:
                showImg(imgList, view, position, 1);
                break;
            case R.id.ivIcon3:
                showImg(imgList, view, position, 2);
                break;
            case R.id.ivAddIcon1:
                showAddImg(imgList, view, position, 0);
                break;
            case R.id.ivAddIcon2:
                showAddImg(imgList, view, position, 1);
                break;
            case R.id.ivAddIcon3:
                showAddImg(imgList, view, position, 2);
                break;
            case R.id.ivAddIconBusiness1_1:
                showBusinessImg(imgList, view, position, 0, true);
                break;
            case R.id.ivAddIconBusiness1_2:
                showBusinessImg(imgList, view, position, 1, true);
                break;
            case R.id.ivAddIconBusiness1_3:
                showBusinessImg(imgList, view, position, 2, true);
                break;
            case R.id.ivAddIconBusiness2_1:
                showBusinessImg(imgList, view, position, 0, false);
                break;
            case R.id.ivAddIconBusiness2_2:
                showBusinessImg(imgList, view, position, 1, false);
                break;
            case R.id.ivAddIconBusiness2_3:
                showBusinessImg(imgList, view, position, 2, false);
                break;
        }
    }

    /**
     * 查看图片
     */
    private void showImg(ArrayList<PictureAndVideoBean> imgList, View view, int position, int picNum) {
        // The list is rebuilt from mData.get(position), not from the bound views, so the preview
        // holds every review photo, including any beyond the three shown. Each entry gets a new,
        // empty Rect as its bounds.
        for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
            Rect bounds = new Rect();
            PictureAndVideoBean picInfo = new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
            picInfo.setmBounds(bounds);
            imgList.add(picInfo);
        }
        // picNum indexes into the full list. For example, tapping slot 2 of a review with 3 photos
        // opens the previewer on photo index 1 out of 3.
        if (imgList.size() > 0) {
            // The screen width is passed for both size arguments here, and again when building the
            // preview info below.
            final List<XImageComplex> images =
                    PreViewerHelper.convertImageComplexList(imgList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
            XPreViewImageInfo info = PreViewerHelper.getPreViewerInfo(view, picNum, imgList.get(picNum).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), images);
            // The cast needs mContext to be an Activity; an adapter built with any other Context
            // throws ClassCastException on the first photo tap.
            XPreViewImageActivity.open((Activity) mContext, info);
        }

    }

    /**
     * 查看追评图片
     */
    private void showAddImg(ArrayList<PictureAndVideoBean> imgList, View view, int position, int picNum) {
        // getAppend() is read without a null check. The follow-up slots can only be tapped while
        // the follow-up block is visible, and that requires a non-empty append.
        for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
            Rect bounds = new Rect();
            PictureAndVideoBean picInfo = new PictureAndVideoBean(mData.get(position).getAppend().getImgUrls().get(i).getUrl());
            picInfo.setmBounds(bounds);
            imgList.add(picInfo);
        }
        // Same preview steps as showImg, but over the follow-up's photo list; picNum selects the
        // photo that opens first.
        if (imgList.size() > 0) {
            final List<XImageComplex> images =
                    PreViewerHelper.convertImageComplexList(imgList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
            XPreViewImageInfo info = PreViewerHelper.getPreViewerInfo(view, picNum, imgList.get(picNum).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), images);
            XPreViewImageActivity.open((Activity) mContext, info);
        }

    }

    /**
     * 查看回复图片
     */
    private void showBusinessImg(ArrayList<PictureAndVideoBean> imgList, View view, int position, int picNum, boolean isFirst) {
        // Filled from the first or second merchant reply depending on isFirst. Both are split on
        // commas in the same way as during binding, so list indexes match the slot indexes.
        List<String> iconLists;
         if (isFirst) {
             //第一次回复
             if (ObjectUtils.isEmpty(mData.get(position).getReplyImgs())) {
                 // A tap on a first-reply slot of a row without reply images opens nothing.
                 return;
             }
             iconLists = Arrays.asList(mData.get(position).getReplyImgs().split(","));
         }else {
             //第二次回复
             if (ObjectUtils.isEmpty(mData.get(position).getAppend())) {
                 // The second reply lives on the follow-up, so a row without a follow-up has no
                 // second-reply images to show.
                 return;
             }
             if (ObjectUtils.isEmpty(mData.get(position).getAppend().getReplyImgs())) {
                 return;
             }
            iconLists = Arrays.asList(mData.get(position).getAppend().getReplyImgs().split(","));

        }
        // Each URL becomes one preview entry in split order, so the entry at index 0 is the image
        // shown in slot 1.
        for (int i = 0; i < iconLists.size(); i++) {
            Rect bounds = new Rect();
            PictureAndVideoBean picInfo = new PictureAndVideoBean(iconLists.get(i));
            picInfo.setmBounds(bounds);
            imgList.add(picInfo);
        }
        // For example, with replyImgs "a.jpg,b.jpg", tapping slot 2 passes picNum 1 and opens the
        // previewer on b.jpg out of two images.
        if (imgList.size() > 0) {
            final List<XImageComplex> images =
                    PreViewerHelper.convertImageComplexList(imgList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
            XPreViewImageInfo info = PreViewerHelper.getPreViewerInfo(view, picNum, imgList.get(picNum).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), images);
            // As in the other show methods, mContext must be an Activity here.
            XPreViewImageActivity.open((Activity) mContext, info);
        }
    }

}
