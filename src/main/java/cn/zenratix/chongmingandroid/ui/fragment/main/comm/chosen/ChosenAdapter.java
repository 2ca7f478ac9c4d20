/*
 * Feeds a RecyclerView with the community recommendation list: an optional banner header at
 * adapter position 0, one row per entry of the caller's list, and an optional end-of-list footer.
 * getItemViewType picks each row's layout from its entry. A non-null topic list makes a hot-topic
 * block; otherwise documentType selects a topic, question or post row. The adapter's own
 * onBindViewHolder fills every holder, because the holders' bind methods are empty. Post rows have
 * a vote toggle that updates the screen and the shared list at once, sends the change through
 * setVote, and first asks for a phone binding when no phone is stored. Each post row also
 * schedules a check 500 ms later that calls the daily-recommend callback or shows a guide bubble,
 * depending on registerStatus and allowGuide, which the caller sets through their setters.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.chosen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.QuestionDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.bubble.component.ChosenDailyComponent;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.VSpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;
import cn.zenratix.chongmingandroid.ui.widget.view.StackAvatarLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 社区推荐item adapter
 */

public class ChosenAdapter extends BaseListAdapter {

    /**
     * Used for inflating, resources, Glide and starting activities. It is also cast to
     * MainActivity for the vote toast, the phone dialog and the guide, so the adapter must be
     * built with that activity or those casts throw ClassCastException.
     */
    private Context mContext;
    /**
     * The caller's list is held by reference, not copied, and vote taps write their new state back
     * into its entries.
     */
    private List<HomePageBean.DataBean> mList;
    /**
     * Starts hidden; only LOAD_MORE_STATE_END_SHOW adds the footer row to getItemCount.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;
    /**
     * Row types for data entries. The header uses TYPE_HEADER and the footer uses the literal 102,
     * both apart from these values.
     */
    private static final int TYPE_HOT_TOPIC = 0;
    private static final int TYPE_RECOMMEND_TOPIC = 1;
    private static final int TYPE_RECOMMEND_QUESTION = 2;
    private static final int TYPE_NORMAL = 3;
    /**
     * One list shared by every hot-topic row. setHotTopic replaces its contents on each bind, and
     * the nested topic adapter reads from it.
     */
    private List<HomePageBean.DataBean.TopicBean> mHotTopics = new ArrayList<>();
    private static final int TYPE_HEADER = 201;
    /**
     * When non-null, this view occupies adapter position 0 and shifts every data index by one.
     */
    public View mHeaderView;
    private List<String> mAvatarList = new ArrayList<>();
    /**
     * registerStatus and allowGuide are read only when a post row's delayed daily check runs, so
     * they take effect if set before that 500 ms delay ends.
     */
    private boolean registerStatus = false;
    private boolean allowGuide = false;
    /**
     * The guide currently shown, if any. showGuideView clears it before creating the next one.
     */
    private Guide guide;
    /**
     * Read from SPUtils once, in the constructor, and compared with each post's ownerId to choose
     * which profile page an avatar tap opens.
     */
    private int mOwnerId;
    /**
     * Read once in the constructor. Later it is replaced only by a successful phone binding in
     * bindPhone.
     */
    private String mPhone;
    /**
     * Refreshed from FirstUtils on every post-row bind and read later by the delayed daily check,
     * so the check sees the most recently read value.
     */
    private boolean mIsFirstGuide;
    /**
     * Matched against an entry's documentType in getItemViewType to choose the row layout.
     */
    private static final String DOCUMENT_TYPE_QUESTION = "QUESTION";
    private static final String DOCUMENT_TYPE_DISCOVER = "DISCOVER";
    private static final String DOCUMENT_TYPE_TOPIC = "TOPIC";

    /**
     * Reads the stored user id (default 0) and phone (default empty) up front. An empty phone
     * makes the first vote tap open the binding dialog instead of voting.
     */
    public ChosenAdapter(Context mContext, List<HomePageBean.DataBean> list) {
        super();
        this.mContext = mContext;
        this.mList = list;
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
    }

