/*
 * Feeds a list of discover posts, questions and answers into rows. An optional header view sits at
 * the top and an optional end-of-list footer follows the last item. getItemCount and
 * getItemViewType turn adapter positions into list indices and pick one of five layouts from each
 * item's type and media. onCreateNormalViewHolder inflates the layout, and onBindViewHolder fills
 * it and wires its taps. Taps funnel into shared helpers for voting, following, commenting,
 * sharing and opening detail, profile, topic, pet and full-screen video pages, with network calls
 * run through RxJava on the io scheduler and reported on the main thread. The constructor
 * registers with EventBus, and onDestroy must undo that.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.AnswerEvent;
import cn.zenratix.chongmingandroid.model.entity.FollowInfo;
import cn.zenratix.chongmingandroid.model.entity.RecommendTrendsBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.VideoFullScreenActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.question.AnswerQuestionActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.HomeFollowFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.MoreViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.OneViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.TextViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.ThreeViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder.VideoViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter positions and indices into mList differ by one whenever mHeaderView is set. The reading
 * paths subtract that offset only when a header exists. setFollow, commentAnswer and onEvent
 * always add 1 when they notify a changed item. A shown footer sits after the last item and has no
 * list index at all.
 */
public class HomeRecommendAdapter extends BaseListAdapter {
    /**
     * Item kinds compared against DataBean.type with equals, so type must be non-null wherever it
     * is compared. An item whose type matches none of the three still gets a row, but its
     * type-specific setup, comment button and detail jump do nothing for it.
     */
    private static final String TYPE_DISCOVER = "DISCOVER";
    private static final String TYPE_QUESTION = "QUESTION";
    private static final String TYPE_ANSWER = "ANSWER";
    /**
     * View-type tags: the header tag, the five layout tags below and VIEW_TYPE_LOAD_MORE_END are
     * only compared for equality, so each just has to differ from the others.
     */
    private static final int TYPE_HEADER = 201;

    /**
     * TEXT is for items without media. ONE shows a single image or video cover at half screen
     * width. THREE shows a three-image grid. MORE shows a swipeable pager of images. VIDEO shows
     * an inline player whose address is resolved in the background.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_ONE = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_MORE = 4;
    private static final int VIEW_TYPE_VIDEO = 5;

    /**
     * Used as a plain Context for resources and image loading. It is also cast to Activity in the
     * comment helpers and to MainActivity wherever a dialog is shown, so those taps work only when
     * the adapter is built with a MainActivity.
     */
    private final Context mContext;
    /**
     * The caller's list itself, kept by reference. Rows read from it on every bind and every tap.
     * setFollow, commentAnswer and onEvent change its items in place before notifying, so the
     * caller sees those changes too.
     */
    private final List<RecommendTrendsBean.DataBean> mList;
    /**
     * Null until addHeader is called. Once set, it takes adapter position 0, and getItemCount,
     * getItemViewType and onBindViewHolder all shift by one for it.
     */
    public View mHeaderView;
    private OnShareDiscoverListener shareDiscoverListener;
    private OnShareQuestionListener questionListener;
    private final HomeFollowFragment mFragment;

    /**
     * Signed-in user id, read once at construction and never updated. A row owned by this id hides
     * its follow button, and jumpUserHome uses it to choose the own-profile page.
     */
    private final int mOwnerId;
    /**
     * Each comment tap replaces this with a new CommentController, so only the most recent one
     * stays referenced.
     */
    private CommentController controller;
    /**
     * Empty means no phone is bound yet, so votes, comments and answers open the bind dialog
     * instead. A successful bind writes the new number here, which lets later taps go through.
     */
    private String mPhone;//绑定的电话号码
    /**
     * Scratch value shared by all rows and by setFollow. Each bind overwrites it with the bound
     * item's status just to style that row's button. A successful follow request overwrites it
     * with the new status before copying that into every item by the same owner.
     */
    private int followStatus;
    /**
     * The video holder bound most recently. clickSoundBtn wires the sound toggle through this
     * field, so the video branch assigns it before calling clickSoundBtn.
     */
    private VideoViewHolder holder;

    /**
     * Registers with EventBus straight away, so onDestroy has to be called when the adapter is
     * dropped, or the bus keeps referring to it. Phone and user id come from SPUtils with defaults
     * of an empty string and 0, so a missing phone starts the adapter in the needs-binding state.
     */
    public HomeRecommendAdapter(Context context, List<RecommendTrendsBean.DataBean> list, HomeFollowFragment fragment) {
        this.mContext = context;
        this.mList = list;
        this.mFragment = fragment;
        EventBus.getDefault().register(this);
        this.mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        this.mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
    }

