/*
 * Shows a paged list of a user's answers from Api.getPersonalAnswer, 15 per page, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. newInstance packs the user id and a
 * "from" tag into the arguments, and init reads them back, wires both gestures to getMineAnswer,
 * starts the first request and builds the adapter. Each response clears or appends to
 * contentBeanList, shows a blank view with a message chosen by the "from" tag when nothing is
 * loaded, and sets the adapter's end state. mCurrentPager holds the next page to request, is
 * incremented at each call and stepped back on failure.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.os.Bundle;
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
import cn.zenratix.chongmingandroid.model.entity.MineAnswerBean;
import cn.zenratix.chongmingandroid.ui.adapter.MineAnswerAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineAnswerFragment extends BaseFragment {
    @BindView(R.id.recycler_mine_answer)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_mine_answer)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;
    /**
     * Both come from the arguments in init: mUserId selects whose answers are fetched, and mFrom
     * is passed to the adapter and picks the empty-list message.
     */
    private int mUserId;
    private String mFrom;
    private List<MineAnswerBean.DataBean.ContentBean> contentBeanList;
    private MineAnswerAdapter mAdapter;

    /**
     * Next page to request; reads 2 once page 1 has been requested, which is how a response
     * recognises a fresh load.
     */
    private int mCurrentPager = 1;

    public MineAnswerFragment() {
    }

    /**
     * init reads these arguments without a null check, so the fragment needs this bundle; "from"
     * must also be non-null, because equals is called on it when the list comes back empty.
     */
    public static MineAnswerFragment newInstance(int userId,String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("from",from);
        MineAnswerFragment fragment = new MineAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        contentBeanList = new ArrayList<>();
        mUserId = getArguments().getInt("userId");
        mFrom = getArguments().getString("from");
        // Refresh first re-enables load-more and hides the end marker, undoing the state left by
        // an earlier short page, then requests page 1 and leaves the counter at 2. mAdapter is
        // assigned in initRecycler at the end of init, before any refresh gesture can fire.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            mAdapter.onLoadMoreState(MineAnswerAdapter.LOAD_MORE_STATE_END_HIDE);
            mCurrentPager = 1;
            getMineAnswer(mCurrentPager++);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getMineAnswer(mCurrentPager++));
        // First request for page 1; the counter becomes 2 before the response arrives.
        getMineAnswer(mCurrentPager++);
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new MineAnswerAdapter(mContext, contentBeanList,mFrom);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Requests the given page of mUserId's answers on the io scheduler and handles it on the main
     * thread; the branch depends on mCurrentPager at response time, not on the currentPager
     * argument.
     */
    private void getMineAnswer(int currentPager) {
        ApiFactory.getInstance().getApi(Api.class).getPersonalAnswer(mUserId,currentPager,15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineAnswerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineAnswerBean mineAnswerBean) {
                        // All three must hold: code "200", non-null content and a bound
                        // refreshLayout; after unbind the field is null, so a late response goes
                        // to the else branch.
                        if (mineAnswerBean.code.equals("200")&& mineAnswerBean.data.content != null
                                && ObjectUtils.isNotEmpty(refreshLayout)){
                            // Counter 2 means page 1 was requested: the list is cleared and the
                            // refresh indicator finished; otherwise this was a load-more and new
                            // items are appended.
                            if (mCurrentPager == 2) {
                                contentBeanList.clear();
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            contentBeanList.addAll(mineAnswerBean.data.content);

                            // Zero after appending means the user has no answers at all; the blank
                            // view is hidden again once answers arrive.
                            if (contentBeanList.size() == 0) {
                                rlBlank.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(MainHelper.empRes()).into(ivBlank);
                                // "Users" gets one message and any other value gets the other.
                                if (mFrom.equals("Users")){
                                    tvContent.setText("害羞的ta还没有留下记录");
                                }else {
                                    tvContent.setText("去社区回答你感兴趣的问题吧");
                                }
                            } else {
                                rlBlank.setVisibility(View.GONE);
                            }

                            // A full page of 15 keeps load-more on; fewer, for example 7, marks
                            // the end and turns load-more off.
                            if (mineAnswerBean.data.content != null && mineAnswerBean.data.content.size() >= 15) { //判断获取的集合是否满15条数据
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyDataSetChanged();
                                if (contentBeanList.size() > 0) {
                                    mAdapter.onLoadMoreState(MineAnswerAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    mAdapter.onLoadMoreState(MineAnswerAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    // Disabled after a 300 ms delay; refreshLayout is checked
                                    // again inside because unbind may have cleared it meanwhile.
                                    refreshLayout.postDelayed(() -> {
                                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                    }, 300);
                                }
                            }
                        }else {
                            // A failed code, missing content or an unbound view all end up here;
                            // the refresh or load-more indicator is finished if the view is bound.
                            if (contentBeanList.size() > 0) {
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                                mAdapter.onLoadMoreState(MineAnswerAdapter.LOAD_MORE_STATE_END_SHOW);
                            } else {
                                mAdapter.onLoadMoreState(MineAnswerAdapter.LOAD_MORE_STATE_END_HIDE);
                            }
                            if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                // Which indicator to finish follows the same counter rule as the
                                // success path: 2 for refresh, anything else for load-more.
                                if (mCurrentPager == 2) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                                refreshLayout.postDelayed(() -> {
                                    if (ObjectUtils.isNotEmpty(refreshLayout)){
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }, 300);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The counter is stepped back first and then tested: a failed first load
                        // goes from 2 to 1 and fails the refresh indicator, while a failed
                        // load-more of page 2 goes from 3 to 2 and fails the load-more indicator;
                        // the next attempt then requests the same page.
                        mCurrentPager--;
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            if (mCurrentPager == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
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
        return R.layout.fragment_mine_answer;
    }
}
