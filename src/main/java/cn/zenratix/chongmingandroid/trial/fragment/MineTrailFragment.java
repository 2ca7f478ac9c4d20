/*
 * Lists trial records filtered by one status string in a two-column staggered grid, loading them
 * page by page through CMTrialListPresenter. The status comes from the arguments set by
 * newInstance. The page field is shared by the pull-to-refresh handler, the adapter's load-more
 * callback and fetchData. Each request goes to getMineTrialData, and its answer, or null on
 * failure, comes back in showMineTrialView. That method replaces or appends the data and advances
 * page. The other view callbacks of the contract do nothing here.
 */
package cn.zenratix.chongmingandroid.trial.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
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
import cn.zenratix.chongmingandroid.trial.adapter.MineTrialListAdapter;
import cn.zenratix.chongmingandroid.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroid.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.synolio.view.refresh.XRefreshLayout;

import java.util.List;

/**
 * 我的 试用页
 */
public class MineTrailFragment extends LazyLoadFragment implements CMTrialListContract.IView {

	@BindView(R.id.refreshLayout)
	XRefreshLayout refreshLayout;
	@BindView(R.id.rvContent)
	RecyclerView rvContent;

	private CMTrialListPresenter presenter;
	private MineTrialListAdapter adapter;

	/**
	 * Status filter sent with every request, and compared with "INIT" to choose the extra text of
	 * the empty view.
	 */
	private String status;

	/**
	 * Next page to request, counted from 1; it is reset to 1 on refresh and in fetchData, and
	 * incremented only after a full page arrives.
	 */
	private int page = 1;

	/**
	 * Stores status in the arguments bundle so initEnv can read it back; a fragment created any
	 * other way has no arguments, and the getArguments call in initEnv then throws.
	 */
	public static MineTrailFragment newInstance(String status) {
		MineTrailFragment fragment = new MineTrailFragment();
		Bundle args = new Bundle();
		args.putString("status", status);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initEnv() {
		super.initEnv();
		status = getArguments().getString("status");
		presenter = new CMTrialListPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_mine_trial;
	}

	@Override
	public void init() {
		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		/*设置固定大小*/
		rvContent.setHasFixedSize(true);
		rvContent.setNestedScrollingEnabled(false);
		rvContent.setLayoutManager(layoutManager);
		// Starts with no list; content arrives later through setNewData or addData in
		// showMineTrialView.
		adapter = new MineTrialListAdapter(mContext, null, this);
		rvContent.setAdapter(adapter);
		adapter.setEnableLoadMore(true);
		adapter.setLoadEndTxt("到底线啦，大人别处逛逛~");
		// Load-more asks for the current page value, which showMineTrialView already moved forward
		// after the last full page.
		adapter.setOnLoadMoreListener(() -> presenter.getMineTrialData(page, status), rvContent);

		// The refresh layout handles only pull-down; paging is left to the adapter's load-more.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(refreshLayout -> {
			// The indicator is closed at once, not when the response arrives; the list itself is
			// replaced later, when page 1 comes back.
			refreshLayout.finishRefresh();
			// With page back at 1, showMineTrialView replaces the list instead of appending to it.
			page = 1;
			presenter.getMineTrialData(page, status);
		});
	}

	@Override
	public void fetchData() {
		// Restarting at page 1 means the response replaces whatever the adapter already holds.
		page = 1;
		reqData();
	}

	private void reqData() {

		//试用列表
		presenter.getMineTrialData(page, status);

	}

	@Override
	public void showCMTrialListView(List<CMTrialLisBean.DataBean> bean) {

	}

	@Override
	public void showTrialPeopleView(List<TrialPeopleBean.DataBean> bean) {

	}

	@Override
	public void showMineTrialView(List<MineTrialBean.DataBean> bean) {

		// A null or empty response, including a failed request reported as null, shows the empty
		// view on the first page; on later pages it ends or fails the load-more instead.
		if (!ObjectUtils.isEmpty(bean) && bean.size() != 0) {
			if (page == 1) {
				adapter.setNewData(bean);
			} else {
				adapter.addData(bean);
			}

			// Assumes a page size of 15: a short page of, say, 8 items marks the end, while 15 or
			// more keeps load-more on and moves page from, for example, 2 to 3.
			if (bean.size() < 15) {
				adapter.loadMoreEnd();
			} else {
				adapter.loadMoreComplete();
				page++;
			}
		} else if (page != 1) {
			// Only null, which the presenter sends when a request fails, gives the user a retry
			// through loadMoreFail; an empty list means there is no more data.
			if (bean == null) {
				adapter.loadMoreFail();
			} else {
				adapter.loadMoreEnd();
			}
		} else {
			// Needs a non-null status; "INIT" passes "申请试用" as the third argument, and every other
			// status passes an empty string.
			adapter.setCMEmptyView("还没有记录哦", MainHelper.empRes(), status.equals("INIT") ? "申请试用" : "");
		}
	}

	@Override
	public void showApplyTrialView(ApplyTrialBean.DataBean bean) {

	}

	@Override
	public void showTrialAddressView(TrialAddressBean.DataBean bean) {

	}

	@Override
	public void showPostApplyView(SimpleBean bean) {

	}

	@Override
	public void showApplyExchangeView(SimpleBean bean) {

	}

	@Override
	public void showExchangeDetailView(ExchangeDetailBean.DataBean bean) {

	}

	@Override
	public void showTrialDetailView(TrialDetailBean.DataBean bean) {

	}

	@Override
	public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> bean) {

	}

	@Override
	public void showConfirmTrialView(SimpleBean bean) {

	}

	@Override
	public void showIntegralView(SimpleIntBean bean) {

	}

	@Override
	public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> bean) {

	}

}
