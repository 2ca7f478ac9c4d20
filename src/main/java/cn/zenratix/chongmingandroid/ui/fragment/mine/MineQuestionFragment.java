/*
 * Shows a user's questions as a paged list. Pages of 15 are requested from the personal-question
 * API on an IO thread. On the main thread each response either replaces the list (first page) or
 * appends to it, then updates the adapter footer, the load-more switch and the empty-state views.
 * mCurrentPager is shared by the initial load, pull-to-refresh, load-more and the delete event;
 * each request post-increments it, so the response handler knows a first-page answer by the
 * counter reading 2. Publishing a question first asks the user to bind a phone when none is
 * stored.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.MineDeleteEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.MineQuestionBean;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.adapter.MineQuestionAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineQuestionFragment extends BaseFragment {

    @BindView(R.id.recycler_mine_question)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_mine_question)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_question)
    Button btnQUestion;
    @BindView(R.id.fl_go_publish)
    FrameLayout flPublish;

    private int mUserId;
    /**
     * mPhone comes from the "cellphone" preference; an empty value means no phone is bound, and a
     * successful bind in bindPhone replaces it.
     */
    private String mPhone, mFrom;
    /**
     * Next page number to request, 1-based; while a request is in flight it is one ahead of that
     * request's page, and onError rolls it back.
     */
    private int mCurrentPager = 1;
    private MineQuestionAdapter mAdapter;
    /**
     * Passed to the adapter in initRecycler; responses clear and fill this list and then notify
     * the adapter.
     */
    private List<MineQuestionBean.DataBean.ContentBean> contentBeanList;

    /**
     * The "userId" and "from" arguments are read back in init.
     */
    public static MineQuestionFragment newInstance(int userId, String fromAct){
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("from", fromAct);
        MineQuestionFragment fragment = new MineQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        contentBeanList = new ArrayList<>();
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        mUserId = getArguments().getInt("userId");
        mFrom = getArguments().getString("from");

        // Refresh turns load-more back on, since a short last page switches it off, hides the
        // footer, and requests page 1, leaving the counter at 2.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
                refreshLayout.setEnableLoadMore(true);
                mAdapter.onLoadMoreState(MineQuestionAdapter.LOAD_MORE_STATE_END_HIDE);
                mCurrentPager = 1;
                getMineQuestion(mCurrentPager++);
        });
        // Requests whatever the counter holds; after page 1 has loaded the counter is 2, so page 2
        // is requested and the counter becomes 3.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getMineQuestion(mCurrentPager++));
        // The response is delivered through observeOn(mainThread) after init returns, so
        // initRecycler has created mAdapter before onNext uses it.
        getMineQuestion(mCurrentPager++);
        initRecycler();
    }

    private void initRecycler(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new MineQuestionAdapter(mContext, contentBeanList, mFrom);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Fetches page `pager` with a page size of 15; the callbacks read the captured pager and the
     * shared counter.
     */
    private void getMineQuestion(int pager){
        ApiFactory.getInstance().getApi(Api.class)
                .getPersonalQuestion(mUserId,pager,15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineQuestionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineQuestionBean bean) {
                        // Bindings are nulled when the view is unbound, so a response arriving
                        // after that is dropped.
                        if(refreshLayout == null){
                            return;
                        }
                        if(bean.code.equals("200") && bean.data.content != null) {
                            // A counter of 2 means page 1 was requested (initial load, refresh or
                            // delete event), so old items are cleared before the new ones are
                            // added; other pages are appended.
                            if (mCurrentPager == 2) {
                                contentBeanList.clear();
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            contentBeanList.addAll(bean.data.content);
                            // The list can only be empty here when page 1 came back with no items.
                            if(contentBeanList.size() == 0){
                                rlBlank.setVisibility(View.VISIBLE);
                                Glide.with(mContext)
                                        .load(MainHelper.empRes())
                                        .into(ivBlank);
                                //查看别人
                                if(mFrom.equals("Users")){
                                    tvContent.setText("害羞的ta还没有留下记录");
                                    btnQUestion.setVisibility(View.GONE);
                                }else{
                                    tvContent.setText("向热心宠友提出你的问题吧");
                                    btnQUestion.setVisibility(View.VISIBLE);
                                }
                                // The floating publish button is hidden in the empty state; the
                                // blank view's own button takes its place for the owner.
                                flPublish.setVisibility(View.GONE);
                            }else {
                                rlBlank.setVisibility(View.GONE);
                                flPublish.setVisibility(View.VISIBLE);
                                // Reattached on every non-empty response, with the same fast-click
                                // and phone check as onViewClicked.
                                flPublish.setOnClickListener(view -> {
                                    if (ClickUtils.triggerFastClick()) {
                                        return;
                                    }
                                    if (ObjectUtils.isEmpty(mPhone)) {
                                        bindPhone();
                                    } else {
                                        Intent intent = new Intent(mContext, CreateQuestionActivity.class);
                                        intent.putExtra("isDraftBox", false);
                                        startActivity(intent);
                                    }
                                });
                                // Only the "Mine" source keeps the publish button visible,
                                // overriding the VISIBLE set just above.
                                if(mFrom.equals("Mine")){
                                    flPublish.setVisibility(View.VISIBLE);
                                }else{
                                    flPublish.setVisibility(View.GONE);
                                }
                            }
                            // A full page of 15 means more may follow, so load-more stays on. A
                            // shorter page is treated as the last one: the footer shows END_SHOW
                            // when there are items and END_HIDE when there are none, and load-more
                            // is switched off 300 ms later. For 40 items, pages of 15, 15 and 10
                            // arrive, and the third response disables load-more.
                            if(bean.data.content != null && bean.data.content.size() >= 15){
                                refreshLayout.setEnableLoadMore(true);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mAdapter.notifyDataSetChanged();
                                if (contentBeanList.size() > 0) {
                                    mAdapter.onLoadMoreState(MineQuestionAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    mAdapter.onLoadMoreState(MineQuestionAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                refreshLayout.postDelayed(() -> {
                                    // Bindings may be cleared during the delay, hence the null
                                    // check.
                                    if (refreshLayout != null) {
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }, 300);
                            }
                        }else {
                            // On a non-200 code or a null content list, the refresh or load-more
                            // indicator is finished, an empty list gets the END_HIDE footer state
                            // and a non-empty one gets END_SHOW; load-more is then turned off as
                            // well.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (contentBeanList.size() > 0){
                                refreshLayout.setEnableLoadMore(true);
                                mAdapter.onLoadMoreState(MineQuestionAdapter.LOAD_MORE_STATE_END_SHOW);
                            }else {
                                mAdapter.onLoadMoreState(MineQuestionAdapter.LOAD_MORE_STATE_END_HIDE);
                            }
                            refreshLayout.postDelayed(() -> {
                                if (refreshLayout != null) {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            }, 300);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout == null) {
                            return;
                        }
                        // Rolls the counter back so a retry asks for the same page; for a failed
                        // page 3 the counter had become 4 and returns to 3.
                        mCurrentPager = pager;
                        // Page 1 failures stop the refresh indicator; later pages stop the
                        // load-more indicator.
                        if (pager == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On a successful bind the new number is kept in mPhone, so later taps open
     * CreateQuestionActivity directly without asking again.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(mPhone -> this.mPhone = mPhone)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_question;
    }

    /**
     * The empty-state button: a tap that triggerFastClick flags is ignored; otherwise the user
     * binds a phone or opens the question editor with isDraftBox false.
     */
    @OnClick({R.id.btn_question})
    public void onViewClicked() {
        if (ClickUtils.triggerFastClick()) {
            return;
        }
        if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
        } else {
            Intent intent = new Intent(mContext, CreateQuestionActivity.class);
            intent.putExtra("isDraftBox", false);
            startActivity(intent);
        }
    }

    //删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerMoveImgEvent(MineDeleteEvent event){
        // Only a "question" status reloads from page 1, which sets the counter to 2 so the
        // response clears the list; unlike refresh, load-more is not re-enabled here.
        if(ObjectUtils.isEmpty(event)){
            return;
        }
        if(ObjectUtils.isNotEmpty(event.getStatus()) && event.getStatus().equals("question")) {
            mCurrentPager = 1;
            getMineQuestion(mCurrentPager++);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delete events from reaching the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
