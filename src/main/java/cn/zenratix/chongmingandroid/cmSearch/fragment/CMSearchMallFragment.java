/*
 * Shows the mall's product search results as a two-column staggered grid, with an optional header
 * carousel above it. The keyword comes in through sendMallLabelValue. The pet channel starts from
 * a stored preference and then changes through the fold-out channel picker. The sort tab sets
 * direction and sortProperty. Each of these changes resets dataLoadHelper and calls
 * getSearchProductList, which builds the query from the page, the size and the non-empty filters.
 * Header data comes back through the presenter: an empty banner list falls back to the normal
 * header request. init must run before sendMallLabelValue, because that method uses the
 * dataLoadHelper created in initView and the presenter created in init.
 */
package cn.zenratix.chongmingandroid.cmSearch.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.cmSearch.CMSearchActivity;
import cn.zenratix.chongmingandroid.cmSearch.CMSearchActivityNew;
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchIndicatorAdapter;
import cn.zenratix.chongmingandroid.cmSearch.callBack.SearchCallBack;
import cn.zenratix.chongmingandroid.contract.CMSearchContract;
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper;
import cn.zenratix.chongmingandroid.helper.CMSearchHelper;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.model.entity.CMSearchIndicatorBean;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.mvp.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroid.presenter.impl.CMSearchPresenter;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeSearchProductListInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallSearchCouponBean;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.condition_view.CMSearchConditionView;
import com.synolio.view.condition_view.ConditionTabEntity;
import com.growingio.android.sdk.collection.GrowingIO;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the keyword through CallBackMallValue and header data through the contract view. It
 * registers itself in init (search callback) and initView (listener4).
 */
