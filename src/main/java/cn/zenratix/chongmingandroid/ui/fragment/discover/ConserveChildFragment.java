/*
 * Shows one discover plate's recommended posts as a two-column staggered grid with
 * pull-to-refresh, load-more paging and per-item voting. init reads the arguments and the stored
 * user values, wires the refresh listeners, fires the first page request and then builds the list,
 * so the network response always finds the adapter in place. getChannelTab is the single loader:
 * every refresh and load-more call passes mCurrentPager and then increments it, and the response
 * handler compares mCurrentPager with 2 to tell a first page (replace mList) from a later one
 * (append). lastClickTime, set at start-up and on every response, throttles manual refreshes
 * through isFastRefresh. When the plate has a guide, a header row is added, a one-time guide
 * overlay may appear over it, and item positions shift by one.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.AppChannelBean;
import cn.zenratix.chongmingandroid.model.entity.ChannelTabBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.SimpleWebviewActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.bubble.component.ConserveComponent;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.FirstUtils;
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
import java.util.Map;

public class ConserveChildFragment extends BaseFragment {
    /**
     * Minimum gap in milliseconds between the last page response (or start-up) and a new manual
     * refresh; isFastRefresh compares against it.
     */
    private static final int MIN_REFRESH_TIME = 5000; // 最小刷新时间

    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;
    /**
     * Anonymous BaseListAdapter built in initRecycler; it reads mList directly, so changing mList
     * and calling notify on this adapter is how rows update.
     */
    private BaseListAdapter mChildAdapter;
    /**
     * Stored phone number; an empty value makes a vote click open the bind-phone dialog instead of
     * voting, and a successful bind fills it in.
     */
    private String mPhone;
    /**
     * True until the guide overlay has been shown once; read from FirstUtils under
     * "conserve_child" with true as the default.
     */
    private boolean mIsFirst;

    private String channel;
    @BindView(R.id.recycler_conserve_child)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.tv_blank)
    TextView tvBlank;
    @BindView(R.id.layout_blank)
    RelativeLayout rlBlank;

    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Next page to request, starting at 1; it is incremented right after each request is issued,
     * so after loading page n it holds n + 1.
     */
    private int mCurrentPager = 1;
    private List<ChannelTabBean.DataBean> mList = new ArrayList<>();
    /**
     * Time of start-up or of the latest successful page response, not of a tap; the refresh
     * throttle measures from here.
     */
    private long lastClickTime;
    private AppChannelBean.DataBean.PlatesBean mPlatesBean;
    /**
     * Logged-in user id from SPUtils, default 0; an avatar whose owner id matches opens the user's
     * own page instead of another user's home page.
     */
    private int mOwnerId;
    /**
     * Set once the guide header is added; while true the blank placeholder is never shown, even
     * with an empty list.
     */
    private boolean addHeaderStatus = false;
    /**
     * Holds the page-request subscriptions so onDestroyView can cancel them before the views go
     * away.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Stores the channel and plate under "Channel" and "PlateBean", the keys init reads back; the
     * plate must not be null, because init reads its id for every request.
     */
    public static ConserveChildFragment newInstance(String channel,
                                                    AppChannelBean.DataBean.PlatesBean
                                                            platesBean) {
        Bundle args = new Bundle();
        args.putString("Channel", channel);
        args.putSerializable("PlateBean", platesBean);
        ConserveChildFragment fragment = new ConserveChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // The phone number gates voting: an empty string makes vote clicks ask for phone binding.
        mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);

        mPlatesBean =
                (AppChannelBean.DataBean.PlatesBean) getArguments().getSerializable("PlateBean");
        channel = getArguments().getString("Channel");
        // Decides in advance whether initHeader schedules the guide overlay.
        mIsFirst = (boolean) FirstUtils.get(getMyActivity(), "conserve_child", true);

        // A pull is accepted only when isFastRefresh allows it; otherwise a toast appears and the
        // spinner is closed at once so the layout does not stay in the refreshing state.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isFastRefresh()) {
                // Resetting to 1 and post-incrementing sends page 1 and leaves mCurrentPager at 2,
                // which the response handler reads as a first page and uses to clear the old list.
                mCurrentPager = 1;
                getChannelTab(channel, mCurrentPager++, "RECOMMENDED", mPlatesBean.id, 0);
            } else {
                ToastUtils.showCustomToast(getMyActivity(),
                        getResources().getString(R.string.click_too_fast));
                refreshLayout.finishRefresh();
            }
        });

        // Load-more asks for the current page and advances the counter; onError moves it back if
        // that page fails.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getChannelTab(channel, mCurrentPager++, "RECOMMENDED", mPlatesBean.id, 0);
        });

        // Stamping the time before the first request means a manual refresh is refused for five
        // seconds after the fragment starts.
        lastClickTime = System.currentTimeMillis();
        getChannelTab(channel, mCurrentPager++, "RECOMMENDED", mPlatesBean.id, 0);

        mClassicsHeader.isAutoRefreshAnim(true);

        // Runs after the request is issued; the response arrives later on the main thread, by
        // which time the adapter exists.
        initRecycler();
    }


    private void initRecycler() {

        // Two vertical columns; with GAP_HANDLING_NONE the manager does not move items to close
        // gaps on its own, so the scroll listener below asks it to reassign spans whenever the
        // scroll state changes.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(6, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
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

        // Only data rows and the load-more footer are supplied here; header handling comes from
        // BaseListAdapter via addHeaderView.
        mChildAdapter = new BaseListAdapter() {

            @Override
            protected int getDataCount() {
                // Null-safe count of data rows.
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view =
                        LayoutInflater.from(getContext()).inflate(R.layout.item_choice, parent,
                                false);
                return new NormalViewHolder(view);
            }

            // The footer shows a fixed end-of-list text; the response handler decides whether it
            // is shown through onLoadMoreStateChanged.
            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                View loadMoreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text,
                        parent, false);
                ((TextView) loadMoreView.findViewById(R.id.tv_foot)).setText(mContext.getString(R.string.unable_load_more_3));
                return new LoadMoreFooterViewHolder(loadMoreView);
            }
        };
        mRecyclerView.setAdapter(mChildAdapter);


        // The header is inflated every time but attached only when the plate carries a guide, and
        // addHeaderStatus records that the adapter now has an extra leading row.
        View headerView = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_child,
                mRefreshLayout, false);
        if (mPlatesBean != null && mPlatesBean.guide != null) {
            mChildAdapter.addHeaderView(headerView);
            addHeaderStatus = true;
            initHeader(headerView);
        }
    }

    /**
     * Fills the header with the guide's background, name and title, schedules the first-time
     * overlay and makes the header open the guide page.
     */
    private void initHeader(final View headerView) {
        ImageView ivBg = headerView.findViewById(R.id.iv_bg);
        TextView tvGuideName = headerView.findViewById(R.id.tv_guide_name);
        TextView tvGuideTitle = headerView.findViewById(R.id.tv_guide_title);
        FrameLayout fragmentJumpWeb = headerView.findViewById(R.id.fl_jump_web);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_round_blank);
        if (mPlatesBean != null && mPlatesBean.guide != null) {
            Glide.with(getMyActivity()).load(mPlatesBean.guide.backgroundUrl).into(ivBg);
            tvGuideName.setText(mPlatesBean.guide.guideName);
            tvGuideTitle.setText(mPlatesBean.guide.guideTitle);

            // Waits 1.5 seconds and then posts to the header view, so the overlay measures the
            // header after it has been laid out in the list.
            if (mIsFirst) {
                new Handler().postDelayed(() -> headerView.post(() -> showGuideView(headerView)),
                        1500);
            }

            // Opens the guide URL in the web view screen and also passes the whole plate; repeated
            // taps on the same view id are dropped by ClickUtils.triggerFastClick.
            fragmentJumpWeb.setOnClickListener(view -> {
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                Intent intent = new Intent(getMyActivity(), SimpleWebviewActivity.class);
                intent.putExtra("url", mPlatesBean.guide.guideUrl);
                intent.putExtra("title", mPlatesBean.guide.guideName);
                intent.putExtra("isShow", true);
                intent.putExtra("guideBean", mPlatesBean);
                startActivity(intent);
            });
        }
    }

    /**
     * Builds a highlight overlay around the header with a speech bubble from ConserveComponent;
     * touches outside the target do not dismiss it.
     */
    private void showGuideView(View headerView) {
        com.binioter.guideview.GuideBuilder builder = new com.binioter.guideview.GuideBuilder();
        builder.setTargetView(headerView)
                .setAlpha(102).setHighTargetCorner(8).setOverlayTarget(false).setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new com.binioter.guideview.GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                // Clearing the flag when the overlay is shown, not when it is dismissed, keeps it
                // from appearing again even if the user leaves without closing it.
                FirstUtils.put(getMyActivity(), "conserve_child", false);
            }

            @Override
            public void onDismiss() {
            }
        });

        ConserveComponent conserveComponent = new ConserveComponent();
        conserveComponent.setBubbleContent(getString(R.string.guide_conserve_manual));
        // Bubble width is half the screen minus 30 pixels; on a 1080-pixel screen that is (1080 -
        // 30) / 2 = 525.
        conserveComponent.setBubbleWidth((ScreenUtils.getScreenWidth(getMyActivity()) - 30) / 2);
        conserveComponent.setType(2);

        builder.addComponent(conserveComponent);
        com.binioter.guideview.Guide guide = builder.createGuide();
        guide.show(getMyActivity());
    }


    /**
     * Sends the vote state for one post as the string "true" or "false"; the row has already
     * updated its icon and count before this call.
     */
    private void setVote(int id, boolean state) {
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(state));
        // This subscription is not added to mDisposables, so it is not cancelled in onDestroyView.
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
                        LogUtils.d("-----------Vote success-----------");
                    }

                    // A failure only shows a toast; the optimistic change already made in the row
                    // and in mList stays.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCustomToast(getActivity(),
                                RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Loads one page of recommended posts and merges it into mList; the channel sent to the server
     * is read from the ChannelInstance singleton.
     */
    private void getChannelTab(String channel, int pager, String tagName, int plateId, int
            moduleId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getChannelTab(ChannelInstance.getInstance().getChannel(), pager, tagName, plateId,
                        moduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelTabBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription lets onDestroyView cancel a page request
                        // that is still running.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ChannelTabBean bean) {
                        // Refreshing this timestamp on every response restarts the five-second
                        // refresh throttle from the moment data arrived.
                        lastClickTime = System.currentTimeMillis(); //记录当前点击时间
                        // mCurrentPager is 2 only after a page-1 request, so this branch replaces
                        // the list and closes the refresh spinner, while any later page closes the
                        // load-more spinner instead.
                        if (mCurrentPager == 2) {
                            mList.clear();
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                        } else {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }

                        if (bean != null) {
                            if (mRefreshLayout != null) {
                                if (mChildAdapter != null) {
                                    //有数据才做处理
                                    if (bean.getCode().equals("200") && bean.getData() != null) {
                                        mList.addAll(bean.getData());

                                        // An empty page marks the end: the footer is shown if
                                        // earlier pages put rows on screen and hidden if the list
                                        // is empty, and load-more is turned off 300 ms later,
                                        // after the spinner has finished closing.
                                        if ((bean.getData() == null || bean.getData().size() == 0)) {
                                            if (mList.size() > 0) {
                                                mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                            } else {
                                                mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                            }
                                            if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                                // The delayed task checks the layout again because
                                                // it may run after the view is gone.
                                                mRefreshLayout.postDelayed(() -> {
                                                    if (ObjectUtils.isEmpty(mRefreshLayout)) {
                                                        return;
                                                    }
                                                    mRefreshLayout.setEnableLoadMore(false);
                                                }, 300);
                                            }

                                        } else {
                                            // A non-empty page keeps load-more enabled and hides
                                            // the end footer, since another page may follow.
                                            mRefreshLayout.setEnableLoadMore(true);
                                            mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                        }

                                        mChildAdapter.notifyDataSetChanged();

                                        // The placeholder appears only for an empty list without a
                                        // guide header; a plate with a guide keeps showing the
                                        // header even with no posts.
                                        if (!addHeaderStatus && (mList == null || mList.size() == 0)) {
                                            rlBlank.setVisibility(View.VISIBLE);
                                            // The expression gives a whole number from 1 to 9; the
                                            // five odd values pick the cat picture and the four
                                            // even ones the dog, for example 7 gives cat and 4
                                            // gives dog.
                                            if (((int) (Math.random() * 9 + 1) % 2 == 1)) {
                                                Glide.with(getMyActivity())
                                                        .load(R.drawable.ic_blank_cat)
                                                        .into(ivBlank);
                                            } else {
                                                Glide.with(getMyActivity())
                                                        .load(R.drawable.ic_blank_dog)
                                                        .into(ivBlank);
                                            }
                                        } else {
                                            rlBlank.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both spinners are closed as failed, because the handler cannot tell
                        // whether a refresh or a load-more was running.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                        // Rolls the counter back only for a failed later page whose increment is
                        // still the latest one: a load-more for page 3 left mCurrentPager at 4, so
                        // it returns to 3 and the next pull retries page 3. A failed page 1 leaves
                        // it at 2.
                        if (pager > 1 && mCurrentPager == pager + 1) {
                            mCurrentPager = pager;
                        }
                        Log.e("ConserveChildFragment", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conserve_child;
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending page requests and leaves the container usable if the view is
        // created again, so late responses cannot touch destroyed views.
        mDisposables.clear();
        super.onDestroyView();
    }


    /**
     * The dialog cannot be dismissed by tapping outside; on success the new number replaces
     * mPhone, so the next vote click goes through.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(getChildFragmentManager()
                );
    }

    /**
     * Called from outside to scroll to the top and start a refresh; the same five-second throttle
     * applies, and an accepted auto refresh ends up in the refresh listener set in init.
     */
    public void refreshFromFragment() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (mClassicsHeader != null) {
            mClassicsHeader.isAutoRefreshAnim(true);
        }
        if (isFastRefresh()) {
            if (mRefreshLayout != null) {
                // Per SmartRefreshLayout's autoRefresh signature these are the delay, the
                // animation duration, the drag rate and animationOnly; false means the refresh
                // listener is actually called.
                mRefreshLayout.autoRefresh(400, 300, 1, false);
            }
        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    /**
     * True when at least MIN_REFRESH_TIME has passed: a response at 10,000 ms followed by a pull
     * at 13,000 ms gives 3,000 and is refused, while a pull at 15,000 ms is allowed.
     */
    private boolean isFastRefresh() {
        return System.currentTimeMillis() - lastClickTime >= MIN_REFRESH_TIME;
    }

    /**
     * Binds one post from mList at the data index it is given: author, text, vote state and cover.
     */
    class NormalViewHolder extends BaseViewHolder {
        ImageView ivCover;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        ImageView ivVideo;
        RelativeLayout rlContent;
        ImageView ivVotes;
        View view;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.iv_find_cover);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            tvLike = itemView.findViewById(R.id.tv_find_like);
            ivVideo = itemView.findViewById(R.id.iv_video);
            rlContent = itemView.findViewById(R.id.rl_content);
            ivVotes = itemView.findViewById(R.id.iv_votes);

            this.view = itemView;
        }

        /**
         * Listeners are set again on every bind, each capturing this position and the row's own
         * vote state.
         */
        @Override
        public void onBindViewHolder(final int position) {
            rlContent.setVisibility(View.VISIBLE);
            tvNickname.setText(mList.get(position).getOwnerNickName());
            RequestOptions options =
                    new RequestOptions().placeholder(R.drawable.ic_default_avatar);
            Glide.with(getMyActivity())
                    .load(mList.get(position).getOwnerImgUrl())
                    .apply(options)
                    .into(civAvatar);
            tvContent.setText(mList.get(position).getContent());
            tvLike.setText(String.valueOf(mList.get(position).getVotes()));
            // Opens the user's own page when the post belongs to the logged-in user, otherwise
            // that user's home page; ClickUtils.isFastClick returning false drops the tap.
            civAvatar.setOnClickListener(view -> {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (mOwnerId == mList.get(position).getOwnerId()) {
                    Intent intent = new Intent(getMyActivity(), PersonalActivity.class);
                    intent.putExtra("userId", mList.get(position).getOwnerId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getMyActivity(), UserHomeActivity.class);
                    intent.putExtra("usersID", mList.get(position).getOwnerId());
                    startActivity(intent);
                }
            });

            // 点赞
            int[] votes = {mList.get(position).getVotes()};
            // One-element arrays let the click lambda change the count and the vote flag, since
            // captured locals must be effectively final.
            final boolean[] voteFor = {mList.get(position).isVoteFor()};

            // A voted post always shows its count in red; an unvoted one hides a zero count and
            // shows any other count in the dim colour.
            if (voteFor[0]) {
                Glide.with(getMyActivity())
                        .load(R.drawable.ic_discover_detail_voted)
                        .into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setVisibility(View.VISIBLE);
                tvLike.setTextColor(getResources().getColor(R.color.colorRed));
            } else {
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
            }
            // Without a phone number the click opens the binding dialog and nothing is voted;
            // otherwise the vote flips at once on screen and is sent in the background.
            ivVotes.setOnClickListener(view -> {
                if (TextUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    // Un-voting lowers the count by one but never below zero and hides it when it
                    // reaches zero: 5 becomes 4 and stays visible, 1 becomes 0 and is hidden, 0
                    // stays 0.
                    if (voteFor[0]) {
                        setVote(mList.get(position).getId(), false);
                        Glide.with(getMyActivity())
                                .load(R.drawable.ic_discover_like)
                                .into(ivVotes);
                        if (votes[0] != 0) {
                            if (votes[0] - 1 != 0) {
                                votes[0] -= 1;
                                tvLike.setText(String.valueOf(votes[0]));
                                tvLike.setVisibility(View.VISIBLE);
                            } else {
                                votes[0] = 0;
                                tvLike.setVisibility(View.GONE);
                            }
                        }
                        tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                        voteFor[0] = false;
                    } else {
                        // Voting adds one, always shows the count in red and shows the success
                        // toast.
                        votes[0] += 1;
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(mList.get(position).getId(), true);
                        Glide.with(getMyActivity())
                                .load(R.drawable.ic_discover_detail_voted)
                                .into(ivVotes);
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                        voteFor[0] = true;

                        VoteToast.showSuccessToast(getMyActivity());
                    }
                    // Writing the new state back into mList keeps it when this row is bound again
                    // after scrolling or a notify.
                    mList.get(position).setVoteFor(voteFor[0]);
                    mList.get(position).setVotes(votes[0]);

                    // Notifies the adapter row at data index plus one, with the payload
                    // "recommend".
                    mChildAdapter.notifyItemChanged(position + 1, "recommend");
                }
            });

            RequestOptions options1 = new RequestOptions().placeholder(R.drawable.shape_blank);
            // 封面
            if ((mList.get(position).getImgUrls() != null) && (mList.get(position).getImgUrls().size() > 0)) {
                // Images take priority: when the post has any image its first one is the cover and
                // the play marker is hidden, and videos are looked at only when there are no
                // images.
                ivVideo.setVisibility(View.GONE);
                // The image is sized at the first image's own width and height, as a video cover
                // is at its own.
                RequestOptions options2 =
                        options1.override(mList.get(position).getImgUrls().get(0).getWidth(),
                                mList.get(position).getImgUrls().get(0).getHeight());
                Glide.with(getMyActivity())
                        .load(mList.get(position).getImgUrls().get(0).getUrl())
                        .apply(options2)
                        .into(ivCover);
                return;
            }
            // For a video post the cover image of its first video is shown at that video's width
            // and height, with the play marker visible.
            if ((mList.get(position).getVideoUrls() != null) && (mList.get(position).getVideoUrls().size() > 0)) {
                ivVideo.setVisibility(View.VISIBLE);
                RequestOptions options2 =
                        options1.override(mList.get(position).getVideoUrls().get(0).width,
                                mList.get(position).getVideoUrls().get(0).height);
                Glide.with(getMyActivity())
                        .load(mList.get(position).getVideoUrls().get(0).coverUrl)
                        .apply(options2)
                        .into(ivCover);
                return;
            }
        }

        /**
         * With a guide header the adapter position counts the header row, so one is subtracted to
         * reach the post in mList; without it the position is used as is.
         */
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            if (!ClickUtils.isFastClick()) {
                return;
            }
            if (mPlatesBean != null && mPlatesBean.guide != null) {
                //有头的
                Intent intent = new Intent(getMyActivity(),
                        DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", mList.get(position - 1).getId());
                startActivity(intent);
            } else {
                //没头的
                Intent intent = new Intent(getMyActivity(),
                        DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", mList.get(position).getId());
                startActivity(intent);
            }
        }
    }

    /**
     * Footer holder with nothing to bind; its clicks do nothing.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Keeping the footer out of the recycled pool means it is never reused for a post row.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    }

}
