/*
 * Shows a two-column staggered feed of recommended posts, topic cards and questions for one plate,
 * paged from the channel-tab API, with an optional header listing hot topics. init reads the saved
 * user id and phone and the fragment arguments, wires pull-to-refresh and load-more to getData,
 * and builds the adapter; one second later it requests the feed and the topic list. getData and
 * the vote handler share mList, whose items the adapter binds by position. mCurrentPager is bumped
 * on every request, so a value of 2 when a response arrives marks a first-page load. Refreshes are
 * refused within five seconds of the last feed response, and the feed, topic and timer
 * subscriptions are cleared in onDestroyView.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.ChannelTabBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.VSpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.StackAvatarLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.FirstRecommendUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 内容 - 筛选 - 推荐
 */
public class AdvertiseChildRecommendFragment extends BaseFragment {
    @BindView(R.id.recycler_advertise_recommend)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;

    /**
     * Feed adapter whose data count is mList's size; getTopicList adds the hot-topic header view
     * to it once topics arrive.
     */
    private BaseListAdapter mChildAdapter;
    /**
     * Set from outside through setScrollItemPositionListener; the scroll listener in initRecycler
     * null-checks it before each call.
     */
    private OnScrollItemPositionListener scrollItemPositionListener;

    /**
     * Minimum gap in milliseconds between lastClickTime and a new refresh, checked by
     * isFastRefresh.
     */
    private static final int MIN_REFRESH_TIME = 5000;
    /**
     * Despite the name, this holds the time of the last feed response (or of the initial
     * one-second timer), not of a click.
     */
    private long lastClickTime;
    /**
     * Next page index to request; each request passes the current value and then increments it, so
     * after a refresh starts at 1 the field reads 2 while that first page is in flight.
     */
    private int mCurrentPager = 1;
    /**
     * The "CAT" default is replaced in init by the "channel" argument.
     */
    private String channel = "CAT";//频道信息
    private int mPlateId;//板块信息
    private String plateCode;//板块信息
    /**
     * Feed items in display order; first-page responses clear it, later pages append, and vote
     * taps write the new counts back into its items.
     */
    private List<ChannelTabBean.DataBean> mList;
    /**
     * Logged-in user's id from SPUtils, 0 when absent; an avatar tap compares it with the post
     * owner to choose the own-profile or other-user screen.
     */
    private int mOwnerId;
    /**
     * Saved phone number; when empty, tapping the vote area opens the bind-phone dialog instead of
     * voting.
     */
    private String mPhone;
    /**
     * Holds the feed, topic-list and startup-timer subscriptions so onDestroyView can dispose them
     * together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Blank-state image and container, shown only when a successful response leaves mList empty.
     */
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.layout_blank)
    RelativeLayout rlBlank;

    /**
     * Callback for the host, fired from initRecycler's scroll listener when item 10 is the last
     * visible one in either column.
     */
    public interface OnScrollItemPositionListener {
        public void onScrollItemPosition(int pos);
    }

    /**
     * The three argument keys written here are the ones init reads back with getString/getInt.
     */
    public static AdvertiseChildRecommendFragment newInstance(String channel, int id,String code) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putInt("PlateId", id);
        args.putString("PlateCode",code);
        AdvertiseChildRecommendFragment fragment = new AdvertiseChildRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_advertise_child_recommend;
    }

    /**
     * Order matters here: arguments and listeners are set up before initRecycler creates the
     * adapter, and autoRefresh is called only after the adapter exists.
     */
    @Override
    public void init() {
        // SPUtils.get returns the stored object, cast here to int and String; the defaults 0 and
        // "" stand for no logged-in user and no bound phone.
        mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);
        mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        mList = new ArrayList<>();
        channel = getArguments().getString("channel");
        mPlateId = getArguments().getInt("PlateId");
        plateCode = getArguments().getString("PlateCode");
        // A pull is accepted only when isFastRefresh reports at least MIN_REFRESH_TIME since
        // lastClickTime; otherwise a toast shows and the header closes at once. Example: a
        // response stamped at 10,000 ms and a pull at 13,000 ms give 3,000 < 5,000, so the pull is
        // refused.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isFastRefresh()) {
                mCurrentPager = 1;
                // Resets to page 1 and sends it; the post-increment leaves mCurrentPager at 2,
                // which getData's onNext reads as a first-page load.
                getData(channel, mCurrentPager++, mPlateId);

            } else {
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                refreshLayout.finishRefresh();
            }
        });
        // Load-more sends the current page and advances the counter; there is no time gate here,
        // unlike refresh.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(channel, mCurrentPager++, mPlateId));
        mClassicsHeader.isAutoRefreshAnim(true);

        initRecycler();
        // Starts the header refresh animation programmatically, which runs the refresh listener
        // above once the animation triggers.
        mRefreshLayout.autoRefresh(400, 300, 1, true);


        // After a one-second timer, onComplete stamps lastClickTime and requests the page in
        // mCurrentPager together with the hot topics; the disposable is kept so the timer is
        // dropped if the view is destroyed first.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                lastClickTime = System.currentTimeMillis();
                getData(channel, mCurrentPager++, mPlateId);

                getTopicList(channel, plateCode);
            }
        });
    }

    /**
     * Two vertical spans with GAP_HANDLING_NONE, so the layout manager does not move items between
     * columns to close gaps on its own.
     */
    private void initRecycler() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        int space = 6;
        // Six units of spacing between items across two columns.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(space, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With automatic gap handling off, span assignments are recomputed whenever
                // scrolling changes state, letting items be re-laid across the two columns.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Anonymous adapter bound to mList; normal items inflate item_featured and the footer
        // inflates item_load_more_end_text with the "cannot load more" text.
        mChildAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                // Returns 0 when mList is null.
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_featured, parent, false);
                return new NormalViewHolder(view);
            }

            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
                ((TextView) view.findViewById(R.id.tv_foot)).setText(mContext.getString(R.string.unable_load_more_3));
                return new LoadMoreFooterViewHolder(view);
            }


        };
        // At this point mList was just created empty, so the check removes nothing; it does its
        // work when getData calls it after a first page.
        firstRecommendCheck();
        mRecyclerView.setAdapter(mChildAdapter);
        // Reads both columns' last visible positions on every scroll and notifies the listener
        // only when one of them is exactly 10, so the callback can fire repeatedly while item 10
        // stays last visible.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager laytoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
                // The array passed in is filled by the layout manager with one last-visible
                // position per span, two here.
                int positions[] = laytoutManager.findLastVisibleItemPositions(new int[]{0, 1});
                int lastVisibleItem;
                if (positions[0] == 10 || positions[1] == 10) {
                    lastVisibleItem = 10;
                    if (scrollItemPositionListener != null) {
                        scrollItemPositionListener.onScrollItemPosition(lastVisibleItem);

                    }
                }

            }
        });

    }

    /**
     * Sets up the hot-topic header after getTopicList inflates it: a vertical list of topic names
     * backed by hotTopicBeans, plus a background image sized to the header.
     */
    private void initHeader(View mHeader) {

        RecyclerView recyclerView = mHeader.findViewById(R.id.recycler_topic);
        rlHeadRecommend = mHeader.findViewById(R.id.rl_head_recommend);
        ivBackground = mHeader.findViewById(R.id.iv_background);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new VSpaceItemDecoration(0, 16));
        topicAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return hotTopicBeans == null ? 0 : hotTopicBeans.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                // Inflated with a null parent, so layout params in the item's root are not applied
                // from the RecyclerView.
                View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.item_topic_recommend, null);
                return new TopicViewHolder(view);
            }
        };
        recyclerView.setAdapter(topicAdapter);
        //监听布局高度
        rlHeadRecommend.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The listener stays registered, so on every global layout pass the background is
            // loaded again at the header's current measured width and height.
            RequestOptions options = new RequestOptions()
                    .override(rlHeadRecommend.getMeasuredWidth(), rlHeadRecommend.getMeasuredHeight());

            Glide.with(getMyActivity()).load(R.drawable.bg_choice_hot).apply(options).into(ivBackground);
        });
    }

    /**
     * Created in initHeader; null until the first successful topic response.
     */
    private BaseListAdapter topicAdapter;

    private RelativeLayout rlHeadRecommend;
    private ImageView ivBackground;

    /**
     * One hot-topic row: shows the topic name and opens TopicActivity with its id, ignoring taps
     * that ClickUtils.isFastClick rejects.
     */
    class TopicViewHolder extends BaseViewHolder {
        private TextView tvItemTopic;

        public TopicViewHolder(@NonNull View view) {
            super(view);
            tvItemTopic = view.findViewById(R.id.tv_item_topic);
        }

        @Override
        public void onBindViewHolder(int position) {
            tvItemTopic.setText(hotTopicBeans.get(position).name);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (!ClickUtils.isFastClick()) return;
            Intent intent = new Intent(getMyActivity(), TopicActivity.class);
            intent.putExtra("topicId", hotTopicBeans.get(position).id);
            startActivity(intent);
        }
    }

    /**
     * Hot topics from the latest successful response; besides feeding the header list, its
     * emptiness tells NormalViewHolder.onItemClick whether adapter positions are shifted by the
     * header.
     */
    private ArrayList<HotTopicBean.DataBean> hotTopicBeans = new ArrayList<>();

    /**
     * 获取热门话题
     */
    private void getTopicList(String branch, String plateCode) {
        // Fetches hot topics for the given branch and plate code on an io thread and handles the
        // result on the main thread; only a "200" code with a non-empty list adds the header.
        ApiFactory.getInstance().getApi(Api.class)
                .getHotTopicClassify(branch, plateCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<HotTopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HotTopicBean hotTopicRec) {
                        // A null body leaves the current topics untouched; any other response
                        // first clears them.
                        if (hotTopicRec == null) return;
                        hotTopicBeans.clear();
                        // Comparing as "200".equals would be needed for a null code to skip rather
                        // than throw; here code is dereferenced directly.
                        if (hotTopicRec.code.equals("200") && hotTopicRec.data != null && hotTopicRec.data.size() != 0) {
                            hotTopicBeans.addAll(hotTopicRec.data);
                            // The header is inflated against mRefreshLayout for layout params but
                            // not attached to it; the adapter becomes its parent.
                            View header = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_recommend, mRefreshLayout, false);
                            mChildAdapter.addHeaderView(header);
                            initHeader(header);
                            topicAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and surfaced as a generic no-network toast; the
                        // header is not added.
                        Log.e("AdvertiseChildRecommend", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Holds all three item layouts of item_featured; onBindViewHolder shows the one matching the
     * item's document type and hides the others.
     */
    class NormalViewHolder extends BaseViewHolder {
        ConstraintLayout layoutNormal;
        ConstraintLayout layoutTopic;
        ConstraintLayout layoutQuestion;

        ImageView ivCover;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        ImageView ivVotes;
        LinearLayout ll_votes;
        ImageView ivVideo;
        RelativeLayout rlContent;

        ImageView bgTopic;

        TextView tvChoiceTopic;
        LinearLayout llTopic;

        TextView tvQuestionContent;
        StackAvatarLayout stackAvatarLayout;
        TextView tvQuestionName;
        CircleImageView civQuestionAvatar;
        DailyDateView dateView;
        ImageView ivDailyFlash;
        View view;

        public NormalViewHolder(@NonNull View view) {
            super(view);
            layoutNormal = view.findViewById(R.id.layout_featured_normal);
            layoutTopic = view.findViewById(R.id.layout_featured_topic);
            layoutQuestion = view.findViewById(R.id.layout_featured_question);
            ivCover = view.findViewById(R.id.iv_find_cover);
            tvContent = view.findViewById(R.id.tv_find_content);
            civAvatar = view.findViewById(R.id.civ_find_avatar);
            tvNickname = view.findViewById(R.id.tv_find_nickname);
            tvLike = view.findViewById(R.id.tv_find_like);
            ivVotes = view.findViewById(R.id.iv_votes);
            ll_votes = view.findViewById(R.id.ll_votes);
            ivVideo = view.findViewById(R.id.iv_video);
            rlContent = view.findViewById(R.id.rl_content);
            bgTopic = view.findViewById(R.id.iv_bg_topic);
            tvChoiceTopic = view.findViewById(R.id.tv_choice_topic);
            llTopic = view.findViewById(R.id.llTopic);
            tvQuestionContent = view.findViewById(R.id.tv_question_content);
            stackAvatarLayout = view.findViewById(R.id.sal_avatars);
            tvQuestionName = view.findViewById(R.id.tv_choice_question_name);
            civQuestionAvatar = view.findViewById(R.id.civ_choice_question_avatar);
            dateView = view.findViewById(R.id.view_daily_date);
            ivDailyFlash = view.findViewById(R.id.iv_daily_flash);

            this.view = view;
        }

        /**
         * Branches on getDocumentType: "DISCOVER" binds author, text, votes and daily badge;
         * "TOPIC" binds the topic card; "QUESTION" binds title and asker. Any other type changes
         * no layout visibility. The cover image is bound for every type afterwards.
         */
        @Override
        public void onBindViewHolder(int position) {
            if (mList.get(position).getDocumentType().equals("DISCOVER")) {
                layoutNormal.setVisibility(View.VISIBLE);

                layoutTopic.setVisibility(View.GONE);
                layoutQuestion.setVisibility(View.GONE);
                ivVideo.setVisibility(View.GONE);
                rlContent.setVisibility(View.VISIBLE);
                tvNickname.setText(mList.get(position).getOwnerNickName());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar);
                Glide.with(getMyActivity()).load(mList.get(position).getOwnerImgUrl()).apply(options).into(civAvatar);

                tvContent.setText(mList.get(position).getContent());
                // Opens PersonalActivity under the "userId" key when the owner is the logged-in
                // user, otherwise UserHomeActivity under "usersID".
                civAvatar.setOnClickListener(v -> {
                    if (!ClickUtils.isFastClick()) return;
                    if (mOwnerId == mList.get(position).getOwnerId()) {
                        Intent intent = new Intent(getMyActivity(), PersonalActivity.class);
                        intent.putExtra("userId", mList.get(position).getOwnerId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getMyActivity(), UserHomeActivity.class);
                        intent.putExtra("usersID", mList.get(position).getOwnerId());
                        startActivity(intent);

                    }
                });
                // One-element arrays let the click lambda below change the count and state
                // captured at bind time.
                final int[] votes = {mList.get(position).getVotes()};
                final boolean[] voteFor = {mList.get(position).isVoteFor()};
                // Voted items show the red count in medium weight even when the count is 0;
                // unvoted items hide the count when it is 0.
                if (voteFor[0]) {
                    Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                    tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                } else {
                    Glide.with(getMyActivity()).load(R.drawable.ic_list_dislike).into(ivVotes);
                    if (votes[0] != 0) {
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setVisibility(View.VISIBLE);
                    } else {
                        tvLike.setVisibility(View.GONE);
                    }
                    tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                    tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                }

                // Vote taps skip the fast-click check; without a saved phone they open the
                // bind-phone dialog and change nothing.
                ll_votes.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(mPhone)) {
                        bindPhone();
                    } else {
                        if (voteFor[0]) {
                            // The server call in setVote is fired before the local update, and the
                            // UI changes right away without waiting for its result.
                            setVote(mList.get(position).getId(), false);
                            Glide.with(getMyActivity()).load(R.drawable.ic_discover_like).into(ivVotes);
                            if (votes[0] != 0) {
                                // Un-voting never goes below zero: from 3 the count becomes 2 and
                                // stays visible; from 1 it becomes 0 and the count is hidden; from
                                // 0 it is left as is.
                                if (votes[0] - 1 != 0) {
                                    votes[0]--;
                                    tvLike.setText(String.valueOf(votes[0]));
                                    tvLike.setVisibility(View.VISIBLE);
                                } else {
                                    votes[0] = 0;
                                    tvLike.setVisibility(View.GONE);
                                }
                            }
                            tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                            voteFor[0] = false;
                            tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                        } else {
                            // Voting adds one, always shows the count, and shows VoteToast.
                            votes[0]++;
                            tvLike.setVisibility(View.VISIBLE);
                            setVote(mList.get(position).getId(), true);
                            Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                            tvLike.setText(String.valueOf(votes[0]));
                            tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                            voteFor[0] = true;
                            VoteToast.showSuccessToast(getMyActivity());
                            tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        }
                        // Writing the new count and state back into the item keeps them when the
                        // row is rebound or reused.
                        mList.get(position).setVotes(votes[0]);
                        mList.get(position).setVoteFor(voteFor[0]);
                        // Notifies adapter position position+1 with the "advertise" payload, the
                        // same one-row offset onItemClick removes when topics are loaded.
                        mChildAdapter.notifyItemChanged(position+1,"advertise");
                    }

                });

                // Daily-recommended posts get a 5-unit padding, an orange stroke background, the
                // date view and the flash icon; others reset padding and background so reused rows
                // lose the badge.
                if (mList.get(position).isRecommendedDaily()) {
                    layoutNormal.setPadding(5, 5, 5, 5);
                    layoutNormal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange));
                    dateView.setVisibility(View.VISIBLE);
                    dateView.refresh();
                    ivDailyFlash.setVisibility(View.VISIBLE);
                } else {
                    layoutNormal.setPadding(0, 0, 0, 0);
                    layoutNormal.setBackground(null);
                    dateView.setVisibility(View.GONE);
                    ivDailyFlash.setVisibility(View.GONE);
                }
            } else if (mList.get(position).getDocumentType().equals("TOPIC")) {
                // Topic cards open TopicActivity with the item's own id; the background image is
                // loaded only when showPageImage is present.
                layoutTopic.setVisibility(View.VISIBLE);
                layoutQuestion.setVisibility(View.GONE);
                layoutNormal.setVisibility(View.GONE);
                tvChoiceTopic.setText(mList.get(position).topicName);
                llTopic.setOnClickListener(v -> {
                    if (!ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(getMyActivity(), TopicActivity.class);
                    intent.putExtra("topicId", mList.get(position).getId());
                    startActivity(intent);
                });
                if (mList.get(position).showPageImage != null) {
                    Glide.with(getMyActivity()).load(mList.get(position).showPageImage.url).into(bgTopic);
                }
            } else if (mList.get(position).getDocumentType().equals("QUESTION")) {
                // Question cards show the title and asker's name and avatar; the avatar falls back
                // to the default placeholder while loading.
                layoutQuestion.setVisibility(View.VISIBLE);
                layoutNormal.setVisibility(View.GONE);
                layoutTopic.setVisibility(View.GONE);
                tvQuestionContent.setText(mList.get(position).title);
                tvQuestionName.setText(mList.get(position).getOwnerNickName());
                Glide.with(getMyActivity()).load(mList.get(position).getOwnerImgUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar)).into(civQuestionAvatar);
            }
            // The video marker is hidden by default and shown again only in the video branch
            // below.
            ivVideo.setVisibility(View.GONE);

            // When an item has neither images nor videos, ivCover receives no new load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);
            // Images take priority over video: the first image is used whenever the list is
            // non-empty.
            if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() > 0) {
                ivVideo.setVisibility(View.GONE);
                // The cover is requested at the first image's width and height, as the video branch
                // below uses the video's.
                options.override(mList.get(position).getImgUrls().get(0).getWidth(),
                        mList.get(position).getImgUrls().get(0).getHeight());
                Glide.with(getMyActivity()).load(mList.get(position).getImgUrls().get(0).getUrl()).apply(options).into(ivCover);
            } else if (mList.get(position).getVideoUrls() != null && mList.get(position).getVideoUrls().size() > 0) {
                // The cover is the first video's coverUrl at that video's size, and the play
                // marker is shown.
                ivVideo.setVisibility(View.VISIBLE);
                options.override(mList.get(position).getVideoUrls().get(0).width,
                        mList.get(position).getVideoUrls().get(0).height);
                Glide.with(getMyActivity()).load(mList.get(position).getVideoUrls().get(0).coverUrl).apply(options).into(ivCover);
            }
        }

        /**
         * Opens DiscoverDetailsActivity only for "DISCOVER" items, passing id, votes and owner id;
         * other types rely on their own click listeners.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (!ClickUtils.isFastClick()) return;
            // With topics loaded the header occupies adapter position 0, so the data index is
            // position - 1; without topics the position is used directly.
            if (hotTopicBeans != null && hotTopicBeans.size() > 0) {
                if (mList.get(position - 1).getDocumentType().equals("DISCOVER")) {
                    Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                    intent.putExtra("DiscoverUserID", mList.get(position - 1).getId());
                    intent.putExtra("Votes", mList.get(position - 1).getVotes());
                    intent.putExtra("UserID", mList.get(position - 1).getOwnerId());
                    startActivity(intent);
                }

            } else {
                if (mList.get(position).getDocumentType().equals("DISCOVER")) {
                    Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                    intent.putExtra("DiscoverUserID", mList.get(position).getId());
                    intent.putExtra("Votes", mList.get(position).getVotes());
                    intent.putExtra("UserID", mList.get(position).getOwnerId());
                    startActivity(intent);
                }
            }


        }
    }

    /**
     * Sends the vote state as the string "true" or "false" under the "state" key; success only
     * logs, and failures show a toast from RxExceptionUtil's message.
     */
    private void setVote(int id, boolean state) {
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf(boolean) produces exactly "true" or "false".
        map.put("state", String.valueOf(state));
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(id, map)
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
                        ToastUtils.showCustomToast(getActivity(), RxExceptionUtil.exceptionHandler(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取筛选推荐列表
     *
     * @param branch 频道
     */
    private void getData(String branch, int pageIndex, int plate) {

        // The request reads its channel from ChannelInstance and sends the fixed list type
        // "RECOMMENDED", the plate id, and 0 with the page index.
        ApiFactory.getInstance().getApi(Api.class)
                .getChannelTab(ChannelInstance.getInstance().getChannel(), pageIndex,
                        "RECOMMENDED", plate, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelTabBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ChannelTabBean channelTabBean) {
                        // Every response, successful or not, resets the five-second refresh
                        // window.
                        lastClickTime = System.currentTimeMillis();
                        // Stops when the refresh layout is no longer available, as after the view
                        // is torn down.
                        if (ObjectUtils.isEmpty(mRefreshLayout)) return;
                        // mCurrentPager is 2 only right after a page-1 request, so this branch
                        // clears old items and closes the refresh header; any later page closes
                        // the load-more footer.
                        if (mCurrentPager == 2) {
                            mList.clear();
                            if (mRefreshLayout != null)
                                mRefreshLayout.finishRefresh();
                        } else {
                            if (mRefreshLayout != null)
                                mRefreshLayout.finishLoadMore();

                        }
                        // The refresh/load-more indicators are already closed above, so returning
                        // here leaves no spinner running.
                        if (channelTabBean == null || mChildAdapter == null || mRefreshLayout == null)
                            return;
                        // Only a "200" code with non-null data updates the list; any other code
                        // leaves mList and the blank view as they were.
                        if (channelTabBean.getCode().equals("200")) {
                            if (channelTabBean.getData() != null) {
                                mList.addAll(channelTabBean.getData());

                                // The daily-pinned filter runs only on the first page, after its
                                // items are added.
                                if (mCurrentPager == 2 ){
                                        firstRecommendCheck();
                                }
                                // An empty page ends paging. The footer gets END_SHOW if earlier
                                // items exist, or END_HIDE if the list is empty. Load-more is
                                // switched off 300 ms later. The delay lets the finishLoadMore call
                                // above settle first.
                                if (channelTabBean.getData() == null || channelTabBean.getData().size() == 0) {
                                    if (mList.size() > 0) {
                                        mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                    } else {
                                        mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                    }
                                    if (ObjectUtils.isNotEmpty(mRefreshLayout))
                                        mRefreshLayout.postDelayed(() -> {
                                            if (ObjectUtils.isNotEmpty(mRefreshLayout))
                                                mRefreshLayout.setEnableLoadMore(false);

                                        }, 300);
                                } else {
                                    if (ObjectUtils.isNotEmpty(mRefreshLayout))
                                        mRefreshLayout.setEnableLoadMore(true);

                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                // A full data-set change is used because a first page may have
                                // cleared the list.
                                mChildAdapter.notifyDataSetChanged();
                                // Shows the blank view for an empty list and picks its picture at
                                // random.
                                if (mList == null || mList.size() == 0) {
                                    rlBlank.setVisibility(View.VISIBLE);
                                    // r is an integer from 1 to 9; odd values (5 of 9) show the
                                    // cat and even values the dog. Example: Math.random() = 0.42
                                    // gives d = 4.78, r = 4, so the dog image loads.
                                    double d = Math.random() * 9 + 1;//1 到 10 之间的随机数
                                    int r = (int) d;
                                    if (r % 2 == 1) {
                                        Glide.with(getMyActivity()).load(R.drawable.ic_blank_cat).into(ivBlank);
                                    } else {
                                        Glide.with(getMyActivity()).load(R.drawable.ic_blank_dog).into(ivBlank);
                                    }
                                } else {
                                    if (ObjectUtils.isNotEmpty(rlBlank))
                                        rlBlank.setVisibility(View.GONE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AdvertiseChildRecommend", e.toString());
                        // Both indicators are closed with failure, since it is not tracked which
                        // one started this request.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showToast(getResources().getString(R.string.no_network));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 绑定手机
     */
    private void bindPhone() {
        // The dialog cannot be dismissed by tapping outside; on success the new phone is held in
        // mPhone so the next vote tap goes through.
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(phone -> {
            mPhone = phone;
        }).setOutCancel(false).show(getChildFragmentManager());

    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    /**
     * Called by the host: jumps to the top, then starts an animated refresh if the five-second
     * window has passed, otherwise shows the too-fast toast.
     */
    public void refreshFromFragment() {
        if (ObjectUtils.isEmpty(mRecyclerView)) return;
        // Scrolling happens before the refresh so the header animation is visible at the top of
        // the list.
        mRecyclerView.scrollToPosition(0);
        //双重保证，显示返回顶部动画后再刷新
        if (mClassicsHeader != null)
            mClassicsHeader.isAutoRefreshAnim(true);
        if (isFastRefresh()) {
            if (mRefreshLayout != null) {
                // Unlike init's call, the last argument is false here.
                mRefreshLayout.autoRefresh(400, 300, 1, false);
            }

        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            mRefreshLayout.finishRefresh();
        }


    }

    /**
     * True when at least MIN_REFRESH_TIME ms have passed since lastClickTime, meaning a refresh
     * may proceed; with lastClickTime still 0 it is true.
     */
    private boolean isFastRefresh() {
        return (System.currentTimeMillis() - lastClickTime) >= MIN_REFRESH_TIME;
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is released stops pending responses from touching the
        // destroyed views.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * 每天第一次应该刷出置顶贴
     */
    private void firstRecommendCheck() {
        // Unless FirstRecommendUtils.isTodayZC reports true, every daily-recommended item is
        // removed from mList; the iterator's remove avoids a ConcurrentModificationException while
        // looping.
        if (mList.size() > 0 && !FirstRecommendUtils.isTodayZC(mContext)) {
            for (Iterator<ChannelTabBean.DataBean> iterator = mList.iterator(); iterator.hasNext(); ) {
                ChannelTabBean.DataBean bean = iterator.next();
                if (bean.isRecommendedDaily()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Footer row showing the end-of-list text; it has no click action.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The footer view holder is marked non-recyclable each time it is bound, so it is not
            // put back in the pool for reuse.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    }

}