    /**
     * 底部刷新状态
     */
    public void onLoadMoreState(int state) {
        // Example: with a header and 10 entries, going from hidden to shown makes the count 12 and
        // inserts at 11. Going back makes the count 11 and removes at 11, the old footer slot.
        int oldState = loadMoreFooterState;
        loadMoreFooterState = state;
        // The state is stored before notifying, so getItemCount already reflects the new footer
        // state. Only END_SHOW shows the footer. Any other value is treated as removing it.
        if (state == LOAD_MORE_STATE_END_SHOW) {
            if (oldState != LOAD_MORE_STATE_END_SHOW) notifyItemInserted(getItemCount() - 1);
        } else if (oldState == LOAD_MORE_STATE_END_SHOW) {
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * Read by the delayed daily check. false routes to the daily callback and true to the guide
     * bubble.
     */
    public void setRegisterStatus(boolean status) {
        registerStatus = status;
    }

    /**
     * Only matters when registerStatus is true. Dismissing the guide sets this back to false, so
     * the bubble shows once until this is called again.
     */
    public void setAllowGuide(boolean allowGuide) {
        this.allowGuide = allowGuide;
    }

    /**
     * 添加顶部轮播图View
     */
    public void addBannerView(View headerView) {
        // The view becomes the header holder's itemView, and entry indexes shift by one from here
        // on.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        // The footer is the last adapter position and exists only in the END_SHOW state. Its type
        // 102 is also checked in onViewAttachedToWindow.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW
                && position == getItemCount() - 1) {
            return 102;
        }
        // Converts the adapter position into an index into mList.
        if (mHeaderView != null) {
            position -= 1;
        }
        // A non-null topic list wins over documentType. An entry matching none of the three type
        // strings falls back to the base class type for the shifted index.
        if (mList.get(position).getTopicBeans() != null) {
            return TYPE_HOT_TOPIC;
        } else if (mList.get(position).documentType.equals(DOCUMENT_TYPE_TOPIC)) {
            return TYPE_RECOMMEND_TOPIC;
        } else if (mList.get(position).documentType.equals(DOCUMENT_TYPE_QUESTION)) {
            return TYPE_RECOMMEND_QUESTION;
        } else if (mList.get(position).documentType.equals(DOCUMENT_TYPE_DISCOVER)) {
            return TYPE_NORMAL;
        }
        return super.getItemViewType(position);
    }

    /**
     * The count is the entries, plus one for the header when set, plus one for the footer in
     * END_SHOW. Example: 10 entries with header and footer give 12; without the header, 11; with
     * the header and no footer, 11.
     */
    public int getItemCount() {
        if (mHeaderView != null) {
            if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
                return mList.size() + (mHeaderView == null ? 0 : 1) + 1;
            } else {
                return mList.size() + (mHeaderView == null ? 0 : 1);
            }
        } else {
            if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
                return mList.size() + 1;
            } else {
                return mList.size() + (mHeaderView == null ? 0 : 1);
            }
        }
    }

    /**
     * Returns zero when no list was given.
     */
    @Override
    protected int getDataCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Runs each time a holder is attached, so the span setting follows the holder's current view
     * type.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof
                StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // In a staggered grid the header and footer span every column, while data rows take
            // one column each. Other layout managers are left alone.
            p.setFullSpan(holder.getItemViewType() == TYPE_HEADER || holder.getItemViewType() == 102);
        }
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // A view type not listed here leaves viewHolder null, and that null is returned.
        switch (viewType) {
            case TYPE_HOT_TOPIC:
                viewHolder = new HotTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_hot_topic, parent, false));
                break;
            case TYPE_RECOMMEND_TOPIC:
                viewHolder = new RecommendTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_recommend_topic, parent, false));
                break;
            case TYPE_RECOMMEND_QUESTION:
                viewHolder = new RecommendQuestionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_recommend_question, parent, false));
                break;
            case TYPE_NORMAL:
                viewHolder = new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chosen_normal, parent, false));
                break;
            case TYPE_HEADER:
                viewHolder = new HeaderViewHolder(mHeaderView);
                break;
        }
        return viewHolder;
    }

    /**
     * The footer text is set once when the holder is created, so every bind of the footer shows
     * the same string.
     */
    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View loadMoreFooterView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvFoot = loadMoreFooterView.findViewById(R.id.tv_foot);
        tvFoot.setText(mContext.getString(R.string.unable_load_more_3));
        return new LoadMoreFooterViewHolder(loadMoreFooterView);
    }

    /**
     * Fills each holder here rather than in the holders' own bind methods. Click listeners capture
     * the mList index computed at bind time, so they act on whatever entry sits at that index when
     * tapped.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int adapterPosition) {
        super.onBindViewHolder(holder, adapterPosition);
        // The header view is supplied whole by addBannerView and needs no data.
        if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        }
        // Example: with a header, adapterPosition 3 maps to mList index 2; without one it stays 3.
        final int position = mHeaderView != null ? adapterPosition - 1 : adapterPosition;
        // Placeholders shown while Glide loads, for avatars and for covers.
        RequestOptions avatarOptions = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
        RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.shape_blank);
        if (holder instanceof HotTopicViewHolder) {

            setHotTopic(position, ((HotTopicViewHolder) holder).ivBackground, ((HotTopicViewHolder) holder).rlHotTopic, ((HotTopicViewHolder) holder).recyclerHotTopic);

        } else if (holder instanceof RecommendTopicViewHolder) {
            ((RecommendTopicViewHolder) holder).tvRecommendTopic.setText(mList.get(position).topicName);
            // The topic image loads only when showPageImage exists. Without it, no load is issued
            // for this bind.
            if (mList.get(position).showPageImage != null) {
                Glide.with(mContext).load(mList.get(position).showPageImage.url).into(((RecommendTopicViewHolder) holder).ivTopicBackground);
            }
            //跳转到话题页面
            ((RecommendTopicViewHolder) holder).ivTopicBackground.setOnClickListener(v -> {
                // The tap proceeds only when ClickUtils.isFastClick returns true.
                if (!ClickUtils.isFastClick()) return;
                Intent intent = new Intent(mContext, TopicActivity.class);
                intent.putExtra("topicId", mList.get(position).id);
                mContext.startActivity(intent);
            });

        } else if (holder instanceof RecommendQuestionViewHolder) {
            ((RecommendQuestionViewHolder) holder).tvQuestionTitle.setText(mList.get(position).title);
            ((RecommendQuestionViewHolder) holder).tvNickname.setText(mList.get(position).ownerNickName);
            Glide.with(mContext).load(mList.get(position).ownerImgUrl).apply(avatarOptions).into(((RecommendQuestionViewHolder) holder).civAvatar);
            // mAvatarList is replaced with a new list on each bind, and the avatar listener reads
            // it through the reference it was given, so each row keeps its own list.
            mAvatarList = new ArrayList<>();
            // The hint text is shown only when there is at least one contributor. Contributor
            // image URLs are collected in list order for the stacked avatars.
            if (mList.get(position).getContributors() != null && mList.get(position).getContributors().size() > 0) {
                for (int i = 0; i < mList.get(position).getContributors().size(); i++) {
                    mAvatarList.add(mList.get(position).getContributors().get(i).getImgUrl());
                }
                if (mAvatarList != null && mAvatarList.size() > 0) {
                    ((RecommendQuestionViewHolder) holder).tvQuestionStr.setVisibility(View.VISIBLE);
                    setJoinTopicUsers(((RecommendQuestionViewHolder) holder).avatarLayout, mAvatarList);
                } else {
                    ((RecommendQuestionViewHolder) holder).tvQuestionStr.setVisibility(View.GONE);
                }
            } else {
                ((RecommendQuestionViewHolder) holder).tvQuestionStr.setVisibility(View.GONE);
                // With no contributors the list is empty, so setJoinTopicUsers hides every avatar
                // view in the stack.
                setJoinTopicUsers(((RecommendQuestionViewHolder) holder).avatarLayout, mAvatarList);
            }
            // A final copy so the layout listener can reach the holder's views.
            final RecommendQuestionViewHolder holderTmp = (RecommendQuestionViewHolder) holder;
            ((RecommendQuestionViewHolder) holder).rlBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run once per bind. The background is
                    // then loaded at the measured size of the question layout, which is known only
                    // after layout.
                    holderTmp.rlBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RequestOptions rOptions = new RequestOptions()
                            .override(holderTmp.rlBackground.getMeasuredWidth(),holderTmp.rlBackground.getMeasuredHeight());
                    Glide.with(mContext).load(R.drawable.bg_choice_question).apply(rOptions)
                            .into(holderTmp.ivBackground);
                }
            });
            (holder).itemView.setOnClickListener(v -> {
                // Unlike the other row taps, this one has no fast-click check before opening the
                // question.
                Intent intent = new Intent(mContext, QuestionDetailsActivity.class);
                intent.putExtra("question_id", mList.get(position).id);
                intent.putExtra("question_votes", mList.get(position).votes);
                mContext.startActivity(intent);
            });
        } else if (holder instanceof NormalViewHolder) {
            //图文类封面
            ((NormalViewHolder) holder).ivVideo.setVisibility(View.GONE);
            // Clearing first drops any cover left from the entry this holder showed before, so a
            // post without media shows no leftover image.
            Glide.with(mContext).clear(((NormalViewHolder) holder).ivCover);
            if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                ((NormalViewHolder) holder).ivVideo.setVisibility(View.GONE);
                // Both override dimensions use the width, so the request is square. A first image
                // 720 wide is requested at 720 by 720.
                coverOptions = coverOptions.override(mList.get(position).imgUrls.get(0).width, mList.get(position).imgUrls.get(0).width);
                Glide.with(mContext).load(mList.get(position).imgUrls.get(0).url).apply(coverOptions).into(((NormalViewHolder) holder).ivCover);
            }
            // Checked after the images, so when a post has both, the video cover replaces the
            // image cover and the video marker is shown.
            if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                ((NormalViewHolder) holder).ivVideo.setVisibility(View.VISIBLE);
                coverOptions = coverOptions.override(mList.get(position).videoUrls.get(0).width, mList.get(position).videoUrls.get(0).width);
                Glide.with(mContext).load(mList.get(position).videoUrls.get(0).coverUrl).apply(coverOptions).into(((NormalViewHolder) holder).ivCover);
            }
            ((NormalViewHolder) holder).tvContent.setText(mList.get(position).content);
            ((NormalViewHolder) holder).tvName.setText(mList.get(position).ownerNickName);
            Glide.with(mContext).load(mList.get(position).ownerImgUrl)
                    .apply(avatarOptions).into(((NormalViewHolder) holder).civAvatar);

            //跳转到帖子详情
            ((NormalViewHolder) holder).itemView.setOnClickListener(v -> {
                if (!ClickUtils.isFastClick()) return;
                Intent intent = new Intent(mContext, DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", mList.get(position).id);
                intent.putExtra("Votes", mList.get(position).votes);
                intent.putExtra("UserID", mList.get(position).ownerId);
                mContext.startActivity(intent);
            });
            //跳转到用户主页
            ((NormalViewHolder) holder).civAvatar.setOnClickListener(v -> {
                if (!ClickUtils.isFastClick()) return;
                // Tapping one's own avatar, matched by the user id read at construction, opens the
                // personal page. Anyone else's avatar opens their user home.
                if (mOwnerId == mList.get(position).ownerId) {
                    Intent intent = new Intent(mContext, PersonalActivity.class);
                    intent.putExtra("userId", mList.get(position).ownerId);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, UserHomeActivity.class);
                    intent.putExtra("usersID", mList.get(position).ownerId);
                    mContext.startActivity(intent);
                }
            });

            //投票数和状态放在数组中,供点击回调修改
            int[] votesNum = {mList.get(position)
                    .votes};
            // New arrays are made on every bind and seeded from the entry. Each listener therefore
            // keeps its own count and flag, and a rebind starts again from the list values.
            boolean[] voteForNum = {mList.get(position)
                    .voteFor};

            //投票初始化状态
            if (voteForNum[0]) {
                // A voted post always shows its count in the highlight color. An unvoted post
                // hides the count when it is zero.
                Glide.with(mContext).load(R.drawable.icon_list_after).into(((NormalViewHolder) holder).ivVotes);
                ((NormalViewHolder) holder).tvVotes.setText(String.valueOf(votesNum[0]));
                ((NormalViewHolder) holder).tvVotes.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF5760));
                ((NormalViewHolder) holder).tvVotes.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

            } else {
                Glide.with(mContext).load(R.drawable.icon_list_before).into(((NormalViewHolder) holder).ivVotes);
                if (votesNum[0] != 0) {
                    ((NormalViewHolder) holder).tvVotes.setText(String.valueOf(votesNum[0]));
                    ((NormalViewHolder) holder).tvVotes.setVisibility(View.VISIBLE);
                } else {
                    ((NormalViewHolder) holder).tvVotes.setVisibility(View.GONE);
                }
                ((NormalViewHolder) holder).tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
                ((NormalViewHolder) holder).tvVotes.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }


            //投票点击
            ((NormalViewHolder) holder).llVotes.setOnClickListener(v -> {
                // Without a stored phone, the tap only opens the binding dialog; no vote is sent
                // or counted.
                if (TextUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    // The screen changes and the request is sent before any server reply. A failed
                    // request only shows a toast and leaves the local state as changed.
                    if (voteForNum[0]) {
                        Glide.with(mContext).load(R.drawable.icon_list_before).into(((NormalViewHolder) holder).ivVotes);
                        ((NormalViewHolder) holder).tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
                        setVote(mList.get(position).id, false, position);
                        voteForNum[0] = false;
                        if (votesNum[0] != 0) {
                            // Example: 5 votes become 4 and stay visible; 1 vote becomes 0 and the
                            // count is hidden; a count already at 0 stays 0.
                            if (votesNum[0] - 1 != 0) {
                                votesNum[0] -= 1;
                                ((NormalViewHolder) holder).tvVotes.setText(String.valueOf(votesNum[0]));
                                ((NormalViewHolder) holder).tvVotes.setVisibility(View.VISIBLE);
                            } else {
                                votesNum[0] = 0;
                                ((NormalViewHolder) holder).tvVotes.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Voting adds one, so 0 becomes 1, the count is made visible and a success
                        // toast appears.
                        setVote(mList.get(position).id, true, position);
                        votesNum[0] = votesNum[0] + 1;
                        voteForNum[0] = true;
                        ((NormalViewHolder) holder).tvVotes.setVisibility(View.VISIBLE);

                        Glide.with(mContext).load(R.drawable.icon_list_after).into(((NormalViewHolder) holder).ivVotes);
                        ((NormalViewHolder) holder).tvVotes.setText(String.valueOf(votesNum[0]));
                        ((NormalViewHolder) holder).tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF5760));
                        VoteToast.showSuccessToast((MainActivity) mContext);
                    }
                    // Writing back to the shared list keeps the entry in step, so the next bind
                    // seeds the arrays with the new values.
                    mList.get(position).setVoteFor(voteForNum[0]);
                    mList.get(position).setVotes(votesNum[0]);
                    // The +1 turns the list index back into an adapter position, with the header
                    // in slot 0. The payload marks this as a vote-only change.
                    notifyItemChanged(position + 1, "vote");
                }
            });

            //每日推荐
            mIsFirstGuide = (boolean) FirstUtils.get(mContext, "community_fragment", true);
            // A daily pick gets an orange stroke with 6 px padding, the date view and the flash
            // marker. Other posts reset all of these, since holders are reused.
            if (mList.get(position).recommendedDaily == true) {
                ((NormalViewHolder) holder).strokeLayout.setPadding(6, 6, 6, 6);
                ((NormalViewHolder) holder).strokeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange));
                ((NormalViewHolder) holder).dateView.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).dateView.refresh();
                ((NormalViewHolder) holder).ivDailyFlash.setVisibility(View.VISIBLE);


                // Runs 500 ms later on the looper of the binding thread. Unregistered users
                // trigger the daily callback with type 2 only while the first-guide flag is true
                // and a callback is set. Registered users get the guide bubble if allowGuide is
                // still true, posted to the item view so its width is known.
                new Handler().postDelayed(() -> {
                    if (registerStatus == false) {

                        if (mIsFirstGuide && iDailyCallback != null) {
                            iDailyCallback.onShowDailyRecommend(2);
                        }
                    }
                    else if (registerStatus == true) {
                        if (allowGuide == true) {
                            ((NormalViewHolder) holder).layoutItem.post(() -> {
                                showGuideView(((NormalViewHolder) holder).layoutItem, ((NormalViewHolder) holder).itemView.getWidth());
                            });
                        }
                    }

                }, 500);
            } else {
                ((NormalViewHolder) holder).dateView.setVisibility(View.GONE);
                ((NormalViewHolder) holder).ivDailyFlash.setVisibility(View.GONE);
                ((NormalViewHolder) holder).strokeLayout.setPadding(0, 0, 0, 0);
                ((NormalViewHolder) holder).strokeLayout.setBackground(null);
                // Non-daily posts schedule only the unregistered check. Every bound post schedules
                // its own check, so the callback can be invoked once per bound post row.
                new Handler().postDelayed(() -> {
                    if (registerStatus == false) {
                        if (mIsFirstGuide && iDailyCallback != null) {
                            iDailyCallback.onShowDailyRecommend(2);
                        }
                    }
                }, 500);
            }

            if (voteForNum[0]) {
                Glide.with(mContext).load(R.drawable.icon_list_after).into(((NormalViewHolder) holder).ivVotes);
                ((NormalViewHolder) holder).tvVotes.setText(String.valueOf(votesNum[0]));
                ((NormalViewHolder) holder).tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_FF5760));
            } else {
                Glide.with(mContext).load(R.drawable.icon_list_before).into(((NormalViewHolder) holder).ivVotes);
                if (votesNum[0] != 0) {
                    ((NormalViewHolder) holder).tvVotes.setText(String.valueOf(votesNum[0]));
                    ((NormalViewHolder) holder).tvVotes.setVisibility(View.VISIBLE);
                } else {
                    ((NormalViewHolder) holder).tvVotes.setVisibility(View.GONE);
                }
                ((NormalViewHolder) holder).tvVotes.setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));
            }

        }


    }

    /**
     * Rebuilds the nested topic list of a hot-topic row on each bind. It sets a vertical layout
     * manager and a spacing decoration, attaches a fresh adapter over mHotTopics, copies in this
     * entry's topics, and loads the background once the block is laid out.
     */
    private void setHotTopic(int position, ImageView topicBackground, RelativeLayout headRecommend, RecyclerView recycler_topic) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_topic.setLayoutManager(linearLayoutManager);
        // A decoration is added only when none sits at index 0, so rebinding the same holder does
        // not stack spacing.
        if (recycler_topic.getItemDecorationCount() > 0) {
            if (recycler_topic.getItemDecorationAt(0) == null)
                recycler_topic.addItemDecoration(new VSpaceItemDecoration(0, 16));
        } else {
            recycler_topic.addItemDecoration(new VSpaceItemDecoration(0, 16));
        }
        // An anonymous adapter whose rows are TopicViewHolder. Its count follows mHotTopics, which
        // is filled after the adapter is attached.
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
        recycler_topic.setAdapter(adapter);
        // Replaces the shared list with this entry's topics. The notifyDataSetChanged below makes
        // the new adapter show them.
        mHotTopics.clear();
        mHotTopics.addAll(mList.get(position).getTopicBeans());
        // Uses the same once-only layout pattern as the question background: the image is sized to
        // the block's measured width and height.
        headRecommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headRecommend.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RequestOptions rOptions = new RequestOptions()
                        .override(headRecommend.getMeasuredWidth(), headRecommend.getMeasuredHeight());
                Glide.with(mContext).load(R.drawable.bg_choice_hot).apply(rOptions).into(topicBackground);
            }
        });

        adapter.notifyDataSetChanged();


    }

    /**
     * 设置参与讨论用户列表
     */
    private void setJoinTopicUsers(StackAvatarLayout avatarLayout, List<String> images) {
        // The callback receives the stack's avatar views and fills them from the URL list in
        // reverse. Views beyond the available URLs are hidden.
        avatarLayout.setAvatarListListener(new StackAvatarLayout.ShowAvatarListener() {
            @Override
            public void showImageView(List<CircleImageView> imageViews) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar);
                int listSize = imageViews.size();
                int usersListSize = images.size();
                for (int i = 0; i < listSize; i++) {
                    // index counts the views left without a URL. View i, when shown, gets URL
                    // listSize - 1 - i. Example: 5 views and 3 URLs give index 2, so views 0 and 1
                    // are hidden and views 2, 3 and 4 get URLs 2, 1 and 0. With 8 URLs and 5
                    // views, index is -3, so every view is shown and URLs 5 to 7 are not used.
                    int index = listSize - usersListSize;
                    if (i >= index) {
                        Glide.with(mContext)
                                .load(images.get(usersListSize - (i - index) - 1))
                                .apply(options)
                                .into(imageViews.get(i));
                        imageViews.get(i).setVisibility(View.VISIBLE);
                    } else {
                        imageViews.get(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 发现投票
     *
     * @param status   投票状态 (true,false)
     */
    private void setVote(int Id, boolean status, int position) {
        // Sends the vote state for the given post id as the string true or false under the key
        // state. The request runs on an IO thread and its result is handled on the main thread.
        // Success is only logged, errors show a toast with the text from RxExceptionUtil, and the
        // Disposable is not kept.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(status));
        ApiFactory.getInstance()
                .getApi(Api.class)
                .discoverVote(Id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        LogUtils.d("-----------Vote success-----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCustomToast(
                                mContext,
                                RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 未绑定手机弹窗
     */
    private void bindPhone() {
        // The success listener stores the new phone only in mPhone, so later vote taps in this
        // adapter go straight to voting.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(((MainActivity) mContext).getSupportFragmentManager());
    }


    /**
     * An inner class rather than a static one, so it can read mHotTopics and mContext. Its
     * position indexes mHotTopics.
     */
    class TopicViewHolder extends BaseViewHolder {
        private TextView tvItemTopic;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemTopic = itemView.findViewById(R.id.tv_item_topic);
        }

        @Override
        public void onBindViewHolder(int position) {
            tvItemTopic.setText(mHotTopics.get(position).name);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // The parent's click handling runs first, and the topic opens only when
            // ClickUtils.isFastClick returns true.
            if (!ClickUtils.isFastClick()) return;
            Intent intent = new Intent(mContext, TopicActivity.class);
            intent.putExtra("topicId", mHotTopics.get(position).id);
            mContext.startActivity(intent);
        }
    }

    // 热门话题精选
    static class HotTopicViewHolder extends BaseViewHolder {

        /**
         * These views are filled by ChosenAdapter.onBindViewHolder and setHotTopic; the holder's
         * own bind does nothing.
         */
        ImageView ivBackground;
        RelativeLayout rlHotTopic;
        RecyclerView recyclerHotTopic;

        public HotTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBackground = itemView.findViewById(R.id.iv_background);
            rlHotTopic = itemView.findViewById(R.id.rl_head_recommend);
            recyclerHotTopic = itemView.findViewById(R.id.recycler_topic);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    // 推荐话题
    static class RecommendTopicViewHolder extends BaseViewHolder {

        /**
         * The background image is also the tap target that opens the topic.
         */
        TextView tvRecommendTopic;
        ImageView ivTopicBackground;

        public RecommendTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRecommendTopic = itemView.findViewById(R.id.tv_choice_topic);
            ivTopicBackground = itemView.findViewById(R.id.iv_bg_topic);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    //人气问答精选item
    static class RecommendQuestionViewHolder extends BaseViewHolder {

        /**
         * Holds the title, the poster's avatar and name, the contributor avatar stack with its
         * hint text, and the background layout whose measured size sizes the background image.
         */
        TextView tvQuestionTitle;
        StackAvatarLayout avatarLayout;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvQuestionStr;
        RelativeLayout rlBackground;
        ImageView ivBackground;

        public RecommendQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestionTitle = itemView.findViewById(R.id.tv_question_content);
            avatarLayout = itemView.findViewById(R.id.sal_avatars);
            civAvatar = itemView.findViewById(R.id.civ_choice_question_avatar);
            tvNickname = itemView.findViewById(R.id.tv_choice_question_name);
            tvQuestionStr = itemView.findViewById(R.id.tv_question_str);
            rlBackground = itemView.findViewById(R.id.rl_question_bg);
            ivBackground = itemView.findViewById(R.id.iv_question_bg);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    static class NormalViewHolder extends BaseViewHolder {

        /**
         * layoutItem is the guide's target. strokeLayout, dateView and ivDailyFlash mark a daily
         * pick. llVotes takes vote taps, and ivVotes and tvVotes show the vote state.
         */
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

        public NormalViewHolder(@NonNull View itemView) {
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


        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * Wraps the banner view given to addBannerView; there is nothing to bind.
     */
    private static class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * The footer row is marked non-recyclable when bound. Its click override skips the parent's
     * handling, so taps on it do nothing.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    }

    /**
     * 显示每日推荐引导气泡
     */
    private void showGuideView(View mView, int bubbleWidth) {
        // Builds a guide that highlights mView, with the ChosenDailyComponent bubble at
        // bubbleWidth. Any earlier guide is cleared first so only one is shown. Dismissing it sets
        // allowGuide to false, so later binds do not show it again until setAllowGuide(true).
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mView)
                .setAlpha(102)
                .setHighTargetCorner(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }
                    @Override
                    public void onDismiss() {
                        allowGuide = false;
                    }
                });
        ChosenDailyComponent component = new ChosenDailyComponent();
        component.setBubbleWidth(bubbleWidth);
        builder.addComponent(component);
        if (guide != null) {
            guide.clear();
        }
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((MainActivity) mContext);
    }

    /**
     * Ids are the adapter positions, so an entry's id changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    ///////////////////////////////////////////////////////////////////////////
    // DailyRecommend回调
    ///////////////////////////////////////////////////////////////////////////
    private IDailyCallback iDailyCallback;

    /**
     * Optional. When it is null, the delayed daily check does nothing for unregistered users.
     */
    public void setDailyCallback(IDailyCallback iDailyCallback) {
        this.iDailyCallback = iDailyCallback;
    }

    /**
     * Called with type 2 by the delayed daily check, the only value passed in this adapter.
     */
    public interface IDailyCallback {
        void onShowDailyRecommend(int mType);
    }
}
