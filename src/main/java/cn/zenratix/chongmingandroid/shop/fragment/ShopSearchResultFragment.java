/*
 * Shows mall search results for a keyword in a two-column staggered grid, with sort tabs at the
 * top and a fold-out picker for the all, cat and dog channels. The fields key, mChannel, direction
 * and sortProperty hold the current query. Each change of sort tab, channel or keyword calls
 * dataLoadHelper.reset() and then getSearchProductList, which builds the request from those fields
 * and hands the page to dataLoadHelper. The adapter's load-more listener calls the same method for
 * later pages. init runs initView first because that creates the adapter and dataLoadHelper the
 * other methods use.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper;
import cn.zenratix.chongmingandroid.mvp.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeSearchProductListInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallSearchCouponBean;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.ui.activity.search.SearchLabelActivity;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.condition_view.CMSearchConditionView;
import com.synolio.view.condition_view.ConditionTabEntity;
import com.growingio.android.sdk.collection.GrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

public class ShopSearchResultFragment extends BaseFragment implements SearchLabelActivity.CallBackMallValue {


    RecyclerView resultRecycler;
    SmartRefreshLayout searchResultLayout;

    CMSearchConditionView resultConditionProduct;

    ConstraintLayout ctAll;
    ConstraintLayout ctCat;
    ConstraintLayout ctDog;
    TextView tvAll;
    TextView tvCat;
    TextView tvDog;
    ImageView ivAll;
    ImageView ivCat;
    ImageView ivDog;
    TextView tvSort;
    FoldViewLayout foldView;

    private CMBaseAdapter<MallHomeActivityProductBean> adapter;
    private CMDataLoadHelper dataLoadHelper;
    /**
     * Besides cancelNet in onDestroy, this field serves only as a guard: while it is null,
     * getSearchProductList sends nothing. The request itself goes through ApiFactory.
     */
    private ProductListProtocol productListProtocol;
    /**
     * An empty string means not set, because getSearchProductList leaves a parameter out of the
     * request when its field is empty.
     */
    private String direction = "",
            sortProperty = "",
            key = "";
    private String mChannel = "";

    /**
     * Stores the search keyword under "key" in the arguments, where init reads it back. Although
     * this is an instance method, it returns a new fragment rather than this one.
     */
    public Fragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        ShopSearchResultFragment fragment = new ShopSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void init() {
        //growingIO统计
        CMGrowingHelper.changeToMall("MallOrderThroughPage", "搜索结果页-商城");

        initView();
        key = getArguments().getString("key");
        // The channel defaults to "CAT" when none is saved; for any saved value other than the
        // three below, the switch leaves tvSort unchanged.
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
            default:
                break;
        }
        MallHelper.initChannelFoldView(mContext, mChannel, ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);

    }


    private void initView() {

        // The grid has two vertical columns. GAP_HANDLING_NONE keeps the manager from moving items
        // by itself, so the scroll listener below handles gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        //顶部条件搜索栏
        ArrayList<ConditionTabEntity> entitiesTab = new ArrayList<>();
        entitiesTab.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        entitiesTab.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        entitiesTab.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));

        resultConditionProduct.setTabEntities(entitiesTab);
        resultConditionProduct.setConditionListener((view, tabEntity) -> {

            // Changing the sort returns the list to the top before results are reloaded.
            staggeredGridLayoutManager.scrollToPosition(0);
            // Tabs are matched by title text. The comprehensive tab clears sorting, sales sorts by
            // "orderNum" descending, and price sorts by "price" ascending when the tab is up and
            // descending otherwise.
            if (TextUtils.equals(getResources().getString(R.string.comprehensive), tabEntity.getTitle())) {
                direction = "";
                sortProperty = "";
            } else if (TextUtils.equals(getResources().getString(R.string.sales_volume), tabEntity.getTitle())) {
                direction = "DESC";
                sortProperty = "orderNum";
            } else if (TextUtils.equals(getResources().getString(R.string.price), tabEntity.getTitle())) {
                direction = tabEntity.isUp() ? "ASC" : "DESC";
                sortProperty = "price";
            }

            // reset runs before the fetch because getSearchProductList reads dataLoadHelper.page,
            // so the request uses the page value set by reset.
            dataLoadHelper.reset();
            getSearchProductList();
        });


        List viewItemTypes = new ArrayList<>();
        viewItemTypes.add(new CMViewItemTypeSearchProductListInfo(R.layout.item_mall_product_view));

        adapter = new CMBaseAdapter<>(viewItemTypes);
        adapter.setLoadMoreView(new CustomLoadMoreView(getResources().getString(R.string.more_product_please_wait)));
        // The load-more trigger reuses getSearchProductList, which takes its page and size from
        // dataLoadHelper.
        adapter.setOnLoadMoreListener(this::getSearchProductList, resultRecycler);
        resultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The array has one slot per column, matching the span count of 2.
                int[] firstVisiblePosition = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisiblePosition);
                // When scrolling stops with item 1 first fully visible in either column, span
                // assignments are invalidated so the column placement is recomputed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisiblePosition[0] == 1 || firstVisiblePosition[1] == 1)) {
                    //滑动停止时重新计算列分配
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        resultRecycler.setHasFixedSize(true);
        resultRecycler.setLayoutManager(staggeredGridLayoutManager);
        resultRecycler.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 2f)));//添加item间距
        resultRecycler.setAdapter(adapter);

        //数据加载辅助类
        dataLoadHelper = new CMDataLoadHelper(mContext, resultRecycler);
        dataLoadHelper.setEmptyView(R.layout.layout_blank);
        // The blank page shown for no results gets its hint text and picture from
        // RecyclerVeiwBlankChangePicUtils; a null view is skipped.
        dataLoadHelper.setEmptyViewShowCallBack(emptyView -> {
            if (emptyView != null) {
                RecyclerVeiwBlankChangePicUtils.setBlankPic(
                        mContext,
                        mContext.getString(R.string.more_product_please_wait),
                        (TextView) emptyView.findViewById(R.id.tv_blank_page_hint_text),
                        (ImageView) emptyView.findViewById(R.id.iv_blank_type));
            }
        });


        // Pull-to-refresh and the layout's own load-more are disabled, so paging goes through the
        // adapter's load-more instead.
        searchResultLayout.setEnableRefresh(false);
        searchResultLayout.setEnableLoadMore(false);
        viewSearchPage();
        // Registers this fragment with SearchLabelActivity so that a chosen label arrives through
        // sendMallLabelValue.
        SearchLabelActivity.Companion.setListener4(this);
    }


    private void getSearchProductList() {
        if (productListProtocol == null) {
            return;
        }
        // For example, channel "DOG", the price tab pointing up and no keyword give page, size,
        // channel "DOG", direction "ASC" and sortProperty "price", with no keyword entry.
        Map<String, Object> discoverMap = new HashMap<>();
        discoverMap.put("page", dataLoadHelper.page);
        discoverMap.put("size", dataLoadHelper.pageSize);
        if (ObjectUtils.isNotEmpty(mChannel)) {
            discoverMap.put("channel", mChannel);
        }
        if (ObjectUtils.isNotEmpty(direction)) {
            discoverMap.put("direction", direction);
        }
        if (ObjectUtils.isNotEmpty(key)) {
            discoverMap.put("keyword", key);
        }
        if (ObjectUtils.isNotEmpty(sortProperty)) {
            discoverMap.put("sortProperty", sortProperty);
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where dataLoadHelper updates the list.
        ApiFactory.getInstance().getApi(Api.class).getCouponProduct(discoverMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallSearchCouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MallSearchCouponBean mallSearchCouponBean) {
                        // A null response body throws here. A failed page leaves the list as it
                        // was and marks load-more as failed.
                        dataLoadHelper.loadData(mallSearchCouponBean.getData());
                    }


                    @Override
                    public void onError(Throwable e) {
                        // An error only marks load-more as failed; the query fields keep their
                        // values.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    // 展开、折叠
    public void onViewClicked(View view) {
        // Two clicks toggle the fold: llSort sets a 300 ms animation first, while viewClick
        // toggles with whatever duration is already set.
        switch (view.getId()) {
            case R.id.llSort: //切换渠道
                foldView.setAnimationTime(300);
                foldView.toggleExpand();
                break;

            case R.id.viewClick: //切换渠道
                foldView.toggleExpand();
                break;
            case R.id.ctAll:
                // Picking a channel updates the picker's highlight and label, closes the fold,
                // sets mChannel, scrolls to the top and reloads after a reset.
                MallHelper.initChannelFoldView(mContext, "ALL", ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);
                tvSort.setText("全部");
                foldView.setAnimationTime(300);
                foldView.toggleExpand();

                // The all channel is stored as an empty string, so getSearchProductList sends no
                // channel parameter.
                mChannel = "";
                // isNotEmpty here acts as a null check on the view.
                if (ObjectUtils.isNotEmpty(resultRecycler)) {
                    resultRecycler.scrollToPosition(0);
                }
                dataLoadHelper.reset();
                getSearchProductList();
                break;
            case R.id.ctCat:
                MallHelper.initChannelFoldView(mContext, "CAT", ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);
                tvSort.setText("喵星人");
                foldView.setAnimationTime(300);
                foldView.toggleExpand();

                mChannel = "CAT";
                if (ObjectUtils.isNotEmpty(resultRecycler)) {
                    resultRecycler.scrollToPosition(0);
                }
                dataLoadHelper.reset();
                getSearchProductList();
                break;
            case R.id.ctDog:
                MallHelper.initChannelFoldView(mContext, "DOG", ctAll, ctCat, ctDog, tvAll, tvCat, tvDog, ivAll, ivCat, ivDog);
                tvSort.setText("汪星人");
                foldView.setAnimationTime(300);
                foldView.toggleExpand();

                mChannel = "DOG";
                if (ObjectUtils.isNotEmpty(resultRecycler)) {
                    resultRecycler.scrollToPosition(0);
                }
                dataLoadHelper.reset();
                getSearchProductList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The protocol is null only if neither init nor sendMallLabelValue has run.
        if (productListProtocol != null) {
            productListProtocol.cancelNet();
        }
    }

    @Override
    public void sendMallLabelValue(@org.jetbrains.annotations.Nullable String key) {
        // A null or empty key leaves the keyword out of the next request, since
        // getSearchProductList skips empty values.
        this.key = key;
        // Creating the protocol here keeps the null guard in getSearchProductList from dropping
        // this request.
        if (productListProtocol == null) {
            productListProtocol = new ProductListProtocol();
        }
        dataLoadHelper.reset();
        getSearchProductList();
    }

    private void viewSearchPage() {
        //GrowingIO埋点上报
        GrowingIO.getInstance().track("View_Search_Page", new JSONObject() {
            {
                try {
                    put("Channel", SPUtils.get(mContext, "switch_channel", "CAT"));
                    put("Page", "商品搜索结果");
                    put("ContentType", "搜索");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
