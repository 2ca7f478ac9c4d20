/*
 * Runs a home feed screen that first asks the presenter for recommended users. Based on whether
 * the reply says the user follows anyone, it shows either a paged feed of followed users' posts or
 * a single recommended-posts feed, each under one shared header with a horizontal strip of
 * recommended users. Requests go out through HomeFragmentPresenter, and replies come back through
 * the HomeView callbacks getRecommendUser, getFollowTrends, getRecommendTrends and onError. The
 * two page counters are post-incremented when a request is sent, so the callbacks treat a value of
 * 2 as "first page just arrived". Scroll-idle checks start fully visible videos and pause or
 * release the others, and a saved sound preference is applied through EventBus events.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter.HomeFollowedAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter.HomeRecommendAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.adapter.HomeUserAdapter;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.video.CMVlogItemPlayerStd;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.telvelix.view.VPriorityRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFollowFragment extends LazyLoadFragment implements HomeFragmentContract.HomeView {
    /**
     * Minimum gap in milliseconds that isFastRefresh requires since the last successful
     * recommended-user reply before a manual refresh or "change" click is accepted.
     */
    private static final int MIN_REFRESH_TIME = 5000;
    @BindView(R.id.recycler_home)
    RecyclerView mHomeRecycler;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.classics_header)
    ClassicsHeader mClassicsHeader;

    @BindView(R.id.layout_blank)
    RelativeLayout layoutBlank;

    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Share-dialog inputs shared by all four share listeners; each share overwrites them from the
     * tapped item before the dialog is built.
     */
    private String mTagImage;
    private String mFlag;
    private String mCoverUrl;
    /**
     * Backs the horizontal user adapter; it is refilled in getRecommendUser and holds at most the
     * users of the latest page.
     */
    private List<RecommendUserBean.DataBean.RecommendedUsersBean> mUserBeanList;
    private List<RecommendTrendsBean.DataBean> mRecommendBeanList;
    private List<FollowUsersBean.DataBean.ContentBean> mFollowedBeanList;
    private HomeRecommendAdapter mRecommendAdapter;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mUserLayoutManager;
    private HomeFragmentPresenter mPresenter;
    private SpaceItemDecoration mItemDecoration;
    private HSpacesItemDecoration mSpaceDecoration;
    private HomeUserAdapter mUserAdapter;
    /**
     * Owner ids from the latest recommended-user page; they are sent as the filter for
     * getRecommendTrends.
     */
    private List<Integer> mUserIdList;
    /**
     * Next follow-feed page to request; getFollowUsers is called with mCurrentPager++, so after
     * the first request of a refresh it reads 2 while that reply is handled.
     */
    private int mCurrentPager = 1;
    /**
     * Next recommended-user page to request, post-incremented the same way; it is reset to 1 when
     * a page comes back empty so the "change" button wraps to the start.
     */
    private int mSwitchPager = 1;
    private HomeFollowedAdapter mFollowedAdapter;
    /**
     * Time of the last successful recommended-user reply, not of a click; isFastRefresh measures
     * from it, and its initial 0 lets the first refresh through.
     */
    private long mLastClickTime;
    /**
     * Page size sent with both user and follow requests; a follow page shorter than this ends
     * paging.
     */
    private final int mSize = 5;
    private View mHeaderView;
    private LinearLayout llRecommendUser;
    /**
     * Copied from each recommended-user reply; it selects the followed or recommended feed and
     * whether load-more requests another follow page.
     */
    private boolean haveFollowUsers = false;
    /**
     * Set by the "change" click so the next user reply only swaps the user strip instead of
     * rebuilding the feed.
     */
    private boolean mIsSwitchUser;
    /**
     * Set by refreshFromHome so the next pull-to-refresh skips the throttle and re-enables
     * load-more.
     */
    private boolean mIsSwitchChannel;
    /**
     * List position of the item whose player getVlogStd looks up; it starts at 1 because position
     * 0 is the header.
     */
    private int playPosition = 1;
    private boolean isHidden = true;
    private boolean showToast = true;
    /**
     * Marks a user-started refresh; the trend callbacks use it to decide whether to compare the
     * reply with mOldJson.
     */
    private boolean mIsRefresh;
    /**
     * JSON snapshot of the first page from a previous load; an identical new first page triggers
     * the "no more new trends" toast.
     */
    private String mOldJson;
    /**
     * Set by fetchData so the first follow reply of the initial load stores its JSON as the
     * baseline snapshot once.
     */
    private boolean isFirst;

    public HomeFollowFragment() {
    }

    public static HomeFollowFragment newInstance() {
        HomeFollowFragment fragment = new HomeFollowFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second onCreate on the same instance from registering twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void fetchData() {
        // The final true passed to autoRefresh asks SmartRefreshLayout for the pull animation
        // only, so the refresh listener is not fired and the delayed task sends the first request
        // itself.
        mClassicsHeader.isAutoRefreshAnim(true);
        mRefreshLayout.autoRefresh(400,300,1f,true);
        new Handler().postDelayed(() -> {
            isFirst=true;
            // Sends page 1 and leaves mSwitchPager at 2, which getRecommendUser reads as a first
            // page.
            mPresenter.getRecommendUser(mSwitchPager++,mSize);
        }, 1000);
    }

    @Override
    public void init() {
        mPresenter = new HomeFragmentPresenter(this);
        mUserIdList = new ArrayList<>();
        mUserBeanList = new ArrayList<>();
        mRecommendBeanList = new ArrayList<>();
        mFollowedBeanList = new ArrayList<>();
        // One header view is inflated once and reattached to whichever feed adapter is built, so
        // its recommended-user strip keeps the same views across rebuilds.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.head_home, mRefreshLayout, false);
        mItemDecoration = new SpaceItemDecoration(0, ScreenUtils.px2dip(mContext, 4));
        // Horizontal spacing for the recommended-user strip, with each size converted from dp to
        // pixels.
        mSpaceDecoration =new HSpacesItemDecoration(ScreenUtils.dip2px(mContext, 15),ScreenUtils.dip2px(mContext, 15),ScreenUtils.dip2px(mContext, 10),ScreenUtils.dip2px(mContext, 10));
        // Cleared here so the trend callbacks may show the "no more new trends" toast after a
        // refresh.
        isHidden = false;

        // A channel switch from refreshFromHome bypasses the throttle and turns load-more back on,
        // because a previous recommended feed may have disabled it. Both branches restart both
        // counters at page 1 before requesting users again.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mIsSwitchChannel){
                mRefreshLayout.setEnableLoadMore(true);
                mIsSwitchChannel=false;
                mIsRefresh=true;
                mCurrentPager = 1;
                mSwitchPager =1;
                mPresenter.getRecommendUser(mSwitchPager++, mSize);
            }else {
                // A refresh within MIN_REFRESH_TIME of the last user reply is refused with a
                // toast, and the spinner is closed at once.
                if (isFastRefresh()) {
                    mIsRefresh=true;
                    mCurrentPager = 1;
                    mSwitchPager =1;
                    mPresenter.getRecommendUser(mSwitchPager++, mSize);
                } else {
                    ToastUtils.showToast(mContext, getResources().getString(R.string.click_too_fast));
                    refreshLayout.finishRefresh();
                }
            }

        });

        // Paging exists only in the followed feed; in recommended mode the load-more spinner is
        // closed without a request.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (haveFollowUsers) {
                mPresenter.getFollowUsers(mCurrentPager++, mSize);
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        // Scroll and detach listeners are attached once here; they read mLayoutManager, which each
        // feed rebuild replaces.
        playVideo();
        mHomeRecycler.setNestedScrollingEnabled(true);
    }

    /**
     * Fills the shared header: the no-follow hint shows when the user follows nobody, and the user
     * strip shows when there are recommended users. It also wires the "change" button to request
     * the next user page and installs a new horizontal adapter over mUserBeanList. It runs again
     * on every feed rebuild.
     */
    private void initRecommendUsers(View view, boolean haveFollowUsers, boolean isRecommendUsers) {
        TextView tvNoFollow = view.findViewById(R.id.tv_no_follow);
        llRecommendUser = view.findViewById(R.id.ll_recommend_users);
        TextView tvChange = view.findViewById(R.id.tv_change_recommend);
        VPriorityRecyclerView mUserRecycler = view.findViewById(R.id.recommend_recycler);

        if (haveFollowUsers) {
            tvNoFollow.setVisibility(View.GONE);
        } else {
            tvNoFollow.setVisibility(View.VISIBLE);
        }

        if (isRecommendUsers){
            llRecommendUser.setVisibility(View.VISIBLE);
        }else {
            llRecommendUser.setVisibility(View.GONE);
        }

        tvChange.setOnClickListener(v -> {
            // The same 5-second throttle as pull-to-refresh; the flag makes getRecommendUser
            // refresh only the strip.
            if (isFastRefresh()){
                mIsSwitchUser=true;
                mPresenter.getRecommendUser(mSwitchPager++,mSize);
            }else {
                ToastUtils.showToast(mContext, getResources().getString(R.string.click_too_fast));
            }
        });

        // Removing before adding keeps repeated rebuilds from stacking the same decoration and
        // multiplying the spacing.
        mUserRecycler.removeItemDecoration(mSpaceDecoration);
        mUserRecycler.addItemDecoration(mSpaceDecoration);
        mUserLayoutManager = new LinearLayoutManager(mContext);
        mUserLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserRecycler.setLayoutManager(mUserLayoutManager);
        mUserAdapter = new HomeUserAdapter(mContext, mUserBeanList);
        mUserRecycler.setAdapter(mUserAdapter);

        // Links the user adapter to the recommend adapter after 2 seconds if both exist by then;
        // initRecommendDynamics makes the reverse link with the same delay.
        new Handler().postDelayed(() -> {
            if (!ObjectUtils.isEmpty(mUserAdapter) && !ObjectUtils.isEmpty(mRecommendAdapter)) {
                mUserAdapter.setRecommendAdapter(mRecommendAdapter);
            }
        }, 2000);
    }

    /**
     * Builds the recommended feed: a vertical list over mRecommendBeanList with the shared header
     * at position 0, followed by the header's user strip and both share listeners. The trend data
     * arrives later in getRecommendTrends.
     */
    private void initRecommendDynamics(boolean haveFollowUsers, boolean isRecommendUsers) {
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHomeRecycler.setLayoutManager(mLayoutManager);

        mHomeRecycler.removeItemDecoration(mItemDecoration);
        mHomeRecycler.addItemDecoration(mItemDecoration);

        mRecommendAdapter = new HomeRecommendAdapter(mContext, mRecommendBeanList, newInstance());
        mHomeRecycler.setAdapter(mRecommendAdapter);
        mRecommendAdapter.addHeader(mHeaderView);
        initRecommendUsers(mHeaderView, haveFollowUsers, isRecommendUsers);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
            }

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                return super.getRecycledView(viewType);
            }
        };
        viewPool.setMaxRecycledViews(mRecommendAdapter.getItemViewType(0), 10);

        // Picks the cover for the share card: the video loop leaves the last video's cover, and
        // the image loop then overrides it with the first image. With both videos and images
        // present, the flag ends as "image".
        mRecommendAdapter.setShareDiscoverListener(new HomeRecommendAdapter.OnShareDiscoverListener() {
            @Override
            public void onShareDiscoverListener(int position) {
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

                // The final false is passed as a fixed flag for recommended posts.
                ShareDiscoverDialog dialog = ShareDiscoverDialog
                        .newInstance(
                                mRecommendBeanList.get(position).id,
                                mRecommendBeanList.get(position).ownerNickName,
                                mRecommendBeanList.get(position).content,
                                mCoverUrl,
                                mRecommendBeanList.get(position).ownerImgUrl,
                                mTagImage,
                                mRecommendBeanList.get(position).titleName,
                                mFlag,false);
                dialog.setOnClickSuccessistener(dialog::dismiss).setDimAmount(0.1f).setShowBottom(true)
                        .show(getChildFragmentManager());
            }
        });

        // Uses the same cover-selection order as the discover share, then opens the question share
        // dialog with an empty ninth argument and false as its last flag.
        mRecommendAdapter.setShareQuestionListener(new HomeRecommendAdapter.OnShareQuestionListener() {
            @Override
            public void onShareQuestionListener(int position) {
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
                ShareQuestionDialog dialog = ShareQuestionDialog.newInstance(
                        mRecommendBeanList.get(position).id,
                        mRecommendBeanList.get(position).ownerId,
                        mRecommendBeanList.get(position).ownerNickName,
                        mRecommendBeanList.get(position).title,
                        mRecommendBeanList.get(position).content,
                        mCoverUrl,
                        mRecommendBeanList.get(position).ownerImgUrl,
                        mTagImage,
                        "", false);
                dialog.setOnClickSuccessistener(dialog::dismiss).setDimAmount(0.1f).setShowBottom(true)
                        .show(getChildFragmentManager());
            }
        });

        new Handler().postDelayed(() -> {
            if (!ObjectUtils.isEmpty(mUserAdapter) && !ObjectUtils.isEmpty(mRecommendAdapter)) {
                mRecommendAdapter.setUserAdapter(mUserAdapter);
            }
        }, 2000);
    }

    /**
     * Builds the followed feed like initRecommendDynamics but over mFollowedBeanList, with a
     * larger item view cache of 20. The share dialogs here pass the item's followed flag instead
     * of false.
     */
    private void initFollowDynamics(boolean haveFollowUsers, boolean isRecommendUsers) {
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHomeRecycler.setLayoutManager(mLayoutManager);

        mHomeRecycler.removeItemDecoration(mItemDecoration);
        mHomeRecycler.addItemDecoration(mItemDecoration);

        mHomeRecycler.setItemViewCacheSize(20);
        mHomeRecycler.setDrawingCacheEnabled(true);
        mHomeRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mFollowedAdapter = new HomeFollowedAdapter(mContext, mFollowedBeanList, newInstance());
        mHomeRecycler.setAdapter(mFollowedAdapter);
        mFollowedAdapter.addHeader(mHeaderView);
        // The header's user strip is rebuilt for this adapter too, so the "change" button keeps
        // working in followed mode.
        initRecommendUsers(mHeaderView, haveFollowUsers, isRecommendUsers);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
            }

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                return super.getRecycledView(viewType);
            }
        };
        viewPool.setMaxRecycledViews(mFollowedAdapter.getItemViewType(0), 10);

        mFollowedAdapter.setShareDiscoverListener(new HomeFollowedAdapter.OnShareDiscoverListener() {
            @Override
            public void onShareDiscoverListener(int position) {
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

                ShareDiscoverDialog dialog = ShareDiscoverDialog
                        .newInstance(
                                mFollowedBeanList.get(position).id,
                                mFollowedBeanList.get(position).ownerNickName,
                                mFollowedBeanList.get(position).content,
                                mCoverUrl,
                                mFollowedBeanList.get(position).ownerImgUrl,
                                mTagImage,
                                mFollowedBeanList.get(position).titleName,
                                mFlag,false);
                dialog.setOnClickSuccessistener(dialog::dismiss).setDimAmount(0.1f).setShowBottom(true)
                        .show(getChildFragmentManager());
            }
        });

        mFollowedAdapter.setShareQuestionListener(new HomeFollowedAdapter.OnShareQuestionListener() {
            @Override
            public void onShareQuestionListener(int position) {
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

                // Unlike the recommended feed, the last argument carries whether the owner is
                // already followed.
                ShareQuestionDialog dialog = ShareQuestionDialog
                        .newInstance(
                                mFollowedBeanList.get(position).id,
                                mFollowedBeanList.get(position).ownerId,
                                mFollowedBeanList.get(position).ownerNickName,
                                mFollowedBeanList.get(position).title,
                                mFollowedBeanList.get(position).content,
                                mCoverUrl,
                                mFollowedBeanList.get(position).ownerImgUrl,
                                mTagImage,
                                "",
                                mFollowedBeanList.get(position).followed);
                dialog.setOnClickSuccessistener(dialog::dismiss).setDimAmount(0.1f).setShowBottom(true)
                        .show(getChildFragmentManager());
            }
        });
    }

    @Override
    public void getRecommendUser(RecommendUserBean data) {
        if (mRefreshLayout == null) { //如果用户关闭了当前界面，则不进行其他操作
            return;
        }
        // A success reply needs code "200" and a non-null user list; anything else closes the
        // spinner and may reset the user paging.
        if (data.code.equals("200") && data.data.recommendedUsers != null) {
            mUserIdList.clear();
            // Stamps the throttle clock on every successful reply, so refresh and "change" are
            // blocked for 5 seconds after data arrives.
            mLastClickTime = System.currentTimeMillis();
            if (mRefreshLayout == null) { //如果用户关闭了当前界面，则不进行其他操作
                return;
            }
            // The strip counts as present unless the list is empty while mSwitchPager is 1.
            boolean isRecommendUsers = data.data.recommendedUsers.size() == 0 && mSwitchPager == 1 ? false : true;
            // A counter equal to 2 means page 1 was just requested, which is the case after a
            // refresh.
            if (mCurrentPager == 2 || mSwitchPager == 2) {
                mRefreshLayout.finishRefresh();
            }
            for (int i = 0; i < data.data.recommendedUsers.size(); i++) {
                mUserIdList.add(data.data.recommendedUsers.get(i).ownerId);
            }
            haveFollowUsers = data.data.haveFollowUsers;
            // In followed mode a "change" reply only swaps users. Any other reply requests follow
            // page 1 and rebuilds the followed feed before the rest of this method refills the
            // strip.
            if (haveFollowUsers) {
                if (mIsSwitchUser){
                    mIsSwitchUser = false;
                }else {
                    mPresenter.getFollowUsers(mCurrentPager++, mSize);
                    initFollowDynamics(haveFollowUsers, isRecommendUsers);
                    mUserAdapter.notifyDataSetChanged();
                }
            } else {
                // Recommended mode has no paging: trends are requested once with the owner ids
                // just collected, and the feed is rebuilt around the strip.
                mPresenter.getRecommendTrends(mUserIdList);
                initRecommendDynamics(haveFollowUsers, isRecommendUsers);
                mUserAdapter.notifyDataSetChanged();
            }

            // Page 1 of users replaces the strip contents.
            if (mSwitchPager==2){
                mUserBeanList.clear();
            }
            // An empty page resets the counter, so the next "change" request starts again from
            // page 1.
            if (data.data.recommendedUsers==null|| data.data.recommendedUsers.size() == 0){
                mSwitchPager = 1;
            }else {
                // The upper bound of subList is exclusive, so a reply of 6 or more users keeps the
                // first 4 (for example, 7 users keep indexes 0 to 3), while 5 or fewer are kept in
                // full.
                if (data.data.recommendedUsers.size() > 5) {
                    mUserBeanList.clear();
                    mUserBeanList.addAll(data.data.recommendedUsers.subList(0, 4));
                } else {
                    mUserBeanList.clear();
                    mUserBeanList.addAll(data.data.recommendedUsers);
                }
                // The strip scrolls back to its first user so a swapped page starts at its
                // beginning.
                mUserLayoutManager.scrollToPosition(0);
                mUserAdapter.notifyDataSetChanged();
            }

            // The header's user strip stays hidden whenever no users are held, for example after
            // an empty page.
            if (mUserBeanList.size() != 0) {
                llRecommendUser.setVisibility(View.VISIBLE);
            } else {
                llRecommendUser.setVisibility(View.GONE);
            }
        }else {
            mRefreshLayout.finishRefresh();
            // On a failed response a missing data object is treated like an empty page.
            if (data.data == null || data.data.recommendedUsers==null|| data.data.recommendedUsers.size() == 0){
                mSwitchPager = 1;
            }
        }
    }

    @Override
    public void getRecommendTrends(RecommendTrendsBean data) {
        if (mRefreshLayout == null) { //如果用户关闭了当前界面，则不进行其他操作
            return;
        }
        // Success needs code "200" and at least one trend; otherwise only the footer state and
        // load-more switch are updated.
        if (data.code.equals("200") && data.data != null && data.data.size() > 0) {
            mRecommendBeanList.clear();
            // With mCurrentPager at 1 the reply becomes the baseline snapshot for later
            // comparison.
            if (mCurrentPager==1){
                mOldJson = JSON.toJSONString(data);
            }
            if (mRefreshLayout == null) { //如果用户关闭了当前界面，则不进行其他操作
                return;
            }
            mRefreshLayout.finishRefresh();
            // A successful reply hides the blank retry page that onError may have shown.
            if (layoutBlank!=null){
                layoutBlank.setVisibility(View.GONE);
            }
            // When mCurrentPager is 2, the reply is compared with the baseline. The toast appears
            // only if a user refresh is pending, the fragment is not flagged hidden, toasts are
            // enabled and the JSON is identical. Any other value closes the load-more spinner
            // instead.
            if (mCurrentPager==2){
                String newJson = JSON.toJSONString(data);
                if (ObjectUtils.isNotEmpty(mOldJson)){
                    if (mIsRefresh&&!isHidden){
                        mIsRefresh= false;
                        if (mOldJson.equals(newJson)&&showToast) {
                            ToastUtils.showToast(
                                    mContext,
                                    getResources().getString(R.string.no_more_new_trends));
                        }
                    }
                }
            }else{
                mRefreshLayout.finishLoadMore();
            }
            mRecommendBeanList.addAll(data.data);
            mRecommendAdapter.notifyDataSetChanged();
            if (data.data == null || data.data.size() <= 0) {

                mRefreshLayout.setEnableLoadMore(true);
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                mRecommendAdapter.notifyDataSetChanged();

                // The footer shows its end marker when the feed holds items and is hidden when it
                // is empty.
                if (mRecommendBeanList.size() > 0) {
                    // The adapter footer gets END_SHOW when items are shown, END_HIDE when the
                    // list is empty.
                    mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_SHOW);
                } else {
                    mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_HIDE);
                }
                if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                    // Load-more is turned off 300 ms later because the recommended feed arrives as
                    // one response with no further pages.
                    mRefreshLayout.postDelayed(() -> {
                        mRefreshLayout.setEnableLoadMore(false);
                    }, 300);
                }

            }
        } else {
            // On failure or an empty reply, whatever the feed already holds stays, and the footer
            // and load-more switch are set as for a final page.
            if (mRecommendBeanList.size() > 0) {
                mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_SHOW);
            } else {
                mRecommendAdapter.onLoadMoreState(HomeRecommendAdapter.LOAD_MORE_STATE_END_HIDE);
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.postDelayed(() -> {
                    mRefreshLayout.setEnableLoadMore(false);
                }, 300);
            }
        }
    }

    @Override
    public void getFollowTrends(FollowUsersBean data) {
        if (mRefreshLayout == null) { //如果用户关闭了当前界面，则不进行其他操作
            return;
        }
        // A null data object counts as a failure, while a null content list inside it counts as an
        // empty page.
        if (data.code.equals("200") && data.data != null) {
            // Only the initial load sets isFirst, so only its first follow page (mCurrentPager 2)
            // becomes the baseline snapshot.
            if (isFirst&&mCurrentPager==2){
                mOldJson = JSON.toJSONString(data);
                isFirst=false;
            }
            // After a user refresh, an identical JSON reply triggers the "no more new trends"
            // toast, and a first page replaces the baseline so the next refresh compares with it.
            if (mIsRefresh&&!isHidden){
                if (ObjectUtils.isNotEmpty(mOldJson)){
                    String newJson = JSON.toJSONString(data);
                    if (mOldJson.equals(newJson)&&showToast) {
                        ToastUtils.showToast(
                                mContext,
                                getResources().getString(R.string.no_more_new_trends));
                    }
                    if (mCurrentPager==2){
                        mOldJson=newJson;
                    }
                }
            }

            // mCurrentPager is 2 only while page 1 is handled, so the list is cleared and the
            // refresh spinner closed. Later pages append and close the load-more spinner.
            if (mCurrentPager == 2) {
                mFollowedBeanList.clear();
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // A null content list adds nothing and is handled as a short page below.
            if (data.data.content != null) {
                mFollowedBeanList.addAll(data.data.content);
            }
            // A short page ends paging. For example, with mSize 5 a page of 3 posts shows the end
            // marker and disables load-more after 300 ms, while a full page of 5 hides the footer
            // and keeps load-more on.
            if (data.data == null || data.data.content == null || data.data.content.size() < mSize) {

                if (mFollowedBeanList.size() > 0) {
                    mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_SHOW);
                } else {
                    mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_HIDE);
                }
                mRefreshLayout.postDelayed(() -> {
                    mRefreshLayout.setEnableLoadMore(false);
                }, 300);
            } else {
                mFollowedAdapter.onLoadMoreState(HomeFollowedAdapter.LOAD_MORE_STATE_END_HIDE);
                mRefreshLayout.setEnableLoadMore(true);
            }
            // Refreshes the whole list once after the footer state is set, so new posts and the
            // footer appear together.
            mFollowedAdapter.notifyDataSetChanged();

        } else {
            // Failed replies still close the spinner that started the request, keyed by the same
            // page-2 test.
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
            if (mRefreshLayout != null && ObjectUtils.isNotEmpty(mRefreshLayout)) {
                mRefreshLayout.postDelayed(() -> {
                    if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onError(String msg) {
        // An unbound blank view means the layout is gone, so nothing else is touched.
        if (ObjectUtils.isEmpty(layoutBlank)){
            return ;
        }

        if (mRefreshLayout != null) {
            // Passing false reports the refresh or load as failed to SmartRefreshLayout.
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
        }

        // The blank retry page appears only when neither feed holds any posts. Its button restarts
        // both counters and requests user page 1, skipping the throttle.
        if (mRecommendBeanList.size() == 0 && mFollowedBeanList.size()==0) {
            layoutBlank.setVisibility(View.VISIBLE);
            tvRefresh.setOnClickListener(v -> {
                mCurrentPager = 1;
                mSwitchPager =1;
                mPresenter.getRecommendUser(mSwitchPager++, mSize);
            });
        } else {
            layoutBlank.setVisibility(View.GONE);
        }

        // setShowToast(false) silences this toast as well as the "no more new trends" toast.
        if (showToast){
            ToastUtils.showToast(getResources().getString(R.string.no_network));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            //fragment变为不可见则关闭正在播放的视频
            if (Jzvd.CURRENT_JZVD != null) {
                Jzvd.releaseAllVideos();
            }
        }
    }

    /**
     * True when at least MIN_REFRESH_TIME has passed since the last successful user reply. For
     * example, a reply at 10000 ms and a refresh at 13000 ms give 3000 < 5000, so the refresh is
     * refused.
     */
    private boolean isFastRefresh() {
        long currentTime = System.currentTimeMillis();
        return currentTime - mLastClickTime >= MIN_REFRESH_TIME;
    }

    /**
     * Autoplay: when scrolling stops, each visible item that contains a player is checked. A fully
     * visible player hides its cover and, if idle, is started through the adapter shown now. A
     * partly visible one shows its cover, is marked not playing and is paused if it is the current
     * player. Detaching an item that holds the current video's URL releases all videos.
     */
    private void playVideo() {
        mHomeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
                    int lastPosition = mLayoutManager.findLastVisibleItemPosition();
                    for (int i = firstPosition; i <= lastPosition; i++) {
                        View viewItem = mLayoutManager.findViewByPosition(i);
                        if (ObjectUtils.isNotEmpty(viewItem)) {
                            if (viewItem.findViewById(R.id.jz_video) != null) {
                                // The cast assumes every item that contains a player has a
                                // LinearLayout root; getVlogStd makes the same assumption.
                                LinearLayout linearLayout = (LinearLayout) viewItem;
                                if (ObjectUtils.isEmpty(linearLayout)) {
                                    return;
                                }
                                CMVlogItemPlayerStd mPlayVlog = linearLayout.findViewById(R.id.jz_video);
                                ImageView mImgCover = linearLayout.findViewById(R.id.ivThumbCover);

                                if (isCanBePlayedByRect(mPlayVlog)) {
                                    mImgCover.setVisibility(View.GONE);
                                    if (!mPlayVlog.isPlaying) {
                                        mImgCover.setVisibility(View.GONE);
                                        playPosition = i;
                                        // The adapter of the feed shown now plays the video.
                                        if (mFollowedAdapter != null && recyclerView.getAdapter() == mFollowedAdapter) {
                                            // Adapter data positions are one less than list
                                            // positions because the header sits at list position
                                            // 0.
                                            mFollowedAdapter.setPlay(i - 1);
                                        } else if (mRecommendAdapter != null){
                                            mRecommendAdapter.setPlay(i - 1);
                                        }
                                    }else {
                                        if (ObjectUtils.isNotEmpty(mImgCover)) {
                                            mImgCover.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    if (ObjectUtils.isNotEmpty(mImgCover)) {
                                        mImgCover.setVisibility(View.VISIBLE);
                                    }
                                    mPlayVlog.isPlaying = false;
                                    // Only a partly hidden player that is the current video is paused.
                                    if (mPlayVlog == Jzvd.CURRENT_JZVD && mPlayVlog.mediaInterface != null) {
                                        try {
                                            mPlayVlog.mediaInterface.pause();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // When MainHelper.returnIsPlay reports false, the cover is shown
                                // again even over a playing or just-started player.
                                if (!MainHelper.returnIsPlay(mContext)){
                                    if (ObjectUtils.isNotEmpty(mImgCover)) {
                                        mImgCover.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mHomeRecycler.getBaseline();
            }
        });

        mHomeRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                CMVlogItemPlayerStd playVlog = view.findViewById(R.id.jz_video);
                if (playVlog != null && Jzvd.CURRENT_JZVD != null && playVlog.jzDataSource != null && Jzvd.CURRENT_JZVD.jzDataSource != null) {
                    // Matching by URL rather than by view instance also releases playback when the
                    // current video was started in another player with the same source.
                    if (playVlog.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    /**
     * getLocalVisibleRect gives the visible part of the player in its own coordinates, so it is
     * fully visible only when top is 0 and bottom equals its height. For example, a 600 px player
     * with 100 px clipped at the top gives top 100, so it cannot play.
     */
    private boolean isCanBePlayedByRect(CMVlogItemPlayerStd playVlog) {
        if (ObjectUtils.isEmpty(playVlog)) {
            return false;
        }
        boolean canBePlayed = false;
        Rect rect = new Rect();
        playVlog.getLocalVisibleRect(rect);
        int height = playVlog.getHeight();
        if (rect.top == 0 && rect.bottom == height) {
            canBePlayed = true;
        }
        return canBePlayed;
    }

    /**
     * Called from outside to jump to the top and refresh. Passing isSwitch makes the next refresh
     * skip the throttle.
     */
    public void refreshFromHome(boolean isSwitch) {
        if (mHomeRecycler != null) {
            mHomeRecycler.scrollToPosition(0);
        }

        if (mClassicsHeader != null){
            mClassicsHeader.isAutoRefreshAnim(true);
        }

        if (isSwitch){
            mIsSwitchChannel = true;
        }

        if (mRefreshLayout!=null){
            // With false as the last argument, the pull animation also fires the refresh listener,
            // so the request goes out from there.
            mRefreshLayout.autoRefresh(400,300,1f,false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isNotEmpty(mHomeRecycler)) {
            // A 1 px smooth scroll moves the list through settling back to idle, so the playVideo
            // listener checks the visible players again after resume.
            mHomeRecycler.smoothScrollBy(0, 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early when the player at playPosition is not laid out; otherwise the current
        // player is paused 100 ms later.
        if (ObjectUtils.isEmpty(getVlogStd()) || ObjectUtils.isEmpty(mHomeRecycler)) {
            return;
        }
        mHomeRecycler.postDelayed(() -> {
            if (Jzvd.CURRENT_JZVD != null &&
                    Jzvd.CURRENT_JZVD.mediaInterface != null) {
                try {
                    Jzvd.CURRENT_JZVD.mediaInterface.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (ObjectUtils.isEmpty(getVlogStd()) || ObjectUtils.isEmpty(mHomeRecycler)) {
            return;
        }
        // Clearing the flag lets the next idle scroll check start this player again instead of
        // treating it as already playing.
        getVlogStd().isPlaying = false;
    }

    /**
     * Returns the player inside the item at playPosition, or null when the layout manager does not
     * exist yet or that item is not laid out.
     */
    private CMVlogItemPlayerStd getVlogStd() {
        if (mLayoutManager == null) return null;
        LinearLayout layoutDetail = (LinearLayout) mLayoutManager.findViewByPosition(playPosition);
        if (ObjectUtils.isEmpty(layoutDetail)) {
            return null;
        }
        return layoutDetail.findViewById(R.id.jz_video);
    }

    /**
     * Runs on the main thread for every VlogStartEvent, including those posted by clickSoundBtn.
     * It mutes the tracked player at once and applies the saved sound setting 100 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoEvent(VlogStartEvent vlogStartEvent) {
        if (ObjectUtils.isEmpty(vlogStartEvent) || ObjectUtils.isEmpty(mHomeRecycler)) {
            return;
        }
        if (ObjectUtils.isEmpty(getVlogStd())) {
            return;
        }
        getVlogStd().mediaInterface.setVolume(0f, 0f);
        getVlogStd().cbVoice.setImageResource(R.drawable.ic_item_voice_close);
        mHomeRecycler.postDelayed(() -> {
            isShowSound();
        },100);
    }

    private void isShowSound() {
        // The preference defaults to false, so players stay muted until sound is turned on.
        boolean sound = SPUtils.getInstance("cm_file_common").getBoolean("vlog_sound", false);
        if (ObjectUtils.isEmpty(getVlogStd())) return;
        if (sound) { //取消静音
            getVlogStd().mediaInterface.setVolume(1f, 1f);
            getVlogStd().cbVoice.setImageResource(R.drawable.ic_item_voice_open);
        } else { //设置静音
            getVlogStd().mediaInterface.setVolume(0f, 0f);
            getVlogStd().cbVoice.setImageResource(R.drawable.ic_item_voice_close);
        }
    }

    /**
     * Flips the stored sound preference and posts an event, so this fragment and any other
     * subscriber reapply the setting.
     */
    public void clickSoundBtn() {  //点击切换声音状态
        boolean sound = SPUtils.getInstance("cm_file_common").getBoolean("vlog_sound", false);
        SPUtils.getInstance("cm_file_common").put("vlog_sound", !sound);
        EventBus.getDefault().post(new VlogStartEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both adapters are released if they were built, because a user may have seen either feed
        // or both during the fragment's life.
        if (mFollowedAdapter != null)
            mFollowedAdapter.onDestroy();

        if (ObjectUtils.isNotEmpty(mRecommendAdapter))
            mRecommendAdapter.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Lets the host turn off the "no more new trends" and network-error toasts, for example while
     * this page is not the one on screen.
     */
    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }
}
