/*
 * Lists a tag's products in a two-column grid, one page per request through ProductListProtocol.
 * tagId and orderBy are the only filters: a sort tab or a picked sub-category changes one of them,
 * resets dataLoadHelper and fetches again, while the adapter's load-more asks for the next page
 * with the same values. The sub-category drop-down is filled from categoryId in loadData and stays
 * hidden until that answer has entries. MallProductDetailPresenter serves here only for the cart
 * badge, read again on every resume.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityProductListBinding;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroid.network.HttpConsumer;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListSortAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductSortBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.synolio.view.condition_view.ConditionTabEntity;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      desc   : 分类商品列表（排序、子分类筛选）
 * </pre>
 * Opened with tagId (the list's tag), categoryId (its category, whose sub-categories are offered)
 * and tagName (the title).
 */
public class MallProductListActivity extends BaseSwipeBackActivity implements MallProductDetailContract.IView {

    private ActivityProductListBinding mViewBinding;
    private CMBaseAdapter<MallHomeActivityProductBean> adapter;
    private CMDataLoadHelper dataLoadHelper;
    private MallProductListSortAdapter sortAdapter;
    private ProductListProtocol protocol;
    private MallProductDetailPresenter cartNumberPresenter;
    private long tagId;
    private int categoryId;
    private String tagName;
    /**
     * Empty means the default comprehensive order; otherwise one of ProductListProtocol's sort
     * constants.
     */
    private String orderBy = "";
    /**
     * Shared with sortAdapter by reference, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged.
     */
    private final List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> sortList = new ArrayList<>();

