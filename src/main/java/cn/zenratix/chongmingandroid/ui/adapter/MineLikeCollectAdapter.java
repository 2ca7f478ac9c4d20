/*
 * Binds a list of like and collect notifications to three row layouts in a multi-type RecyclerView
 * adapter. The constructor registers types 1, 2 and 3 against their layouts. The base adapter
 * picks each row's layout from the item's type, then calls convert, which switches on that same
 * type. Each branch fills the sender avatar, the send time, the unread marker and an action phrase
 * chosen by the message type index. It then attaches click listeners that open the sender's
 * profile or the liked target, reading everything from the item's content bean and its target
 * module.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineMessageLikeCollectMultipleBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.control.PetControl;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.DrawableUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

/**
 * Each bean reports its own item type to the base adapter, so that type must match one of the keys
 * registered in the constructor for a layout to be found.
 */
public class MineLikeCollectAdapter extends BaseMultiItemQuickAdapter<MineMessageLikeCollectMultipleBean, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, and the type-to-layout table has to be filled
     * here, before any row is created, because the base class inflates each row by looking its
     * type up in that table.
     */
    public MineLikeCollectAdapter(List<MineMessageLikeCollectMultipleBean> data) {
        super(data);
        // Type 1 rows show the liked target as text only: a title or content line.
        addItemType(1, R.layout.item_message_like_collect_text);
        // Type 2 rows add a square picture taken from the target's first image or first video
        // cover.
        addItemType(2, R.layout.item_message_like_collect_img_text);
        // Type 3 rows describe a liked pet (name, type, age, constellation, sex) instead of a
        // post.
        addItemType(3, R.layout.item_message_like_collect_img_header);
    }

    /**
     * Runs every time a row is bound, including when a recycled row is reused for another item.
     * That is why each conditional view is set in both its shown and hidden branch, and why both
     * click listeners are replaced on each bind so they capture the current item rather than an
     * earlier one.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineMessageLikeCollectMultipleBean item) {
        // The holder's view type is the same key used in addItemType, so each case touches only
        // view ids that exist in its own layout.
        switch (helper.getItemViewType()) {
            case 1:
                // The sender avatar is loaded as a circle into the header view, and the send time
                // is formatted by DateUtils.longToDate.
                GlideUtils.displayCircleImg(mContext, item.getContentBean().getSenderImgUrl(), helper.getView(R.id.header));
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                // A non-empty title wins over the body text; for example, an empty title with
                // content "abc" shows "abc".
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getTitle())) {
                    helper.setText(R.id.content, item.getContentBean().getTargetModule().getTitle());
                } else helper.setText(R.id.content, item.getContentBean().getTargetModule().getContent());
                // The text block stays visible if either the title or the content is non-empty.
                // When both are empty, setVisible(false) makes it invisible while keeping its
                // space, rather than removing it.
                helper.setVisible(R.id.ll_text, !ObjectUtils.isEmpty(item.getContentBean().getTargetModule().getTitle()) ||
                        !ObjectUtils.isEmpty(item.getContentBean().getTargetModule().getContent()));
                // Read items drop the unread marker from the layout (setGone with false), while
                // unread items show it.
                if (item.getContentBean().isRead()) {
                    helper.setGone(R.id.tv_msg_sys, false);
                } else helper.setVisible(R.id.tv_msg_sys, true);
                // The index picks the phrase shown after the nickname. 205 to 207 are likes of a
                // question, an answer and a discovery, 208 and 209 are collects of a question and
                // a discovery, and 210 and 211 are likes of an answer comment and a discovery
                // comment. Any other index sets neither tv_nick_name nor tv_message in this
                // switch.
                switch (item.getContentBean().getMessageTypeIndex()) {
                    case 205:
                        // In every case the nickname view is shown and filled only when the sender
                        // nickname is non-empty; otherwise it is removed from the layout with
                        // setGone(false).
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "赞了你的问题");
                        break;
                    case 206:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "赞了你的回答");
                        break;
                    case 207:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "赞了你的发现");
                        break;
                    case 208:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "收藏了你的问题");
                        break;
                    case 209:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "收藏了你的发现");
                        break;
                    case 210:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "点赞了你的回答评论");
                        break;
                    case 211:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "点赞了你的发现评论");
                        break;
                }
                // Header taps are throttled by ClickUtils.triggerFastClick, which makes the
                // listener return early for a tap it reports as too fast. A tap that passes opens
                // the other-user screen with the content bean's module id under the key usersID.
                helper.getView(R.id.ll_header).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", item.getContentBean().getModuleId())
                            .start();
                });
                // This text-block listener passes the view id to the throttle check, while the
                // header listener uses the argument-free form.
                helper.getView(R.id.ll_text).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    // When the target module names its type, QUESTION opens question detail and
                    // DISCOVER opens discovery detail. Any other non-empty type string matches
                    // neither case and opens nothing.
                    if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getType())) {
                        switch (item.getContentBean().getTargetModule().getType()) {
                            case "QUESTION":
                                // Question detail receives the question id, the owner's user id
                                // and the vote count under the keys question_id, question_user_id
                                // and question_votes.
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                        .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                        .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                            case "DISCOVER":
                                // Discovery detail uses its own key names: DiscoverUserID carries
                                // the module's id from getId here, next to UserID and Votes.
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                        .put("DiscoverUserID", item.getContentBean().getTargetModule().getId())
                                        .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                        .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                        }
                    } else {
                        // Without a type, the message type index decides. 206 opens the question
                        // screen, 211 opens the discovery screen, and every other index falls back
                        // to the same question screen as 206.
                        if (item.getContentBean().getMessageTypeIndex() == 206) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                    .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                    .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .start();
                        } else if (item.getContentBean().getMessageTypeIndex() == 211) {
                            // For 211 the discovery key is filled from getDiscoverId rather than
                            // getId, unlike the typed DISCOVER branch above.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", item.getContentBean().getTargetModule().getDiscoverId())
                                    .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                    .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .start();
                        } else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                    .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                    .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .start();
                        }
                    }

                });
                break;
            // Type 2 follows the same steps as type 1, with the marker set before the avatar; the
            // order does not matter because each call touches a different view.
            case 2:
                if (item.getContentBean().isRead()) {
                    helper.setGone(R.id.tv_msg_sys, false);
                } else helper.setVisible(R.id.tv_msg_sys, true);
                // The avatar and time are filled exactly as in type 1.
                GlideUtils.displayCircleImg(mContext, item.getContentBean().getSenderImgUrl(), helper.getView(R.id.header));
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                // As in type 1, a non-empty title replaces the content text.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getTitle())) {
                    helper.setText(R.id.content, item.getContentBean().getTargetModule().getTitle());
                } else helper.setText(R.id.content, item.getContentBean().getTargetModule().getContent());
                // The first image URL is used when imgUrls is non-null and non-empty. Otherwise
                // the first video cover is used, so a type 2 item reaches this line needing at
                // least one image or one video entry.
                if (item.getContentBean().getTargetModule().imgUrls != null &&
                        item.getContentBean().getTargetModule().imgUrls.size() > 0) {
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().imgUrls.get(0).getUrl(), helper.getView(R.id.image));
                    // Here the text block's visibility follows whether that first image URL is
                    // non-empty, not the title or content as in type 1.
                    helper.setVisible(R.id.ll_text, !ObjectUtils.isEmpty(item.getContentBean().getTargetModule().imgUrls.get(0).getUrl()));
                } else {
                    // The fallback reads element 0 of videoUrls and shows its cover URL in the
                    // same square image view.
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().videoUrls.get(0).getCoverUrl(), helper.getView(R.id.image));
                    helper.setVisible(R.id.ll_text, !ObjectUtils.isEmpty(item.getContentBean().getTargetModule().videoUrls.get(0).getCoverUrl()));
                }
                // This is the same index-to-phrase mapping as type 1, so any change to the phrases
                // or the nickname rule has to be made in both switches.
                switch (item.getContentBean().getMessageTypeIndex()) {
                    case 205:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "赞了你的问题");
                        break;
                    case 206:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "赞了你的回答");
                        break;
                    case 207:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "赞了你的发现");
                        break;
                    case 208:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "收藏了你的问题");
                        break;
                    case 209:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "收藏了你的发现");
                        break;
                    case 210:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "点赞了你的回答评论");
                        break;
                    case 211:
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                            helper.setVisible(R.id.tv_nick_name, true);
                            helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                        } else helper.setGone(R.id.tv_nick_name, false);
                        helper.setText(R.id.tv_message, "点赞了你的发现评论");
                        break;
                }
                // Same profile navigation as type 1: throttled, then opens the other-user screen
                // with the module id as usersID.
                helper.getView(R.id.ll_header).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", item.getContentBean().getModuleId())
                            .start();
                });
                // Same routing as the type 1 text block, except this listener uses the
                // argument-free throttle check and its 211 branch also sends isScroll as true.
                helper.getView(R.id.ll_text).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // QUESTION and DISCOVER open the same screens with the same extras as in type
                    // 1.
                    if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getType())) {
                        switch (item.getContentBean().getTargetModule().getType()) {
                            case "QUESTION":
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                        .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                        .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                            case "DISCOVER":
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                        .put("DiscoverUserID", item.getContentBean().getTargetModule().getId())
                                        .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                        .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                        }

                    } else {
                        // As in type 1, only 211 goes to discovery detail here, and every other
                        // index opens question detail.
                        if (item.getContentBean().getMessageTypeIndex() == 206) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                    .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                    .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .start();
                        } else if (item.getContentBean().getMessageTypeIndex() == 211) {
                            // For 211 the discovery id again comes from getDiscoverId, and
                            // isScroll true is added to the extras, which the type 1 branch does
                            // not send.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", item.getContentBean().getTargetModule().getDiscoverId())
                                    .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                    .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .put("isScroll", true)
                                    .start();
                        } else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.getContentBean().getTargetModule().getQuestionId())
                                    .put("question_user_id", item.getContentBean().getTargetModule().getUserId())
                                    .put("question_votes", item.getContentBean().getTargetModule().getVoterCount())
                                    .start();
                        }
                    }
                });
                break;
            // Pet rows share the marker, avatar, time and nickname handling, but fill pet fields
            // from the target module and always use the phrase for liking a pet, whatever the
            // message type index.
            case 3:
                if (item.getContentBean().isRead()) {
                    helper.setGone(R.id.tv_msg_sys, false);
                } else helper.setVisible(R.id.tv_msg_sys, true);
                // The avatar and time come from the content bean, as in the other two types.
                GlideUtils.displayCircleImg(mContext, item.getContentBean().getSenderImgUrl(), helper.getView(R.id.header));
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                GlideUtils.displayCircleImg(mContext,"", helper.getView(R.id.pet));
                // The name and type labels come straight from the target module with no empty
                // check, so an empty value shows as blank text.
                helper.setText(R.id.tv_name, item.getContentBean().getTargetModule().getName());
                helper.setText(R.id.tv_type, item.getContentBean().getTargetModule().getType());
                // An age of 0 removes the age view. Any other value is passed to
                // DateUtils.monthToYear, and the view is made visible again so that a recycled row
                // hidden earlier shows it.
                if (item.getContentBean().getTargetModule().getAge() != 0) {
                    helper.setText(R.id.tv_age, DateUtils.monthToYear(item.getContentBean().getTargetModule().getAge()));
                    helper.setVisible(R.id.tv_age, true);
                } else helper.setGone(R.id.tv_age, false);
                // The constellation label is set without an empty check.
                helper.setText(R.id.tv_star, item.getContentBean().getTargetModule().getConstellation());
                // The nickname follows the same rule as in the other types: shown when non-empty,
                // removed otherwise.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getSenderNickName())) {
                    helper.setVisible(R.id.tv_nick_name, true);
                    helper.setText(R.id.tv_nick_name, item.getContentBean().getSenderNickName());
                } else helper.setGone(R.id.tv_nick_name, false);
                helper.setText(R.id.tv_message, "赞了你的宠物");
                // MALE and FEMALE put the matching sex icon to the right of the name. A non-empty
                // gender with any other value sets no drawable in this switch. An empty gender
                // calls setTextDrawableLeft with resource 0.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getGender())) {
                    switch (item.getContentBean().getTargetModule().getGender()) {
                        case "MALE":
                            DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male, (TextView) helper.getView(R.id.tv_name), mContext);
                            break;
                        case "FEMALE":
                            DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female, (TextView) helper.getView(R.id.tv_name), mContext);
                            break;
                    }
                } else {
                    DrawableUtils.setTextDrawableLeft(0, (TextView) helper.getView(R.id.tv_name), mContext);
                }
                // The header opens the sender's profile with the module id, throttled as in the
                // other types.
                helper.getView(R.id.ll_header).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", item.getContentBean().getModuleId())
                            .start();
                });
                // A pet tap does not navigate at once. It asks PetControl for the pet's data by
                // the target module's id, and the screen opens from the listener once a result
                // bean is delivered.
                helper.getView(R.id.ll_text).setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // A new PetControl is created on every tap, so each request is paired with its
                    // own listener.
                    PetControl petControl = new PetControl();
                    petControl.getPetInfo(item.getContentBean().getTargetModule().getId());
                    // The pet home page receives the fetched bean as beanHomePage, together with
                    // isShow and isShowEdit both set to true.
                    petControl.setPetInfoListener(bean ->
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                                    .put("isShow", true)
                                    .put("isShowEdit", true)
                                    .put("beanHomePage", bean)
                                    .start());
                });
                break;
        }
    }
}
