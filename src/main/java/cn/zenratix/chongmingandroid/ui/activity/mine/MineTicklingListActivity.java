/*
 * Shows a paged list of feedback entries for the targetModuleId passed in the intent, and opens
 * the feedback form from the reply view. Each resume and each pull-to-refresh reloads page 1 with
 * size 12, while the adapter's load-more callback fetches the next page. Both paths go through
 * reqData, which reverses each page before setting or appending it. A page of fewer than 12 items
 * ends load-more, and a failed load-more rolls mPageNo back so the same page is requested again.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityMineTicklingListBinding;
import cn.zenratix.chongmingandroid.model.entity.UserFeedbackInfoBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.MineTicklingListAdapter;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class MineTicklingListActivity extends BaseSwipeBackActivity {

    private ActivityMineTicklingListBinding mViewBinding;
    /**
     * Read from the intent extra "targetModuleId" in initEnv, defaulting to 0 when absent, and
     * sent with every page request.
     */
    private int targetModuleId;
    private MineTicklingListAdapter adapter;
    /**
     * Holds only the most recent page returned, not the whole list the adapter shows.
     */
    private List<UserFeedbackInfoBean.DataBean.ContentBean> listData;
    /**
     * Holds the requested item count, which stays at 12 while mPageNo grows by 1 on each
     * load-more.
     */
    private int mPageSize = 12;
    /**
     * Entry point for other screens; the id given here is what initEnv reads back.
     */
    public static void jump2MineTicklingListActivity(Context context, int targetModuleId) {
        Intent intent = new Intent(context, MineTicklingListActivity.class);
        intent.putExtra("targetModuleId", targetModuleId);
        context.startActivity(intent);
    }


    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineTicklingListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("反馈详情");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        Intent intent = getIntent();
        targetModuleId = intent.getIntExtra("targetModuleId",0);
    }

    @Override
    protected void setupView() {
        initView();
    }

    private void initView() {
        // Starts with no data; the first rows come from the request made in onResume.
        adapter = new MineTicklingListAdapter(this, null);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvContent.setAdapter(adapter);
        // Load-more is triggered by the adapter as rvContent reaches its end, which calls
        // listener.
        adapter.setOnLoadMoreListener(listener, mViewBinding.rvContent);
        View footer = LayoutInflater.from(this).inflate(R.layout.view_footer_tlick, mViewBinding.refreshContent, false);
        adapter.addFooterView(footer);

        // A pull-to-refresh turns load-more back on, because a short last page may have turned it
        // off.
        mViewBinding.refreshContent.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            reqData(true);
        });
    }

    @Override
    protected void onResume() {
        // Reloads page 1 every time the screen comes back, for example after the feedback form
        // closes.
        super.onResume();
        reqData(true);
    }

    BaseQuickAdapter.RequestLoadMoreListener listener = new BaseQuickAdapter.RequestLoadMoreListener() {

        @Override
        public void onLoadMoreRequested() {
            reqData(false);
        }
    };

    private void reqData(boolean isRefresh) {
        // Example: after two load-mores mPageNo is 3. A refresh resets it to 1 and scrolls to the
        // top before the request is sent.
        if (isRefresh) {
            mPageNo = 1;
            mPageSize = 12;
            mViewBinding.rvContent.scrollToPosition(0);
        } else {
            mPageNo += 1;
            // Only the page number grows; the size stays at 12.
            mPageSize = 12;
        }
        ApiFactory.getInstance().getApi(Api.class)
                .getFeedbacksInfo(targetModuleId, mPageNo, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserFeedbackInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(UserFeedbackInfoBean bean) {
                        // An empty bean returns before the refresh and load-more indicators are
                        // finished.
                        if (ObjectUtils.isEmpty(bean)){
                            return;
                        }
                        mViewBinding.refreshContent.finishRefresh();
                        adapter.loadMoreComplete();
                        listData = bean.getData().getContent();
                        // A null or empty page ends load-more; the refresh indicator has already
                        // been finished above.
                        if (listData ==null || listData.size() ==0) {
                            adapter.loadMoreEnd();
                            return;
                        }
                        // Each page is reversed in place before display, so items within a page
                        // appear in reverse server order, while pages still append in request
                        // order.
                        Collections.reverse(listData);
                        if (isRefresh) {
                            adapter.setNewData(listData);
                        } else {
                            adapter.addData(listData);
                        }
                        // Example: a load-more returning 7 items appends them, marks load-more
                        // ended, and turns load-more off on the refresh layout after 300 ms. A
                        // page of exactly 12 items keeps load-more on.
                        if (bean.getData().getContent() == null || bean.getData().getContent().size() < 12) {
                            adapter.loadMoreEnd();
                            adapter.notifyDataSetChanged();
                            mViewBinding.refreshContent.postDelayed(() -> mViewBinding.refreshContent.setEnableLoadMore(false),300);
                            return;
                        }
                        mViewBinding.refreshContent.setEnableLoadMore(true);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, and the refresh and load-more states are reset here.
                        Log.i("onError", "onError: ");
                        mViewBinding.refreshContent.finishRefresh();
                        // Only a failed load-more undoes the page increment; a failed refresh
                        // leaves mPageNo at 1.
                        if (!isRefresh) {
                            mPageNo -= 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    @OnClick(R.id.tvReply)
    public void onViewClicked() {
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_TICKLING)
                .start();
    }
}
