/*
 * Shows the discover posts returned by the collect endpoint as a two-column staggered grid, with
 * pull-to-refresh, paged load-more and voting from the grid. init reads the stored user id and
 * phone, sets up the refresh callbacks, requests the first page and installs the adapter.
 * getCollectDiscover adds each page of 20 to discoverList, which the adapter and
 * DiscoverViewHolder read directly by position. mDiscoverPager is shared between the callbacks and
 * the response handler and holds the next page number to request. A vote tap needs a phone number:
 * without one bindPhone opens a dialog, and with one setVote sends the new state while the holder
 * updates the count on screen.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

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
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreCollectFragment extends BaseFragment {
    @BindView(R.id.recycler_collect_discover)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_more_discover)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    /**
     * Id of the current user, read from preferences in init with 0 as the default; it is compared
     * with each post's ownerId to choose which profile screen to open.
     */
    private int mOwnerId;

    private BaseListAdapter adapter;
    /**
     * Next page number to request. Each request site passes the current value and then increments
     * it, so after page 1 is requested it is 2; onNext uses that value to tell a first page from a
     * later one.
     */
    private int mDiscoverPager = 1;
    /**
     * Stored cellphone, empty when there is none. An empty value makes vote taps open the
     * bind-phone dialog instead of voting, and bindPhone fills it in on success.
     */
    private String mPhone;

    public static MoreCollectFragment newInstance() {
        return new MoreCollectFragment();
    }

    /**
     * Backing list for the adapter. It is cleared when a first-page response arrives and added to
     * by later pages, and holders index into it by adapter position.
     */
    private List<CollectDiscoverBean.DataBean.ContentBean> discoverList;

    @Override
    public void init() {
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        mPhone = (String) SPUtils.get(mActivity, "cellphone", "");
        discoverList = new ArrayList<>();
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(refresh -> {
            // Reset to 1 and step to 2 before the call, as getCollectDiscover(mDiscoverPager++)
            // would do, so the response is treated as a first page and the next load-more asks for
            // page 2.
            mDiscoverPager = 1;
            mDiscoverPager++;
            getCollectDiscover(1);
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // Requests the current next page and advances the counter before the response arrives;
            // onError moves it back on failure. Example: with the counter at 3, page 3 is
            // requested and the counter becomes 4.
            getCollectDiscover(mDiscoverPager++);
        });
        mDiscoverPager = 1;
        getCollectDiscover(mDiscoverPager++);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Gap handling is off, and invalidateSpanAssignments on every scroll makes the layout
        // manager recompute which column each item goes into.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addItemDecoration(new SpaceItemDecoration(6, 2));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                // Reads discoverList on each call, so changes to the list appear after
                // notifyDataSetChanged without handing data to the adapter.
                return discoverList == null ? 0 : discoverList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, null);
                DiscoverViewHolder discoverViewHolder = new DiscoverViewHolder(view);
                return discoverViewHolder;
            }

            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                // The footer shows the unable_load_more_1 string; whether it appears depends on
                // the load-more state set in onNext.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_load_more_end_text_for_waterfalls, null);
                LoadMoreFooterViewHolder loadMoreFooterViewHolder = new LoadMoreFooterViewHolder(view);
                ((TextView) view.findViewById(R.id.tv_foot)).setText(getResources().getString(R.string.unable_load_more_1));
                return loadMoreFooterViewHolder;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the vote state for one post as the "state" field, "true" or "false". The response body
     * is not read; only a failure is reported, as a toast with text from RxExceptionUtil.
     */
    private void setVote(int discoverId, boolean status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(status));
        ApiFactory.getInstance().getApi(Api.class).discoverVote(discoverId, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpleBean simpleBean) {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Requests one page of 20 posts by 1-based index on the IO scheduler and handles the result on
     * the main thread, where the list and views are touched.
     */
    private void getCollectDiscover(int pageIndex) {
        ApiFactory.getInstance().getApi(Api.class).getCollectDiscover(pageIndex, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<CollectDiscoverBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CollectDiscoverBean collectDiscoverBean) {
                // A response with another code, or with null content, adds nothing and only
                // finishes the refresh or load-more indicator.
                if (collectDiscoverBean.code.equals("200") && collectDiscoverBean.data.content != null) {
                    // A value of 2 here means the request in flight was for page 1 (a refresh or
                    // the initial load), so old items are dropped before the new page is added;
                    // any larger value means a load-more.
                    if (mDiscoverPager == 2) {
                        discoverList.clear();
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    discoverList.addAll(collectDiscoverBean.data.content);
                    // The blank view is shown when the merged list is still empty after a
                    // successful response, with the image from MainHelper.empRes().
                    if (discoverList.size() == 0) {
                        rlBlank.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(MainHelper.empRes()).into(ivBlank);
                    }
                    // Pages are requested 20 at a time, so a page with fewer than 20 items is the
                    // last one and load-more is disabled.
                    if (collectDiscoverBean.data.content == null || collectDiscoverBean.data.content.size() < 20) {
                        adapter.notifyDataSetChanged();
                        if (ObjectUtils.isNotEmpty(refreshLayout)) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        if (discoverList.size() > 0) {
                            // END_SHOW when items exist and END_HIDE when the list is empty; what
                            // they show is defined in BaseListAdapter.
                            adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                        } else {
                            adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else if (ObjectUtils.isNotEmpty(refreshLayout)) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                    // pageIndex is the page this request asked for, so page 1 ends the refresh
                    // indicator and any later page ends the load-more one.
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // A failed load-more sets the counter back to the failed page, so the next
                // load-more asks for it again. Example: page 3 fails while the counter is 4, and
                // it becomes 3.
                if (pageIndex > 1) {
                    mDiscoverPager = pageIndex;
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Opens the bind-phone dialog. On success the new number is kept in mPhone, so the next vote
     * tap calls setVote instead of reopening the dialog.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(phone -> {
            mPhone = phone;

        }).setOutCancel(false).show(getChildFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_collect;
    }

    /**
     * Footer holder shown after the last item. It marks itself non-recyclable each time it is
     * bound, so the footer view is not reused for another position.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {
        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View v, int position) {

        }
    }

    /**
     * Binds one post from discoverList: the cover image or video cover, the author, the text and
     * the vote count. It also handles taps that vote, open the author's profile or open the post
     * detail.
     */
    class DiscoverViewHolder extends BaseViewHolder {
        ImageView ivCover;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        ImageView ivVotes;
        LinearLayout llVotes;
        ImageView ivVideo;
        View view;

        public DiscoverViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_find_cover);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            tvLike = itemView.findViewById(R.id.tv_find_like);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVideo = itemView.findViewById(R.id.iv_video);
            view = itemView;
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_blank);
            ivVideo.setVisibility(View.GONE);
            // Cancels any load still pending on a reused cover view, so an earlier post's image
            // does not land in it.
            Glide.with(mContext).clear(ivCover);
            // The first image's width and height size the load. The video check runs after it, so
            // a post with both shows the video cover and the video marker.
            if (ObjectUtils.isNotEmpty(discoverList.get(position).imgUrls) && ObjectUtils.isNotEmpty(discoverList.get(position).imgUrls.get(0))) {
                ivVideo.setVisibility(View.GONE);
                options.override(discoverList.get(position).imgUrls.get(0).width, discoverList.get(position).imgUrls.get(0).height);
                Glide.with(mContext).load(discoverList.get(position).imgUrls.get(0).url).apply(options).into(ivCover);
            }
            if (ObjectUtils.isNotEmpty(discoverList.get(position).videoUrls) && ObjectUtils.isNotEmpty(discoverList.get(position).videoUrls.get(0))) {
                ivVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(discoverList.get(position).videoUrls.get(0).coverUrl).apply(options).into(ivCover);
            }
            tvNickname.setText(discoverList.get(position).ownerNickName);
            Glide.with(mContext).load(ObjectUtils.isNotEmpty(discoverList.get(position).ownerImgUrl) ? discoverList.get(position).ownerImgUrl : R.drawable.ic_default_avatar).into(civAvatar);
            tvContent.setText(discoverList.get(position).content);
            // One-element arrays let the click lambda below change the count and state after bind,
            // since captured locals must be effectively final.
            int[] votes = {discoverList.get(position).votes};
            boolean[] voteFor = {discoverList.get(position).voteFor};
            if (voteFor[0]) {
                Glide.with(mContext)
                        .load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setVisibility(View.VISIBLE);
                tvLike.setTextColor(getResources().getColor(R.color.color_FF6666));
            } else {
                Glide.with(mContext).load(R.drawable.ic_list_dislike)
                        .into(ivVotes);
                // When the user has not voted, a count of 0 hides the label instead of showing 0.
                if (votes[0] != 0) {
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setVisibility(View.VISIBLE);
                } else {
                    tvLike.setVisibility(View.GONE);
                }
                tvLike.setTextColor(getResources().getColor(R.color.color_5C5C5C));


            }
            llVotes.setOnClickListener(v -> {
                // With no phone number nothing is sent; the bind-phone dialog opens instead.
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (voteFor[0]) {
                        //取消点赞
                        setVote(discoverList.get(position).id, false);
                        Glide.with(mContext)
                                .load(R.drawable.ic_discover_like).into(ivVotes);
                        // Removing a vote lowers the count but never below 0, and hides the label
                        // when it reaches 0. Example: 5 becomes 4 and is shown; 1 becomes 0 and is
                        // hidden.
                        if (votes[0] != 0) {
                            if (votes[0] - 1 != 0) {
                                votes[0] = votes[0] - 1;
                                tvLike.setText(String.valueOf(votes[0]));
                                tvLike.setVisibility(View.VISIBLE);
                            } else {
                                votes[0] = 0;
                                tvLike.setVisibility(View.GONE);
                            }

                        }
                        tvLike.setTextColor(getResources().getColor(R.color.color_5C5C5C));
                        voteFor[0] = false;
                    } else {
                        //点赞
                        votes[0] = votes[0] + 1;
                        // Adding a vote raises the count by one, always shows the label and ends
                        // with the success toast.
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(discoverList.get(position).id, true);
                        Glide.with(mContext)
                                .load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF6666));
                        voteFor[0] = true;
                        VoteToast.showSuccessToast(mContext);
                    }
                    // The new state is written back to the bean so a later rebind or the detail
                    // screen sees it; notifyItemChanged with a payload then rebinds this row.
                    discoverList.get(position).setVoteFor(voteFor[0]);
                    discoverList.get(position).setVotes(votes[0]);
                    adapter.notifyItemChanged(position, "issues");
                }
            });
            civAvatar.setOnClickListener(v -> {
                // A true result from triggerFastClick drops the tap, so a quick second tap does
                // not open the screen twice.
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // When the author's ownerId equals the stored user id, the own-profile screen
                // opens with "userId"; for anyone else the other-user screen opens with "usersID".
                if (mOwnerId == discoverList.get(position).ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", discoverList.get(position).ownerId).start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).
                            put("usersID", discoverList.get(position).ownerId).start();
                }
            });
            tvNickname.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                if (mOwnerId == discoverList.get(position).ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", discoverList.get(position).ownerId).start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", discoverList.get(position).ownerId).start();
                }
            });
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            // Opens the post detail with the post id, the author id and the vote count, which
            // includes any change the vote handler wrote back.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER).put("DiscoverUserID", discoverList.get(position).id)
                    .put("UserID", discoverList.get(position).ownerId)
                    .put("Votes", discoverList.get(position).votes).start();
        }
    }
}
