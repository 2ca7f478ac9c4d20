/*
 * Shows one product. The intent's id or alias goes to the presenter, and the first complete answer
 * in setCouponView fills the header and then starts the group-buy, friends and more-products
 * requests. Later answers, from pull to refresh or a taken coupon, only refresh the header. The
 * latest answer is kept in mallInfo, which the coupon and SKU popups read, so they do nothing
 * before it arrives. Every popup dims the window when it opens, and the shared dismissListener
 * restores it; the cart badge is read again on every resume.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityProductDetailBinding;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.protocol.CMFriendsProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.MallGroupContract;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.event.ShopCartRefreshEvent;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeProductInfo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.popup.CouponPopup;
import cn.zenratix.chongmingandroid.shop.popup.GoodsDetailPopup;
import cn.zenratix.chongmingandroid.shop.popup.PopupDismissListener;
import cn.zenratix.chongmingandroid.shop.popup.ServiceCommitmentPopup;
import cn.zenratix.chongmingandroid.shop.presenter.MallGroupPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.shop.view.MallProductHeaderView;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *      desc   : 商品详情
 * </pre>
 * Opened with productItemId (or, from a shop page link, the product's alias). The header shows
 * the product (MallProductHeaderView); under it "more products"; at the bottom customer service,
 * the cart, add to cart and buy. Buying goes to the shop's checkout page (YouZanX5WebActivity).
 */
