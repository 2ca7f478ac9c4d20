/*
 * Builds a community home feed: a header with a horizontal strip of recommended users sits above a
 * vertical list of trends, taken either from followed users or from recommended trends. Loading
 * starts in fetchData, which asks the presenter for recommended users. The getRecommendUser
 * callback then uses haveFollowUsers to decide which list adapter to build and which trend request
 * to send. getFollowTrends and getRecommendTrends fill the shared lists and settle the refresh and
 * load-more state. Both page counters are post-incremented on every request, so callbacks read
 * them one ahead of the page just asked for. Scroll, lifecycle and EventBus handlers start, pause
 * and mute the inline video players.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.contract.HomeFragmentContract;
import cn.zenratix.chongmingandroid.event.VlogStartEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.FollowUsersBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendTrendsBean;
import cn.zenratix.chongmingandroid.model.entity.RecommendUserBean;
import cn.zenratix.chongmingandroid.presenter.impl.HomeFragmentPresenter;
import cn.zenratix.chongmingandroid.ui.dialog.ShareDiscoverDialog;
import cn.zenratix.chongmingandroid.ui.dialog.ShareQuestionDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.CommunityFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter.HomeFollowedAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter.HomeRecommendAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter.HomeUserAdapter;
import cn.zenratix.chongmingandroid.ui.widget.bubble.component.RecommendUserComponent;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.video.CMVlogItemPlayerStd;
import cn.zenratix.chongmingandroid.util.APPUtils;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telvelix.view.VPriorityRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: HomeFragmentPresenter calls back into getRecommendUser,
 * getRecommendTrends, getFollowTrends and onError.
 */
