/*
 * Renders the user's reply notifications as list rows in one of two layouts. View type 1 covers
 * replies to the user's own question, discovery or answer, with message indices 201 to 203. View
 * type 2 covers replies to the user's comments, with indices 204 and 214. For each row, convert
 * fills in the avatar, name, time, unread badge, the sender's text and the user's quoted content,
 * then attaches click listeners. These open the sender's profile, open a reply box through
 * commitComment, or jump to a detail screen. Some jumps go straight through CMIntentBuilder, while
 * others first create an AnswerCommentFirstControl or DiscoverCommentFirstControl and start an
 * Intent only when that control calls back with first-level comment data.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineAnswerCommentMultipleBean;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.discover.DisCommentActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.question.AllAnswerActivity;
import cn.zenratix.chongmingandroid.ui.control.AnswerCommentFirstControl;
import cn.zenratix.chongmingandroid.ui.control.DiscoverCommentFirstControl;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.synolio.utils.XListUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The base adapter chooses the row layout from the item type each MineAnswerCommentMultipleBean
 * reports, so a bean's type must be 1 or 2 to get one of the layouts registered in the
 * constructor.
 */
public class MineAnswerCommentAdapter extends BaseMultiItemQuickAdapter<MineAnswerCommentMultipleBean, BaseViewHolder> {
    /**
     * Compared with the content bean's getId() while binding, to decide whether the author suffix
     * is appended to the displayed nickname; fixed for the adapter's lifetime.
     */
    private final int mUserId;
    /**
     * Kept apart from the inherited mContext because commitComment hands it to
     * CommentController.setActivityContext in addition to the plain context.
     */
    private final Activity mActivity;

    /**
     * The data list goes to the base adapter as its backing list; both item types are registered
     * here, before any row is bound, so every type-1 or type-2 bean has a layout to inflate.
     */
    public MineAnswerCommentAdapter(List<MineAnswerCommentMultipleBean> data, Activity mActivity, int userId) {
        super(data);
        this.mActivity = mActivity;
        this.mUserId = userId;
        // Type 1 uses a layout with a single media card; type 2 uses a layout that also has a
        // middle card (card_view_middle, image_middle) and a tv_content line for the root content.
        addItemType(1, R.layout.item_answer_comment_img_text);
        addItemType(2, R.layout.item_answer_comment_img_text_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAnswerCommentMultipleBean item) {
        // Branches on the row's view type; a view type other than 1 or 2 falls through both cases
        // and binds nothing.
        switch (helper.getItemViewType()) {
            case 1://收到的回答和评论
                // Only indices 201, 202 and 203 reach the media-preview code: the first image
                // wins, otherwise the first video cover with a play icon, otherwise the card is
                // hidden.
                switch (item.getContentBean().getMessageTypeIndex()) {
                    case 201://我的问题收到的回答
                    case 202:
                    case 203:
                        // Images take precedence over videos: a target with two images and one
                        // video shows image 0 and hides the play icon, and the video list is never
                        // read.
                        if (item.getContentBean().getTargetModule().getImgUrls() != null && item.getContentBean().getTargetModule().getImgUrls().size() > 0) {
                            helper.setVisible(R.id.card_view, true);
                            GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.image));
                            // setGone with false sets the icon to GONE; rows are recycled, so a
                            // previous video row could otherwise leave the play icon showing over
                            // a still image.
                            helper.setGone(R.id.iv_video_icon, false);
                        } else if (item.getContentBean().getTargetModule().getVideoUrls() != null && item.getContentBean().getTargetModule().getVideoUrls().size() > 0) {
                            helper.setVisible(R.id.card_view, true);
                            helper.setVisible(R.id.iv_video_icon, true);
                            // For videos the cover image URL of the first entry is shown, and both
                            // the card and the play icon are made visible.
                            GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getVideoUrls().get(0).getCoverUrl(), (ImageView) helper.getView(R.id.image));
                        } else {
                            // GONE rather than INVISIBLE, so the layout collapses the space the
                            // card would take when there is no media.
                            helper.setGone(R.id.card_view, false);
                        }
                        break;
                }