public class MallProductDetailActivity extends BaseSwipeBackActivity
        implements MallProductDetailContract.IView, MallGroupContract.IView {

    private ActivityProductDetailBinding mViewBinding;
    private MallProductDetailPresenter presenter;
    private MallGroupPresenter groupPresenter;
    private CMFriendsProtocol friendsProtocol;
    private MallProductHeaderView headerView;
    private CMBaseAdapter<MallProductBean> adapter;
    private CMDataLoadHelper dataLoadHelper;
    /**
     * itemId and alias start from the intent and are replaced by the product's own id and alias
     * once setCouponView succeeds, so a screen opened by alias alone (itemId 0) uses the real id
     * afterwards.
     */
    private long itemId;
    private String alias;
    /**
     * Latest complete product answer; null until the first one, which is how setCouponView tells
     * the first load from a refresh.
     */
    private MallCouponInfo mallInfo;
    /**
     * Each popup is built anew every time it opens; these fields hold the latest one.
     */
    private GoodsDetailPopup goodsDetailPopup;
    private CouponPopup couponPopup;
    private ServiceCommitmentPopup servicePopup;

    @Override
    protected void initEnv() {
        super.initEnv();
        // The int extra is the default of getLongExtra, so an id put as int still arrives: put int
        // 57, and getLongExtra, finding no long, returns getIntExtra's 57; with neither extra the
        // id is 0.
        itemId = getIntent().getLongExtra("productItemId", getIntent().getIntExtra("productItemId", 0));
        alias = getIntent().getStringExtra("alias");
        presenter = new MallProductDetailPresenter(this);
        groupPresenter = new MallGroupPresenter(this);
        friendsProtocol = new CMFriendsProtocol();
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        mViewBinding.topBarProductDetail.setTitle("商品详情");
        mViewBinding.topBarProductDetail.setBackClick(v -> finish());

        headerView = new MallProductHeaderView(this, this);
        headerView.setOnProductHeaderListener(new MallProductHeaderView.OnProductHeaderListener() {
            @Override
            public void onClickReceiveCoupon(View v) {
                showCouponPopup();
            }

            @Override
            public void onClickProperty(View v) {
                openGoodsPopup(0);
            }

            @Override
            public void onClickServiceDesc(View v, List<MallCouponInfo.ServicePromisesItemBean> list) {
                // The list comes from the header; a new popup is built on every tap and the window
                // stays dimmed until dismissListener restores it.
                servicePopup = new ServiceCommitmentPopup(mContext, list, dismissListener);
                servicePopup.showPopup(mViewBinding.getRoot());
                darkenBackground(0.5f);
            }

            @Override
            public void onCouponCallBack(String couponText) {
                // An empty coupon text hides the tip instead of showing a blank line.
                mViewBinding.tvProductDetailBuyTip.setText(couponText);
                mViewBinding.tvProductDetailBuyTip.setVisibility(ObjectUtils.isEmpty(couponText) ? View.GONE : View.VISIBLE);
            }
        });

        //更多商品
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE keeps items in their columns instead of moving them to close gaps, so
        // loaded pages do not shift.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        List<CMViewItemTypeProductInfo> infos = new ArrayList<>();
        // Two view types, 4 and 5, both drawn with the same item layout.
        infos.add(new CMViewItemTypeProductInfo(4, R.layout.item_mall_product_view));
        infos.add(new CMViewItemTypeProductInfo(5, R.layout.item_mall_product_view));
        adapter = new CMBaseAdapter<>(infos);
        // As the adapter's header view, the product header scrolls together with the more-products
        // grid.
        adapter.addHeaderView(headerView);
        // Paging is driven by the adapter's load-more on this RecyclerView; the refresh layout's
        // own load-more is switched off below.
        adapter.setOnLoadMoreListener(this::getMoreProduct, mViewBinding.recyProductDetail);
        mViewBinding.recyProductDetail.setLayoutManager(manager);
        mViewBinding.recyProductDetail.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        mViewBinding.recyProductDetail.setAdapter(adapter);
        // The helper supplies page and pageSize to getMoreProduct, and each answer is handed to it
        // through loadData.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.recyProductDetail);

        mViewBinding.refreshProductDetail.setEnableLoadMore(false);
        // Pull to refresh only asks again for the product and the buyers list; because mallInfo is
        // already set, setCouponView does not reload the more-products list.
        mViewBinding.refreshProductDetail.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // Two independent requests: the product answers in setCouponView, the buyers list in
        // showMallDetailBuyListView.
        presenter.getCoupon(alias, itemId);
        presenter.getMallDetailBuyListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the badge follows cart changes made on other screens.
        presenter.getCartCount();
        headerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        headerView.onPause();
    }

    /**
     * The product itself (the coupon detail of the item): fills the header, then asks for what
     * hangs on it. No answer shows the retry page.
     */
    @Override
    public void setCouponView(MallCouponInfo info) {
        // The refresh spinner stops on every answer, failed or not.
        mViewBinding.refreshProductDetail.finishRefresh();
        // Only a product with both its normal and item parts counts; otherwise the blank page
        // replaces the list and mallInfo stays as it was.
        boolean failed = info == null || info.getNormal() == null || info.getNormal().getItem() == null;
        mViewBinding.layoutBlankData.getRoot().setVisibility(failed ? View.VISIBLE : View.GONE);
        mViewBinding.refreshProductDetail.setVisibility(failed ? View.GONE : View.VISIBLE);
        if (failed) {
            return;
        }
        // Must be read before mallInfo is replaced, since it separates the first success from
        // refreshes.
        boolean first = mallInfo == null;
        mallInfo = info;
        itemId = info.getId();
        alias = info.getNormal().getItem().getAlias();
        headerView.setItemId(itemId);
        headerView.setAlias(alias);
        headerView.setData(info);
        headerView.setAppraiseData(info.getComment());
        // An open coupon popup gets the new coupon list, so a coupon taken in it shows its new
        // state.
        if (couponPopup != null) {
            couponPopup.setCoupons(info.getCoupons());
        }
        // A quantity of 0 or less marks the product sold out: 0 shows the sold-out label, 3 hides
        // it.
        boolean soldOut = info.getNormal().getItem().getQuantity() <= 0;
        mViewBinding.tvProductDetailAvailable.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        mViewBinding.tvProductDetailAvailable.setText(soldOut ? "已售罄" : "");
        // Requests that need the real id and alias run once per screen, after the first success;
        // the helper is reset so more products start from its first page.
        if (first) {
            groupPresenter.getGroupGoList(itemId, alias);
            getFriends();
            dataLoadHelper.reset();
            getMoreProduct();
        }
    }

    private void getFriends() {
        // Asks for the first page of four entries for this product, with the id narrowed to int; a
        // null or empty answer leaves the header as it is.
        friendsProtocol.getCMFriendsPageList(true, (int) itemId, 1, 4, new HttpConsumer<CMFriendsBean.DataBean>() {
            @Override
            public void onSuccess(CMFriendsBean.DataBean data) {
                if (ObjectUtils.isNotEmpty(data)) {
                    headerView.setCMFriendsData((int) itemId, data.getContent());
                }
            }
        });
    }

    private void getMoreProduct() {
        // Uses alias and itemId as set by setCouponView, with the helper's current page and page
        // size; the adapter's load-more calls this too.
        presenter.getMoreProductList(alias, itemId, dataLoadHelper.pageSize, dataLoadHelper.page);
    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> items) {
        dataLoadHelper.loadData(items);
    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> items) {
        headerView.setMarqueeViewData(items);
    }

    @Override
    public void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean marketingBean) {
        // Only the first activity's ongoing group is shown; a null answer or an empty activity
        // list leaves the header untouched.
        if (marketingBean != null && ObjectUtils.isNotEmpty(marketingBean.getActivities())) {
            headerView.setGroupData(marketingBean.getActivities().get(0).getOngoingGroup(), this);
        }
    }

    @Override
    public void setCartCountView(int count) {
        mViewBinding.tvProductDetailCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The count is capped for display: 150 shows 99, 7 shows 7, and 0 or less hides the badge.
        mViewBinding.tvProductDetailCartCount.setText(String.valueOf(Math.min(count, 99)));
    }

    private void showCouponPopup() {
        // Before the first product answer there are no coupons to show, so taps do nothing.
        if (mallInfo == null) {
            return;
        }
        // The callback gets a coupon's position i and claims the coupon at that index of mallInfo,
        // read at tap time, so it follows the latest answer.
        couponPopup = new CouponPopup(mContext, getString(R.string.get_coupon_buy), mallInfo.getCoupons(),
                mallInfo.getUmpActivityList(), i -> presenter.getGoodsCoupon(mallInfo.getCoupons().get(i).getId()),
                dismissListener);
        couponPopup.showPopup(mViewBinding.getRoot());
        darkenBackground(0.5f);
    }

    /**
     * A coupon was taken: the product is asked again, its answer carries the coupons as they now
     * stand for this user (and the coupon price).
     */
    @Override
    public void getGoodsCouponSuccess(int id) {
        // The id is not used; the new answer goes through setCouponView as a refresh, not a first
        // load.
        presenter.getCoupon(alias, itemId);
    }

    /**
     * The SKU and quantity sheet; type 0 offers both buttons, 1 buy, 2 add to cart.
     */
    private void openGoodsPopup(int type) {
        // Nothing to choose from before the first product answer.
        if (mallInfo == null) {
            return;
        }
        // The answer is captured now, so a refresh while the sheet is open does not change what it
        // adds or buys.
        MallCouponInfo data = mallInfo;
        boolean isGroup = false;
        long activityId = 0;
        // Only the first discount activity decides: if its type is GROUP_ON, buying sends the
        // group order fields with its activity id; otherwise isGroup stays false and the id 0.
        if (data.getDiscount() != null && ObjectUtils.isNotEmpty(data.getDiscount().getActivityDTOList())) {
            isGroup = "GROUP_ON".equals(data.getDiscount().getActivityDTOList().get(0).getUmpType());
            activityId = data.getDiscount().getActivityDTOList().get(0).getActivityId();
        }
        // Effectively final copies, as the anonymous listener below requires.
        boolean finalIsGroup = isGroup;
        long finalActivityId = activityId;
        GoodsDetailPopup.GoodsDetailClickListener listener = new GoodsDetailPopup.GoodsDetailClickListener() {
            @Override
            public void addCart(int num, int skuId) {
                // -1 means no SKU was picked: the first SKU of the price list is used, and without
                // such a list no add request is sent. In both cases the sheet closes and
                // ShopCartRefreshEvent is posted.
                if (skuId == -1) {
                    if (data.getDiscount() != null && data.getDiscount().getPriceDTO() != null
                            && ObjectUtils.isNotEmpty(data.getDiscount().getPriceDTO().getSkuPriceDTOList())) {
                        presenter.addCart(data.getDiscount().getPriceDTO().getSkuPriceDTOList().get(0).getSkuId(), data.getId(), num);
                    }
                } else {
                    presenter.addCart(skuId, data.getId(), num);
                }
                goodsDetailPopup.hidePopup();
                EventBus.getDefault().post(new ShopCartRefreshEvent(true));
            }

            @Override
            public void buy(int num, int skuId, boolean isCoupon) {
                Map<String, Object> params = new HashMap<>();
                params.put("num", num);
                params.put("itemId", data.getId());
                // skuId is sent only when one was picked; the sheet is not closed here.
                if (skuId != -1) {
                    params.put("skuId", skuId);
                }
                params.put("useWxpay", 1);
                // Group orders send orderType 10, activityType 4 and the activity id, other orders
                // orderType 0 alone. Example: a GROUP_ON product bought twice without a SKU sends
                // num 2, itemId, useWxpay 1, orderType 10, activityType 4 and activityId.
                if (finalIsGroup) {
                    params.put("orderType", 10);
                    params.put("activityType", 4);
                    params.put("activityId", finalActivityId);
                } else {
                    params.put("orderType", 0);
                }
                presenter.getBuyUrl(params);
            }
        };
        goodsDetailPopup = new GoodsDetailPopup(this, this, data, listener, dismissListener, false, finalIsGroup);
        goodsDetailPopup.setType(type);
        goodsDetailPopup.showPopup(mViewBinding.getRoot());
        darkenBackground(0.5f);
    }

    /**
     * Shared by every popup here, so each dismissal restores full opacity.
     */
    private final PopupDismissListener dismissListener = () -> darkenBackground(1.0f);

    private void darkenBackground(float alpha) {
        // Changes the alpha of this activity's own window, 0.5 while a popup is open and 1.0
        // after; the attributes must be set back for the change to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void hidePopup() {
        // Does nothing when no sheet was opened or it is already closed.
        if (goodsDetailPopup != null && goodsDetailPopup.isShowing()) {
            goodsDetailPopup.hidePopup();
        }
    }

    public void onClickCustomService(View view) {
        // Chat page for this product, built from the configured shop id and the current alias and
        // opened in the web screen with url_type 2.
        String url = "https://h5.youzan.com/v2/im?kdt_id=" + YouZanConfig.getInstance().getShopId()
                + "&type=goods&alias=" + alias;
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                .put("url", url)
                .put("url_type", 2)
                .start();
    }

    public void onClickCart(View view) {
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
    }

    public void onClickAddCart(View view) {
        openGoodsPopup(2);
    }

    public void onClickBuy(View view) {
        openGoodsPopup(1);
    }

    /**
     * Repeats the first requests; after a failure mallInfo is still null, so a later success is
     * handled as the first load.
     */
    public void onClickReTry() {
        loadData();
    }

    /**
     * This screen does not use the shop, like-list or group-detail callbacks of its two view
     * contracts; they are left empty.
     */
    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean dataBean) {

    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> items) {

    }

    @Override
    public void showGroupDetailView(List<MallGroupDetailBean.DataBean> dataBean) {

    }

    @Override
    public void showGroupProductListView(ArrayList<MallProductBean> items) {

    }

    @Override
    public void showGroupPeopleView(MallGroupPeopleBean.DataBean item) {

    }

    @Override
    protected void onDestroy() {
        // Presenters and the friends request are released first, then the header and helper, and
        // super last.
        presenter.destroyPresenter();
        groupPresenter.destroyPresenter();
        friendsProtocol.cancelNet();
        headerView.onDetachedView();
        dataLoadHelper.onDestroy();
        super.onDestroy();
    }
}