public class HomeFragment extends LazyLoadFragment implements HomeFragmentContract.HomeView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_home)
    RecyclerView mHomeRecycler;
    @BindView(R.id.layout_blank)
    RelativeLayout layoutBlank;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.classics_header)
    ClassicsHeader mClassicsHeader;

    private HomeFragmentPresenter mPresenter;
    private HomeFollowedAdapter mFollowedAdapter;
    private HomeRecommendAdapter mRecommendAdapter;
    private HomeUserAdapter mUserAdapter;
    private HSpacesItemDecoration mSpaceDecoration;
    private SpaceItemDecoration mItemDecoration;
    private LinearLayoutManager mLayoutManager, mUserLayoutManager;
    private List<RecommendUserBean.DataBean.RecommendedUsersBean> mUserBeanList;
    private List<RecommendTrendsBean.DataBean> mRecommendBeanList;
    private List<FollowUsersBean.DataBean.ContentBean> mFollowedBeanList;
    /**
     * mIsRefresh marks a pull or tab refresh so the trend callbacks can compare against the
     * previous first page. mIsSwitchChannel lets the next refresh skip the throttle. mIsSwitchUser
     * marks a change-recommendation click. isFirst asks getFollowTrends to capture a baseline.
     * firstRecommendUser gates the one-time guide.
     */
    private boolean mIsRefresh, mIsSwitchChannel, mIsSwitchUser, isFirst, firstRecommendUser;
    /**
     * Requests always pass the counter and post-increment it. A refresh sets the counter to 1 and
     * requests page 1, so the counter reads 2 when that response arrives. Callbacks therefore test
     * for 2 to recognise a first-page response.
     */
    private int mCurrentPager = 1, mSwitchPager = 1;
    /**
     * Page size for both requests; getFollowTrends treats a page of 5 or more items as a sign that
     * more may follow.
     */
    private int mSize = 5;
    /**
     * mCoverUrl, mFlag and mTagImage carry the share dialog arguments; mOldJson holds the
     * serialized first page used to detect that a refresh brought nothing new.
     */
    private String mCoverUrl, mFlag, mTagImage, mOldJson;
    //用户异步请求的id集合
    private List<Integer> mUserIdList;
    /**
     * Copied from each successful recommended-user response; it picks the feed type, allows
     * load-more, and tells onError which list to check.
     */
    private boolean haveFollowUsers = false;
    /**
     * Stamped when a successful recommended-user response arrives, not when the user taps; it is
     * the base for the 5-second throttle in isFastRefresh.
     */
    private long mLastClickTime;
    /**
     * Adapter position of the item most recently started by the scroll handler; getVlogStd looks
     * the player up here.
     */
    private int playPosition = 0;
    /**
     * Starts true, is cleared in init, and is then driven by setMenuVisibility and setIsHidden;
     * the "no more new trends" toast is only shown while it is false.
     */
    private boolean isHidden = true;
    private static final int MIN_REFRESH_TIME = 5000;//最小刷新时间
    /**
     * Inflated once in init and re-added as the header of whichever adapter is built later, so the
     * recommended-user views inside it are reused.
     */
    private View mHeaderView;
    /**
     * Assigned in initRecommendUsers; getRecommendUser touches it only after one of the
     * init*Dynamics methods has run.
     */
    private LinearLayout llRecommendUser;
    /**
     * Set true at the end of fetchData.
     */
    public boolean isCreate = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice. The first-use flag defaults to true, so the guide is offered until showGuideView
     * stores false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        firstRecommendUser = (boolean) FirstUtils.get(getMyActivity(), "recommend_user", true);
    }

    /**
     * Starts the header animation. Because the last autoRefresh argument is true, only the
     * animation plays and the refresh listener is not invoked; the first request is sent
     * explicitly after one second.
     */
    @Override
    public void fetchData() {
        mClassicsHeader.isAutoRefreshAnim(true);
        mRefreshLayout.autoRefresh(400, 300, 1f, true);
        new Handler().postDelayed(() -> {
            isFirst = true;
            // Requests recommended-user page 1 and leaves mSwitchPager at 2; isFirst makes the
            // first followed-trend page record its JSON as the baseline.
            mPresenter.getRecommendUser(mSwitchPager++, mSize);
        }, 1000);
        isCreate = true;
    }

    @Override
    public void init() {
        // Creates the presenter first, because every listener registered below calls into it.
        mPresenter = new HomeFragmentPresenter(this);

        //首次使用赋值Id集合
        mUserIdList = new ArrayList<>();
        mUserBeanList = new ArrayList<>();
        mRecommendBeanList = new ArrayList<>();
        mFollowedBeanList = new ArrayList<>();
        // The header is inflated against mRefreshLayout only so that it gets layout params; with
        // false it is not attached, and the adapters add it later.
        mHeaderView = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_home, mRefreshLayout, false);

        //初始化间距
        mItemDecoration = new SpaceItemDecoration(0, ScreenUtils.px2dip(getMyActivity(), 10));
        // Horizontal spacing for the recommended-user strip, converted from dp to pixels.
        mSpaceDecoration = new HSpacesItemDecoration(ScreenUtils.dip2px(getMyActivity(), 15), ScreenUtils.dip2px(getMyActivity(), 15),
                ScreenUtils.dip2px(getMyActivity(), 10), ScreenUtils.dip2px(getMyActivity(), 10));


        isHidden = false;
        //刷新事件监听
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A channel switch refreshes without the throttle, re-enables load-more and restarts
            // both counters at page 1.
            if (mIsSwitchChannel) {
                mRefreshLayout.setEnableLoadMore(true);
                mIsSwitchChannel = false;
                mIsRefresh = true;
                mCurrentPager = 1;
                mSwitchPager = 1;
                mPresenter.getRecommendUser(mSwitchPager++, mSize);
            } else {
                // An ordinary pull is allowed only 5 s after the last successful user response.
                // Otherwise a toast is shown and finishRefresh is called right away so the header
                // does not stay stuck.
                if (isFastRefresh()) {
                    mIsRefresh = true;
                    mCurrentPager = 1;
                    mSwitchPager = 1;
                    mPresenter.getRecommendUser(mSwitchPager++, mSize);
                } else {
                    ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                    refreshLayout.finishRefresh();
                }
            }
        });

        //加载更多事件监听
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Only the followed feed pages; in the recommended feed, load-more is finished at once
            // with no request.
            if (haveFollowUsers) {
                mPresenter.getFollowUsers(mCurrentPager++, mSize);
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        //点击Tab刷新
        CommunityFragment.setClickTabListener(() -> {
            // Scrolls to the top and runs autoRefresh with false, which does invoke the refresh
            // listener, so a tab tap goes through the throttle.
            mClassicsHeader.isAutoRefreshAnim(true);
            mHomeRecycler.scrollToPosition(0);
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh(400, 300, 1f, false);
            }
        });

        //监听回调
        CommunityFragment.setCallBackListener(position -> {
            // autoRefresh is delayed by 400 ms, so mIsSwitchChannel is already set by the time the
            // refresh listener reads it and takes the unthrottled branch.
            mHomeRecycler.scrollToPosition(0);
            mClassicsHeader.isAutoRefreshAnim(true);
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh(400, 300, 1f, false);
                mIsSwitchChannel = true;
            }
        });

        // Scroll and detach listeners are added once here; they read mLayoutManager and the
        // adapters, which are created later.
        playVideo();

        // When the parent hides this page, playback is paused through onPause and the tracked
        // player's isPlaying is cleared. When it is shown again, a 1-pixel scroll drives the list
        // back to SCROLL_STATE_IDLE so the play check runs again.
        CommunityFragment.setOnHiddenChangedListener(evHidden -> {
            if (evHidden) {
                onPause();
                if (ObjectUtils.isEmpty(getVlogStd())
                        || ObjectUtils.isEmpty(mHomeRecycler)
                ) {
                    return;
                }
                getVlogStd().isPlaying = false;
            } else {
                if (ObjectUtils.isNotEmpty(mHomeRecycler))
                    mHomeRecycler.smoothScrollBy(0, 1);
            }
        });
    }

    /**
     * 初始化推荐用户
     */
    private void initRecommendUsers(View headerView, boolean haveFollowUsers, boolean haveUser) {

        // Binds the views of the shared header; this runs each time a feed adapter is rebuilt, so
        // the click listener and the strip adapter are replaced every time.
        TextView tvNoFollow = headerView.findViewById(R.id.tv_no_follow);
        llRecommendUser = headerView.findViewById(R.id.ll_recommend_users);
        TextView tvChangeRecommend = headerView.findViewById(R.id.tv_change_recommend);
        VPriorityRecyclerView recommendRecycler = headerView.findViewById(R.id.recommend_recycler);

        if (haveFollowUsers) {
            tvNoFollow.setVisibility(View.GONE);
        } else {
            tvNoFollow.setVisibility(View.VISIBLE);
        }

        // The guide is posted to the header after one second so that the target is laid out before
        // the overlay measures it. The in-memory flag is cleared at once, while the stored flag is
        // only written when the guide is actually shown.
        if (haveUser) {
            llRecommendUser.setVisibility(View.VISIBLE);
            if (!haveFollowUsers && firstRecommendUser) {
                new Handler().postDelayed(() -> {
                    headerView.post(() -> showGuideView(llRecommendUser));
                }, 1000);
                firstRecommendUser = false;
            }
        } else {
            llRecommendUser.setVisibility(View.GONE);
        }

        //切换推荐
        tvChangeRecommend.setOnClickListener(v -> {
            // Uses the same 5 s throttle. In the followed feed, mIsSwitchUser makes the callback
            // refresh only the strip. In the recommended feed, trends are reloaded anyway, because
            // they are requested with the new user ids.
            if (isFastRefresh()) {
                mIsSwitchUser = true;
                mPresenter.getRecommendUser(mSwitchPager++, mSize);
            } else {
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            }
        });

        //初始化默认头部
        recommendRecycler.removeItemDecoration(mSpaceDecoration);
        // The decoration was removed just before, so running this method again on the same header
        // RecyclerView does not stack a second copy and double the spacing.
        recommendRecycler.addItemDecoration(mSpaceDecoration);
        mUserLayoutManager = new LinearLayoutManager(getMyActivity());
        mUserLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRecycler.setLayoutManager(mUserLayoutManager);
        // A new adapter over the shared mUserBeanList; getRecommendUser fills that list and
        // notifies whichever adapter is current.
        mUserAdapter = new HomeUserAdapter(getMyActivity(), mUserBeanList);
        recommendRecycler.setAdapter(mUserAdapter);
        // Two seconds later the strip adapter is linked to the trend adapter, and this is skipped
        // if either is still null.
        new Handler().postDelayed(() -> {
            if (ObjectUtils.isEmpty(mUserAdapter)
                    || ObjectUtils.isEmpty(mRecommendAdapter)
            ) {
                return;
            }
            mUserAdapter.setRecommendAdapter(mRecommendAdapter);
        },2000);
    }


    /**
     * 初始化最新动态
     */
    private void initRecommendDynamics(boolean haveFollowUsers, boolean haveUser) {
        //默认样式
        mLayoutManager = new LinearLayoutManager(getMyActivity());
        // Builds a fresh vertical layout manager; playVideo and getVlogStd always read whichever
        // manager was assigned last.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHomeRecycler.setLayoutManager(mLayoutManager);
        //设置间距
        mHomeRecycler.removeItemDecoration(mItemDecoration);
        mHomeRecycler.addItemDecoration(mItemDecoration);
        //初始化Adapter并设置适配器
        mRecommendAdapter = new HomeRecommendAdapter(getMyActivity(), mRecommendBeanList, HomeFragment.this.newInstance());
        mHomeRecycler.setAdapter(mRecommendAdapter);

        //添加头部
        mRecommendAdapter.addHeader(mHeaderView);
        // The header is added first, so its views exist for initRecommendUsers; it occupies
        // adapter position 0.
        initRecommendUsers(mHeaderView, haveFollowUsers, haveUser);

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
            }

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                return super.getRecycledView(viewType);
            }
        };
        pool.setMaxRecycledViews(mRecommendAdapter.getItemViewType(0), 10);

        // The share cover is chosen by precedence. Every video overwrites mCoverUrl, so the last
        // video wins; a first image then overrides it and sets the flag to image. For example, an
        // item with 2 videos and 3 images shares imgUrls[0] with flag "image".
        mRecommendAdapter.setShareDiscoverListener((position) -> {
            if (mRecommendBeanList.get(position).videoUrls != null) {
                for (int i = 0; i < mRecommendBeanList.get(position).videoUrls.size(); i++) {
                    mFlag = "video";
                    mCoverUrl = mRecommendBeanList.get(position).videoUrls.get(i).coverUrl;
                }
            }

            if (mRecommendBeanList.get(position).imgUrls != null) {
                for (int i = 0; i < mRecommendBeanList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        mFlag = "image";
                        mCoverUrl = mRecommendBeanList.get(position).imgUrls.get(i).url;
                    }
                }
            }

            if (mRecommendBeanList.get(position).titleCornerMarkerImage != null) {
                mTagImage = mRecommendBeanList.get(position).titleCornerMarkerImage.url;
            }
            ShareDiscoverDialog mShareDiscoverDialog = ShareDiscoverDialog.newInstance(
                    mRecommendBeanList.get(position).id, mRecommendBeanList.get(position).ownerNickName,
                    mRecommendBeanList.get(position).content, mCoverUrl,
                    mRecommendBeanList.get(position).ownerImgUrl, mTagImage, mRecommendBeanList.get(position).titleName, mFlag, false);

            mShareDiscoverDialog.setOnClickSuccessistener(() -> mShareDiscoverDialog.dismiss())
                    .setDimAmount(0.1f).setShowBottom(true)
                    .show(getChildFragmentManager());
        });

        // Uses the same cover precedence as the discover share; the question dialog gets an empty
        // string and false for its last two arguments.
        mRecommendAdapter.setShareQuestionListener((position) -> {
            if (mRecommendBeanList.get(position).videoUrls != null) {
                for (int i = 0; i < mRecommendBeanList.get(position).videoUrls.size(); i++) {
                    mFlag = "video";
                    mCoverUrl = mRecommendBeanList.get(position).videoUrls.get(i).coverUrl;
                }
            }

            if (mRecommendBeanList.get(position).imgUrls != null) {
                for (int i = 0; i < mRecommendBeanList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        mFlag = "image";
                        mCoverUrl = mRecommendBeanList.get(position).imgUrls.get(i).url;
                    }
                }
            }

            if (mRecommendBeanList.get(position).titleCornerMarkerImage != null) {
                mTagImage = mRecommendBeanList.get(position).titleCornerMarkerImage.url;
            }

            ShareQuestionDialog mShareQuestionDialog = ShareQuestionDialog.newInstance(mRecommendBeanList.get(position).id, mRecommendBeanList.get(position).ownerId,
                    mRecommendBeanList.get(position).ownerNickName, mRecommendBeanList.get(position).title,
                    mRecommendBeanList.get(position).content, mCoverUrl,
                    mRecommendBeanList.get(position).ownerImgUrl, mTagImage, "", false);


            mShareQuestionDialog.setOnClickSuccessistener(() -> mShareQuestionDialog.dismiss())
                    .setDimAmount(0.1f).setShowBottom(true)
                    .show(getChildFragmentManager());
        });
        // Links the trend adapter back to the strip adapter after two seconds, mirroring the link
        // made in initRecommendUsers; it is skipped if either adapter is null.
        new Handler().postDelayed(() -> {
            if (ObjectUtils.isEmpty(mUserAdapter)
                    || ObjectUtils.isEmpty(mRecommendAdapter)
            ) {
                return;
            }
            mRecommendAdapter.setUserAdapter(mUserAdapter);
        },2000);
    }

    /**
     * 初始化关注动态
     */
    private void initFollowDynamics(boolean haveFollowUsers, boolean haveUser) {

        // Mirrors initRecommendDynamics for the followed feed; the decoration is removed and added
        // again so it is not stacked.
        mLayoutManager = new LinearLayoutManager(getMyActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHomeRecycler.setLayoutManager(mLayoutManager);

        //设置间距
        mHomeRecycler.removeItemDecoration(mItemDecoration);
        mHomeRecycler.addItemDecoration(mItemDecoration);


        //初始化Adapter并设置适配器
        mHomeRecycler.setItemViewCacheSize(20);
        // Enables a high-quality drawing cache on top of the 20-view item cache set just before.
        mHomeRecycler.setDrawingCacheEnabled(true);
        mHomeRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Wraps mFollowedBeanList, which getFollowTrends clears on a first page and appends to on
        // later pages.
        mFollowedAdapter = new HomeFollowedAdapter(getMyActivity(), mFollowedBeanList, HomeFragment.this.newInstance());
        mHomeRecycler.setAdapter(mFollowedAdapter);

        //添加头部
        mFollowedAdapter.addHeader(mHeaderView);
        // Adding the header here shifts every followed item by one adapter position, which the
        // scroll handler compensates for with j - 1.
        initRecommendUsers(mHeaderView, haveFollowUsers, haveUser);

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
            }

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                return super.getRecycledView(viewType);
            }
        };
        pool.setMaxRecycledViews(mFollowedAdapter.getItemViewType(0), 10);

        // Applies the same cover precedence as the recommended feed: the last video cover,
        // overridden by the first image when images exist.
        mFollowedAdapter.setShareDiscoverListener((position) -> {
            if (mFollowedBeanList.get(position).videoUrls != null) {
                for (int i = 0; i < mFollowedBeanList.get(position).videoUrls.size(); i++) {
                    mFlag = "video";
                    mCoverUrl = mFollowedBeanList.get(position).videoUrls.get(i).coverUrl;
                }
            }

            if (mFollowedBeanList.get(position).imgUrls != null) {
                for (int i = 0; i < mFollowedBeanList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        mFlag = "image";
                        mCoverUrl = mFollowedBeanList.get(position).imgUrls.get(i).url;
                    }
                }
            }

            if (mFollowedBeanList.get(position).titleCornerMarkerImage != null) {
                mTagImage = mFollowedBeanList.get(position).titleCornerMarkerImage.url;
            }

            ShareDiscoverDialog mShareDiscoverDialog = ShareDiscoverDialog.newInstance(
                    mFollowedBeanList.get(position).id, mFollowedBeanList.get(position).ownerNickName,
                    mFollowedBeanList.get(position).content, mCoverUrl,
                    mFollowedBeanList.get(position).ownerImgUrl, mTagImage, mFollowedBeanList.get(position).titleName, mFlag, false);

            mShareDiscoverDialog.setOnClickSuccessistener(() -> mShareDiscoverDialog.dismiss())
                    .setDimAmount(0.1f).setShowBottom(true)
                    .show(getChildFragmentManager());
        });

        // Unlike the recommended feed, the item's followed flag is passed as the dialog's last
        // argument.
        mFollowedAdapter.setShareQuestionListener((position) -> {
            if (mFollowedBeanList.get(position).videoUrls != null) {
                for (int i = 0; i < mFollowedBeanList.get(position).videoUrls.size(); i++) {
                    mFlag = "video";
                    mCoverUrl = mFollowedBeanList.get(position).videoUrls.get(i).coverUrl;
                }
            }

            if (mFollowedBeanList.get(position).imgUrls != null) {
                for (int i = 0; i < mFollowedBeanList.get(position).imgUrls.size(); i++) {
                    if (i == 0) {
                        mFlag = "image";
                        mCoverUrl = mFollowedBeanList.get(position).imgUrls.get(i).url;
                    }
                }
            }

            if (mFollowedBeanList.get(position).titleCornerMarkerImage != null) {
                mTagImage = mFollowedBeanList.get(position).titleCornerMarkerImage.url;
            }

            ShareQuestionDialog mShareQuestionDialog = ShareQuestionDialog.newInstance(mFollowedBeanList.get(position).id, mFollowedBeanList.get(position).ownerId,
                    mFollowedBeanList.get(position).ownerNickName, mFollowedBeanList.get(position).title,
                    mFollowedBeanList.get(position).content, mCoverUrl,
                    mFollowedBeanList.get(position).ownerImgUrl, mTagImage, "", mFollowedBeanList.get(position).followed);

            mShareQuestionDialog.setOnClickSuccessistener(() -> mShareQuestionDialog.dismiss())
                    .setDimAmount(0.1f).setShowBottom(true)
                    .show(getChildFragmentManager());
        });
    }

    @Override
    public void getRecommendUser(RecommendUserBean bean) {

        // A response is accepted as success only when the code is "200" and the user list is
        // non-null; an empty list still counts as success.
        if (bean.code.equals("200") && bean.data.recommendedUsers != null) {
            mUserIdList.clear();
            // Stamps the throttle clock, so the next refresh or change-recommendation click within
            // 5 s is refused.
            mLastClickTime = System.currentTimeMillis();
            boolean haveUser;
            // Since requests post-increment mSwitchPager, haveUser is false only when the list is
            // empty and the counter reads 1 at callback time.
            if (bean.data.recommendedUsers.size() == 0 && mSwitchPager == 1) {
                haveUser = false;
            } else {
                haveUser = true;
            }
            // A counter reading 2 means this answers a page-1 request, so the refresh started by
            // the pull or tab tap is finished here.
            if (mCurrentPager == 2 || mSwitchPager == 2) {
                mRefreshLayout.finishRefresh();
            }

            for (int i = 0; i < bean.data.recommendedUsers.size(); i++) {
                mUserIdList.add(bean.data.recommendedUsers.get(i).ownerId);
            }

            // A change-recommendation response in the followed feed keeps the current list and
            // only clears the flag. Any other response requests followed page mCurrentPager,
            // rebuilds the list with the followed adapter, and notifies the new strip adapter.
            haveFollowUsers = bean.data.haveFollowUsers;
            if (haveFollowUsers) {
                if (mIsSwitchUser) {
                    mIsSwitchUser = false;
                } else {
                    mPresenter.getFollowUsers(mCurrentPager++, mSize);
                    initFollowDynamics(haveFollowUsers, haveUser);
                    mUserAdapter.notifyDataSetChanged();
                }
            } else {
                // The recommended feed asks for trends using the ids just collected and rebuilds
                // the list; mIsSwitchUser is not consulted on this path.
                mPresenter.getRecommendTrends(mUserIdList);
                initRecommendDynamics(haveFollowUsers, haveUser);
                mUserAdapter.notifyDataSetChanged();
            }
            // An empty page wraps the strip back to the start. For example, after pages 1 and 2
            // are shown, an empty page 3 sets the counter to 1, so the next change requests page
            // 1.
            if (bean.data.recommendedUsers == null || bean.data.recommendedUsers.size() == 0) {
                mSwitchPager = 1;
            } else {
                // The counter is only ever set to 1 or incremented, so this test holds and the
                // strip replaces its contents instead of appending.
                if (mSwitchPager >= 1)
                    mUserBeanList.clear();
                mUserBeanList.addAll(bean.data.recommendedUsers);
                // Scrolls the strip back to its first user so that the new page is seen from the
                // beginning.
                mUserLayoutManager.scrollToPosition(0);
                mUserAdapter.notifyDataSetChanged();
            }

            if (mUserBeanList.size() != 0) {
                llRecommendUser.setVisibility(View.VISIBLE);
            } else {
                llRecommendUser.setVisibility(View.GONE);
            }
        } else if (bean.code.equals("30003")) {
            APPUtils.forbid(getMyActivity());
        } else if (bean.code.equals("20004")) {
            APPUtils.invalidToken(getMyActivity());
        } else {
            // Any other failure ends the refresh, and when no users came back the switch counter
            // is reset so the next request starts at page 1.
            mRefreshLayout.finishRefresh();
            if (bean.data == null || bean.data.recommendedUsers == null || bean.data.recommendedUsers.size() == 0) {
                mSwitchPager = 1;
            }
        }
    }

    @Override
    public void getRecommendTrends(RecommendTrendsBean bean) {
        // Only a non-empty "200" response is shown; an empty or failed one leaves the current
        // items and just closes load-more.
        if (bean.code.equals("200") && bean.data != null && bean.data.size() > 0) {
            // Every accepted response replaces the whole recommended list, because the recommended
            // feed does not page.
            mRecommendBeanList.clear();
            // When the counter is 1, the JSON stored here comes from this same response; the
            // comparison below runs only when the counter reads 2.
            if (mCurrentPager == 1) {
                mOldJson = JSON.toJSONString(bean);
            }
            mRefreshLayout.finishRefresh();
            layoutBlank.setVisibility(View.GONE);

            if (mCurrentPager == 2) {
                String newJson = JSON.toJSONString(bean);
                if (!TextUtils.isEmpty(mOldJson)) {
                    if (mIsRefresh) {
                        if (!isHidden) {
                            mIsRefresh = false;
                            // The toast fires once per refresh, because mIsRefresh is cleared
                            // first, and only while the page is visible and the new first page
                            // serializes identically to the stored one.
                            if (mOldJson.equals(newJson)) {
                                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.no_more_new_trends));
                            }
                        }
                    }
                }
            } else {
                mRefreshLayout.finishLoadMore();
            }

            mRecommendBeanList.addAll(bean.data);
            mRecommendAdapter.notifyDataSetChanged();

            if (bean.data != null && bean.data.size() <= 0) {
                mRefreshLayout.setEnableLoadMore(true);
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                // The footer shows its end state when the list has items and hides it otherwise;
                // load-more is turned off 300 ms later, so the recommended feed never pages.
                mRecommendAdapter.notifyDataSetChanged();
                if (mRecommendBeanList.size() > 0) {
                    mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_SHOW);
                } else {
                    mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_HIDE);
                }
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setEnableLoadMore(false),300);
            }
        } else {
            // On failure or an empty result the existing items stay, and the footer and load-more
            // are closed the same way as after a successful load.
            if (mRecommendBeanList.size() > 0) {
                mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_SHOW);
            } else {
                mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_HIDE);
            }
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setEnableLoadMore(false), 300);
        }
    }

    @Override
    public void getFollowTrends(FollowUsersBean bean) {
        // Unlike recommended trends, a "200" response with empty content is still processed here,
        // which clears the list on a first page.
        if (bean.code.equals("200") && bean.data != null) {

            // Only the first page answering the initial fetch is stored as the baseline; isFirst
            // is then cleared so later pages don't overwrite it.
            if (isFirst){
                if (mCurrentPager == 2) {
                    mOldJson = JSON.toJSONString(bean);
                    isFirst = false;
                }
            }

            // On a refresh, identical JSON triggers the no-new-trends toast. The baseline is then
            // moved to this response, but only when it is a first page (counter 2).
            if (mIsRefresh) {
                if (!isHidden && ObjectUtils.isNotEmpty(mOldJson)) {
                    String json = JSON.toJSONString(bean);
                    if (mOldJson.equals(json)) {
                        ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.no_more_new_trends));
                    }
                    if (mCurrentPager == 2) {
                        mOldJson = json;
                    }
                }
            }
            // Counter 2 marks a first page, which replaces the list and ends the refresh; later
            // pages append and end load-more. For example, a refresh requests page 1 and the
            // counter reads 2, while load-more requests page 2 and it reads 3.
            if (mCurrentPager == 2) {
                mFollowedBeanList.clear();
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // bean.data.content is added only when present.
            if (bean.data.content != null) {
                mFollowedBeanList.addAll(bean.data.content);
            }
            layoutBlank.setVisibility(View.GONE);

            // A full page of 5 hides the end footer and keeps load-more enabled. A shorter page,
            // such as 3 items, shows the end footer if any items exist and disables load-more
            // after 300 ms.
            if (bean.data != null && bean.data.content != null && bean.data.content.size() >= 5) {
                mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_HIDE);
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                if (mFollowedBeanList.size() >0){
                    mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_SHOW);
                }else {
                    mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_HIDE);
                }
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setEnableLoadMore(false),300);
            }
            // A single notify after the list, footer and blank view are all updated.
            mFollowedAdapter.notifyDataSetChanged();
        } else {
            // On failure, the same first-page test decides whether the refresh or the load-more
            // indicator is closed, and paging is disabled.
            if (mCurrentPager == 2) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            if (mFollowedBeanList.size() > 0) {
                mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_SHOW);
            } else {
                mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_HIDE);
            }
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setEnableLoadMore(false),300);

        }
    }

    @Override
    public void onError(String error) {
        Log.e("HomeFragment", error);
        if (mRefreshLayout != null) {
            // Passing false ends both indicators in their failed state; the null check covers
            // errors that arrive before the views are bound.
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
        }

        // The blank view with retry appears only when the current feed shows no trends. Retry
        // restarts both pagers at page 1.
        if ((haveFollowUsers ? mFollowedBeanList : mRecommendBeanList).size() == 0) {
            layoutBlank.setVisibility(View.VISIBLE);
            // Retry calls the presenter directly, bypassing the 5 s throttle and the refresh
            // animation. Either trend callback hides the blank view again on success.
            tvRefresh.setOnClickListener(v -> {
                mCurrentPager = 1;
                mSwitchPager = 1;
                mPresenter.getRecommendUser(mSwitchPager++, mSize);
            });
        } else {
            layoutBlank.setVisibility(View.GONE);
        }
        // The network toast is shown on every error, whether or not the blank view appears.
        ToastUtils.showToast(getResources().getString(R.string.no_network));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page releases every video, but only when the player library reports a
        // current one.
        if (!isVisibleToUser) {
            if (Jzvd.CURRENT_JZVD != null) {
                Jzvd.releaseAllVideos();
            }
        }
    }

    /**
     * 距上次刷新是否已超过最小刷新时间
     */
    private boolean isFastRefresh() {
        // Returns true when at least 5000 ms have passed since the last successful user response.
        // For example, with the last response at 10000 and now 13000, the gap of 3000 returns
        // false. Since mLastClickTime starts at 0, the first call passes.
        if (System.currentTimeMillis() - mLastClickTime < MIN_REFRESH_TIME) {
            return false;
        }
        return true;
    }


    private void playVideo() {
        // Playback is only re-evaluated when scrolling stops, by walking the visible positions
        // from first to last.
        mHomeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstItem = mLayoutManager.findFirstVisibleItemPosition();
                    int lastItem = mLayoutManager.findLastVisibleItemPosition();
                    for (int j = firstItem; j <= lastItem; j++) {
                        View linearLayout = mLayoutManager.findViewByPosition(j);
                        if (ObjectUtils.isEmpty(linearLayout)) {
                            continue;
                        }
                        // Rows without a jz_video player, such as the header or text-only items,
                        // are skipped; the cast below assumes that video rows have a LinearLayout
                        // root.
                        View itemView = linearLayout.findViewById(R.id.jz_video);
                        if (ObjectUtils.isEmpty(itemView)) {
                            continue;
                        }
                        LinearLayout lLayout = (LinearLayout) linearLayout;
                        if (ObjectUtils.isEmpty(lLayout)) {
                            return;
                        }
                        CMVlogItemPlayerStd vlogStd = lLayout.findViewById(R.id.jz_video);
                        ImageView ivThumbCover = lLayout.findViewById(R.id.ivThumbCover);
                        // A fully visible player hides its cover and, if it is not already
                        // playing, is started through the adapter with j - 1 to offset the header
                        // at position 0. For example, a video row at position 3 plays data item 2.
                        if (isCanBePlayedByRect(vlogStd)) {
                            ivThumbCover.setVisibility(View.GONE);
                            if (!vlogStd.isPlaying) {
                                ivThumbCover.setVisibility(View.GONE);
                                //记录播放位置并播放
                                playPosition = j;
                                // The followed adapter is used only when it is the one attached;
                                // otherwise the recommended adapter handles the call.
                                if (mFollowedAdapter != null && recyclerView.getAdapter() == mFollowedAdapter) {
                                    mFollowedAdapter.setPlay(j - 1);
                                } else if (mRecommendAdapter != null) {
                                    mRecommendAdapter.setPlay(j - 1);
                                }
                            } else {
                                if (ObjectUtils.isNotEmpty(ivThumbCover))
                                    ivThumbCover.setVisibility(View.GONE);
                            }
                        } else {
                            // A partly hidden player shows its cover and has isPlaying cleared, so
                            // that it will be started again once it becomes fully visible.
                            if (ObjectUtils.isNotEmpty(ivThumbCover)) {
                                ivThumbCover.setVisibility(View.VISIBLE);
                            }
                            vlogStd.isPlaying = false;
                            // A partly hidden player is paused only when it is the current video.
                            if (vlogStd == Jzvd.CURRENT_JZVD && vlogStd.mediaInterface != null) {
                                try {
                                    vlogStd.mediaInterface.pause();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // When MainHelper.returnIsPlay reports false, the cover is shown again,
                        // even for a player that was just started above.
                        if (!MainHelper.returnIsPlay(mContext)) {
                            if (ObjectUtils.isNotEmpty(ivThumbCover)) {
                                ivThumbCover.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mHomeRecycler.getBaseline();
            }
        });

        mHomeRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A row whose player holds the globally current URL releases all videos when it
                // scrolls off, so no detached player keeps playing.
                View itemView = view.findViewById(R.id.jz_video);
                if (itemView == null) {
                    return;
                }
                CMVlogItemPlayerStd vlogStd = (CMVlogItemPlayerStd) itemView;
                if (vlogStd != null && Jzvd.CURRENT_JZVD != null &&
                        vlogStd.jzDataSource != null && Jzvd.CURRENT_JZVD.jzDataSource != null &&
                        vlogStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    Jzvd.releaseAllVideos();
                }
            }
        });

    }

    private boolean isCanBePlayedByRect(CMVlogItemPlayerStd vlogStd) {
        // getLocalVisibleRect gives the visible part in the view's own coordinates, so a player
        // counts as fully visible only when top is 0 and bottom equals its height. For example, a
        // 600-pixel player clipped by 50 at the top has top = 50 and fails. Only vertical clipping
        // is checked.
        if (ObjectUtils.isEmpty(vlogStd)) {
            return false;
        }
        Rect rect = new Rect();
        vlogStd.getLocalVisibleRect(rect);
        int height = vlogStd.getHeight();
        if (rect.top == 0 && rect.bottom == height) {
            return true;
        }
        return false;
    }

    /**
     * fragment中更新刷新事件
     */
    public void refreshFromHome() {
        // A public entry that scrolls to the top, then refreshes if 5 s have passed. The
        // autoRefresh with false invokes the refresh listener, which checks the throttle again and
        // resets the counters itself.
        if (mHomeRecycler != null) {
            mHomeRecycler.scrollToPosition(0);
        }
        if (mClassicsHeader != null)
            mClassicsHeader.isAutoRefreshAnim(true);
        if (isFastRefresh()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh(400, 300, 1f, false);
                mIsRefresh = true;
                mCurrentPager = 1;
                mSwitchPager = 1;
            }
        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
        }

    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Menu visibility drives isHidden. Hiding pauses playback, and showing scrolls by 1 pixel
        // so the idle handler can restart the visible video.
        isHidden = !menuVisible;
        if (isHidden) {
            onPause();
        } else {
            if (ObjectUtils.isNotEmpty(mHomeRecycler))
                mHomeRecycler.smoothScrollBy(0, 1);
        }
    }

    /**
     * Lets the parent set the flag that suppresses the no-new-trends toast.
     */
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 1-pixel nudge drives the list to idle so the scroll handler re-checks which video
        // should play.
        if (ObjectUtils.isNotEmpty(mHomeRecycler))
            mHomeRecycler.smoothScrollBy(0, 1);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Nothing is paused unless a player exists at playPosition. The actual pause targets the
        // library's current player after 100 ms and ignores any exception from the media
        // interface.
        if (ObjectUtils.isEmpty(getVlogStd())
                || ObjectUtils.isEmpty(mHomeRecycler)
        ) {
            return;
        }

        mHomeRecycler.postDelayed(() -> {
            if (Jzvd.CURRENT_JZVD != null
                    && Jzvd.CURRENT_JZVD.mediaInterface != null) {
                try {
                    Jzvd.CURRENT_JZVD.mediaInterface.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },100);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing isPlaying on the tracked player means the next idle scroll will call setPlay
        // for it again.
        if (ObjectUtils.isEmpty(getVlogStd())
                || ObjectUtils.isEmpty(mHomeRecycler)
        ) {
            return;
        }
        getVlogStd().isPlaying = false;
    }


    private CMVlogItemPlayerStd getVlogStd() {
        // Returns null when no feed has been built yet or when playPosition is not laid out; the
        // cast assumes that video rows have a LinearLayout root.
        if (ObjectUtils.isEmpty(mLayoutManager)) {
            return null;
        }
        LinearLayout linearLayout = (LinearLayout) mLayoutManager.findViewByPosition(playPosition);
        if (ObjectUtils.isEmpty(linearLayout)) {
            return null;
        }
        return (CMVlogItemPlayerStd) linearLayout.findViewById(R.id.jz_video);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoEvent(VlogStartEvent event) {
        // Runs on the main thread and waits 100 ms before applying the sound setting to the
        // tracked player.
        if (ObjectUtils.isEmpty(event)
                || ObjectUtils.isEmpty(mHomeRecycler)
        ) {
            return;
        }
        mHomeRecycler.postDelayed(this::isShowSound,100);
    }

    private void isShowSound() {
        // The stored preference defaults to false, so a player is muted until the user turns sound
        // on. Volume and icon are set together so that they always match.
        boolean isSound = SPUtils.getInstance("cm_file_common").getBoolean("vlog_sound", false);
        if (ObjectUtils.isEmpty(getVlogStd())) {
            return;
        }
        if (isSound) {
            getVlogStd().mediaInterface.setVolume(1f, 1f);
            getVlogStd().cbVoice.setImageResource(R.drawable.ic_item_voice_open);
        } else {
            getVlogStd().mediaInterface.setVolume(0f, 0f);
            getVlogStd().cbVoice.setImageResource(R.drawable.ic_item_voice_close);
        }
    }

    /**
     * Toggles the stored preference and posts a VlogStartEvent; this fragment's own subscriber
     * then applies the new volume through isShowSound.
     */
    public void clickSoundBtn() {
        boolean isSound = SPUtils.getInstance("cm_file_common").getBoolean("vlog_sound", false);
        SPUtils.getInstance("cm_file_common").put("vlog_sound", !isSound);
        EventBus.getDefault().post(new VlogStartEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both adapters are released if they were built, and the EventBus registration made in
        // onCreate is removed.
        if (mFollowedAdapter != null) {
            mFollowedAdapter.onDestroy();
        }
        if (ObjectUtils.isNotEmpty(mRecommendAdapter))
            mRecommendAdapter.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showGuideView(View v) {
        // Highlights the recommended-user strip with a rounded, non-dismissable overlay that has a
        // RecommendUserComponent attached.
        GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetView(v)
                .setAlpha(102)
                .setHighTargetCorner(8)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        guideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                // Writing false once the guide is visible means onCreate will read false on later
                // launches, so the guide appears only once.
                FirstUtils.put(getMyActivity(), "recommend_user", false);
            }

            @Override
            public void onDismiss() {

            }
        });
        guideBuilder.addComponent(new RecommendUserComponent());
        guideBuilder.createGuide().show(getMyActivity());
    }
}
