/*
 * Runs a mall category page: a header of hot-purchase and hand-picked product grids, a banner,
 * second-level category tabs, a themed background, and a two-column product list that pages and
 * can be re-sorted. A load or pull-to-refresh calls reqData, which starts the cart-count, banner,
 * category-layout and background requests side by side. Only the category-layout success chains
 * into the sort request. That request sets tagId and yzCategoryId, builds the category tabs and
 * loads the first product page through getData. initView must run before any request, because
 * getData and setView use the adapters and the paging helper it creates.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityMallProductTypeBinding;
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.adapter.HotCategoryAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.adapter.PraiseCategoryAdapter;
import cn.zenratix.chongmingandroid.shop.constract.MallContract;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.model.CMIntegralBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductSortBGBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductSortBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductTypeBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.view.WrappableGridLayoutManager;
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.condition_view.ConditionTabEntity;
import com.example.myutilslibrary.XStatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      desc   : 品类页面
 * </pre>
 */

public class MallTopCategoryActivity extends BaseSwipeBackActivity implements MallContract.IView, MallProductDetailContract.IView {

    /**
     * View binding created in setupContentView; every view in this screen is reached through it,
     * so nothing may touch it before that call.
     */
    private ActivityMallProductTypeBinding mViewBinding;
    /**
     * Channel read from preferences in initEnv, falling back to "CAT"; it is sent with the
     * background-image request.
     */
    private String mChannel;

    private HotCategoryAdapter hotAdapter;
    private PraiseCategoryAdapter praiseAdapter;

    /**
     * Adapter for the staggered product grid; its load-more listener calls getData for further
     * pages.
     */
    private CMBaseAdapter<MallHomeActivityProductBean> adapter;
    /**
     * Latest category-layout response; set to null when that request fails, and read by setView,
     * initCategoryView and the "more" click handlers.
     */
    private MallProductTypeBean.DataBean typeDataBean;

