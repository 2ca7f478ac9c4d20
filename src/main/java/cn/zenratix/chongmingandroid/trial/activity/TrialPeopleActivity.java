/*
 * Shows a paged list of trial participants for the good given by the "goodId" intent extra.
 * initEnv creates the presenter before loadData uses it. loadData resets to page 1, and the
 * adapter's load-more callback requests the current page. showTrialPeopleView decides whether to
 * replace or append rows and whether to advance the page. A page with fewer than 15 rows ends
 * paging. A fixed header layout sits above the rows.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityTrialPeopleBinding;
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
import cn.zenratix.chongmingandroid.trial.adapter.TrialPeopleAdapter;
import cn.zenratix.chongmingandroid.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroid.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 试用名单界面
 */
public class TrialPeopleActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView, View.OnClickListener {
    private TrialPeopleAdapter adapter;
    private ActivityTrialPeopleBinding mViewBinding;
    private String goodId;
    /**
     * The next page to request, starting at 1; showTrialPeopleView raises it only after a full
     * page arrives.
     */
    private int page = 1;
    private CMTrialListPresenter presenter;
    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTrialPeopleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("试用名单");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        goodId = getIntent().getStringExtra("goodId");
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts with no rows; the first response fills it through setNewData.
        adapter = new TrialPeopleAdapter(mContext, null);
        mViewBinding.rvContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // page already points to the next page, because showTrialPeopleView raised it after
            // the last full page.
            presenter.getTrialPeopleData(page,goodId);
        }, mViewBinding.rvContent);
        // Load-more on the refresh layout is turned off because the adapter drives paging itself.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once, before the new data arrives.
            refreshLayout.finishRefresh();
            loadData();
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_trial_people, null);
        adapter.setHeaderView(view);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }
    @Override
    protected void loadData() {
        // Resetting to 1 makes the response replace the list instead of adding to it.
        page = 1;
        presenter.getTrialPeopleData(page,goodId);
    }


    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> data) {

    }

    @Override
    public void showPostApplyView(SimpleBean bean) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> data) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean data) {

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean data) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean bean) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean data) {

    }


    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> data) {
        // An empty response on any page shows the empty view and returns before the load-more
        // state or page changes.
        if (ObjectUtils.isEmpty(data) || data.size() == 0) {
            adapter.setCMEmptyView("暂无试用名单", MainHelper.empRes());
            return;
        }
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Fewer than 15 rows means this was the last page. For example, 15 rows move page from 1
        // to 2 and allow more loading, while 7 rows end paging and leave page unchanged.
        if (data.size() < 15) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
            page++;
        }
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
    public void showConfirmTrialView(SimpleBean bean) {

    }

    @Override
    public void showIntegralView(SimpleIntBean data) {

    }

    @Override
    public void onClick(View view) {
        // Only the toolbar back button is registered with this listener, so any click closes the
        // screen.
        finish();
    }
}