    /*
     *FooterView
     */
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Footer states for onLoadMoreState. Only SHOW adds the end row; getItemCount and
     * getItemViewType treat any other value as hidden.
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 250;
    public static final int LOAD_MORE_STATE_END_HIDE = 520;
    /**
     * Starts hidden, so a new adapter shows no footer until onLoadMoreState is called with SHOW.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    /**
     * 加载更多的底部或者底部显示状态
     *
     * @param state {@link #LOAD_MORE_STATE_END_SHOW}
     *              {@link #LOAD_MORE_STATE_END_HIDE}
     */
    public void onLoadMoreState(int state) {
        // The new state is stored before notifying because getItemCount reads it. On show, the
        // count already includes the footer, so getItemCount() - 1 is the footer's position. On
        // hide, the count has already dropped, so getItemCount() is where the footer was. Example:
        // with ten items and no header, showing gives a count of 11 and inserts at 10, and hiding
        // gives 10 and removes at 10.
        int oldState = loadMoreFooterState;
        loadMoreFooterState = state;
        if (state == LOAD_MORE_STATE_END_SHOW) {
            // Repeated SHOW calls insert nothing, so the footer is announced once.
            if (oldState != LOAD_MORE_STATE_END_SHOW) notifyItemInserted(getItemCount() - 1);
        } else if (oldState == LOAD_MORE_STATE_END_SHOW) {
            // Only a change away from SHOW removes a row; a hide while already hidden does
            // nothing.
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Stores the view that becomes the header row. onCreateNormalViewHolder wraps this very view
     * instead of inflating one, and the insert at 0 shifts every list row down by one.
     */
    public void addHeader(View view) {
        this.mHeaderView = view;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs first on the raw position. The footer test also runs before the
        // header offset is taken off, since both work on adapter positions rather than list
        // indices.
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        // Example: header set, footer shown and three items give a count of five. Position 0 is
        // the header and 4 is the footer; positions 1 to 3 fall through and become list indices 0
        // to 2.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW && (position == (getItemCount() - 1))) {
            return VIEW_TYPE_LOAD_MORE_END;
        }

        // From here on, position is an index into mList.
        if (mHeaderView != null) {
            position = position - 1;
        }
        // A null or empty list falls back to the base class's view type.
        if (mList != null && mList.size() > 0 && position >= 0) {
            // An item counts as media when its image list or its video list has at least one
            // entry. With both missing or empty, it becomes a TEXT row.
            if ((mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() != 0) || (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() != 0)) {
                // Classification of media rows. A question or answer with 1–2 images uses ONE. A
                // question or answer with exactly 3 images uses THREE. A discover item with images
                // and no video uses MORE. A discover item with video uses VIDEO. Everything else
                // with media uses ONE. The type field must be non-null, because equals is called
                // on it.
                if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0 && mList.get(position).imgUrls.size() < 3 && (mList.get(position).type.equals(TYPE_QUESTION) || mList.get(position).type.equals(TYPE_ANSWER))) {
                    return VIEW_TYPE_ONE;
                } else if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() == 3 && (mList.get(position).type.equals(TYPE_QUESTION) || mList.get(position).type.equals(TYPE_ANSWER))) {
                    return VIEW_TYPE_THREE;
                } else if (mList.get(position).imgUrls != null && (mList.get(position).videoUrls == null || mList.get(position).videoUrls.size() == 0) && mList.get(position).type.equals(TYPE_DISCOVER)) {
                    return VIEW_TYPE_MORE;
                } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0 && mList.get(position).type.equals(TYPE_DISCOVER)) {
                    return VIEW_TYPE_VIDEO;
                } else {
                    // Answers and questions with a video or more than three images land here and
                    // use the single-image layout.
                    return VIEW_TYPE_ONE;
                }
            } else {
                return VIEW_TYPE_TEXT;
            }
        } else {
            // The base class decides the type when the list is null or empty.
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Count is the list size, plus one for a header and plus one for a shown footer. Example:
        // 20 items give 22 with both, 21 with only one of them, and 20 with neither.
        if (mHeaderView != null && loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            return mList.size() + 1 + 1;
        } else if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            // Footer without header adds one row after the items.
            return mList.size() + 1;
        } else {
            // Without a footer, only the header can add a row.
            return mList.size() + (mHeaderView == null ? 0 : 1);
        }
    }


    @Override
    protected int getDataCount() {
        // Counts list items only, leaving out header and footer, and returns 0 for a null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Each layout tag maps to one holder class and one layout. Rows are inflated against
        // parent without attaching, so the list can attach them itself.
        switch (viewType) {
            case VIEW_TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_one, parent, false));
            case VIEW_TYPE_THREE:
                return new ThreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_three, parent, false));
            case VIEW_TYPE_VIDEO:
                return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false));
            case VIEW_TYPE_MORE:
                return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false));
            case VIEW_TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false));
            // The header holder wraps the single view from addHeader rather than inflating a
            // layout.
            case TYPE_HEADER:
                //header
                return new HeaderViewHolder(mHeaderView);
            default:
                return null;
        }
    }

    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        // The end row is inflated with the parent's context. Only its text view is set, from a
        // string resource, once per holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvFoot = view.findViewById(R.id.tv_foot);
        tvFoot.setText(mContext.getResources().getString(R.string.unable_load_more_4));
        return new LoadMoreFooterViewHolder(view);
    }

    /**
     * Holder for the end-of-list row; it has no data to bind and ignores taps.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {
        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the end row as not recyclable, so the list does not reuse this holder for
            // another row.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }

    /**
     * Holder for mHeaderView. Binding does nothing, because the header shows whatever its view was
     * given when it was built.
     */
    private static class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View headerView) {
            super(headerView);
        }

        @Override
        public void onBindViewHolder(int position) {
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base class binds first, and a header then stops. Footer holders and any other holder
        // type match none of the instanceof branches below, so they get only this shared setup.
        super.onBindViewHolder(holder, position);

        if (getItemViewType(position) == TYPE_HEADER) return;
        // Turns the adapter position into the list index used for every mList read below.
        if (mHeaderView != null) {
            position = position - 1;
        }
        // finalPosition is the list index as of this bind. Every click listener below captures it
        // and reads mList at that index when tapped, so each tap acts on whatever item sits at
        // that index then.
        int finalPosition = position;
        // colon is appended after commenter names in the preview slots, and hyphen joins the pet
        // category and the pet name.
        String colon = mContext.getResources().getString(R.string.colon);
        String hyphen = mContext.getResources().getString(R.string.hyphen);
        if (holder instanceof TextViewHolder) {
//            新文本类型
            int contentBtn = 0;
            // The avatar placeholder applies to both the user and the pet avatar. contentBtn is
            // set to 1 only for answers, and near the end it decides whether tapping the content
            // text opens the detail page.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
            // An answer shows the title of the question it belongs to and shows the answer badge.
            // It hides the pet line and the share button, though the pet line below becomes
            // visible again when petCategoryName is set.
            if (mList.get(position).type.equals(TYPE_ANSWER)) {//回答类型
                ((TextViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                ((TextViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                // The title is cleared as well as hidden, so a recycled row keeps no text from an
                // earlier item.
                if (ObjectUtils.isEmpty(mList.get(position).questionTitle)) {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.GONE);
                    ((TextViewHolder) holder).tvTitle.setText("");
                } else {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvTitle.setText(mList.get(position).questionTitle);
                }
//                分享按钮
                ((TextViewHolder) holder).flShare.setVisibility(View.GONE);
                contentBtn = 1;
            } else if (mList.get(position).type.equals(TYPE_QUESTION)) {//提问类型
//                标题
                if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvTitle.setText(mList.get(position).title);
                }
                ((TextViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                //                分享按钮
                ((TextViewHolder) holder).flShare.setVisibility(View.VISIBLE);
                ((TextViewHolder) holder).flShare.setOnClickListener(v -> {
                    // Taps for which ClickUtils.triggerFastClick reports true are dropped before
                    // any action, as in most listeners below.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // Sharing goes to the question listener with the list index. With no listener
                    // set, the tap does nothing.
                    if (questionListener != null) {
                        questionListener.onShareQuestionListener(finalPosition);
                    }
                });
            } else if (mList.get(position).type.equals(TYPE_DISCOVER)) {
                ((TextViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                // Discover text rows hide and clear an empty title the same way answers do.
                if (ObjectUtils.isEmpty(mList.get(position).title)) {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.GONE);
                    ((TextViewHolder) holder).tvTitle.setText("");
                } else {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvTitle.setText(mList.get(position).title);
                }
                ((TextViewHolder) holder).flShare.setVisibility(View.VISIBLE);
                ((TextViewHolder) holder).flShare.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // Discover rows report to the separate discover share listener, again with the
                    // list index.
                    if (shareDiscoverListener != null) {
                        shareDiscoverListener.onShareDiscoverListener(finalPosition);
                    }
                });
            }
//            头像
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options).into(((TextViewHolder) holder).civUserAvatar);
//            用户昵称
            ((TextViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
//            铲屎官信息 宠物类型和宠物名称
            String petCategoryName = mList.get(position).petCategoryName;
            String petName = mList.get(position).petName;
            // The pet line depends only on petCategoryName being non-empty. Example: category
            // Corgi with pet name Bean shows Corgi, the hyphen string, then Bean, next to the pet
            // image.
            if (ObjectUtils.isNotEmpty(petCategoryName)) {
                ((TextViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                String result = petCategoryName + hyphen + petName;
                ((TextViewHolder) holder).tvPetBreed.setText(result);
                Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(((TextViewHolder) holder).civPetImg);
                ((TextViewHolder) holder).llPetBreed.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // A new PetControl per tap requests the pet's info by petId. When its listener
                    // delivers the home-page bean, the pet home page opens with isShow true and
                    // isShowEdit false.
                    PetControl control = new PetControl();
                    control.getPetInfo(mList.get(finalPosition).petId);
                    control.setPetInfoListener(homePageBean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE).put("isShow", true).put("isShowEdit", false).put("beanHomePage", homePageBean).start());
                });
            } else ((TextViewHolder) holder).llPetBreed.setVisibility(View.GONE);
//            内容
            if (ObjectUtils.isEmpty(mList.get(position).content)) {
                ((TextViewHolder) holder).tvContent.setVisibility(View.GONE);
                ((TextViewHolder) holder).tvContent.setText("");
            } else {
                ((TextViewHolder) holder).tvContent.setVisibility(View.VISIBLE);
                ((TextViewHolder) holder).tvContent.setText(mList.get(position).content);
            }
//            点赞
            String type = mList.get(position).type;
            // Vote state is read from the item at bind time. clickVote draws it and keeps its own
            // copy, which taps then change.
            boolean votefor = mList.get(position).voteFor;
            int id = mList.get(position).id;
            int votes = mList.get(position).votes;
            LinearLayout llVotes = ((TextViewHolder) holder).llVotes;
            ImageView ivVote = ((TextViewHolder) holder).ivVotes;
            TextView tvVotes = ((TextViewHolder) holder).tvVotes;
            clickVote(type, votefor, id, votes, llVotes, ivVote, tvVotes);
//            评论数
            if (mList.get(position).replies != 0) {
                ((TextViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                ((TextViewHolder) holder).tvComment.setText(String.valueOf(mList.get(position).replies));
            } else {
                ((TextViewHolder) holder).tvComment.setVisibility(View.GONE);
                ((TextViewHolder) holder).tvComment.setText("0");
            }
//            标题（榜单）
            if (mList.get(position).titleCornerMarkerImage != null) {
                // The corner marker is loaded only when the item carries one.
                Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(((TextViewHolder) holder).ivUserLevel);
            }
//            评论列表
            int first_id = 0;
            String first_name = "";
            String first_content = "";
            // commentList takes precedence over answerList, and only entries 0 and 1 are ever
            // shown. Example: three comments put comment 0 in slot 1 and comment 1 in slot 2, and
            // comment 2 is not shown; a single comment leaves slot 2 hidden.
            if (mList.get(position).commentList != null && mList.get(position).commentList.size() > 0) {
                ((TextViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).commentList.size(); i++) {
                    if (i == 0) {
                        first_id = mList.get(position).commentList.get(i).id;
                        first_name = mList.get(position).commentList.get(i).nickname;
                        first_content = mList.get(position).commentList.get(i).content;
                        // Each name gets the colon resource appended, so a commenter named A shows
                        // as A followed by that colon string.
                        String name = mList.get(position).commentList.get(i).nickname + colon;
                        ((TextViewHolder) holder).tvRespondName1.setText(name);
                        ((TextViewHolder) holder).tvRespondContent1.setText(mList.get(position).commentList.get(i).content);
                    }
                    // The i == 0 pass hides slot 2. The i == 1 pass, reached only when a second
                    // entry exists, shows it again.
                    if (i == 1) {
                        String name = mList.get(position).commentList.get(i).nickname + colon;
                        ((TextViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((TextViewHolder) holder).tvRespondName2.setText(name);
                        ((TextViewHolder) holder).tvRespondContent2.setText(mList.get(position).commentList.get(i).content);
                    } else if (i == 0) {
                        ((TextViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).answerList != null && mList.get(position).answerList.size() > 0) {
                ((TextViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                // Answer previews fill the same two slots by the same rules, but never set
                // first_id.
                for (int i = 0; i < mList.get(position).answerList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).answerList.get(i).nickname;
                        first_content = mList.get(position).answerList.get(i).content;
                        String name = mList.get(position).answerList.get(i).nickname + colon;
                        ((TextViewHolder) holder).tvRespondName1.setText(name);
                        // An answer preview that carries images gets a fixed marker string
                        // appended to its text.
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((TextViewHolder) holder).tvRespondContent1.setText(content);
                        } else {
                            ((TextViewHolder) holder).tvRespondContent1.setText(mList.get(position).answerList.get(i).content);
                        }
                    }
                    if (i == 1) {
                        String name = mList.get(position).answerList.get(i).nickname + colon;
                        ((TextViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((TextViewHolder) holder).tvRespondName2.setText(name);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((TextViewHolder) holder).tvRespondContent2.setText(content);
                        } else {
                            ((TextViewHolder) holder).tvRespondContent2.setText(mList.get(position).answerList.get(i).content);
                        }
                    } else if (i == 0) {
                        ((TextViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else {
                ((TextViewHolder) holder).llRespond.setVisibility(View.GONE);
            }
//            跳转用户个人首页
            jumpUserHome(((TextViewHolder) holder).civUserAvatar, mList.get(position).ownerId);
            // Effectively final copies, so the comment lambda can capture the bind-time first
            // entry.
            int finalFirst_id = first_id;
            String finalFirst_name = first_name;
            String finalFirst_content = first_content;
            ((TextViewHolder) holder).tvPutComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // A null type would make this switch throw. A discover post comments inline
                // through discoverComment, a question opens the answer page through
                // answerQuestion, and an answer takes an inline reply through commentAnswer. Any
                // other type does nothing.
                switch (mList.get(finalPosition).type) {
                    case TYPE_DISCOVER:
                        discoverComment(mList.get(finalPosition).id, mList.get(finalPosition).ownerNickName, ((TextViewHolder) holder).llRespond, ((TextViewHolder) holder).llRespond2, ((TextViewHolder) holder).tvRespondName1, ((TextViewHolder) holder).tvRespondContent1, ((TextViewHolder) holder).tvRespondName2, ((TextViewHolder) holder).tvRespondContent2, finalFirst_name, finalFirst_content);
                        break;
                    case TYPE_QUESTION:
                        answerQuestion(finalPosition, mList.get(finalPosition).id, mList.get(finalPosition).title, mList.get(finalPosition).content, finalFirst_name, finalFirst_content, finalFirst_id);
                        break;
                    case TYPE_ANSWER:
                        commentAnswer(finalPosition, mList.get(finalPosition).id, mList.get(finalPosition).ownerNickName, finalFirst_name, finalFirst_content);
                        break;
                }
            });
//            关注用户
            followStatus = mList.get(position).followStatus;
            ((TextViewHolder) holder).tvFollow.setVisibility(mList.get(position).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
            // Only statuses 0 and 1 restyle the button; any other value keeps the look it already
            // had.
            if (followStatus == 0) {
                ((TextViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                ((TextViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                ((TextViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
            } else if (followStatus == 1) {
                ((TextViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.followed));
                ((TextViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                ((TextViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
            }
            ((TextViewHolder) holder).tvFollow.setOnClickListener(v -> {
                // The status is read from mList at tap time, so a change stored by setFollow takes
                // effect without a rebind. Status 0 follows at once; any other status asks for
                // confirmation before unfollowing.
                if (mList.get(finalPosition).followStatus == 0) {//点击关注
                    setFollow(((TextViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, true);
                } else if (mList.get(finalPosition).followStatus == 1) {//点击取关
                    // The bottom dialog is shown through MainActivity's fragment manager, so
                    // mContext must be a MainActivity. Confirming calls setFollow with false.
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((TextViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                } else {
                    // Statuses other than 0 and 1 take the same confirm-then-unfollow path.
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((TextViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                }
            });
//            布局点击事件
            ((TextViewHolder) holder).itemView.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // A tap on the row opens the detail page with isScroll false. Taps on the preview
                // block, and on the content of answers, pass true instead.
                jump2DetailActivity(false, finalPosition);
            });
            ((TextViewHolder) holder).llRespond.setOnClickListener(v -> {
                // The preview block gets its own listener so its taps open the detail page with
                // isScroll true rather than the row's false.
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(true, finalPosition);
            });
            //              content设置点击事件
            if (contentBtn != 0) {
                ((TextViewHolder) holder).tvContent.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jump2DetailActivity(true, finalPosition);
                });
            }
        } else if (holder instanceof OneViewHolder) {
//          新1图或缩略视频
            int contentBtn = 0;
            // Images are requested at most half the screen width in each dimension; for example, a
            // screen width of 1080 gives 540 by 540. options1 holds the avatar placeholder for the
            // user and the pet.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_blank).override(ScreenUtils.getScreenWidth(mContext) / 2, ScreenUtils.getScreenWidth(mContext) / 2);
            RequestOptions options1 = new RequestOptions().placeholder(R.drawable.ic_default_avatar);

//          1、类型分析
            switch (mList.get(position).type) {
                // This switch sets only the type-specific parts. A discover row leaves the pet
                // line to the shared code below. A question sets its title here and again further
                // down.
                case TYPE_ANSWER:
//                  答题、提问——1图
                    ((OneViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                    ((OneViewHolder) holder).flShare.setVisibility(View.GONE);
                    // Only answers make the content text open the detail page.
                    contentBtn = 1;
                    break;
                case TYPE_DISCOVER:
//                  发现——缩略视频
                    ((OneViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                    ((OneViewHolder) holder).flShare.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).flShare.setOnClickListener(v -> {
                        // Discover sharing goes to the discover listener with the list index.
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(finalPosition);
                        }
                    });
                    break;
                case TYPE_QUESTION:
//                  提问——1图
                    if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                        ((OneViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                        ((OneViewHolder) holder).tvTitle.setText(mList.get(position).title);
                    }
                    ((OneViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                    ((OneViewHolder) holder).flShare.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).flShare.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        if (questionListener != null) {
                            questionListener.onShareQuestionListener(finalPosition);
                        }
                    });
                    break;
            }
//          整个布局点击事件
            ((OneViewHolder) holder).itemView.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(false, finalPosition);
            });
            ((OneViewHolder) holder).llRespond.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(true, finalPosition);
            });
//              content设置点击事件
            if (contentBtn != 0) {
                ((OneViewHolder) holder).tvContent.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jump2DetailActivity(true, finalPosition);
                });
            }

//          2、相关数据
//            头像
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options1).into(((OneViewHolder) holder).civUserAvatar);
//            用户昵称
            ((OneViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
//            铲屎官信息 宠物类型和宠物名称
            String petCategoryName = mList.get(position).petCategoryName;
            String petName = mList.get(position).petName;
            // Same pet line as in the text row: shown only with petCategoryName, and tapping it
            // opens the pet home page with isShow true.
            if (ObjectUtils.isNotEmpty(petCategoryName)) {
                ((OneViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                String result = petCategoryName + hyphen + petName;
                ((OneViewHolder) holder).tvPetBreed.setText(result);
                Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options1).into(((OneViewHolder) holder).civPetImg);
                ((OneViewHolder) holder).llPetBreed.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    PetControl control = new PetControl();
                    control.getPetInfo(mList.get(finalPosition).petId);
                    control.setPetInfoListener(homePageBean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE).put("isShow", true).put("isShowEdit", false).put("beanHomePage", homePageBean).start());
                });
            } else ((OneViewHolder) holder).llPetBreed.setVisibility(View.GONE);
//            图片/视频
            if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                ((OneViewHolder) holder).ivIsVideo.setVisibility(View.GONE);
                // Images win over video. With any image, the video badge is hidden and the first
                // image is shown, even when video URLs exist too. Otherwise, the first video's
                // cover is shown with the badge.
                if (mList.get(position).imgUrls.size() > 0)
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).apply(options).into(((OneViewHolder) holder).ivOneImg);
            } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                ((OneViewHolder) holder).ivIsVideo.setVisibility(View.VISIBLE);
                if (mList.get(position).videoUrls.size() > 0)
                    Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl).apply(options).into(((OneViewHolder) holder).ivOneImg);
            }
//            标题
            if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                ((OneViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).tvTitle.setText(mList.get(position).title);
            } else {
                ((OneViewHolder) holder).tvTitle.setVisibility(View.GONE);
            }
//            内容
            ((OneViewHolder) holder).tvContent.setText(mList.get(position).content);
//            点赞
            clickVote(mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, ((OneViewHolder) holder).llVotes, ((OneViewHolder) holder).ivVotes, ((OneViewHolder) holder).tvVotes);
//            评论数
            if (mList.get(position).replies != 0) {
                ((OneViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).tvComment.setText(String.valueOf(mList.get(position).replies));
            } else {
                ((OneViewHolder) holder).tvComment.setVisibility(View.GONE);
                ((OneViewHolder) holder).tvComment.setText("0");
            }
//            等级
            if (mList.get(position).titleCornerMarkerImage != null)
                Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(((OneViewHolder) holder).ivUserLevel);
//            点赞、评论、关注
            int first_id = 0;
            // Bind-time copies of the first preview entry, handed to the comment helpers. first_id
            // again comes only from commentList.
            String first_name = "";
            String first_content = "";
            // Same two-slot preview as in the text row: comments first, else answers, and only
            // entries 0 and 1.
            if (mList.get(position).commentList != null && mList.get(position).commentList.size() > 0) {
                ((OneViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).commentList.size(); i++) {
                    if (i == 0) {
                        first_id = mList.get(position).commentList.get(i).id;
                        first_name = mList.get(position).commentList.get(i).nickname;
                        first_content = mList.get(position).commentList.get(i).content;
                        ((OneViewHolder) holder).tvRespondName1.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((OneViewHolder) holder).tvRespondContent1.setText(mList.get(position).commentList.get(i).content);
                    }
                    if (i == 1) {
                        ((OneViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((OneViewHolder) holder).tvRespondName2.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((OneViewHolder) holder).tvRespondContent2.setText(mList.get(position).commentList.get(i).content);
                    } else if (i == 0) {
                        ((OneViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).answerList != null && mList.get(position).answerList.size() > 0) {
                ((OneViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).answerList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).answerList.get(i).nickname;
                        first_content = mList.get(position).answerList.get(i).content;
                        ((OneViewHolder) holder).tvRespondName1.setText(mList.get(position).answerList.get(i).nickname + colon);
                        // Answers carrying images get the same marker suffix as in the text row.
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((OneViewHolder) holder).tvRespondContent1.setText(content);
                        } else {
                            ((OneViewHolder) holder).tvRespondContent1.setText(mList.get(position).answerList.get(i).content);
                        }
                    }
                    if (i == 1) {
                        ((OneViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((OneViewHolder) holder).tvRespondName2.setText(mList.get(position).answerList.get(i).nickname + colon);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((OneViewHolder) holder).tvRespondContent2.setText(content);
                        } else {
                            ((OneViewHolder) holder).tvRespondContent2.setText(mList.get(position).answerList.get(i).content);
                        }
                    } else if (i == 0) {
                        ((OneViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else (((OneViewHolder) holder).llRespond).setVisibility(View.GONE);
//             跳转用户个人首页
            jumpUserHome(((OneViewHolder) holder).civUserAvatar, mList.get(position).ownerId);
            int finalFirst_id1 = first_id;
            String finalFirst_name1 = first_name;
            String finalFirst_content1 = first_content;
            ((OneViewHolder) holder).tvPutComment.setOnClickListener(v -> {
                // This listener passes the view id to triggerFastClick, while most others call it
                // with no argument.
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                // Same dispatch as in the text row, written as an if chain: discover inline,
                // question to the answer page, answer inline.
                if (mList.get(finalPosition).type.equals(TYPE_DISCOVER)) {
                    discoverComment(mList.get(finalPosition).id, mList.get(finalPosition).ownerNickName, ((OneViewHolder) holder).llRespond, ((OneViewHolder) holder).llRespond2, ((OneViewHolder) holder).tvRespondName1, ((OneViewHolder) holder).tvRespondContent1, ((OneViewHolder) holder).tvRespondName2, ((OneViewHolder) holder).tvRespondContent2, finalFirst_name1, finalFirst_content1);
                } else if (mList.get(finalPosition).type.equals(TYPE_QUESTION)) {
                    answerQuestion(finalPosition, mList.get(finalPosition).id, mList.get(finalPosition).title, mList.get(finalPosition).content, finalFirst_name1, finalFirst_content1, finalFirst_id1);
                } else if (mList.get(finalPosition).type.equals(TYPE_ANSWER)) {
                    commentAnswer(finalPosition, mList.get(finalPosition).id, mList.get(finalPosition).ownerNickName, finalFirst_name1, finalFirst_content1);
                }
            });
//            关注
            followStatus = mList.get(position).followStatus;
            ((OneViewHolder) holder).tvFollow.setVisibility(mList.get(position).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
            // Button styling and the confirm-before-unfollow taps match the text row.
            if (followStatus == 0) {
                ((OneViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                ((OneViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                ((OneViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
            } else if (followStatus == 1) {
                ((OneViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.followed));
                ((OneViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                ((OneViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
            }
            ((OneViewHolder) holder).tvFollow.setOnClickListener(v -> {
                if (mList.get(finalPosition).followStatus == 0) {//点击关注
                    setFollow(((OneViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, true);
                } else if (mList.get(finalPosition).followStatus == 1) {//点击取关
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((OneViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                } else {
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((OneViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                }

            });

//            3、TopicName
            if (ObjectUtils.isEmpty(mList.get(position).topicName)) {
                ((OneViewHolder) holder).llTopic.setVisibility(View.GONE);
            } else {
                ((OneViewHolder) holder).llTopic.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).tvTopicName.setText(mList.get(position).topicName);
                ((OneViewHolder) holder).llTopic.setOnClickListener(v -> {
                    // Tapping the topic opens TopicActivity with the item's topicId, read at tap
                    // time.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TopicActivity.class);
                    intent.putExtra("topicId", mList.get(finalPosition).topicId);
                    ActivityUtils.startActivity(intent);
                });
            }
        } else if (holder instanceof ThreeViewHolder) {
//            发现——3图、求助——3图
            int contentBtn = 0;
            // Thumbnails are requested at a third of the screen width so three fit side by side; a
            // screen width of 1080 gives 360 by 360.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_blank).override(ScreenUtils.getScreenWidth(mContext) / 3, ScreenUtils.getScreenWidth(mContext) / 3);
            RequestOptions options1 = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
//            1、类型分析
            switch (mList.get(position).type) {
                // Answers show the badge, hide the pet line and share button, and enable the
                // content tap. Discover rows show the share button.
                case TYPE_ANSWER:
//                  答题、提问——3图
                    ((ThreeViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                    ((ThreeViewHolder) holder).flShare.setVisibility(View.GONE);
                    contentBtn = 1;
                    break;
                case TYPE_DISCOVER:
//                  发现——3图
                    ((ThreeViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                    ((ThreeViewHolder) holder).flShare.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).flShare.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(finalPosition);
                        }
                    });
                    break;
            }
//          设置点击事件
            ((ThreeViewHolder) holder).itemView.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(false, finalPosition);
            });
            ((ThreeViewHolder) holder).llRespond.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(true, finalPosition);
            });
//              content设置点击事件
            if (contentBtn != 0) {
                ((ThreeViewHolder) holder).tvContent.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jump2DetailActivity(true, finalPosition);
                });
            }

//          2、相关数据
//          头像
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options1).into(((ThreeViewHolder) holder).civUserAvatar);
//          昵称
            ((ThreeViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
//          宠物头像，名称，类型
            String petCategoryName = mList.get(position).petCategoryName;
            String petName = mList.get(position).petName;
            if (ObjectUtils.isNotEmpty(petCategoryName)) {
                ((ThreeViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                ((ThreeViewHolder) holder).tvPetBreed.setText(petCategoryName + hyphen + petName);
                Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options1).into(((ThreeViewHolder) holder).civPetImg);
                ((ThreeViewHolder) holder).llPetBreed.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    PetControl control = new PetControl();
                    control.getPetInfo(mList.get(finalPosition).petId);
                    control.setPetInfoListener(homePageBean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE).put("isShow", true).put("isShowEdit", false).put("beanHomePage", homePageBean).start());
                });
            } else ((ThreeViewHolder) holder).llPetBreed.setVisibility(View.GONE);
//           图片
            for (int i = 0; i < mList.get(position).imgUrls.size(); i++) {
                // The three slots take URLs 0, 1 and 2. imgUrls is never null here, because
                // getItemViewType gives this layout only to items with exactly three images.
                if (i == 0)
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options).into(((ThreeViewHolder) holder).ivOneImg);
                else if (i == 1)
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options).into(((ThreeViewHolder) holder).ivTwoImg);
                else if (i == 2)
                    Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).apply(options).into(((ThreeViewHolder) holder).ivThreeImg);
            }
//            标题
            if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                ((ThreeViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((ThreeViewHolder) holder).tvTitle.setText(mList.get(position).title);
            } else {
                ((ThreeViewHolder) holder).tvTitle.setVisibility(View.GONE);
            }
//          内容
            ((ThreeViewHolder) holder).tvContent.setText(mList.get(position).content);
//          点赞
            clickVote(mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, ((ThreeViewHolder) holder).llVotes, ((ThreeViewHolder) holder).ivVotes, ((ThreeViewHolder) holder).tvVotes);
//            评论数
            if (mList.get(position).replies != 0) {
                ((ThreeViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                ((ThreeViewHolder) holder).tvComment.setText(String.valueOf(mList.get(position).replies));
            } else {
                ((ThreeViewHolder) holder).tvComment.setVisibility(View.GONE);
                ((ThreeViewHolder) holder).tvComment.setText("0");
            }
//            等级
            if (mList.get(position).titleCornerMarkerImage != null)
                Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(((ThreeViewHolder) holder).ivUserLevel);
//            点赞、回复、关注
            String first_name = "";
            String first_content = "";
            // Preview slots work as in the other rows. This branch keeps no first id, because the
            // question path below reads it at tap time.
            if (mList.get(position).commentList != null && mList.get(position).commentList.size() > 0) {
                ((ThreeViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).commentList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).commentList.get(i).nickname;
                        first_content = mList.get(position).commentList.get(i).content;
                        ((ThreeViewHolder) holder).tvRespondName1.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((ThreeViewHolder) holder).tvRespondContent1.setText(mList.get(position).commentList.get(i).content);
                    }
                    if (i == 1) {
                        ((ThreeViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((ThreeViewHolder) holder).tvRespondName2.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((ThreeViewHolder) holder).tvRespondContent2.setText(mList.get(position).commentList.get(i).content);
                    } else if (i == 0) {
                        ((ThreeViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).answerList != null && mList.get(position).answerList.size() > 0) {
                ((ThreeViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).answerList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).answerList.get(i).nickname;
                        first_content = mList.get(position).answerList.get(i).content;
                        ((ThreeViewHolder) holder).tvRespondName1.setText(mList.get(position).answerList.get(i).nickname + colon);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((ThreeViewHolder) holder).tvRespondContent1.setText(content);
                        } else
                            ((ThreeViewHolder) holder).tvRespondContent1.setText(mList.get(position).answerList.get(i).content);
                    }
                    if (i == 1) {
                        ((ThreeViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((ThreeViewHolder) holder).tvRespondName2.setText(mList.get(position).answerList.get(i).nickname + colon);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((ThreeViewHolder) holder).tvRespondContent2.setText(content);
                        } else {
                            ((ThreeViewHolder) holder).tvRespondContent2.setText(mList.get(position).answerList.get(i).content);
                        }
                    } else if (i == 0) {
                        ((ThreeViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else (((ThreeViewHolder) holder).llRespond).setVisibility(View.GONE);
//             跳转用户个人首页
            jumpUserHome(((ThreeViewHolder) holder).civUserAvatar, mList.get(position).ownerId);
            String finalFirst_name2 = first_name;
            String finalFirst_content2 = first_content;
            ((ThreeViewHolder) holder).tvPutComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // Answers reply inline; every other type goes to the answer page.
                if (mList.get(finalPosition).type.equals(TYPE_ANSWER)) {
                    commentAnswer(finalPosition, mList.get(finalPosition).id, mList.get(finalPosition).ownerNickName, finalFirst_name2, finalFirst_content2);
                    return;
                }
                // The first comment id is read from mList at tap time, or 0 when the item has no
                // comments, rather than from a bind-time copy.
                answerQuestion(finalPosition, mList.get(finalPosition).id, mList.get(finalPosition).title, mList.get(finalPosition).content, finalFirst_name2, finalFirst_content2,
                        mList.get(finalPosition).commentList != null && mList.get(finalPosition).commentList.size() > 0 ? mList.get(finalPosition).commentList.get(0).id : 0);
            });
//            关注
            followStatus = mList.get(position).followStatus;
            ((ThreeViewHolder) holder).tvFollow.setVisibility(mList.get(position).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
            // Follow button styling and taps work as in the other rows.
            if (followStatus == 0) {
                ((ThreeViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                ((ThreeViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                ((ThreeViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
            } else if (followStatus == 1) {
                ((ThreeViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.followed));
                ((ThreeViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                ((ThreeViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
            }
            ((ThreeViewHolder) holder).tvFollow.setOnClickListener(v -> {
                if (mList.get(finalPosition).followStatus == 0) {//点击关注
                    setFollow(((ThreeViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, true);
                } else if (mList.get(finalPosition).followStatus == 1) {//点击取关
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((ThreeViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                } else {
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((ThreeViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                }
            });

//           3、TopicName
            if (ObjectUtils.isEmpty(mList.get(position).topicName)) {
                ((ThreeViewHolder) holder).llTopic.setVisibility(View.GONE);
            } else {
                ((ThreeViewHolder) holder).llTopic.setVisibility(View.VISIBLE);
                ((ThreeViewHolder) holder).tvTopicName.setText(mList.get(position).topicName);
                ((ThreeViewHolder) holder).llTopic.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // Topic taps open TopicActivity with the topicId read at tap time.
                    Intent intent = new Intent(mContext, TopicActivity.class);
                    intent.putExtra("topicId", mList.get(finalPosition).topicId);
                    ActivityUtils.startActivity(intent);
                });
            }
        } else if (holder instanceof MoreViewHolder) {
//            发现——多图
            int contentBtn = 0;
            // One options object with the avatar placeholder serves both avatars. Pager images
            // below load without a placeholder or size cap.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_default_avatar);

//           1、类型分析
            switch (mList.get(position).type) {
                case TYPE_ANSWER:
//                  答题——多图
                    ((MoreViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((MoreViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                    ((MoreViewHolder) holder).flShare.setVisibility(View.GONE);
                    contentBtn = 1;
                    break;
                case TYPE_DISCOVER:
//                  发现——多图
                    ((MoreViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                    ((MoreViewHolder) holder).flShare.setVisibility(View.VISIBLE);
                    ((MoreViewHolder) holder).flShare.setOnClickListener(v -> {
                        // Discover sharing goes to the discover listener with the list index.
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(finalPosition);
                        }
                    });
                    break;
            }
//          整个布局点击事件
            ((MoreViewHolder) holder).itemView.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(false, finalPosition);
            });
            ((MoreViewHolder) holder).llRespond.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(true, finalPosition);
            });
//              content设置点击事件
            if (contentBtn != 0) {
                ((MoreViewHolder) holder).tvContent.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jump2DetailActivity(true, finalPosition);
                });
            }
//           2、相关数据
//           头像
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options).into(((MoreViewHolder) holder).civUserAvatar);
//           昵称
            ((MoreViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
//           宠物头像，名称，类型
            String petCategoryName = mList.get(position).petCategoryName;
            String petName = mList.get(position).petName;
            if (ObjectUtils.isNotEmpty(petCategoryName)) {
                ((MoreViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                ((MoreViewHolder) holder).tvPetBreed.setText(petCategoryName + hyphen + petName);
                Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(((MoreViewHolder) holder).civPetImg);
                ((MoreViewHolder) holder).llPetBreed.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    PetControl control = new PetControl();
                    control.getPetInfo(mList.get(finalPosition).petId);
                    // From this layout the pet home page opens with isShow false, while the text,
                    // one-image and three-image rows pass true.
                    control.setPetInfoListener(homePageBean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE).put("isShow", false).put("isShowEdit", false).put("beanHomePage", homePageBean).start());
                });
            } else ((MoreViewHolder) holder).llPetBreed.setVisibility(View.GONE);
//           标题
            if (ObjectUtils.isNotEmpty(mList.get(position).title)) {
                ((MoreViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                ((MoreViewHolder) holder).tvTitle.setText(mList.get(position).title);
            } else {
                ((MoreViewHolder) holder).tvTitle.setVisibility(View.GONE);
            }
//          内容
            ((MoreViewHolder) holder).tvContent.setText(mList.get(position).content);
//          点赞
            clickVote(mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, ((MoreViewHolder) holder).llVotes, ((MoreViewHolder) holder).ivVotes, ((MoreViewHolder) holder).tvVotes);
//            评论数
            if (mList.get(position).replies != 0) {
                ((MoreViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                ((MoreViewHolder) holder).tvComment.setText("" + mList.get(position).replies);
            } else {
                ((MoreViewHolder) holder).tvComment.setVisibility(View.GONE);
                ((MoreViewHolder) holder).tvComment.setText("0");
            }
//            等级
            if (mList.get(position).titleCornerMarkerImage != null)
                Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(((MoreViewHolder) holder).ivUserLevel);

//          图片轮播
            List<View> list = new ArrayList<>();
            // Builds one center-cropped ImageView per URL on every bind. imgUrls is non-empty
            // here: MORE goes only to discover items with a non-null image list and no video, and
            // such an item reached the media branch only through its images.
            for (int i = 0; i < mList.get(position).imgUrls.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(mList.get(position).imgUrls.get(i).url).into(imageView);
                list.add(imageView);
            }
            // A fresh pager adapter per bind carries the post id, vote count and owner, so tapping
            // any page opens the discover detail.
            ImagePagerAdapter adapter = new ImagePagerAdapter(mContext);
            // The values handed over are those at bind time; a later vote in this row does not
            // change the count a page passes on.
            adapter.setData(list, mList.get(position).id, mList.get(position).votes, mList.get(position).ownerId);
            adapter.notifyDataSetChanged();
            // The counter appears only with two or more pages and starts at the first; for
            // example, four images show 1/4.
            if (list.size() > 1) {
                ((MoreViewHolder) holder).tvIndex.setVisibility(View.VISIBLE);
                ((MoreViewHolder) holder).tvIndex.setText("1/" + list.size());
            } else {
                ((MoreViewHolder) holder).tvIndex.setVisibility(View.GONE);
            }
            ((MoreViewHolder) holder).viewPager.setAdapter(adapter);
            ((MoreViewHolder) holder).viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                }

                // The selected index is zero-based, so selecting the third of four pages shows
                // 3/4.
                @Override
                public void onPageSelected(int i) {
                    ((MoreViewHolder) holder).tvIndex.setText((i + 1) + "/" + list.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

//            点赞、评论、关注
            String first_name = "";
            String first_content = "";
            // Preview slots and first-entry copies work as in the other rows.
            if (mList.get(position).commentList != null && mList.get(position).commentList.size() > 0) {
                ((MoreViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).commentList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).commentList.get(i).nickname;
                        first_content = mList.get(position).commentList.get(i).content;
                        ((MoreViewHolder) holder).tvRespondName1.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((MoreViewHolder) holder).tvRespondContent1.setText(mList.get(position).commentList.get(i).content);
                    }
                    if (i == 1) {
                        ((MoreViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((MoreViewHolder) holder).tvRespondName2.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((MoreViewHolder) holder).tvRespondContent2.setText(mList.get(position).commentList.get(i).content);
                    } else if (i == 0) {
                        ((MoreViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).answerList != null && mList.get(position).answerList.size() > 0) {
                ((MoreViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).answerList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).answerList.get(i).nickname;
                        first_content = mList.get(position).answerList.get(i).content;
                        ((MoreViewHolder) holder).tvRespondName1.setText(mList.get(position).answerList.get(i).nickname + colon);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((MoreViewHolder) holder).tvRespondContent1.setText(content);
                        } else {
                            ((MoreViewHolder) holder).tvRespondContent1.setText(mList.get(position).answerList.get(i).content);
                        }
                    }
                    if (i == 1) {
                        ((MoreViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((MoreViewHolder) holder).tvRespondName2.setText(mList.get(position).answerList.get(i).nickname + colon);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String content = mList.get(position).answerList.get(i).content + "(图片)";
                            ((MoreViewHolder) holder).tvRespondContent2.setText(content);
                        } else {
                            ((MoreViewHolder) holder).tvRespondContent2.setText(mList.get(position).answerList.get(i).content);
                        }
                    } else if (i == 0) {
                        ((MoreViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else (((MoreViewHolder) holder).llRespond).setVisibility(View.GONE);
//             跳转用户个人首页
            jumpUserHome(((MoreViewHolder) holder).civUserAvatar, mList.get(position).ownerId);
            String finalFirst_name3 = first_name;
            String finalFirst_content3 = first_content;
            ((MoreViewHolder) holder).tvPutComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // Rows with this layout are discover posts, so the comment button always comments
                // inline.
                discoverComment(mList.get(finalPosition).id, mList.get(finalPosition).ownerNickName, ((MoreViewHolder) holder).llRespond, ((MoreViewHolder) holder).llRespond2, ((MoreViewHolder) holder).tvRespondName1, ((MoreViewHolder) holder).tvRespondContent1, ((MoreViewHolder) holder).tvRespondName2, ((MoreViewHolder) holder).tvRespondContent2, finalFirst_name3, finalFirst_content3);
            });
//            关注
            followStatus = mList.get(position).followStatus;
            ((MoreViewHolder) holder).tvFollow.setVisibility(mList.get(position).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
            if (followStatus == 0) {
                ((MoreViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                ((MoreViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                ((MoreViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
            } else if (followStatus == 1) {
                ((MoreViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.followed));
                ((MoreViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                ((MoreViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
            }
            ((MoreViewHolder) holder).tvFollow.setOnClickListener(v -> {
                if (mList.get(finalPosition).followStatus == 0) {//点击关注
                    setFollow(((MoreViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, true);
                } else if (mList.get(finalPosition).followStatus == 1) {//点击取关
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((MoreViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                } else {
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((MoreViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                }
            });

//             TopicName
            if (ObjectUtils.isEmpty(mList.get(position).topicName)) {
                ((MoreViewHolder) holder).llTopic.setVisibility(View.GONE);
            } else {
                ((MoreViewHolder) holder).llTopic.setVisibility(View.VISIBLE);
                ((MoreViewHolder) holder).tvTopicName.setText(mList.get(position).topicName);
                ((MoreViewHolder) holder).llTopic.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TopicActivity.class);
                    intent.putExtra("topicId", mList.get(finalPosition).topicId);
                    ActivityUtils.startActivity(intent);
                });
            }
        } else if (holder instanceof VideoViewHolder) {
//            发现——视频
            this.holder = (VideoViewHolder) holder;
            int contentBtn = 0;
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_default_avatar);
            // clickSoundBtn reads the holder field assigned just above, so this call must stay
            // after that assignment.
            clickSoundBtn();
//          1、类型分析
            switch (mList.get(position).type) {
                case TYPE_ANSWER:
//                  答题、提问——视频
                    ((VideoViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                    ((VideoViewHolder) holder).llPetBreed.setVisibility(View.GONE);
                    ((VideoViewHolder) holder).flShare.setVisibility(View.GONE);
                    contentBtn = 1;
                    break;
                case TYPE_DISCOVER:
                    ((VideoViewHolder) holder).tvAnswer.setVisibility(View.GONE);
                    ((VideoViewHolder) holder).flShare.setVisibility(View.VISIBLE);
                    ((VideoViewHolder) holder).flShare.setOnClickListener(v -> {
                        if (shareDiscoverListener != null) {
                            shareDiscoverListener.onShareDiscoverListener(finalPosition);
                        }
                    });
                    break;
            }

//           头像
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(options).into(((VideoViewHolder) holder).civUserAvatar);
//           昵称
            ((VideoViewHolder) holder).tvUserName.setText(mList.get(position).ownerNickName);
//           宠物头像，名称，类型
            String petCategoryName = mList.get(position).petCategoryName;
            String petName = mList.get(position).petName;
            // Pet line as in the pager row, opening the pet page with isShow false.
            if (ObjectUtils.isNotEmpty(petCategoryName)) {
                ((VideoViewHolder) holder).llPetBreed.setVisibility(View.VISIBLE);
                ((VideoViewHolder) holder).tvPetBreed.setText(petCategoryName + hyphen + petName);
                Glide.with(mContext).load(mList.get(position).petImgUrl).apply(options).into(((VideoViewHolder) holder).civPetImg);
                ((VideoViewHolder) holder).llPetBreed.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    PetControl control = new PetControl();
                    control.getPetInfo(mList.get(finalPosition).petId);
                    control.setPetInfoListener(homePageBean -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE).put("isShow", false).put("isShowEdit", false).put("beanHomePage", homePageBean).start());
                });
            } else ((VideoViewHolder) holder).llPetBreed.setVisibility(View.GONE);
//           内容
            ((VideoViewHolder) holder).tvContent.setText(mList.get(position).content);
//          点赞
            clickVote(mList.get(position).type, mList.get(position).voteFor, mList.get(position).id, mList.get(position).votes, ((VideoViewHolder) holder).llVotes, ((VideoViewHolder) holder).ivVotes, ((VideoViewHolder) holder).tvVotes);
//            评论数
            if (mList.get(position).replies != 0) {
                ((VideoViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                ((VideoViewHolder) holder).tvComment.setText("" + mList.get(position).replies);
            } else {
                ((VideoViewHolder) holder).tvComment.setVisibility(View.GONE);
                ((VideoViewHolder) holder).tvComment.setText("0");
            }
//            等级
            if (mList.get(position).titleCornerMarkerImage != null)
                Glide.with(mContext).load(mList.get(position).titleCornerMarkerImage.url).into(((VideoViewHolder) holder).ivUserLevel);

//            视频
            String videoCover = "";
            String video = "";
            // videoUrls is non-null here, because this layout needs at least one video URL. The
            // first video gives the cover and, through VideoUrlUtil.getVideoURL, the address to
            // look up.
            if (mList.get(position).videoUrls.size() > 0) {
                videoCover = mList.get(position).videoUrls.get(0).coverUrl;
                video = VideoUrlUtil.getVideoURL(mList.get(position).videoUrls.get(0).url);
            }
            // MainHelper waits for the network reply, so it runs on a worker thread, and the
            // player is set from its result on the UI thread, unless the row was bound to another
            // position meanwhile.
            String cover = videoCover, lookup = video;
            // An empty address skips MainHelper and yields an empty result, which hides the player
            // once posted.
            new Thread(() -> {
                String videoUrl = ObjectUtils.isEmpty(lookup) ? "" : MainHelper.getVideoInfo(lookup);
                holder.itemView.post(() -> {
                    // Example: with a header, list index 3 belongs at adapter position 4, so a
                    // holder that now reports any other position drops the result.
                    if (holder.getAdapterPosition() != (mHeaderView != null ? finalPosition + 1 : finalPosition)) {
                        return;
                    }
                    if (ObjectUtils.isEmpty(videoUrl)) {
                        ((VideoViewHolder) holder).jzvdStd.setVisibility(View.GONE);
                    } else {
                        ((VideoViewHolder) holder).jzvdStd.setVisibility(View.VISIBLE);
                        ((VideoViewHolder) holder).jzvdStd.setUp(videoUrl, "", 0);
                        // play is the list index chosen through setPlay. Only that row starts
                        // playback by itself; the other rows just get the player set up.
                        if (finalPosition == play) {
                            ((VideoViewHolder) holder).jzvdStd.setReturn(!MainHelper.returnIsPlay(mContext));
                            ((VideoViewHolder) holder).jzvdStd.startVideo();
                        }
                        // The cover is loaded into the player's thumbnail, using the player's own
                        // context.
                        Glide.with(((VideoViewHolder) holder).jzvdStd.getContext()).load(cover).into(((VideoViewHolder) holder).jzvdStd.thumbImageView);
                        int commentSize = 0;
                        if (mList.get(finalPosition).commentList != null) {//评论
                            commentSize = mList.get(finalPosition).commentList.size();
                        }
                        // The comment count is captured when the player is set and passed to the
                        // full-screen page as it was then.
                        int finalCommentSize = commentSize;
                        ((VideoViewHolder) holder).jzvdStd.setClickFullScreen(() -> {
                            // The URL is resolved again from the list at tap time, rather than
                            // reusing the values built during bind. It is looked up on a worker
                            // thread, and the full-screen page opens from the UI thread once the
                            // reply is in.
                            if (mList.get(finalPosition).videoUrls.size() > 0) {
                                RecommendTrendsBean.DataBean bean = mList.get(finalPosition);
                                String videoCover1 = bean.videoUrls.get(0).coverUrl;
                                String videoUrl1 = bean.videoUrls.get(0).url;
                                String videoUrl2 = VideoUrlUtil.getVideoURL(videoUrl1);
                                new Thread(() -> {
                                    String info = MainHelper.getVideoInfo(videoUrl2);
                                    // The tag image and user tag are sent empty, and the flag is
                                    // video.
                                    holder.itemView.post(() -> jumpFullVideo(bean.ownerNickName, bean.ownerId, videoCover1, info, bean.ownerImgUrl, bean.content, finalCommentSize, bean.votes, bean.voteFor, bean.id, bean.titleId, "", "", "video"));
                                }).start();
                            }
                        });
                    }
                });
            }).start();

//          点赞、评论、关注
            String first_name = "";
            // Preview slots and first-entry copies work as in the other rows.
            String first_content = "";
            if (mList.get(position).commentList != null && mList.get(position).commentList.size() > 0) {
                ((VideoViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).commentList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).commentList.get(i).nickname;
                        first_content = mList.get(position).commentList.get(i).content;
                        ((VideoViewHolder) holder).tvRespondName1.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((VideoViewHolder) holder).tvRespondContent1.setText(mList.get(position).commentList.get(i).content);
                    }
                    if (i == 1) {
                        ((VideoViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((VideoViewHolder) holder).tvRespondName2.setText(mList.get(position).commentList.get(i).nickname + colon);
                        ((VideoViewHolder) holder).tvRespondContent2.setText(mList.get(position).commentList.get(i).content);
                    } else if (i == 0) {
                        ((VideoViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).answerList != null && mList.get(position).answerList.size() > 0) {
                ((VideoViewHolder) holder).llRespond.setVisibility(View.VISIBLE);
                for (int i = 0; i < mList.get(position).answerList.size(); i++) {
                    if (i == 0) {
                        first_name = mList.get(position).answerList.get(i).nickname;
                        first_content = mList.get(position).answerList.get(i).content;
                        ((VideoViewHolder) holder).tvRespondName1.setText(mList.get(position).answerList.get(i).nickname + colon);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String tvContent1 = mList.get(position).answerList.get(i).content + "(图片)";
                            ((VideoViewHolder) holder).tvRespondContent1.setText(tvContent1);
                        } else {
                            ((VideoViewHolder) holder).tvRespondContent1.setText(mList.get(position).answerList.get(i).content);
                        }
                    }
                    if (i == 1) {
                        ((VideoViewHolder) holder).llRespond2.setVisibility(View.VISIBLE);
                        ((VideoViewHolder) holder).tvRespondName2.setText(mList.get(position).answerList.get(i).nickname + colon);
                        if (mList.get(position).answerList.get(i).images != null && mList.get(position).answerList.get(i).images.size() > 0) {
                            String tvContent1 = mList.get(position).answerList.get(i).content + "(图片)";
                            ((VideoViewHolder) holder).tvRespondContent2.setText(tvContent1);
                        } else {
                            ((VideoViewHolder) holder).tvRespondContent2.setText(mList.get(position).answerList.get(i).content);
                        }
                    } else if (i == 0) {
                        ((VideoViewHolder) holder).llRespond2.setVisibility(View.GONE);
                    }
                }
            } else (((VideoViewHolder) holder).llRespond).setVisibility(View.GONE);
//             跳转用户个人首页
            jumpUserHome(((VideoViewHolder) holder).civUserAvatar, mList.get(position).ownerId);
            String finalFirst_name5 = first_name;
            String finalFirst_content5 = first_content;
            ((VideoViewHolder) holder).tvPutComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // Rows with this layout are discover posts, so commenting is always inline.
                discoverComment(mList.get(finalPosition).id, mList.get(finalPosition).ownerNickName, ((VideoViewHolder) holder).llRespond, ((VideoViewHolder) holder).llRespond2, ((VideoViewHolder) holder).tvRespondName1, ((VideoViewHolder) holder).tvRespondContent1, ((VideoViewHolder) holder).tvRespondName2, ((VideoViewHolder) holder).tvRespondContent2, finalFirst_name5, finalFirst_content5);
            });

//            关注
            followStatus = mList.get(position).followStatus;
            ((VideoViewHolder) holder).tvFollow.setVisibility(mList.get(position).getOwnerId() == mOwnerId ? View.GONE : View.VISIBLE);
            if (followStatus == 0) {
                ((VideoViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                ((VideoViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                ((VideoViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
            } else if (followStatus == 1) {
                ((VideoViewHolder) holder).tvFollow.setText(mContext.getResources().getString(R.string.followed));
                ((VideoViewHolder) holder).tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                ((VideoViewHolder) holder).tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
            }
            ((VideoViewHolder) holder).tvFollow.setOnClickListener(v -> {
                if (mList.get(finalPosition).followStatus == 0) {//点击关注
                    setFollow(((VideoViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, true);
                } else if (mList.get(finalPosition).followStatus == 1) {//点击取关
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((VideoViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                } else {
                    BottomConfirmDialog.newInstance(mContext.getResources().getString(R.string.make_sure_not_follow)).setOnClickConfirmListener(() -> setFollow(((VideoViewHolder) holder).tvFollow, mList.get(finalPosition).ownerId, false)).setOutCancel(true).setShowBottom(true).show(((MainActivity) mContext).getSupportFragmentManager());
                }

            });

//           TopicName
            if (ObjectUtils.isEmpty(mList.get(position).topicName)) {
                ((VideoViewHolder) holder).llTopic.setVisibility(View.GONE);
            } else {
                ((VideoViewHolder) holder).llTopic.setVisibility(View.VISIBLE);
                ((VideoViewHolder) holder).tvTopicName.setText(mList.get(position).topicName);
                ((VideoViewHolder) holder).llTopic.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TopicActivity.class);
                    intent.putExtra("topicId", mList.get(finalPosition).topicId);
                    ActivityUtils.startActivity(intent);
                });
            }
//            整个布局点击事件
            ((VideoViewHolder) holder).itemView.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // Row, preview and content taps open the detail page as in the other layouts.
                jump2DetailActivity(false, finalPosition);
            });
            ((VideoViewHolder) holder).llRespond.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                jump2DetailActivity(true, finalPosition);
            });
//              content设置点击事件
            if (contentBtn != 0) {
                ((VideoViewHolder) holder).tvContent.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    jump2DetailActivity(true, finalPosition);
                });
            }
        }
    }

    /**
     * Binds a profile jump to the avatar. The signed-in user's own id opens the own-profile page
     * under extra key userId; any other id opens the other-user page under key usersID.
     */
    private void jumpUserHome(View view, int userId) {
        view.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            if (mOwnerId == userId) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER).put("userId", userId).start();
            } else {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", userId).start();
            }
        });
    }

    /**
     * Sets up a CommentController for the discover post, with the owner's nickname as parent.
     * Without a bound phone, the bind dialog opens and the controller is left unused. Otherwise
     * the success listener edits the given views directly, and mList is left as it was, so a later
     * rebind shows the list's own previews.
     */
    private void discoverComment(int id, String ownerNickName, LinearLayout llRespond, LinearLayout llRespond2, TextView tvRespondName1, TextView tvRespondContent1, TextView tvRespondName2, TextView tvRespondContent2, String firstName, String firstContent) {
        controller = new CommentController(mContext);
        // The cast needs mContext to be an Activity.
        controller.setActivityContext((Activity) mContext);
        controller.setParentName(ownerNickName);
        controller.setCommentId(id);
        if (ObjectUtils.isEmpty(mPhone)) {//mPhone为空时执行弹窗操作，否则直接评论
            bindPhone();
        } else {
            // Slot 2 is hidden first and shown again only when there was an earlier first entry
            // with content. Example: a new comment by user A with an old first entry by user B
            // puts A in slot 1 and B in slot 2, dropping the old second entry.
            controller.setCommentSuccessListener((commentName, commentContent) -> {
                llRespond.setVisibility(View.VISIBLE);
                llRespond2.setVisibility(View.GONE);
                String name1 = commentName + mContext.getResources().getString(R.string.colon);
                tvRespondName1.setText(name1);
                tvRespondContent1.setText(commentContent);
                if (ObjectUtils.isNotEmpty(firstContent)) {
                    llRespond2.setVisibility(View.VISIBLE);
                    // The second slot's name ends in a literal colon and space rather than the
                    // colon resource.
                    tvRespondName2.setText(firstName + ": ");
                    tvRespondContent2.setText(firstContent);
                }
            });
            // init is called last, after the success listener is in place.
            controller.init();
        }
    }

    /**
     * Draws the vote state, then installs a toggle on llVotes. Voted shows a red count in medium
     * sans-serif, even at 0. Not voted shows a grey count in regular sans-serif, hidden at 0.
     */
    private void clickVote(String type, boolean votefor, int id, int votes, LinearLayout llVotes, ImageView ivVotes, TextView tvVotes) {
        if (votefor) {
            Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
            tvVotes.setVisibility(View.VISIBLE);
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
            tvVotes.setText(String.valueOf(votes));
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            tvVotes.setTypeface(typeface);
        } else {
            Glide.with(mContext).load(R.drawable.ic_home_like).into(ivVotes);
//            点赞数不为0时显示点赞数，为0时隐藏
            if (votes != 0) {
                tvVotes.setVisibility(View.VISIBLE);
                tvVotes.setText(String.valueOf(votes));
            }
            if (votes != 0) {
                tvVotes.setText(String.valueOf(votes));
            } else {
                tvVotes.setVisibility(View.GONE);
            }
            tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
            Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
            tvVotes.setTypeface(typeface);
        }
        // One-element arrays give the lambda mutable state, since a lambda can capture only
        // effectively final locals. They start from the bound values on each bind and are never
        // written back to mList, so a rebind shows the list's values again.
        final boolean[] touVoted = {votefor};
        final int[] votesNum = {votes};
        llVotes.setOnClickListener(v -> {
            // Without a bound phone, a tap only opens the bind dialog and changes nothing.
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else if (touVoted[0]) {//已赞
                // The endpoint follows the type: discover, answer, or any other type as a
                // question. The view changes straight away without waiting for the reply, and a
                // failed request is only logged, so the view keeps the new state.
                if (TYPE_DISCOVER.equals(type)) {
                    setVote(id, false);
                } else if (TYPE_ANSWER.equals(type)) {
                    setAnswerVote(id, false);
                } else setQuestionVote(id, false);
                // The icon switches back to the unvoted drawable before the count is adjusted.
                Glide.with(mContext).load(R.drawable.ic_home_like).into(ivVotes);
//                如果赞数减去1为0 则隐藏赞数
                if (votesNum[0] != 0) {
                    if (votesNum[0] - 1 != 0) {
                        --votesNum[0];
                        tvVotes.setText(String.valueOf(votesNum[0]));
                    } else {
                        votesNum[0] = 0;
                        tvVotes.setVisibility(View.GONE);
                    }
                }
                tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                // The flag flips so the next tap takes the opposite path.
                touVoted[0] = false;
            } else {//未赞过
                if (TYPE_DISCOVER.equals(type)) {
                    setVote(id, true);
                } else if (TYPE_ANSWER.equals(type)) {
                    setAnswerVote(id, true);
                } else setQuestionVote(id, true);
                // Vote example: 0 becomes 1 and the count appears in red. Each vote also shows a
                // success toast.
                ++votesNum[0];
                tvVotes.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                tvVotes.setText(String.valueOf(votesNum[0]));
                tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                touVoted[0] = true;
                VoteToast.showSuccessToast(mContext);
            }
        });
    }

    /**
     * 发现点赞
     */
    @SuppressLint("CheckResult")
    private void setVote(int id, boolean vote) {
        // Sends the new state to the discover vote endpoint as true or false under key state. The
        // request runs on the io scheduler and reports on the main thread. Success and failure are
        // only logged, and no view is touched.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(vote));
        ApiFactory.getInstance().getApi(Api.class).discoverVote(id, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleBean>() {
            public void onSubscribe(Disposable d) {
            }

            public void onNext(SimpleBean bean) {
                LogUtils.d("-----------Trends Vote success-----------");
            }

            public void onError(Throwable e) {
                LogUtils.d("TrendsAdapter: " + RxExceptionUtil.exceptionHandler(e));
            }

            public void onComplete() {
            }
        });
    }

    /**
     * 问题点赞
     */
    @SuppressLint("CheckResult")
    private void setQuestionVote(int id, boolean vote) {
        // Same request shape for a question: state is true or false, and the reply is only logged.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(vote));
        ApiFactory.getInstance().getApi(Api.class).questionVote(id, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleBean>() {
            public void onSubscribe(Disposable d) {
            }

            public void onNext(SimpleBean bean) {
                LogUtils.d("-----------Question Vote success-----------");
            }

            public void onError(Throwable e) {
                LogUtils.d("TrendsAdapter: " + RxExceptionUtil.exceptionHandler(e));
            }

            public void onComplete() {
            }
        });
    }

    /**
     * 回答点赞
     */
    @SuppressLint("CheckResult")
    private void setAnswerVote(int id, boolean vote) {
        // Same request shape for an answer; clickVote uses it for items of type ANSWER.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(vote));
        ApiFactory.getInstance().getApi(Api.class).answerVote(id, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleBean>() {
            public void onSubscribe(Disposable d) {
            }

            public void onNext(SimpleBean bean) {
                LogUtils.d("-----------Answer Vote success-----------");
            }

            public void onError(Throwable e) {
                LogUtils.d("TrendsAdapter: " + RxExceptionUtil.exceptionHandler(e));
            }

            public void onComplete() {
            }
        });
    }

    /**
     * Pages the ImageViews built in the MORE branch. setData must run before the pager asks for
     * pages, since getCount reports 0 until a list is set. Each page, when tapped, opens the
     * discover detail with the id, owner and vote count given to setData.
     */
    public static class ImagePagerAdapter extends PagerAdapter {
        private List<View> list;
        private int mId;
        private int mVotes;
        private int mOwnerId;

        public ImagePagerAdapter(Context context) {
        }

        public void setData(List<View> list, int id, int votes, int ownerId) {
            this.list = list;
            this.mId = id;
            this.mVotes = votes;
            this.mOwnerId = ownerId;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so a page's key object is its view.
            return view == object;
        }

        @Nullable
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Views arrive ready-made through setData. Each is added to the container here and
            // removed again in destroyItem, so it has a parent only while the pager keeps that
            // page.
            View view = list.get(position);
            view.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick(v.getId())) {
                    return;
                }
                // The extras match the discover-detail jump in jump2DetailActivity, without
                // isScroll.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                        .put("DiscoverUserID", mId)
                        .put("UserID", mOwnerId)
                        .put("Votes", mVotes).start();
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(list.get(position));
        }
    }

    /**
     * Receives the list index of the row whose share button was tapped, not its adapter position.
     */
    public interface OnShareDiscoverListener {
        void onShareDiscoverListener(int position);
    }

    /**
     * With no listener set, share taps on discover rows do nothing.
     */
    public void setShareDiscoverListener(OnShareDiscoverListener shareDiscoverListener) {
        this.shareDiscoverListener = shareDiscoverListener;
    }

    public interface OnShareQuestionListener {
        void onShareQuestionListener(int position);
    }

    public void setShareQuestionListener(OnShareQuestionListener questionListener) {
        this.questionListener = questionListener;
    }

    /**
     * List index of the video row allowed to start playing on its own; 0 until setPlay is called.
     */
    private int play = 0;

    /**
     * Rebinds every row so each video row checks again whether its index matches play.
     */
    public void setPlay(int play) {
        this.play = play;
        notifyDataSetChanged();
    }

    /**
     * Packs the post and video details into extras for VideoFullScreenActivity, with from set to
     * Trend, and starts it through ActivityUtils.
     */
    private void jumpFullVideo(String nickName, int userId, String videoCover, String videoUrl, String avatarUrl, String content, int commentSize, int votes, boolean isVoted, int discoverId, int voteId, String tagImage, String nickname, String flag) {
        Intent intent = new Intent(mContext, VideoFullScreenActivity.class);
        intent.putExtra("from", "Trend");
        intent.putExtra("NickName", nickName);
        intent.putExtra("UserId", userId);
        intent.putExtra("VideoCover", videoCover);
        intent.putExtra("VideoUrl", videoUrl);
        intent.putExtra("AvatarUrl", avatarUrl);
        intent.putExtra("VideoContent", content);
        intent.putExtra("VideoComments", commentSize);
        intent.putExtra("VideoVotes", votes);
        intent.putExtra("VideoIsVote", isVoted);
        intent.putExtra("DiscoverId", discoverId);
        intent.putExtra("VoteId", voteId);
        intent.putExtra("TagImage", tagImage);
        intent.putExtra("UserTag", nickname);
        intent.putExtra("Flag", flag);
        intent.putExtra("isFollowed", isVoted);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever rows are inserted or removed above
        // it.
        return position;
    }

    /*
     * 加关注
     * */
    @SuppressLint("CheckResult")
    private void setFollow(TextView tvFollow, int userId, boolean isFollow) {
        // Sends true to follow or false to unfollow under key followStatus, on the io scheduler
        // with results on the main thread.
        HashMap<String, String> map = new HashMap<>();
        map.put("followStatus", String.valueOf(isFollow));
        ApiFactory.getInstance().getApi(Api.class).follow(userId, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FollowInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(FollowInfo follow) {
                // Only code 200 counts. Any other code, and any error, which onError ignores,
                // leaves the button and the list as they were. data 0 means the user is now
                // unfollowed; any other value means followed.
                if (follow.code.equals("200")) {//200成功，other失败
                    if (follow.data == 0) {//取消关注
                        // followStatus takes the new value here, and the loop below copies it into
                        // the list.
                        followStatus = 0;
                        ToastUtils.showToast(mContext.getResources().getString(R.string.cancel_follow_success));
                        tvFollow.setText(mContext.getResources().getString(R.string.mine_follow));
                        tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                        tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
                    } else {//已关注
                        followStatus = 1;
                        ToastUtils.showToast(mContext.getResources().getString(R.string.follow_success));
                        tvFollow.setText(mContext.getResources().getString(R.string.followed));
                        tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                        tvFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_follow_btn));
                    }

                    //同步发现list里的userId的followStatus状态
                    for (int i = 0; i < mList.size(); i++) {
                        if (userId == mList.get(i).ownerId) {
                            mList.get(i).setFollowStatus(followStatus);
                            notifyItemChanged(1 + i, "follow");
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /*
     * 绑定手机
     * */
    private void bindPhone() {
        // Shows a bind-phone dialog that an outside tap does not dismiss. On success the number is
        // kept only in mPhone for this adapter, which lets later votes and comments through;
        // nothing is written to SPUtils here.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(((MainActivity) mContext).getSupportFragmentManager());
    }

    /*
     * 回复回答
     */
    private void commentAnswer(int position, int id, String ownerNickName, String finalFirst_name, String finalFirst_content) {
        // Sets up an inline reply to an answer, with comment type 2, which discoverComment does
        // not set. Without a bound phone, only the bind dialog opens.
        if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
        } else {
            controller = new CommentController(mContext);
            controller.setActivityContext((Activity) mContext);
            controller.setParentName(ownerNickName);
            controller.setCommentId(id);
            controller.setCommentType(2);
            controller.setCommentSuccessListener((nickName, content) -> {
                // On success, the item's commentList is replaced by the new reply plus, if it had
                // content, the old first entry, and both get mOwnerId as id. The notify with a
                // comment payload makes the bind code redraw the previews from the list.
                List<RecommendTrendsBean.DataBean.CommentBean> list = new ArrayList<>();
                RecommendTrendsBean.DataBean.CommentBean bean = new RecommendTrendsBean.DataBean.CommentBean();
                bean.setContent(content);
                bean.setNickname(nickName);
                bean.setId(mOwnerId);
                list.add(bean);
                if (ObjectUtils.isNotEmpty(finalFirst_content)) {
                    RecommendTrendsBean.DataBean.CommentBean bean1 = new RecommendTrendsBean.DataBean.CommentBean();
                    bean1.setContent(finalFirst_content);
                    bean1.setNickname(finalFirst_name);
                    bean1.setId(mOwnerId);
                    list.add(bean1);
                }
                mList.get(position).setCommentList(list);
                // The + 1 maps the list index to the adapter position with the header at row 0.
                notifyItemChanged(position + 1, "comment");
            });
            controller.init();
        }
    }

    /*
     *进入后再评论
     */
    private void answerQuestion(int position, int id, String title, String content, String finalFirst_name1, String finalFirst_content1, int finalFirst_id1) {
        // Needs a bound phone. Otherwise opens AnswerQuestionActivity with the question, the
        // bind-time first preview entry, the list index, and from set to home.
        if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
        } else {
            Intent intent = new Intent(mContext, AnswerQuestionActivity.class);
            intent.putExtra("question_id", id);
            intent.putExtra("question_title", title);
            intent.putExtra("question_content", content);
            intent.putExtra("first_name", finalFirst_name1);
            intent.putExtra("first_content", finalFirst_content1);
            intent.putExtra("first_id", finalFirst_id1);
            intent.putExtra("from", "home");
            intent.putExtra("position", position);
            ActivityUtils.startActivity(intent);
        }
    }

    /*
     * 进入详情页
     */
    private void jump2DetailActivity(boolean b, int finalPosition) {
        if (ObjectUtils.isEmpty(mList) && mList.size() > 0) return;
        // Discover posts open the discover detail. Questions and answers both open the question
        // detail: a question with its own id, an answer with its questionId. isScroll carries b,
        // which is true for taps on previews or content.
        switch (mList.get(finalPosition).type) {
            case TYPE_DISCOVER:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER).put("DiscoverUserID", mList.get(finalPosition).id).put("UserID", mList.get(finalPosition).ownerId).put("Votes", mList.get(finalPosition).votes).put("isScroll", b).start();
                break;
            case TYPE_QUESTION:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION).put("question_id", mList.get(finalPosition).id).put("question_user_id", mList.get(finalPosition).getOwnerId()).put("question_votes", mList.get(finalPosition).votes).put("isScroll", b).start();
                break;
            case TYPE_ANSWER:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION).put("question_id", mList.get(finalPosition).questionId).put("question_user_id", mList.get(finalPosition).getOwnerId()).put("question_votes", mList.get(finalPosition).votes).put("isScroll", b).start();
                break;
        }
    }

    public void setUserAdapter(HomeUserAdapter userAdapter) {
    }

    private void clickSoundBtn() {
        // Routes taps on the sound area of the last bound video row to the fragment; holder must
        // already be set.
        holder.viewClick.setOnClickListener(v -> mFragment.clickSoundBtn());
    }

    /**
     * Hands out the list the adapter draws from rather than a copy, so changes made through it
     * show after a notify.
     */
    List<RecommendTrendsBean.DataBean> getDataList() {
        return mList;
    }

    /**
     * Undoes the registration made in the constructor.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Rebuilds the commentList of the item at answerEvent.position from
     * the event, with the new entry first and then the old first entry when firstContent is set.
     * It then notifies that row with an answer payload; position is a list index, and the + 1
     * skips the header row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnswerEvent answerEvent) {
        List<RecommendTrendsBean.DataBean.CommentBean> list = new ArrayList<>();
        RecommendTrendsBean.DataBean.CommentBean bean = new RecommendTrendsBean.DataBean.CommentBean();
        bean.setContent(answerEvent.content);
        bean.setNickname(answerEvent.nickname);
        bean.setId(answerEvent.id);
        list.add(bean);
        if (ObjectUtils.isNotEmpty(answerEvent.firstContent)) {
            RecommendTrendsBean.DataBean.CommentBean bean1 = new RecommendTrendsBean.DataBean.CommentBean();
            bean1.setContent(answerEvent.firstContent);
            bean1.setNickname(answerEvent.firstName);
            bean1.setId(answerEvent.firstId);
            list.add(bean1);
        }
        mList.get(answerEvent.position).setCommentList(list);
        notifyItemChanged(answerEvent.position + 1, "answer");
    }
}
