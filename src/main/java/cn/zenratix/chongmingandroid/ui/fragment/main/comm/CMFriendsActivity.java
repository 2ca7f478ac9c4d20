/*
 * loadData resets the page to 1 and asks the presenter for a refresh. The adapter's load-more
 * listener increments the page and asks for an append. Both results come back through
 * showPageListView, which replaces or appends the items and then decides whether more pages may
 * follow. Pull-to-refresh calls loadData, and the refresh layout's own load-more is turned off
 * because the adapter handles paging.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.databinding.ActivityFriendsCmBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.constract.CMFriendsContract;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;
import cn.zenratix.chongmingandroid.shop.presenter.CMFriendsPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.CMFriendsAdapter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 宠友说: every community post about one mall product (extra "itemId"), two columns, newest
 * first, paged.
 */
public class CMFriendsActivity extends BaseSwipeBackActivity implements CMFriendsContract.IView {

    /**
     * Page size for every request, and also the threshold for deciding that the last page has
     * arrived.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityFriendsCmBinding mViewBinding;
    private CMFriendsPresenter presenter;
    private CMFriendsAdapter adapter;
    private int itemId;
    private int page = 1;

    @Override
    protected void initEnv() {
        super.initEnv();
        // Defaults to 0 when the extra is missing, and requests are still sent with that value.
        itemId = getIntent().getIntExtra("itemId", 0);
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityFriendsCmBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("宠友说");
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
        presenter = new CMFriendsPresenter(this);
        mViewBinding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        adapter = new CMFriendsAdapter(mContext, null);
        mViewBinding.rvContent.setAdapter(adapter);
        // The page counter moves on before the request, as in the other paged lists.
        adapter.setOnLoadMoreListener(() -> presenter.getCMFriendsPageListData(false, itemId, ++page, PAGE_SIZE), mViewBinding.rvContent);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // Paging is driven by the adapter's listener, so the layout's own load-more is disabled.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        page = 1;
        presenter.getCMFriendsPageListData(true, itemId, page, PAGE_SIZE);
    }

    @Override
    public void showPageListView(boolean isRefresh, List<CMFriendsBean.DataBean.ContentBean> items) {
        // Called for every result, including appends, so the refresh spinner always stops.
        mViewBinding.refreshLayout.finishRefresh();
        if (ObjectUtils.isEmpty(items)) {
            if (isRefresh) {
                // An empty first page clears the list and shows the empty view with MainHelper's
                // image.
                adapter.clearData(true);
                adapter.setCMEmptyView("暂无内容", MainHelper.empRes());
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }
        if (isRefresh) {
            adapter.setNewData(items);
        } else {
            adapter.addData(items);
        }
        // With PAGE_SIZE 10, a page of 7 items ends loading. A full page of 10 lets another
        // request follow. If that next request returns nothing, the empty branch above ends
        // loading instead.
        if (items.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and hands the presenter its own teardown.
        presenter.destroyPresenter();
    }
}
