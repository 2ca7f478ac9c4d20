/*
 * Shows a paged list of recommended issues for the current channel, with pull-to-refresh and
 * load-more. Refreshes come from the first lazy fetch, pull-down, tab taps, switch requests from
 * IssuesFragment and refreshFromFragment. All but the first fetch reach the refresh listener,
 * which applies a five-second throttle unless isSwitch is set. mCurrentPager holds the next page
 * to request: each request passes the current value and then increments it, so a response that
 * arrives while it reads 2 is a first page. A failed request sets it back so the same page is
 * asked for again.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.os.Bundle;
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
import cn.zenratix.chongmingandroid.model.entity.IssuesNewBean;
import cn.zenratix.chongmingandroid.ui.adapter.IssuesRecommendNewAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import cn.zenratix.chongmingandroid.util.FirstRecommendUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class IssuesRecommendNewFragment extends LazyLoadFragment {
    @BindView(R.id.recycler_issues)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_issues)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.header_refresh)
    ClassicsHeader classicsHeader;
    private IssuesRecommendNewAdapter issuesRecommendAdapter;
    /**
     * Next page number to request; after page 1 has been requested it reads 2.
     */
    private int mCurrentPager = 1;
    private List<IssuesNewBean.DataBean> contentBeanList;
    @BindView(R.id.layout_blank)
    RelativeLayout layoutBlank;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Set when the first fetch fires and on every response that reaches onNext while the views are
     * still bound; isFastRefresh measures from it.
     */
    private long lastClickTime;// 记录刷新时间
    private static final int MIN_REFRESH_TIME = 5000;//最小刷新间隔(单位:ms)
    /**
     * One-shot flag set by switch requests so the next refresh skips the throttle; the refresh
     * listener clears it.
     */
    private boolean isSwitch;
    /**
     * Notified from the scroll listener while item 10 is the last visible one.
     */
    private OnScrollItemPositionListener scrollItemPositionListener;

    /**
     * Creates the fragment with the channel string stored in its arguments under the key
     * "channel".
     */
    public static IssuesRecommendNewFragment newInstance(String channel) {
        IssuesRecommendNewFragment fragment = new IssuesRecommendNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel",channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchData() {
        classicsHeader.isAutoRefreshAnim(true);
        // With the last argument true the header only animates and the refresh listener is not
        // called; the request goes out when the one-second timer below completes.
        refreshLayout.autoRefresh(400, 300, 1, true);
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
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
                        // Stamping the time here makes a pull-down within the next five seconds
                        // show the too-fast toast.
                        lastClickTime = System.currentTimeMillis();
                        // Requests page 1 and leaves the counter at 2, so the response is handled
                        // as a first page.
                        getIssues(mCurrentPager++);
                    }
                });
    }

    @Override
    public void init() {
        contentBeanList = new ArrayList<>();
        /*
          下拉刷新
         */
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Switch requests reset to page 1 without the throttle check, then clear the flag so
            // later pulls are throttled again.
            if (isSwitch) {
                isSwitch = false;
                mCurrentPager = 1;
                getIssues(mCurrentPager++);
            } else if (isFastRefresh()) {
                refreshLayout.setEnableLoadMore(true);
                // A refresh resets the load-more footer to END_HIDE before reloading.
                issuesRecommendAdapter.onLoadMoreState(IssuesRecommendNewAdapter.LOAD_MORE_STATE_END_HIDE);
                mCurrentPager = 1;
                getIssues(mCurrentPager++);
            } else {
                // Too soon: the toast is shown, the spinner is closed at once and nothing is
                // requested.
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                refreshLayout.finishRefresh();
            }
        });
        /*
         上拉加载
         */
        refreshLayout.setOnLoadMoreListener(refreshlayout -> getIssues(mCurrentPager++));
        /*
        点击刷新
         */
        IssuesFragment.setClickTabListener(position -> {
            // With the last argument false, autoRefresh calls the refresh listener, so a tab tap
            // goes through the same throttle.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh(400, 300, 1, false);
            }
        });
        IssuesFragment.setRecommendListener(position -> {
            // Setting the flag before the auto-refresh lets the refresh that follows skip the
            // throttle.
            isSwitch = true;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh(400, 300, 1, false);
            }
        });
        /*
          更换问题
         */
        IssuesFragment.setRefreshRecommendListener(() -> {
            classicsHeader.isAutoRefreshAnim(true);
            // Jumps to the top first so the new list is shown from its first item.
            recyclerView.scrollToPosition(0);
            isSwitch = true;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh(400, 300, 1, false);
            }
        });

        // Must run after contentBeanList is created, because the adapter is built on that same
        // list object, which later responses change in place.
        initIssues();
    }

    /**
     * Scrolls to the top and, if the throttle allows, starts a refresh with isSwitch set so the
     * listener does not throttle the same request a second time; e.g. last load at 10,000 ms and a
     * call at 12,000 ms gives 2,000 < 5,000, so only the toast appears.
     */
    public void refreshFromFragment() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (isFastRefresh()) {
            isSwitch = true;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh(400, 300, 1, false);
            }
        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            refreshLayout.finishRefresh();
        }

    }

    private void initIssues() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps contentBeanList, so responses fill that list and then call
        // notifyDataSetChanged.
        issuesRecommendAdapter = new IssuesRecommendNewAdapter(getMyActivity(), contentBeanList, false);
        firstRecommendCheck();
        recyclerView.setAdapter(issuesRecommendAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItem = Objects.requireNonNull(linearLayoutManager).findLastVisibleItemPosition();
                // Runs on every scroll callback while position 10 is the last visible one, so the
                // listener can be told more than once.
                if (lastItem == 10) {
                    if (scrollItemPositionListener != null) {
                        scrollItemPositionListener.onScrollItemPosition(10);
                    }
                }
            }
        });

    }

    /**
     * Fetches one page for the channel held by ChannelInstance on an IO thread and handles the
     * result on the main thread; page is the value before the caller's increment and is used to
     * roll the counter back on failure.
     */
    private void getIssues(int page) {
        ApiFactory.getInstance().getApi(Api.class)
                .getRecommendIssues(ChannelInstance.getInstance().getChannel(),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IssuesNewBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IssuesNewBean issuesNewBean) {
                        // layoutBlank becomes null when the view bindings are cleared, so it
                        // serves as the check that the views still exist.
                        if (layoutBlank == null) { //如果用户关闭了当前界面，则不进行其他操作
                            return;
                        }
                        lastClickTime = System.currentTimeMillis();
                        // Responses with a code other than "200" or null data leave the list
                        // untouched, finish the refresh or load-more indicator and move the page
                        // counter back to the failed page.
                        if (issuesNewBean != null && issuesNewBean.getCode().equals("200")
                                && issuesNewBean.getData() != null) {
                            // Counter 2 means page 1 was just requested, so this is a refresh: old
                            // items are dropped before the new ones are added.
                            if (mCurrentPager == 2) {
                                contentBeanList.clear();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            layoutBlank.setVisibility(View.GONE);
                            contentBeanList.addAll(issuesNewBean.getData());
                            // Daily-recommended items are filtered only after a first page, so
                            // later pages keep them.
                            if (mCurrentPager == 2) {
                                firstRecommendCheck();
                            }
                            // An empty page ends paging: END_SHOW when items already exist,
                            // END_HIDE when the list is empty; load-more is disabled after 300 ms.
                            if (issuesNewBean.getData().size() == 0) {
                                if (contentBeanList.size() > 0) {
                                    issuesRecommendAdapter.onLoadMoreState(IssuesRecommendNewAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    issuesRecommendAdapter.onLoadMoreState(IssuesRecommendNewAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.postDelayed(()
                                            -> refreshLayout.setEnableLoadMore(false), 300);
                                }
                            } else {
                                if (refreshLayout != null) {
                                    // A non-empty page hides the end footer and turns load-more
                                    // back on, in case an earlier empty page turned it off.
                                    issuesRecommendAdapter.onLoadMoreState(IssuesRecommendNewAdapter.LOAD_MORE_STATE_END_HIDE);
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            }
                            issuesRecommendAdapter.notifyDataSetChanged();
                            // After a refresh the list scrolls smoothly back to its first item.
                            if (mCurrentPager == 2) {
                                recyclerView.smoothScrollToPosition(0);
                            }
                        } else {
                            // Rewinds the counter so the next load-more or retry asks for this
                            // same page again.
                            mCurrentPager = page;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rewinds the counter as for a rejected response, then reports the error.
                        mCurrentPager = page;
                        networkError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs the error, marks both indicators as failed and shows the no-network toast; views are
     * touched only while they are still bound.
     */
    private void networkError(String error) {
        Log.e("IssuesRecommend", error);
        if (layoutBlank == null) { //如果用户关闭了当前界面，则不进行其他操作
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

        // With nothing to show, the blank layout appears and its refresh text retries page 1;
        // otherwise the loaded items stay visible.
        if (contentBeanList.size() == 0) {
            layoutBlank.setVisibility(View.VISIBLE);
            tvRefresh.setOnClickListener(v -> {
                mCurrentPager = 1;
                getIssues(mCurrentPager++);
            });
        } else {
            layoutBlank.setVisibility(View.GONE);
        }
        ToastUtils.showToast(getResources().getString(R.string.no_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_issues_recommend;
    }


    public interface OnScrollItemPositionListener {
        void onScrollItemPosition(int position);
    }

    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    /**
     * Returns true once at least MIN_REFRESH_TIME ms have passed since lastClickTime: 4,999 ms
     * gives false, 5,000 ms gives true.
     */
    private boolean isFastRefresh() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD >= MIN_REFRESH_TIME) {
            return true;
        }
        return false;
    }

    /**
     * Unless FirstRecommendUtils reports today's question for this context, removes every item
     * flagged recommendedDaily. The iterator lets items be removed during the loop without a
     * ConcurrentModificationException. An empty list is left as is.
     */
    private void firstRecommendCheck() {
        if (contentBeanList.size() > 0 && !FirstRecommendUtils.isTodayQuestion(mContext)) {
            Iterator<IssuesNewBean.DataBean> iterator = contentBeanList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().recommendedDaily) {
                    iterator.remove();
                }
            }
        }
    }
}
