/*
 * Shows a paged list of pending issues, loading 15 at a time from the problem-list API, with
 * pull-to-refresh, load-more and a blank retry panel on network failure. init wires the refresh,
 * load-more and IssuesFragment callbacks and builds the adapter, and fetchData then starts the
 * first load after a one-second timer. Every load goes through getPending, which reads and
 * advances the shared mCurrentPager counter, merges results into contentBeanList and drives the
 * footer and spinners. User refreshes are throttled by isFastRefresh against lastClickTime, while
 * isSwitch lets the next refresh skip that check once.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;
import cn.zenratix.chongmingandroid.ui.adapter.IssuesPendAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IssuesPendingFragment extends LazyLoadFragment {

    /**
     * Minimum gap in milliseconds between the last load and a user refresh; see isFastRefresh.
     */
    private static final int MIN_REFRESH_TIME = 5000;
    @BindView(R.id.recycler_issues)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_issues)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.header_refresh)
    ClassicsHeader classicsHeader;
    @BindView(R.id.layout_blank)
    RelativeLayout layoutBlank;

    /**
     * Handed to the adapter in initIssues; getPending clears, extends and de-duplicates it in
     * place.
     */
    private List<ProblemBean.DataBean> contentBeanList;

    private IssuesPendAdapter issuesPendAdapter;


    /**
     * Set by IssuesFragment callbacks or refreshFromFragment so the next refresh callback skips
     * the throttle and reloads page one; the refresh listener resets it.
     */
    private boolean isSwitch;
    /**
     * 1-based number of the next page to request; every call site passes the current value and
     * post-increments it, so after requesting page 1 it reads 2.
     */
    private int mCurrentPager = 1;
    private int mSize = 15;
    private OnScrollItemPositionListener scrollItemPositionListener;
    /**
     * Set when the first load starts and on every response that reaches onNext; the throttle
     * measures from here.
     */
    private long lastClickTime;

    public IssuesPendingFragment() {
    }

    public static IssuesPendingFragment newInstance() {
        IssuesPendingFragment fragment = new IssuesPendingFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_issues_pending;
    }

    @Override
    public void fetchData() {
        // The true last argument asks autoRefresh for the animation only, so the refresh listener
        // is not called and the first load comes from the timer below.
        classicsHeader.isAutoRefreshAnim(true);
        refreshLayout.autoRefresh(400, 300, 1, true);
        // The timer completes after one second on RxJava's computation scheduler; getPending then
        // moves the request to io and the result back to the main thread.
        Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                lastClickTime = System.currentTimeMillis();
                getPending(mCurrentPager++, mSize);
            }
        });
        // Static hook on IssuesFragment: scrolls to the top and forces an unthrottled page-one
        // reload through isSwitch; the false argument lets autoRefresh call the refresh listener.
        IssuesFragment.setRefreshPendingListener(() -> {
            recyclerView.scrollToPosition(0);
            isSwitch = true;
            if (refreshLayout != null)
                refreshLayout.autoRefresh(400, 300, 1, false);
        });
    }


    @Override
    public void init() {
        contentBeanList = new ArrayList<>();
        // A flagged switch reloads page one at once; otherwise the reload happens only if
        // isFastRefresh allows it, re-enabling load-more first, and a refused pull just ends the
        // spinner with a toast.
        refreshLayout.setOnRefreshListener(layout -> {
            if (isSwitch) {
                isSwitch = false;
                mCurrentPager = 1;
                getPending(mCurrentPager++, mSize);
            } else {
                if(isFastRefresh()){
                    refreshLayout.setEnableLoadMore(true);
                    issuesPendAdapter.onLoadMoreState(IssuesPendAdapter.LOAD_MORE_STATE_END_HIDE);
                    mCurrentPager = 1;
                    getPending(mCurrentPager++, mSize);
                }else {
                    ToastUtils.showCustomToast(getMyActivity(),getResources().getString(R.string.click_too_fast));
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            getPending(mCurrentPager++, mSize);
        });
        // Tab clicks refresh without setting isSwitch, so they go through the throttle branch of
        // the refresh listener.
        IssuesFragment.setClickTabListener(position -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh(400, 300, 1, false);
            }
        });
        // Unlike the tab click, this path sets isSwitch, so the refresh it starts takes the
        // unthrottled branch.
        IssuesFragment.setPendingListener(aBoolean -> {
            classicsHeader.isAutoRefreshAnim(true);
            isSwitch = true;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh(400, 300, 1, false);
            }
        });
        initIssues();
    }

    /**
     * Entry point for other screens: scrolls to the top and, if the throttle allows, flags and
     * starts a refresh; otherwise it toasts and ends any running refresh.
     */
    public void refreshFromFragment() {
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
        if(isFastRefresh()){
            isSwitch = true;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh(400, 300, 1, false);
            }
        }else {
            ToastUtils.showCustomToast(getMyActivity(),getResources().getString(R.string.click_too_fast));
            refreshLayout.finishRefresh();
        }
    }

    private void initIssues() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        issuesPendAdapter = new IssuesPendAdapter(getMyActivity(), contentBeanList);
        issuesPendAdapter.setHasStableIds(true);
        recyclerView.setAdapter(issuesPendAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findLastVisibleItemPosition();
                // Matches only position 10 exactly, so the listener may fire on several scroll
                // events while that row is last, or not at all if a fling jumps past it.
                if (position == 10) {
                    if (scrollItemPositionListener != null)
                        scrollItemPositionListener.onScrollItemPosition(10);
                }
            }
        });
    }

    private void getPending(int pager, int pageSize) {
        // The offset uses mSize, not pageSize; page 1 gives start 0 and page 3 gives start 30.
        int start = (pager - 1) * mSize;
        ApiFactory.getInstance().getApi(Api.class)
                .getProblemList(start, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProblemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProblemBean pendingBean) {
                        if (layoutBlank == null) { //如果用户关闭了当前界面，则不进行其他操作
                            return;
                        }
                        // Recording the response time here restarts the five-second throttle
                        // window.
                        lastClickTime = System.currentTimeMillis();
                        // A null body, a code other than "200" or null data ends both spinners and
                        // leaves the list untouched. The page counter is moved back to the failed
                        // page.
                        if (pendingBean == null || !pendingBean.code.equals("200") || pendingBean.data == null) {
                            mCurrentPager = pager;
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                            return;
                        }
                        // A counter of 2 means page one was the last request, so this is a refresh
                        // and old rows are dropped before the new page is added; any other value
                        // is a load-more that appends.
                        if (mCurrentPager == 2) {
                            contentBeanList.clear();
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        } else {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                        }
                        contentBeanList.addAll(pendingBean.data);
                        // Runs after every add, so rows repeating an id within the new page or
                        // from earlier pages are removed.
                        removeRepeat(contentBeanList);
                        // A page of 15 or more rows leaves load-more enabled; a shorter page ends
                        // paging, with load-more disabled 300 ms later and the footer chosen by
                        // whether any rows remain.
                        if (pendingBean.data != null && pendingBean.data.size() >= 15) {
                            if (refreshLayout != null) {
                                issuesPendAdapter.onLoadMoreState(IssuesPendAdapter.LOAD_MORE_STATE_END_HIDE);
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // The footer state depends on whether anything is shown at all. A
                            // non-empty list gets END_SHOW; an empty list gets END_HIDE.
                            if (contentBeanList.size() > 0) {
                                issuesPendAdapter.onLoadMoreState(IssuesPendAdapter.LOAD_MORE_STATE_END_SHOW);
                            } else
                                issuesPendAdapter.onLoadMoreState(IssuesPendAdapter.LOAD_MORE_STATE_END_HIDE);
                            if (refreshLayout != null) {
                                refreshLayout.postDelayed(() -> refreshLayout.setEnableLoadMore(false), 300);
                            }
                        }
                        issuesPendAdapter.notifyDataSetChanged();
                        if (mCurrentPager == 2)
                            recyclerView.smoothScrollToPosition(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the counter back to the failed page, so a failed page-3 load
                        // leaves it at 3 instead of 4 and the next load-more asks for page 3
                        // again.
                        mCurrentPager = pager;
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        if (refreshLayout != null)
                            refreshLayout.finishLoadMore();
                        // The mapped message is only logged; the user sees a generic no-network
                        // toast.
                        String message = RxExceptionUtil.exceptionHandler(e);
                        networkError(message);
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        if (refreshLayout != null)
                            refreshLayout.finishLoadMore();
                    }
                });
    }

    private void networkError(String message) {
        Log.e("IssuesRecommend", message);
        if (layoutBlank == null) { //如果用户关闭了当前界面，则不进行其他操作
            return;
        }
        if (refreshLayout != null) {
            // The false arguments end both spinners in the failed state.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
        // Only an empty list shows the blank panel; its retry label restarts from page one with no
        // throttle check.
        if (contentBeanList.size() == 0) {
            layoutBlank.setVisibility(View.VISIBLE);
            tvRefresh.setOnClickListener(v -> {
                mCurrentPager = 1;
                getPending(mCurrentPager++, mSize);
            });
        } else {
            layoutBlank.setVisibility(View.GONE);
        }
        ToastUtils.showToast(getResources().getString(R.string.no_network));
    }

    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    public interface OnScrollItemPositionListener {
        void onScrollItemPosition(int position);
    }

    /**
     * Returns true, meaning a refresh may proceed, only when at least MIN_REFRESH_TIME has passed;
     * a last response at 10,000 ms and a pull at 13,000 ms gives 3,000 < 5,000, so false.
     */
    private boolean isFastRefresh(){
        long currentTime = System.currentTimeMillis();
        if(currentTime - lastClickTime < MIN_REFRESH_TIME){
            return false;
        }
        return true;
    }

    /**
     * Records each id the first time it appears and collects every later element whose id was
     * already seen, then removes each collected element with List.remove, which takes out the
     * first element equal to it; for ids a, b, a the third row is collected.
     */
    private void removeRepeat(List<ProblemBean.DataBean> dataBeanList){
        LinkedHashMap<String, ProblemBean.DataBean> integerStringLinkedHashMap = new LinkedHashMap<>();
        ArrayList<ProblemBean.DataBean> repeatIds = new ArrayList<>();//重复的数据

        for (ProblemBean.DataBean dataBeanListBean : dataBeanList) {
            if (!integerStringLinkedHashMap.containsKey(dataBeanListBean.id)) {
                integerStringLinkedHashMap.put(dataBeanListBean.id, dataBeanListBean);
            } else{
                repeatIds.add(dataBeanListBean);
            }
        }
        for (ProblemBean.DataBean problemBean : repeatIds) {
            dataBeanList.remove(problemBean);
        }
    }
}
