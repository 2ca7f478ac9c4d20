/*
 * Shows one user's published discover posts in a two-column staggered grid, fetched twenty per
 * page from getPersonalFind and kept in contentBeans, which the anonymous BaseListAdapter reads
 * for its count and each DiscoverViewHolder binds from. init reads the stored phone and user id
 * and the arguments, wires pull-to-refresh and load-more, requests the first page and builds the
 * grid. getMineFind then chooses between the empty view, the publish header and the end-of-list
 * footer. mCurrentPager holds the next page to ask for, and a value of 2 when a reply arrives
 * marks a first-page reload. Vote taps change the cell at once and call setVote, and a
 * MineDeleteEvent with status "discover" reloads from page one.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.MineDeleteEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.MineFindBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.RecyclerViewUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人发现
 */

public class MineFindFragment extends BaseFragment {

    @BindView(R.id.recycler_mine_find)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_mine_find)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;
    @BindView(R.id.btn_go_find)
    Button btnGoFind;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    /**
     * Taken from the most recently added header in initHeader, so it stays null until a non-empty
     * page has arrived; getMineFind checks it before changing its visibility.
     */
    private RelativeLayout rlBackground;
    @BindView(com.ypx.imagepicker.R.id.tv_content)
    TextView tvContent;
    /**
     * Shared list behind the adapter: a first-page reply replaces its contents, later pages append
     * to it, and vote taps write their new counts and states back into its entries.
     */
    private List<MineFindBean.DataBean.ContentBean> contentBeans;
    private BaseListAdapter adapter;
    /**
     * Next page to request, so it runs one ahead of the request in flight: after the first request
     * it is 2, which getMineFind reads as "this reply is page one".
     */
    private int mCurrentPager = 1;
    private int screenWidth;
    private int mUserId;
    private int mOwnerId;
    private String mPhone;
    /**
     * Caller label from newInstance. "Mine" selects the first footer text and shows the header
     * background. "Users" hides the empty-state button and uses the shy-user message. Any other
     * value gets the second footer text, no background, and the button.
     */
    private String from;
    /**
     * Lets a short page set the end footer only once per load-more gesture; the load-more listener
     * sets it back to true, and getMineFind clears it after choosing the footer state.
     */
    private boolean isShowBottom = true;
    /**
     * Holds the page-request subscriptions so onDestroy can dispose them, and no reply touches the
     * views after that.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Builds the fragment with the user whose posts are listed and the caller label. init reads
     * the arguments through requireNonNull, so a fragment created without them fails in init.
     */
    public static MineFindFragment newInstance(int userId, String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("from", from);
        MineFindFragment fragment = new MineFindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy; handlerMoveImgEvent only receives
        // deletion events while registered.
        EventBus.getDefault().register(this);
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Phone number read once. An empty value makes vote and share taps open the bind-phone
        // dialog instead, and that dialog updates this field on success.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        // Logged-in user id, compared with each post's owner to choose between the own-profile
        // screen and another user's screen.
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        this.contentBeans = new ArrayList<>();
        mUserId = Objects.requireNonNull(getArguments()).getInt("userId");
        from = getArguments().getString("from");
        // Pull-to-refresh re-enables load-more, hides the footer and asks for page 1 while setting
        // mCurrentPager to 2. That is the same state init leaves, so the reply clears the old
        // list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.refreshLayout.setEnableLoadMore(true);
            adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
            mCurrentPager = 1;
            mCurrentPager = mCurrentPager + 1;
            getMineFind(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isShowBottom = true;
            // Passes the current page and then advances the counter; for example, with
            // mCurrentPager at 2, page 2 is requested and the counter becomes 3. If that request
            // fails, onError steps back so the next load-more asks for the same page.
            getMineFind(mCurrentPager++);
        });
        mCurrentPager = 1;
        // Requested before initRecycler creates the adapter. The reply is delivered on the main
        // thread only after init returns, so adapter is set by the time onNext runs.
        getMineFind(mCurrentPager++);
        initRecycler();
    }


    private void initRecycler() {
        // Caps the grid's fling speed at 7500 through the project's RecyclerViewUtils.
        RecyclerViewUtils.setMaxFlingVelocity(recyclerView, 7500);
        //创建具有两列的线性的RecyclerView
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // In StaggeredGridLayoutManager, spans are reassigned when scrolling stops.
                    // Together with GAP_HANDLING_NONE, this lets the two columns rebalance after
                    // item heights change.
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 2));
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return contentBeans == null ? 0 : contentBeans.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view;
                // Inflated with no parent, so LayoutInflater does not apply the item root's layout
                // attributes from the XML at this point.
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, null);
                return new MineFindFragment.DiscoverViewHolder(view);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                // Footer shown once the list has reached its end; its text depends on the caller
                // label from.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_load_more_end_text_for_waterfalls, null);
                TextView tv_foot = view.findViewById(R.id.tv_foot);
                if ("Mine".equals(from)) {
                    tv_foot.setText(getString(R.string.unable_load_more_1));
                } else {
                    tv_foot.setText(getString(R.string.unable_load_more_2));
                }
                return new LoadMoreFooterViewHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);
    }

    /**
     * Footer holder with no click action, used only for the end-of-list text.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the footer holder as not recyclable, so RecyclerView keeps this view out of
            // its reuse pool.
            setIsRecyclable(false);
        }
    }

    /**
     * Binds one post cell. position in onBindViewHolder indexes contentBeans directly, while
     * onItemClick gets a position in which 0 is the header.
     */
    class DiscoverViewHolder extends BaseViewHolder {
        ImageView ivCover, ivVotes, ivVideo, ivUserLevel,ivSecret;
        TextView tvContent, tvNickname, tvLike;
        CircleImageView civAvatar;
        LinearLayout llVotes;
        View view;

        public DiscoverViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_find_cover);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            llVotes = itemView.findViewById(R.id.ll_votes);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            tvLike = itemView.findViewById(R.id.tv_find_like);
            ivVideo = itemView.findViewById(R.id.iv_video);
            ivUserLevel = itemView.findViewById(R.id.iv_user_level);
            ivSecret = itemView.findViewById(R.id.ivSecret);
            view = itemView;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_blank);
            // Every visibility and image is set again on each bind because holders are reused for
            // other posts. The secret marker follows the post's flag, and the cover is cleared so
            // a post without media does not show the previous post's picture.
            ivSecret.setVisibility(contentBeans.get(position).isSecretive()?View.VISIBLE:View.GONE);
            ivVideo.setVisibility(View.GONE);
            ivCover.setImageDrawable(null);
            // The first image is the cover, loaded at half the screen width to fit one of the two
            // columns.
            if (ObjectUtils.isNotEmpty(contentBeans.get(position).imgUrls) && contentBeans.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                //分享封面图
                GlideUtils.displayScaleImg(mContext, screenWidth / 2, Integer.MIN_VALUE,
                        contentBeans.get(position).imgUrls.get(0).url, ivCover);
            }

            // Checked after the image case, so a post with a video shows the video's cover and the
            // play marker instead of its first image.
            if (ObjectUtils.isNotEmpty(contentBeans.get(position).videoUrls) && contentBeans.get(position).videoUrls.size() > 0) {
                ivVideo.setVisibility(View.VISIBLE);
                GlideUtils.displayScaleImg(mContext, screenWidth / 2, Integer.MIN_VALUE,
                        contentBeans.get(position).videoUrls.get(0).coverUrl, ivCover);
            }
            tvNickname.setText(contentBeans.get(position).ownerNickName);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_default_avatar);
            Glide.with(mContext)
                    .load(contentBeans.get(position).ownerImgUrl)
                    .apply(requestOptions)
                    .into(civAvatar);

            // The level badge is shown only when the marker object exists and has a non-empty url;
            // otherwise it is hidden.
            if (contentBeans.get(position).titleCornerMarkerImage != null && ObjectUtils.isNotEmpty(contentBeans.get(position).titleCornerMarkerImage.url)) {
                ivUserLevel.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(contentBeans.get(position).titleCornerMarkerImage.url)
                        .into(ivUserLevel);
            } else {
                ivUserLevel.setVisibility(View.GONE);
            }
            tvContent.setText(contentBeans.get(position).content);
            // One-element arrays let the click lambda below change the count and vote state
            // captured for this bind.
            int[] votes = {contentBeans.get(position).votes};
            boolean[] voteFor = {contentBeans.get(position).voteFor};
            // Voted posts show the filled icon and a red, medium-weight count, even when it is 0.
            // Unvoted posts show the outline icon and hide a count of 0.
            if (voteFor[0]) {
                Glide.with(mContext)
                        .load(R.drawable.icon_list_after)
                        .into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setVisibility(View.VISIBLE);
                tvLike.setTextColor(getResources().getColor(R.color.color_FF5760));
                tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));//改变粗体
            } else {
                Glide.with(mContext)
                        .load(R.drawable.icon_list_before)
                        .into(ivVotes);
                if (votes[0] != 0) {
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setVisibility(View.VISIBLE);
                } else {
                    tvLike.setVisibility(View.GONE);
                }
                tvLike.setTextColor(getResources().getColor(R.color.color_6D6D6D));
                tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

            }
            // Without a bound phone, the tap only opens the dialog. Otherwise the cell changes
            // before the server replies, setVote reports failure only as a toast, and the new
            // count and state are written back into the list entry.
            llVotes.setOnClickListener(v -> {
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (voteFor[0]) {
                        setVote(contentBeans.get(position).id, false);
                        Glide.with(mContext)
                                .load(R.drawable.icon_list_before)
                                .into(ivVotes);

                        // Unvoting lowers the count by one: a count of 1 becomes 0 and is hidden,
                        // and a count of 5 becomes 4 and stays shown. A count already at 0 stays
                        // 0.
                        if (votes[0] != 0) {
                            if (votes[0] - 1 == 0) {
                                votes[0] = 0;
                                tvLike.setVisibility(View.GONE);
                            } else {
                                votes[0] = votes[0] - 1;
                                tvLike.setText(String.valueOf(votes[0]));
                                tvLike.setVisibility(View.VISIBLE);

                            }

                        }

                        tvLike.setTextColor(getResources().getColor(R.color.color_5C5C5C));

                        voteFor[0] = false;
                    } else {
                        // Voting adds one, so 0 becomes 1, and the count is made visible, followed
                        // by the success toast.
                        votes[0] = votes[0] + 1;
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(contentBeans.get(position).id, true);

                        Glide.with(mContext)
                                .load(R.drawable.icon_list_after)
                                .into(ivVotes);

                        tvLike.setText(String.valueOf(votes[0]));

                        tvLike.setTextColor(mContext.getResources().getColor(R.color.color_FF5760));

                        voteFor[0] = true;

                        VoteToast.showSuccessToast(mContext);
                    }
                    contentBeans.get(position).setVotes(votes[0]);
                    contentBeans.get(position).setVoteFor(voteFor[0]);
                    // Adds one to the list index because adapter positions count the header first,
                    // matching the position - 1 in onItemClick. The "discover" payload is passed
                    // on to BaseListAdapter.
                    adapter.notifyItemChanged(position + 1, "discover");
                }

            });

            // triggerFastClick with the view id ignores rapid repeat taps. The user's own posts
            // open the own-profile screen with the key "userId"; other owners open the other-user
            // screen with the key "usersID".
            civAvatar.setOnClickListener(view -> {
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                if (mOwnerId == contentBeans.get(position).ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mOwnerId).start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", contentBeans.get(position).ownerId).start();
                }
            });

            // Same fast-tap guard and profile routing as the avatar tap.
            tvNickname.setOnClickListener(view -> {
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                if (mOwnerId == contentBeans.get(position).ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mOwnerId).start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", contentBeans.get(position).ownerId).start();
                }
            });
        }

        @Override
        public void onItemClick(View view, final int position) {
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            // Position 0 is the header, so grid position n maps to contentBeans entry n-1. The
            // detail screen receives the post id, its owner, the vote count and the secret flag.
            if (position > 0) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                        .put("DiscoverUserID", contentBeans.get(position - 1).id)
                        .put("UserID", contentBeans.get(position - 1).ownerId)
                        .put("Votes", contentBeans.get(position - 1).votes)
                        .put("secretive",contentBeans.get(position - 1).isSecretive())
                        .start();
            }
        }
    }

    /**
     * Wires a newly inflated header: its publish entry opens the image picker marked as creating a
     * discover post, and its background view becomes rlBackground.
     */
    private void initHeader(View header) {
        final RelativeLayout rlGoToPublish = header.findViewById(R.id.rl_go_publish);
        rlBackground = header.findViewById(R.id.rl_bg);
        rlGoToPublish.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            Intent intent = new Intent(mContext, ImagePickerActivity.class);
            intent.putExtra("From", "CreateDiscover");
            startActivity(intent);
        });

    }

    /**
     * Sends the vote change with state as "true" or "false" in the query map. The reply body is
     * ignored, and only errors surface, as a toast.
     */
    private void setVote(int id, boolean state) {
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(state));
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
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
     * Requests one page of 20. The reply path below chooses between replacing and appending,
     * between the empty view and the header, and between keeping and disabling load-more.
     */
    private void getMineFind(int pager) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPersonalFind(mUserId, pager, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineFindBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MineFindBean mineFindBean) {
                        // A page counts as received only with code "200" and a non-null content
                        // list; any other reply goes to the else branch further down.
                        if (mineFindBean.code.equals("200") && mineFindBean.data.content != null) {
                            // mCurrentPager is 2 only after init, a refresh or a deletion reload,
                            // so this reply is page one and replaces the list.
                            if (mCurrentPager == 2) {
                                contentBeans.clear();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            contentBeans.addAll(mineFindBean.data.content);
                            // If the list is still empty after this page, show the blank view with
                            // its message, and offer the share button unless from is "Users".
                            if (contentBeans.size() == 0) {
                                if (ObjectUtils.isNotEmpty(rlBlank)) {
                                    rlBlank.setVisibility(View.VISIBLE);
                                }
                                Glide.with(mContext).load(MainHelper.empRes()).into(ivBlank);
                                if (from.equals("Users")) {
                                    btnGoFind.setVisibility(View.GONE);
                                    tvContent.setText("害羞的ta还没有留下记录");
                                } else {
                                    tvContent.setText("去分享关于TA的珍贵瞬间吧");
                                    btnGoFind.setVisibility(View.VISIBLE);
                                    // The share button needs a bound phone before it opens the
                                    // image picker.
                                    btnGoFind.setOnClickListener(view -> {
                                        if (ObjectUtils.isEmpty(mPhone)) {
                                            bindPhone();
                                        } else {
                                            Intent intent = new Intent(mContext, ImagePickerActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                if (ObjectUtils.isNotEmpty(rlBlank)) {
                                    rlBlank.setVisibility(View.GONE);
                                }
                                // With posts present, a publish header is inflated and added to
                                // the adapter; its background shows only when from is "Mine".
                                final View header = LayoutInflater.from(mContext)
                                        .inflate(R.layout.head_mine_publish, refreshLayout, false);
                                adapter.addHeaderView(header);
                                initHeader(header);
                                if (from.equals("Mine")) {
                                    if (ObjectUtils.isNotEmpty(rlBackground)) {
                                        rlBackground.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (ObjectUtils.isNotEmpty(rlBackground)) {
                                        rlBackground.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // A reply of 15 or more items keeps load-more on. For example, a full
                            // page of 20 keeps it, while a reply of 8 items is treated as the last
                            // page.
                            if (mineFindBean.data.content != null && mineFindBean.data.content.size() >= 15) {
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyDataSetChanged();
                                // On a short page, the end footer is shown if the list has items
                                // and hidden otherwise, only once until the next load-more resets
                                // isShowBottom. Load-more is then switched off 300 ms later.
                                if (isShowBottom) {
                                    if (contentBeans.size() > 0) {
                                        adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                    } else {
                                        adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                    }
                                    isShowBottom = false;
                                }
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.postDelayed(() -> {
                                        if (refreshLayout != null) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                    }, 300);
                                }
                            }
                        } else {
                            // For a failure code or null content, stop whichever spinner is
                            // running, show the end footer only if older items exist, and switch
                            // load-more off after 300 ms.
                            if (refreshLayout != null) {
                                if (mCurrentPager == 2) {
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            if ((contentBeans.size() > 0)) {
                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                                adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                            } else {
                                adapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                            }
                            if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                refreshLayout.postDelayed(() -> {
                                    if (refreshLayout != null) {
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                }, 300);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                        // When the first page fails, the counter stays at 2 so a refresh behaves
                        // as before. When a later page fails, the counter steps back so the same
                        // page is asked again; for example, if page 3 fails, the counter goes from
                        // 4 to 3.
                        if (mCurrentPager == 2) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            mCurrentPager--;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * On success, the new phone is kept in mPhone, so the next vote or share tap goes through
     * without the dialog.
     */
    private void bindPhone() {
        //绑定手机
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> {
                    //绑定手机成功
                    this.mPhone = phone;
                })
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * 发现被删除后从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerMoveImgEvent(MineDeleteEvent event) {
        // Only a deletion with status "discover" reloads. The counter is set up like a refresh, so
        // the reply replaces the list.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        if (ObjectUtils.isNotEmpty(event.getStatus())) {
            if (event.getStatus().equals("discover")) {
                mCurrentPager = 1;
                mCurrentPager = mCurrentPager + 1;
                getMineFind(1);
            }

        }

    }

    @Override
    public void onDestroy() {
        // Disposes pending page requests before the fragment is torn down, then stops receiving
        // deletion events.
        mDisposables.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        // Layout holding the refresh layout, the grid, the blank view and the share button bound
        // above.
        return R.layout.fragment_mine_find;
    }
}
