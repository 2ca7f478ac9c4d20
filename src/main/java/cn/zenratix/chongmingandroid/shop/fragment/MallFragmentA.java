/*
 * Shows the shop home screen: a pull-to-refresh list of home sections from the server, above a
 * ViewPager of product pages with one page per category title and a row of four title tabs. Four
 * presenters report back to this fragment as their view: MallPresenter sends mall data, titles and
 * points, CMGiftCouponPresenter the gift popup, MallProductDetailPresenter the cart badge, and
 * MainPresenter user updates. Loading starts in initLodeData, which reads the stored channel; each
 * pull-down refresh and the retry button call it again. Picking a channel posts a ChannelEvent
 * that this fragment also receives, and a true updateUserInfo callback then scrolls up and
 * refreshes.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.protocol.CommunityProtocol;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.contract.MainContract;
import cn.zenratix.chongmingandroid.event.ChannelEvent;
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.model.entity.ChannelBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeProductStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroid.shop.constract.MallContract;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftTimeDialog;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;
import cn.zenratix.chongmingandroid.shop.model.CMIntegralBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTypeListInfo;
import cn.zenratix.chongmingandroid.shop.model.CMNewGiftBean;
import cn.zenratix.chongmingandroid.shop.model.CMTimeAndGroupBean;
import cn.zenratix.chongmingandroid.shop.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroid.shop.model.MallCategoryListBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.presenter.CMGiftCouponPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.MainPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.refresh.XClassicsHeader;
import com.synolio.view.refresh.XRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Factory method to create an instance of this fragment.
 */