    @Override
    protected void initEnv() {
        super.initEnv();
        // tagId is later replaced by choseSort; categoryId only drives the drop-down request.
        tagId = getIntent().getLongExtra("tagId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        tagName = getIntent().getStringExtra("tagName");
        protocol = new ProductListProtocol();
        cartNumberPresenter = new MallProductDetailPresenter(this);
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityProductListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // The title starts as tagName and becomes the picked sub-category's name in choseSort.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(tagName);
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
        //排序
        ArrayList<ConditionTabEntity> entities = new ArrayList<>();
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));
        entities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_new)));
        mViewBinding.conditionProductList.setTabEntities(entities);
        // Tabs are matched by title, so these checks and the entities above must use the same
        // string resources.
        mViewBinding.conditionProductList.setConditionListener((view, tabEntity) -> {
            if (TextUtils.equals(getString(R.string.comprehensive), tabEntity.getTitle())) {
                orderBy = "";
            } else if (TextUtils.equals(getString(R.string.sales_volume), tabEntity.getTitle())) {
                orderBy = ProductListProtocol.SOLD_NUM_DESC;
            } else if (TextUtils.equals(getString(R.string.price), tabEntity.getTitle())) {
                // The price tab carries a direction: arrow up gives SOLD_PRICE_ASC, arrow down
                // SOLD_PRICE_DESC.
                orderBy = tabEntity.isUp() ? ProductListProtocol.SOLD_PRICE_ASC : ProductListProtocol.SOLD_PRICE_DESC;
            } else if (TextUtils.equals(getString(R.string.sales_new), tabEntity.getTitle())) {
                orderBy = ProductListProtocol.SOLD_CREATED_TIME_DESC;
            }
            // Any order change starts from the first page; without the reset the new order would
            // be asked for the page the helper had reached.
            dataLoadHelper.reset();
            getData();
        });

        //子分类
        mViewBinding.foldView.initFold(false);
        // viewClick is shown only while the drop-down is open, and tapping it or llSort toggles
        // it.
        mViewBinding.foldView.setChangeListener(isExpand ->
                mViewBinding.viewClick.setVisibility(isExpand ? View.VISIBLE : View.GONE));
        mViewBinding.rvContentSort.setLayoutManager(new LinearLayoutManager(mContext));
        sortAdapter = new MallProductListSortAdapter(mContext, sortList, this);
        mViewBinding.rvContentSort.setAdapter(sortAdapter);
        mViewBinding.llSort.setOnClickListener(v -> mViewBinding.foldView.toggleExpand());
        mViewBinding.viewClick.setOnClickListener(v -> mViewBinding.foldView.toggleExpand());
        // Hidden until loadData receives sub-categories.
        mViewBinding.llSort.setVisibility(View.GONE);

        //商品列表
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        List<CMViewItemTypeProductListInfo> infos = new ArrayList<>();
        infos.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));
        adapter = new CMBaseAdapter<>(infos);
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Next pages come from the adapter's load-more; the refresh layout's load-more is off, and
        // pull to refresh resets and reloads the same tag and order.
        adapter.setOnLoadMoreListener(this::getData, mViewBinding.recyProductList);
        mViewBinding.recyProductList.setLayoutManager(manager);
        mViewBinding.recyProductList.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        mViewBinding.recyProductList.setAdapter(adapter);
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.recyProductList);
        dataLoadHelper.setEmptyView(R.layout.layout_blank);

        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(layout -> {
            dataLoadHelper.reset();
            getData();
        });
        mViewBinding.rlProductListCart.setOnClickListener(v -> {
            // Opens the cart only when ClickUtils.triggerFastClick returns false for this view's
            // id.
            if (!ClickUtils.triggerFastClick(v.getId())) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
            }
        });
    }

    @Override
    protected void loadData() {
        // Products and sub-categories are requested at once and answer independently.
        getData();
        protocol.getProductSortList(categoryId, new HttpResultHandler<MallProductSortBean.DataBean>() {
            @Override
            public void success(MallProductSortBean.DataBean result) {
                // A null answer or an empty list keeps the old entries and the drop-down as they
                // were; failures are ignored.
                if (ObjectUtils.isEmpty(result) || ObjectUtils.isEmpty(result.getRecommendSubCategories())) {
                    return;
                }
                sortList.clear();
                sortList.addAll(result.getRecommendSubCategories());
                // The sub-category the list was opened with is the selected one.
                for (MallProductSortBean.DataBean.RecommendSubCategoriesBean bean : sortList) {
                    bean.setSelect(bean.getYzCategoryId() == tagId);
                }
                sortAdapter.notifyDataSetChanged();
                mViewBinding.llSort.setVisibility(View.VISIBLE);
            }

            @Override
            public void fail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The answer comes back in setCartCountView.
        cartNumberPresenter.getCartCount();
    }

    private void getData() {
        // Page and page size come from the helper, tag and order from the fields, so callers
        // change those before calling.
        protocol.getProductList(dataLoadHelper.page, dataLoadHelper.pageSize, tagId, orderBy,
                new HttpConsumer<ArrayList<MallHomeActivityProductBean>>() {
                    @Override
                    public void onSuccess(ArrayList<MallHomeActivityProductBean> result) {
                        // The spinner is stopped on success and failure alike.
                        mViewBinding.refreshLayout.finishRefresh();
                        dataLoadHelper.loadData(result);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        super.onFail(code, msg);
                        mViewBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * A sub-category was picked in the drop-down: the list shows its products from the first page.
     */
    public void choseSort(int position) {
        // position indexes sortList as sortAdapter shows it; orderBy stays as chosen.
        MallProductSortBean.DataBean.RecommendSubCategoriesBean bean = sortList.get(position);
        tagId = bean.getYzCategoryId();
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(bean.getCategoryName());
        // Closes the drop-down the pick was made in.
        mViewBinding.foldView.toggleExpand();
        dataLoadHelper.reset();
        getData();
    }

    @Override
    public void setCartCountView(int count) {
        mViewBinding.tvCartNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Capped at 99 for display and hidden at 0.
        mViewBinding.tvCartNumber.setText(String.valueOf(Math.min(count, 99)));
    }

    /**
     * Only the cart count is used from this contract; the other callbacks are empty.
     */
    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean dataBean) {

    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> items) {

    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> items) {

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> items) {

    }

    @Override
    public void setCouponView(MallCouponInfo mallCouponInfo) {

    }

    @Override
    public void getGoodsCouponSuccess(int id) {

    }

    @Override
    public void hidePopup() {

    }

    @Override
    protected void onDestroy() {
        // Outstanding requests are cancelled first, then the presenter and helper are released.
        protocol.cancelNet();
        cartNumberPresenter.destroyPresenter();
        dataLoadHelper.onDestroy();
        super.onDestroy();
    }
}
