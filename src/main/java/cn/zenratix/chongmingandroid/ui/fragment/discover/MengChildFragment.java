/*
 * Shows one plate's classified posts in a two-column staggered grid, paging through them with
 * pull-to-refresh and load-more. init reads the stored phone and user id and the plate arguments,
 * wires the refresh callbacks to getData, and builds the recycler. getData fetches a page, appends
 * it to the shared classifyBeans list and toggles load-more and the blank view; NormalViewHolder
 * binds each row from that same list. Vote taps update the row at once and send setVote in the
 * background, and taps from a user with no stored phone open a bind-phone dialog instead.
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
 * Refreshes are throttled by isFastRefresh against lastClickTime, which is reset on creation and
 * after every successful page response.
 */
public class MengChildFragment extends BaseFragment {

    @BindView(R.id.recycler_meng_child)
    RecyclerView mRecyclerView;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.layout_blank)
    RelativeLayout rlBlank;

    /**
     * Empty when the stored preference has no phone, which routes vote taps to bindPhone; updated
     * in place when the dialog reports success.
     */
    private String mPhone;
    /**
     * Single source for the adapter count and every bind; first-page responses clear it, later
     * pages append to it.
     */
    private List<ClassifyBean.DataBean> classifyBeans = new ArrayList<>();
    private BaseListAdapter mChildAdapter;
    /**
     * Holds the number of the next page to request, because every call site passes
     * mCurrentPager++; after any request for page 1 it reads 2, which onNext uses to recognise a
     * first-page response.
     */
    private int mCurrentPager = 1;

    /**
     * Logged-in user id from preferences, 0 when absent; compared with each post's ownerId to pick
     * the profile screen.
     */
    private int mOwnerId;
    /**
     * Read from a "PlateBean" argument that newInstance does not write, so it is null unless the
     * arguments carry that entry; it only affects the index used in onItemClick.
     */
    private AppChannelBean.DataBean.PlatesBean mPlatesBean;

    /**
     * Milliseconds that must pass since lastClickTime before a refresh is accepted.
     */
    private static final int MIN_REFRESH_TIME = 5000;
    private long lastClickTime;


    /**
     * Packs the plate id and classify id under the keys that init reads back.
     */
    public static MengChildFragment newInstance(int platesId, int plateClassifyId) {
        Bundle args = new Bundle();
        args.putInt("PlateId", platesId);
        args.putInt("PlateClassifyId", plateClassifyId);
        MengChildFragment fragment = new MengChildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_meng_child;
    }

    @Override
    public void init() {

        // Preferences supply "" and 0 as defaults, so a missing phone or user id never leaves
        // these fields null.
        mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        mOwnerId = (Integer) SPUtils.get(getMyActivity(), "userId", 0);

        mPlatesBean = (AppChannelBean.DataBean.PlatesBean) getArguments().getSerializable("PlateBean");

        int platesId = getArguments().getInt("PlateId");
        int typeCode = getArguments().getInt("PlateClassifyId");

        // Starting the timer here makes a pull-to-refresh within 5000 ms of creation show the
        // too-fast toast instead of reloading.
        lastClickTime = System.currentTimeMillis();

        // A refresh resets the counter so page 1 is requested and the counter becomes 2, the value
        // onNext treats as a first page.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isFastRefresh()) {
                mCurrentPager = 1;
                getData("CAT", mCurrentPager++, platesId, typeCode);
            } else {
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                // Ends the pull animation that was started even though no request is sent.
                refreshLayout.finishRefresh();
            }
        });

        // Load-more sends the current counter and advances it, e.g. after the first page it
        // requests 2 and leaves 3, so the response takes the finishLoadMore branch.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData("CAT", mCurrentPager++, platesId, typeCode));

        // The request is issued before initRecycler, but its response is delivered on the main
        // thread later, and onNext also checks the adapter for null.
        getData("CAT", mCurrentPager++, platesId, typeCode);
        initRecycler();
    }

    private void initRecycler() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, invalidateSpanAssignments on each scroll-state change makes the
        // manager redo the column assignment of items.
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

        // The adapter holds no data of its own: its count and every bound row read classifyBeans
        // directly, so the list must be changed before notify calls.
        mChildAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return classifyBeans == null ? 0 : classifyBeans.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, parent, false);
                return new NormalViewHolder(view);
            }
        };
        mRecyclerView.setAdapter(mChildAdapter);
    }

    /**
     * 投票
     *
     * @param userID
     * @param state
     */
    private void setVote(int userID, boolean state) {
        // The vote direction travels as the text "true" or "false" under the "state" key.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(state));
        // Fire-and-forget: the caller has already changed the row, and a failure only shows the
        // handler's toast without undoing the local vote.
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(userID, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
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
     * 获取分类网络数据
     *
     * @param platesId
     * @param typeCode
     */
    private void getData(String orderCode, int pageIndex, int platesId, int typeCode) {

        // The page number and the plate and classify ids are forwarded, along with the channel
        // from ChannelInstance, a fixed "CLASSIFY" string and 0.
        ApiFactory.getInstance().getApi(Api.class)
                .getChannelClassifies(ChannelInstance.getInstance().getChannel(), pageIndex, "CLASSIFY", platesId, typeCode, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClassifyBean classifyBean) {
                        // Restarting the throttle only on success means a failed request does not
                        // delay the next refresh.
                        lastClickTime = System.currentTimeMillis();
                        // Counter value 2 means page 1 was the last request (initial load or
                        // refresh), so old rows are dropped and the refresh animation, not
                        // load-more, is finished.
                        if (mCurrentPager == 2) {
                            classifyBeans.clear();
                            if (mChildAdapter != null) {
                                mChildAdapter.notifyDataSetChanged();
                            }
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        // The first-page clear and the animation stop above run even when the body
                        // or views are missing, so a null response still ends the spinner.
                        if (classifyBean == null || mChildAdapter == null || mRefreshLayout == null) {
                            return;
                        }

                        // Any other code leaves the list, load-more state and blank view as they
                        // were.
                        if (classifyBean.code.equals("200") && classifyBean.data != null) {

                            classifyBeans.addAll(classifyBean.data);

                            // An empty page stops further load-more: the adapter gets END_SHOW
                            // when earlier items exist and END_HIDE when the list is empty.
                            if (classifyBean.data == null || classifyBean.data.size() == 0) {
                                if (classifyBeans.size() > 0) {
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                    // Disabling load-more is delayed 300 ms and rechecks the
                                    // layout, which may no longer exist when the runnable runs.
                                    mRefreshLayout.postDelayed(() -> {
                                        if (ObjectUtils.isEmpty(mRefreshLayout)) {
                                            return;
                                        }
                                        mRefreshLayout.setEnableLoadMore(false);
                                    }, 300);
                                }

                            } else {
                                // A non-empty page hides the end marker and re-enables load-more,
                                // undoing an earlier empty page after a refresh.
                                mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                mRefreshLayout.setEnableLoadMore(true);
                            }

                            mChildAdapter.notifyDataSetChanged();
                            if (classifyBeans == null || classifyBeans.size() == 0) {
                                rlBlank.setVisibility(View.VISIBLE);
                                // Gives an integer from 1 to 9; odd values 1, 3, 5, 7, 9 show the
                                // cat image and even values 2, 4, 6, 8 the dog, so the cat appears
                                // in 5 of 9 cases.
                                int a = (int) (Math.random() * 9 + 1);
                                if (a % 2 == 1) {
                                    Glide.with(getMyActivity()).load(R.drawable.ic_blank_cat).into(ivBlank);
                                } else {
                                    Glide.with(getMyActivity()).load(R.drawable.ic_blank_dog).into(ivBlank);
                                }
                            } else {
                                rlBlank.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing false ends both animations as failed; onError does not change
                        // the page counter or the list.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                        Log.e("MengChildFragment", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one post from classifyBeans at the given position: author, text, vote state and the
     * first image or video cover.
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

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_find_cover);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            tvLike = itemView.findViewById(R.id.tv_find_like);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            ll_votes = itemView.findViewById((R.id.ll_votes));
            ivVideo = itemView.findViewById(R.id.iv_video);
            rlContent = itemView.findViewById(R.id.rl_content);

            view = itemView;
        }

        @Override
        public void onBindViewHolder(int position) {
            rlContent.setVisibility(View.VISIBLE);
            tvNickname.setText(classifyBeans.get(position).ownerNickName);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
            Glide.with(getMyActivity()).load(classifyBeans.get(position).ownerImgUrl).apply(options).into(civAvatar);
            tvContent.setText(classifyBeans.get(position).content);

            // The listener captures the bind-time position and reads the row from classifyBeans
            // when tapped.
            civAvatar.setOnClickListener(view -> {
                // The tap is ignored unless ClickUtils.isFastClick returns true.
                if (!ClickUtils.isFastClick()) return;

                // The user's own posts open PersonalActivity with "userId"; others open
                // UserHomeActivity with the key "usersID".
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

            // One-element arrays let the click lambda below change the count and flag, since
            // captured locals must be effectively final.
            final int[] votes = {classifyBeans.get(position).getVotes()};
            final boolean[] voteFor = {classifyBeans.get(position).isVoteFor()};

            tvLike.setVisibility(View.VISIBLE);
            // Voted rows always show the count in red medium type; unvoted rows hide the count
            // when it is 0.
            if (voteFor[0]) {
                Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            } else {
                Glide.with(getMyActivity()).load(R.drawable.ic_list_dislike).into(ivVotes);
                if (votes[0] != 0) {
                    tvLike.setText(String.valueOf(votes[0]));
                } else {
                    tvLike.setVisibility(View.GONE);
                }
                tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }

            ll_votes.setOnClickListener(v -> {
                // Without a stored phone the tap only opens the bind dialog; no vote is sent and
                // the row stays unchanged.
                if (TextUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (voteFor[0]) {
                        setVote(classifyBeans.get(position).getId(), false);
                        Glide.with(getMyActivity()).load(R.drawable.ic_discover_like).into(ivVotes);
                        // Unvoting lowers the count but never below zero: 3 becomes 2 and stays
                        // visible, 1 becomes 0 and the label is hidden, and 0 is left as is.
                        if (votes[0] != 0) {
                            if (votes[0] - 1 != 0) {
                                votes[0] = votes[0] - 1;
                                tvLike.setText(String.valueOf(votes[0]));
                            } else {
                                votes[0] = 0;
                                tvLike.setVisibility(View.GONE);
                            }
                        }
                        tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                        voteFor[0] = false;
                        tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    } else {
                        // Voting adds one and always shows the label, e.g. 0 becomes 1 and a
                        // hidden count reappears.
                        votes[0] = votes[0] + 1;
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(classifyBeans.get(position).getId(), true);
                        Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                        voteFor[0] = true;
                        VoteToast.showSuccessToast(getMyActivity());
                        tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                    // Writing back to the bean keeps the new state when the row is bound again,
                    // since binding reads getVotes and isVoteFor.
                    classifyBeans.get(position).setVotes(votes[0]);
                    classifyBeans.get(position).setVoteFor(voteFor[0]);
                    mChildAdapter.notifyItemChanged(position, "issues");
                }
            });

            RequestOptions optionsCover = new RequestOptions().placeholder(R.drawable.shape_blank);
            // Images take precedence over videos; the first entry's width and height go to
            // override so Glide loads the cover at the size the server reports.
            if (classifyBeans.get(position).imgUrls != null && classifyBeans.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                RequestOptions requestOptions = optionsCover.override(classifyBeans.get(position).imgUrls.get(0).getWidth(), classifyBeans.get(position).imgUrls.get(0).getHeight());
                Glide.with(getMyActivity()).load(classifyBeans.get(position).imgUrls.get(0).getUrl()).apply(requestOptions).into(ivCover);
            } else if (classifyBeans.get(position).videoUrls != null && classifyBeans.get(position).videoUrls.size() > 0) {
                // The video marker is shown only for the video branch and hidden when an image is
                // used.
                ivVideo.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = optionsCover.override(classifyBeans.get(position).videoUrls.get(0).width, classifyBeans.get(position).videoUrls.get(0).height);
                Glide.with(getMyActivity()).load(classifyBeans.get(position).videoUrls.get(0).coverUrl).apply(requestOptions).into(ivCover);
            }
        }

        @Override
        public void onItemClick(View v, int pos) {
            super.onItemClick(v, pos);
            if (!ClickUtils.isFastClick()) return;
            // When mPlatesBean and its guide are both non-null the adapter position is shifted
            // down by one before indexing classifyBeans; otherwise it is used directly.
            if (mPlatesBean != null && mPlatesBean.guide != null) {
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", classifyBeans.get(pos - 1).getId());
                intent.putExtra("Votes", classifyBeans.get(pos - 1).getVotes());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", classifyBeans.get(pos).getId());
                intent.putExtra("Votes", classifyBeans.get(pos).getVotes());
                startActivity(intent);
            }
        }
    }


    /**
     * 绑定手机
     */
    private void bindPhone() {
        // A successful bind only updates mPhone in memory, which is enough for the next vote tap
        // in this fragment to go through.
        BindPhoneDialog bindPhoneDialog = BindPhoneDialog.newInstance();
        bindPhoneDialog.setBindPhoneSuccessListener(phone -> {
            mPhone = phone;
        });
        // setOutCancel(false) is set before the dialog is shown in the child fragment manager.
        bindPhoneDialog.setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Scrolls to the top and, if the throttle allows, starts an animated refresh that reaches the
     * same refresh listener, which then reloads page 1.
     */
    public void refreshFromFragment() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (mClassicsHeader != null) {
            // Sets the header's auto-refresh animation flag before autoRefresh runs.
            mClassicsHeader.isAutoRefreshAnim(true);
        }
        if (isFastRefresh()) {
            if (mRefreshLayout != null) {
                // autoRefresh waits 400 ms, animates for 300 ms at drag rate 1, and with
                // animationOnly false it also fires the refresh listener.
                mRefreshLayout.autoRefresh(400, 300, 1, false);
            }
        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            mRefreshLayout.finishRefresh();
        }
    }


    /**
     * True once at least 5000 ms have passed since lastClickTime; e.g. a success at 10,000 ms and
     * a call at 13,000 ms gives 3000 and returns false.
     */
    private boolean isFastRefresh() {
        return System.currentTimeMillis() - lastClickTime >= MIN_REFRESH_TIME;
    }
}
