/*
 * Drives the shop home screen: it binds the layout, hides every optional section, then asks the
 * presenters for home, tab-title, points, gift-coupon and cart data. Each presenter callback fills
 * part of the screen; showMallView walks the home list and sends each entry to a section setter by
 * its numeric type. The tab titles build a ViewPager of MallItemFragment pages once, and later
 * refreshes only reload those pages. The stored channel preference, the channel dialog and the
 * EventBus ChannelEvent connect the cat/dog switch to the channel icon and the user profile. The
 * presenters must exist before initLodeData runs, and the views must be bound before any callback
 * touches them.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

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
import cn.zenratix.chongmingandroid.shop.adapter.NewGiftContentAdapter;
import cn.zenratix.chongmingandroid.shop.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroid.shop.constract.MallContract;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftTimeDialog;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.shop.model.CMGiftImgBean;
import cn.zenratix.chongmingandroid.shop.model.CMIntegralBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallHomeImgBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.CMNewGiftBean;
import cn.zenratix.chongmingandroid.shop.model.CMTimeAndGroupBean;
import cn.zenratix.chongmingandroid.shop.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroid.shop.model.MallCategoryListBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeHotViewBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.presenter.CMGiftCouponPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.shop.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroid.shop.view.MallHomeTimeCountDownView;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.MainPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.SwitchChannelDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.ObserverScrollView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.refresh.XClassicsHeader;
import com.synolio.view.refresh.XRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 商城fragment
 */
public class MallFragment extends BaseFragment implements MallContract.IView, CMGiftCouponContract.IView, MallProductDetailContract.IView, MainContract.MainView {
    /**
     * The title/description/rect views come in four slots, so the tab logic only works once at
     * least four title entries exist.
     */
    private LinearLayout llNoNet, llMallTitle
            , llIndicator
            , llTimeGroup, llSmall, llBannerThree, llCategory;
    private XRefreshLayout refreshLayout;
    private AppBarLayout appbar_layout;
    private ConvenientBanner banner_header_product_detail;
    private TextView tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvCartNumber, tv_mall_home_limit_time_more;
    private ConstraintLayout clContent, clMallHot;
    private RelativeLayout rlContent1, rlLitmitTime, rlLitmitGroup, rlMallHomeContent, rlMallHotView1, rlMallHotView2;
    private ImageView iv_mall_home_channel_tag, ivBanner1, ivBanner2, ivBanner3, ivThree1, ivThree2, ivThree3, ivTimeCover, ivGroupCover, ivNewGiftContentBottom, ivIntegral;
    private RecyclerView recy_mall_home_limit_time, recy_mall_home_limit_group, rvNewGiftContent;
    private MallHomeTimeCountDownView view_mall_home_limit_time_count_down;
    private RCRelativeLayout cvCategory;
    private LinearLayout llRect1, llRect2, llRect3, llRect4, llTopSearch;
    private MallPresenter presenter;
    private CMGiftCouponPresenter couponPresenter;
    private MallProductDetailPresenter cartNumberPresenter;
    private MainPresenter mainPresenter;
    private CommunityProtocol communityProtocol;
    private ViewPager viewPager;
    private BaseVPAdapter vpAdapter;
    /**
     * Both flags start true and are passed to MallHelper on the first limit-time or group fill,
     * then set to false, so every later refresh passes false.
     */
    private boolean isTimeAdd = true, isGroupAdd = true;
    /**
     * Replaced as a whole by showItemTitleView; the tab click handlers and the page listener
     * refuse to act while it holds fewer than four entries.
     */
    private List<CMMallItemTitleBean.DataBean> itemTitleBean = new ArrayList<>();
    /**
     * Filled only once, on the first non-empty title response, and only with MallItemFragment
     * instances, which is why scrollToTop and the refresh loop can cast every entry.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Last page picked by the user; it sets the starting page and is used to restore the title
     * highlight after a refresh.
     */
    private int currentItem = 0;
    private ObserverScrollView svMall;
    private View viewIndicator, viewSpace;
    private ConstraintLayout clNewGift;
    private RoundedImageView ivBgNewGift;
    /**
     * Created lazily on the first category section and reused afterwards; each refresh only
     * replaces its category list.
     */
    private MallProductBean categoryListInfo;
    private MallHomeCategoryView category_view_mall_home_item;
    private ImageView ivHotImg1, ivHotImg2, ivMallBG;
    /**
     * Phone number read at init; bindPhoneListener treats an empty value as "no phone bound".
     */
    private String mPhone;