    /**
     * Sort response kept after success; its category name replaces the toolbar title.
     */
    private MallProductSortBean.DataBean sortBean;
    private MallProductDetailPresenter cartNumberPresenter;
    /**
     * Paging helper bound to rvContent; getData reads its page and pageSize, and a sort change
     * resets it.
     */
    private CMDataLoadHelper dataLoadHelper;
    private String title;
    private int category1Id;
    /**
     * Product-list filter: starts from the intent's "tagId" extra (0 if absent) and is replaced by
     * the sort response's yzCategoryId.
     */
    private long tagId;
    private ProductListProtocol protocol;
    private MallPresenter presenter;
    /**
     * Second-level category entries handed to MallHelper to build the tabs; after the sort
     * response it is the same list object as typeDataBean's.
     */
    private List<MallProductTypeBean.DataBean.AppTwoCategoryListBean> pageList = new ArrayList<>();
    /**
     * Category id passed to the coupon search page; stays 0 until a non-empty sort response
     * arrives.
     */
    private int yzCategoryId = 0;
    /**
     * Sort key sent with each product-list request; empty means the default "comprehensive" order,
     * otherwise "field:direction".
     */
    private String orderBy = "";



    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallProductTypeBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());


        // Shows whatever title holds at this moment; a successful sort response later overwrites
        // the toolbar text with the category name.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(title);

        // Makes the status bar translucent with dark icons, so the header and background image
        // draw beneath it.
        XStatusBarUtil.setTranslucentStatus(this);
        XStatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        //存储的渠道类型
        mChannel = (String) SPUtils.get(mContext, "channel", "CAT");
        // Intent extras default to null for the title and 0 for both ids when the caller omits
        // them.
        title = getIntent().getStringExtra("title");
        category1Id = getIntent().getIntExtra("category1Id", 0);
        tagId = getIntent().getLongExtra("tagId", 0);
        // Both presenters take this activity as their view: banner results come back through
        // showBannerView and the cart count through setCartCountView.
        presenter = new MallPresenter(this);
        protocol = new ProductListProtocol();
        cartNumberPresenter = new MallProductDetailPresenter(this);
        // Reports the page to the growth-tracking helper under the mall order-through page name.
        CMGrowingHelper.changeToMall("MallOrderThroughPage", "分类商品列表页");


    }

    @Override
    protected void setupView() {
        initView();
        // The refresh layout's own load-more is off; paging comes only from the adapter's
        // load-more, and pull-to-refresh reruns the whole reqData chain.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(layout -> reqData());
    }

    @Override
    protected void loadData() {
        reqData();
    }

    private void initView() {
        //初始隐藏各模块
        mViewBinding.clCategory.getRoot().setVisibility(View.GONE);
        mViewBinding.clTypeContent.getRoot().setVisibility(View.GONE);
        mViewBinding.clTypeContent.llTypeHot.setVisibility(View.GONE);
        mViewBinding.clTypeContent.llTypePraise.setVisibility(View.GONE);
        mViewBinding.cvBanner.getRoot().setVisibility(View.GONE);
        //初始化跳转更多
        mViewBinding.clTypeContent.llTypeHotMore.setVisibility(View.GONE);
        //初始化跳转更多
        mViewBinding.clTypeContent.llTypePraiseMore.setVisibility(View.GONE);

        // Shows the toolbar menu icon with the search-more image.
        mViewBinding.includeTopTitle.ivToolbarMenu.setVisibility(View.VISIBLE);
        mViewBinding.includeTopTitle.ivToolbarMenu.setImageResource(R.drawable.icon_search_more);

        //瀑布流高度自适应
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        //防止操作掉 item
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        //各种类 Item样式
        int hotCount = 4;
        WrappableGridLayoutManager hotManager = new WrappableGridLayoutManager(mContext, hotCount);
        mViewBinding.clTypeContent.rvTypeHot.setHasFixedSize(true);
        mViewBinding.clTypeContent.rvTypeHot.setLayoutManager(hotManager);
        // Header adapters start with no data; setView fills them with setNewData.
        hotAdapter = new HotCategoryAdapter(mContext, null);
        mViewBinding.clTypeContent.rvTypeHot.setAdapter(hotAdapter);
        WrappableGridLayoutManager praiseManager = new WrappableGridLayoutManager(mContext, hotCount);
        mViewBinding.clTypeContent.rvTypePraise.setHasFixedSize(true);
        mViewBinding.clTypeContent.rvTypePraise.setLayoutManager(praiseManager);
        praiseAdapter = new PraiseCategoryAdapter(mContext, null);
        mViewBinding.clTypeContent.rvTypePraise.setAdapter(praiseAdapter);


        //集合页筛选
        ArrayList<ConditionTabEntity> entities = new ArrayList<>();
        // Four filter tabs in order: comprehensive, sales, price (a sort-type tab that toggles up
        // and down) and new arrivals.
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_new)));
        mViewBinding.conditionProductList.setTabEntities(entities);
        mViewBinding.conditionProductList.setConditionListener((view, tabEntity) -> {
            //默认综合
            if (TextUtils.equals("综合", tabEntity.getTitle())) {
                orderBy = "";
            } else if (TextUtils.equals("销量", tabEntity.getTitle())) {
                orderBy = "sold_num:desc";
            } else if (TextUtils.equals("价格", tabEntity.getTitle())) {
                orderBy = tabEntity.isUp() ? "price:asc" : "price:desc";
            } else if (TextUtils.equals("上新", tabEntity.getTitle())) {
                orderBy = "created_time:desc";
            }
            // The helper's paging state is reset before the request so that the new ordering is
            // fetched from the start rather than appended as a later page.
            dataLoadHelper.reset();
            getData();
        });
        //筛选结束

        //init商品列表
        //init商品列表展示布局
        List<CMViewItemTypeProductListInfo> mViewItemInfoList = new ArrayList<>();
        // The list has one view type, laid out by item_mall_product_view.
        mViewItemInfoList.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));
        adapter = new CMBaseAdapter<>(mViewItemInfoList);
        //加载更多样式
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Each load-more event calls getData, which asks for the helper's current page.
        adapter.setOnLoadMoreListener(this::getData, mViewBinding.rvContent);
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Two slots, one per span of the two-column manager.
                int[] positions = new int[2];
                //获取第一个完全显示的ItemPosition
                manager.findFirstCompletelyVisibleItemPositions(positions);
                // When scrolling stops with item 1 fully visible first in either column, the spans
                // are reassigned, closing gaps near the top that GAP_HANDLING_NONE leaves in
                // place.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && ((positions[0] == 1) || (positions[1] == 1))) {//滑动到顶部修复
                    manager.invalidateSpanAssignments();
                }
            }
        });
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setLayoutManager(manager);
        // Divider width of 1 dp, converted to pixels for the current screen density.
        mViewBinding.rvContent.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(
                        ScreenUtils.dip2px(mContext, 1)
                )
        );
        mViewBinding.rvContent.setAdapter(adapter);


        //空数据布局
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent);
        dataLoadHelper.setEmptyView(R.layout.layout_blank);
        dataLoadHelper.setEmptyViewShowCallBack(view -> {
            if (null != view) {

                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext
                        , mContext.getString(R.string.no_product),
                        view.findViewById(R.id.tv_empty_desc),
                        view.findViewById(R.id.iv_empty_pic)
                );
            }
        });

        //返回按钮
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
    }


    /**
     * Starts four independent requests. Only the category-layout success leads on to the sort
     * request, and only a non-empty sort result loads products, so a failure at either step leaves
     * the product list unloaded.
     */
    private void reqData() {
        cartNumberPresenter.getCartCount();
        presenter.getBannerData(category1Id, true);
        protocol.getProductTypeData(category1Id, new HttpResultHandler<MallProductTypeBean.DataBean>() {
            @Override
            public void success(MallProductTypeBean.DataBean result) {
                // Refreshing stops as soon as the layout answers, before the sort request and the
                // product list have finished.
                mViewBinding.refreshLayout.finishRefresh();
                typeDataBean = result;
                // The header is filled before the sort request is sent, so it shows even if that
                // request fails.
                setView();
                protocol.getProductSortList(category1Id, new HttpResultHandler<MallProductSortBean.DataBean>() {
                    @Override
                    public void success(MallProductSortBean.DataBean result) {
                        if (ObjectUtils.isNotEmpty(result)) {
                            // Both the coupon-page id and the product-list tag take the sort
                            // response's yzCategoryId.
                            yzCategoryId = result.getYzCategoryId();
                            sortBean = result;
                            mViewBinding.includeTopTitle.tvToolbarTitle.setText(sortBean.getCategoryName());
                            tagId = sortBean.getYzCategoryId();
                            // pageList now points at the layout's own second-level list, so the
                            // loop below changes the entries inside typeDataBean.
                            pageList = typeDataBean.getAppTwoCategoryList();

                            // Every second-level entry gets the same recommended-subcategory list
                            // from the sort response.
                            for (int i = 0; i < pageList.size(); i++) {
                                pageList.get(i).setRecommendSubCategories(sortBean.getRecommendSubCategories());
                            }
                            // The tab block is shown only when the layout holds at least one
                            // second-level category.
                            if (ObjectUtils.isEmpty(typeDataBean)
                                    || ObjectUtils.isEmpty(typeDataBean.getAppTwoCategoryList())
                                    || typeDataBean.getAppTwoCategoryList().size() == 0) {
                                mViewBinding.clCategory.getRoot().setVisibility(View.GONE);
                            } else {
                                mViewBinding.clCategory.getRoot().setVisibility(View.VISIBLE);
                                //设置顶部分类Tab
                                initCategoryView();
                            }
                            // Loads the first product page once tagId holds the sort response's
                            // value.
                            getData();
                        }
                    }

                    @Override
                    public void fail(String code, String msg) {

                    }
                });
            }

            @Override
            public void fail(String code, String msg) {
                // After a failure typeDataBean is null, so the "more" buttons return early; the
                // sort request and product list are skipped.
                mViewBinding.refreshLayout.finishRefresh();
                typeDataBean = null;
            }
        });
        //分类背景
        protocol.getProductSortBackground(category1Id, mChannel, new HttpResultHandler<MallProductSortBGBean.DataBean>() {
            @Override
            public void success(MallProductSortBGBean.DataBean result) {
                if (ObjectUtils.isNotEmpty(result)) {
                    // Header images load with the application context, so these Glide loads are
                    // not tied to this activity's lifecycle.
                    Glide.with(getApplicationContext()).load(result.getHotShopImgVo().getUrl()).into(mViewBinding.clTypeContent.ivTypeHot);
                    Glide.with(getApplicationContext()).load(result.getListImgVo().getUrl()).into(mViewBinding.clTypeContent.ivTypePraise);
                    if (ObjectUtils.isNotEmpty(result.getBackgroundImgVo().getUrl())) {
                        Glide.with(getApplicationContext()).load(result.getBackgroundImgVo().getUrl()).into(mViewBinding.ivCategoryBackground);
                    }


                    //非空
                    if (ObjectUtils.isNotEmpty(result.getBackgroundImgVo().getUrl())) {
                        // A background image exists, so the header layers go transparent to let it
                        // show, and the tab container gets a translucent white shape.
                        mViewBinding.appbarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_00000000));
                        mViewBinding.clCategory.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_00000000));
                        mViewBinding.llTop.setBackgroundColor(mContext.getResources().getColor(R.color.color_00000000));
                        mViewBinding.includeTopTitle.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_00000000));
                        mViewBinding.clTypeContent.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_00000000));
                        mViewBinding.clCategory.rlCategoryContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_4dffffff_r4));
                        mViewBinding.cvBanner.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_1AFFFFFF));
                        // As the app bar collapses, the top bar fades from clear to opaque white
                        // over the first 400 px of offset.
                        mViewBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                int offset = -i;
                                //完全透明
                                if (offset == 0) {
                                    mViewBinding.llTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
                                } else if (Math.abs(i) <= 400) {
                                    // The offset is scaled to an alpha of 0–255; for example i =
                                    // -200 gives offset 200, 200/400·255 = 127.5, which truncates
                                    // to 127.
                                    mViewBinding.llTop.setBackgroundColor(Color.argb((int) ((float) offset / 400 * 255), 255, 255, 255));
                                } else {
                                    //不透明
                                    mViewBinding.llTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                                }


                            }
                        });

                    } else {
                        //空白
                        mViewBinding.appbarLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                        // Without a background image the header uses fixed light-grey and white
                        // colours.
                        mViewBinding.clCategory.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                        mViewBinding.llTop.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                        mViewBinding.includeTopTitle.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                        mViewBinding.clTypeContent.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                        mViewBinding.cvBanner.getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                        mViewBinding.clCategory.rlCategoryContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffff_r4_lite));

                    }

                } else {
                    // An empty response falls back to the bundled hot-buy and praise icons.
                    Glide.with(getApplicationContext()).load(R.drawable.icon_mall_hot_buy).into(mViewBinding.clTypeContent.ivTypeHot);
                    Glide.with(getApplicationContext()).load(R.drawable.icon_mall_hot_praise).into(mViewBinding.clTypeContent.ivTypePraise);
                    mViewBinding.clCategory.rlCategoryContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffff_r4_lite));
                }
            }

            @Override
            public void fail(String code, String msg) {

            }
        });
    }

    /**
     * Fills the hot-purchase and hand-picked blocks from typeDataBean and does nothing when it is
     * null. The content block appears if either list has items, each sub-block only when its own
     * list has items, and each "more" button follows its config's jump flag.
     */
    private void setView() {
        //分类布局展示
        if (ObjectUtils.isEmpty(typeDataBean)) {
            return;
        }

        //防止空指针异常
        if (ObjectUtils.isNotEmpty(typeDataBean.getAppHotPurchaseDiscountList())
                || ObjectUtils.isNotEmpty(typeDataBean.getAppListList())) {
            mViewBinding.clTypeContent.getRoot().setVisibility(View.VISIBLE);
            //热购
            if (ObjectUtils.isNotEmpty(typeDataBean.getAppHotPurchaseDiscountList())
                    && (typeDataBean.getAppHotPurchaseDiscountList().size() > 0)) {
                mViewBinding.clTypeContent.llTypeHot.setVisibility(View.VISIBLE);
                //热购数据
                hotAdapter.setNewData(typeDataBean.getAppHotPurchaseDiscountList());
            }

            //精挑
            if (ObjectUtils.isNotEmpty(typeDataBean.getAppListList())
                    && (typeDataBean.getAppListList().size() > 0)) {
                mViewBinding.clTypeContent.llTypePraise.setVisibility(View.VISIBLE);
                praiseAdapter.setNewData(typeDataBean.getAppListList());
            }

        }
        //按钮更多
        mViewBinding.clTypeContent.llTypeHotMore.setVisibility(
                typeDataBean.getAppHotPurchaseDiscountConfig().isJumpFlag() ? View.VISIBLE : View.GONE);
        // Unlike the lists, the configs are read without an emptiness check.
        mViewBinding.clTypeContent.llTypePraiseMore.setVisibility(
                typeDataBean.getAppListConfig().isJumpFlag() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showBannerView(ArrayList<MallHomeActivityBean> result, boolean isPutAway, boolean isRecommended) {
        // A null or empty banner list hides the banner and skips the helper call.
        if (ObjectUtils.isEmpty(result) || result.size() == 0) {
            mViewBinding.cvBanner.getRoot().setVisibility(View.GONE);
            return;
        }
        mViewBinding.cvBanner.getRoot().setVisibility(View.VISIBLE);
        // MallHelper puts the banner items into the detail banner view inside the card.
        MallHelper.setHomeBannerData(result, mViewBinding.cvBanner.bannerHeaderProductDetail);
    }

    /**
     * This interface callback and the other empty ones below it have no effect on this screen.
     */
    @Override
    public void showMallView(Object result) {

    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> result) {

    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> result) {

    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean result) {

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> result) {

    }

    @Override
    public void showIntegralView(CMIntegralBean.DataBean result) {

    }

    @Override
    public void showItemTitleView(List<CMMallItemTitleBean.DataBean> result) {

    }

    @Override
    public void setCartCountView(int count) {
        // Shows the badge only for a positive count, capped at 99; for example 150 shows "99",
        // while 0 hides it.
        if (count > 0) {
            mViewBinding.tvCartNumber.setVisibility(View.VISIBLE);
            mViewBinding.tvCartNumber.setText(String.valueOf(Math.min(count, 99)));
        } else {
            mViewBinding.tvCartNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCouponView(MallCouponInfo couponInfo) {

    }

    @Override
    public void getGoodsCouponSuccess(int couponId) {

    }

    @Override
    public void hidePopup() {

    }


    //获取列表数据
    private void getData() {
        // Nothing is requested until both the protocol and the paging helper exist, that is, after
        // initEnv and initView.
        if (protocol != null && dataLoadHelper != null) {
            // Each request carries the helper's page and page size, the current tagId and the sort
            // key.
            protocol.getProductList(dataLoadHelper.page, dataLoadHelper.pageSize, tagId,orderBy, new HttpConsumer<ArrayList<MallHomeActivityProductBean>>() {
                @Override
                public void onSuccess(ArrayList<MallHomeActivityProductBean> result) {
                    // Only non-empty results reach the paging helper; an empty or null page is not
                    // passed on.
                    if (ObjectUtils.isNotEmpty(result)) {
                        dataLoadHelper.loadData(result);
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    // Failure handling is left to HttpConsumer's default onFail.
                    super.onFail(code, msg);
                }

            });
        }
    }


    /**
     * Builds the second-level category tabs from pageList through MallHelper, then moves the
     * indicator bar as the tab strip scrolls horizontally; it returns early when there is no
     * layout or no second-level list.
     */
    private void initCategoryView() {
        //判断目前是否为空
        if (ObjectUtils.isEmpty(typeDataBean) || ObjectUtils.isEmpty(typeDataBean.getAppTwoCategoryList())) {
            return;
        }
        MallHelper.setTopCategoryData(MallTopCategoryActivity.this,
                pageList, mViewBinding.clCategory.categoryViewMallHomeItem,
                mViewBinding.clCategory.llIndicator, mViewBinding.clCategory.svMall);
        mViewBinding.clCategory.svMall.setScrollViewListener((view, x, y, oldX, oldY) -> {
            // Scroll x is mapped to a left margin for the indicator: x = 100 gives 100/32 = 3 px,
            // x = 199 gives 6 px, and any x of 200 or more gives 32 px.
            int length = x < 200 ? x / 32 : 32;
            // The current layout params are copied, given the new left margin, and wrapped as
            // LinearLayout params before being set back on the indicator.
            ViewGroup.MarginLayoutParams rp = new ViewGroup.MarginLayoutParams(mViewBinding.clCategory.viewIndicator1.getLayoutParams());
            rp.setMargins(length, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rp);
            mViewBinding.clCategory.viewIndicator1.setLayoutParams(params);
        });
    }

    /**
     * ButterKnife binds these four ids to this handler; triggerFastClick, keyed by view id, drops
     * rapid repeat taps.
     */
    @OnClick({R.id.ll_type_hot_more, R.id.ll_type_praise_more, R.id.rl_product_list_cart,R.id.ll_search})
    public void onViewClicked(View view) {
        if (!ClickUtils.triggerFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_search:
                case R.id.ll_search://切换到搜索页面
                    // Opens search with from_shop set to 1 and currentItem set to 2.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_LABLE)
                            .put("from_shop", 1).put("currentItem", 2).start();
                    break;
                case R.id.llTypeHotMore:
                case R.id.ll_type_hot_more://商品集合页
                    // Needs both the layout and its hot-purchase config before it opens the coupon
                    // search.
                    if (ObjectUtils.isEmpty(typeDataBean)
                            || ObjectUtils.isEmpty(typeDataBean.getAppHotPurchaseDiscountConfig())) {
                        return;
                    }
                    // The coupon search is scoped by the yzCategoryId from the sort response and
                    // marked as opened from a category.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                            .put("yzCategoryId", yzCategoryId)
                            .put("isFrom", "category")
                            .start();

                    break;
                case R.id.llTypePraiseMore:
                case R.id.ll_type_praise_more://精挑页面
                    if (ObjectUtils.isEmpty(typeDataBean)) {
                        return;
                    }

                    // The channel is read again from preferences here instead of using mChannel.
                    String channel = (String) SPUtils.get(mContext, "channel", "CAT");
                    // The H5 address is the shop-list base URL plus the pet type and the layout's
                    // activity-list category id as the section.
                    MainHelper.jump2H5(CMUrlConfig.getCmPetShopList() + "?petType=" + channel + "&sectionId="
                            + typeDataBean.getMallActivityListCategoryId());


                    break;
                case R.id.rl_product_list_cart://购物车页面
                    // Opens the shopping cart page.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only the base class's cleanup runs here.
        super.onDestroy();
    }
}