                // Avatar, time and the fields below are filled for every type-1 row, whatever its
                // message index.
                GlideUtils.displayCircleImg(mContext, item.getContentBean().getSenderImgUrl(), (ImageView) helper.getView(R.id.header));
                // The send time is a long that DateUtils.longToDate turns into display text.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                // A CLOSED module replaces its text with the notice that the content was deleted;
                // this check comes first, so a deleted reply never shows its old text even when
                // getContent is non-empty.
                if (item.getContentBean().getModule().getStatus().equals("CLOSED")) {
                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, "该内容已删除");
                } else if (ObjectUtils.isNotEmpty(item.getContentBean().getModule().getContent())) {
                    helper.setText(R.id.title, item.getContentBean().getModule().getContent());
                    helper.setVisible(R.id.title, true);
                } else {
                    // Neither closed nor non-empty content means the title line is removed from
                    // the layout.
                    helper.setGone(R.id.title, false);
                }
                // The quoted line is prefixed with "我:  " ("Me:"); for index 201 it quotes the
                // module's question title, and for any other index it quotes the target module's
                // content.
                if (item.getContentBean().getMessageTypeIndex() == 201) {
                    if (ObjectUtils.isNotEmpty(item.getContentBean().getModule().getQuestionTitle())) {
                        helper.setText(R.id.content, "我:  " + item.getContentBean().getModule().getQuestionTitle());
                        helper.setVisible(R.id.content, true);
                    } else {
                        helper.setGone(R.id.content, false);
                    }
                } else {
                    if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getContent())) {
                        helper.setText(R.id.content, "我:  " + item.getContentBean().getTargetModule().getContent());
                        helper.setVisible(R.id.content, true);
                    } else {
                        helper.setGone(R.id.content, false);
                    }
                }

                // The nickname gets the 作者 ("author") suffix only when mUserId equals the content
                // bean's own id; an empty nickname hides the name view entirely.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getModule().getUserNickName())) {
                    if (mUserId == item.getContentBean().getId()) {
                        helper.setText(R.id.name, item.getContentBean().getModule().getUserNickName() + "作者");
                    } else {
                        helper.setText(R.id.name, item.getContentBean().getModule().getUserNickName());
                    }
                    helper.setVisible(R.id.name, true);
                } else {
                    helper.setGone(R.id.name, false);
                }
                // The unread badge tv_msg_sys is shown for unread messages and removed for read
                // ones.
                if (item.getContentBean().isRead()) {
                    helper.setGone(R.id.tv_msg_sys, false);
                } else {
                    helper.setVisible(R.id.tv_msg_sys, true);
                }

                // Listeners are reassigned on every bind, so each lambda captures the item
                // currently in this recycled row rather than a stale one.
                helper.getView(R.id.ll_header).setOnClickListener(v -> {
                    // This call passes the view id to triggerFastClick, while the other listeners
                    // in this adapter call the no-argument form; if it reports a fast click, the
                    // handler returns and nothing opens.
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    // Opens the other-user screen with the sender's user id, taken from the
                    // module, under the key "usersID".
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", item.getContentBean().getModule().getUserId())
                            .start();

                });
                // The reply button checks CLOSED first: a deleted module only shows a toast and no
                // reply box is opened.
                helper.getView(R.id.answer).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    if (!item.getContentBean().getModule().getStatus().equals("CLOSED")) {
                        // The message-type string picks the arguments. ANSWER_COMMENT and
                        // QUESTION_ANSWER pass the answer id with type 2, DISCOVER_COMMENT passes
                        // the discover id with type 1, and moduleId is always the parent id. Any
                        // other type string does nothing.
                        switch (item.getContentBean().getMessageType()) {
                            case "ANSWER_COMMENT":
                                commitComment(item.getContentBean().getModule().getAnswerId(),
                                        item.getContentBean().getModuleId(),
                                        item.getContentBean().getModule().getUserNickName(), 2);
                                break;
                            case "DISCOVER_COMMENT":
                                commitComment(item.getContentBean().getModule().getDiscoverId(),
                                        item.getContentBean().getModuleId(),
                                        item.getContentBean().getModule().getUserNickName(), 1);
                                break;
                            case "QUESTION_ANSWER":
                                commitComment(item.getContentBean().getModule().getAnswerId(),
                                        item.getContentBean().getModuleId(),
                                        item.getContentBean().getModule().getUserNickName(), 2);
                                break;
                        }
                    } else {
                        ToastUtils.showToast(mContext, "该内容已删除");
                    }
                });
                // Tapping the text block opens the thing the user's own content belongs to;
                // indices other than 201, 202 and 203 do nothing.
                helper.getView(R.id.ll_text).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    switch (item.getContentBean().getMessageTypeIndex()) {
                        case 201:
                            // For 201 the question is opened from the target module's id, user id
                            // and vote count, with isScroll false.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.getContentBean().getTargetModule().getId())
                                    .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                    .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .put("isScroll", false)
                                    .start();
                            break;
                        case 202:
                            // For 202 the discovery detail receives the target module's id under
                            // the key "DiscoverUserID", along with its owner and votes.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", item.getContentBean().getTargetModule().getId())
                                    .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                    .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .put("isScroll", false)
                                    .start();
                            break;
                        case 203:
                            // For 203 a positive answerId on the target leads to the first-comment
                            // lookup below; zero or a negative value falls back to the question
                            // detail with isScroll true, using the target's questionId.
                            if (item.getContentBean().getTargetModule().getAnswerId() > 0) {
                                // A new control is made per click. Nothing opens on the tap
                                // itself: the AllAnswerActivity Intent is built only inside the
                                // listener, when the control delivers its bean.
                                AnswerCommentFirstControl control = new AnswerCommentFirstControl();
                                control.setAnswerVote(item.getContentBean().getModuleId());
                                control.setOnAnswerCommentFirstListener(bean -> {
                                    Intent intent;
                                    intent = new Intent(mContext, AllAnswerActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The stored "userId" preference is read with a default of 0
                                    // and cast to int, so a missing preference yields owner_id 0.
                                    bundle.putInt("owner_id", (int) SPUtils.get(mContext, "userId", 0));
                                    // The question owner and answer ids come from this item's
                                    // module, while every first_ key comes from the data the
                                    // control returned.
                                    bundle.putInt("question_user_id", item.getContentBean().getModule().getUserId());
                                    bundle.putInt("answer_id", item.getContentBean().getModule().getAnswerId());
                                    bundle.putInt("first_user_id", bean.getData().getUserId());
                                    bundle.putString("first_name", bean.getData().getUserNickName());
                                    bundle.putString("first_avatar", bean.getData().getUserImageUrl());
                                    bundle.putString("first_content", bean.getData().getContent());
                                    bundle.putInt("first_votes", bean.getData().getVoterCount());
                                    bundle.putBoolean("first_voteFor", bean.getData().isVoteFor());
                                    bundle.putLong("first_date", bean.getData().getDateCreated());
                                    // Images and videos are exclusive here: if the returned
                                    // comment has both, only first_images is put and first_video
                                    // is left out.
                                    if (bean.getData().getImgUrls() != null && bean.getData().getImgUrls().size() > 0) {
                                        // The list is cast to Serializable for putSerializable;
                                        // this succeeds only if the list's runtime class
                                        // implements Serializable.
                                        bundle.putSerializable("first_images", (Serializable) bean.getData().getImgUrls());
                                    } else if (bean.getData().getVideoUrls() != null && bean.getData().getVideoUrls().size() > 0) {
                                        bundle.putSerializable("first_video", (Serializable) bean.getData().getVideoUrls());
                                    }
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                });
                            } else {
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                        .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                        .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .put("isScroll", true)
                                        .start();
                            }
                            break;
                    }
                });
                // Tapping the sender's text returns silently for a CLOSED module, with no toast,
                // unlike the reply button.
                helper.getView(R.id.title).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    if (item.getContentBean().getModule().getStatus().equals("CLOSED")) {
                        return;
                    }
                    // The same targets as the text block, except that 201 and 202 pass isScroll
                    // true.
                    switch (item.getContentBean().getMessageTypeIndex()) {
                        case 201:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.getContentBean().getTargetModule().getId())
                                    .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                    .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .put("isScroll", true)
                                    .start();
                            break;
                        case 202:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", item.getContentBean().getTargetModule().getId())
                                    .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                    .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .put("isScroll", true)
                                    .start();
                            break;
                        case 203:
                            // Unlike the text-block handler, 203 here always goes through the
                            // control, with no answerId check.
                            AnswerCommentFirstControl control = new AnswerCommentFirstControl();
                            control.setAnswerVote(item.getContentBean().getModuleId());
                            control.setOnAnswerCommentFirstListener(bean -> {
                                Intent intent;
                                intent = new Intent(mContext, AllAnswerActivity.class);
                                Bundle bundle = new Bundle();
                                // The owner_id default of 0 applies here as well when no "userId"
                                // preference is stored.
                                bundle.putInt("owner_id", (int) SPUtils.get(mContext, "userId", 0));
                                bundle.putInt("question_user_id", item.getContentBean().getModule().getUserId());
                                bundle.putInt("answer_id", item.getContentBean().getModule().getAnswerId());
                                bundle.putInt("first_user_id", bean.getData().getUserId());
                                bundle.putString("first_name", bean.getData().getUserNickName());
                                bundle.putString("first_avatar", bean.getData().getUserImageUrl());
                                bundle.putString("first_content", bean.getData().getContent());
                                bundle.putInt("first_votes", bean.getData().getVoterCount());
                                bundle.putBoolean("first_voteFor", bean.getData().isVoteFor());
                                bundle.putLong("first_date", bean.getData().getDateCreated());
                                // The same either-or rule as before: images suppress the video
                                // list in the Bundle.
                                if (bean.getData().getImgUrls() != null && bean.getData().getImgUrls().size() > 0) {
                                    bundle.putSerializable("first_images", (Serializable) bean.getData().getImgUrls());
                                } else if (bean.getData().getVideoUrls() != null && bean.getData().getVideoUrls().size() > 0) {
                                    bundle.putSerializable("first_video", (Serializable) bean.getData().getVideoUrls());
                                }
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            });
                            break;
                    }
                });
                // Ends the type-1 branch so the type-2 binding does not also run on this row.
                break;
            // Type 2 shows three levels: the sender's reply in title, the user's own comment in
            // content and the middle card, and the root content in tv_content and the top card.
            case 2: //评论收到的回复
                GlideUtils.displayCircleImg(mContext, item.getContentBean().getSenderImgUrl(), (ImageView) helper.getView(R.id.header));
                if (ObjectUtils.isNotEmpty(item.getContentBean().getModule().getUserNickName())) {
                    // The same author-suffix rule as type 1: the suffix appears only when mUserId
                    // equals the content bean's id.
                    if (mUserId == item.getContentBean().getId()) {
                        helper.setText(R.id.name, item.getContentBean().getModule().getUserNickName() + "作者");
                    } else {
                        helper.setText(R.id.name, item.getContentBean().getModule().getUserNickName());
                    }
                    helper.setVisible(R.id.name, true);
                } else {
                    helper.setGone(R.id.name, false);
                }
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                // The read flag drives the badge exactly as in type 1.
                if (item.getContentBean().isRead()) {
                    helper.setGone(R.id.tv_msg_sys, false);
                } else {
                    helper.setVisible(R.id.tv_msg_sys, true);
                }
                // The root module may be null; the top card is then hidden without touching its
                // media lists.
                if (item.getContentBean().getRootModule() != null) {
                    // Within the root module the first image wins over the first video cover, as
                    // in type 1.
                    if (item.getContentBean().getRootModule().getImgUrls() != null && item.getContentBean().getRootModule().getImgUrls().size() > 0) {
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getRootModule().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.image));
                        helper.setGone(R.id.iv_video_icon, false);
                        helper.setVisible(R.id.card_view, true);
                    } else if (item.getContentBean().getRootModule().getVideoUrls() != null && item.getContentBean().getRootModule().getVideoUrls().size() > 0) {
                        GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getRootModule().getVideoUrls().get(0).getCoverUrl(), (ImageView) helper.getView(R.id.image));
                        helper.setVisible(R.id.iv_video_icon, true);
                        helper.setVisible(R.id.card_view, true);
                    } else {
                        helper.setGone(R.id.card_view, false);
                    }
                } else {
                    // A null root module also removes the card, so a recycled row cannot keep
                    // showing another item's preview.
                    helper.setGone(R.id.card_view, false);
                }


                // The CLOSED check again precedes the content check, so a deleted reply shows only
                // the deletion notice.
                if (item.getContentBean().getModule().getStatus().equals("CLOSED")) {
                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, "该内容已删除");
                } else if (ObjectUtils.isNotEmpty(item.getContentBean().getModule().getContent())) {
                    helper.setText(R.id.title, item.getContentBean().getModule().getContent());
                    helper.setVisible(R.id.title, true);
                } else {
                    helper.setGone(R.id.title, false);
                }

                // The user's own comment is the target module, quoted with the "我:  " prefix.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getContent())) {
                    helper.setText(R.id.content, "我:  " + item.getContentBean().getTargetModule().getContent());
                    helper.setVisible(R.id.content, true);
                } else {
                    helper.setGone(R.id.content, false);
                }
                // The middle card previews the target module's own media with the same image-first
                // order, using the _middle view ids so the root preview above is left untouched.
                if (item.getContentBean().getTargetModule().getImgUrls() != null && item.getContentBean().getTargetModule().getImgUrls().size() > 0) {
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.image_middle));
                    helper.setGone(R.id.iv_video_icon_middle, false);
                    helper.setVisible(R.id.card_view_middle, true);
                } else if (item.getContentBean().getTargetModule().getVideoUrls() != null && item.getContentBean().getTargetModule().getVideoUrls().size() > 0) {
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getVideoUrls().get(0).getCoverUrl(), (ImageView) helper.getView(R.id.image_middle));
                    helper.setVisible(R.id.iv_video_icon_middle, true);
                    helper.setVisible(R.id.card_view_middle, true);
                } else {
                    helper.setGone(R.id.card_view_middle, false);
                }
                // Root content needs both a non-null root module and non-empty content; otherwise
                // tv_content is removed.
                if (item.getContentBean().getRootModule() != null && ObjectUtils.isNotEmpty(item.getContentBean().getRootModule().getContent())) {
                    helper.setText(R.id.tv_content, item.getContentBean().getRootModule().getContent());
                    helper.setVisible(R.id.tv_content, true);
                } else {
                    helper.setGone(R.id.tv_content, false);
                }
                helper.getView(R.id.ll_header).setOnClickListener(v -> {
                    // The no-argument triggerFastClick is used here; a detected fast click drops
                    // the tap.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", item.getContentBean().getModule().getUserId())
                            .start();
                });
                // The reply button handles only the two comment-on-comment types; answers go out
                // with type 2 and discoveries with type 1, and any other type string does nothing.
                helper.getView(R.id.answer).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // A CLOSED module shows the deletion toast instead of opening the reply box.
                    if (!item.getContentBean().getModule().getStatus().equals("CLOSED")) {
                        switch (item.getContentBean().getMessageType()) {
                            case "ANSWER_COMMENT_COMMENT":
                                commitComment(item.getContentBean().getModule().getAnswerId(),
                                        item.getContentBean().getModuleId(),
                                        item.getContentBean().getModule().getUserNickName(), 2);
                                break;
                            case "DISCOVER_COMMENT_COMMENT":
                                commitComment(item.getContentBean().getModule().getDiscoverId(),
                                        item.getContentBean().getModuleId(),
                                        item.getContentBean().getModule().getUserNickName(), 1);
                                break;
                        }
                    } else {
                        ToastUtils.showToast(mContext, "该内容已删除");
                    }
                });
                // The title opens the thread of the sender's reply. 204 goes to DisCommentActivity
                // and 214 goes to AllAnswerActivity, each only after its control calls back. A
                // CLOSED module returns silently.
                helper.getView(R.id.title).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    if (item.getContentBean().getModule().getStatus().equals("CLOSED")) {
                        return;
                    }
                    switch (item.getContentBean().getMessageTypeIndex()) {
                        case 204:
                            // The control is fed this message's moduleId; the discovery comment
                            // screen is started only from the callback.
                            DiscoverCommentFirstControl discoverControl = new DiscoverCommentFirstControl();
                            discoverControl.setAnswerVote(item.getContentBean().getModuleId());
                            discoverControl.setOnAnswerCommentFirstListener(bean -> {
                                Intent intent;
                                intent = new Intent(mContext, DisCommentActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("discoverId", item.getContentBean().getModule().getDiscoverId());
                                // firstId is the id of the returned first-level comment, while
                                // moduleId and parentUserId come from this item's module, the
                                // latter from its parentId.
                                bundle.putInt("firstId", bean.getData().getId());
                                bundle.putInt("moduleId", item.getContentBean().getModuleId());
                                bundle.putInt("parentUserId", item.getContentBean().getModule().getParentId());
                                // The comment count is the returned comment's sub-comment count.
                                bundle.putInt("commentCount", bean.getData().getSubCommentCount());
                                bundle.putString("firstAvatar", bean.getData().getUserImgUrl());
                                bundle.putString("firstName", bean.getData().getUserNickName());
                                if (bean.getData().getImgUrls() != null && bean.getData().getImgUrls().size() > 0) {
                                    // Only the first image URL is passed, as a plain string, and
                                    // only when the returned comment has at least one image.
                                    bundle.putString("firstImgUrl", bean.getData().getImgUrls().get(0).getUrl());
                                }
                                bundle.putInt("firstVotes", bean.getData().getVoterCount());
                                bundle.putBoolean("firstVoteFor", bean.getData().isVoteFor());
                                // isMessageJump true is set on every launch from this adapter's
                                // comment-thread callbacks.
                                bundle.putBoolean("isMessageJump", true);
                                bundle.putLong("firstCreate", bean.getData().getDateCreated());
                                bundle.putString("firstContent", bean.getData().getContent());
                                // "UserId" carries the module's own id, while "CommentUserId"
                                // carries the returned comment's user id.
                                bundle.putInt("UserId", item.getContentBean().getModule().getId());
                                bundle.putInt("CommentUserId", bean.getData().getUserId());
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            });
                            break;
                        case 214:
                            // For 214 the control is given the same moduleId, and
                            // AllAnswerActivity opens from its callback.
                            AnswerCommentFirstControl control = new AnswerCommentFirstControl();
                            control.setAnswerVote(item.getContentBean().getModuleId());
                            control.setOnAnswerCommentFirstListener(bean -> {
                                Intent intent;
                                intent = new Intent(mContext, AllAnswerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("owner_id", (int) SPUtils.get(mContext, "userId", 0));
                                // Unlike the type-1 launches, this Bundle also carries firstId,
                                // taken from the module's parentId.
                                bundle.putInt("firstId", item.getContentBean().getModule().getParentId());
                                bundle.putInt("question_user_id", item.getContentBean().getModule().getUserId());
                                bundle.putInt("answer_id", item.getContentBean().getModule().getAnswerId());
                                bundle.putInt("first_user_id", bean.getData().getUserId());
                                bundle.putString("first_name", bean.getData().getUserNickName());
                                bundle.putString("first_avatar", bean.getData().getUserImageUrl());
                                bundle.putString("first_content", bean.getData().getContent());
                                bundle.putInt("first_votes", bean.getData().getVoterCount());
                                bundle.putBoolean("first_voteFor", bean.getData().isVoteFor());
                                bundle.putLong("first_date", bean.getData().getDateCreated());
                                bundle.putBoolean("isMessageJump", true);
                                // commentCount here comes from getCommentCount, whereas the
                                // discovery launch uses getSubCommentCount.
                                bundle.putInt("commentCount", bean.getData().getCommentCount());
                                // These two checks are independent, so a returned comment with
                                // both images and videos sends both first_images and first_video,
                                // unlike the either-or choice in the type-1 handlers.
                                if (!XListUtils.isBlank(bean.getData().getImgUrls())) {
                                    bundle.putSerializable("first_images", (Serializable) bean.getData().getImgUrls());
                                }
                                if (!XListUtils.isBlank(bean.getData().getVideoUrls())) {
                                    bundle.putSerializable("first_video", (Serializable) bean.getData().getVideoUrls());
                                }
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            });
                            break;
                    }
                });
                // The text block opens the root item: 204 opens the discovery from the target's
                // discoverId, 214 opens the question from the target's questionId, both with
                // isScroll false.
                helper.getView(R.id.ll_text).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    switch (item.getContentBean().getMessageTypeIndex()) {
                        case 204:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", item.getContentBean().getTargetModule().getDiscoverId())
                                    .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                    .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .put("isScroll", false)
                                    .start();
                            break;
                        case 214:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                    .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                    .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .put("isScroll", false)
                                    .start();
                            break;
                    }
                });

                //被引用的评论
                helper.getView(R.id.ll_middle_content).setOnClickListener(v -> {
                    // The quoted-comment block works from the target module and targetModuleId
                    // instead of this message's module and moduleId.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    switch (item.getContentBean().getMessageTypeIndex()) {
                        case 204:
                            // For 204 a positive parentId on the target opens the discovery
                            // comment thread through the control; zero or a negative value opens
                            // the discovery detail with isScroll true.
                            if (item.getContentBean().getTargetModule().getParentId() > 0) {
                                DiscoverCommentFirstControl discoverControl = new DiscoverCommentFirstControl();
                                // The control receives targetModuleId here, not moduleId, so the
                                // lookup concerns the user's quoted comment rather than the
                                // sender's reply.
                                discoverControl.setAnswerVote(item.getContentBean().getTargetModuleId());
                                discoverControl.setOnAnswerCommentFirstListener(bean -> {
                                    Intent intent;
                                    intent = new Intent(mContext, DisCommentActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("discoverId", item.getContentBean().getTargetModule().getDiscoverId());
                                    bundle.putInt("firstId", bean.getData().getId());
                                    // moduleId and UserId both take the target module's id, and
                                    // parentUserId takes the target's parentId, which is positive
                                    // whenever this branch runs.
                                    bundle.putInt("moduleId", item.getContentBean().getTargetModule().getId());
                                    bundle.putInt("parentUserId", item.getContentBean().getTargetModule().getParentId());
                                    bundle.putInt("commentCount", bean.getData().getSubCommentCount());
                                    bundle.putString("firstAvatar", bean.getData().getUserImgUrl());
                                    bundle.putString("firstName", bean.getData().getUserNickName());
                                    if (bean.getData().getImgUrls() != null && bean.getData().getImgUrls().size() > 0) {
                                        bundle.putString("firstImgUrl", bean.getData().getImgUrls().get(0).getUrl());
                                    }
                                    bundle.putInt("firstVotes", bean.getData().getVoterCount());
                                    bundle.putBoolean("firstVoteFor", bean.getData().isVoteFor());
                                    bundle.putBoolean("isMessageJump", true);
                                    bundle.putLong("firstCreate", bean.getData().getDateCreated());
                                    bundle.putString("firstContent", bean.getData().getContent());
                                    bundle.putInt("UserId", item.getContentBean().getTargetModule().getId());
                                    bundle.putInt("CommentUserId", bean.getData().getUserId());
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                });
                            } else {
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                        .put("DiscoverUserID", item.getContentBean().getTargetModule().getDiscoverId())
                                        .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                        .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .put("isScroll", true)
                                        .start();
                            }
                            break;
                        case 214:
                            // For 214 a positive answerId on the target opens AllAnswerActivity
                            // after the control calls back; otherwise the question detail opens,
                            // scrolled, from its questionId.
                            if (item.getContentBean().getTargetModule().getAnswerId() > 0) {
                                AnswerCommentFirstControl control = new AnswerCommentFirstControl();
                                control.setAnswerVote(item.getContentBean().getTargetModuleId());
                                control.setOnAnswerCommentFirstListener(bean -> {
                                    Intent intent;
                                    intent = new Intent(mContext, AllAnswerActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("owner_id", (int) SPUtils.get(mContext, "userId", 0));
                                    // question_user_id and answer_id come from the target module
                                    // here, unlike the title handler, which reads them from this
                                    // item's module.
                                    bundle.putInt("question_user_id", item.getContentBean().getTargetModule().getUserId());
                                    bundle.putInt("answer_id", item.getContentBean().getTargetModule().getAnswerId());
                                    bundle.putInt("first_user_id", bean.getData().getUserId());
                                    bundle.putString("first_name", bean.getData().getUserNickName());
                                    bundle.putString("first_avatar", bean.getData().getUserImageUrl());
                                    bundle.putString("first_content", bean.getData().getContent());
                                    bundle.putInt("first_votes", bean.getData().getVoterCount());
                                    bundle.putBoolean("first_voteFor", bean.getData().isVoteFor());
                                    bundle.putLong("first_date", bean.getData().getDateCreated());
                                    // Images and videos are checked independently, so both lists
                                    // can be put into the Bundle.
                                    if (!XListUtils.isBlank(bean.getData().getImgUrls())) {
                                        bundle.putSerializable("first_images", (Serializable) bean.getData().getImgUrls());
                                    }
                                    if (!XListUtils.isBlank(bean.getData().getVideoUrls())) {
                                        bundle.putSerializable("first_video", (Serializable) bean.getData().getVideoUrls());
                                    }
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                });
                            } else {
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                        .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                        .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .put("isScroll", true)
                                        .start();
                            }
                            break;
                    }
                });
                // Ends the type-2 branch.
                break;
        }
    }

    /**
     * @param replyId    回答或发现的id
     * @param parentId   被回复内容的id
     * @param parentName 被回复者的昵称
     * @param type       评论类型
     */
    private void commitComment(int replyId, int parentId, String parentName, int type) {
        // Each call builds a new CommentController with the inherited context and then passes it
        // the stored Activity; the callers use type 2 for answer-related replies and type 1 for
        // discovery replies.
        CommentController controller = new CommentController(mContext);
        controller.setActivityContext(mActivity);
        controller.setParentName(parentName);
        controller.setCommentId(replyId);
        controller.setParentId(parentId);
        controller.setCommentType(type);
        // The success listener is empty, so after a reply is posted this adapter neither changes
        // its data nor rebinds any row.
        controller.setCommentSuccessListener((result, status) -> {
        });
        // init() is called only after every setter, as the last step.
        controller.init();
    }
}
