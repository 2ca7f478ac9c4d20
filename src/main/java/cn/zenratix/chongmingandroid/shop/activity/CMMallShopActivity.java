/*
 * Shows one shop's page: a header with icon, name, status and a star rating, then a two-column
 * staggered grid of the shop's products, followed by "you may like" products once the shop's own
 * list runs out. Shop products come straight from the list protocol, and header and like data come
 * back through the presenter's view callbacks. The flag isTopDataEnd selects which source the
 * grid's load-more pulls from. The sort fields, the load helper's page and likePage are shared by
 * the sort tabs, pull-to-refresh and load-more. Each of those resets the state before refetching.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityShopMallBinding;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.model.CMShopMoreGoodsTipBean;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.condition_view.ConditionTabEntity;
import com.example.myutilslibrary.XStatusBarUtil;

import java.util.ArrayList;

public class CMMallShopActivity extends BaseSwipeBackActivity implements View.OnClickListener, MallProductDetailContract.IView {

    private ActivityShopMallBinding mViewBinding;

    /**
     * Read from the launching intent; -1 when the extra is absent, and passed unchanged to every
     * shop request.
     */
    private int shopId;
    private String alias;
    private MallProductDetailPresenter presenter;
    private CMDataLoadHelper productDataLoadHelper;
    private ProductListProtocol protocol;
    private CMBaseAdapter<MallHomeActivityProductBean> productAdapter;
    private int likePage;

    /**
     * Current sort order and sort field sent with every shop-list request; both empty means the
     * default ("comprehensive") ordering.
     */
    private String direction = "";
    private String sortProperty = "";
    /**
     * False while shop products are still being paged; set true once the helper reports the shop
     * list finished, after which load-more pages the like list instead.
     */
    private boolean isTopDataEnd = false;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityShopMallBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        XStatusBarUtil.setTranslucentStatus(this);
        XStatusBarUtil.setStatusBarDarkTheme(this, true);
        initView();
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The alias is only used to build the customer-service page address in onClick.
        shopId = getIntent().getIntExtra("shopId", -1);
        alias = getIntent().getStringExtra("alias");
        presenter = new MallProductDetailPresenter(this);
        protocol = new ProductListProtocol();
    }

    @Override
    protected void loadData() {
        presenter.getMallShopDetail(shopId);
        getShopListData(shopId, direction, sortProperty);
    }

    private void initView() {
        mViewBinding.importTitle.ivRightImg.setVisibility(View.VISIBLE);
        mViewBinding.importTitle.ivRightImg.setImageResource(R.drawable.ic_small_grey_customer_service);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not rebalance columns by itself, which is why
        // the scroll listener below calls invalidateSpanAssignments.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        ArrayList<ConditionTabEntity> list = new ArrayList<>();
        list.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        list.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        list.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));
        mViewBinding.scContent.setTabEntities(list);
        // The listeners here read productDataLoadHelper when they fire, not when they are
        // registered; the field is only assigned further down this method.
        mViewBinding.scContent.setConditionListener((view, conditionTabEntity) -> {
            // Matches the tapped tab by its localized title. The price tab toggles: up gives ASC
            // and down gives DESC, both sorting by "price". After choosing, it resets paging and
            // the like phase so the new order starts from page one.
            manager.scrollToPosition(0);
                if (TextUtils.equals(getResources().getString(R.string.comprehensive), conditionTabEntity.getTitle())) {
                    direction = "";
                    sortProperty = "";
                } else if (TextUtils.equals(getResources().getString(R.string.sales_volume), conditionTabEntity.getTitle())) {
                    direction = "DESC";
                    sortProperty = "orderNum";
                } else if (TextUtils.equals(getResources().getString(R.string.price), conditionTabEntity.getTitle())) {
                    direction = conditionTabEntity.isUp() ? "ASC" : "DESC";
                    sortProperty = "price";
                } else if (TextUtils.equals(getResources().getString(R.string.sales_new), conditionTabEntity.getTitle())) {
                    direction = "";
                    sortProperty = "new";
                }
                productDataLoadHelper.reset();
                isTopDataEnd = false;
                getShopListData(shopId, direction, sortProperty);
        });

        // Maps view-type keys to layouts: 0 for the shop's products, 3 for the separator tip row
        // and 4 for like products.
        ArrayList<CMViewItemTypeProductListInfo> infos = new ArrayList<>();
        infos.add(new CMViewItemTypeProductListInfo(0, R.layout.item_mall_product_view));
        infos.add(new CMViewItemTypeProductListInfo(3, R.layout.layout_shop_more_tip_b));
        infos.add(new CMViewItemTypeProductListInfo(4, R.layout.item_mall_product_view_like));

        productAdapter = new CMBaseAdapter<>(infos);
        // Load-more continues whichever list is active: the shop list until it finishes, then
        // successive like pages.
        productAdapter.setOnLoadMoreListener(() -> {
            if (isTopDataEnd) {
                getShopLikeData();
            } else {
                getShopListData(shopId, direction, sortProperty);
            }
        },mViewBinding.rvContent);
        mViewBinding.rvContent.setLayoutManager(manager);
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] firstVisibleItems = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                // Once scrolling stops and the item at position 1 is fully visible in either
                // column, the grid is near the top. Span assignments are then recomputed so the
                // columns realign instead of leaving a gap.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                    manager.invalidateSpanAssignments();
                }
            }
        });
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setLayoutManager(manager);
        mViewBinding.rvContent.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 2.0F)));
        mViewBinding.rvContent.setAdapter(productAdapter);

        productDataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent);
        productDataLoadHelper.setEmptyView(R.layout.layout_blank);
        // The blank view is filled only when the callback supplies one; a null view is ignored.
        productDataLoadHelper.setEmptyViewShowCallBack((blankView) -> {
            if (blankView != null) {
                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.getString(R.string.more_product_please_wait), blankView.findViewById(R.id.blank_text),
                        blankView.findViewById(R.id.iv_error_status));
            }
        });
        // Paging is driven by the adapter's load-more, so the refresh layout only handles
        // pull-to-refresh.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is dismissed at once rather than when data arrives. The paging state is
            // reset the same way as a tab change.
            refreshLayout.finishRefresh();
            productDataLoadHelper.reset();
            isTopDataEnd = false;
            getShopListData(shopId, direction, sortProperty);
        });
        mViewBinding.importTitle.rlBack.setOnClickListener(this);
        mViewBinding.importTitle.ivRightImg.setOnClickListener(this);
    }

    private void getShopListData(int id, String direction, String sort) {
        // Sends only the sort, the helper's current page and the shop id; the other filters are
        // passed as empty or zero. When the helper reports the list finished, the adapter's
        // load-more is ended. The like phase then starts with likePage reset to 0, so the call
        // that follows requests like page 1.
        protocol.getSearchListData("", 0, 0l, direction,"",sort, productDataLoadHelper.page, id, new HttpConsumer<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void onSuccess(ArrayList<MallHomeActivityProductBean> data) {
                productDataLoadHelper.loadData(data);
                if (productDataLoadHelper.loadFinish) {
                    productAdapter.loadMoreEnd(true);
                    isTopDataEnd = true;
                    likePage = 0;
                    getShopLikeData();
                }
            }
        });
    }

    private void getShopLikeData() {
        // Pre-increment means the first request after a reset is page 1, which
        // showMallShopLikeView uses to decide when to insert the tip row.
        int page =  ++likePage;
        presenter.getMallShopLike(shopId,page);
    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean bean) {
        if (ObjectUtils.isNotEmpty(bean)){
            // Falls back to the bundled shop icon when the bean has no icon.
            Glide.with(mContext).load(ObjectUtils.isNotEmpty(bean.getIcon())? bean.getIcon(): R.drawable.icon_shop_mall).into(mViewBinding.ivShopIcon);
            mViewBinding.tvShopName.setText(bean.getName());
            if (ObjectUtils.isEmpty(bean.getTypeString())){
                mViewBinding.tvShopStatus.setVisibility(View.GONE);
            }else {
                mViewBinding.tvShopStatus.setVisibility(View.VISIBLE);
                mViewBinding.tvShopStatus.setText(bean.getTypeString());
            }
            // Splits the score's string form at the dot. The integer part picks the number of full
            // stars and a nonzero fraction adds one half star. For example, "3.5" splits into "3"
            // and "5", giving three full stars, a half fourth star and a grey fifth.
            String score = String.valueOf(bean.getScore());
            mViewBinding.tvShopScore.setText(score);
            int startNumIsed = 0;
            boolean ishalf = false;
            String scoreint;
            String[] scores = score.split("\\.");
            if (Integer.parseInt(scores[1])>0){
                ishalf = true;
            }
            scoreint = scores[0];
            switch (scoreint){
                case "0":
                    startNumIsed = 0;
                    break;
                case "1":
                    startNumIsed = 1;
                    break;
                case "2":
                    startNumIsed = 2;
                    break;
                case "3":
                    startNumIsed = 3;
                    break;
                case "4":
                    startNumIsed = 4;
                    break;
                case "5":
                    startNumIsed = 5;
                    break;
                // An integer part outside 0 to 5 maps to -1, which falls to the empty default
                // below and leaves the star views as they were.
                default:
                    startNumIsed =-1;
                    break;
            }

            switch (startNumIsed){
                // Cases 0 and 5 ignore the half flag: 0.5 shows five grey stars and 5.5 shows five
                // full stars.
                case 0:
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case 1:
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(ishalf? R.drawable.icon_shop_star_half:R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case 2:
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(ishalf? R.drawable.icon_shop_star_half:R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case 3:
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar4.setBackgroundResource(ishalf? R.drawable.icon_shop_star_half:R.drawable.icon_shop_star_gray);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                    break;
                case 4:
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar5.setBackgroundResource(ishalf? R.drawable.icon_shop_star_half:R.drawable.icon_shop_star_gray);
                    break;
                case 5:
                    mViewBinding.ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                    mViewBinding.ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_full);
                    break;
                default:
                    break;
            }



        }
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> beans) {
        // An empty or null like list adds nothing, not even the tip row. When the first like page
        // has items, the tip row goes in first so it sits between the shop's own products and the
        // like products.
        if (ObjectUtils.isNotEmpty(beans)){
            if (likePage == 1) {
                CMShopMoreGoodsTipBean tipBean = new CMShopMoreGoodsTipBean();
                productAdapter.addData(tipBean);
            }
            // Like items are appended through the helper's separate path so they do not change the
            // shop list's page or finish state.
            productDataLoadHelper.loadAnotherData(beans);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated rapid taps on the same view id are dropped.
        if (ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.rlBack:
                finish();
                break;
            case R.id.ivRightImg:
                // The customer-service web page is built from the configured shop id and this
                // shop's alias, and opened in the in-app web activity with url_type 2.
                String myshop = "https://h5.youzan.com/v2/im?kdt_id="
                        + YouZanConfig.getInstance().getShopId()
                        + "&type=goods&alias=" + alias;
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url",myshop)
                        .put("url_type",2)
                        .start();
                break;
        }

    }

    /**
     * The remaining contract callbacks are left empty; this screen only renders the shop detail
     * and like results.
     */
    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> beans) {

    }

    @Override
    public void setCouponView(MallCouponInfo couponInfo) {

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> beans) {

    }

    @Override
    public void setCartCountView(int count) {

    }

    @Override
    public void getGoodsCouponSuccess(int goodsId) {

    }

    @Override
    public void hidePopup() {

    }
}
