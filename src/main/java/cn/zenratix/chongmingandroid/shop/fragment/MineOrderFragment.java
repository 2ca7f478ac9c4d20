/*
 * Shows the user's orders for one status in a two-column staggered grid, followed by a "more
 * goods" product section, and lets the user cancel unpaid orders or confirm receipt. reqData
 * fetches up to 100 orders and replaces the adapter's data, or puts in a single placeholder when
 * nothing comes back. When that load completes, it appends a tip item and asks the presenter for
 * product pages. Those pages come back through showMoreProductView into the shared
 * CMDataLoadHelper. Cancel and confirm each open a ConfirmDialog, call the server and patch the
 * row's status in place, while pull-to-refresh, the retry view and OrderDetailEvent all reload
 * through reqData.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeProductStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroid.shop.event.OrderDetailEvent;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeMineOrder;
import cn.zenratix.chongmingandroid.shop.model.CancleOrderBean;
import cn.zenratix.chongmingandroid.shop.model.ConfirmOrderBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.model.MoreGoodsTipBean;
import cn.zenratix.chongmingandroid.shop.model.OrderBean;
import cn.zenratix.chongmingandroid.shop.model.OrderEmpBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.refresh.XRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the product-detail view contract only to receive more-product pages; the other
 * contract callbacks are left empty.
 */
public class MineOrderFragment extends LazyLoadFragment implements MallProductDetailContract.IView {
    private XRefreshLayout refreshMineOrder;
    private RecyclerView rvOrder;
    private CMBaseAdapter adapter;

    //表示请求状态
    private String status = "";
    /**
     * Only ever set to 1 and never advanced, so each request asks for the first page of up to 100
     * orders.
     */
    private int pageNo = 1;
    /**
     * Once true it stays true; after the first pull-to-refresh or order event each load rebuilds
     * the list and restarts the "more goods" product pages.
     */
    private boolean isRefresh = false;
    private MallProductDetailPresenter presenter;
    private LinearLayout llNoNet;
    /**
     * Holds page and page size for the more-goods section; it is created in initDataLoadHelper,
     * reset on refresh and fed by showMoreProductView.
     */
    private CMDataLoadHelper dataLoadHelper;

