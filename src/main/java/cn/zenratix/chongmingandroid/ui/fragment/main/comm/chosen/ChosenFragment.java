/*
 * Shows the chosen feed: a two-column staggered list whose header holds a banner carousel and a
 * trial-report entry, followed by hot topics and paged recommendations. A refresh resets the page
 * to 1 and asks the presenter for banners, and the view callbacks then chain: getBanners stores
 * the banner result and asks for trial state, showTrialView fills the header and asks for hot
 * topics, and getHotTopics rebuilds the head of the list and requests the first page that
 * getChosenList appends. mCurrentPager is shared by all of them: each page request passes its
 * value and then increments it, so a value of 2 in getChosenList marks a first-page response.
 * Load-more asks for the next page directly, and onError ends both indicators and can offer a
 * retry.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.chosen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.contract.ChosenContract;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.BannerBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.NeedTrialBean;
import cn.zenratix.chongmingandroid.presenter.impl.ChosenPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.EasyWaterfallAdapter;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;
import com.synolio.view.CMRoundedCornersTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChosenFragment extends BaseFragment implements ChosenContract.ChosenView {

    @BindView(R.id.recycler_chosen)
    RecyclerView mChosenRecycler;
    @BindView(R.id.classics_header)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_blank)
    RelativeLayout layoutBlank;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Values of a banner's activityType that pick the screen its click opens; the ITEM type is
     * matched as a literal in the click switch.
     */
    private static final String ACTIVITY_LINK = "LINK";
    private static final String ACTIVITY_DIS = "DISCOVER";
    private static final String ACTIVITY_TOPIC = "TOPIC";
    private static final String ACTIVITY_QUESTION = "QUESTION";
    /**
     * Next page to request; page requests pass the current value and then increment it, so after
     * the first request of a refresh it is 2.
     */
    private int mCurrentPager = 1;
    private ConvenientBanner mBanner;
    private WaterfallAdapter waterfallAdapter;
    private ChosenPresenter mPresenter;
    /**
     * Banners shown in the header carousel; replaced with a new list in showTrialView and read
     * when the header is bound.
     */
    private List<BannerBean.DataBean> mBanners = new ArrayList<>();
    /**
     * Every item loaded since the last clear, across pages, with the hot-topic entry first when
     * there is one.
     */
    private final List<HomePageBean.DataBean> mHomeList = new ArrayList<>();
    /**
     * The list handed to the adapter; rebuilt from mHomeList on each successful page so the two
     * stay in step.
     */
    private final List<HomePageBean.DataBean> mHomeListShow = new ArrayList<>();
    /**
     * Banner response kept between getBanners and showTrialView, which applies it once the trial
     * state is known.
     */
    private BannerBean choseBannerData;
    /**
     * Trial-report entry in the header; null until the header has been created, and showTrialView
     * stops early while it is.
     */
    private RelativeLayout rlReport;

    /**
     * Set by a pull or by the one-second timer so getHotTopics clears the old list before the new
     * first page; getHotTopics resets it.
     */
    private boolean mIsPullRefresh;
    /**
     * Set by refreshFromHome on a switch so the next refresh skips the five-second check; that
     * refresh clears it.
     */
    private boolean mIsSwitch;
    /**
     * Also set on a switch; makes getHotTopics clear the list once.
     */
    private boolean mIsAutoRefresh;
    private String mChannel;
    private static final int MIN_REFRESH_TIME = 5000;   //不能频繁刷新时间 5s

    /**
     * Time of the last page response, stamped by getChosenList; it stays 0 until then, so the
     * first pull always passes isFastRefresh.
     */
    private long lastClickTime;
    /**
     * Whether onError shows the no-network toast; changed through setShowToast.
     */
    private boolean showToast = true;

    public static ChosenFragment newInstance() {
        return new ChosenFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chosen;
    }

    @Override
    public void init() {
        // The channel is read once here and used for every later request; the default is CAT.
        mChannel = (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT");
        mPresenter = new ChosenPresenter(this);
        initRecyclerView();
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A switch-triggered refresh skips the time check, so it is never refused.
            if (mIsSwitch) {
                mIsSwitch = false;
                mCurrentPager = 1;
                //精选刷新时先调取banner刷新接口，banner数据拿到再去请求推荐接口
                mPresenter.getBanners(mChannel);
            } else if (isFastRefresh()) {
                mIsPullRefresh = true;
                mCurrentPager = 1;
                //精选刷新时先调取banner刷新接口，banner数据拿到再去请求推荐接口
                mPresenter.getBanners(mChannel);
            } else {
                // Refused pull: the indicator must be finished here, since no request will end it.
                ToastUtils.showToast(mContext, getResources().getString(R.string.click_too_fast));
                mRefreshLayout.finishRefresh();
            }
        });
        // Load-more requests the page in mCurrentPager and then advances it, without the banner
        // chain; for example, after a refresh left it at 2, this asks for page 2 and leaves 3.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getHomePageList(mChannel, mCurrentPager++));
        mClassicsHeader.isAutoRefreshAnim(true);
        mRefreshLayout.autoRefresh(400, 300, 1.0f, true);
        // Runs after initRecyclerView, so this true replaces the false set there.
        mChosenRecycler.setNestedScrollingEnabled(true);
        // getBanners is also requested one second after init, on top of the auto-refresh above.
        // The chain can run twice; the timer's run starts again from page 1 and clears the list,
        // as a pull does.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        //一秒后加载banner
                        mCurrentPager = 1;
                        // The flag makes getHotTopics clear mHomeList before the first page is
                        // added again.
                        mIsPullRefresh = true;
                        mPresenter.getBanners(mChannel);
                    }
                });
    }


    /**
     * 从首页触发刷新
     */

    public void refreshFromHome(boolean isSwitch) {
        // Views may be null here when the fragment's bindings are cleared or not yet made, so each
        // is checked.
        if (mChosenRecycler != null) {
            // 回到顶部
            mChosenRecycler.scrollToPosition(0);
        }
        if (mClassicsHeader != null) {
            // 播放动画
            mClassicsHeader.isAutoRefreshAnim(true);
        }
        // Only a switch sets the flags; a plain call goes through the refresh listener's
        // five-second check.
        if (isSwitch) {
            mIsSwitch = true;
            mIsAutoRefresh = true;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh(400, 300, 1.0f, false);
        }
    }

    private void initRecyclerView() {
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        //这一行代码，解决布局抖动的问题，是通过禁用Item的交换，位置互换的默认功能避免瀑布流的跳动问题的。
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //解决item换位引发的布局问题
        mChosenRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mChosenRecycler.setHasFixedSize(true);
        mChosenRecycler.setNestedScrollingEnabled(false);
        mChosenRecycler.setLayoutManager(staggeredGridLayoutManager);


        if (mChosenRecycler.getItemDecorationCount() > 0) {   //设置分割线前判断，防止重复添加
            if (mChosenRecycler.getItemDecorationAt(0) == null) {
                mChosenRecycler.addItemDecoration(new SpaceItemDecoration(10, 2));//默认是两列
            }
        } else {
            mChosenRecycler.addItemDecoration(new SpaceItemDecoration(10, 2));
        }
        (waterfallAdapter = new WaterfallAdapter(mContext, mHomeListShow) {
            @Override
            protected EasyWaterfallAdapter.EasyBaseViewHolder onCreateHeader(ViewGroup parent, int viewType) {
                View headView = LayoutInflater.from(mContext).inflate(R.layout.head_chosen_banner, mRefreshLayout, false);
                mBanner = headView.findViewById(R.id.banner_home);
                rlReport = headView.findViewById(R.id.rlReport);
                if (ObjectUtils.isNotEmpty(rlReport)) {
                    rlReport.setOnClickListener(v -> {
                        // Repeated fast taps on the same view id are dropped.
                        if (ClickUtils.triggerFastClick(v.getId())) {
                            return;
                        }
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_TRIAL).put("currentPosition", 1).start();
                    });
                }
                return new EasyWaterfallAdapter.EasyBaseViewHolder(headView);
            }

            @Override
            public void onBindViewHeader(EasyBaseViewHolder holder, int position) {
                // Builds two lists in step: only banners with an image become pages, so a page's
                // carousel index is also its index in banners. E.g. three banners where the second
                // has no image give two pages, and page 1 maps to the third banner.
                List<String> networkImages = new ArrayList<>();
                final List<BannerBean.DataBean> banners = new ArrayList<>();
                for (int i = 0; i < mBanners.size(); i++) {
                    if (mBanners.get(i).image != null) {
                        networkImages.add(mBanners.get(i).image.url);
                        BannerBean.DataBean dataBean = new BannerBean.DataBean();
                        dataBean.activityType = mBanners.get(i).activityType;
                        dataBean.activityLink = mBanners.get(i).activityLink;
                        dataBean.name = mBanners.get(i).name;
                        dataBean.moduleId = mBanners.get(i).moduleId;
                        dataBean.id = mBanners.get(i).id;
                        banners.add(dataBean);
                    }
                }

                // The carousel hides when no banner has an image.
                mBanner.setVisibility(banners.size() == 0 ? View.GONE : View.VISIBLE);
                if (ObjectUtils.isNotEmpty(mBanners)) {
                    // Dots are hidden for a single banner; this counts all banners, including
                    // those without an image.
                    mBanner.setPointViewVisible(mBanners.size() == 1 ? false : true);
                }
                mBanner.setPages(LocalImageHolderView::new, networkImages).setOnItemClickListener(index -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // Each activityType opens a different screen; an unmatched type does nothing.
                    switch (banners.get(index).activityType) {
                        case ACTIVITY_LINK://LINK
                            MainHelper.jump2H5WithTitle(banners.get(index).activityLink, banners.get(index).name, true);
                            break;
                        case ACTIVITY_DIS:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", banners.get(index).moduleId)
                                    .put("UserID", banners.get(index).id)
                                    .start();
                            break;
                        case ACTIVITY_TOPIC:
                            Intent intent = new Intent(mContext, TopicActivity.class);
                            intent.putExtra("topicId", banners.get(index).moduleId);
                            startActivity(intent);
                            break;
                        case ACTIVITY_QUESTION:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", banners.get(index).moduleId)
                                    .start();
                            break;
                        case"ITEM":
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                    .put("productItemId", (long) banners.get(index).moduleId)
                                    .start();
                            break;
                    }
                }).setPageIndicator(new int[]{R.drawable.shape_banner_point_unfocused, R.drawable.shape_banner_point_focused});
                //开始自动翻页
                mBanner.startTurning(6000);
            }
        }).setHeaderShow(true);
        waterfallAdapter.setEmptyShow(false);
        // With no item animator, inserted and changed items appear without animation.
        mChosenRecycler.setItemAnimator(null);
        mChosenRecycler.setAdapter(waterfallAdapter);
    }

    @Override
    public void getBanners(BannerBean bannerData) {
        // Only stored here; it is applied in showTrialView after the trial state arrives.
        choseBannerData = bannerData;
        mPresenter.getNeedTrial();
    }

    @Override
    public void getHotTopics(HotTopicBean hotTopicBean) {
        // A switch or a pull replaces the list, so old items are dropped before the topics and the
        // first page are added; the pager check also clears when a page-1 request has already been
        // made.
        if (mIsAutoRefresh) {
            mHomeList.clear();
            mIsAutoRefresh = false;
        }
        if (mIsPullRefresh || mCurrentPager == 2) {
            mHomeList.clear();
            mIsPullRefresh = false;
        }
        if (layoutBlank != null) {
            layoutBlank.setVisibility(View.GONE);
        }

        //获取热点话题
        if (hotTopicBean.code.equals("200") && hotTopicBean.data != null && hotTopicBean.data.size() > 0) {
            HomePageBean.DataBean dataBean = new HomePageBean.DataBean();
            List<HomePageBean.DataBean.TopicBean> topicBeans = new ArrayList<>();
            topicBeans.clear();
            for (int i = 0; i < hotTopicBean.data.size(); i++) {
                HomePageBean.DataBean.TopicBean topicBean = new HomePageBean.DataBean.TopicBean();
                topicBean.setId(hotTopicBean.data.get(i).id);
                topicBean.setCode(hotTopicBean.data.get(i).code);
                topicBean.setName(hotTopicBean.data.get(i).name);
                topicBeans.add(topicBean);
            }
            dataBean.setTopicBeans(topicBeans);
            mHomeList.add(dataBean);
        }

        //获取推荐
        mPresenter.getHomePageList(mChannel, mCurrentPager++);
    }

    @Override
    public void getChosenList(HomePageBean homePageBean) {
        // Stamped at entry and exit; isFastRefresh measures from here. E.g. a response at 10000 ms
        // and a pull at 13000 ms give 3000 < 5000, so the pull is refused.
        lastClickTime = System.currentTimeMillis();
        // Null once the bindings are cleared; nothing is updated then.
        if (mRefreshLayout == null) return;
        // A value of 2 means this answers the first page of a refresh, so the pull indicator ends;
        // later pages end the load-more indicator.
        if (mCurrentPager == 2) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        if (homePageBean.code.equals("200")) {
            if (homePageBean.data != null) {
                mHomeList.addAll(homePageBean.data);
            }
            // mHomeListShow is cleared and refilled from mHomeList each time, so the adapter sees
            // every page loaded so far.
            mHomeListShow.clear();
            if (mCurrentPager == 2) {
                // On the first page only, daily-recommended items are dropped from mHomeList
                // before it is copied.
                firstRecommendCheck();
            }
            mHomeListShow.addAll(mHomeList);
            // An empty page means the end: the footer shows and load-more is turned off 200 ms
            // later.
            if (homePageBean.data != null && homePageBean.data.size() != 0) {
                waterfallAdapter.setFooterShow(false);
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                waterfallAdapter.setFooterShow(true);
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setEnableLoadMore(false), 200);
            }
            if (mCurrentPager == 2) {
                waterfallAdapter.notifyDataSetChanged();
            } else {
                // Later pages notify only the inserted range, sized by this page's item count.
                waterfallAdapter.notifyItemRangeInserted(waterfallAdapter.getDataCount(), homePageBean.data == null ? 0 : homePageBean.data.size());
            }
            if (mCurrentPager == 2) {
                mChosenRecycler.scrollToPosition(0);
            }
        } else if (homePageBean.code.equals("500")) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            // Other codes: the footer shows only when something is on screen, and the delayed call
            // turns load-more off 300 ms later, after the enable just below.
            if (mHomeListShow.size() > 0) {
                mRefreshLayout.setEnableLoadMore(true);
                waterfallAdapter.setFooterShow(true);
            } else {
                waterfallAdapter.setFooterShow(false);
            }
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setEnableLoadMore(false), 300);
        }
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void showTrialView(NeedTrialBean bean) {
        // rlReport exists only once the header has been created; before that, this returns without
        // applying banners or requesting hot topics.
        if (ObjectUtils.isEmpty(rlReport)) {
            return;
        }
        if (ObjectUtils.isEmpty(bean)) {
            rlReport.setVisibility(View.GONE);
        } else {
            // The entry shows only when the trial response reports data.
            rlReport.setVisibility(bean.isData() ? View.VISIBLE : View.GONE);
        }
        //获取当前Banner
        if (choseBannerData != null && choseBannerData.code.equals("200")) {
            // A new list rather than clearing the old one; onBindViewHeader reads the field when
            // the header is next bound.
            mBanners = new ArrayList<>();
            if (choseBannerData.data != null && choseBannerData.data.size() > 0) {
                mBanners.addAll(choseBannerData.data);
                waterfallAdapter.setHeaderShow(true);
                try {
                    // The first banner's image is fetched as a bitmap only to size the carousel:
                    // its height becomes (screen width − 12) times the value parsed from txfloat
                    // of the bitmap's height and width.
                    Glide.with(mContext).asBitmap()
                            .load(choseBannerData.data.get(0).getImage().url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The header may be gone when the bitmap arrives.
                                    if (ObjectUtils.isEmpty(mBanner)) return;
                                    int bannerBitmapWidth = resource.getWidth();
                                    int bannerBitmapHeight = resource.getHeight();
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                                    layoutParams.height = (int) ((ScreenUtils.getScreenWidth(CMContextHolder.get()) - 12)
                                            * Float.parseFloat(StringUtils.txfloat(bannerBitmapHeight, bannerBitmapWidth)));
                                    mBanner.setLayoutParams(layoutParams);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With no banners but an active trial, the header is kept for rlReport and the
            // carousel is hidden. With neither, the header is hidden.
            if ((choseBannerData.data == null || choseBannerData.data.size() == 0) && bean != null && bean.isData()) {
                mBanner.setVisibility(View.GONE);
                waterfallAdapter.setHeaderShow(true);
            } else if (choseBannerData.data == null || choseBannerData.data.size() == 0) {
                waterfallAdapter.setHeaderShow(false);
            }
        }
        // Called whatever the banner result, so the list keeps loading when banners fail.
        mPresenter.getHotTopics(mChannel);
    }


    @Override
    public void onError(String error) {
        Log.e("ChosenFragment", error);
        // 刷新和加载更多都终止
        if (mRefreshLayout != null) {
            // Both indicators end as failed, since the error may come from either a refresh or a
            // load-more.
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
        }
        // With nothing shown, the blank layout offers a retry that restarts the chain from page 1;
        // otherwise the loaded items stay and the blank layout hides.
        if (mHomeListShow.size() == 0) {
            if (ObjectUtils.isNotEmpty(layoutBlank)) {
                layoutBlank.setVisibility(View.VISIBLE);
            }
            // The listener is set on every such error, replacing the previous one.
            tvRefresh.setOnClickListener(view -> {
                mCurrentPager = 1;
                mPresenter.getBanners(mChannel);
            });
        } else {
            if (ObjectUtils.isNotEmpty(layoutBlank)) {
                layoutBlank.setVisibility(View.GONE);
            }
        }
        if (showToast) {
            ToastUtils.showToast(getResources().getString(R.string.no_network));
        }
    }

    /**
     * True when at least MIN_REFRESH_TIME ms have passed since the last page response, i.e. when a
     * pull is allowed.
     */
    private boolean isFastRefresh() {
        return System.currentTimeMillis() - lastClickTime >= MIN_REFRESH_TIME;
    }

    /**
     * Removes daily-recommended items through the iterator, which avoids a
     * ConcurrentModificationException during the loop.
     */
    private void firstRecommendCheck() {
        if (mHomeList.size() > 0) {
            for (Iterator<HomePageBean.DataBean> iterator = mHomeList.iterator();
                 iterator.hasNext();
            ) {
                HomePageBean.DataBean model = iterator.next();
                if (model.recommendedDaily) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Carousel page holder: createView makes the ImageView that UpdateUI later loads into, so
     * createView must run first.
     */
    static class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        public LocalImageHolderView() {

        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // 4 dp rounded corners on all four sides.
            CMRoundedCornersTransform transform = new CMRoundedCornersTransform(context, ScreenUtils.dip2px(context, 4));
            transform.setNeedCorner(true, true, true, true);
            // Sized to the view's current size, with a blank shape as placeholder and on error.
            RequestOptions options = new RequestOptions().centerCrop().
                    placeholder(R.drawable.shape_blank).error(R.drawable.shape_blank).override(imageView.getWidth(), imageView.getHeight())
                    .transform(transform);
            Glide.with(context).load(data)
                    .apply(options)
                    .into(imageView);
        }
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

}