    /**
     * Takes no arguments; all state comes from stored preferences and presenter callbacks.
     */
    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mall;
    }

    /**
     * The presenters are created before initLodeData because it calls presenter and
     * couponPresenter straight away; cartNumberPresenter is used later by onResume.
     */
    @Override
    protected void initEnv() {
        super.initEnv();
        presenter = new MallPresenter(this);
        couponPresenter = new CMGiftCouponPresenter(this);
        cartNumberPresenter = new MallProductDetailPresenter(this);
        mainPresenter = new MainPresenter(this);
        initLodeData();
    }

    @Override
    public void hidePopup() {

    }

    /**
     * Reports the page to CMGrowingHelper, then looks up every view field; it has to run before
     * initView, which dereferences many of these fields.
     */
    private void bindView() {
        CMGrowingHelper.changeToMall("MallOrderThroughPage", "商城首页");
        llTopSearch = rootView.findViewById(R.id.bar_mall_home_top_search);
        iv_mall_home_channel_tag = rootView.findViewById(R.id.tv_mall_home_channel_tag);
        refreshLayout = rootView.findViewById(R.id.refresh_mall_home);
        appbar_layout = rootView.findViewById(R.id.appbar_layout);
        tvCartNumber = rootView.findViewById(R.id.tvCartNumber);
        banner_header_product_detail = rootView.findViewById(R.id.banner_header_product_detail);
        llCategory = rootView.findViewById(R.id.llCategory);
        category_view_mall_home_item = rootView.findViewById(R.id.category_view_mall_home_item);
        llIndicator = rootView.findViewById(R.id.llIndicator);
        llTimeGroup = rootView.findViewById(R.id.llTimeGroup);
        rlLitmitTime = rootView.findViewById(R.id.rlLitmitTime);
        view_mall_home_limit_time_count_down = rootView.findViewById(R.id.view_mall_home_limit_time_count_down);
        tv_mall_home_limit_time_more = rootView.findViewById(R.id.tv_mall_home_limit_time_more);
        recy_mall_home_limit_time = rootView.findViewById(R.id.recy_mall_home_limit_time);
        rlLitmitGroup = rootView.findViewById(R.id.rlLitmitGroup);
        recy_mall_home_limit_group = rootView.findViewById(R.id.recy_mall_home_limit_group);
        ivTimeCover = rootView.findViewById(R.id.ivTimeCover);
        ivGroupCover = rootView.findViewById(R.id.ivGroupCover);
        viewSpace = rootView.findViewById(R.id.viewSpace);
        clContent = rootView.findViewById(R.id.clContent);
        rlContent1 = rootView.findViewById(R.id.rlContent1);
        ivBanner1 = rootView.findViewById(R.id.ivBanner1);
        llSmall = rootView.findViewById(R.id.llSmall);
        ivBanner2 = rootView.findViewById(R.id.ivBanner2);
        ivBanner3 = rootView.findViewById(R.id.ivBanner3);
        llBannerThree = rootView.findViewById(R.id.llBannerThree);
        ivThree1 = rootView.findViewById(R.id.ivThree1);
        ivThree2 = rootView.findViewById(R.id.ivThree2);
        ivThree3 = rootView.findViewById(R.id.ivThree3);
        llRect1 = rootView.findViewById(R.id.llRect1);
        llRect2 = rootView.findViewById(R.id.llRect2);
        llRect3 = rootView.findViewById(R.id.llRect3);
        llRect4 = rootView.findViewById(R.id.llRect4);
        llMallTitle = rootView.findViewById(R.id.llMallTitle);
        tvTitle1 = rootView.findViewById(R.id.tvTitle1);
        tvDesc1 = rootView.findViewById(R.id.tvDesc1);
        tvTitle2 = rootView.findViewById(R.id.tvTitle2);
        tvDesc2 = rootView.findViewById(R.id.tvDesc2);
        tvTitle3 = rootView.findViewById(R.id.tvTitle3);
        tvDesc3 = rootView.findViewById(R.id.tvDesc3);
        tvTitle4 = rootView.findViewById(R.id.tvTitle4);
        tvDesc4 = rootView.findViewById(R.id.tvDesc4);
        viewPager = rootView.findViewById(R.id.viewPager);
        llNoNet = rootView.findViewById(R.id.llNoNet);
        ivMallBG = rootView.findViewById(R.id.ivMallBG);
        cvCategory = rootView.findViewById(R.id.cvCategory);
        svMall = rootView.findViewById(R.id.svMall);
        viewIndicator = rootView.findViewById(R.id.viewIndicator1);
        clNewGift = rootView.findViewById(R.id.clNewGift);
        ivBgNewGift = rootView.findViewById(R.id.ivBgNewGift);
        ivNewGiftContentBottom = rootView.findViewById(R.id.ivNewGiftContentBottom);
        rvNewGiftContent = rootView.findViewById(R.id.rvNewGiftContent);
        rlMallHomeContent = rootView.findViewById(R.id.rlMallHomeContent);
        ivIntegral = rootView.findViewById(R.id.ivIntegral);
        clMallHot = rootView.findViewById(R.id.clMallHot);
        rlMallHotView1 = rootView.findViewById(R.id.rlMallHotView1);
        ivHotImg1 = rootView.findViewById(R.id.ivHotImg1);
        rlMallHotView2 = rootView.findViewById(R.id.rlMallHotView2);
        ivHotImg2 = rootView.findViewById(R.id.ivHotImg2);
    }

    @Override
    public void init() {
        //注册订阅者
        EventBus.getDefault().register(this);
        // Read before initView because initView ends in bindPhoneListener, which checks mPhone.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        bindView();
        initView();
        // When nothing is stored the channel counts as "CAT"; any other stored value gets the dog
        // background before MainHelper.setChannelImg updates the same view.
        String channel = (String) SPUtils.get(mContext, "channel", "CAT");
        iv_mall_home_channel_tag.setBackgroundResource(channel.equals("CAT") ? R.drawable.ic_channel_cat : R.drawable.ic_channel_dog);
        MainHelper.setChannelImg(mContext, channel, iv_mall_home_channel_tag);
        // Only pull-to-refresh is used; each pull re-runs initLodeData, and showMallView calls
        // finishRefresh to stop the header.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> initLodeData());
        refreshLayout.autoRefresh();
    }

    /**
     * The cart badge is refetched on every resume, so a count changed on another screen appears on
     * return; the null guard covers a resume before initEnv has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isNotEmpty(cartNumberPresenter)) {
            cartNumberPresenter.getCartCount();
        }
    }

    /**
     * Public entry point for an outside caller: it resets every scroll position, then starts the
     * same animated refresh used on logout.
     */
    public void triggerRefreshAction() {
        scrollToTop();
        //shouldAutoRefresh=true，自动执行刷新动画
        ((XClassicsHeader) Objects.requireNonNull(refreshLayout.getRefreshHeader())).isAutoRefreshAnim(true);
        //第一个参数：开始刷新延迟时间，第二个参数：刷新动画持续时间
        refreshLayout.autoRefresh(400, 300, 1, false);
    }

    /**
     * Only a logout resets and reloads the page; a login update does nothing here.
     */
    @Override
    public void updateUserInfo(boolean isLogout) {
        if (isLogout) {
            scrollToTop();
            //shouldAutoRefresh=true，自动执行刷新动画
            ((XClassicsHeader) Objects.requireNonNull(refreshLayout.getRefreshHeader())).isAutoRefreshAnim(true);
            //第一个参数：开始刷新延迟时间，第二个参数：刷新动画持续时间
            refreshLayout.autoRefresh(400, 300, 1, false);
        }
    }

    /**
     * Setting the AppBarLayout behavior offset back to 0 expands the collapsed header, then each
     * page fragment scrolls its own list; with no pages built yet the loop does nothing.
     */
    private void scrollToTop() {
        if (ObjectUtils.isEmpty(appbar_layout)) {
            return;
        }
        final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar_layout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            ((MallItemFragment) fragmentList.get(i)).scrollToTop();
        }
    }

    /**
     * These contract callbacks are left empty on this screen; the presenters may still call them
     * without effect.
     */
    @Override
    public void getGoodsCouponSuccess(int itemId) {
        //领取优惠券接口回调
    }

    @Override
    public void setCouponView(MallCouponInfo result) {
        //获取优惠券信息
    }

    @Override
    public void showBannerView(ArrayList<MallHomeActivityBean> bannerBeans, boolean canLoop, boolean canTurn) {
        //获取banner内容
    }

    @Override
    public void showHomeMallView(HomeMallTipsBean.DataBean dataBean) {
        //获取商城提示
    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean result) {
        //获取商品详情
    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> result) {
        //获取商品根据商品id的商品列表（用来判断是否售罄）
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> result) {
        //商品详情你可能会喜欢
    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> moreItemList) {
        //更多时间限购商品
    }

    @Override
    public void onGetMessageUnread(UnreadBean.DataBean content1) {
        //获取未读消息回调
    }

    @Override
    public void onError(String string) {
        //获取错误回调
    }

    @Override
    public void onGetUserInfo(UserInfo.DataBean result) {
        //获取用户信息
    }

    /**
     * Every optional section starts hidden so that only sections present in the next home response
     * become visible; viewSpace is the one exception and starts visible.
     */
    private void initView() {
        clNewGift.setVisibility(View.GONE);
        llTimeGroup.setVisibility(View.GONE);
        rlLitmitTime.setVisibility(View.GONE);
        rlLitmitGroup.setVisibility(View.GONE);
        tv_mall_home_limit_time_more.setVisibility(View.GONE);
        ivTimeCover.setVisibility(View.GONE);
        ivGroupCover.setVisibility(View.GONE);
        viewSpace.setVisibility(View.VISIBLE);
        llIndicator.setVisibility(View.GONE);
        clContent.setVisibility(View.GONE);
        rlContent1.setVisibility(View.GONE);
        llSmall.setVisibility(View.GONE);
        llBannerThree.setVisibility(View.GONE);
        clMallHot.setVisibility(View.GONE);
        rlMallHotView1.setVisibility(View.GONE);
        ivHotImg1.setVisibility(View.GONE);
        rlMallHotView2.setVisibility(View.GONE);
        ivHotImg2.setVisibility(View.GONE);
        bindPhoneListener();
    }

    /**
     * finishRefresh runs first so the refresh header stops even when the response turns out empty.
     */
    @Override
    public void showMallView(Object mainInfo) {
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
        }
        // The untyped result is turned into a DataBean by a JSON round trip; the check below tests
        // mainInfo first, so when it is empty the OR short-circuits before bean is dereferenced.
        MallHomeBean.DataBean bean = JSON.parseObject(JSON.toJSONString(mainInfo), MallHomeBean.DataBean.class);
        if (ObjectUtils.isEmpty(mainInfo) || ObjectUtils.isEmpty(bean.getHomeList()) || bean.getHomeList().size() == 0) {
            // An empty result or an empty home list shows the no-network panel and leaves the
            // sections as they were.
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        llNoNet.setVisibility(View.GONE);
        // hasBg becomes true only when the template carries a background URL, and it is later
        // passed to MallHelper.addScrollListener.
        boolean hasBg = false;
        if (ObjectUtils.isNotEmpty(bean.getTemplate()) && ObjectUtils.isNotEmpty(bean.getTemplate().getBg())) {
            hasBg = true;
            String bg = bean.getTemplate().getBg();
            // The background is first loaded as a bitmap only to learn its height; for example a
            // 750x1200 bitmap on a 1080-pixel-wide screen sets ivMallBG to 1080 wide and 1200
            // high, and the same URL is then loaded into the view.
            Glide.with(mContext).asBitmap().load(bg).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (ObjectUtils.isEmpty(resource)) {
                        return;
                    }
                    int bitHeight = resource.getHeight();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivMallBG.getLayoutParams();
                    params.height = bitHeight;
                    params.width = ScreenUtils.getScreenWidth(mContext);
                    ivMallBG.setLayoutParams(params);
                    Glide.with(mContext).load(bg).into(ivMallBG);
                }
            });
        }
        //填充视图
        List<MallHomeHotViewBean> hotViewList = new ArrayList<>();
        // Each home entry carries its own JSON string in getValue, which the matching setter
        // parses; types outside 0 to 7 are skipped.
        for (int i = 0; i < bean.getHomeList().size(); i++) {
            switch (bean.getHomeList().get(i).getType()) {
                case 0://banner
                    setBannerData(bean, i);
                    break;
                case 1://分类
                    setCategoryData(bean, i);
                    break;
                case 2://新人礼遇
                    setNewPersonData(bean, i);
                    break;
                case 3://限时秒抢/拼团
                    setTimeAndGroupData(bean, i);
                    break;
                case 4://单组图片
                    setSingleImgData(bean, i);
                    break;
                case 5://两组图片
                    setDoubleImgData(bean, i);
                    break;
                case 6://三组图片
                    setTripleImgData(bean, i);
                    break;
                case 7://热区
                    // Hot-area entries are not drawn one by one but collected, so several type-7
                    // entries end up in one list.
                    MallHomeHotViewBean mallHomeHotViewBean = JSON.parseObject(bean.getHomeList().get(i).getValue(), MallHomeHotViewBean.class);
                    hotViewList.add(mallHomeHotViewBean);
                    clMallHot.setVisibility(View.VISIBLE);
                    break;
                default:
                    //未知
                    break;
            }
        }
        // The hot areas are applied once after the loop with every collected entry, or with an
        // empty list when none came.
        MallHelper.setMallHotView(mContext, hotViewList, rlMallHotView1, ivHotImg1, rlMallHotView2, ivHotImg2);
        MallHelper.addScrollListener(mContext, hasBg, appbar_layout, llMallTitle, llTopSearch, svMall, viewIndicator, rlMallHomeContent, llTimeGroup, cvCategory);
    }

    /**
     * 设置banner数据
     *
     * @param bean
     * @param i
     */
    private void setBannerData(MallHomeBean.DataBean bean, int i) {
        // The entry value is a JSON array; the banner is hidden when the parsed list is null or
        // empty and shown otherwise.
        ArrayList<MallHomeActivityBean> bannerBean = (ArrayList<MallHomeActivityBean>) JSON.parseArray(bean.getHomeList().get(i).getValue(), MallHomeActivityBean.class);
        banner_header_product_detail.setVisibility(ObjectUtils.isEmpty(bannerBean) ? View.GONE : View.VISIBLE);
        MallHelper.setHomeBannerData(bannerBean, banner_header_product_detail);
    }

    /**
     * 设置分类数据
     *
     * @param bean
     * @param i
     */
    private void setCategoryData(MallHomeBean.DataBean bean, int i) {
        if (ObjectUtils.isEmpty(llCategory)) {
            return;
        }
        // Category content comes from the value field and the ads from the separate ads field of
        // the same entry.
        List<MallCategoryListBean.MallCategoryBean> content = JSON.parseArray(bean.getHomeList().get(i).getValue(), MallCategoryListBean.MallCategoryBean.class);
        List<MallCategoryListBean.AdsBean> ads = JSON.parseArray(bean.getHomeList().get(i).getAds(), MallCategoryListBean.AdsBean.class);
        MallCategoryListBean categoryListBean = new MallCategoryListBean();
        categoryListBean.setContent(content);
        categoryListBean.setAds(ads);
        if (ObjectUtils.isEmpty(categoryListBean)) {
            llCategory.setVisibility(View.GONE);
        } else {
            llCategory.setVisibility(View.VISIBLE);
            // The holder bean is kept across refreshes so only its category list changes before
            // MallHelper.setCategoryData redraws the view.
            if (ObjectUtils.isEmpty(categoryListInfo)) {
                categoryListInfo = new MallProductBean();
            }
            categoryListInfo.setCategoryList(categoryListBean);
            MallHelper.setCategoryData(getActivity(), categoryListInfo, category_view_mall_home_item, llIndicator);
        }
    }

    /**
     * 新人礼包数据
     *
     * @param bean
     * @param i
     */
    private void setNewPersonData(MallHomeBean.DataBean bean, int i) {
        CMNewGiftBean.DataBean newGiftBean = JSON.parseObject(bean.getHomeList().get(i).getValue(), CMNewGiftBean.DataBean.class);
        // A value that parses to nothing leaves the section hidden, as initLodeData and initView
        // left it.
        if (ObjectUtils.isEmpty(newGiftBean) || ObjectUtils.isEmpty(clNewGift)) {
            return;
        }
        clNewGift.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(newGiftBean.getNewPersonEnjoyPO().getEntranceStyleABase()).into(ivBgNewGift);
        Glide.with(mContext).load(newGiftBean.getNewPersonEnjoyPO().getEntranceStyleADoc()).into(ivNewGiftContentBottom);
        // The channel is read at click time; "CAT" picks the cat landing page and any other value
        // the dog page, then "&itemIds=" and the comma-joined item ids are appended, e.g. ids 12
        // and 34 give "...&itemIds=12,34".
        clNewGift.setOnClickListener(v -> {
            String channel = (String) SPUtils.get(mContext, "channel", "CAT");
            StringBuilder url;
            if (ObjectUtils.isNotEmpty(channel) && channel.equals("CAT")) {
                url = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getCatLoadingPage());
            } else {
                url = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getDogLoadingPage());
            }
            List<Integer> itemIds = new ArrayList<>();
            // With an empty item list the URL ends in "&itemIds=" with nothing after it.
            for (int z = 0; z < newGiftBean.getItemList().size(); z++) {
                itemIds.add(newGiftBean.getItemList().get(z).getCouponPriceVo().getItemId());
            }
            url.append("&itemIds=");
            url.append(TextUtils.join(",", itemIds));
            MainHelper.jump2H5(url.toString());
        });
        NewGiftContentAdapter adapter = new NewGiftContentAdapter(mContext, newGiftBean.getItemList());
        //适配瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //停止滚动且首行可见时重新分配跨度
        rvNewGiftContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The array length matches the three spans, since
                // findFirstCompletelyVisibleItemPositions writes one position per span.
                int[] spanCount = new int[3];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(spanCount);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (spanCount[0] == 1 || spanCount[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        rvNewGiftContent.setLayoutManager(staggeredGridLayoutManager);
        rvNewGiftContent.setAdapter(adapter);
        // Tapping an item opens the same H5 page, built exactly as in the container click above.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转H5新人礼包
            String channel = (String) SPUtils.get(mContext, "channel", "CAT");
            StringBuilder url;
            if (ObjectUtils.isNotEmpty(channel) && channel.equals("CAT")) {
                url = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getCatLoadingPage());
            } else {
                url = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getDogLoadingPage());
            }
            List<Integer> itemIds = new ArrayList<>();
            for (int z = 0; z < newGiftBean.getItemList().size(); z++) {
                itemIds.add(newGiftBean.getItemList().get(z).getCouponPriceVo().getItemId());
            }
            url.append("&itemIds=");
            url.append(TextUtils.join(",", itemIds));
            MainHelper.jump2H5(url.toString());
        });
    }

    /**
     * 限时秒抢和拼团数据
     *
     * @param bean
     * @param i
     */
    private void setTimeAndGroupData(MallHomeBean.DataBean bean, int i) {
        // The section is hidden first and shown again by whichever branch applies.
        CMTimeAndGroupBean timeAndGroupBean = JSON.parseObject(bean.getHomeList().get(i).getValue(), CMTimeAndGroupBean.class);
        llTimeGroup.setVisibility(View.GONE);
        // With both activities, the "more" link is hidden and both covers and the spacer are
        // shown.
        if (ObjectUtils.isNotEmpty(timeAndGroupBean.getLimitTimeActivity()) && ObjectUtils.isNotEmpty(timeAndGroupBean.getGroupActivity())) {
            //两个都有数据
            llTimeGroup.setVisibility(View.VISIBLE);
            rlLitmitGroup.setVisibility(View.VISIBLE);
            tv_mall_home_limit_time_more.setVisibility(View.GONE);
            rlLitmitTime.setVisibility(View.VISIBLE);
            ivTimeCover.setVisibility(View.VISIBLE);
            ivGroupCover.setVisibility(View.VISIBLE);
            viewSpace.setVisibility(View.VISIBLE);
            //商品列表
            MallHelper.setLitmitTimeData(mContext, isTimeAdd, timeAndGroupBean.getLimitTimeActivity(), view_mall_home_limit_time_count_down, recy_mall_home_limit_time);
            MallHelper.setLitmitGroupData(mContext, isGroupAdd, timeAndGroupBean.getGroupActivity(), recy_mall_home_limit_group);
            isTimeAdd = false;
            isGroupAdd = false;
        } else if (ObjectUtils.isNotEmpty(timeAndGroupBean.getLimitTimeActivity())) {
            //只有限时秒抢数据
            llTimeGroup.setVisibility(View.VISIBLE);
            rlLitmitTime.setVisibility(View.VISIBLE);
            rlLitmitGroup.setVisibility(View.GONE);
            tv_mall_home_limit_time_more.setVisibility(View.VISIBLE);
            viewSpace.setVisibility(View.GONE);
            //商品列表
            MallHelper.setLitmitTimeData(mContext, isTimeAdd, timeAndGroupBean.getLimitTimeActivity(), view_mall_home_limit_time_count_down, recy_mall_home_limit_time);
            isTimeAdd = false;
        } else {
            //只有拼团数据
            llTimeGroup.setVisibility(View.VISIBLE);
            rlLitmitGroup.setVisibility(View.VISIBLE);
            rlLitmitTime.setVisibility(View.GONE);
            tv_mall_home_limit_time_more.setVisibility(View.GONE);
            viewSpace.setVisibility(View.GONE);
            //商品列表
            MallHelper.setLitmitGroupData(mContext, isGroupAdd, timeAndGroupBean.getGroupActivity(), recy_mall_home_limit_group);
            isGroupAdd = false;
        }
    }

    /**
     * 设置单组图片数据
     *
     * @param bean
     * @param i
     */
    private void setSingleImgData(MallHomeBean.DataBean bean, int i) {
        // Each image setter reveals clContent plus its own container, yet all three pass the same
        // six image views to MallHelper.setMallImgView.
        if (ObjectUtils.isEmpty(clContent) || ObjectUtils.isEmpty(rlContent1)) {
            return;
        }
        clContent.setVisibility(View.VISIBLE);
        rlContent1.setVisibility(View.VISIBLE);
        ArrayList<CMMallHomeImgBean.ValueBean> singleList = (ArrayList<CMMallHomeImgBean.ValueBean>) JSON.parseArray(bean.getHomeList().get(i).getValue(), CMMallHomeImgBean.ValueBean.class);
        MallHelper.setMallImgView(mContext, singleList, ivBanner1, ivBanner2, ivBanner3, ivThree1, ivThree2, ivThree3);
    }

    /**
     * 设置两组图片数据
     *
     * @param bean
     * @param i
     */
    private void setDoubleImgData(MallHomeBean.DataBean bean, int i) {
        if (ObjectUtils.isEmpty(clContent) || ObjectUtils.isEmpty(llSmall)) {
            return;
        }
        clContent.setVisibility(View.VISIBLE);
        llSmall.setVisibility(View.VISIBLE);
        ArrayList<CMMallHomeImgBean.ValueBean> doubleList = (ArrayList<CMMallHomeImgBean.ValueBean>) JSON.parseArray(bean.getHomeList().get(i).getValue(), CMMallHomeImgBean.ValueBean.class);
        MallHelper.setMallImgView(mContext, doubleList, ivBanner1, ivBanner2, ivBanner3, ivThree1, ivThree2, ivThree3);
    }

    /**
     * 设置三组图片数据
     *
     * @param bean
     * @param i
     */
    private void setTripleImgData(MallHomeBean.DataBean bean, int i) {
        if (ObjectUtils.isEmpty(clContent) || ObjectUtils.isEmpty(llBannerThree)) {
            return;
        }
        clContent.setVisibility(View.VISIBLE);
        llBannerThree.setVisibility(View.VISIBLE);
        ArrayList<CMMallHomeImgBean.ValueBean> tripleList = (ArrayList<CMMallHomeImgBean.ValueBean>) JSON.parseArray(bean.getHomeList().get(i).getValue(), CMMallHomeImgBean.ValueBean.class);
        MallHelper.setMallImgView(mContext, tripleList, ivBanner1, ivBanner2, ivBanner3, ivThree1, ivThree2, ivThree3);
    }

    /**
     * 获取商城数据
     */
    public void initLodeData() {
        // The stored channel, or "CAT" when none is stored, selects which home and tab data the
        // presenter requests.
        String channel = (String) SPUtils.get(mContext, "channel", "CAT");
        presenter.getMallData(channel);
        presenter.getMallItemTitleData(channel);
        presenter.getIntegralData();
        //获取礼品码
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        long time = (long) SPUtils.get(mContext, "gift_second" + userId, 0L);
        if (DateUtils.getDistanceTime5Min(System.currentTimeMillis(), time) == 0) {
            couponPresenter.getCMGiftCouponData("MALL");
        }
        // The new-gift block is hidden on every load until showMallView finds a type-2 entry;
        // before bindView has run the field is null and the hide is skipped.
        if (ObjectUtils.isNotEmpty(clNewGift)) {
            clNewGift.setVisibility(View.GONE);
        }
    }

    /**
     * The "second_open" flag in the "cm_file_common" store triggers a phone-binding prompt only
     * when no phone is stored, and the flag is then cleared so the prompt does not repeat until
     * the flag is set again.
     */
    private void bindPhoneListener() {
        if (com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean("second_open", false)) {
            if (ObjectUtils.isEmpty(mPhone)) {
                // The cast requires the fragment to be hosted by MainActivity.
                MainHelper.bindPhone((MainActivity) mContext, false);
                com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put("second_open", false);
            }
        }
    }

    /**
     * 弹出选择养宠渠道的弹窗
     */
    private void showPetChannelDialog(ArrayList<ChannelBean.DataBean> channelList) {
        // An empty or null channel list still opens the dialog, with a bean holding no data.
        ChannelBean changeChannel = new ChannelBean();
        if (ObjectUtils.isNotEmpty(channelList)) {
            changeChannel.setData(channelList);
        }
        String channel = (String) SPUtils.get(mContext, "switch_channel", "CAT");
        SwitchChannelDialog.newInstance(changeChannel, channel)
                .setChannelListener(channel1 -> {
                    // Picking the channel already stored under "switch_channel" changes nothing; a
                    // new choice is saved and posted as a ChannelEvent, which this fragment also
                    // receives because init registered it.
                    if (channel1.equals((String) SPUtils.get(mContext, "switch_channel", "CAT"))) {
                        return;
                    }
                    //缓存下记录
                    SPUtils.put(mContext, "switch_channel", channel1);
                    //发送通知
                    EventBus.getDefault().post(new ChannelEvent(channel1));
                })
                .setAnimStyle(R.style.BadDialogStyle)
                .show(this.getFragmentManager());
    }

    /**
     * 渠道修改
     *
     * @param channelEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelChangeEvent(ChannelEvent channelEvent) {
        // Runs on the main thread because it touches the channel icon; events without a channel
        // are dropped.
        if (ObjectUtils.isEmpty(channelEvent) || ObjectUtils.isEmpty(channelEvent.getChannel())) {
            return;
        }
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        String channel = channelEvent.getChannel();
        // The icon is updated and the profile is sent to mainPresenter with the stored user id, 0
        // if none; the "channel" key itself is not written here.
        MainHelper.setChannelImg(mContext, channel, iv_mall_home_channel_tag);
        if (ObjectUtils.isNotEmpty(mainPresenter))
            mainPresenter.updateUserInfo(userId, channel);
    }

    @OnClick({R.id.llItmTitle1, R.id.llItmTitle2, R.id.llItmTitle3, R.id.llItmTitle4,
            R.id.rlLitmitGroup, R.id.ivTimeCover, R.id.rl_mall_home_cart,
            R.id.search_layout, R.id.llRefreshNet, R.id.tv_mall_home_limit_time_more,
            R.id.tv_mall_home_channel_tag, R.id.ivIntegral
    })
    public void onClickEvent(View v) {
        // Repeated taps on the same view id within ClickUtils' window are ignored.
        if (ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.llItmTitle1:
                // Four titles are required because setTitleStyle styles four fixed slots; the tab
                // index passed matches the page index set on the ViewPager.
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(0, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2
                        , tvTitle3, tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(0);
                break;
            case R.id.llItmTitle2:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(1, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2
                        , tvTitle3, tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(1);
                break;
            case R.id.llItmTitle3:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(2, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2
                        , tvTitle3, tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(2);
                break;
            case R.id.llItmTitle4:
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                MallHelper.setTitleStyle(3, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2
                        , tvTitle3, tvDesc3, tvTitle4, tvDesc4, itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                viewPager.setCurrentItem(3);
                break;
            case R.id.ivTimeCover:
            case R.id.tv_mall_home_limit_time_more:
                MainHelper.jump2H5(CMUrlConfig.getMallTimeBuy());
                break;
            case R.id.rlLitmitGroup:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_GROUP).start();
                break;
            case R.id.rl_mall_home_cart:
                //跳转购物车
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
                break;
            case R.id.search_layout:
                // Opens the search screen with from_shop set to 1 and currentItem set to 2.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE)
                        .put("from_shop", 1)
                        .put("currentItem", 2)
                        .start();
                break;
            case R.id.llRefreshNet:
                //重新加载页面
                initLodeData();
                break;
            case R.id.tv_mall_home_channel_tag:
                //跳转猫狗切换
                if (null == communityProtocol) {
                    communityProtocol = new CommunityProtocol();
                }
                communityProtocol.getPetChannel(new HttpResultHandler<ArrayList<ChannelBean.DataBean>>() {
                    @Override
                    public void success(ArrayList<ChannelBean.DataBean> channelList) {
                        //弹出猫狗渠道切换的弹窗
                        showPetChannelDialog(channelList);
                    }

                    @Override
                    public void fail(String e, String message) {
                    }
                });
                break;
            case R.id.ivIntegral:
                //跳转消费宠赏分首页
                MainHelper.jump2H5(CMUrlConfig.getCmIntegralIndex());
                break;
        }
    }

    @Override
    public void showItemTitleView(List<CMMallItemTitleBean.DataBean> data) {
        // An empty title response leaves the tabs and pages unchanged.
        if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
            itemTitleBean = data;
            MallHelper.setTitleStyle(0, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2
                    , tvTitle3, tvDesc3, tvTitle4, tvDesc4, data, llRect1, llRect2, llRect3, llRect4);
            // Pages are built only when there is neither an adapter nor a page list, one
            // MallItemFragment per title.
            if (ObjectUtils.isEmpty(vpAdapter) && ObjectUtils.isEmpty(fragmentList)) {
                //第一次进来，设置适配器
                for (int i = 0; i < data.size(); i++) {
                    MallItemFragment fragment = MallItemFragment.newInstance(data.get(i).getGroupId(), data.get(i).getType(), data.get(i).getName());
                    fragmentList.add(fragment);
                }
                vpAdapter = new BaseVPAdapter(getFragmentManager(), fragmentList);
                viewPager.setAdapter(vpAdapter);
                viewPager.setCurrentItem(currentItem);
                // The offscreen limit equals the number of titles, so every page stays alive while
                // the user switches tabs.
                viewPager.setOffscreenPageLimit(data.size());
                addVPListener();
            } else {
                //重新上拉刷新的
                for (int i = 0; i < Math.min(fragmentList.size(), data.size()); i++) {
                    ((MallItemFragment) fragmentList.get(i)).refreshData(data.get(i).getGroupId());
                }
                // The highlight returns to the page the user last picked, not to the first tab.
                MallHelper.setTitleStyle(currentItem, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2
                        , tvTitle3, tvDesc3, tvTitle4, tvDesc4, data, llRect1, llRect2, llRect3, llRect4);
            }
        }
    }

    /**
     * 添加VP监听
     */
    private void addVPListener() {
        // Only onPageSelected reacts; it records the page and restyles the titles 200 ms later on
        // tvTitle1's message queue, so a swipe keeps the tab highlight in step.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (ObjectUtils.isEmpty(itemTitleBean) || itemTitleBean.size() < 4 || ObjectUtils.isEmpty(viewPager)) {
                    return;
                }
                currentItem = position;
                tvTitle1.postDelayed(() -> {
                    MallHelper.setTitleStyle(position, mContext, tvTitle1, tvDesc1, tvTitle2, tvDesc2, tvTitle3, tvDesc3, tvTitle4, tvDesc4,
                            itemTitleBean, llRect1, llRect2, llRect3, llRect4);
                }, 200);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // Type 3 opens the timed gift dialog; other types open the coupon dialog, with the coupon
        // count when coupons are present and the image variant otherwise.
        if (data.getType() == 3) {
            //动画领取优惠券
            MallGiftTimeDialog.newInstance(data)
                    .show(getFragmentManager());
        } else {
            if (ObjectUtils.isNotEmpty(data.getCoupons())) {
                //代金券或商品券
                MallGiftCouponDialog.newInstance(data, data.getCoupons().size())
                        .show(getFragmentManager(), "");
            } else {
                //图片领取优惠券
                MallGiftCouponDialog.newInstance(data).show(getFragmentManager(), "");
            }
        }
    }

    @Override
    public void showPostCMGift(boolean success) {

    }

    @Override
    public void showIntegralView(CMIntegralBean.DataBean data) {
        if (ObjectUtils.isEmpty(ivIntegral)) {
            return;
        }
        // Missing points data hides the entry icon; otherwise its icon URL is loaded into it.
        ivIntegral.setVisibility(ObjectUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(data)) {
            Glide.with(mContext).load(data.getEnterIcon()).into(ivIntegral);
        }
    }

    @Override
    public void setCartCountView(int cooperation) {
        if (ObjectUtils.isNotEmpty(tvCartNumber)) {
            // A count of 0 hides the badge, and the shown number is capped at 99, so 150 displays
            // "99".
            tvCartNumber.setVisibility(cooperation == 0 ? View.GONE : View.VISIBLE);
            tvCartNumber.setText(String.valueOf(Math.min(cooperation, 99)));
        }
    }

    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean data) {

    }

    /**
     * The presenters are released and EventBus unregistered here, matching the register call in
     * init, before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (couponPresenter != null) {
            couponPresenter.destroyPresenter();
        }
        //取消订阅者
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroyPresenter();
        }
    }
}
