/*
 * Shows a two-pane topic browser for one channel: a left list of categories and a right, paged
 * list of items for the selected category. fetchData asks the presenter for the categories. When
 * they arrive, the first one is selected and clickLeftRv requests page 1 of its items. Each
 * right-hand result either replaces or extends the list, and it decides whether the inner adapter
 * keeps paging or the outer pull gesture switches category. Pulling down moves to the previous
 * category and pulling up at the end moves to the next, both through clickLeftRv.
 */
package cn.zenratix.chongmingandroid.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.adapter.SquareLeftAdapter;
import cn.zenratix.chongmingandroid.community.adapter.SquareRightAdapter;
import cn.zenratix.chongmingandroid.community.contract.TopicSquareContract;
import cn.zenratix.chongmingandroid.community.model.SquareLeftBean;
import cn.zenratix.chongmingandroid.community.model.SquareRightBean;
import cn.zenratix.chongmingandroid.community.presenter.TopicSquarePresenter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.synolio.view.refresh.XRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TopicSquareFragment extends LazyLoadFragment implements TopicSquareContract.IView {

    private SquareLeftAdapter leftAdapter;
    private SquareRightAdapter rightAdapter;

    private RecyclerView rvLeft;
    private RecyclerView rvRight;

    /**
     * Category list from the last non-empty left response; clickLeftRv checks every index against
     * it.
     */
    private ArrayList<SquareLeftBean.DataBean> leftData = new ArrayList<>();
    /**
     * Page of the right list last requested. It is reset to 1 on each category change and
     * pre-incremented by the adapter's load-more, so the second load asks for page 2.
     */
    private int page = 1;

    private XRefreshLayout refreshLayout;

    private TopicSquarePresenter presenter;
    private String mChannel;
    private String classifyId;
    /**
     * Index into leftData of the selected category; the outer pull gestures step it by one in
     * either direction.
     */
    private int currentPosition = 0;

    public static TopicSquareFragment newInstance(String channel) {
        TopicSquareFragment fragment = new TopicSquareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mChannel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // requireNonNull fails at once if the fragment was built without arguments, since the
        // channel is sent with every request.
        mChannel = Objects.requireNonNull(getArguments()).getString("mChannel");

        presenter = new TopicSquarePresenter(this);
        // Views are looked up here so that init can attach adapters to them.
        initView();
    }

    private void initView() {
        rvLeft = rootView.findViewById(R.id.rvLeft);
        rvRight = rootView.findViewById(R.id.rvRight);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void fetchData() {
        presenter.getSquareLeft(mChannel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_suqare;
    }

    @Override
    public void init() {
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        leftAdapter = new SquareLeftAdapter(mContext, null, this);
        rvLeft.setAdapter(leftAdapter);

        rvRight.setLayoutManager(new LinearLayoutManager(mContext));
        rightAdapter = new SquareRightAdapter(mContext, null);
        rvRight.setAdapter(rightAdapter);
        // Paging within one category: each load asks for the next page without refresh, so the
        // results are appended.
        rightAdapter.setOnLoadMoreListener(() -> {
            presenter.getSquareRight(false, classifyId, ++page, mChannel);
        }, rvRight);

        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            // Switched off at once so that one pull moves forward a single category;
            // showSquareRightView turns it back on when it applies.
            refreshlayout.setEnableLoadMore(false);
            clickLeftRv(currentPosition + 1);
        });
        // Stepping back from index 0 gives -1, which clickLeftRv ignores; refresh is also disabled
        // there.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            clickLeftRv(currentPosition - 1);
        });
        /**************************header*********************************/
        if (ObjectUtils.isNotEmpty(refreshLayout.header) && ObjectUtils.isNotEmpty(refreshLayout.footer)) {
            // Pull and release labels for going to the previous category; the footer label is for
            // the next one.
            refreshLayout.header.setPullStr("下拉 至上一个分类");
            refreshLayout.header.setLoosenStr("释放 至上一个分类");
            /**************************footer*********************************/
            refreshLayout.footer.setNextStr("上拉 至下一个分类");
            refreshLayout.footer.setHideView(true);
        }
    }

    @Override
    public void showSquareLeftView(ArrayList<SquareLeftBean.DataBean> data) {
        // Null, which the presenter also sends on failure, and an empty list both leave the screen
        // unchanged.
        if (ObjectUtils.isEmpty(data)) return;

        leftData = data;
        //默认第一个一定被选中
        data.get(0).setSelect(true);
        leftAdapter.setNewData(data);

        //默认触发获取数据
        clickLeftRv(0);
    }

    public void clickLeftRv(int pos) {
        // Positions out of range, such as -1 before the first category or size after the last,
        // return without a request.
        if (ObjectUtils.isEmpty(leftData) || leftData.size() == 0 || pos >= leftData.size() || pos < 0)
            return;
        currentPosition = pos;
        //左侧联动右侧选中改变背景
        scrollRightRv(pos);

        classifyId = leftData.get(pos).getId();
        // page restarts at 1 so that later load-more calls count from the new category's first
        // page.
        page = 1;
        presenter.getSquareRight(true, classifyId, 1, mChannel);
        //判断第一个不允许下拉刷新
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // The first category has nothing before it, so pull-down is off only at index 0.
            refreshLayout.setEnableRefresh(pos == 0 ? false : true);
        }
    }

    private void scrollRightRv(int pos) {
        // Only the selection flags change here; the left list is redrawn by notifyDataSetChanged
        // when the right data arrives.
        if (ObjectUtils.isEmpty(leftAdapter)
                || ObjectUtils.isEmpty(leftAdapter.getData())
                || leftAdapter.getData().size() == 0
                || pos >= leftAdapter.getData().size())
            return;
        //先恢复全部成为没选中
        for (int i = 0; i < leftAdapter.getData().size(); i++) {
            leftAdapter.getData().get(i).setSelect(false);
        }
        //选中选中的
        leftAdapter.getData().get(pos).setSelect(true);
    }

    @Override
    public void showSquareRightView(boolean isRefresh, SquareRightBean.DataBean data) {
        // Both indicators are stopped before the null check, so a failed request still ends the
        // spinner.
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (ObjectUtils.isEmpty(data)) return;

        if (isRefresh) {
            // A refresh replaces the list and, after 100 ms, scrolls to the top so the new
            // category starts at its first item.
            rightAdapter.setNewData(data.getContent());
            if (ObjectUtils.isNotEmpty(rvRight))
                rvRight.postDelayed(() -> {
                    if (ObjectUtils.isNotEmpty(rvRight))
                        rvRight.scrollToPosition(0);
                }, 100);
        } else {
            rightAdapter.addData(data.getContent());

        }
        // Fewer than 15 items marks the last page. With 9 items, the inner adapter stops paging
        // and the outer pull-up is enabled to reach the next category. With 15 items, it keeps
        // paging and the outer pull-up stays off.
        if (data.getContent().size() < 15) {
            rightAdapter.loadMoreEnd(true);
            if (ObjectUtils.isNotEmpty(refreshLayout))
                refreshLayout.setEnableLoadMore(true);
        } else {
            rightAdapter.loadMoreComplete();
            if (ObjectUtils.isNotEmpty(refreshLayout))
                refreshLayout.setEnableLoadMore(false);
        }
        //判断最后一个不允许上拉
        if (currentPosition == (leftAdapter.getData().size() - 1)) {
            // On the last category there is no next one, so pull-up stays off whatever the page
            // size.
            if (ObjectUtils.isNotEmpty(refreshLayout)) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        if (ObjectUtils.isNotEmpty(leftAdapter)) {
            // Redraws the left list so that the selection flags set by scrollRightRv are shown.
            leftAdapter.notifyDataSetChanged();
        }
    }
}
