/*
 * Drives paged loading for a RecyclerView whose adapter must already be a BaseQuickAdapter when
 * the helper is built. Callers pass each page of results to a loadData variant. Page 1 replaces
 * the adapter's data unless newData is false, and later pages are appended. The helper then either
 * advances page or sets loadFinish and ends load-more on the adapter. The empty view is attached
 * on the first bind, and its callback fires when page 1 comes back empty. reset() returns to page
 * 1 before a refresh, and onDestroy drops all references, after which every load call returns
 * without doing anything.
 */
package com.telvelix.recyclerView;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synolio.utils.XListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CMDataLoadHelper {
    /**
     * A non-empty page with fewer items than this marks loading as finished.
     */
    public int pageSize = 15;//每页的数量
    public boolean loadFinish = false;//是否加载完成
    /**
     * When false, even page 1 is appended instead of replacing existing data.
     */
    private boolean newData = true;
    private EmptyViewShowCallBack emptyViewShowCallBack;//提供空view显示时回调
    private View emptyView;//空view
    /**
     * 1-based number of the next page to request; it advances only after a page that did not
     * finish loading.
     */
    public int page = 1;
    private BaseQuickAdapter adapter;
    private RecyclerView recyclerView;
    private Context context;

    public CMDataLoadHelper(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        // getAdapter throws if the RecyclerView has no adapter yet, so setAdapter must be called
        // before constructing this helper.
        adapter = getAdapter();
    }

    public CMDataLoadHelper(Context context, RecyclerView recyclerView, boolean newData) {
        this(context, recyclerView);
        this.newData = newData;
    }

    /**
     * 重置分页参数
     */
    public void reset() {
        loadFinish = false;
        page = 1;
    }

    /**
     * 设置空view
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * 设置空view
     */
    public void setEmptyView(int emptyViewResId) {
        this.emptyView = View.inflate(context, emptyViewResId, null);
    }

    /**
     * 设置emptyview显示时回调
     */
    public void setEmptyViewShowCallBack(EmptyViewShowCallBack emptyViewShowCallBack) {
        this.emptyViewShowCallBack = emptyViewShowCallBack;
    }

    /**
     * 绑定空布局到adapter
     */
    private void setAdapterEmptyView() {
        if (checkAdapterNull()) {//adapter为空
            return;
        }
        // The empty view is attached only while the adapter has none, so changing emptyView after
        // the first bind does not replace the one already attached.
        if (adapter.getEmptyView() == null && emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * 刷新空布局显示,可以用来一次性更新空状态的图片
     */
    public void refreshEmptyView() {
        if (emptyView == null) {
            return;
        }
        if (emptyViewShowCallBack != null) {
            emptyViewShowCallBack.onShow(emptyView);
        }
    }

    /**
     * @param total 服务器返回的数据总数
     * @explain 根据服务器返回的总数据量来判定是否加载更多
     */
    public void loadData(List<?> list, int total) {
        if (checkAdapterNull()) return;
        if (bindData(list)) return;
        // Example with pageSize 15 on page 2: a total of 40 or 30 moves to page 3, while 25 sets
        // loadFinish. A short page has already ended loading inside bindData before this check
        // runs.
        if (total >= pageSize * page) {//还有更多
            page = page + 1;
        } else {
            loadFinish = true;
        }
        adapter.loadMoreComplete();
    }

    /**
     * 校验数据是否加载完成
     */
    public void loadData(List<?> list) {
        if (checkAdapterNull()) return;
        // Flagging an empty list first makes bindData end load-more and return true, so page stays
        // unchanged.
        if (XListUtils.isBlank(list)) {//没有数据
            loadFinish = true;
        }
        if (bindData(list)) return;
        if (!loadFinish) {
            page = page + 1;
        }
        adapter.loadMoreComplete();
    }

    /**
     * 校验数据是否加载完成
     */
    public void loadAnotherData(List<?> list) {
        if (checkAdapterNull()) return;
        if (XListUtils.isBlank(list)) {//没有数据
            loadFinish = true;
        }
        // The two-argument bindData always calls loadMoreEnd and returns true, so this variant
        // treats every list as the last page.
        if (bindData(list, true)) return;
        if (!loadFinish) {
            page = page + 1;
        }
        adapter.loadMoreComplete();
    }

    /**
     * @param hasNext 是否有下一页
     */
    public void loadData(List<?> list, boolean hasNext) {
        if (checkAdapterNull()) return;
        if (bindData(list)) return;
        // The caller's hasNext alone decides whether to advance or finish; list size is still
        // checked in bindData.
        if (hasNext) {
            page = page + 1;
        } else {
            loadFinish = true;
        }
        adapter.loadMoreComplete();
    }

    /**
     * 如果只是第一页没数据,直接setNewData然后return结束
     * 后面页没数据就直接设置
     */
    private boolean bindData(List<?> list) {
        setAdapterEmptyView();
        if (XListUtils.isBlank(list)) {//没有数据
            if (page == 1 && newData) {
                adapter.setNewData(list);
                refreshEmptyView();
            }
        } else {//有数据
            if (page == 1 && newData) {
                adapter.setNewData(list);//默认有新数据
            } else {
                adapter.addData(list);
            }
            // Example: with pageSize 15, a page of 9 items is taken as the last page.
            if (list.size() < pageSize) loadFinish = true;
        }
        if (loadFinish) {
            adapter.loadMoreEnd();
            return true;
        }
        return false;
    }

    /**
     * 如果只是第一页没数据,直接setNewData然后return结束
     * 后面页没数据就直接设置
     */
    private boolean bindData(List<?> list, boolean isAnother) {
        setAdapterEmptyView();
        if (XListUtils.isBlank(list)) {//没有数据
            if (page == 1 && newData) {
                adapter.setNewData(list);
                refreshEmptyView();
            }
        } else {//有数据
            // Non-empty lists are always appended, even on page 1, so existing rows are kept.
            adapter.addData(list);
            Log.i("isAnother", "bindData: " + isAnother);
        }
        //没有更多数据
        adapter.loadMoreEnd();
        return true;
    }

    private SmartRefreshLayout getRefreshLayout() {
        return findRefreshLayout(recyclerView.getParent());
    }

    /**
     * Walks up the parent chain to the nearest SmartRefreshLayout and returns null when no
     * ancestor is one.
     */
    private SmartRefreshLayout findRefreshLayout(ViewParent parent) {
        if (parent == null) return null;
        if (parent instanceof SmartRefreshLayout) {
            return (SmartRefreshLayout) parent;
        }
        return findRefreshLayout(parent.getParent());
    }

    private BaseQuickAdapter getAdapter() {
        RecyclerView.Adapter baseAdapter = recyclerView.getAdapter();
        if (baseAdapter == null) {
            throw new IllegalArgumentException("you must setAdapter first");
        }
        // Both branches return the same adapter; any adapter that is not a BaseQuickAdapter throws
        // instead.
        if (baseAdapter instanceof BaseMultiItemQuickAdapter) {
            return ((BaseMultiItemQuickAdapter) baseAdapter);
        } else if (baseAdapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter) baseAdapter);
        }
        throw new IllegalArgumentException("only support recyclerView's adapter is BaseQuickAdapter");
    }

    /**
     * @return 校验adapter是否为null
     */
    private boolean checkAdapterNull() {
        return adapter == null;
    }

    public void onDestroy() {
        context = null;
        recyclerView = null;
        // With the adapter cleared, checkAdapterNull makes every later load call return
        // immediately.
        adapter = null;
        emptyView = null;
        emptyViewShowCallBack = null;
    }

    public interface EmptyViewShowCallBack {
        void onShow(View emptyView);
    }

}