public class CMSearchMallFragment extends BaseFragment implements CMSearchActivity.CallBackMallValue,
        CMSearchContract.iView, SearchCallBack {

    @BindView(R.id.result_condition_product)
    CMSearchConditionView resultConditionProduct;
    @BindView(R.id.search_result_recycler)
    RecyclerView resultRecycler;
    @BindView(R.id.foldViewChannel)
    FoldViewLayout foldView;

    @BindView(R.id.ctAll)
    ConstraintLayout ctAll;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.ctCat)
    ConstraintLayout ctCat;
    @BindView(R.id.tvCat)
    TextView tvCat;
    @BindView(R.id.ivCat)
    ImageView ivCat;
    @BindView(R.id.ctDog)
    ConstraintLayout ctDog;
    @BindView(R.id.tvDog)
    TextView tvDog;
    @BindView(R.id.ivDog)
    ImageView ivDog;
    @BindView(R.id.tvSort)
    TextView tvSort;

    /**
     * Has a single item type, the product card layout. Load-more appends to this list through
     * dataLoadHelper.
     */
    private CMBaseAdapter<MallHomeActivityProductBean> adapter;
    private ProductListProtocol productListProtocol;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * An empty string means the parameter is left out of the query. Otherwise direction is "ASC"
     * or "DESC" and sortProperty is "orderNum" or "price", set by the condition tab listener.
     */
    private String direction = "";
    private String sortProperty = "";

    private String mKeyword = "";
    /**
     * Starts as the stored preference ("CAT" if none is stored). After the picker's All option it
     * becomes "", which leaves the channel out of both the product query and the header requests.
     */
    private String mChannel = "";

    /**
     * Holds the page and pageSize sent with each query. It is reset before every new search, sort
     * or channel change, but not before a load-more.
     */
    private CMDataLoadHelper dataLoadHelper;
    private CMSearchPresenter presenter;

    /**
     * Shared by the banner and normal header paths. Both replace its data with one dot per header
     * item.
     */
    private CMSearchIndicatorAdapter indicatorAdapter;

    @BindView(R.id.clBannerContent)
    ConstraintLayout clBannerContent;

    @BindView(R.id.banner_header_search)
    ConvenientBanner bannerHeaderSearch;

    @BindView(R.id.normal_header_search)
    ConvenientBanner normalHeaderSearch;

    @BindView(R.id.rv_banner_indicator)
    RecyclerView rvBannerIndicator;

    @BindView(R.id.cvBannerHeaderSearch)
    CardView cvBannerHeaderSearch;

    @BindView(R.id.cvNormalHeaderSearch)
    CardView cvNormalHeaderSearch;

    /**
     * Stores the keyword under "key", which init reads back. The fragment must be created through
     * this or newInstance, or getArguments() returns null and init throws.
     */
    public static Fragment newInstancea(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        CMSearchMallFragment fragment = new CMSearchMallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstancea, but it needs an existing instance to call it on.
     */
    public Fragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        CMSearchMallFragment fragment = new CMSearchMallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    /**
     * initView must come first: it creates staggeredGridLayoutManager and dataLoadHelper, which
     * later calls depend on. The arguments are read after it.
     */
    @Override
    public void init() {
        // 切换成商城主题
        CMGrowingHelper.changeToMall("MallOrderThroughPage", "搜索结果页-商城");

        initView();

        mKeyword = getArguments().getString("key");
        // The stored value picks the picker's starting label and highlight. A value other than
        // ALL, CAT or DOG leaves tvSort at its layout text.
        mChannel = (String) SPUtils.get(mContext, "channel", "CAT");

        productListProtocol = new ProductListProtocol();

        foldView.initFold(false);

        switch (mChannel) {
            case "ALL":
                tvSort.setText("全部");
                break;
            case "CAT":
                tvSort.setText("喵星人");
                break;
            case "DOG":
                tvSort.setText("汪星人");
                break;
        }

        // Marks the stored channel's row as selected among the three rows in the fold view.
        MallHelper.initChannelFoldView(mContext, mChannel, ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);

        presenter = new CMSearchPresenter(this);

        // callback事件
        CMSearchActivityNew.setSearchCallBack(this);
        initBannerView();
    }

    /**
     * Called with a new keyword. It restarts paging and fetches without scrolling to the top
     * (false), then refreshes the header for the same keyword and channel.
     */
    @Override
    public void sendMallLabelValue(String keyword) {
        mKeyword = keyword;
        if (productListProtocol == null) {
            productListProtocol = new ProductListProtocol();
        }
        dataLoadHelper.reset();
        getSearchProductList(false);

        // 获取头部Banner数据
        reqHeadData();
    }

    /**
     * Builds the sort tabs, the product grid and its scroll fix, then creates the paging helper on
     * the finished RecyclerView.
     */
    private void initView() {
        // 设置最多遮挡两个，为了使第一个也显示出来，通过重写onScrollStateChanged强制刷新
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        ArrayList<ConditionTabEntity> datas = new ArrayList<>();
        datas.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON,
                getResources().getString(R.string.comprehensive)));
        datas.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON,
                getResources().getString(R.string.sales_volume)));
        datas.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT,
                getResources().getString(R.string.price)));
        resultConditionProduct.setTabEntities(datas);
        // The tab is matched by its title string. For example, the price tab with isUp() false
        // gives direction "DESC" and sortProperty "price", and "comprehensive" clears both. The
        // grid scrolls to the top before the reset and fetch, so the new results start at the top.
        resultConditionProduct.setConditionListener(((view, tabEntity) -> {
            staggeredGridLayoutManager.scrollToPosition(0);
            if (TextUtils.equals(getResources().getString(R.string.comprehensive), tabEntity.getTitle())) {
                direction = "";
                sortProperty = "";
            } else if (TextUtils.equals(
                    getResources().getString(R.string.sales_volume), tabEntity.getTitle())) {
                direction = "DESC";
                sortProperty = "orderNum";
            } else if (TextUtils.equals(
                    getResources().getString(R.string.price), tabEntity.getTitle())) {
                direction = tabEntity.isUp() ? "ASC" : "DESC";
                sortProperty = "price";
            }
            dataLoadHelper.reset();
            getSearchProductList(false);
        }));

        List infos = new ArrayList<>();

        infos.add(new CMViewItemTypeSearchProductListInfo(R.layout.item_mall_product_view));

        adapter = new CMBaseAdapter<>(infos);
        adapter.setLoadMoreView(new CustomLoadMoreView(getResources().getString(R.string.more_product_please_wait)));
        // Fetches with whatever page dataLoadHelper currently holds, with no reset, so results are
        // appended and no scroll happens.
        adapter.setOnLoadMoreListener(() -> getSearchProductList(false), resultRecycler);
        // 更主动的修改 滑动到顶部 可以让组块位置混乱的问题消失
        resultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The array needs one slot per span (2 here).
                // findFirstCompletelyVisibleItemPositions rejects a smaller array.
                int[] positionList = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positionList);
                if (RecyclerView.SCROLL_STATE_IDLE == newState && (positionList[0] == 1 || positionList[1] == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        resultRecycler.setHasFixedSize(false);
        resultRecycler.setLayoutManager(staggeredGridLayoutManager);
        resultRecycler.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(
                ScreenUtils.dip2px(mContext, 2.0f)));
        resultRecycler.setAdapter(adapter);
        resultRecycler.setNestedScrollingEnabled(false);

        // Created after the adapter and layout manager are attached, because it is given the
        // configured RecyclerView.
        dataLoadHelper = new CMDataLoadHelper(mContext, resultRecycler);

        viewSearchPage();

        CMSearchActivity.Companion.setListener4(this);
    }

    /**
     * isSwitchChannel only decides whether a non-empty result scrolls the grid back to the top.
     * Blank filters are left out of the query. For example, keyword "cat food", channel "" and
     * price ascending send page, size, direction "ASC", keyword and sortProperty "price", with no
     * channel key.
     */
    private void getSearchProductList(boolean isSwitchChannel) {
        // Returns without a request until init or sendMallLabelValue has created the protocol.
        if (productListProtocol == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", dataLoadHelper.page);
        map.put("size", dataLoadHelper.pageSize);
        if (ObjectUtils.isNotEmpty(mChannel)) {
            map.put("channel", mChannel);
        }
        if (ObjectUtils.isNotEmpty(direction)) {
            map.put("direction", direction);
        }
        if (ObjectUtils.isNotEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }
        if (ObjectUtils.isNotEmpty(sortProperty)) {
            map.put("sortProperty", sortProperty);
        }
        ApiFactory.getInstance().getApi(Api.class)
                .getCouponProduct(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallSearchCouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MallSearchCouponBean homeActivityProductBean) {
                        // The response's data list goes to dataLoadHelper, which fills the
                        // adapter. The result only moves the view when a channel switch returned
                        // at least one product.
                        dataLoadHelper.loadData(homeActivityProductBean.getData());
                        if (isSwitchChannel && ObjectUtils.isNotEmpty(homeActivityProductBean.getData())) {
                            staggeredGridLayoutManager.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because init may not have run before the fragment is destroyed.
        if (productListProtocol != null) {
            productListProtocol.cancelNet();
        }
    }

    /**
     * Sends a page-view event for the search results page. The channel here is read from the
     * "switch_channel" preference, not from the "channel" key that init uses.
     */
    private void viewSearchPage() {
        // The anonymous JSONObject subclass fills itself in its initializer. put declares the
        // checked JSONException, so the calls sit in a try block.
        GrowingIO.getInstance().track("View_Search_Page", new JSONObject(){{
            try {
                put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"));
                put("Page", "商品搜索结果");
                put("ContentType", "搜索");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }});
    }


    // 加入banner头布局
    private void initBannerView() {
        // Starts with no data. Each header callback fills it with one horizontal dot per carousel
        // item.
        indicatorAdapter = new CMSearchIndicatorAdapter(mContext, null);
        LinearLayoutManager indicatorManager = new LinearLayoutManager(mContext);
        indicatorManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBannerIndicator.setLayoutManager(indicatorManager);
        rvBannerIndicator.setAdapter(indicatorAdapter);
    }


    /**
     * The reply arrives in showCMSearchBannerTop, which may in turn request the normal header.
     */
    private void reqHeadData() {
        presenter.getTopBannerData(mKeyword, mChannel);
    }

    /**
     * Hides every header view first, so a header from an earlier query never stays visible. An
     * empty list asks for the normal header instead. A single banner shows no indicator. With n
     * banners, n dots labelled "0" to "n-1" are built with only the first chosen. For example, 3
     * banners give "0", "1" and "2", with "0" marked.
     */
    @Override
    public void showCMSearchBannerTop(List<SearchTopBannerBean.DataBean> dataBeanList) {
        clBannerContent.setVisibility(View.GONE);
        cvBannerHeaderSearch.setVisibility(View.GONE);
        cvNormalHeaderSearch.setVisibility(View.GONE);
        rvBannerIndicator.setVisibility(View.GONE);

        if (ObjectUtils.isEmpty(dataBeanList)) {
            presenter.getTopNormalData(mKeyword, mChannel);
        } else {
            clBannerContent.setVisibility(View.VISIBLE);
            cvBannerHeaderSearch.setVisibility(View.VISIBLE);
            cvNormalHeaderSearch.setVisibility(View.GONE);

            if (dataBeanList.size() == 1) {
                rvBannerIndicator.setVisibility(View.GONE);
            } else {
                rvBannerIndicator.setVisibility(View.VISIBLE);

                CMSearchIndicatorBean indicatorBean = new CMSearchIndicatorBean();
                List<CMSearchIndicatorBean.DataBean> beanList = new ArrayList<>();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CMSearchIndicatorBean.DataBean mDataBean = new CMSearchIndicatorBean.DataBean();
                    mDataBean.setLabel(String.valueOf(i));
                    mDataBean.setChose(i == 0);
                    beanList.add(mDataBean);
                }

                indicatorBean.setDataBeanList(beanList);
                indicatorAdapter.setNewData(indicatorBean.getDataBeanList());
            }

            CMSearchHelper.setSearchBannerData(dataBeanList, bannerHeaderSearch, indicatorAdapter);
        }
    }

    /**
     * In the shown flow this is only requested after showCMSearchBannerTop has hidden all header
     * views. An empty list therefore leaves the header hidden. It builds the indicator the same
     * way as the banner path, but fills normalHeaderSearch.
     */
    @Override
    public void showCMSearchNormalTop(List<SearchTopNormalBean.DataBean> dataBeanList) {
        if (ObjectUtils.isNotEmpty(dataBeanList) && dataBeanList.size() > 0) {
            clBannerContent.setVisibility(View.VISIBLE);
            cvNormalHeaderSearch.setVisibility(View.VISIBLE);
            cvBannerHeaderSearch.setVisibility(View.GONE);

            if (dataBeanList.size() == 1) {
                rvBannerIndicator.setVisibility(View.GONE);
            } else {
                rvBannerIndicator.setVisibility(View.VISIBLE);

                CMSearchIndicatorBean indicatorBean = new CMSearchIndicatorBean();
                List<CMSearchIndicatorBean.DataBean> beanList = new ArrayList<>();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CMSearchIndicatorBean.DataBean mDataBean = new CMSearchIndicatorBean.DataBean();
                    mDataBean.setLabel(String.valueOf(i));
                    mDataBean.setChose(i == 0);
                    beanList.add(mDataBean);
                }

                indicatorBean.setDataBeanList(beanList);
                indicatorAdapter.setNewData(indicatorBean.getDataBeanList());
            }

            CMSearchHelper.setSearchNormalData(dataBeanList, normalHeaderSearch, indicatorAdapter);

        }
    }

    @Override
    public void showCMSearchDiscover(boolean isHomePage, List<MineSearchDiscoverBean.DataBean.ContentBean> dataBeanList) {

    }

    @Override
    public void showCMSearchQuestion(boolean isHomePage, List<IssuesBean.DataBean.ContentBean> dataBeanList) {

    }

    @Override
    public void showCMSearchUser(boolean isHomePage, List<MineSearchUserBean.DataBean.ContentBean> dataBeanList) {

    }

    @Override
    public void searchData(String keyword) {

    }

    @Override
    public void showCMSearchHot(List<SearchHotBean.DataBean.ContentBean> dataBeanList) {

    }

    /**
     * All passes "" rather than "ALL", so no channel filter is sent. llSort sets a 300 ms
     * animation before toggling the fold view. viewClick toggles it with the current animation
     * time.
     */
    @OnClick({R.id.ctAll, R.id.ctCat, R.id.ctDog, R.id.llSort, R.id.viewClick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctAll:
                changeFoldViewStatus("", "全部");
                break;
            case R.id.ctCat:
                changeFoldViewStatus("CAT", "喵星人");

                break;
            case R.id.ctDog:
                changeFoldViewStatus("DOG", "汪星人");
                break;
            case R.id.llSort:
                foldView.setAnimationTime(300L);
                foldView.toggleExpand();
                break;
            case R.id.viewClick:
                foldView.toggleExpand();
                break;
        }
    }

    /**
     * "" is mapped to "ALL" only to highlight the right row; mChannel keeps "". The fold view is
     * toggled so the picker closes after a choice. The product list then refetches with true,
     * which scrolls to the top, and the header reloads for the new channel.
     */
    private void changeFoldViewStatus(String channel, String sortName) {
        MallHelper.initChannelFoldView(mContext, ObjectUtils.isEmpty(channel) ? "ALL" : channel,
                ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);
        tvSort.setText(sortName);

        foldView.setAnimationTime(300L);
        foldView.toggleExpand();

        mChannel = channel;

        dataLoadHelper.reset();
        getSearchProductList(true);

        // 获取头部Banner数据
        reqHeadData();
    }
}
