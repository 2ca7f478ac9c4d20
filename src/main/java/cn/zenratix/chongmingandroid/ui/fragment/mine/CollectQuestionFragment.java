/*
 * Shows a paged list of collected questions from Api.getCollectQuestion, 15 per page, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. init wires both gestures to
 * getCollectQuestion, starts the first request and builds the adapter over questionList. Each
 * response arrives on the main thread, clears or appends to questionList, toggles the blank view
 * and sets the adapter's end state and whether load-more stays enabled. mQuestionPager is the
 * shared state: it holds the next page to ask for, is incremented as each request is made and
 * stepped back when a request fails.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.CollectQuestionBean;
import cn.zenratix.chongmingandroid.ui.adapter.CollectQuestionAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectQuestionFragment extends BaseFragment {
    @BindView(R.id.refresh_collect_question)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_collect_question)
    RecyclerView recyclerView;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;

    private CollectQuestionAdapter mAdapter;
    /**
     * Next page to request. Every call site passes the current value and then increments it, so
     * once page 1 has been requested the counter reads 2; a response that sees 2 therefore treats
     * itself as a fresh load from page one.
     */
    private int mQuestionPager=1;

    /**
     * The same list instance is handed to the adapter in init; afterwards it is only cleared and
     * appended in place, never reassigned.
     */
    private List<CollectQuestionBean.DataBean.ContentBean> questionList;

    public static CollectQuestionFragment newInstance() {
        CollectQuestionFragment fragment = new CollectQuestionFragment();
        return fragment;
    }

    @Override
    public void init() {
        RequestOptions options=new RequestOptions().placeholder(R.drawable.ic_default_avatar);
        questionList=new ArrayList<>();
        // Refresh resets the counter to 1 and requests page 1, which leaves the counter at 2 so
        // the response takes the clear-and-finishRefresh path.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mQuestionPager=1;
            getCollectQuestion(mQuestionPager++);
        });
        // Load-more asks for the current counter value: after page 1 the counter is 2, so page 2
        // is requested and the counter becomes 3, and the response then appends.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getCollectQuestion(mQuestionPager++);
        });
        // The request starts before mAdapter exists. Results are delivered through
        // AndroidSchedulers.mainThread, which posts them to the main looper, so when init runs on
        // the main thread the adapter is assigned before onNext can run.
        getCollectQuestion(mQuestionPager++);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter=new CollectQuestionAdapter(mContext,questionList);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Requests the given page with size 15 on the io scheduler and handles it on the main thread.
     * The branch taken depends on mQuestionPager as it reads when the response arrives, not on the
     * pager argument.
     */
    private void getCollectQuestion(int pager){
        ApiFactory.getInstance().getApi(Api.class).getCollectQuestion(pager,15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectQuestionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectQuestionBean collectQuestionBean) {
                        // rlBlank is null once the views are unbound, so a response that arrives
                        // after the view is gone is dropped entirely.
                        if (ObjectUtils.isNotEmpty(rlBlank)){
                            if (collectQuestionBean.code.equals("200")){
                                if (collectQuestionBean.data.content!=null){
                                    // A counter of 2 means the latest request was page 1 (first
                                    // load or refresh): old items are dropped and the refresh
                                    // indicator is finished. Any other value means a load-more, so
                                    // that indicator is finished instead and items are appended.
                                    if (mQuestionPager==2){
                                        questionList.clear();
                                        if (ObjectUtils.isNotEmpty(refreshLayout)){
                                            refreshLayout.finishRefresh();
                                        }
                                    }else {
                                        if (ObjectUtils.isNotEmpty(refreshLayout)){
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                    questionList.addAll(collectQuestionBean.data.content);

                                    // Checked after appending, so the blank view shows only when
                                    // the whole list is empty, not when a later page comes back
                                    // empty.
                                    if (questionList.size()==0){
                                        rlBlank.setVisibility(View.VISIBLE);
                                        Glide.with(mContext).load(MainHelper.empRes()).into(ivBlank);
                                    }else {
                                        rlBlank.setVisibility(View.GONE);
                                    }

                                    // Only a full page keeps load-more on; for example 15 items
                                    // leaves it enabled, while 9 items sets the end state and
                                    // turns load-more off.
                                    if (collectQuestionBean.data.content != null && collectQuestionBean.data.content.size()>= 15) { //判断获取的集合是否满15条数据
                                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        mAdapter.notifyDataSetChanged();
                                        if (questionList.size()>0){
                                            // END_SHOW is passed when items are already shown and
                                            // END_HIDE when the list is empty.
                                            mAdapter.onLoadMoreState(CollectQuestionAdapter.LOAD_MORE_STATE_END_SHOW);
                                        }else {
                                            mAdapter.onLoadMoreState(CollectQuestionAdapter.LOAD_MORE_STATE_END_HIDE);
                                        }
                                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                            // Load-more is turned off 300 ms later rather than at
                                            // once; the lambda checks refreshLayout again because
                                            // unbind may have nulled it during the delay.
                                            refreshLayout.postDelayed(() -> {
                                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                                    refreshLayout.setEnableLoadMore(false);
                                                }
                                            }, 300);
                                        }
                                    }
                                }else {
                                    // Code 200 with null content: both indicators are finished
                                    // because either may be running, and the end state is then
                                    // applied as for a short page.
                                    if (ObjectUtils.isNotEmpty(refreshLayout)){
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                    }
                                    if (questionList.size()>0){
                                        if (ObjectUtils.isNotEmpty(refreshLayout)){
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                        mAdapter.onLoadMoreState(CollectQuestionAdapter.LOAD_MORE_STATE_END_SHOW);
                                    }else {
                                        mAdapter.onLoadMoreState(CollectQuestionAdapter.LOAD_MORE_STATE_END_HIDE);
                                    }
                                    if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                        refreshLayout.postDelayed(() -> {
                                            if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                                refreshLayout.setEnableLoadMore(false);
                                            }
                                        }, 300);
                                    }
                                }
                            }else {
                                // A non-200 code is handled like the end of the list; the refresh
                                // or load-more indicator is finished first.
                                if (ObjectUtils.isNotEmpty(refreshLayout)){
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }
                                if (questionList.size()>0){
                                    if (ObjectUtils.isNotEmpty(refreshLayout)){
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                    mAdapter.onLoadMoreState(CollectQuestionAdapter.LOAD_MORE_STATE_END_SHOW);
                                }else {
                                    mAdapter.onLoadMoreState(CollectQuestionAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.postDelayed(() -> {
                                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                    }, 300);
                                }
                            }
                        }
                    }

                    // A failed request steps the page counter back so the same page is asked for
                    // again, and finishes the refresh or load-more indicator.
                    @Override
                    public void onError(Throwable e) {
                        // For example, a failed load-more of page 3 leaves the counter at 4;
                        // stepping back to 3 makes the next load-more request page 3 again. A
                        // failed first load goes from 2 back to 1.
                        mQuestionPager--;
                        if (ObjectUtils.isNotEmpty(refreshLayout)){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public int getLayoutId() {
        // Layout for this fragment; the @BindView ids above are looked up in it.
        return R.layout.fragment_collect_qestion;
    }
}
