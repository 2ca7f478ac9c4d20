/*
 * Shows the recommended feed of one channel plate as a two-column staggered grid inside a
 * SmartRefreshLayout, with an optional header that lists hot topics. init reads the arguments and
 * stored user values, wires pull-to-refresh and load-more to getData, and one second later
 * requests a feed page and the topic list. Responses arrive on the main thread and fill mList and
 * hotTopicBeans, which the feed and topic adapters read. Paging state lives in mCurrentPager,
 * which each getData call here advances, and in lastClickTime, which each feed response and the
 * startup timer stamp so that refreshes are throttled to one per five seconds. Feed items are
 * DISCOVER posts with in-place voting, TOPIC cards or QUESTION cards, and tapping them opens
 * detail, topic or user screens.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 萌儿中的推荐界面
 */
public class MengChildRecommendFragment extends BaseFragment {

    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;

    @BindView(R.id.recycler_meng_recommend)
    RecyclerView mRecyclerView;
    /**
     * Adapter for the feed grid; its data count is mList's size, and it carries the hot-topic
     * header once getTopicList adds one.
     */
    private BaseListAdapter mChildAdapter;
    /**
     * Feed items in display order, created empty in init; cleared when a first-page response
     * arrives and appended to by later pages.
     */
    private List<ChannelTabBean.DataBean> mList;

    /**
     * Number of the next page to request. Each getData call passes the current value and
     * post-increments it, so after page 1 is requested this holds 2, which is how onNext
     * recognises a first-page response.
     */
    private int mCurrentPager = 1;
    private String channel = "CAT";
    @BindView(R.id.layout_blank)
    RelativeLayout rlBlank;

    @BindView(R.id.iv_blank)
    ImageView ivBlank;

    private String mPhone;
    private OnScrollItemPositionListener scrollItemPositionListener;
    /**
     * Time in milliseconds of the last feed response, or of the startup timer; isFastRefresh
     * measures the refresh throttle from it.
     */
    private long lastClickTime;
    /**
     * Minimum gap in milliseconds between two allowed refreshes.
     */
    private static final int MIN_REFRESH_TIME = 5000;
    private int mOwnerId;

    private int mPlateId;
    private String plateCode;
    private BaseListAdapter topicAdapter;


