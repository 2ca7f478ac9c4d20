/*
 * Loads the user's collected questions page by page into a vertical list, with pull-to-refresh
 * restarting at page 1 and load-more fetching the next page. mQuestionPager holds the next page to
 * request and is bumped right after each request, so its value when a response arrives tells
 * whether that response answered the first page. Responses are merged into questionList, which the
 * adapter was built with, and then the adapter is notified. A short page stops further loading,
 * and an empty result shows the blank view. The refresh layout is finished in every outcome so its
 * indicator stops.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.CollectQuestionBean;
import cn.zenratix.chongmingandroid.ui.adapter.MoreQuestionAdapter;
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

public class MoreQuestionFragment extends BaseFragment {
    @BindView(R.id.recycler_collect_question)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_more_question)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page number to ask for; it starts at 1 and is post-incremented on each request, so
     * after the first request it reads 2.
     */
    private int mQuestionPager =1;
    /**
     * List handed to the adapter in init; this fragment clears it or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<CollectQuestionBean.DataBean.ContentBean> questionList;
    private MoreQuestionAdapter mAdapter;

    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    public static MoreQuestionFragment newInstance() {

        return new MoreQuestionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_question;
    }

    @Override
    public void init() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_avatar);
        // Must exist before the first request below, since onNext writes into it.
        questionList = new ArrayList<>();
        refreshLayout.setEnableOverScrollBounce(true);// 是否回弹到刷新或加载布局
        refreshLayout.setEnableOverScrollDrag(true);// 是否启用越界拖动
        // Refresh resets the counter and requests page 1, which leaves the counter at 2 so that
        // the response takes the first-page branch.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mQuestionPager = 1;
            getCollectQuestion(mQuestionPager++);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            getCollectQuestion(mQuestionPager++);
        });
        // The first request is issued before the adapter is created; its result comes back through
        // the main-thread scheduler after init has returned, and by then mAdapter is set.
        getCollectQuestion(mQuestionPager++);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new MoreQuestionAdapter(mContext, questionList);
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * 获取收藏问答
     */
    private void getCollectQuestion(int number) {
        // Requests the given page with a page size of 15 on an IO thread and handles the result on
        // the main thread; number is the value the counter held before it was incremented.
        ApiFactory.getInstance().getApi(Api.class)
                .getCollectQuestion(number, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectQuestionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectQuestionBean collectQuestionBean) {
                        if (collectQuestionBean.code.equals("200") && collectQuestionBean.data.content != null) {
                            // A counter of 2 means page 1 was the last request, so this response
                            // replaces the list instead of appending to it; for example, load-more
                            // asking for page 3 leaves the counter at 4 and takes the else branch.
                            if (mQuestionPager == 2) {
                                questionList.clear();
                                // refreshLayout is checked because unbinding the views sets it to
                                // null while a request may still be in flight.
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.finishRefresh();
                                }
                            }else {
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            questionList.addAll(collectQuestionBean.data.content);
                            // The blank view is shown only when the combined list is empty, and
                            // hidden again once questions arrive.
                            if (questionList.size() == 0) {
                                rlBlank.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(MainHelper.empRes()).into(ivBlank);
                            } else {
                                rlBlank.setVisibility(View.GONE);
                            }
                            // Any page with fewer than 15 items (the page size) is the last one
                            // and disables load-more.
                            if (collectQuestionBean.data.content == null || collectQuestionBean.data.content.size() < 15) {
                                mAdapter.notifyDataSetChanged();
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                                if (questionList.size() > 0) {
                                    // The non-empty list gets the "all loaded" footer and the
                                    // empty list gets the "nothing to show" footer.
                                    mAdapter.onLoadMoreState(MoreQuestionAdapter.LOAD_MORE_STATE_END_SHOW);//已加载全部
                                } else {
                                    mAdapter.onLoadMoreState(MoreQuestionAdapter.LOAD_MORE_STATE_END_HIDE);//没有可显示的数据
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the post-increment so the failed page is requested again; e.g.
                        // load-more asked for page 3 and left the counter at 4, which drops back
                        // to 3, so the next load-more retries page 3.
                        mQuestionPager--;
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
