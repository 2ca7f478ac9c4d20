/*
 * Shows the user's refund and after-sales orders in a two-column staggered list, with recommended
 * products below them. reqData fetches the TRADE_REFUND orders and replaces the adapter rows. When
 * that fetch completes, initMoreGoodsRv appends a tip row and asks MallProductDetailPresenter for
 * products, and the products handed to showMoreProductView go to dataLoadHelper. Order,
 * empty-state and tip rows share one CMBaseAdapter, so every later addData lands after the orders.
 * The cancel and confirm-receipt buttons on an order row open a ConfirmDialog; on confirmation
 * they post the order's tid and update that row's status in place.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityMineOrderRefundBinding;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeProductStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.dialog.ConfirmDialog;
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
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineRefundOrderActivity extends BaseSwipeBackActivity implements MallProductDetailContract.IView, View.OnClickListener {


    private ActivityMineOrderRefundBinding mViewBinding;
    /**
     * Raw CMBaseAdapter that holds order rows, OrderEmpBean rows and MoreGoodsTipBean rows
     * together; the click handler casts rows back to FullOrderInfoListBean by position.
     */
    private CMBaseAdapter adapter;
    /**
     * Set to true by pull-to-refresh and never cleared in this class, so only the first load (from
     * loadData) can append an OrderEmpBean row when no orders come back.
     */
    private boolean isRefresh = false;
    /**
     * Created in initEnv; getMoreProduct checks it for null before use, and onDestroy releases it.
     */
    private MallProductDetailPresenter presenter;

    private CMDataLoadHelper dataLoadHelper; //推荐商品加载帮助类

    @Override
    protected void setupContentView() {
        // setupView and every request callback reach views through mViewBinding, so it has to be
        // assigned here before they run.
        mViewBinding = ActivityMineOrderRefundBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("退款/售后");
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        presenter = new MallProductDetailPresenter(this);
    }

    @Override
    protected void setupView() {
        initOrderRv();

        // Pull-to-refresh only reloads orders; recommended products page through the adapter's own
        // load-more listener set in initOrderRv.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        // A refresh re-runs reqData, which replaces all rows and, on completion, re-appends the
        // tip row and requests products again.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            reqData();
        });

        // getMoreProduct and showMoreProductView both use this helper, so it must exist before the
        // first order request completes; reset runs only here, not on refresh.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent, false);
        dataLoadHelper.reset();

        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this::onClick);
    }

    @Override
    protected void loadData() {
        reqData();
    }

    private void initOrderRv() {
        // Registers four row types, each pairing an integer key with a layout and this activity,
        // so one adapter can render every kind of row.
        List<CMViewItemTypeMineOrder> list = new ArrayList<>();
        list.add(new CMViewItemTypeMineOrder(1,
                R.layout.item_mine_order, this));
        list.add(new CMViewItemTypeMineOrder(6,
                R.layout.view_empty_common_short, this));
        list.add(new CMViewItemTypeMineOrder(3,
                R.layout.layout_shop_more_tip, this));
        list.add(new CMViewItemTypeMineOrder(4,
                R.layout.item_mall_product_view, this));
        adapter = new CMBaseAdapter<>(list);
        // The load-more listener fetches the next batch of recommended products, not more orders,
        // since reqData always asks for page 1.
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        adapter.setOnLoadMoreListener(() -> getMoreProduct(), mViewBinding.rvContent);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, the layout manager does not move items between spans on its
        // own. The scroll listener below asks for that only when needed.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // One slot per span: findFirstCompletelyVisibleItemPositions writes the first
                // fully visible position of each column, so the length must match the span count
                // of 2.
                int[] firstPosition = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstPosition);
                // Span assignments are recomputed only once scrolling stops, and only when adapter
                // position 1 is fully visible in either column. For example, positions {1, 2} or
                // {0, 1} trigger it, while {5, 6} does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstPosition[0] == 1 || firstPosition[1] == 1) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        // Adapter updates never change the RecyclerView's own size, so data changes do not force
        // its parent to lay out again.
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setLayoutManager(staggeredGridLayoutManager);
        // Spacing between cells is 3 dp, converted to pixels for the current screen density.
        mViewBinding.rvContent.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 3)));
        mViewBinding.rvContent.setAdapter(adapter);
        // With no item animator, notifyItemChanged after a cancel or confirm redraws the row at
        // once, with no change animation.
        mViewBinding.rvContent.setItemAnimator(null);

        //item监听回调
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // When ClickUtils.triggerFastClick reports true for this view id, the tap is dropped
            // before any dialog opens.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            switch (view.getId()) {
                //取消
                case R.id.tvCancel:
                    // Cancel: the row is read from the adapter data when the user confirms, not at
                    // tap time, and is cast to FullOrderInfoListBean, so position must point at an
                    // order row.
                    ConfirmDialog.newInstance("取消订单", "订单还未付款，是否需要取消", "再考虑下", "确认取消", mContext.getResources().getColor(R.color.color_4E92FF), mContext.getResources().getColor(R.color.color_FF2442))
                            .setConfirmListener(option -> {
                                // An empty option string is ignored; "dismiss" and any other value
                                // do nothing.
                                if (ObjectUtils.isEmpty(option)) {
                                    return;
                                }
                                switch (option) {
                                    case "confirm":
                                        OrderBean.DataBean.FullOrderInfoListBean item1 = (OrderBean.DataBean.FullOrderInfoListBean) adapter1.getData().get(position);
                                        cancelOrder(item1, position);
                                        break;
                                    case "dismiss":
                                        break;
                                }
                            })
                            .show(getSupportFragmentManager());
                    break;
                //确认收货
                case R.id.tvGoUse:
                    // Confirming receipt follows the same flow as cancel, with the same row cast,
                    // but calls confirm.
                    ConfirmDialog.newInstance("确认收货", "确认您已收到订单中的所有商品", "取消", "确认收货", mContext.getResources().getColor(R.color.color_4E92FF), mContext.getResources().getColor(R.color.color_4E92FF))
                            .setConfirmListener(option -> {
                                if (ObjectUtils.isEmpty(option)) {
                                    return;
                                }
                                switch (option) {
                                    case "confirm":
                                        OrderBean.DataBean.FullOrderInfoListBean item = (OrderBean.DataBean.FullOrderInfoListBean) adapter1.getData().get(position);
                                        confirm(item, position);
                                        break;
                                    case "dismiss":
                                        break;
                                }
                            })
                            .show(getSupportFragmentManager());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 获取退款/售后订单
     */
    private void reqData() {
        // Asks for a single page: status TRADE_REFUND, page 1, up to 100 orders. Nothing here
        // requests later pages of orders.
        HashMap map = new HashMap<>();
        map.put("status", "TRADE_REFUND");
        map.put("pageNo", "1");
        map.put("pageSize", "100");

        // The refresh indicator is closed as soon as the request is sent, not when the response
        // arrives.
        if (ObjectUtils.isNotEmpty(mViewBinding.refreshLayout)) {
            mViewBinding.refreshLayout.finishRefresh();
        }

        ApiFactory.getInstance().getApi(Api.class).getMineOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(OrderBean bean) {
                        // A missing body or data keeps the current rows and, on the first load
                        // only, appends an OrderEmpBean row.
                        if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getData())) {
                            if (!isRefresh) {
                                OrderEmpBean bean1 = new OrderEmpBean();
                                adapter.addData(bean1);
                            }
                            return;
                        }
                        List<OrderBean.DataBean.FullOrderInfoListBean> list = bean.getData().getFullOrderInfoList();
                        // An empty order list clears every row, including an earlier tip row,
                        // before the OrderEmpBean row is optionally added.
                        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
                            adapter.setNewData(new ArrayList<>());
                            if (!isRefresh) {
                                OrderEmpBean bean1 = new OrderEmpBean();
                                adapter.addData(bean1);
                            }
                            return;
                        }
                        // Replacing the data also drops the tip row left by the previous
                        // completion, so the append in onComplete does not duplicate it.
                        adapter.setNewData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch only shows a no-network toast; existing rows stay and no
                        // recommendations are requested.
                        ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {
                        initMoreGoodsRv();
                    }
                });
    }

    /**
     * Appends the tip row after whatever reqData left (orders or the empty row), then loads a
     * batch of recommendations.
     */
    private void initMoreGoodsRv() {
        MoreGoodsTipBean bean1 = new MoreGoodsTipBean();
        adapter.addData(bean1);

        getMoreProduct();
    }

    private void getMoreProduct() {
        //加载更多推荐商品
        if (presenter != null) {
            // Passes null and 0 as the first two arguments; page and pageSize come from
            // dataLoadHelper.
            presenter.getMoreProductList(null, 0, dataLoadHelper.pageSize, dataLoadHelper.page);
        }
    }

    /**
     * Callback from MallProductDetailPresenter with a batch of recommended products, which are
     * handed straight to dataLoadHelper.
     */
    @Override
    public void showMoreProductView(ArrayList<MallProductBean> beans) {
        //更多推荐
        dataLoadHelper.loadData(beans);
    }

    /**
     * Posts the order's tid to expressConfirm; position is the adapter index captured when the
     * button was tapped.
     */
    private void confirm(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        HashMap map = new HashMap<>();
        map.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance().getApi(Api.class).expressConfirm(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ConfirmOrderBean bean) {
                        // A null response is ignored without any message.
                        if (ObjectUtils.isEmpty(bean)) {
                            return;
                        }
                        // As for a cancel, a failure the server reports leaves the row unchanged
                        // and shows no message.
                        if (!bean.getData().isIsSuccess()) {
                            return;
                        }
                        ToastUtils.showToast("订单确认成功");
                        // The status is updated locally after the server reports success, so the
                        // row can redraw without another fetch.
                        item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_SUCCESS");
                        // A null payload makes the adapter rebind the whole row with its new
                        // status.
                        adapter.notifyItemChanged(position, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged; the row keeps its old status and the
                        // user sees nothing.
                        Log.i("onError", "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    /**
     * Same flow as confirm, but it uses the cancelOrder endpoint and marks the order TRADE_CLOSED
     * on success.
     */
    private void cancelOrder(OrderBean.DataBean.FullOrderInfoListBean item, int position) {
        HashMap map = new HashMap<>();
        map.put("tid", item.getFullOrderInfo().getOrderInfo().getTid());
        ApiFactory.getInstance().getApi(Api.class).cancelOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancleOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(CancleOrderBean bean) {
                        if (ObjectUtils.isEmpty(bean)) {
                            return;
                        }
                        if (!bean.getData().isIsSuccess()) {
                            return;
                        }
                        ToastUtils.showToast("已取消");
                        item.getFullOrderInfo().getOrderInfo().setStatus("TRADE_CLOSED");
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The presenter and load helper are each released only if they were created.
        if (presenter != null) {
            presenter.destroyPresenter();
        }

        if (dataLoadHelper != null) {
            dataLoadHelper.onDestroy();
        }
    }

    /**
     * The remaining IView callbacks do nothing here, because this screen only uses the recommended
     * product list.
     */
    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> beans) {

    }

    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean bean) {

    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> beans) {

    }

    @Override
    public void hidePopup() {

    }

    @Override
    public void getGoodsCouponSuccess(int couponId) {

    }

    @Override
    public void setCartCountView(int count) {

    }

    @Override
    public void setCouponView(MallCouponInfo couponInfo) {

    }


    /**
     * Registered only on the toolbar back button, so any click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