    private RelativeLayout rlHeadRecommend;
    private ImageView ivBackground;
    /**
     * Hot topics shown in the header list; when it is non-empty the feed adapter has a header at
     * position 0 and onItemClick shifts positions by one.
     */
    private ArrayList<HotTopicBean.DataBean> hotTopicBeans = new ArrayList<>();
    /**
     * Collects the feed and topic subscriptions so onDestroyView can dispose pending requests
     * along with the view.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * init reads these three values back under the same keys, so a fragment built without these
     * arguments has no channel, plate id or plate code to load.
     */
    public static MengChildRecommendFragment newInstance(String channel, int plateId, String plateCode) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putInt("PlateId", plateId);
        args.putString("PlateCode", plateCode);
        MengChildRecommendFragment fragment = new MengChildRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meng_child_recommend;
    }

    public void setTargetView(View targetView) {
    }

    @Override
    public void init() {
        // The stored phone decides whether voting first asks to bind a phone; the stored user id,
        // default 0, decides whether an avatar tap opens the user's own page.
        mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);
        mList = new ArrayList<>();
        channel = getArguments().getString("channel");
        mPlateId = getArguments().getInt("PlateId");
        plateCode = getArguments().getString("PlateCode");
        // A pull restarts paging at page 1, unless the last response came less than five seconds
        // ago, in which case the pull is ended with a toast and no request is sent.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isFastRefresh()) {
                    mCurrentPager = 1;
                    getData(channel, mCurrentPager++, mPlateId);
                } else {
                    ToastUtils.showCustomToast(getMyActivity(),getResources().getString(R.string.click_too_fast));
                    refreshLayout.finishRefresh();
                }
            }
        });
        // Load-more requests whatever page mCurrentPager holds; onNext later ends the load-more
        // animation.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData(channel, mCurrentPager++, mPlateId);
            }
        });
        mClassicsHeader.isAutoRefreshAnim(true);
        initRecycler();
        // With the last argument true the header only plays its refresh animation and does not
        // call the refresh listener; the first page is requested by the one-second timer below.
        mRefreshLayout.autoRefresh(400, 300, 1,true);
        // Observable.timer emits once on RxJava's computation scheduler and then completes; the
        // requests started in onComplete deliver their results on the main thread through
        // observeOn.
        Observable.timer(1L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Stamping the time here makes a pull within five seconds of startup count as too
                // fast. Unless a pull already happened in the first second, mCurrentPager is still
                // 1, so this requests page 1 and leaves it at 2.
                lastClickTime = System.currentTimeMillis();
                getData(channel, mCurrentPager++, mPlateId);
                getTopicList(channel, plateCode);
            }
        });
    }

    private void initRecycler() {
        //加入StaggeredGridLayoutManager.invalidateSpanAssignments来防止瀑布流item错乱.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2,//每行展示两个item项
                StaggeredGridLayoutManager.VERTICAL//瀑布流排列的方式为：从上到下
        );
        // With gap handling off, items keep their columns until invalidateSpanAssignments is
        // called from the scroll-state listener below.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        SpaceItemDecoration decoration = new SpaceItemDecoration(6, 2);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the grid does not pass its scroll deltas to an enclosing
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Feed adapter: normal rows inflate item_featured into a NormalViewHolder, and the
        // load-more footer shows the end-of-list text.
        mChildAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View contentView = LayoutInflater.from(MengChildRecommendFragment.this.getContext()).inflate(R.layout.item_featured, parent, false);
                return new NormalViewHolder(contentView);
            }

            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
                TextView tv_foot = view.findViewById(R.id.tv_foot);
                //设置内容
                tv_foot.setText(mContext.getString(R.string.unable_load_more_3));
                return new LoadMoreFooterViewHolder(view);

            }

        };

        // mList is still empty at this point, so this call removes nothing; the filtering that
        // takes effect runs after the first page arrives in getData.
        firstRecommendCheck();

        mRecyclerView.setAdapter(mChildAdapter);
        // Reports when either column's last visible position is 10; findLastVisibleItemPositions
        // fills one entry per span, two here. The callback runs on every scroll event while that
        // holds, so the listener can be called repeatedly with 10.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] firstVisibleItem = ((StaggeredGridLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPositions(new int[2]);
                if (firstVisibleItem[0] == 10 || firstVisibleItem[1] == 10) {
                    if (scrollItemPositionListener != null) {
                        scrollItemPositionListener.onScrollItemPosition(10);
                    }
                }
            }
        });
    }

    /**
     * Sets up the inflated header: a vertical topic list fed from hotTopicBeans with spacing from
     * VSpaceItemDecoration(0, 16), and a background image sized to the header.
     */
    private void initHeader(View headView) {
        //获取头部View中控件
        RecyclerView recyclerView = headView.findViewById(R.id.recycler_topic);
        rlHeadRecommend = headView.findViewById(R.id.rl_head_recommend);
        ivBackground = headView.findViewById(R.id.iv_background);

        //设置RecyclerView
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

                View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.item_topic_recommend, null);

                return new TopicViewHolder(view);
            }
        };

        recyclerView.setAdapter(topicAdapter);

        // The background is loaded after layout so the header's measured width and height are
        // known and Glide can size the image to them; before layout both would be 0.
        rlHeadRecommend.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            RequestOptions options = new RequestOptions()
                    .override(rlHeadRecommend.getMeasuredWidth(), rlHeadRecommend.getMeasuredHeight());
            Glide.with(getMyActivity())
                    .load(R.drawable.bg_choice_hot)
                    .apply(options)
                    .into(ivBackground);
        });
    }


    /**
     * Fetches the hot topics for the channel and plate code; the header is added only when the
     * response has code "200" and at least one topic, otherwise the feed stays without a header.
     */
    private void getTopicList(String channelCat, String plateCode) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getHotTopicClassify(channelCat, plateCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotTopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HotTopicBean hotTopicBean) {
                        if (hotTopicBean == null) {
                            return;
                        }
                        hotTopicBeans.clear();
                        if (hotTopicBean.code.equals("200")) {
                            if (hotTopicBean.data != null && hotTopicBean.data.size() != 0) {
                                hotTopicBeans.addAll(hotTopicBean.data);
                                // Inflating with mRefreshLayout as parent but attachToRoot false
                                // gives the header that parent's layout params without attaching
                                // it. initHeader creates topicAdapter, so it runs after the topics
                                // are copied and before the notify call.
                                View headView = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_recommend, mRefreshLayout, false);
                                mChildAdapter.addHeaderView(headView);
                                initHeader(headView);
                                topicAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("MengChildRecommend", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a vote or un-vote for one post, with the body field "state" set to "true" or "false".
     * The caller has already updated the row, and a failure only shows the mapped error text, so
     * the row keeps its new state.
     */
    private void setVote(int DiscoverId, boolean isLike) {
        Map<String, String> body = new HashMap<>();
        body.put("state", String.valueOf(isLike));
        ApiFactory.getInstance()
                .getApi(Api.class)
                .discoverVote(DiscoverId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean mvoteBean) {
                        LogUtils.d("-----------Vote success-----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCustomToast(getActivity(),RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests one feed page. The channel sent comes from ChannelInstance rather than from the
     * stringChannel argument, together with the fixed list type "RECOMMENDED", the plate id and a
     * trailing 0.
     */
    private void getData(String stringChannel, int PageNumber, int mPlateId) {

        ApiFactory.getInstance()
                .getApi(Api.class)
                .getChannelTab(ChannelInstance.getInstance().getChannel(), PageNumber, "RECOMMENDED", mPlateId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelTabBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ChannelTabBean mChannelTabBean) {
                        // Stamped before any other check, so even an empty response or one with a
                        // non-200 code restarts the five-second refresh throttle.
                        lastClickTime = System.currentTimeMillis();
                        // 视图已销毁时不再处理
                        if (ObjectUtils.isEmpty(mRefreshLayout)) {
                            return;
                        }
                        // Which page answered is inferred from mCurrentPager, not from PageNumber:
                        // 2 means page 1 was the last request, so the list is replaced and the
                        // refresh animation ends, and any other value ends a load-more. Example: a
                        // load-more for page 3 leaves mCurrentPager at 4, so those items are
                        // appended.
                        if (mCurrentPager == 2) {
                            mList.clear();
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                        } else {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        if (mChannelTabBean == null) {
                            return;
                        }
                        if (mChildAdapter == null) {
                            return;
                        }
                        if (mRefreshLayout == null) {
                            return;
                        }
                        // Items are appended only for code "200" with data; other codes leave the
                        // list and footer state unchanged, although the animation has already been
                        // ended above.
                        if (mChannelTabBean.getCode().equals("200") && mChannelTabBean.getData() != null) {
                            mList.addAll(mChannelTabBean.getData());
                            //把没有按天刷新出来的首推并置顶去掉
                            if (mCurrentPager == 2){
                                firstRecommendCheck();
                            }

                            // An empty page marks the end: the end-of-list footer shows only if
                            // earlier items exist, and load-more is switched off 300 ms later, and
                            // only if the view still exists by then.
                            if (mChannelTabBean.getData() == null || mChannelTabBean.getData().size() == 0) {
                                if (mList.size() > 0) {
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                }

                                mRefreshLayout.postDelayed(() -> {
                                    if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                        mRefreshLayout.setEnableLoadMore(false);
                                    }
                                }, 300);
                            } else {
                                // A non-empty page keeps load-more enabled, which turns it back on
                                // after a refresh that follows an end-of-list.
                                if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                    mRefreshLayout.setEnableLoadMore(true);
                                }
                                mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                            }
                            mChildAdapter.notifyDataSetChanged();

                            // An empty feed shows the blank view with a random picture: r is an
                            // integer from 1 to 9, odd values (1, 3, 5, 7, 9) load the cat image
                            // and even values the dog image.
                            if (mList == null || mList.size() == 0) {
                                rlBlank.setVisibility(View.VISIBLE);
                                int r = (int) (Math.random() * 9 + 1);
                                if (r % 2 == 1) {
                                    Glide.with(getMyActivity())
                                            .load(R.drawable.ic_blank_cat)
                                            .into(ivBlank);
                                } else {
                                    Glide.with(getMyActivity())
                                            .load(R.drawable.ic_blank_dog)
                                            .into(ivBlank);
                                }

                            } else {
                                if (ObjectUtils.isNotEmpty(rlBlank)) {
                                    rlBlank.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives back its page number so the next attempt asks
                        // for the same page; for example, a failed request for page 3 had left
                        // mCurrentPager at 4, and it goes back to 3.
                        if (PageNumber > 1 && mCurrentPager == PageNumber + 1) {
                            mCurrentPager = PageNumber;
                        }
                        // Both animations are ended as failed, since the request may have come
                        // from either a refresh or a load-more.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                        Log.e("MengChildRecommend", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Shown when voting without a stored phone; touching outside cannot dismiss the dialog, and a
     * successful bind stores the phone in mPhone so later vote taps go straight through.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }


    /**
     * Receives the position-10 notifications from the grid's scroll listener; passing null turns
     * them off.
     */
    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    /**
     * Callback for the grid's scroll listener, which passes the position 10 when either column's
     * last visible item reaches it.
     */
    public interface OnScrollItemPositionListener {
        void onScrollItemPosition(int position);
    }

    /**
     * Scrolls back to the top and starts a refresh that, unlike the startup one, calls the refresh
     * listener, so the throttle is checked both here and again in onRefresh.
     */
    public void refreshFromFragment() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (mClassicsHeader != null) {
            mClassicsHeader.isAutoRefreshAnim(true);
        }
        if (isFastRefresh()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh(400, 300, 1, false);
            }
        } else {
            ToastUtils.showCustomToast(getMyActivity(),getResources().getString(R.string.click_too_fast));
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Returns true when a refresh is allowed, meaning at least MIN_REFRESH_TIME ms have passed
     * since lastClickTime. Example: lastClickTime 10000 and now 13000 gives 3000, so false; at
     * 15000 it gives 5000, so true.
     */
    private boolean isFastRefresh() {
        long delta = System.currentTimeMillis() - lastClickTime;
        return delta >= MIN_REFRESH_TIME;
    }

    /**
     * clear() disposes the pending feed and topic requests but, unlike dispose(), leaves the
     * container usable if the view is created again.
     */
    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }


    /**
     * Binds one feed item; the item's document type picks which of the three item layouts is
     * visible, and each branch hides the other two because holders are reused across types.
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

        /**
         * Looks up every child view once so later binds do not search the view tree again.
         */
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

        @Override
        public void onBindViewHolder(int pos) {
            // Document types other than DISCOVER, TOPIC and QUESTION match no branch, so the
            // holder keeps whatever an earlier bind left in it.
            if (mList.get(pos).getDocumentType().equals("DISCOVER")) {
                layoutNormal.setVisibility(View.VISIBLE);
                layoutTopic.setVisibility(View.GONE);
                layoutQuestion.setVisibility(View.GONE);
                rlContent.setVisibility(View.VISIBLE);
                tvNickname.setText(mList.get(pos).getOwnerNickName());
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_default_avatar);
                Glide.with(MengChildRecommendFragment.this.getMyActivity())
                        .load(mList.get(pos).getOwnerImgUrl())
                        .apply(requestOptions)
                        .into(civAvatar);
                tvContent.setText(mList.get(pos).getContent());
                // Opens the user's own page when the post owner's id matches the stored user id,
                // else that owner's home page, and the two screens take the id under different
                // extra keys. The tap proceeds only when ClickUtils.isFastClick() returns true.
                civAvatar.setOnClickListener(v -> {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    if (mOwnerId == mList.get(pos).getOwnerId()) {
                        Intent intent = new Intent(MengChildRecommendFragment.this.getMyActivity(), PersonalActivity.class);
                        intent.putExtra("userId", mList.get(pos).getOwnerId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MengChildRecommendFragment.this.getMyActivity(), UserHomeActivity.class);
                        intent.putExtra("usersID", mList.get(pos).getOwnerId());
                        startActivity(intent);
                    }
                });
                // One-element arrays let the click listener below change the captured count and
                // vote flag, since lambdas can only capture effectively final locals.
                int[] votes = new int[]{mList.get(pos).getVotes()};
                boolean[] voted = new boolean[]{mList.get(pos).isVoteFor()};
                // Voted posts show the count in red medium type; posts not voted show it in dim
                // type and hide it when it is zero.
                if (voted[0]) {
                    Glide.with(MengChildRecommendFragment.this.getMyActivity())
                            .load(R.drawable.ic_discover_detail_voted)
                            .into(ivVotes);
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                    tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

                } else {
                    Glide.with(MengChildRecommendFragment.this.getMyActivity())
                            .load(R.drawable.ic_list_dislike)
                            .into(ivVotes);

                    if (votes[0] != 0) {
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setVisibility(View.VISIBLE);
                    } else {
                        tvLike.setVisibility(View.GONE);
                    }
                    tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                    tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                }
                ll_votes.setOnClickListener(v -> {
                    // Voting needs a stored phone; without one the tap opens the bind dialog and
                    // no vote is sent.
                    if (TextUtils.isEmpty(mPhone)) {
                        bindPhone();
                    } else {
                        if (voted[0]) {
                            setVote(mList.get(pos).getId(), false);
                            Glide.with(MengChildRecommendFragment.this.getMyActivity())
                                    .load(R.drawable.ic_discover_like)
                                    .into(ivVotes);
                            // Un-voting lowers the count, never below zero, and hides it on
                            // reaching zero; for example, 1 becomes 0 and is hidden, 5 becomes 4
                            // and stays shown, and a count already at 0 stays 0.
                            if (votes[0] != 0) {
                                if ((votes[0] - 1) != 0) {
                                    votes[0] = votes[0] - 1;
                                    tvLike.setText(String.valueOf(votes[0]));
                                    tvLike.setVisibility(View.VISIBLE);
                                } else {
                                    votes[0] = 0;
                                    tvLike.setVisibility(View.GONE);
                                }
                            }
                            tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                            voted[0] = false;
                            tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                        } else {
                            // Voting raises the count by one, shows it, and shows the success
                            // toast before the request has answered.
                            votes[0] = votes[0] + 1;
                            tvLike.setVisibility(View.VISIBLE);
                            setVote(mList.get(pos).getId(), true);
                            Glide.with(MengChildRecommendFragment.this.getMyActivity())
                                    .load(R.drawable.ic_discover_detail_voted)
                                    .into(ivVotes);
                            tvLike.setText(String.valueOf(votes[0]));
                            tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                            voted[0] = true;
                            VoteToast.showSuccessToast(getMyActivity());
                            tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        }
                        // Writing the new values back into the item keeps them when the row is
                        // bound again after scrolling or a data change.
                        mList.get(pos).setVotes(votes[0]);
                        mList.get(pos).setVoteFor(voted[0]);
                        // Requests a partial rebind of adapter position pos + 1 with the "vote"
                        // payload; the one-position offset matches the header slot that
                        // onItemClick also subtracts.
                        mChildAdapter.notifyItemChanged(pos + 1, "vote");
                    }
                });
                // Daily recommended posts get an orange stroked frame with 5 px padding, the date
                // view and the flash icon; the else branch undoes all four because a reused holder
                // may have shown a daily post.
                if (mList.get(pos).isRecommendedDaily()) {
                    layoutNormal.setPadding(5, 5, 5, 5);
                    layoutNormal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange));
                    dateView.setVisibility(View.VISIBLE);
                    dateView.refresh();
                    ivDailyFlash.setVisibility(View.VISIBLE);
                }else {
                    dateView.setVisibility(View.GONE);
                    ivDailyFlash.setVisibility(View.GONE);
                    layoutNormal.setPadding(0, 0, 0, 0);
                    layoutNormal.setBackground(null);
                }
                // The cover comes from the first image if there is one, otherwise from the first
                // video's cover with the play marker shown, in both cases sized to the media's own
                // dimensions.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_blank);
                if (mList.get(pos).getImgUrls() != null && mList.get(pos).getImgUrls().size() > 0) {
                    ivVideo.setVisibility(View.GONE);
                    // The size requested from Glide is the image's own width and height, as for
                    // video covers.
                    options = options.override(mList.get(pos).getImgUrls().get(0).getWidth(), mList.get(pos).getImgUrls().get(0).getHeight());
                    Glide.with(getMyActivity())
                            .load(mList.get(pos).getImgUrls().get(0).getUrl())
                            .apply(options)
                            .into(ivCover);
                } else if (mList.get(pos).getVideoUrls() != null && mList.get(pos).getVideoUrls().size() > 0) {
                    ivVideo.setVisibility(View.VISIBLE);
                    options = options.override(mList.get(pos).getVideoUrls().get(0).width, mList.get(pos).getVideoUrls().get(0).height);
                    Glide.with(MengChildRecommendFragment.this.getMyActivity())
                            .load(mList.get(pos).getVideoUrls().get(0).coverUrl)
                            .apply(options)
                            .into(ivCover);
                }

            } else if (mList.get(pos).getDocumentType().equals("TOPIC")) {
                // Topic cards open TopicActivity with the item's id, and their background image
                // loads only when showPageImage is present.
                layoutTopic.setVisibility(View.VISIBLE);
                layoutQuestion.setVisibility(View.GONE);
                layoutNormal.setVisibility(View.GONE);
                tvChoiceTopic.setText(mList.get(pos).topicName);
                llTopic.setOnClickListener(view -> {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(MengChildRecommendFragment.this.getMyActivity(), TopicActivity.class);
                    intent.putExtra("topicId", mList.get(pos).getId());
                    startActivity(intent);
                });
                if (mList.get(pos).showPageImage != null) {
                    Glide.with(getMyActivity())
                            .load(mList.get(pos).showPageImage.url)
                            .into(bgTopic);
                }

            } else if (mList.get(pos).getDocumentType().equals("QUESTION")) {
                // Question cards show the title and the asker's name and avatar; no click handler
                // is set on them here.
                layoutQuestion.setVisibility(View.VISIBLE);
                layoutNormal.setVisibility(View.GONE);
                layoutTopic.setVisibility(View.GONE);
                tvQuestionContent.setText(mList.get(pos).title);
                tvQuestionName.setText(mList.get(pos).getOwnerNickName());
                Glide.with(getMyActivity())
                        .load(mList.get(pos).getOwnerImgUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar))
                        .into(civQuestionAvatar);
            }
        }

        /**
         * With the hot-topic header present, the item is mList.get(pos - 1); for example, a tap at
         * adapter position 3 opens mList index 2. Only DISCOVER items open the details screen
         * here, while topic cards handle their own taps in the bind method.
         */
        @Override
        public void onItemClick(View v, int pos) {
            super.onItemClick(v, pos);
            if (!ClickUtils.isFastClick()) {
                return;
            }
            if (hotTopicBeans != null && hotTopicBeans.size() > 0) {
                //头部不为空时，第一位为头部View，需将实际应在0的位置pos传入，应减去
                if (mList.get(pos - 1).getDocumentType().equals("DISCOVER")) {
                    Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                    intent.putExtra("DiscoverUserID", mList.get(pos - 1).getId());
                    intent.putExtra("Votes", mList.get(pos - 1).getVotes());
                    intent.putExtra("UserID", mList.get(pos - 1).getOwnerId());
                    startActivity(intent);
                }
            } else {
                if (mList.get(pos).getDocumentType().equals("DISCOVER")) {
                    Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                    intent.putExtra("DiscoverUserID", mList.get(pos).getId());
                    intent.putExtra("Votes", mList.get(pos).getVotes());
                    intent.putExtra("UserID", mList.get(pos).getOwnerId());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Footer row of the feed; it has no data to bind and ignores taps.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindViewHolder(int pos) {
            // Marks the footer holder as not recyclable each time it is bound, so RecyclerView
            // discards it instead of reusing it.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View v, int pos) {
        }
    }

    /**
     * When the list has items and FirstRecommendUtils.isTodayJiMeng returns false, every item
     * flagged as daily recommended is removed; when it returns true, those items stay.
     */
    private void firstRecommendCheck() {
        if (mList.size() > 0 && !FirstRecommendUtils.isTodayJiMeng(mContext)) {
            // Removing through the iterator avoids the ConcurrentModificationException that a list
            // remove inside this loop would raise.
            Iterator iterator = mList.iterator();
            while (iterator.hasNext()) {
                ChannelTabBean.DataBean dataBean = (ChannelTabBean.DataBean) iterator.next();
                if (dataBean.isRecommendedDaily()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Row of the header's topic list; positions index hotTopicBeans directly because this list has
     * no header of its own.
     */
    class TopicViewHolder extends BaseViewHolder {
        private TextView tvItemTopic;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemTopic = itemView.findViewById(R.id.tv_item_topic);
        }

        @Override
        public void onBindViewHolder(int pos) {
            tvItemTopic.setText(hotTopicBeans.get(pos).name);


        }

        /**
         * Opens the tapped topic by its id, behind the same ClickUtils.isFastClick() gate as the
         * feed rows.
         */
        @Override
        public void onItemClick(View v, int pos) {
            super.onItemClick(v, pos);
            if (!ClickUtils.isFastClick()) {
                return;
            }

            Intent intent = new Intent(getMyActivity(), TopicActivity.class);
            intent.putExtra("topicId", hotTopicBeans.get(pos).id);
            startActivity(intent);
        }
    }
}
