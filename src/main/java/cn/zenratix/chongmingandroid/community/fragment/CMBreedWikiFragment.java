/*
 * Shows a paged list of entries for one breed name and channel in a RecyclerView with
 * pull-to-refresh and load-more. initEnv reads the arguments and creates the presenter and views,
 * then init wires the listeners and requests page 1. Every request goes through the presenter,
 * which answers through showCMBreedWikiView. The isRefresh flag picks whether the list is replaced
 * or appended. The page field is shared between refresh, load-more and setNewBreedName.
 */
package cn.zenratix.chongmingandroid.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.adapter.CMBreedWikiAdapter;
import cn.zenratix.chongmingandroid.community.contract.CMBreedWikiContract;
import cn.zenratix.chongmingandroid.community.model.CMBreadWikiBean;
import cn.zenratix.chongmingandroid.community.presenter.CMBreedWikiPresenter;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.synolio.view.refresh.XRefreshLayout;

import java.util.Objects;

public class CMBreedWikiFragment extends LazyLoadFragment implements CMBreedWikiContract.IView {

    private RecyclerView rvContent;

    private XRefreshLayout refresh;
    /**
     * This is the last page requested. It is reset to 1 on every refresh.
     */
    private int page = 1;
    private CMBreedWikiAdapter adapter;

    private String mChannel;
    private String breedName = "";

    private CMBreedWikiPresenter presenter;

    public static CMBreedWikiFragment newInstance(String flag, String breedName) {
        CMBreedWikiFragment fragment = new CMBreedWikiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mChannel", flag);
        bundle.putString("breedName", breedName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets to page 1 and reloads as a refresh. It needs the presenter from initEnv, so call it
     * only after the fragment has been set up.
     */
    public void setNewBreedName(String breedName) {
        this.breedName = breedName;
        page = 1;
        repData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wiki_breed;
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        // requireNonNull throws if the fragment was built without arguments, so create it through
        // newInstance.
        mChannel = Objects.requireNonNull(getArguments()).getString("mChannel");
        breedName = getArguments().getString("breedName");
        presenter = new CMBreedWikiPresenter(this);
        refresh = rootView.findViewById(R.id.refresh);
        rvContent = rootView.findViewById(R.id.rvContent);

    }

    @Override
    public void init() {
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CMBreedWikiAdapter(mContext, null);
        rvContent.setAdapter(adapter);
        // The pre-increment means the first load-more asks for page 2, after page 1 came from
        // init.
        adapter.setOnLoadMoreListener(() -> presenter.getCMBreedWikiData(false, breedName, ++page, mChannel), rvContent);
        // 刷新
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getCMBreedWikiData(true, breedName, page, mChannel);
        });
        // Paging is driven by the adapter's load-more listener, so the refresh layout only handles
        // pull-to-refresh.
        refresh.setEnableLoadMore(false);
        adapter.setLoadEndTxt("到底线啦，大人别处逛逛~");

        repData();
    }

    private void repData() {
        presenter.getCMBreedWikiData(true, breedName, page, mChannel);
    }

    /**
     * Loading starts from init and setNewBreedName instead.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void showCMBreedWikiView(boolean isRefresh, CMBreadWikiBean.DataBean data) {
        if (ObjectUtils.isNotEmpty(refresh)) {
            refresh.finishRefresh();
        }

        // On an empty refresh the list is cleared. On an empty load-more, paging is marked ended.
        // Both cases show the empty view.
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getContent()) || data.getContent().size() == 0) {
            if (isRefresh) {
                adapter.clearData(true);
            } else {
                adapter.loadMoreEnd();
            }
            adapter.setCMEmptyView("暂无内容", MainHelper.empRes());
            return;
        }

        if (isRefresh) {
            adapter.setNewData(data.getContent());
        } else {
            adapter.addData(data.getContent());
        }

        // A page with fewer than 15 items is taken as the last. For example, 10 items stops
        // load-more, while 15 allows another request.
        if (data.getContent().size() < 15) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