public class MallFragmentA extends BaseFragment implements MallContract.IView,
        CMGiftCouponContract.IView, MallProductDetailContract.IView, MainContract.MainView {

    /**
     * Each presenter gets this fragment as its view and calls the matching show or set method back
     * on it; presenter and couponPresenter are released in onDestroyView.
     */
    private MallPresenter presenter;
    private CMGiftCouponPresenter couponPresenter;
    /**
     * Layouts the adapter can inflate, rebuilt on every showMallView with view types 0 to 7.
     */
    private List<CMViewItemTypeInfo> itemTypeList;
    /**
     * Created only in showMallView, so it stays unset until mall data first arrives.
     */
    private CMBaseAdapter mallAdapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bar_mall_home_top_search)
    LinearLayout llTopSearch;
    /**
     * 商品列表名字
     */
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;
    @BindView(R.id.tvTitle4)
    TextView tvTitle4;
    /**
     * 商品列表描述
     */
    @BindView(R.id.tvDesc1)
    TextView tvDesc1;
    @BindView(R.id.tvDesc2)
    TextView tvDesc2;
    @BindView(R.id.tvDesc3)
    TextView tvDesc3;
    @BindView(R.id.tvDesc4)
    TextView tvDesc4;
    /**
     * 小矩形背景
     */
    @BindView(R.id.llRect1)
    LinearLayout llRect1;
    @BindView(R.id.llRect2)
    LinearLayout llRect2;
    @BindView(R.id.llRect3)
    LinearLayout llRect3;
    @BindView(R.id.llRect4)
    LinearLayout llRect4;

    /**
     * Cart badge, filled by setCartCountView.
     */
    @BindView(R.id.tvCartNumber)
    TextView tvCartNumber;
    @BindView(R.id.ivIntegral)
    ImageView ivIntegral;

    /**
     * Shown when the home payload is empty, and hidden again once sections arrive.
     */
    @BindView(R.id.llNoNet)
    LinearLayout llNoNet;

    /**
     * Pages for the ViewPager, filled once in showItemTitleView; every entry is a
     * MallItemFragment, which scrollToTop relies on when it casts them.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    private BaseVPAdapter vpAdapter;
    /**
     * Starts empty, so the tab clicks and the page listener fail their size checks until titles
     * arrive; they need at least four entries, one per title slot.
     */
    private List<CMMallItemTitleBean.DataBean> itemTitleBean = new ArrayList<>();
    /**
     * 刷新（下拉）
     */
    @BindView(R.id.refresh_mall_home)
    XRefreshLayout refreshLayout;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    /**
     * Stored phone number read in init; an empty value means no phone is bound, which
     * bindPhoneListener checks.
     */
    private String mPhone;
    /**
     * Index of the selected page, updated in onPageSelected so that a later title refresh
     * reselects and restyles the same tab.
     */
    private int currentItem = 0;
    private MainPresenter mainPresenter;
    //商城背景图
    @BindView(R.id.ivMallBG)
    ImageView ivMallBG;
    @BindView(R.id.llMallTitle)
    LinearLayout llMallTitle;
    private MallProductDetailPresenter cartNumberPresenter;
    @BindView(R.id.tv_mall_home_channel_tag)
    ImageView ivChannel;
    /**
     * Created on the first channel-tag click and reused afterwards.
     */
    private CommunityProtocol communityProtocol;

    public MallFragmentA() {
    }

    /**
     * Takes no arguments; all data is loaded after creation.
     */
    public static MallFragmentA newInstance() {
        MallFragmentA fragment = new MallFragmentA();
        return fragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        presenter = new MallPresenter(this);
        couponPresenter = new CMGiftCouponPresenter(this);
        cartNumberPresenter = new MallProductDetailPresenter(this);
        mainPresenter = new MainPresenter(this);
        // initLodeData calls presenter and couponPresenter at once, so it must run only after they
        // are created above.
        initLodeData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mall_new;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView; it lets onChannelChangeEvent receive
        // channel changes.
        EventBus.getDefault().register(this);
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        String channel = (String) SPUtils.get(mContext, "channel", "CAT");
        // Any stored channel other than "CAT" gets the dog drawable here; MainHelper.setChannelImg
        // then sets the channel image as well.
        ivChannel.setBackgroundResource(channel.equals("CAT")?R.drawable.ic_channel_cat:R.drawable.ic_channel_dog);
        MainHelper.setChannelImg(mContext, channel, ivChannel);

        // Only pull-down refresh is used; each pull reruns initLodeData, and autoRefresh starts
        // one as soon as the screen opens.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            initLodeData();
        });
        refreshLayout.autoRefresh();
        initView();
    }

    /**
     * Fires all home requests for the stored channel, which defaults to "CAT". Results arrive
     * later in showMallView, showItemTitleView, showIntegralView and showGiftCouponView, so the
     * calls do not depend on each other's order.
     */
    public void initLodeData() {
        String channel = (String) SPUtils.get(mContext, "channel", "CAT");
        presenter.getMallData(channel);
        presenter.getMallItemTitleData(channel);
        //积分
        presenter.getIntegralData();
        // The gift timestamp is kept per user under "gift_second" plus the user id, e.g.
        // "gift_second42" for user 42. The popup is requested only when
        // DateUtils.getDistanceTime5Min returns 0 for the current time and that stored value.
        int uid = (int) SPUtils.get(mContext, "userId", 0);
        long second = (long) SPUtils.get(mContext, "gift_second" + uid, 0L);
        long distanceTime = DateUtils.getDistanceTime5Min(System.currentTimeMillis(), second);
        //按上次记录的时间判断是否请求礼包
        if (distanceTime == 0) {
            couponPresenter.getCMGiftCouponData("MALL");
        }
    }

    /**
     * Sets up the two-column staggered list, then checks whether the bind-phone prompt is due.
     */
    private void initView() {
        CMGrowingHelper.changeToMall("MallOrderThroughPage", "商城首页");
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        // Gaps are closed by moving items between spans, which keeps measuring by content on (the list
        // wraps its sections in the app bar); the idle-scroll listener below also realigns near the top.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One slot per span, matching the two columns of the manager.
                int[] positions = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positions);
                // At rest, with position 1 fully visible in either column, span assignments are
                // recomputed, so the columns realign near the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        rvContent.setHasFixedSize(true);
        rvContent.setLayoutManager(staggeredGridLayoutManager);
        // Divider spacing of 1dp, converted to pixels for this screen.
        rvContent.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        // mallAdapter is only built in showMallView, which sets it on the list again once it
        // exists.
        rvContent.setAdapter(mallAdapter);
        rvContent.setItemAnimator(null);
        bindPhoneListener();//绑定手机弹窗
    }

    /**
     * Callback from MallPresenter with the raw home payload. The refresh spinner is stopped first,
     * so it stops on both the empty path and the filled path.
     */
    @Override
    public void showMallView(Object list) {
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
        }
        // Round-trips through a JSON string to turn whatever object the presenter passed into a
        // MallHomeBean.DataBean.
        MallHomeBean.DataBean data = JSON.parseObject(JSON.toJSONString(list), MallHomeBean.DataBean.class);
        // A null payload or a payload with no home sections shows the no-network panel and a
        // toast, and leaves the current list untouched. The list check comes first, so data is not
        // read when list is empty.
        if (ObjectUtils.isEmpty(list) || ObjectUtils.isEmpty(data.getHomeList())
                || data.getHomeList().size() == 0) {
            llNoNet.setVisibility(View.VISIBLE);
            ToastUtils.showToast("网络似乎开小差了");
            return;
        }
        llNoNet.setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(data.getTemplate()) && ObjectUtils.isNotEmpty(data.getTemplate().getBg())) {
            String url = data.getTemplate().getBg();
            // The background is loaded as a bitmap first only to learn its height. The image view
            // can then be sized to that height at full screen width before the image itself is
            // loaded into it.
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (ObjectUtils.isEmpty(bitmap)) {
                                return;
                            }
                            int height = bitmap.getHeight();
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivMallBG.getLayoutParams();
                            // The height is the bitmap's own pixel height, e.g. 600 px, while the
                            // width is always the screen width, whatever the bitmap's width.
                            params.height = height;
                            params.width = ScreenUtils.getScreenWidth(mContext);
                            ivMallBG.setLayoutParams(params);
                            Glide.with(mContext).load(url).into(ivMallBG);
                        }
                    });
        }
        // View types 0 to 7 map to the banner, category, new-gift, limited-time, index one to
        // three and hot layouts, in that order.
        itemTypeList = new ArrayList<>();
        List<CMMallBean> homeList = new ArrayList<>();
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.item_mall_home_banner, 0));
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.item_mall_home_category, 1));
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.layout_mall_newgift_new, 2));
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.item_mall_home_litmit_time, 3));
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.item_mall_home_index_one, 4));
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.item_mall_home_index_two, 5));
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.item_mall_home_index_three, 6));
        itemTypeList.add(new CMMallItemTypeListInfo(R.layout.item_mall_home_hot, 7));
        mallAdapter = new CMBaseAdapter(itemTypeList);
        // Sections of types 0 to 3 are each parsed from their JSON value string into a CMMallBean;
        // any other type is skipped in this loop.
        for (int i = 0; i < data.getHomeList().size(); i++) {
            switch (data.getHomeList().get(i).getType()) {
                case 0://Banner图
                    CMMallBean bean0 = new CMMallBean();
                    bean0.setBannerList((ArrayList<MallHomeActivityBean>) JSON.parseArray(data.getHomeList().get(
                            i).getValue(), MallHomeActivityBean.class));
                    homeList.add(bean0);
                    break;
                case 1://分类
                    CMMallBean bean1 = new CMMallBean();
                    List<MallCategoryListBean.MallCategoryBean> categoryBeans = JSON.parseArray(data.getHomeList().get(i).getValue(), MallCategoryListBean.MallCategoryBean.class);
                    JSON.parseArray(data.getHomeList().get(i).getAds(), MallCategoryListBean.AdsBean.class);
                    bean1.setListBean(categoryBeans);
                    homeList.add(bean1);
                    break;
                case 2:// 新人礼包
                    CMMallBean bean2 = new CMMallBean();
                    bean2.setNewPersonData(JSON.parseObject(data.getHomeList().get(i).getValue(), CMNewGiftBean.DataBean.class));
                    homeList.add(bean2);
                    break;
                case 3://限时购
                    CMMallBean bean3 = new CMMallBean();
                    bean3.setTimeAndGroupBean(JSON.parseObject(data.getHomeList().get(i).getValue(), CMTimeAndGroupBean.class));
                    homeList.add(bean3);
                    break;
                default:
                    break;
            }
        }
        // The adapter binds the server's home sections (CMMallItemTypeListInfo reads each one's type
        // and value) in the server's order.
        mallAdapter.setNewData(data.getHomeList());
        // Setting the adapter again after each rebuild replaces the previous one, so the list
        // shows the new sections.
        rvContent.setAdapter(mallAdapter);
    }

    /**
     * 绑定手机号码
     */
    private void bindPhoneListener() {
        // Shows the bind-phone prompt once, only when the "second_open" flag in the
        // "cm_file_common" store is set and no phone is stored, and then clears the flag so later
        // loads skip it. The cast needs the host activity to be a MainActivity.
        boolean secondOpen = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common")
                .getBoolean("second_open", false);
        if (secondOpen && ObjectUtils.isEmpty(mPhone)) {
            MainHelper.bindPhone(((MainActivity) mContext), false);
            // 第二次加载首页调用绑定手机的方法
            com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("second_open", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is fetched again on every resume, and the answer arrives in
        // setCartCountView.
        if (ObjectUtils.isNotEmpty(cartNumberPresenter)) {
            cartNumberPresenter.getCartCount();
        }
    }


    @Override
    public void getGoodsCouponSuccess(int couponNumber) {

    }


    /**
     * 刷新API
     */
    public void triggerRefreshAction() {
        // Public entry point for refreshing from outside. It scrolls back to the top, turns on the
        // header's auto-refresh animation, then starts a refresh, which reruns initLodeData
        // through the listener set in init. requireNonNull throws if no refresh header is set.
        scrollToTop();
        ((XClassicsHeader) Objects.requireNonNull(refreshLayout.getRefreshHeader())).isAutoRefreshAnim(true);
        refreshLayout.autoRefresh(400, 300, 1, false);
    }

    @Override
    public void updateUserInfo(boolean isUpdate) {
        // MainView callback; only a true value scrolls up and refreshes, using the same steps as
        // triggerRefreshAction.
        if (isUpdate) {
            scrollToTop();
            ((XClassicsHeader) Objects.requireNonNull(refreshLayout.getRefreshHeader())).isAutoRefreshAnim(true);
            refreshLayout.autoRefresh(400, 300, 1, false);
        }
    }

    /**
     * Expands the app bar by resetting its offset to 0, then asks each page to scroll up. It does
     * nothing when the app bar is not bound.
     */
    private void scrollToTop() {
        if (ObjectUtils.isEmpty(mAppBarLayout)) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        final CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Only AppBarLayout.Behavior exposes the offset; with any other behavior the bar is left
        // as it is, but the pages still scroll up.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            //不等于0则没有滑动到顶部
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            MallItemFragment fragment = (MallItemFragment) fragmentList.get(i);
            fragment.scrollToTop();
        }
    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> list) {

    }

    @Override
    public void showBannerView(ArrayList<MallHomeActivityBean> arrayList, boolean isBanner, boolean isRun) {

    }

    @Override
    public void showHomeMallView(HomeMallTipsBean.DataBean homeMallTipsBean) {

    }

    /**
     * Chooses the gift popup. Type 3 gets the timed dialog and any other type gets the coupon
     * dialog, which is given the coupon count when the list has items, e.g. 2 for two coupons. A
     * null bean shows nothing.
     */
    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean couponBean) {
        if (ObjectUtils.isEmpty(couponBean)) {
            return;
        }
        if (couponBean.getType() == 3) {
            MallGiftTimeDialog.newInstance(couponBean).show(getFragmentManager());
        } else {
            if (ObjectUtils.isNotEmpty(couponBean.getCoupons())) {
                MallGiftCouponDialog.newInstance(couponBean, couponBean.getCoupons().size())
                        .show(getFragmentManager(), "");
            } else {
                MallGiftCouponDialog.newInstance(couponBean)
                        .show(getFragmentManager(), "");
            }
        }
    }

    /**
     * Opens the channel picker with the fetched channels and the one stored under
     * "switch_channel", which defaults to "CAT". A null or empty list leaves the bean without
     * data.
     */
    private void showPetChannelDialog(ArrayList<ChannelBean.DataBean> list) {
        ChannelBean channelBean = new ChannelBean();
        if (ObjectUtils.isNotEmpty(list)) {
            channelBean.setData(list);
        }
        String channel = (String) SPUtils.get(mContext, "switch_channel", "CAT");
        SwitchChannelDialog.newInstance(channelBean, channel)
                .setChannelListener(channelStr -> {
                    // Picking the channel already stored does nothing. Any other choice is posted
                    // as a ChannelEvent, which this fragment's onChannelChangeEvent also receives.
                    if (channelStr.equals((String) SPUtils.get(mContext, "switch_channel", "CAT"))) {
                        return;
                    }
                    EventBus.getDefault().post(new ChannelEvent(channelStr));
                })
                .setAnimStyle(R.style.BadDialogStyle)
                .show(getFragmentManager());
    }

    @OnClick({R.id.ivIntegral,
            R.id.tv_mall_home_channel_tag,
            R.id.llItmTitle1, R.id.llItmTitle2, R.id.llItmTitle3, R.id.llItmTitle4,
            R.id.search_layout, R.id.rl_mall_home_cart, R.id.llRefreshNet})
    public void onClickEvent(View view) {
        // Repeated fast taps on the same view id are dropped before any branch runs.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mall_home_channel_tag://切换频道
                if (communityProtocol == null) {
                    communityProtocol = new CommunityProtocol();
                }
                // The picker opens only when the channel list loads; a failed request shows
                // nothing.
                communityProtocol.getPetChannel(new HttpResultHandler<ArrayList<ChannelBean.DataBean>>() {
                    @Override
                    public void success(ArrayList<ChannelBean.DataBean> channelBeans) {
                        showPetChannelDialog(channelBeans);
                    }

                    @Override
                    public void fail(String code, String msg) {

                    }
                });
                break;
            case R.id.rl_mall_home_cart://购物车
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
                break;
            case R.id.ivIntegral://积分
                MainHelper.jump2H5(CMUrlConfig.getCmIntegralIndex());
                break;
            case R.id.search_layout:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE)
                        .put("from_shop", 1)
                        .put("currentItem", 2)
                        .start();
                break;
            case R.id.llItmTitle1:
                //商品标题小矩形
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4) {
                    return;
                }
                if (ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(0, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3,
                        tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(0);
                break;
            case R.id.llItmTitle2:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4) {
                    return;
                }
                if (ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(1, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3,
                        tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(1);
                break;
            case R.id.llItmTitle3:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4) {
                    return;
                }
                if (ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(2, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3,
                        tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(2);
                break;
            case R.id.llItmTitle4:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4) {
                    return;
                }
                if (ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(3, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3,
                        tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(3);
                break;
            // Retry from the no-network panel reloads all data without showing the refresh header.
            case R.id.llRefreshNet:
                initLodeData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showItemTitleView(List<CMMallItemTitleBean.DataBean> list) {
        // Stores the titles and styles the first tab. The pages are built only on the first call,
        // when neither the adapter nor the page list exists yet.
        if (ObjectUtils.isNotEmpty(list) && list.size() > 0) {
            this.itemTitleBean = list;
            MallHelper.setTitleStyle(0, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3,
                    tvDesc3, tvTitle4, tvDesc4, list, llRect1, llRect2, llRect3, llRect4);
            if (ObjectUtils.isEmpty(vpAdapter) && ObjectUtils.isEmpty(fragmentList)) {
                for (int i = 0; i < list.size(); i++) {
                    // One page per title entry, given that entry's group id, type and name.
                    MallItemFragment fragment = MallItemFragment.newInstance(list.get(i).getGroupId(),
                            list.get(i).getType(), list.get(i).getName());
                    fragmentList.add(fragment);
                }
                vpAdapter = new BaseVPAdapter(getFragmentManager(), fragmentList);
                viewPager.setAdapter(vpAdapter);
                viewPager.setCurrentItem(currentItem);
                // The offscreen limit equals the title count, so every page is kept alive beside
                // the current one, and scrollToTop and refreshData can reach each of them.
                viewPager.setOffscreenPageLimit(list.size());
                // Added only in this first-build branch, so the listener is attached once,
                // together with the pages.
                addVPListener();
            } else {
                // On later refreshes each page is matched to the list entry at the same index. Pages
                // beyond the end of a shorter new list are left as they are.
                for (int i = 0; i < Math.min(fragmentList.size(), list.size()); i++) {
                    MallItemFragment fragment = (MallItemFragment) fragmentList.get(i);
                    fragment.refreshData(list.get(i).getGroupId());
                }
                // Restores the last selected page and its tab style after the refresh.
                viewPager.setCurrentItem(currentItem);
                MallHelper.setTitleStyle(currentItem, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3,
                        tvDesc3, tvTitle4, tvDesc4, list, llRect1, llRect2, llRect3, llRect4);
            }
        }
    }

    private void addVPListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same guard as the tab clicks: four titles and a bound pager are needed.
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4) {
                    return;
                }
                if (ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                // Saved so that later title refreshes reselect this page. The tab restyle runs 200
                // ms later on the view's message queue, using the position captured now.
                currentItem = position;
                /**
                 * 商品标题小矩形
                 */
                tvTitle1.postDelayed(() -> {
                    MallHelper.setTitleStyle(position, mContext, tvTitle1, tvDesc1, tvTitle2,
                            tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1,
                            llRect2, llRect3, llRect4);
                }, 200);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> list) {

    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean mallDetail) {

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> list) {

    }

    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean url) {

    }

    @Override
    public void onDestroyView() {
        // Releases the two data presenters and unregisters from EventBus before the views go away,
        // matching the register in init.
        if (ObjectUtils.isNotEmpty(presenter)) {
            presenter.destroyPresenter();
        }
        if (ObjectUtils.isNotEmpty(couponPresenter)) {
            couponPresenter.destroyPresenter();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ObjectUtils.isNotEmpty(presenter)) {
            presenter.destroyPresenter();
        }
    }

    @Override
    public void onGetUserInfo(UserInfo.DataBean user) {

    }

    @Override
    public void showPostCMGift(boolean info) {

    }

    /**
     * Does nothing when the view is not bound. Otherwise the points icon is shown only when data
     * is present, and its enterIcon image is loaded into it.
     */
    @Override
    public void showIntegralView(CMIntegralBean.DataBean data) {
        if (ObjectUtils.isEmpty(ivIntegral)) {
            return;
        }
        ivIntegral.setVisibility(ObjectUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(data)) {
            Glide.with(mContext).load(data.getEnterIcon()).into(ivIntegral);
        }
    }

    @Override
    public void setCouponView(MallCouponInfo mallCouponInfo) {

    }

    @Override
    public void setCartCountView(int cartCount) {
        // The badge is hidden at 0 and capped at 99, e.g. 150 items shows "99" and 7 shows "7".
        if (ObjectUtils.isNotEmpty(tvCartNumber)) {
            tvCartNumber.setVisibility(cartCount == 0 ? View.GONE : View.VISIBLE);
            tvCartNumber.setText(String.valueOf(Math.min(cartCount, 99)));
        }
    }

    /**
     * 切换频道成功
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelChangeEvent(ChannelEvent event) {
        // Runs on the main thread because it changes views. Events without a channel are ignored;
        // otherwise it updates the channel icon and sends the user id and new channel to
        // MainPresenter.
        if (ObjectUtils.isEmpty(event) || ObjectUtils.isEmpty(event.getChannel())) {
            return;
        }
        // The user id defaults to 0 when none is stored.
        int uid = (int) SPUtils.get(mContext, "userId", 0);
        String channel = event.getChannel();
        MainHelper.setChannelImg(mContext, channel, ivChannel);
        if (ObjectUtils.isNotEmpty(mainPresenter)) {
            mainPresenter.updateUserInfo(uid, channel);
        }
    }

    @Override
    public void hidePopup() {

    }

    @Override
    public void onGetMessageUnread(UnreadBean.DataBean count) {

    }

    @Override
    public void onError(String error) {

    }
}
