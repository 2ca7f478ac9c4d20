/*
 * Turns a mixed feed of HomePageBean.DataBean entries into a waterfall RecyclerView with five card
 * kinds: a hot-topic block, a recommended topic, a recommended question, an image or video post,
 * and a mall ad. getItemType picks each entry's kind from its topic list, documentType and type
 * fields, onCreateNormal inflates the matching holder, and onBindView fills it and wires its
 * clicks. The hot-topic and question cards refill the shared lists mHotTopics and mAvatarList on
 * every bind. mOwnerId decides whether an avatar tap opens the user's own profile or another
 * user's. mPhone must be non-empty before a post can be liked; the phone-binding dialog that sets
 * it needs the context to be a MainActivity.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.chosen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.EasyWaterfallAdapter;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;
import cn.zenratix.chongmingandroid.ui.widget.view.StackAvatarLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.binioter.guideview.Guide;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaterfallAdapter extends EasyWaterfallAdapter {

    /**
     * Used for inflating, Glide loads, resources and starting activities; bindPhone casts it to
     * MainActivity, so that is the context this adapter expects.
     */
    private final Context mContext;
    /**
     * Backing data for the nested list inside the hot-topic card; setHotTopic clears and refills
     * it on each bind, and TopicViewHolder reads it by position.
     */
    private final List<HomePageBean.DataBean.TopicBean> mHotTopics = new ArrayList<>();
    /**
     * Avatar URLs of the question card being bound; it is rebuilt from that item's contributors on
     * each bind and then handed to setJoinTopicUsers.
     */
    private final List<String> mAvatarList = new ArrayList<>();
    /**
     * The feed entries, kept by reference rather than copied; the vote click handler writes like
     * state back into these beans so that rebinding shows it.
     */
    private final List<HomePageBean.DataBean> mList;

    private Guide guide;

    /**
     * View type ids returned by getItemType and switched on in onCreateNormal; any other id makes
     * onCreateNormal return null.
     */
    private static final int TYPE_HOT_TOPIC = 0;//热门话题
    private static final int TYPE_RECOMMEND_TOPIC = 1;//推荐话题
    private static final int TYPE_RECOMMEND_QUESTION = 2;//推荐提问
    private static final int TYPE_NORMAL = 3;//图文
    private static final int TYPE_MALL_AD = 4;//商城广告
    /**
     * //1、"TOPIC"话题列表  2、"QUESTION"问题提问列表 3、"DISCOVER"图文发现列表
     **/
    private static final String DOCUMENT_TYPE_TOPIC = "TOPIC";
    /**
     * Values of DataBean.documentType that getItemType maps to TYPE_RECOMMEND_TOPIC,
     * TYPE_RECOMMEND_QUESTION and TYPE_NORMAL.
     */
    private static final String DOCUMENT_TYPE_QUESTION = "QUESTION";
    private static final String DOCUMENT_TYPE_DISCOVER = "DISCOVER";
    /*商城广告*/
    private static final String DOCUMENT_TYPE_MALL_AD = "WATERFALL_FLOW_ACTIVITY";

    /**
     * Phone number read from SPUtils at construction; while it is empty, a like tap opens the bind
     * dialog instead of voting, and a successful bind replaces it.
     */
    private String mPhone;
    /**
     * Current user's id from SPUtils (default 0); compared with an entry's ownerId to choose the
     * own-profile screen or the other-user screen.
     */
    private final int mOwnerId;

    public WaterfallAdapter(Context context, List<HomePageBean.DataBean> list) {
        mContext = context;
        mList = list;
        // SPUtils.get returns an Object, so the casts rely on "userId" being stored as an int and
        // "cellphone" as a String.
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        String mobile = (String) SPUtils.get(mContext, "cellphone", "");
        mPhone = mobile;
    }

    @Override
    protected EasyBaseViewHolder onCreateNormal(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; an unrecognised type yields a null holder.
        return viewType == TYPE_HOT_TOPIC ? new HotTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_hot_topic, parent, false)) :
                viewType == TYPE_RECOMMEND_TOPIC ? new RecommendTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_recommend_topic, parent, false)) :
                        viewType == TYPE_RECOMMEND_QUESTION ? new RecommendQuestionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_recommend_question, parent, false)) :
                                viewType == TYPE_NORMAL ? new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_normal, parent, false)) :
                                        viewType == TYPE_MALL_AD ? new MallADHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_ad, parent, false)) :
                                                null;
    }

    /**
     * Counts only the feed entries; any footer or empty view is handled by the base adapter
     * through onCreateFooter and onCreateEmpty.
     */
    @Override
    protected int getDataCount() {
        return mList.size();
    }

    @Override
    public int getItemType(int position) {
        // The order of the checks matters: an entry is a mall ad only when it has no topic list,
        // no documentType and type "WATERFALL_FLOW_ACTIVITY"; otherwise any non-null topic list,
        // even an empty one, makes it the hot-topic card before documentType is looked at.
        if (ObjectUtils.isEmpty(mList.get(position).getTopicBeans())
                && ObjectUtils.isEmpty(mList.get(position).documentType)
                && ObjectUtils.isNotEmpty(mList.get(position).getType())
                && mList.get(position).getType().equals(DOCUMENT_TYPE_MALL_AD)) {
            return TYPE_MALL_AD;
        } else if (mList.get(position).getTopicBeans() != null) {
            // setHotTopic calls addAll on getTopicBeans(), which is safe here because this branch
            // is taken only when that list is non-null.
            return TYPE_HOT_TOPIC;
        } else if (ObjectUtils.isNotEmpty(mList.get(position).documentType) && mList.get(position).documentType.equals(DOCUMENT_TYPE_TOPIC)) {
            return TYPE_RECOMMEND_TOPIC;
        } else if (ObjectUtils.isNotEmpty(mList.get(position).documentType) && mList.get(position).documentType.equals(DOCUMENT_TYPE_QUESTION)) {
            return TYPE_RECOMMEND_QUESTION;
        } else if (ObjectUtils.isNotEmpty(mList.get(position).documentType) && mList.get(position).documentType.equals(DOCUMENT_TYPE_DISCOVER)) {
            return TYPE_NORMAL;
        } else {
            // An entry that matches none of the rules gets the base adapter's type, which
            // onCreateNormal does not know and answers with null.
            return super.getItemType(position);
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type, so every branch works out of
     * mList.get(position) for the same position it was bound with.
     */
    @Override
    public void onBindView(EasyBaseViewHolder holder, int position) {
        // requestOptions shows the default avatar while user pictures load; requestOptions2 shows
        // a blank shape while covers and ad images load.
        final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
        final RequestOptions requestOptions2 = new RequestOptions().placeholder(R.drawable.shape_blank);
        //热门话题
        if (holder instanceof HotTopicViewHolder) {
            HotTopicViewHolder hotTopicViewHolder = (HotTopicViewHolder) holder;
            // The hot-topic card builds a fresh inner adapter every time it is bound; see
            // setHotTopic.
            setHotTopic(position, hotTopicViewHolder.ivBackground, hotTopicViewHolder.rlHotTopic, hotTopicViewHolder.recyclerHotTopic);
        } else if (holder instanceof RecommendTopicViewHolder) {
            RecommendTopicViewHolder recommendTopicViewHolder = (RecommendTopicViewHolder) holder;
            recommendTopicViewHolder.tvRecommendTopic.setText(mList.get(position).topicName);
            // The background image loads only when showPageImage is present; otherwise the
            // recycled ImageView keeps whatever it last showed.
            if (mList.get(position).showPageImage != null) {
                Glide.with(mContext).load(mList.get(position).showPageImage.url).into(recommendTopicViewHolder.ivTopicBackground);
            }
            // The lambda captures this bind's position, so a tap opens TopicActivity with that
            // entry's id under the "topicId" extra.
            recommendTopicViewHolder.ivTopicBackground.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, TopicActivity.class);
                intent.putExtra("topicId", mList.get(position).id);
                mContext.startActivity(intent);
            });
        } else if (holder instanceof RecommendQuestionViewHolder) {
            RecommendQuestionViewHolder recommendQuestionViewHolder = (RecommendQuestionViewHolder) holder;
            recommendQuestionViewHolder.tvQuestionTitle.setText(mList.get(position).title);
            recommendQuestionViewHolder.tvNickname.setText(mList.get(position).ownerNickName);
            // The asker's avatar uses the default-avatar placeholder until the URL finishes
            // loading.
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(requestOptions).into(recommendQuestionViewHolder.civAvatar);
            // mAvatarList is shared by every question card. It is cleared and refilled on each
            // bind, before being passed to the avatar stack. An item with no contributors hides
            // tvQuestionStr and the avatars a recycled view had shown.
            mAvatarList.clear();
            // One URL is taken from each contributor in list order; setJoinTopicUsers later draws
            // them in reverse.
            if (mList.get(position).getContributors() != null && mList.get(position).getContributors().size() > 0) {
                for (int i = 0; i < mList.get(position).getContributors().size(); i++) {
                    mAvatarList.add(mList.get(position).getContributors().get(i).getImgUrl());
                }
                if (mAvatarList.size() > 0) {
                    recommendQuestionViewHolder.tvQuestionStr.setVisibility(View.VISIBLE);
                    setJoinTopicUsers(recommendQuestionViewHolder.avatarLayout, mAvatarList);
                } else {
                    recommendQuestionViewHolder.tvQuestionStr.setVisibility(View.GONE);
                }
            } else {
                recommendQuestionViewHolder.tvQuestionStr.setVisibility(View.GONE);
                // With no contributors the still-empty mAvatarList is passed on, so the avatar
                // layout hides every slot it has.
                setJoinTopicUsers(recommendQuestionViewHolder.avatarLayout, mAvatarList);
            }

            // The background's target size is known only after layout, so the load waits for the
            // first global layout pass.
            ViewTreeObserver vto = recommendQuestionViewHolder.rlBackground.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so that it runs once per bind and does not
                    // fire again on later layout passes.
                    recommendQuestionViewHolder.rlBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RequestOptions options = new RequestOptions().override(recommendQuestionViewHolder.rlBackground.getMeasuredWidth(), recommendQuestionViewHolder.rlBackground.getMeasuredHeight());
                    Glide.with(mContext).load(R.drawable.bg_choice_question).apply(options).into(recommendQuestionViewHolder.ivBackground);
                }
            });

            // A tap anywhere on the card opens the question detail with the entry's id and vote
            // count; unlike the other click handlers, this one has no fast-click check.
            recommendQuestionViewHolder.itemView.setOnClickListener(v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION).
                    put("question_id", mList.get(position).getId()).
                    put("question_votes", mList.get(position).getVotes()).
                    start());

            // Tapping the asker's area opens the user's own profile when the asker is the current
            // user (extra "userId"), otherwise the other-user profile (extra "usersID").
            recommendQuestionViewHolder.rlUserContent.setOnClickListener((v) -> {
                if (ClickUtils.triggerFastClick(v.getId())) return;
                if (mOwnerId == mList.get(position).ownerId) {
                    //个人详情
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).
                            put("userId", mList.get(position).ownerId).
                            start();
                } else {
                    //他人详情
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).
                            put("usersID", mList.get(position).ownerId).
                            start();
                }
            });

        } else if (holder instanceof NormalViewHolder) {
            // Reset steps come first because holders are recycled: the video badge is hidden and
            // any pending or shown cover is cleared before the new item is bound.
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            normalViewHolder.ivVideo.setVisibility(View.GONE);
            Glide.with(mContext).clear(normalViewHolder.ivCover);
            if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                normalViewHolder.ivVideo.setVisibility(View.GONE);
                // The first image URL becomes the cover.
                Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).apply(requestOptions2).into(normalViewHolder.ivCover);
            }
            // When a video exists its cover is loaded second into the same ImageView, so for an
            // entry with both, the video cover wins and the play badge is shown.
            if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                // The override size passed to Glide is built from the first video's width field.
                RequestOptions options = requestOptions2.override(mList.get(position).videoUrls.get(0).width, mList.get(position).videoUrls.get(0).width);
                normalViewHolder.ivVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl).apply(options).into(normalViewHolder.ivCover);
            }
            normalViewHolder.tvContent.setText(mList.get(position).content);
            normalViewHolder.tvName.setText(mList.get(position).ownerNickName);
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(requestOptions).into(normalViewHolder.civAvatar);

            //发现详情
            normalViewHolder.itemView.setOnClickListener((v) -> {
                if (ClickUtils.triggerFastClick()) return;
                // Opens the post detail with the post id, the author id and the current vote
                // count.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER).
                        put("DiscoverUserID", mList.get(position).id).
                        put("UserID", mList.get(position).ownerId).
                        put("Votes", mList.get(position).votes).
                        start();
            });

            //个人/他人详情
            normalViewHolder.civAvatar.setOnClickListener((v) -> {
                if (ClickUtils.triggerFastClick()) return;
                if (mOwnerId == mList.get(position).ownerId) {
                    //个人详情
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).
                            put("userId", mList.get(position).ownerId).
                            start();
                } else {
                    //他人详情
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).
                            put("usersID", mList.get(position).ownerId).
                            start();
                }
            });

            /**----------------------点赞---------------------------*/
            final int[] votes = {mList.get(position).votes};
            // The like count and state sit in one-element arrays so that the click lambda below
            // can change them; they start from the bean's values on each bind.
            final boolean[] voteFor = {mList.get(position).voteFor};
            // A liked post always shows its count in red medium type; an unliked post shows a grey
            // count and hides it when the count is 0.
            if (voteFor[0]) {
                Glide.with(mContext).load(R.drawable.icon_list_after).into(normalViewHolder.ivVotes);
                normalViewHolder.tvVotes.setText(String.valueOf(votes[0]));
                normalViewHolder.tvVotes.setVisibility(View.VISIBLE);
                normalViewHolder.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF5760));
                normalViewHolder.tvVotes.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            } else {
                Glide.with(mContext).load(R.drawable.icon_list_before).into(normalViewHolder.ivVotes);
                if (votes[0] != 0) {
                    normalViewHolder.tvVotes.setText(String.valueOf(votes[0]));
                    normalViewHolder.tvVotes.setVisibility(View.VISIBLE);
                } else {
                    normalViewHolder.tvVotes.setVisibility(View.GONE);
                }
                normalViewHolder.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
                normalViewHolder.tvVotes.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
            // Liking needs a bound phone number; with an empty mPhone the tap only opens the bind
            // dialog and changes nothing.
            normalViewHolder.llVotes.setOnClickListener(v -> {
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    // The UI is updated right away and setVote sends the request alongside; an
                    // error is only reported by a toast and the new state stays.
                    if (voteFor[0]) {
                        //由赞转为未赞
                        Glide.with(mContext).load(R.drawable.icon_list_before).into(normalViewHolder.ivVotes);
                        normalViewHolder.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
                        setVote(mList.get(position).id, false);
                        voteFor[0] = false;
                        // Unliking never goes below zero: with 1 vote the count becomes 0 and is
                        // hidden, with 3 it becomes 2 and is shown, and with 0 it stays 0.
                        if (votes[0] != 0) {
                            if (votes[0] - 1 == 0) {
                                votes[0] = 0;
                                normalViewHolder.tvVotes.setVisibility(View.GONE);
                            } else {
                                votes[0] -= 1;
                                normalViewHolder.tvVotes.setText(String.valueOf(votes[0]));
                                normalViewHolder.tvVotes.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Liking adds one, for example 0 becomes 1 and the hidden count turns
                        // visible and red, then the success toast is shown.
                        setVote(mList.get(position).id, true);
                        votes[0] += 1;
                        voteFor[0] = true;
                        normalViewHolder.tvVotes.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.drawable.icon_list_after).into(normalViewHolder.ivVotes);
                        normalViewHolder.tvVotes.setText(String.valueOf(votes[0]));
                        normalViewHolder.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF5760));
                        VoteToast.showSuccessToast(mContext);
                    }
                    // The new state is written back into the bean so that a later bind of this
                    // entry starts from the updated values.
                    mList.get(position).setVoteFor(voteFor[0]);
                    mList.get(position).setVotes(votes[0]);
                    // The change is reported for the data index plus one, with a "vote" payload.
                    notifyItemChanged(position + 1, "vote");
                }
            });
            /**---------------------------日报---------------------------------*/
            if (mList.get(position).recommendedDaily) {//推日报
                // A daily-recommended post gets a 6 px orange frame, a refreshed date view and the
                // flash badge.
                normalViewHolder.strokeLayout.setPadding(6, 6, 6, 6);
                normalViewHolder.strokeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange));
                normalViewHolder.dateView.setVisibility(View.VISIBLE);
                normalViewHolder.dateView.refresh();
                normalViewHolder.ivDailyFlash.setVisibility(View.VISIBLE);
            } else {//不推日报
                // Every daily decoration is undone in the other branch, since a recycled holder
                // may still carry them from an earlier item.
                normalViewHolder.dateView.setVisibility(View.GONE);
                normalViewHolder.ivDailyFlash.setVisibility(View.GONE);
                normalViewHolder.strokeLayout.setPadding(0, 0, 0, 0);
                normalViewHolder.strokeLayout.setBackground(null);
            }
            // The like icon, count and colour are applied again from the same arrays after the
            // daily block, using the same rules as above.
            if (voteFor[0]) {
                Glide.with(mContext).load(R.drawable.icon_list_after).into(normalViewHolder.ivVotes);
                normalViewHolder.tvVotes.setText(String.valueOf(votes[0]));
                normalViewHolder.tvVotes.setVisibility(View.VISIBLE);
                normalViewHolder.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF5760));
            } else {
                Glide.with(mContext).load(R.drawable.icon_list_before).into(normalViewHolder.ivVotes);
                if (votes[0] != 0) {
                    normalViewHolder.tvVotes.setText(String.valueOf(votes[0]));
                    normalViewHolder.tvVotes.setVisibility(View.VISIBLE);
                } else {
                    normalViewHolder.tvVotes.setVisibility(View.GONE);
                }
                normalViewHolder.tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
            }
        } else if (holder instanceof MallADHolder) {// 商城广告
            MallADHolder mallADHolder = (MallADHolder) holder;
            // The cover height keeps the image's aspect ratio at a width of half the screen minus
            // 6 px: on a 1080 px screen with a 600×800 image, (540 - 6) * 800 / 600 = 712.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mallADHolder.ivMallADCover.getLayoutParams();
            // 按图片宽高比计算封面高度并四舍五入
            layoutParams.height = Math.round((float) (ScreenUtils.getScreenWidth(mContext) / 2 - 6) *
                    mList.get(position).getImageVo().getHeight() /
                    mList.get(position).getImageVo().getWidth());
            mallADHolder.ivMallADCover.setLayoutParams(layoutParams);
            Glide.with(mContext)
                    .load(mList.get(position).getImageVo().getUrl())
                    .apply(requestOptions2)
                    .into(mallADHolder.ivMallADCover);

            // The ad's link type and link content go into a CMJumpBean, and CMJump2XXUtils decides
            // where the tap leads.
            mallADHolder.ivMallADCover.setOnClickListener(v -> {
                CMJumpBean cmJumpBean = new CMJumpBean();
                cmJumpBean.setLinkType(mList.get(position).getLinkType());
                cmJumpBean.setLink(mList.get(position).getLinkContent());
                CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
            });
        }
    }

    /**
     * The footer is a single text row with the "unable to load more" string.
     */
    @Override
    protected EasyBaseViewHolder onCreateFooter(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView footText = view.findViewById(R.id.tv_foot);
        footText.setText(mContext.getString(R.string.unable_load_more_3));
        return new EasyBaseViewHolder(view);
    }

    /**
     * Shown by the base adapter when there is no data; RecyclerVeiwBlankChangePicUtils fills in
     * the tip text and the blank picture.
     */
    @Override
    protected EasyBaseViewHolder onCreateEmpty(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_blank, parent, false);
        TextView tv_blank_tip = view.findViewById(R.id.tv_blank_tip);
        ImageView bg = view.findViewById(R.id.iv_blank_bg);
        RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.getResources().getString(R.string.list_data_empty_tip), tv_blank_tip, bg);

        return new EasyBaseViewHolder(view);
    }

    /**
     * 设置热门话题
     */
    private void setHotTopic(int position, ImageView ivBackground, RelativeLayout rlHotTopic, RecyclerView recyclerView) {
        // Builds the nested vertical list of the hot-topic card: a new LinearLayoutManager and an
        // anonymous BaseListAdapter backed by the shared mHotTopics, then the data is refilled and
        // the background loaded at the measured size.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The inner adapter only counts mHotTopics and inflates TopicViewHolder; binding and
        // clicks are done by the holder itself.
        BaseListAdapter adapter = new BaseListAdapter() {

            @Override
            protected int getDataCount() {
                return mHotTopics == null ? 0 : mHotTopics.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_recommend, parent, false);
                return new TopicViewHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);
        // The topic list is copied into the shared list, so every hot-topic card shows the topics
        // of the entry bound most recently.
        mHotTopics.clear();
        mHotTopics.addAll(mList.get(position).getTopicBeans());
        // A made-up last row is appended with id 585, showMore set and the name "话题广场";
        // TopicViewHolder recognises it by that id and name.
        HomePageBean.DataBean.TopicBean topicBean = new HomePageBean.DataBean.TopicBean();
        topicBean.setId(585);
        topicBean.setShowMore(true);
        topicBean.setName("话题广场");
        mHotTopics.add(topicBean);

        // As with the question card, the background is loaded once, after layout, at the size of
        // the measured header.
        ViewTreeObserver vto = rlHotTopic.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlHotTopic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RequestOptions options = new RequestOptions().override(rlHotTopic.getMeasuredWidth(), rlHotTopic.getMeasuredHeight());
                Glide.with(mContext).load(R.drawable.icon_chose_topic_bg).apply(options).into(ivBackground);
            }
        });
        // Called after the list is filled, because the adapter was attached while mHotTopics could
        // still hold the previous data.
        adapter.notifyDataSetChanged();
    }

    /**
     * Row of the nested hot-topic list; an inner class, so it reads the outer mHotTopics and
     * mContext.
     */
    class TopicViewHolder extends BaseViewHolder {

        private final TextView tvItemTopic;

        private final ImageView ivMore;

        public TopicViewHolder(View itemView) {
            super(itemView);
            tvItemTopic = itemView.findViewById(R.id.tv_item_topic);
            ivMore = itemView.findViewById(R.id.ivMore);
        }

        /**
         * The base click handling runs first, then a repeated tap on the same view id is dropped
         * through ClickUtils.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            // The appended row matches only when both the id 585 and the exact name match, and
            // opens the topic square; any other row opens TopicActivity with its own id.
            if (mHotTopics.get(position).getId() == 585 && mHotTopics.get(position).getName().equals("话题广场")) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_TOPIC_SQUARE).start();
            } else {
                Intent intent = new Intent(mContext, TopicActivity.class);
                intent.putExtra("topicId", mHotTopics.get(position).id);
                mContext.startActivity(intent);
            }
        }

        /**
         * Only rows with showMore set show the arrow, which with the data built in setHotTopic is
         * the appended last row.
         */
        @Override
        public void onBindViewHolder(int position) {
            tvItemTopic.setText(mHotTopics.get(position).name);
            ivMore.setVisibility(mHotTopics.get(position).isShowMore() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holder for the mall ad; onBindView sizes ivMallADCover to the image's aspect ratio.
     */
    static class MallADHolder extends EasyBaseViewHolder {
        ImageView ivMallADCover;

        public MallADHolder(View itemView) {
            super(itemView);
            ivMallADCover = itemView.findViewById(R.id.ivMallADCover);
        }
    }

    /**
     * Holder for the image or video post card; all views are looked up once here and rebound from
     * scratch in onBindView.
     */
    static class NormalViewHolder extends EasyBaseViewHolder {
        RCRelativeLayout layoutItem;
        ImageView ivCover;
        ImageView ivVideo;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvName;
        LinearLayout llVotes;
        ImageView ivVotes;
        TextView tvVotes;
        DailyDateView dateView;
        ImageView ivDailyFlash;
        FrameLayout strokeLayout;

        public NormalViewHolder(View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.rc_item_view);
            ivCover = itemView.findViewById(R.id.iv_find_cover);
            ivVideo = itemView.findViewById(R.id.iv_video);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvName = itemView.findViewById(R.id.tv_find_nickname);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvVotes = itemView.findViewById(R.id.tv_votes);
            dateView = itemView.findViewById(R.id.view_daily_date);
            ivDailyFlash = itemView.findViewById(R.id.iv_daily_flash);
            strokeLayout = itemView.findViewById(R.id.fl_stroke);
        }
    }

    /**
     * Holder for the recommended question card; rlBackground is measured to size the image drawn
     * into ivBackground.
     */
    static class RecommendQuestionViewHolder extends EasyBaseViewHolder {

        TextView tvQuestionTitle;
        StackAvatarLayout avatarLayout;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvQuestionStr;
        RelativeLayout rlUserContent;
        RelativeLayout rlBackground;
        ImageView ivBackground;

        public RecommendQuestionViewHolder(View itemView) {
            super(itemView);
            tvQuestionTitle = itemView.findViewById(R.id.tv_question_content);
            avatarLayout = itemView.findViewById(R.id.sal_avatars);
            civAvatar = itemView.findViewById(R.id.civ_choice_question_avatar);
            tvNickname = itemView.findViewById(R.id.tv_choice_question_name);
            tvQuestionStr = itemView.findViewById(R.id.tv_question_str);
            rlUserContent = itemView.findViewById(R.id.rlUserContent);
            rlBackground = itemView.findViewById(R.id.rl_question_bg);
            ivBackground = itemView.findViewById(R.id.iv_question_bg);
        }
    }

    /**
     * Holder for the recommended topic card: its title and a background image that opens the
     * topic.
     */
    static class RecommendTopicViewHolder extends EasyBaseViewHolder {

        TextView tvRecommendTopic;
        ImageView ivTopicBackground;

        public RecommendTopicViewHolder(View itemView) {
            super(itemView);
            tvRecommendTopic = itemView.findViewById(R.id.tv_choice_topic);
            ivTopicBackground = itemView.findViewById(R.id.iv_bg_topic);

        }
    }

    /**
     * Holder for the hot-topic block; recyclerHotTopic gets a new adapter on each bind, and
     * rlHotTopic gives the size for ivBackground.
     */
    static class HotTopicViewHolder extends EasyBaseViewHolder {

        ImageView ivBackground;
        RelativeLayout rlHotTopic;
        RecyclerView recyclerHotTopic;

        public HotTopicViewHolder(View itemView) {
            super(itemView);
            ivBackground = itemView.findViewById(R.id.iv_background);
            rlHotTopic = itemView.findViewById(R.id.rl_head_recommend);
            recyclerHotTopic = itemView.findViewById(R.id.recycler_topic);
        }
    }

    /*
     * 参加该话题的用户
     * */
    private void setJoinTopicUsers(StackAvatarLayout avatarLayout, List<String> avatarList) {
        // Draws the URLs into the last slots of the layout in reverse order and hides the leading
        // slots; with 5 slots and 3 URLs, j = 2, slots 0 and 1 are hidden and slots 2, 3, 4 show
        // URLs 2, 1, 0.
        avatarLayout.setAvatarListListener(avatars -> {
            final RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar);

            // The list is read when the layout invokes the callback, not when it is registered.
            int ivSize = avatars.size();
            int listSize = avatarList.size();
            // When there are more URLs than slots, j is negative, every slot is shown, and slot i
            // shows URL ivSize - i - 1; with 5 slots and 7 URLs, slots 0 to 4 show URLs 4 down to
            // 0.
            int j = ivSize - listSize;

            for (int i = 0; i < ivSize; i++) {
                if (i >= j) {
                    Glide.with(mContext).load(avatarList.get(listSize - (i - j) - 1)).apply(requestOptions).into(avatars.get(i));
                    avatars.get(i).setVisibility(View.VISIBLE);
                } else {
                    avatars.get(i).setVisibility(View.GONE);
                }
            }
        });
    }

    /*
     * 点赞/取消点赞
     * */
    private void setVote(int uid, boolean isVote) {
        // Sends a like (true) or an unlike (false) for the post whose id is given.
        HashMap<String, String> map = new HashMap<>();
        // The flag travels as the string "true" or "false" under the key "state".
        map.put("state", String.valueOf(isVote));
        // The request runs on the IO scheduler and its callbacks on the main thread; the response
        // body is ignored.
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(uid, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {

                    }

                    // Failures are turned into a message by RxExceptionUtil and shown as a toast;
                    // the card's like state set before the call is left as it is.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /*
     * 绑定电话
     * */
    private void bindPhone() {
        // The dialog cannot be dismissed by tapping outside; on success the new number goes into
        // mPhone, so the next like tap sends a vote.
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(mPhone -> {
            // The lambda parameter shadows the field, so this.mPhone is needed to store the value.
            this.mPhone = mPhone;
        }).setOutCancel(false).show(((MainActivity) mContext).getSupportFragmentManager());
    }
}
