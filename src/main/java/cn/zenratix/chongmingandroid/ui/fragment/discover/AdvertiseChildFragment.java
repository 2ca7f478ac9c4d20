/*
 * Shows a two-column staggered grid of discover posts for one plate and plate class, fetched page
 * by page through getChannelClassifies and appended to classifyBeans, which the adapter reads
 * directly. init wires pull-to-refresh and load-more, requests the first page, then builds the
 * list; each response clears or extends the list, sets the footer state, enables or disables
 * load-more and shows a random cat or dog picture when nothing is left. Refreshes are refused for
 * 5 seconds after init and after each successful response. Each card lets the user open the
 * author's page, open the post, or vote; voting first requires a bound phone number and updates
 * the card before the server call returns.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean;
import cn.zenratix.chongmingandroid.model.entity.ClassifyBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.telvelix.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A fragment that lists posts through a local paged adapter and per-card view holders, all of
 * which read and write the shared classifyBeans list.
 */
public class AdvertiseChildFragment extends BaseFragment {

    @BindView(R.id.recycler_advertise_child)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_blank)
    RelativeLayout rlBlank;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;

    /**
     * Backing list for the adapter; a response that lands on page one clears it, later pages
     * append to it, and vote clicks edit its items in place.
     */
    private List<ClassifyBean.DataBean> classifyBeans = new ArrayList<>();
    private BaseListAdapter mChildAdapter;
    /**
     * Holds the next page to request, because every getData call passes mCurrentPager++: after the
     * first request asks for page 1 it reads 2.
     */
    private int mCurrentPager = 1;  //当前页数
    private AppChannelBean.DataBean.PlatesBean mPlatesBean;
    private int mOwnerId;

    /**
     * Phone number from preferences, default empty; an empty value makes a vote click open the
     * bind-phone dialog, whose success callback fills it in.
     */
    private String mPhone;

    /**
     * Time of init or of the last successful response, which isFastRefresh compares against
     * MIN_REFRESH_TIME.
     */
    private long lastClickTime;
    /**
     * Minimum gap in milliseconds between such a timestamp and an allowed refresh.
     */
    private static final int MIN_REFRESH_TIME = 5000;

    /**
     * Stores the plate and plate class ids under the keys that init reads back with getInt.
     */
    public static AdvertiseChildFragment newInstance(int plateId, int plateClassId) {
        Bundle bundle = new Bundle();
        bundle.putInt("PlateId", plateId);
        bundle.putInt("PlateClassifyId", plateClassId);
        AdvertiseChildFragment childFragment = new AdvertiseChildFragment();
        childFragment.setArguments(bundle);
        return childFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_advertise_child;
    }

    @Override
    public void init() {
        // Current user id from preferences, default 0; the avatar click compares it with each
        // post's owner to choose between the user's own page and another user's home page.
        mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);
        mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        // May be null when the arguments hold no PlateBean; onItemClick only applies its shifted
        // index when this bean and its guide are both present.
        mPlatesBean = (AppChannelBean.DataBean.PlatesBean) getArguments().getSerializable("PlateBean");

        int plateId = getArguments().getInt("PlateId");
        int plateClassId = getArguments().getInt("PlateClassifyId");

        // Starting the throttle clock here means a pull-to-refresh within 5 seconds of opening is
        // refused even before the first page arrives.
        lastClickTime = System.currentTimeMillis();

        // A refresh restarts paging at page 1 only when isFastRefresh allows it; otherwise the
        // spinner is closed at once and a too-fast toast is shown.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if (isFastRefresh()) {
                mCurrentPager = 1;
                getData("CAT", mCurrentPager++, plateId, plateClassId);
            } else {
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                refreshlayout.finishRefresh();
            }
        });
        // Load-more has no throttle: it asks for the page in mCurrentPager and advances it, so
        // pages 2, 3, 4 follow in order; onError steps the counter back on failure.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData("CAT", mCurrentPager++, plateId, plateClassId);
        });
        // The first request is sent before initRecycler creates the adapter; the response arrives
        // on the main thread through the scheduler, so the adapter is normally set by then, and
        // onNext also checks it for null.
        getData("CAT", mCurrentPager++, plateId, plateClassId);
        initRecycler();
    }

    private void initRecycler() {
        // Two vertical columns, with no automatic gap fixing; span assignments are instead
        // invalidated on every scroll state change below.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(6, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        //解决加载更多时会出现空隙
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Anonymous adapter whose item count and bind data come straight from classifyBeans;
        // normal items bind through NormalViewHolder and the footer through
        // LoadMoreFooterViewHolder.
        mChildAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                // Reports zero for a null list so the adapter never dereferences it.
                return classifyBeans == null ? 0 : classifyBeans.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, parent, false);
                return new NormalViewHolder(view);
            }

            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_load_more_end_text, parent, false);
                TextView tvFoot = view.findViewById(R.id.tv_foot);
                // The footer always carries the same end-of-list text; whether it is visible is
                // decided by the load-more state set in getData.
                tvFoot.setText(mContext.getString(R.string.unable_load_more_3));
                return new LoadMoreFooterViewHolder(view);
            }
        };
        mRecyclerView.setAdapter(mChildAdapter);
    }

    /**
     * Sends the vote or unvote for one post, with state sent as the string "true" or "false". The
     * card has already changed its icon and count before this runs; success only logs, and an
     * error shows a toast without changing the card back.
     */
    private void setVote(int discoverId, boolean state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", String.valueOf(state));
        ApiFactory.getInstance()
                .getApi(Api.class)
                .discoverVote(discoverId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        LogUtils.d("-----------Vote success-----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCustomToast(getActivity(), RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Fetches one page of the plate's classify items and applies it to the list, footer, refresh
     * layout and empty view; pagerNum is the page requested, while mCurrentPager has already moved
     * one past it.
     */
    private void getData(String dataSource, int pagerNum, int plateId, int plateClassId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getChannelClassifies(ChannelInstance.getInstance().getChannel(), pagerNum,
                        "CLASSIFY", plateId, plateClassId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onNext(ClassifyBean classifyBean) {
                        // Each successful response restarts the refresh throttle, even one that is
                        // later dropped below.
                        lastClickTime = System.currentTimeMillis();
                        // A null refresh layout means the views are gone, so the response is
                        // dropped without touching the list.
                        if (ObjectUtils.isEmpty(mRefreshLayout)) return;
                        // mCurrentPager equals 2 only after page 1 was requested, so this response
                        // starts a fresh list and closes the refresh spinner; any later page
                        // closes the load-more spinner instead.
                        if (mCurrentPager == 2) {
                            classifyBeans.clear();
                            mRefreshLayout.finishRefresh();
                        } else mRefreshLayout.finishLoadMore();
                        if (classifyBean != null && mChildAdapter != null
                                && mRefreshLayout != null) {
                            // A response whose code is not "200", or whose data is null, leaves
                            // the list, footer and empty view as they were, though the spinner
                            // above has already been closed.
                            if (classifyBean.code.equals("200") && classifyBean.data != null) {
                                classifyBeans.addAll(classifyBean.data);
                                // An empty page ends paging. If earlier pages left items, the
                                // footer gets END_SHOW; if the list is still empty it gets
                                // END_HIDE.
                                if (classifyBean.data.size() == 0) {
                                    if (classifyBeans.size() > 0) mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                    else {
                                        mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                    }
                                    if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                        // Load-more is disabled after a 300 ms delay rather than
                                        // at once; the posted task checks the layout again in case
                                        // the views were released in between.
                                        mRefreshLayout.postDelayed(() -> {
                                            if (ObjectUtils.isEmpty(mRefreshLayout)) return;
                                            mRefreshLayout.setEnableLoadMore(false);
                                        }, 300);
                                    }
                                } else {
                                    if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                        mRefreshLayout.setEnableLoadMore(true);
                                    }
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                mChildAdapter.notifyDataSetChanged();

                                // The empty view reflects the whole list after this page, not just
                                // the page: it shows only when nothing has been loaded at all.
                                if (classifyBeans == null || classifyBeans.size() == 0) {
                                    rlBlank.setVisibility(View.VISIBLE);
                                    // rand is 1 to 9, so odd values 1, 3, 5, 7 and 9 pick the cat
                                    // picture and 2, 4, 6 and 8 pick the dog, giving the cat five
                                    // chances in nine.
                                    int rand = (int) (Math.random() * 9 + 1);
                                    if (rand % 2 == 1) {
                                        Glide.with(getMyActivity()).load(R.drawable.ic_blank_cat).into(ivBlank);
                                    } else {
                                        Glide.with(getMyActivity()).load(R.drawable.ic_blank_dog).into(ivBlank);
                                    }
                                } else {
                                    rlBlank.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // On failure both refresh and load-more are closed as failed. A failed
                    // load-more steps mCurrentPager back, so the next load-more asks for the
                    // same page again.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("AdvertiseChildFragment", e.toString());
                        // For example, a load-more for page 3 leaves mCurrentPager at 4; a failure
                        // resets it to 3. A failed page 1 leaves it at 2, and a later refresh
                        // resets it to 1 anyway.
                        if (pagerNum > 1 && mCurrentPager == pagerNum + 1) mCurrentPager = pagerNum;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Footer row at the end of the grid; marking it not recyclable on each bind keeps the view
     * from being reused for another item.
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
     * Inner class so each card can read classifyBeans and the fragment's ids, phone and adapter,
     * and can start activities from the fragment.
     */
    class NormalViewHolder extends BaseViewHolder {
        ImageView ivCover;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        ImageView ivVotes;
        LinearLayout ll_votes;
        ImageView ivVideo;
        RelativeLayout rlContent;
        View view;

        public NormalViewHolder(@NonNull View view) {
            super(view);
            ivCover = view.findViewById(R.id.iv_find_cover);
            tvContent = view.findViewById(R.id.tv_find_content);
            civAvatar = view.findViewById(R.id.civ_find_avatar);
            tvNickname = view.findViewById(R.id.tv_find_nickname);
            tvLike = view.findViewById(R.id.tv_find_like);
            ivVotes = view.findViewById(R.id.iv_votes);
            ll_votes = view.findViewById(R.id.ll_votes);
            ivVideo = view.findViewById(R.id.iv_video);
            rlContent = view.findViewById(R.id.rl_content);
            this.view = view;
        }

        @Override
        public void onBindViewHolder(int position) {
            rlContent.setVisibility(View.VISIBLE);
            tvNickname.setText(classifyBeans.get(position).ownerNickName);
            //设置头像
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar);
            Glide.with(getMyActivity())
                    .load(classifyBeans.get(position).ownerImgUrl)
                    .apply(options1)
                    .into(civAvatar);
            tvContent.setText(classifyBeans.get(position).content);
            civAvatar.setOnClickListener(view -> {
                if (!ClickUtils.isFastClick()) return;
                if (mOwnerId == classifyBeans.get(position).ownerId) {
                    Intent intent = new Intent(getMyActivity(), PersonalActivity.class);
                    intent.putExtra("userId", classifyBeans.get(position).ownerId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getMyActivity(), UserHomeActivity.class);
                    intent.putExtra("usersID", classifyBeans.get(position).ownerId);
                    startActivity(intent);
                }
            });
            // Single-element arrays let the click listener below change the count and vote flag,
            // since a lambda cannot assign to a local variable.
            int[] votes = {classifyBeans.get(position).getVotes()};
            boolean[] voteFor = {classifyBeans.get(position).isVoteFor()};
            // A voted post shows the red heart and its count in red medium type; an unvoted one
            // shows the hollow heart and hides the count when it is 0.
            if (voteFor[0]) {
                //红心
                Glide.with(getMyActivity())
                        .load(R.drawable.ic_discover_detail_voted)
                        .into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            } else {
                //空心
                Glide.with(getMyActivity())
                        .load(R.drawable.ic_list_dislike)
                        .into(ivVotes);
                if (votes[0] != 0) {
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setVisibility(View.VISIBLE);
                } else {
                    tvLike.setVisibility(View.GONE);
                }
                tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }

            // Without a bound phone the click only opens the bind dialog; after a successful bind
            // mPhone is set, so the next click votes.
            ll_votes.setOnClickListener(view -> {
                if (TextUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (voteFor[0]) {
                        setVote(classifyBeans.get(position).getId(), false);
                        Glide.with(getMyActivity())
                                .load(R.drawable.ic_discover_like)
                                .into(ivVotes);
                        // Unvoting lowers the count but never below 0: a count of 1 becomes 0 and
                        // is hidden, a count of 5 becomes 4 and stays shown.
                        if (votes[0] != 0) {
                            if (votes[0] - 1 == 0) {
                                votes[0] = 0;
                                tvLike.setVisibility(View.GONE);
                            } else {
                                votes[0] -= 1;
                                tvLike.setText(String.valueOf(votes[0]));
                                tvLike.setVisibility(View.VISIBLE);
                            }
                        }
                        tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                        voteFor[0] = false;
                        tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    } else {
                        //点赞
                        votes[0] += 1;
                        tvLike.setVisibility(View.VISIBLE);
                        // Voting raises the count by one, shows it in red and pops the success
                        // toast; for example, 0 votes becomes 1.
                        setVote(classifyBeans.get(position).getId(), true);
                        Glide.with(getMyActivity())
                                .load(R.drawable.ic_discover_detail_voted)
                                .into(ivVotes);
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                        voteFor[0] = true;
                        VoteToast.showSuccessToast(getMyActivity());
                        tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                    // The new count and flag are written back to the item so a later rebind,
                    // started here by notifyItemChanged, draws the same state.
                    classifyBeans.get(position).setVotes(votes[0]);
                    classifyBeans.get(position).setVoteFor(voteFor[0]);
                    mChildAdapter.notifyItemChanged(position, "advertise");
                }
            });

            //设置缩略图
            RequestOptions options2 = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);
            // Images take priority over video: the cover is the first image sized to its own
            // dimensions, else the first video's cover with the play icon shown. When the post has
            // neither, no cover load is started and the play icon keeps whatever visibility the
            // view already had.
            if (classifyBeans.get(position).imgUrls != null && classifyBeans.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                // Images are sized to the first image's own width and height, as videos are to the
                // cover's.
                options2 = options2.override(classifyBeans.get(position).imgUrls.get(0).getWidth(),
                        classifyBeans.get(position).imgUrls.get(0).getHeight());
                Glide.with(getMyActivity())
                        .load(classifyBeans.get(position).imgUrls.get(0).getUrl())
                        .apply(options2)
                        .into(ivCover);
            } else if (classifyBeans.get(position).videoUrls != null && classifyBeans.get(position).videoUrls.size() > 0) {
                ivVideo.setVisibility(View.VISIBLE);
                options2 = options2.override(classifyBeans.get(position).videoUrls.get(0).width,
                        classifyBeans.get(position).videoUrls.get(0).height);
                Glide.with(getMyActivity())
                        .load(classifyBeans.get(position).videoUrls.get(0).coverUrl)
                        .apply(options2)
                        .into(ivCover);

            }
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            if (!ClickUtils.isFastClick()) return;
            // When the plate has a guide the clicked position is shifted down by one before
            // indexing classifyBeans; otherwise the position indexes the list directly. Both
            // branches pass the post id and its current vote count to the details screen.
            if (mPlatesBean != null && mPlatesBean.guide != null) {
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", classifyBeans.get(position - 1).getId());
                intent.putExtra("Votes", classifyBeans.get(position - 1).getVotes());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", classifyBeans.get(position).getId());
                intent.putExtra("Votes", classifyBeans.get(position).getVotes());
                startActivity(intent);
            }
        }

    }

    /**
     * The dialog cannot be dismissed by touching outside it; its success callback stores the new
     * phone so vote clicks stop opening it.
     */
    private void bindPhone() {
        BindPhoneDialog dialog = BindPhoneDialog.newInstance();
        dialog.setBindPhoneSuccessListener(phone -> {
            mPhone = phone;
        }).setOutCancel(false).show(getChildFragmentManager());
    }

    /**
     * Entry point for a parent that wants this tab reloaded: scrolls to the top, turns on the
     * header's auto-refresh animation, then triggers a refresh that goes through the same refresh
     * listener and its throttle.
     */
    public void refreshFromFragment() {
        if (mRecyclerView != null) mRecyclerView.scrollToPosition(0);
        if (mClassicsHeader != null) mClassicsHeader.isAutoRefreshAnim(true);
        if (isFastRefresh()) {
            // Starts a refresh after 400 ms with a 300 ms header animation; the last argument
            // false means the refresh listener is called, not only the animation.
            if (mRefreshLayout != null)
                mRefreshLayout.autoRefresh(400, 300, 1f, false); //自动刷新
        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Returns true only when at least MIN_REFRESH_TIME has passed since lastClickTime: with the
     * last response at t, a refresh at t+3000 ms is refused and one at t+6000 ms is allowed.
     */
    private boolean isFastRefresh() {
        if (System.currentTimeMillis() - lastClickTime < MIN_REFRESH_TIME) {
            return false;
        }
        return true;
    }
}