    /**
     * Stores the status filter in the arguments for initEnv to read back; a fragment built without
     * arguments would get null from getArguments there.
     */
    public static MineOrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        MineOrderFragment fragment = new MineOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Paired with the unregister in onDestroy, so onEvent receives OrderDetailEvent on the
        // main thread while the fragment lives.
        EventBus.getDefault().register(this);
        status = getArguments().getString("status");
        presenter = new MallProductDetailPresenter(this);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_order;
    }

    private void initView() {
        rvOrder = rootView.findViewById(R.id.rvOrder);
        refreshMineOrder = rootView.findViewById(R.id.refreshMineOrder);
        llNoNet = rootView.findViewById(R.id.llNoNet);
    }

    @Override
    public void init() {
        initOrderRv();
        // The refresh layout only handles pull-down; further paging comes from the adapter's
        // load-more hook, which loads products, not orders.
        refreshMineOrder.setEnableLoadMore(false);
        // A pull refresh sets isRefresh so the product section restarts after the orders reload.
        refreshMineOrder.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNo = 1;
            reqData();

        });
    }

    @Override
    public void fetchData() {
        reqData();
    }

    private void initOrderRv() {
        List<CMViewItemTypeMineOrder> list = new ArrayList<>();
        // Each entry pairs a view type id with its item layout: 1 for an order row, 6 for the
        // empty placeholder, 3 for the more-goods tip and 4 for a product card.
        CMViewItemTypeMineOrder orderNormal = new CMViewItemTypeMineOrder(1, R.layout.item_mine_order, this);
        list.add(orderNormal);

        CMViewItemTypeMineOrder orderEmp = new CMViewItemTypeMineOrder(6, R.layout.view_empty_common_short, this);
        list.add(orderEmp);

        CMViewItemTypeMineOrder moreTip = new CMViewItemTypeMineOrder(3, R.layout.layout_shop_more_tip, this);
        list.add(moreTip);

        //更多好物
        CMViewItemTypeMineOrder moreProduct = new CMViewItemTypeMineOrder(4, R.layout.item_mall_product_view, this);
        list.add(moreProduct);


        adapter = new CMBaseAdapter(list);
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // When the list is scrolled to its end, the adapter calls getMoreProduct for the next
        // product page and shows the footer above meanwhile.
        adapter.setOnLoadMoreListener(this::getMoreProduct, rvOrder);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the manager does not rebalance its spans by itself, so the scroll
        // listener below does this when scrolling stops with position 1 as the first fully visible
        // item in either column.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Holds one first-visible position per span, so its size matches the two spans set
                // above.
                int[] lastPositions = new int[2];
                lastPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(lastPositions);
                int position = lastPositions[0];
                int position2 = lastPositions[1];
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (position == 1 || position2 == 1)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        rvOrder.setHasFixedSize(true);
        rvOrder.setLayoutManager(staggeredGridLayoutManager);
        rvOrder.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 3)));
        rvOrder.setAdapter(adapter);
        // With no item animator, the notifyItemChanged calls after cancel or confirm redraw the
        // row without a change animation.
        rvOrder.setItemAnimator(null);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Repeated quick taps on the same view id are ignored, which keeps a second dialog
            // from opening.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            switch (view.getId()) {
                case R.id.tvCancel:

                    ConfirmDialog dialog = ConfirmDialog.newInstance("取消订单", "订单还未付款，是否需要取消", "再考虑下", "确认取消", mContext.getResources().getColor(R.color.color_4E92FF), mContext.getResources().getColor(R.color.color_FF2442))
                            .setConfirmListener(result -> {
                                if (ObjectUtils.isEmpty(result)) {
                                    return;
                                }
                                // Only "confirm" acts; "dismiss" or any other result does nothing.
                                switch (result) {
                                    case "confirm":
                                        // Uses the position captured at tap time to fetch the row
                                        // and later redraw it, and the cast assumes the tapped
                                        // item is an order row.
                                        cancelOrder((OrderBean.DataBean.FullOrderInfoListBean) adapter.getData().get(position), position);
                                        break;
                                    case "dismiss":

                                        break;
                                }
                            });
                    dialog.show(getFragmentManager());


                    break;
                case R.id.tvGoUse:

                    ConfirmDialog mConfirmDialog = ConfirmDialog.newInstance("确认收货", "确认您已收到订单中的所有商品", "取消", "确认收货", mContext.getResources().getColor(R.color.color_4E92FF), mContext.getResources().getColor(R.color.color_4E92FF))
                            .setConfirmListener(result -> {
                                if (ObjectUtils.isEmpty(result)) {
                                    return;
                                }
                                switch (result) {
                                    case "confirm":
                                        confirm((OrderBean.DataBean.FullOrderInfoListBean) adapter.getData().get(position), position);
                                        break;
                                    case "dismiss":

                                        break;
                                }
                            });
                    mConfirmDialog.show(getFragmentManager());


                    break;


            }
        });
    }

    private void reqData() {
        // Builds the request parameters; status is left out when empty. For example, a first load
        // with an empty status sends only pageNo=1 and pageSize=100.
        HashMap map = new HashMap();
        if (ObjectUtils.isNotEmpty(status)) {
            map.put("status", status);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(100));
        // The refresh spinner stops as soon as the request is made, not when the data arrives.
        if (ObjectUtils.isNotEmpty(refreshMineOrder)) {
            refreshMineOrder.finishRefresh();
        }
        ApiFactory.getInstance().getApi(Api.class)
                .getMineOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(OrderBean orderBean) {
                        // Responses that arrive when no adapter exists are dropped.
                        if (ObjectUtils.isEmpty(adapter)) {
                            return;
                        }
                        if (ObjectUtils.isNotEmpty(llNoNet)) {
                            llNoNet.setVisibility(View.GONE);
                        }
                        // An empty result replaces the list with a placeholder item.
                        if (ObjectUtils.isEmpty(orderBean) || ObjectUtils.isEmpty(orderBean.getData())) {
                            OrderEmpBean emp = new OrderEmpBean();
                            adapter.setNewData(new ArrayList<>());
                            adapter.addData(emp);
                            return;
                        } else {
                            List<OrderBean.DataBean.FullOrderInfoListBean> list = orderBean.getData().getFullOrderInfoList();
                            if (ObjectUtils.isEmpty(list) || list.size() == 0) {
                                OrderEmpBean emp = new OrderEmpBean();
                                adapter.setNewData(new ArrayList<>());
                                adapter.addData(emp);
                                return;
                            }
                            // setNewData replaces every item, including any earlier tip and
                            // product cards, which is why onComplete rebuilds the product section
                            // afterwards.
                            adapter.setNewData(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // After an error onComplete does not run, so no tip or products are added;
                        // the retry view calls reqData again.
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                        if (ObjectUtils.isNotEmpty(llNoNet)) {
                            llNoNet.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The "more goods" section is appended after each successful load; a
                        // refresh restarts the product pages first.
                        if (isRefresh) {
                            dataLoadHelper.reset();
                        }
                        initMoreGoodsRv();
                    }
                });
    }

    /**
     * Marks the order as received on the server, then, when the server reports success, sets the
     * local row to TRADE_SUCCESS instead of reloading the list.
     */
    private void confirm(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        // The server identifies the order by its tid.
        HashMap map = new HashMap();
        map.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance().getApi(Api.class)
                .expressConfirm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        // An empty or unsuccessful reply leaves the row untouched; errors are only
                        // logged.
                        if (ObjectUtils.isEmpty(confirmOrderBean) || !confirmOrderBean.getData().isIsSuccess()) {
                            return;
                        }
                        ToastUtils.showToast("订单确认成功");
                        item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_SUCCESS");
                        // Rebinds only this row without reloading the list, so the other rows keep
                        // their state.
                        adapter.notifyItemChanged(position, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    /**
     * Cancels the order identified by tid and, only when the server reports success, marks the
     * local row TRADE_CLOSED and redraws it; failures are only logged.
     */
    private void cancelOrder(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        HashMap map = new HashMap();
        map.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance().getApi(Api.class)
                .cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancleOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(CancleOrderBean cancleOrderBean) {
                        if (ObjectUtils.isEmpty(cancleOrderBean)) {
                            return;
                        }
                        if (cancleOrderBean.getData().isIsSuccess()) {
                            ToastUtils.showToast("已取消");
                            item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_CLOSED");
                            adapter.notifyItemChanged(position, null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");

                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    @Override
    protected void initDataLoadHelper() {
        super.initDataLoadHelper();
        // Built on rvOrder and reset to its first page before any product load can happen.
        dataLoadHelper = new CMDataLoadHelper(mContext, rvOrder, false);
        dataLoadHelper.reset();
    }

    private void initMoreGoodsRv() {
        // The tip goes after the order rows or the placeholder, and the first product page is then
        // requested beneath it.
        MoreGoodsTipBean moreGoodsTipBean = new MoreGoodsTipBean();
        adapter.addData(moreGoodsTipBean);

        getMoreProduct();
    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean datas) {

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> productBeans) {
        // The presenter's product page goes to the helper, which also holds the page state that
        // getMoreProduct reads.
        dataLoadHelper.loadData(productBeans);
    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> activityProductBeans) {

    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> buyListBeans) {

    }

    @Override
    public void getGoodsCouponSuccess(int couponId) {

    }

    @Override
    public void setCartCountView(int count) {

    }

    @Override
    public void setCouponView(MallCouponInfo datas) {

    }

    @Override
    public void hidePopup() {

    }

    /**
     * Reads page and pageSize from the helper on each call; both the load-more listener and
     * initMoreGoodsRv come through here, and nothing is requested without a presenter.
     */
    private void getMoreProduct() {
        if (presenter != null) {
            presenter.getMoreProductList(null, 0L, dataLoadHelper.pageSize, dataLoadHelper.page);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the EventBus registration made in initEnv and releases the presenter and the
        // product helper.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (dataLoadHelper != null) {
            dataLoadHelper.onDestroy();
        }

    }


    /**
     * Wired up by MineOrderFragment_ViewBinding; it reloads without setting isRefresh, so product
     * paging is reset only if a refresh has happened before.
     */
    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {
        reqData();
    }

    /**
     * An order-detail event reloads the list as a refresh, which rebuilds the placeholder and
     * product section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        isRefresh = true;
        pageNo = 1;
        reqData();
    }
}
