/*
 * Shows a pull-to-refresh, two-column staggered feed of trial reports, with a header holding up to
 * two trial goods and a radio group that switches the report order between "DEFAULT" and "LATEST".
 * init reads the stored phone and user id, starts the first report and goods requests and builds
 * both lists; refresh, load-more and the radio group all go through getTryReportList, which shares
 * the mCurrentPager counter with getTryGoods to tell a first page from a later one. Each report
 * card shows its cover, author and vote count, and tapping the vote area updates the row at once
 * while setVote sends the change to the server. Request subscriptions are collected in
 * mDisposables and cleared when the view is destroyed.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.TryGoodsBean;
import cn.zenratix.chongmingandroid.model.entity.TryRepoetBean;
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
import cn.zenratix.chongmingandroid.util.APPUtils;
import com.telvelix.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TryFragment extends BaseFragment {
    @BindView(R.id.refresh_try)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycler_try)
    RecyclerView mRecyclerView;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;

    /**
     * Adapter for the report feed; it also carries the goods header view added in initRecycler, so
     * its rows sit one place after their index in mList.
     */
    private BaseListAdapter mReportAdapter;
    /**
     * Adapter for the header's goods grid; it reads mGoodsList but shows at most two of its items.
     */
    private BaseListAdapter goodsAdapter;
    /**
     * Report items for every page loaded so far; cleared on a first-page response and appended to
     * on later pages.
     */
    private List<TryRepoetBean.DataBean> mList = new ArrayList<>();
    private List<TryGoodsBean.DataBean> mGoodsList = new ArrayList<>();
    /**
     * Next page number to request, not the last one loaded: every request passes mCurrentPager++
     * so after asking for page 1 it holds 2, which the response handlers test to spot a first-page
     * reply.
     */
    private int mCurrentPager = 1;
    private int mSize = 15;
    /**
     * Empty when no phone number is stored; the vote click then opens the bind-phone dialog
     * instead of voting.
     */
    private String mPhone;
    /**
     * Report order sent to the server, either "DEFAULT" or "LATEST"; kept so refresh and load-more
     * reuse the order chosen in the radio group.
     */
    private String mType;
    private RadioButton rbTryDefault;
    private RadioButton rbTryLately;
    /**
     * Current user's id read from SPUtils (0 if absent), compared with each report's ownerId to
     * pick which profile screen an avatar tap opens.
     */
    private int mOwnerId;
    private OnScrollItemPositionListener scrollItemPositionListener;
    /**
     * Holds the report and goods request subscriptions so onDestroyView can drop them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores channel in the arguments under the "channel" key, so it is restored with the
     * fragment.
     */
    public static TryFragment newInstance(String channel) {
        Bundle b = new Bundle();
        b.putString("channel", channel);
        TryFragment fragment = new TryFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_try;
    }


    @Override
    public void init() {
        // Phone defaults to "" and user id to 0 when nothing has been saved.
        this.mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        this.mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);
        mType = "DEFAULT";
        // Pull-to-refresh reloads page 1 of reports in the current order and also reloads the
        // goods header.
        refresh.setOnRefreshListener(refreshLayout -> {
            mCurrentPager = 1;
            getTryReportList(mType, mCurrentPager++, mSize);
            getTryGoods();
        });
        // Load-more asks for the page mCurrentPager points at, then moves it on by one.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            getTryReportList(mType, mCurrentPager++, mSize);
        });
        // These requests start before initRecycler, but their results are delivered through the
        // main-thread scheduler, so the adapters exist by the time onNext runs on the main thread.
        getTryReportList(mType, mCurrentPager++, mSize);
        getTryGoods();

        initRecycler();
    }

    private void initRecycler() {
        // Two columns stacked vertically; GAP_HANDLING_NONE stops the layout manager from moving
        // items between columns by itself.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(3, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Because gaps are not handled automatically, column assignments are recomputed on
                // each scroll state change so the columns can be laid out again when cards have
                // different heights.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
            }

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                return super.getRecycledView(viewType);
            }
        };
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mReportAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                // Only data rows are counted here; header and footer handling lives in
                // BaseListAdapter.
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, parent, false);
                return new NormalViewHolder(v);
            }

            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                // Footer shown by the adapter's load-more state; its text is replaced with the
                // unable_load_more_3 string.
                View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
                TextView footView = loadMoreView.findViewById(R.id.tv_foot);
                footView.setText(mContext.getString(R.string.unable_load_more_3));
                return new LoadMoreFooterViewHolder(loadMoreView);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mRecyclerView.setAdapter(mReportAdapter);
        recycledViewPool.setMaxRecycledViews(mReportAdapter.getItemViewType(0), 10);
        // The header is inflated with refresh as parent for layout params but not attached to it,
        // then handed to the adapter as the first row.
        View headView = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_try, refresh, false);
        mReportAdapter.addHeaderView(headView);
        initHeader(headView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // One slot per column: findLastVisibleItemPositions fills the last visible adapter
                // position for each of the two spans.
                int[] into = new int[2];
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
                into = staggeredGridLayoutManager.findLastVisibleItemPositions(into);

                // notify once either column shows item position 10
                if (into[0] == 10 || into[1] == 10) {
                    // Fires on every scroll callback while either column ends at position 10, so
                    // the listener can be called many times during one scroll; it is skipped when
                    // none is set.
                    if (scrollItemPositionListener != null) {
                        scrollItemPositionListener.onScrollItemPosition(10);
                    }
                }

            }
        });
    }

    private void initHeader(View headView) {
        RecyclerView recyclerView = headView.findViewById(R.id.recycler_goods);
        RadioGroup rgTry = headView.findViewById(R.id.rg_try);
        rbTryDefault = headView.findViewById(R.id.rb_try_default);
        rbTryLately = headView.findViewById(R.id.rb_try_lately);

        // Goods grid uses two columns, matching the two-item cap in goodsAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getMyActivity(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(60);
        // Not focusable, so the nested grid does not take focus inside the outer feed.
        recyclerView.setFocusable(false);

        goodsAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                if (mGoodsList == null) {
                    return 0;
                }
                // Caps the count at two: a list of 5 goods shows 2, a list of 1 shows 1.
                return mGoodsList.size() <= 2 ? mGoodsList.size() : 2;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_try_goods, parent, false);
                return new GoodsViewHolder(v);
            }
        };
        recyclerView.setAdapter(goodsAdapter);
        // Switching order resets to page 1 and reloads only reports; the goods header is left as
        // it is.
        rgTry.setOnCheckedChangeListener((radioGroup, checkId) ->
        {
            switch (checkId) {
                case R.id.rb_try_default:
                    mType = "DEFAULT";
                    // The selected button gets the medium font and the other goes back to plain
                    // sans-serif, so the chosen order stands out.
                    rbTryDefault.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    rbTryLately.setTypeface(Typeface.SANS_SERIF);
                    mCurrentPager = 1;
                    // Passing mCurrentPager++ leaves the counter at 2, so the response clears the
                    // old list before adding the new order's items.
                    getTryReportList("DEFAULT", mCurrentPager++, mSize);
                    break;
                case R.id.rb_try_lately:
                    mType = "LATEST";
                    rbTryLately.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    rbTryDefault.setTypeface(Typeface.SANS_SERIF);
                    mCurrentPager = 1;
                    getTryReportList("LATEST", mCurrentPager++, mSize);
                    break;
            }

        });
    }

    /**
     * Sends the vote state as the string "true" or "false" under "state" for report id; the row
     * has already been changed locally, so success is only logged and a failure shows the handled
     * error text as a toast.
     */
    private void setVote(int id, boolean vote) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(vote));
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean value) {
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
     * Requests one page of reports in the given order and merges it into mList; whether the list
     * is replaced or extended depends on mCurrentPager when the reply arrives, not on pageNo.
     */
    private void getTryReportList(String type, int pageNo, int limit) {
        ApiFactory.getInstance().getApi(Api.class)
                .getTyeReportList(type, pageNo, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TryRepoetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroyView can drop a pending reply before it touches
                        // views that no longer exist.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(TryRepoetBean tryRepoetBean) {

                        // pager is post-incremented, so 2 means the first page was requested
                        if (mCurrentPager == 2) {
                            // First-page reply: old items are dropped and the refresh spinner
                            // stops; any other page only stops the load-more spinner.
                            mList.clear();
                            if (refresh != null) {
                                refresh.finishRefresh();
                            }
                        } else {
                            if (refresh != null)
                                refresh.finishLoadMore();
                        }
                        // Spinners are stopped above before this guard, so an empty body or a
                        // torn-down view still ends the refresh or load-more animation.
                        if (tryRepoetBean == null || mReportAdapter == null || refresh == null) {
                            return;
                        }
                        // Only code "200" with data adds items; code "30003" hands the activity to
                        // APPUtils.forbid, and other codes leave the list unchanged.
                        if (tryRepoetBean.code.equals("200") && tryRepoetBean.data != null) {
                            mList.addAll(tryRepoetBean.data);
                            // An empty page sets the footer to END_SHOW when earlier items exist,
                            // or END_HIDE when the list is empty. Load-more is then turned off
                            // after 300 ms. A non-empty page turns load-more back on.
                            if (tryRepoetBean.data == null || tryRepoetBean.data.size() == 0) {
                                if (mList.size() > 0) {
                                    mReportAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    mReportAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                if (ObjectUtils.isNotEmpty(refresh))
                                    refresh.postDelayed(() -> refresh.setEnableLoadMore(false), 300);
                            } else {
                                refresh.setEnableLoadMore(true);
                                mReportAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                            }
                            // Redraws the whole feed, since a first page may have replaced every
                            // row.
                            mReportAdapter.notifyDataSetChanged();

                        } else if (tryRepoetBean.code.equals("30003")) {
                            APPUtils.forbid(getMyActivity());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refresh != null) {
                            // Both spinners are finished as failed because the handler does not
                            // know which kind of request was running.
                            refresh.finishRefresh(false);
                            refresh.finishLoadMore(false);
                        }
                        Log.e("TryFragment", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getTryGoods() {
        // Always asks for page 1 with two items, the most the header grid shows.
        ApiFactory.getInstance().getApi(Api.class)
                .getTryGoodsList(1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TryGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(TryGoodsBean tryGoodsBean) {
                        // Reads the same page counter as the report list, so a goods reply clears
                        // mGoodsList only when a first report page was just requested.
                        if (mCurrentPager == 2) {
                            mGoodsList.clear();
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        // A null body or a code other than "200" keeps the goods already shown.
                        if (tryGoodsBean != null) {
                            if (tryGoodsBean.code.equals("200") && tryGoodsBean.data != null) {
                                mGoodsList.addAll(tryGoodsBean.data);
                                goodsAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refresh != null) {
                            refresh.finishRefresh(false);
                            refresh.finishLoadMore(false);
                        }
                        Log.e("TryFragment", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Footer holder for the load-more row; taps on it do nothing.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marked not recyclable on each bind, so the footer view is not put back in the pool
            // for reuse.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View itemView, int position) {
        }

    }

    class GoodsViewHolder extends BaseViewHolder {

        ImageView ivGoodsCover;
        TextView tvGoodsCount;
        TextView tvGoodsTry;
        TextView tvGoodsContent;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGoodsCover = itemView.findViewById(R.id.iv_goods_cover);
            tvGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            tvGoodsTry = itemView.findViewById(R.id.tv_goods_try);
            tvGoodsContent = itemView.findViewById(R.id.tv_goods_content);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The cover is requested as a square of screen width minus 10 pixels, with a blank
            // shape shown while it loads.
            RequestOptions options2 = new RequestOptions()
                    .placeholder(R.drawable.shape_blank)
                    .override((ScreenUtils.getScreenWidth(getMyActivity()) - 10), (ScreenUtils.getScreenWidth(getMyActivity()) - 10));
            // Without a goodsImage the cover view is left as it was.
            if (mGoodsList.get(position).goodsImage != null) {
                Glide.with(getMyActivity()).load(mGoodsList.get(position).goodsImage.url).apply(options2).into(ivGoodsCover);
            }
            String content = getResources().getString(R.string.number_num) + mGoodsList.get(position).goodsNum;
            tvGoodsCount.setText(content);
            // Only status "APPLYING" shows the apply text; every other status shows the
            // begin_in_a_minute text.
            if (mGoodsList.get(position).status.equals("APPLYING")) {
                tvGoodsTry.setText(getResources().getString(R.string.apply_for_try));
            } else {
                tvGoodsTry.setText(getResources().getString(R.string.begin_in_a_minute));
            }
            tvGoodsContent.setText(mGoodsList.get(position).goodsName);
        }
    }

    /**
     * Holder for one report card; position in onBindViewHolder indexes mList directly.
     */
    class NormalViewHolder extends BaseViewHolder {
        ImageView ivCover;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        ImageView ivVotes;
        ImageView ivVideo;
        RelativeLayout rlContent;
        LinearLayout llVotes;
        View view;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            this.ivCover = itemView.findViewById(R.id.iv_find_cover);
            this.tvContent = itemView.findViewById(R.id.tv_find_content);
            this.civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            this.tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            this.tvLike = itemView.findViewById(R.id.tv_find_like);
            this.ivVotes = itemView.findViewById(R.id.iv_votes);
            this.ivVideo = itemView.findViewById(R.id.iv_video);
            this.rlContent = itemView.findViewById(R.id.rl_content);
            this.llVotes = itemView.findViewById(R.id.ll_votes);
            this.view = itemView;

        }

        @Override
        public void onBindViewHolder(int position) {
            // Made visible on every bind so a reused card always shows its content block.
            rlContent.setVisibility(View.VISIBLE);

            tvNickname.setText(mList.get(position).ownerNickName);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
            Glide.with(getMyActivity()).load(mList.get(position).ownerImgUrl).apply(options).into(this.civAvatar);
            tvContent.setText(mList.get(position).content);
            // Taps proceed only when ClickUtils.isFastClick() returns true; the user's own reports
            // open PersonalActivity with "userId", anyone else's open UserHomeActivity with
            // "usersID".
            civAvatar.setOnClickListener(v -> {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (mOwnerId == mList.get(position).ownerId) {
                    Intent intent = new Intent(getMyActivity(), PersonalActivity.class);
                    intent.putExtra("userId", mList.get(position).ownerId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getMyActivity(), UserHomeActivity.class);
                    intent.putExtra("usersID", mList.get(position).ownerId);
                    startActivity(intent);
                }
            });

            // Single-element arrays are used because lambdas can only capture effectively final
            // locals; the arrays let the click listener below change the count and state it shares
            // with this bind.
            int[] votes = {mList.get(position).votes};
            boolean[] voted = {mList.get(position).voteFor};
            // A voted card shows the voted icon and the count in red medium text, even when the
            // count is 0.
            if (voted[0]) {
                Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                this.tvLike.setText(String.valueOf(votes[0]));
                this.tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                this.tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            } else {
                Glide.with(getMyActivity()).load(R.drawable.ic_list_dislike).into(ivVotes);
                // Unvoted cards hide the count when it is 0 and show it otherwise, in dim regular
                // text.
                if (votes[0] != 0) {
                    this.tvLike.setText(String.valueOf(votes[0]));
                    this.tvLike.setVisibility(View.VISIBLE);
                } else {
                    this.tvLike.setVisibility(View.GONE);
                }
                this.tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                this.tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

            }
            llVotes.setOnClickListener(v -> {

                // Voting needs a stored phone number; without one only the bind dialog opens and
                // nothing is sent.
                if (TextUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    // Removing a vote: with 1 vote, 1 - 1 == 0 so the count goes to 0 and is
                    // hidden; with 5 votes it drops to 4 and stays visible. A count already at 0
                    // is left at 0.
                    if (voted[0]) {
                        setVote(mList.get(position).id, false);
                        Glide.with(getMyActivity()).load(R.drawable.ic_discover_like).into(ivVotes);
                        if (votes[0] != 0) {
                            if (votes[0] - 1 == 0) {
                                votes[0] = 0;
                                this.tvLike.setVisibility(View.GONE);
                            } else {
                                votes[0]--;
                                tvLike.setText(String.valueOf(votes[0]));
                                tvLike.setVisibility(View.VISIBLE);
                            }
                        }
                        this.tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                        voted[0] = false;
                        this.tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    } else {
                        // Adding a vote: 5 becomes 6, the count is shown in red, the request is
                        // sent and a success toast appears.
                        votes[0]++;
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(mList.get(position).id, true);
                        Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                        this.tvLike.setText(String.valueOf(votes[0]));
                        this.tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                        voted[0] = true;
                        VoteToast.showSuccessToast(getMyActivity());
                        this.tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                    // Writes the new state back to the item so a later bind of this row, or the
                    // detail screen's Votes extra, shows the changed values.
                    mList.get(position).setVoteFor(voted[0]);
                    mList.get(position).setVotes(votes[0]);
                    // The data index is shifted by one for the header row; the "try" payload asks
                    // for a partial update of that single row.
                    mReportAdapter.notifyItemChanged(position + 1, "try");
                }
            });
            RequestOptions options2 = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);

            // With neither images nor videos, the cover gets no new load and ivVideo keeps its
            // previous visibility.
            if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                // Image posts are sized at the first image's width and height. Video posts below use
                // the cover's real width and height and show the play icon.
                options2 = options2.override(mList.get(position).imgUrls.get(0).getWidth(), mList.get(position).imgUrls.get(0).getHeight());
                Glide.with(getMyActivity()).load(mList.get(position).imgUrls.get(0).getUrl()).apply(options2).into(ivCover);
            } else if (mList.get(position).videoUrls != null && mList.get(position).videoUrls.size() > 0) {
                ivVideo.setVisibility(View.VISIBLE);
                options2 = options2.override(mList.get(position).videoUrls.get(0).width, mList.get(position).videoUrls.get(0).height);
                Glide.with(getMyActivity()).load(mList.get(position).videoUrls.get(0).coverUrl).apply(options2).into(ivCover);

            }
        }

        @Override
        public void onItemClick(View itemView, int position) {
            super.onItemClick(itemView, position);
            // Like the avatar tap, this continues only when ClickUtils.isFastClick() returns true.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            // Here position counts the header as row 0, so header taps are ignored and report rows
            // use position - 1 to index mList.
            if (position > 0) {
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", mList.get(position - 1).id);
                intent.putExtra("Votes", mList.get(position - 1).votes);
                intent.putExtra("UserID", mList.get(position - 1).ownerId);
                startActivity(intent);
            }
        }
    }

    private void bindPhone() {
        // A successful bind stores the new phone number, so the next vote tap sends the vote
        // instead of opening the dialog again.
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(mPhone ->
        {
            this.mPhone = mPhone;
        }).setOutCancel(false).show(getChildFragmentManager());
    }

    /**
     * Pass null to stop scroll notifications; onScrolled checks for it before calling.
     */
    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    /**
     * Scrolls to the top, starts the header's auto-refresh animation and triggers a refresh after
     * a 400 ms delay with a 300 ms drag animation; since it is not animation-only, the refresh
     * listener runs and reloads page 1. Each step is skipped if its view is not bound.
     */
    public void refreshFromDiscover() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (mClassicsHeader != null) {
            mClassicsHeader.isAutoRefreshAnim(true);
        }
        if (refresh != null) {
            refresh.autoRefresh(400, 300, 1.0f, false);
        }
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every pending request but leaves the composite usable, so a recreated
        // view can add new subscriptions to it.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Receives the feed position reached while scrolling; onScrolled only ever passes 10.
     */
    public interface OnScrollItemPositionListener {
        void onScrollItemPosition(int position);
    }
}
