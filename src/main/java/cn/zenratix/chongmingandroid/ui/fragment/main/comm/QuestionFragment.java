/*
 * Shows a question list under a row of child tabs, with pull-to-refresh and load-more. initData
 * builds two local tabs (recommend and need-answer), and the server's tabs are appended when
 * showChildTab arrives. The selected tab's name picks the mode: the need-answer tab pages through
 * unanswered questions, while any other tab pages through questions for its id. The presenter
 * calls back into the show methods, which replace the adapter for a first page and only notify it
 * on load-more. page, selectTab, isUnanswered and ignoreTime are shared by the tab listener, the
 * refresh listeners and these callbacks.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.contract.QuestionContract;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.IssuesNewBean;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.ui.adapter.ChildTabAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.IssuesPendAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.IssuesRecommendNewAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.QuestionActivityAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragmentNew;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.listener.CenterLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class QuestionFragment extends BaseFragmentNew implements QuestionContract.IView {

    @BindView(R.id.question_child_tab)
    CMRecyclerView childTab;
    @BindView(R.id.question_recycler)
    RecyclerView questionRecycler;
    @BindView(R.id.question_refresh)
    SmartRefreshLayout questionRefresh;
    @BindView(R.id.question_header)
    ClassicsHeader questionHeader;
    private QuestionPresenter questionPresenter;
    private ArrayList<AppTab.ChildTab> childTabs;
    private AppTab.ChildTab selectTab;
    /**
     * Last page requested. Refreshes and tab changes reset it to 1, and showNetError steps it back
     * when a later page fails.
     */
    private int page = 1;
    /**
     * Page size, sent only with unanswered-question requests.
     */
    private final int SIZE = 15;
    /**
     * Tells showBottomLine which adapter to mark as ended.
     */
    private boolean isUnanswered = false;
    /**
     * Set before a programmatic refresh so that the next refresh skips the isFastRefresh throttle;
     * the refresh listener clears it again.
     */
    private boolean ignoreTime = false;
    private IssuesPendAdapter issuesPendAdapter;
    private IssuesRecommendNewAdapter issuesRecommendAdapter;
    /**
     * When false, network errors produce no toast.
     */
    private boolean showToast = true;
    /**
     * Ensures the tabs are fetched and the auto-refresh runs only the first time the page becomes
     * visible.
     */
    private boolean lazyInit = false;
    private CenterLayoutManager linearLayoutManagerCenter;
    /**
     * Preset by newInstance, with -1 meaning none. id picks the initial tab, itemId is forwarded
     * with every question request, and position is scrolled to once in the activity list.
     */
    private int id = -1, itemId = -1, position = -1;
    private QuestionActivityAdapter questionActivityAdapter;
    /**
     * Cleared after the first scroll to position, so later deliveries keep the user's place.
     */
    private boolean isFirst = true;

    public static QuestionFragment newInstance() {
        return new QuestionFragment();
    }

    public static QuestionFragment newInstance(int id, int itemId, int position) {
        QuestionFragment f = new QuestionFragment();
        f.setInstance(id, itemId, position);
        return f;
    }

    private void setInstance(int id, int itemId, int position) {
        this.id = id;
        this.itemId = itemId;
        this.position = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void initData() {
        childTabs = new ArrayList<>();
        AppTab.ChildTab childTab = new AppTab.ChildTab();
        childTab.setClassifyName(getResources().getString(R.string.recommend));
        childTabs.add(childTab);
        AppTab.ChildTab childTab1 = new AppTab.ChildTab();
        childTab1.setClassifyName(getResources().getString(R.string.need_answer));
        childTabs.add(childTab1);
        selectTab = childTab;
        initView();
        // The presenter is created after initView. If setUserVisibleHint already created one, this
        // replaces it.
        questionPresenter = new QuestionPresenter(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before initData, so the presenter is created here if it is
        // missing. The null checks on the views cover the same case.
        if (ObjectUtils.isEmpty(questionPresenter)) {
            questionPresenter = new QuestionPresenter(this);
        }
        if (isVisibleToUser && !lazyInit) {
            questionPresenter.getChildTab();
            lazyInit = true;
            if (ObjectUtils.isNotEmpty(questionHeader)) {
                questionHeader.isAutoRefreshAnim(true);
            }
            if (ObjectUtils.isNotEmpty(questionRefresh)) {
                // Auto-refresh fires the refresh listener, which loads page one for the selected
                // tab.
                questionRefresh.autoRefresh(50, 300, 1f, true);
            }
        }
    }

    private void initView() {
        linearLayoutManagerCenter = new CenterLayoutManager(mActivity);
        linearLayoutManagerCenter.setOrientation(LinearLayoutManager.HORIZONTAL);
        childTab.setLayoutManager(linearLayoutManagerCenter);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        questionRecycler.setLayoutManager(manager);
        // Re-enables load-more, which showBottomLine turns off after the last page. With
        // ignoreTime set, the reload runs at once. Otherwise isFastRefresh decides between
        // reloading page one and stopping the animation with a too-fast toast.
        questionRefresh.setOnRefreshListener(refreshLayout -> {
            questionRefresh.setEnableLoadMore(true);
            if (ignoreTime) {
                ignoreTime = false;
                page = 1;
                // The mode is chosen by comparing the selected tab's name with the need-answer
                // string, not by its id.
                if ((getResources().getString(R.string.need_answer)).equals(selectTab.getClassifyName())) {
                    isUnanswered = true;
                    questionPresenter.getQuestionUnanswered(1, SIZE);
                } else {
                    isUnanswered = false;
                    questionPresenter.getQuestion(1, selectTab.getId(), itemId);
                }
                return;
            }
            if (isFastRefresh()) {
                page = 1;
                if ((getResources().getString(R.string.need_answer)).equals(selectTab.getClassifyName())) {
                    isUnanswered = true;
                    questionPresenter.getQuestionUnanswered(1, SIZE);
                } else {
                    isUnanswered = false;
                    questionPresenter.getQuestion(1, selectTab.getId(), itemId);
                }
            } else {
                animFinish();
                ToastUtils.showToast(getResources().getString(R.string.click_too_fast));
            }
        });
        questionRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request; if the request fails, showNetError steps it
            // back so the same page is asked for again.
            page++;
            if ((getResources().getString(R.string.need_answer)).equals(selectTab.getClassifyName())) {
                isUnanswered = true;
                questionPresenter.getQuestionUnanswered(page, SIZE);
            } else {
                isUnanswered = false;
                // Load-more and refresh both use the selected tab's id.
                questionPresenter.getQuestion(page, selectTab.getId(), itemId);
            }
        });
        questionRecycler.setNestedScrollingEnabled(true);
    }


    @Override
    public void showChildTab(ArrayList<AppTab.ChildTab> childTabs) {
        // Server tabs are appended after the two local ones, so a null or empty result leaves only
        // the local tabs.
        if (childTabs != null && childTabs.size() != 0) {
            this.childTabs.addAll(childTabs);
        }
        ChildTabAdapter adapter = new ChildTabAdapter(mContext, this.childTabs);
        if (ObjectUtils.isNotEmpty(childTab)) {
            childTab.setAdapter(adapter);
        }
        adapter.setOnClickItemListener(pos -> {
            // Tabs are compared by name. A different tab always refreshes. Tapping the current tab
            // again refreshes only when isFastRefresh allows it, and otherwise shows a toast.
            if (!selectTab.getClassifyName().equals(pos.getClassifyName())) {
                // ignoreTime lets the refresh listener skip its own throttle, since this tap has
                // already been checked.
                ignoreTime = true;
                page = 1;
                selectTab = pos;
                if (questionRefresh != null) {
                    questionHeader.isAutoRefreshAnim(true);
                    questionRefresh.autoRefresh(50, 300, 1f, false);
                }
            } else {
                if (isFastRefresh()) {
                    ignoreTime = true;
                    page = 1;
                    selectTab = pos;
                    if (questionRefresh != null) {
                        questionHeader.isAutoRefreshAnim(true);
                        questionRefresh.autoRefresh(50, 300, 1f, false);
                    }
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.click_too_fast));
                    animFinish();
                }
            }
        });
        // Loads page one straight away, using the preset id if there is one and otherwise the
        // selected tab's id. selectTab itself is updated only afterwards, in the loop below.
        isUnanswered = false;
        page = 1;
        questionPresenter.getQuestion(1, id != -1 ? id : selectTab.getId(), itemId);
        if (id == -1) {
            return;
        }
        // Highlights, centers and selects every tab whose id matches the preset id.
        for (int i = 0; i < this.childTabs.size(); i++) {
            if (id == this.childTabs.get(i).getId()) {
                selectTab = this.childTabs.get(i);
                adapter.setSelectedPosition(i);
                linearLayoutManagerCenter.smoothScrollToPosition(childTab, new RecyclerView.State(), i);
            }
        }
    }

    @Override
    public void showQuestionUnanswered(ArrayList<ProblemBean.DataBean> questionUnanswered, boolean isLoadMore) {
        // A first page replaces the adapter. On load-more an existing adapter is only notified, so
        // new rows appear only if the list it holds already contains them.
        if (!isLoadMore) {
            issuesPendAdapter = new IssuesPendAdapter(mActivity, questionUnanswered);
            issuesPendAdapter.setHasStableIds(true);
            questionRecycler.setAdapter(issuesPendAdapter);
        } else {
            if (issuesPendAdapter == null) {
                issuesPendAdapter = new IssuesPendAdapter(mActivity, questionUnanswered);
                issuesPendAdapter.setHasStableIds(true);
                questionRecycler.setAdapter(issuesPendAdapter);
            } else {
                issuesPendAdapter.notifyDataSetChanged();
            }
        }
        // Each delivery hides the end footer; showBottomLine is what switches it to shown.
        issuesPendAdapter.onLoadMoreState(IssuesPendAdapter.LOAD_MORE_STATE_END_HIDE);
        animFinish();
    }

    @Override
    public void showQuestionList(ArrayList<IssuesNewBean.DataBean> recommendAll, boolean isLoadMore) {
        // Daily-recommended entries are removed in place from the caller's list before it reaches
        // the adapter.
        firstRecommendCheck(recommendAll);
        if (!isLoadMore) {
            issuesRecommendAdapter = new IssuesRecommendNewAdapter(mActivity, recommendAll, false);
            questionRecycler.setAdapter(issuesRecommendAdapter);
        } else {
            if (issuesRecommendAdapter == null) {
                issuesRecommendAdapter = new IssuesRecommendNewAdapter(mActivity, recommendAll, false);
                questionRecycler.setAdapter(issuesRecommendAdapter);
            } else {
                issuesRecommendAdapter.notifyDataSetChanged();
            }
        }
        issuesRecommendAdapter.onLoadMoreState(IssuesRecommendNewAdapter.LOAD_MORE_STATE_END_HIDE);
        animFinish();
    }


    @Override
    public void showActivityQuestionList(ArrayList<QuestionAnswersBean.DataBean.ContentBean> recommendAll,
                                         boolean isLoadMore) {
        if (!isLoadMore) {
            questionActivityAdapter = new QuestionActivityAdapter(mActivity, recommendAll, false);
            questionRecycler.setAdapter(questionActivityAdapter);
        } else {
            if (questionActivityAdapter == null) {
                questionActivityAdapter = new QuestionActivityAdapter(mActivity, recommendAll, false);
                questionRecycler.setAdapter(questionActivityAdapter);
            } else {
                questionActivityAdapter.notifyDataSetChanged();
            }
        }
        questionActivityAdapter.onLoadMoreState(QuestionActivityAdapter.LOAD_MORE_STATE_END_HIDE);
        // Scrolls to the preset position only once. When position is -1, isFirst stays true but
        // nothing happens.
        if (isFirst) {
            if (position != -1) {
                questionRecycler.scrollToPosition(position);
                isFirst = false;
            }
        }
        animFinish();
    }

    @Override
    public void showBottomLine() {
        animFinish();
        // Outside unanswered mode, both the question adapter and the activity adapter are marked
        // if they exist.
        if (isUnanswered) {
            if (issuesPendAdapter != null) {
                issuesPendAdapter.onLoadMoreState(IssuesPendAdapter.LOAD_MORE_STATE_END_SHOW);
            }
        } else {
            if (issuesRecommendAdapter != null) {
                issuesRecommendAdapter.onLoadMoreState(IssuesRecommendNewAdapter.LOAD_MORE_STATE_END_SHOW);
            }
            if (questionActivityAdapter != null) {
                questionActivityAdapter.onLoadMoreState(QuestionActivityAdapter.LOAD_MORE_STATE_END_SHOW);
            }
        }
        if (questionRefresh != null) {
            // Load-more is turned off after a short delay and turned back on by the next refresh.
            questionRefresh.postDelayed(() -> questionRefresh.setEnableLoadMore(false), 100);
        }
    }

    @Override
    public void showNetError(String msg) {
        try {
            // Example: a load-more to page 3 fails, page drops to 2, and the next load-more
            // requests page 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            animFinish();
            if (showToast) {
                ToastUtils.showToast(getResources().getString(R.string.no_network));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void recordTime() {
        // Stores the time of the last successful first page in lastClickTime, which is inherited
        // from the base fragment.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Stops both the refresh and load-more animations, whichever one is running.
     */
    private void animFinish() {
        if (questionRefresh != null) {
            questionRefresh.finishRefresh();
            questionRefresh.finishLoadMore();
        }
    }

    /**
     * Scrolls to the top and auto-refreshes. With refresh true the throttle is skipped; otherwise
     * the refresh listener may reject the reload as too fast.
     */
    public void refreshFromHome(boolean refresh) {
        if (questionRecycler != null) {
            questionRecycler.scrollToPosition(0);
        }
        if (refresh) {
            ignoreTime = true;
        }
        if (questionRefresh != null) {
            questionHeader.isAutoRefreshAnim(true);
            questionRefresh.autoRefresh(50, 300, 1f, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (questionPresenter != null) {
            questionPresenter.destroyPresenter();
        }
    }

    private void firstRecommendCheck(ArrayList<IssuesNewBean.DataBean> all) {
        // An empty list skips the scan. The iterator's remove is used so entries can be dropped
        // during the loop without a concurrent-modification error.
        if (all.size() > 0) {
            for (Iterator<IssuesNewBean.DataBean> itr = all.iterator(); itr.hasNext(); ) {
                IssuesNewBean.DataBean s = itr.next();
                if (s.isRecommendedDaily()) {
                    itr.remove();
                }
            }
        }
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    /**
     * Resets the tab list to the two local tabs and asks the server again. showChildTab then
     * appends the result, rebuilds the adapter and reloads page one.
     */
    public void refreshTab() {
        if(ObjectUtils.isNotEmpty(childTabs)){
            childTabs.clear();
        }

        AppTab.ChildTab childTab = new AppTab.ChildTab();
        childTab.setClassifyName(getResources().getString(R.string.recommend));
        childTabs.add(childTab);
        AppTab.ChildTab childTab1 = new AppTab.ChildTab();
        childTab1.setClassifyName(getResources().getString(R.string.need_answer));
        childTabs.add(childTab1);
        questionPresenter.getChildTab();
    }
}
