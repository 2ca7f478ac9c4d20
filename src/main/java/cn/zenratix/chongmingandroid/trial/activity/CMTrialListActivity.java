/*
 * Shows the trial products as a two-column staggered grid and loads them in pages of 15 through
 * CMTrialListPresenter. The base-activity hooks build the view, create the presenter and start the
 * first request. The presenter answers through showCMTrialListView, which replaces or appends rows
 * depending on page. Pull-to-refresh and the adapter's load-more listener share the page field:
 * refresh resets it to 1, and each full page moves it forward. The toolbar menu opens the trial
 * rules web page, and the back button closes the screen.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityTrialListBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ApplyTrialBean;
import cn.zenratix.chongmingandroid.model.entity.CMTrialLisBean;
import cn.zenratix.chongmingandroid.model.entity.ExchangeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineTrialBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleIntBean;
import cn.zenratix.chongmingandroid.model.entity.TrialAddressBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailReportBean;
import cn.zenratix.chongmingandroid.model.entity.TrialPeopleBean;
import cn.zenratix.chongmingandroid.trial.adapter.CMTrialListAdapter;
import cn.zenratix.chongmingandroid.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroid.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;

import java.util.List;

/**
 * 试用列表
 */
public class CMTrialListActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView, View.OnClickListener {
    private ActivityTrialListBinding mViewBinding;
    private CMTrialListPresenter presenter;
    private CMTrialListAdapter adapter;
    /**
     * Number of the next page to request. It starts at 1, is reset by loadData and moves forward
     * only after a full page arrives, so a failed or short page leaves it unchanged.
     */
    private int page = 1;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTrialListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("试用列表");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("试用规则");
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        // Created here because loadData and the load-more listener both call it, so it must exist
        // before either can run.
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setNestedScrollingEnabled(false);
        mViewBinding.rvContent.setLayoutManager(manager);
        // Starts with no rows; showCMTrialListView later fills the adapter through setNewData or
        // addData.
        adapter = new CMTrialListAdapter(mContext, null);
        mViewBinding.rvContent.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadEndTxt("到底线啦，大人别处逛逛~");
        // Load-more requests whatever page currently holds, which showCMTrialListView has already
        // moved past the last full page received.
        adapter.setOnLoadMoreListener(() -> presenter.getCMTrialListData(page), mViewBinding.rvContent);

        // Paging is left to the adapter's load-more, so the refresh layout only handles
        // pull-to-refresh.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh header is closed at once; the reloaded rows then arrive through the
            // adapter like any other page-1 response.
            refreshLayout.finishRefresh();
            loadData();
        });


        mViewBinding.includeTopTitle.tvToolbarMenu.setOnClickListener(this);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Setting page back to 1 makes the response replace the list instead of being appended to
        // it.
        page = 1;
        presenter.getCMTrialListData(page);
    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> beans) {
        // An empty or null result shows the empty view on the first page; on a later page it ends
        // loading, or fails it when the request failed (null), leaving page as it is.
        if (ObjectUtils.isEmpty(beans) || beans.size() == 0) {
            if (page == 1) {
                adapter.setCMEmptyView("暂无试用商品", MainHelper.empRes());
            } else if (beans == null) {
                adapter.loadMoreFail();
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }

        // Page 1 replaces whatever the adapter held, so a refresh does not duplicate rows; later
        // pages are appended.
        if (page == 1) {
            adapter.setNewData(beans);
        } else {
            adapter.addData(beans);
        }

        // 15 is treated as the page size, so fewer rows means there is nothing more to load.
        // Example: page 1 returns 15 rows, so page becomes 2; page 2 then returns 7 rows, which
        // are appended, and loading ends with page left at 2.
        if (beans.size() < 15) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            page++;
        }

    }

    /**
     * This and the other empty IView callbacks do nothing because this screen only calls
     * getCMTrialListData.
     */
    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean data) {

    }

    @Override
    public void showIntegralView(SimpleIntBean data) {

    }

    @Override
    public void showPostApplyView(SimpleBean data) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean data) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean data) {

    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean data) {

    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> data) {

    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> data) {

    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> data) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> data) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean data) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean data) {

    }

    @Override
    public void onClick(View v) {
        // Quick repeated taps on the same view id are dropped before any action runs.
        if (ClickUtils.triggerFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {

            case R.id.tvToolbarMenu:
                MainHelper.jump2H5(CMUrlConfig.getCmTrial());
                break;

            case R.id.rlToolbarBack:
                finish();
                break;

            default:
                break;
        }
    }
}
