/*
 * Shows a paged list of discover posts returned by getCollectDiscover, with pull-to-refresh and
 * load-more, and lets the user like or unlike each card. init wires the refresh callbacks and
 * fires the first request. getCollectDiscover fetches a page of 20 and, on the main thread, either
 * replaces or extends discoverList, which the anonymous adapter reads through DiscoverViewHolder.
 * The shared counter mDiscoverPager picks the next page and also tells the response handler
 * whether it is answering a first-page request. Likes change the card at once and are reported
 * through setVote, whose outcome is ignored.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.CollectDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class CollectDiscoverFragment extends BaseFragment {

    @BindView(R.id.recycler_collect_discover)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;
    /**
     * Id of the logged-in user, read from preferences with 0 when absent; compared with each
     * post's ownerId to pick which profile screen a tap opens.
     */
    private int mOwnerId;
    /**
     * Items from every page loaded so far, in arrival order; the adapter's item count and each
     * holder's binding read from it, and a first-page response clears it before adding.
     */
    private List<CollectDiscoverBean.DataBean.ContentBean> discoverList;
    private BaseListAdapter adapter;
    /**
     * Number of the next page a load-more will request. It is bumped right after each request is
     * sent, so while a first-page request is in flight it holds 2, which onNext uses to recognise
     * that case.
     */
    private int mDiscoverPager = 1;

    public CollectDiscoverFragment() {
        // Required empty public constructor
    }

    public static CollectDiscoverFragment newInstance() {
        CollectDiscoverFragment fragment = new CollectDiscoverFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_discover;
    }

    @Override
    public void init() {
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        discoverList = new ArrayList<>();
        // 上下拉刷新
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            // Load-more may have been switched off after the last page was reached, so a refresh
            // turns it back on and hides the end footer until the new first page arrives.
            refreshLayout.setEnableLoadMore(true);
            adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
            // The counter ends at 2, the same value the initial load leaves, so onNext treats the
            // page-1 reply as a fresh list and the next load-more asks for page 2.
            mDiscoverPager = 1;
            mDiscoverPager = 1;
            mDiscoverPager++;
            getCollectDiscover(1);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Passes the current page and then advances the counter, e.g. with the counter at 2
            // this requests page 2 and leaves 3 for the next scroll; onError rolls it back if the
            // request fails.
            getCollectDiscover(mDiscoverPager++);
        });
        mDiscoverPager = 1;
        // First load requests page 1 and leaves the counter at 2. The reply is delivered through
        // the main-thread scheduler after init has returned, so adapter is already assigned when
        // onNext uses it.
        getCollectDiscover(mDiscoverPager++);
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 2));
        // 滚动时重新分配 span
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });

        // Adapter backed by discoverList: normal rows use DiscoverViewHolder and the extra footer
        // row uses LoadMoreFooterViewHolder, whose text is set to the unable-to-load-more string.
        adapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return discoverList == null ? 0 : discoverList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_find, null);
                return new DiscoverViewHolder(view1);
            }

            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_load_more_end_text_for_waterfalls, null);
                ((TextView) view.findViewById(R.id.tv_foot)).setText(getString(R.string.unable_load_more_2));
                return new LoadMoreFooterViewHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);

    }


    /**
     * Reports a like (true) or unlike (false) for post id, sending the flag as the string "true"
     * or "false" under "state". Every callback is empty, so neither success nor failure changes
     * the list or the card; the caller has already updated both.
     */
    private void setVote(int id, boolean isVote) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(isVote));
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean bean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests page pager with a page size of 20 on an IO thread and handles the reply on the main
     * thread. mDiscoverPager has already been advanced when this runs, and onNext reads it while
     * onError may reset it.
     */
    private void getCollectDiscover(int pager) {
        ApiFactory.getInstance().getApi(Api.class)
                .getCollectDiscover(pager, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectDiscoverBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectDiscoverBean bean) {
                        // refreshLayout is nulled when the views are unbound, so a reply that
                        // arrives after the view is gone is dropped here.
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            if (bean.code.equals("200") && bean.data.content != null) {
                                // A counter of 2 means page 1 was requested by the initial load or
                                // a refresh, so old items are dropped and the refresh spinner
                                // ends. Any other value means an appended page, e.g. after page 2
                                // was requested the counter is 3 and the else branch runs.
                                if (mDiscoverPager ==2) {
                                    discoverList.clear();
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                                discoverList.addAll(bean.data.content);
                                // If nothing is shown even after adding, the blank placeholder
                                // appears with the image from MainHelper.empRes().
                                if (discoverList.size() == 0) {
                                    rlBlank.setVisibility(View.VISIBLE);
                                    Glide.with(mContext).load(MainHelper.empRes()).into(ivBlank);

                                } else {
                                    rlBlank.setVisibility(View.GONE);
                                }
                                // A page of at least 15 items keeps load-more on; a shorter page
                                // ends paging, e.g. 20 requested and 12 returned takes the else
                                // branch.
                                if (bean.data.content != null && bean.data.content.size() >= 15) {
                                    refreshLayout.setEnableLoadMore(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.notifyDataSetChanged();
                                    if (discoverList.size() > 0) {
                                        // END_SHOW shows the "no more" footer under existing
                                        // items. END_HIDE is used when the list is empty.
                                        adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                    } else {
                                        adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                    }
                                    // Load-more is switched off 300 ms later, after the finish
                                    // call and footer change; the check again skips this if the
                                    // views were unbound in between.
                                    refreshLayout.postDelayed(() -> {
                                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                    }, 300);
                                }
                            } else {
                                // Non-200 code or missing content: both spinners are stopped since
                                // either kind of request may be the one answering, and the footer
                                // state depends on whether anything is already shown.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if (discoverList.size() > 0) {
                                    refreshLayout.setEnableLoadMore(true);
                                    adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                refreshLayout.postDelayed(() -> {
                                    if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }, 300);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the counter back to the failed page so the next load-more retries
                        // it, e.g. a failed request for page 3 had left 4 and is reset to 3. A
                        // failed page 1 leaves the counter at 2, which is what a refresh sets
                        // anyway.
                        if (pager > 1) {
                            mDiscoverPager = pager;
                        }
                        // Same unbound-view guard as in onNext; stops whichever spinner is
                        // running.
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


    /**
     * Binds one post card and handles its like, avatar, nickname and whole-card taps, reading
     * discoverList by position and calling the fragment's setVote and navigation.
     */
    class DiscoverViewHolder extends BaseViewHolder {
        ImageView ivCover;
        ImageView ivVideo;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        LinearLayout llVotes;
        ImageView ivVotes;
        View view;

        public DiscoverViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_find_cover);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            tvLike = itemView.findViewById(R.id.tv_find_like);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            ivVideo = itemView.findViewById(R.id.iv_video);
            view = itemView;
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_blank);
            // Video first: a post with videos shows the play icon and the first video's cover with
            // a placeholder, otherwise the default drawable is loaded.
            if (ObjectUtils.isNotEmpty(discoverList.get(position).videoUrls) && discoverList.get(position).videoUrls.size() > 0) {
                ivVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(discoverList.get(position).videoUrls.get(0).coverUrl).apply(options).into(ivCover);
            } else {
                ivVideo.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.ic_default_avatar).into(ivCover);
            }

            // Images override the video choice: the icon is hidden and the first image is loaded
            // at its own width and height, so a post with both shows the image.
            if (ObjectUtils.isNotEmpty(discoverList.get(position).imgUrls) && discoverList.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                options.override(discoverList.get(position).imgUrls.get(0).width, discoverList.get(position).imgUrls.get(0).height);
                Glide.with(mContext).load(discoverList.get(position).imgUrls.get(0).url).apply(options).into(ivCover);
            }
            tvNickname.setText(discoverList.get(position).ownerNickName);
            RequestOptions options2 = new RequestOptions();
            options2.placeholder(R.drawable.ic_default_avatar);
            Glide.with(mContext).load(discoverList.get(position).ownerImgUrl).apply(options2).into(civAvatar);
            tvContent.setText(discoverList.get(position).content);
            // One-element arrays let the click listener below change the count and liked flag
            // after binding, since a lambda can only capture effectively final locals.
            final int[] votes = {discoverList.get(position).votes};
            final boolean[] voteFor = {discoverList.get(position).voteFor};
            // A liked post always shows its count in red; an unliked post shows it in grey and
            // hides it when it is 0.
            if (voteFor[0]) {
                Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setVisibility(View.VISIBLE);
                tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));

            } else {
                Glide.with(mContext).load(R.drawable.ic_list_dislike).into(ivVotes);
                if (votes[0] != 0) {
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setVisibility(View.VISIBLE);
                } else {
                    tvLike.setVisibility(View.GONE);
                }

                tvLike.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
            }
            // Toggles the like on the card at once, then sends it with setVote. The new values are
            // written back to the list item and the row is redrawn with a payload, so a later bind
            // shows the same state.
            llVotes.setOnClickListener(v -> {
                if (voteFor[0]) {
                    setVote(discoverList.get(position).id, false);
                    // 取消点赞
                    Glide.with(mContext).load(R.drawable.ic_discover_like).into(ivVotes);
                    if (votes[0] != 0) {
                        // Unlike lowers the count by one and hides it on reaching 0, e.g. 1
                        // becomes a hidden 0 and 5 becomes 4; a count already at 0 is left as is.
                        if (votes[0] - 1 != 0) {
                            votes[0] = votes[0] - 1;
                            tvLike.setText(String.valueOf(votes[0]));
                            tvLike.setVisibility(View.VISIBLE);
                        } else {
                            votes[0] = 0;
                            tvLike.setVisibility(View.GONE);
                        }
                    }
                    tvLike.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
                    voteFor[0] = false;
                } else {
                    // Like raises the count by one, shows it, and pops the success toast.
                    votes[0] = votes[0] + 1;
                    tvLike.setVisibility(View.VISIBLE);
                    setVote(discoverList.get(position).id, true);
                    Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                    voteFor[0] = true;
                    VoteToast.showSuccessToast(mContext);
                }
                discoverList.get(position).setVotes(votes[0]);
                discoverList.get(position).setVoteFor(voteFor[0]);
                adapter.notifyItemChanged(position, "issues");

            });
            // Fast repeat taps are ignored. The user's own post opens the mine-user screen under
            // key "userId", anyone else's opens the other-user screen under "usersID"; the
            // nickname listener below repeats this.
            civAvatar.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                if (mOwnerId == discoverList.get(position).ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", discoverList.get(position).ownerId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", discoverList.get(position).ownerId).start();
                }
            });
            tvNickname.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                if (mOwnerId == discoverList.get(position).ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", discoverList.get(position).ownerId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", discoverList.get(position).ownerId).start();
                }
            });
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // Opens the post detail with its id, owner id and vote count, read from the list so a
            // like toggled on the card is included.
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                    .put("DiscoverUserID", discoverList.get(position).id)
                    .put("UserID", discoverList.get(position).ownerId)
                    .put("Votes", discoverList.get(position).votes)
                    .start();
        }
    }

    /**
     * Footer row shown under the items for the load-more end state; it binds no data and ignores
     * taps.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Keeps RecyclerView from returning this footer holder to its recycled pool for reuse.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }

}
