/*
 * Shows one topic's content items in a pull-to-refresh list. initEnv reads the topic id from the
 * arguments set by newInstance, fetchData requests the first page, and init sets up the list,
 * pull-to-refresh and load-more. Every result comes back through showPageListView, which advances
 * pageNo after each delivered batch; refreshing resets pageNo to 1 first.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.constract.SpecialTopicContract;
import cn.zenratix.chongmingandroid.shop.model.SpecialPageListBean;
import cn.zenratix.chongmingandroid.shop.model.SpecialTabBean;
import cn.zenratix.chongmingandroid.shop.presenter.SpecialTopicPresenter;
import cn.zenratix.chongmingandroid.ui.adapter.SpecialListAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.synolio.view.refresh.XRefreshLayout;

import java.util.List;

/**
 * 专题 内容列表
 */
public class SpecialTopicFragment extends LazyLoadFragment implements SpecialTopicContract.IView {

    @BindView(R.id.refreshLayout)
    XRefreshLayout refreshLayout;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    private SpecialListAdapter listAdapter;
    private SpecialTopicPresenter presenter;
    private int id;
    /**
     * The next page to request, counted from 1; it moves forward only after a batch is shown.
     */
    private int pageNo = 1;
    /**
     * A batch shorter than this size ends load-more.
     */
    private int pageSize = 100;

    public static SpecialTopicFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        SpecialTopicFragment fragment = new SpecialTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initEnv() {
        super.initEnv();
        id = getArguments().getInt("id");
        presenter = new SpecialTopicPresenter(this);
    }

    @Override
    public void fetchData() {
        presenter.getPageListData(true, id, pageNo, pageSize);
    }

    @Override
    public void init() {
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new SpecialListAdapter(mContext, null);
        rvContent.setAdapter(listAdapter);
        listAdapter.setLoadEndTxt("到底线啦，大人别处逛逛~");
        // Pull-to-refresh returns to the top and restarts at page 1 with the first-page flag, so
        // the result replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            rvContent.scrollToPosition(0);
            pageNo = 1;
            pageSize = 100;
            presenter.getPageListData(true, id, pageNo, pageSize);
        });
        // Load-more comes from the adapter's listener on rvContent, not from the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        listAdapter.setOnLoadMoreListener(() -> presenter.getPageListData(false, id, pageNo, pageSize), rvContent);
    }

    @Override
    public void showTabView(List<SpecialTabBean.DataBean> dataBeans) {

    }

    @Override
    public void showPageListView(boolean isFirstPage, List<SpecialPageListBean.DataBean.ContentBean> dataBeans) {

        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
        }
        // An empty first page shows an empty view and returns before pageNo changes.
        if (isFirstPage && ObjectUtils.isEmpty(dataBeans)) {
            listAdapter.setCMEmptyView("暂无内容", MainHelper.empRes());
            return;
        }
        // A failed load-more arrives as null; pageNo stays so the retry asks for the same page.
        if (dataBeans == null) {
            listAdapter.loadMoreFail();
            return;
        }
        listAdapter.loadMoreComplete();
        // A first load therefore moves pageNo from 1 to 2, so the next load-more asks for page 2.
        pageNo++;
        if (isFirstPage) {
            listAdapter.setNewData(dataBeans);
        } else {
            listAdapter.addData(dataBeans);
        }
        // For example, 40 items with pageSize 100 means there is no further page, so the list is
        // marked as ended.
        if (dataBeans.size() < pageSize) {
            listAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_special;
    }
}
