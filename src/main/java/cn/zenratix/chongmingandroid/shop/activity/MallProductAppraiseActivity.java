/*
 * Lists reviews in one of two modes picked by the status extra. In "mall" mode it pages through a
 * product's reviews by id, and in "order" mode it shows an order's reviews by tid in a single
 * request. setupView shows only the chosen mode's list and creates its adapter, and loadData sends
 * the first request. Each presenter callback ends the pull-to-refresh, toggles the no-network view
 * and fills the adapter. Product paging keeps its position in page and size: the refresh listener
 * resets them, and each non-empty response advances page. An order-detail event delivered on the
 * main thread runs loadData again.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.databinding.ActivityMallAppraiseBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.adapter.MallOrderAppraiseAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductAppraiseAdapter;
import cn.zenratix.chongmingandroid.shop.constract.MallProductAppraiseContract;
import cn.zenratix.chongmingandroid.shop.event.OrderDetailEvent;
import cn.zenratix.chongmingandroid.shop.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductAppraiseBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductAppraisePresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallProductAppraiseActivity extends BaseSwipeBackActivity implements MallProductAppraiseContract.IView {

    private ActivityMallAppraiseBinding mViewBinding;

    private MallProductAppraisePresenter presenter;

    private MallProductAppraiseAdapter appraiseAdapter;

    private MallOrderAppraiseAdapter orderAdapter;

    /**
     * Product id used in mall mode; it is 0 when the extra is absent.
     */
    private long id;
    /**
     * Order id used in order mode.
     */
    private String tid;

    /**
     * Selects the mode with "mall" or "order". Any other value shows neither list and loads
     * nothing.
     */
    private String status;

    /**
     * The next page to request, starting at 1. Every product review request sends both page and
     * size.
     */
    private int page = 1;
    private int size = 15;


    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallAppraiseBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("商品评价");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        id = getIntent().getLongExtra("id", 0);
        tid = getIntent().getStringExtra("tid");
        status = getIntent().getStringExtra("status");
        presenter = new MallProductAppraisePresenter(this);
    }

    @Override
    protected void setupView() {

        if (ObjectUtils.isEmpty(status)) {
            // finish() only schedules the close, so the rest of this method still runs. The
            // isNotEmpty check below keeps that code away from a null status.
            finish();
        }

        mViewBinding.rvMallContent.setLayoutManager(new LinearLayoutManager(mContext));

        mViewBinding.rvOrderContent.setLayoutManager(new LinearLayoutManager(mContext));


        if (ObjectUtils.isNotEmpty(status)) {
            if (status.equals("mall")) {

                mViewBinding.refreshMallAppraise.setVisibility(View.VISIBLE);
                mViewBinding.rvMallContent.setVisibility(View.VISIBLE);
                mViewBinding.rvOrderContent.setVisibility(View.GONE);

                appraiseAdapter = new MallProductAppraiseAdapter(mContext, null);
                mViewBinding.rvMallContent.setAdapter(appraiseAdapter);

                // Reaching the end of the list requests the next page with isRefresh false, so the
                // new results are appended.
                appraiseAdapter.setOnLoadMoreListener(() -> {
                    presenter.getMallProductAppraiseData(false, id, page, size);
                }, mViewBinding.rvMallContent);

                mViewBinding.refreshMallAppraise.setOnRefreshListener(refreshLayout -> {
                    mViewBinding.rvMallContent.scrollToPosition(0);
                    // Pull-to-refresh jumps to the top, restarts at page 1 and replaces the list.
                    page = 1;
                    size = 15;
                    presenter.getMallProductAppraiseData(true, id, page, size);
                });
            } else if (status.equals("order")) {

                mViewBinding.refreshMallAppraise.setVisibility(View.GONE);
                mViewBinding.rvMallContent.setVisibility(View.GONE);
                mViewBinding.rvOrderContent.setVisibility(View.VISIBLE);

                orderAdapter = new MallOrderAppraiseAdapter(mContext, null);
                mViewBinding.rvOrderContent.setAdapter(orderAdapter);

                // Order mode has nothing to reload on pull, so the refresh spinner is simply
                // closed.
                mViewBinding.refreshMallAppraise.setOnRefreshListener(refreshLayout -> {
                    mViewBinding.refreshMallAppraise.finishRefresh();
                });

            }
        }

        // The refresh layout's own load-more is turned off in both modes. Paging runs only through
        // the adapter's load-more listener.
        mViewBinding.refreshMallAppraise.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        // Status may be null here; any value other than "mall" or "order" loads nothing.
        if ("mall".equals(status)) {
            presenter.getMallProductAppraiseData(true, id, page, size);
        } else if ("order".equals(status)) {
            presenter.getMallOrderAppraiseData(true, tid);
        }
    }

    @Override
    public void showMallProductAppraiseView(boolean isRefresh, MallProductAppraiseBean.DataBean data, boolean isSuccess) {

        // If the binding has no no-network view, the method returns before touching anything.
        if(ObjectUtils.isEmpty(mViewBinding.llNoNet)){
            return;
        }

        if (ObjectUtils.isNotEmpty(mViewBinding.refreshMallAppraise)) {
            mViewBinding.refreshMallAppraise.finishRefresh();
        }

        if (!isSuccess) {
            mViewBinding.llNoNet.setVisibility(View.VISIBLE);
            return;
        }

        mViewBinding.llNoNet.setVisibility(View.GONE);

        // An empty first page shows the empty hint instead of rows and leaves page unchanged.
        if (isRefresh && ObjectUtils.isEmpty(data)) {
            appraiseAdapter.setCMEmptyView("暂无评价", MainHelper.empRes());
            return;
        }

        appraiseAdapter.loadMoreComplete();

        // page moves forward after each page that is shown. After the first page it is 2, so the
        // next load-more asks for page 2.
        page += 1;

        if (isRefresh) {
            appraiseAdapter.setNewData(data.getContent());
        } else {
            appraiseAdapter.addData(data.getContent());
        }

        // A page shorter than size is treated as the last one. For example, 9 rows against a size
        // of 15 ends load-more.
        if (data.getContent().size() < size) {
            appraiseAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showMallOrderAppraise(boolean isRefresh, List<MallOrderAppraiseBean.DataBean> data, boolean isSuccess) {
        if (ObjectUtils.isNotEmpty(mViewBinding.refreshMallAppraise)) {
            mViewBinding.refreshMallAppraise.finishRefresh();
        }

        if (!isSuccess) {
            mViewBinding.llNoNet.setVisibility(View.VISIBLE);
            return;
        }

        mViewBinding.llNoNet.setVisibility(View.GONE);

        // The order list is always replaced as a whole, because order reviews are not paged and
        // isRefresh is not used.
        orderAdapter.setNewData(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderDetailEvent event) {
        // A null event is ignored.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }

        // Runs the first request for the current mode again, with page as it stands.
        loadData();
    }
}
