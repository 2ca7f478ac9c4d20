/*
 * Shows a two-column staggered grid of recommended posts for one plate and pages through them from
 * the network with pull-to-refresh and load-more. newInstance stores the plate in the arguments,
 * and init reads it back before wiring the refresh listeners. A one-second timer then requests the
 * first page. Both getData and the vote click handler read and write the shared mList and the
 * mCurrentPager counter, and the adapter reads mList. When the plate has a guide, a header row
 * comes before the posts, and a guide overlay is shown once per install.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.content.Intent;
import android.graphics.Typeface;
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
import android.widget.LinearLayout;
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
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.FirstRecommendUtils;
import cn.zenratix.chongmingandroid.util.FirstUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 精选推荐
 */
public class ClassifyChildRecommendFragment extends BaseFragment {
    @BindView(R.id.recycler_conserve_recommend)
    RecyclerView mRecyclerView;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Number of the next page to request. Each call passes it with a post-increment, so after a
     * first-page request it holds 2, and getData's onNext reads that value as "this response is
     * page 1".
     */
    private int mCurrentPager = 1;
    private String channel = "CAT";
    private BaseListAdapter mChildAdapter;
    private AppChannelBean.DataBean.PlatesBean mPlatesBean;
    /**
     * Backing list for the adapter. It is cleared and filled only in getData's onNext, changed in
     * place by vote clicks, and filtered by firstRecommendCheck.
     */
    private List<ChannelTabBean.DataBean> mList;
    /**
     * Stored user id. An avatar click compares it with a post's owner id to choose
     * PersonalActivity over UserHomeActivity.
     */
    private int mOwnerId;
    /**
     * Stored phone number. Voting requires it to be non-empty, and bindPhone updates it once the
     * dialog reports a bound phone.
     */
    private String mPhone;
    /**
     * True until the guide overlay has been shown. showGuideView's onShown writes false under the
     * same "conserve_child" key.
     */
    private boolean mIsFirst;
    /**
     * Time of the last successful page load, or of the initial timer firing. isFastRefresh
     * measures from it, and failed requests do not update it.
     */
    private long lastClickTime;
    private static final int MIN_REFRESH_TIME = 5000;//两次操作的时间间隔

    /**
     * Puts the plate into the arguments under "PlateBean" so that init can read it back. The
     * fragment must be created this way, because init dereferences getArguments() without a null
     * check.
     */
    public static ClassifyChildRecommendFragment newInstance(AppChannelBean.DataBean.PlatesBean platesBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PlateBean", platesBean);
        ClassifyChildRecommendFragment classifyChildRecommendFragment = new ClassifyChildRecommendFragment();
        classifyChildRecommendFragment.setArguments(bundle);
        return classifyChildRecommendFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classfity_child_recommend;
    }

    /**
     * Reads the stored user data and the plate, then sets up the refresh and load-more listeners
     * and the list. The first page is requested by a one-second timer rather than by the refresh
     * listener.
     */
    @Override
    public void init() {
        mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);
        mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        mIsFirst = (boolean) FirstUtils.get(getMyActivity(), "conserve_child", true);
        mList = new ArrayList<>();
        mPlatesBean = (AppChannelBean.DataBean.PlatesBean) getArguments().getSerializable("PlateBean");
        // A user pull-to-refresh reloads from page 1 only when at least MIN_REFRESH_TIME has
        // passed since lastClickTime. Otherwise it shows a toast and closes the header at once.
        refresh.setOnRefreshListener(refreshLayout -> {
            if (isFastRefresh()) {
                // Resetting the counter to 1 makes getData request page 1 and leaves 2 behind, so
                // onNext clears the list before adding the new page.
                mCurrentPager = 1;
                getData(channel, mCurrentPager++, mPlatesBean.id);
            } else {
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                refreshLayout.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the current counter value and then advances it. For example,
            // after the first page it requests page 2 and leaves 3, so onNext appends instead of
            // clearing.
            getData(channel, mCurrentPager++, mPlatesBean.id);
        });
        mClassicsHeader.isAutoRefreshAnim(true);
        initRecycler();

        // Only plays the refresh header animation on open. lastClickTime is still 0 here.
        refresh.autoRefresh(400, 300, 1.0f, true);

        /**
         * 延迟1秒刷新
         */
        Observable.timer(1L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Observable.timer emits on RxJava's computation scheduler by default, so this
                // runs off the main thread. getData only subscribes here and delivers its result
                // on the main thread. Setting lastClickTime first blocks a second refresh for the
                // next five seconds.
                lastClickTime = System.currentTimeMillis();
                getData(channel, mCurrentPager++, mPlatesBean.id);
            }
        });
    }

    /**
     * Builds the two-column grid and an adapter that shows mList plus a footer for the end of the
     * data. The adapter gets a header only when the plate carries a guide, which shifts adapter
     * positions by one relative to mList.
     */
    private void initRecycler() {
        StaggeredGridLayoutManager staggeredGridLayoutManager
                = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling turned off, items are not moved to fill gaps. The scroll listener
        // below calls invalidateSpanAssignments on each scroll state change so the layout
        // recomputes which column each item uses.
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
        mChildAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                // The row count comes straight from mList, so every change to the list must be
                // followed by a notify call on this adapter.
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, parent, false);
                return new NormalViewHolder(view);
            }

            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
                TextView tvFoot = view.findViewById(R.id.tv_foot);
                // The footer always carries the "no more" text. getData decides whether it is
                // shown through onLoadMoreStateChanged.
                tvFoot.setText(mContext.getString(R.string.unable_load_more_3));
                return new LoadMoreFooterViewHolder(view);
            }
        };
        //非当日专栏时移除每日推荐条目
        firstRecommendCheck();
        // mList is still empty at this point, so the firstRecommendCheck call above removes
        // nothing.
        mRecyclerView.setAdapter(mChildAdapter);
        View head = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_child, refresh, false);
        // The header row is added only when the plate has a guide. NormalViewHolder.onItemClick
        // relies on this same condition to subtract one from the position.
        if (mPlatesBean != null && mPlatesBean.guide != null) {
            mChildAdapter.addHeaderView(head);
            initHeader(head);
        }
    }

    /**
     * Fills the header with the guide's background, name and title. A tap on the jump area opens
     * the guide URL in a web view. initHeader is only called when guide is non-null, which the
     * click listener depends on.
     */
    private void initHeader(View head) {
        ImageView mIvBg = head.findViewById(R.id.iv_bg);
        TextView mTvGuideName = head.findViewById(R.id.tv_guide_name);
        TextView mTvGuideTitle = head.findViewById(R.id.tv_guide_title);
        FrameLayout mFlJumpWeb = head.findViewById(R.id.fl_jump_web);

        if (mPlatesBean != null && mPlatesBean.guide != null) {
            Glide.with(getMyActivity()).load(mPlatesBean.guide.backgroundUrl).into(mIvBg);
            mTvGuideName.setText(mPlatesBean.guide.guideName);
            mTvGuideTitle.setText(mPlatesBean.guide.guideTitle);
            if (mIsFirst) {
                // The overlay is scheduled 1500 ms later and then posted to the header, so the
                // header has been laid out when the guide measures it as its target.
                new Handler().postDelayed(() -> head.post(() -> showGuideView(head)), 1500);
            }
        }
        mFlJumpWeb.setOnClickListener(v -> {
            // Like the other click handlers here, this one proceeds only when
            // ClickUtils.isFastClick() returns true.
            if (!ClickUtils.isFastClick()) return;
            Intent intent = new Intent(getMyActivity(), SimpleWebviewActivity.class);
            intent.putExtra("url", mPlatesBean.guide.guideUrl);
            intent.putExtra("title", mPlatesBean.guide.guideName);
            intent.putExtra("isShow", true);
            intent.putExtra("guideBean", mPlatesBean);
            startActivity(intent);
        });
    }

    private static class LoadMoreFooterViewHolder extends BaseViewHolder {
        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int layoutPosition) {
            // Keeping the footer holder out of the recycle pool means its view, with the text set
            // when it was created, is the one shown each time.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View v, int position) {

        }
    }

    /**
     * Binds one post card: avatar and nickname, text, the vote count with a toggle, the
     * daily-recommendation styling, and a cover image or video cover. The position passed to
     * onBindViewHolder is used directly as an index into mList.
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
        DailyDateView dateView;//日志更新时间
        ImageView ivDailyFlash;//每日更新flash
        FrameLayout strokeLayout;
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
            dateView = view.findViewById(R.id.view_daily_date);
            ivDailyFlash = view.findViewById(R.id.iv_daily_flash);
            strokeLayout = view.findViewById(R.id.fl_stroke);
            this.view = view;
        }

        @Override
        public void onBindViewHolder(final int position) {

            // Holders are reused, so every view whose state depends on the post is set on every
            // bind. This includes the visibility and background settings further down.
            rlContent.setVisibility(View.VISIBLE);
            tvNickname.setText(mList.get(position).getOwnerNickName());
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar);
            Glide.with(getMyActivity())
                    .load(mList.get(position).getOwnerImgUrl())
                    .apply(options)
                    .into(civAvatar);
            tvContent.setText(mList.get(position).getContent());
            civAvatar.setOnClickListener(v -> {
                if (!ClickUtils.isFastClick()) return;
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
            // The count and vote flag sit in one-element arrays so that the click lambda below can
            // change them. Each bind starts them from the model.
            final int[] votes = {mList.get(position).getVotes()};
            final boolean[] voteFor = {mList.get(position).isVoteFor()};
            // Sets the color and the initial icon, text and typeface from the vote flag. The lines
            // after this block then set the text, visibility, icon and typeface again from the
            // model, so only the text color is left from this block.
            if (voteFor[0]) {
                Glide.with(getMyActivity())
                        .load(R.drawable.ic_discover_detail_voted)
                        .into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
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
                tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
            tvLike.setText(String.valueOf(mList.get(position).getVotes()));
            tvLike.setVisibility(mList.get(position).getVotes() == 0 ? View.GONE : View.VISIBLE);
            Glide.with(getMyActivity())
                    .load(mList.get(position).isVoteFor() ? R.drawable.ic_discover_detail_voted : R.drawable.ic_list_dislike)
                    .into(ivVotes);
            if (mList.get(position).isVoteFor()) {
                tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            } else {
                tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
            // Voting needs a bound phone. Without one, the click only opens the bind dialog, and
            // nothing changes until the user taps again after binding.
            ll_votes.setOnClickListener(v -> {
                if (mPhone == null || TextUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    // Un-voting lowers the local count by one and hides the count at zero. For
                    // example, a voted post with 1 vote becomes 0 votes and the count disappears.
                    // A post with 5 shows 4 in the dim color.
                    if (voteFor[0]) {
                        setVote(mList.get(position).getId(), false);
                        Glide.with(getMyActivity())
                                .load(R.drawable.ic_discover_like)
                                .into(ivVotes);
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
                        tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                        voteFor[0] = false;
                        tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    } else {
                        // Voting adds one to the local count, turns it red, and shows the success
                        // toast. The request is sent before the UI changes, and any failure is
                        // reported only by setVote's toast.
                        votes[0] = votes[0] + 1;
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(mList.get(position).getId(), true);
                        Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                        voteFor[0] = true;
                        VoteToast.showSuccessToast(getMyActivity());
                        tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                    // Writing the new state back to the model lets the rebind triggered by
                    // notifyItemChanged show the same values. The item is redrawn from the model,
                    // not from the arrays.
                    mList.get(position).setVoteFor(voteFor[0]);
                    mList.get(position).setVotes(votes[0]);
                    // onBindViewHolder receives an index into mList, while notifyItemChanged takes
                    // an adapter position. The one is added to account for the header row that
                    // comes before the posts.
                    mChildAdapter.notifyItemChanged(position + 1, "class");
                }
            });
            //日志更新UI设置
            if (mList.get(position).isRecommendedDaily()) {
                // Posts marked as daily recommended get a 5-pixel orange stroke, a date badge and
                // a flash icon. All three are cleared in the other branch, because holders are
                // reused.
                strokeLayout.setPadding(5, 5, 5, 5);
                strokeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange));
                dateView.setVisibility(View.VISIBLE);
                dateView.refresh();
                ivDailyFlash.setVisibility(View.VISIBLE);
            } else {
                strokeLayout.setPadding(0, 0, 0, 0);
                strokeLayout.setBackground(null);
                dateView.setVisibility(View.GONE);
                ivDailyFlash.setVisibility(View.GONE);
            }
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);
            // A post's first image takes precedence over its first video. When a post has neither,
            // ivCover and ivVideo keep whatever the previous bind of this holder set.
            if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() > 0) {
                ivVideo.setVisibility(View.GONE);
                // The cover is requested at the image's width and height, as for videos.
                RequestOptions options2 = options1.override(mList.get(position).getImgUrls().get(0).getWidth(),
                        mList.get(position).getImgUrls().get(0).getHeight());
                Glide.with(getMyActivity()).load(mList.get(position).getImgUrls().get(0).getUrl())
                        .apply(options2)
                        .into(ivCover);
            } else if (mList.get(position).getVideoUrls() != null && mList.get(position).getVideoUrls().size() > 0) {
                // Video posts show the play marker and load the video's cover image at the width
                // and height the server gives.
                ivVideo.setVisibility(View.VISIBLE);
                RequestOptions options2 = options1.override(mList.get(position).getVideoUrls().get(0).width,
                        mList.get(position).getVideoUrls().get(0).height);
                Glide.with(getMyActivity()).load(mList.get(position).getVideoUrls().get(0).coverUrl)
                        .apply(options2)
                        .into(ivCover);
            }
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            if (!ClickUtils.isFastClick()) return;
            // The clicked position counts the header row when one is present, so one is subtracted
            // to reach the mList index. For example, the first post sits at position 1 and reads
            // mList.get(0).
            if (mPlatesBean != null && mPlatesBean.guide != null) {
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", mList.get(position - 1).getId());
                intent.putExtra("Votes", mList.get(position - 1).getVotes());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", mList.get(position).getId());
                intent.putExtra("Votes", mList.get(position).getVotes());
                startActivity(intent);
            }
        }

    }

    /**
     * 投票情况
     *
     * @param id
     * @param state whether up vote or deal a vote
     */
    private void setVote(int id, boolean state) {
        // Sends a vote or un-vote for post id, with state given as "true" or "false". Success is
        // only logged. An error shows a toast and leaves the local change made by the click
        // handler in place.
        HashMap<String, String> map = new HashMap<>();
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
     * 请求数据
     *
     * @param channel
     * @param current
     * @param plateId
     */
    private void getData(String channel, int current, int plateId) {
        // Requests one page of RECOMMENDED posts for the plate, using the channel held by
        // ChannelInstance. The result is handled on the main thread. The page counter has already
        // been advanced when this is called, which is why onNext tests it against 2.
        ApiFactory.getInstance().getApi(Api.class)
                .getChannelTab(ChannelInstance.getInstance().getChannel(), current, "RECOMMENDED", plateId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelTabBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChannelTabBean channelTabBean) {
                        // Each successful response restarts the five-second window checked by
                        // isFastRefresh.
                        lastClickTime = System.currentTimeMillis();
                        // mCurrentPager == 2 means the request was for page 1. The list is cleared
                        // and the header finishes. Any other value is a load-more, so only the
                        // footer finishes.
                        if (mCurrentPager == 2) {
                            mList.clear();
                            mChildAdapter.notifyDataSetChanged();
                            if (refresh != null) refresh.finishRefresh();
                        } else {
                            if (refresh != null) refresh.finishLoadMore();
                        }
                        // When the code is not "200" or the data is null, nothing is added and the
                        // adapter is not notified again. On page 1 the list has already been cleared
                        // and the adapter notified by this point, so it shows as empty.
                        if (channelTabBean != null && mChildAdapter != null && refresh != null && channelTabBean.getCode().equals("200")
                                && channelTabBean.getData() != null) {
                            // The new page is appended after any earlier pages. On page 1 the list
                            // was just cleared, so the result holds that page alone.
                            mList.addAll(channelTabBean.getData());
                            //非当日专栏时移除每日推荐条目
                            if (mCurrentPager == 2) {
                                // Daily-recommended items are filtered only when page 1 loads.
                                // Items of that kind on later pages are kept.
                                firstRecommendCheck();
                            }
                            // A page of fewer than 6 items counts as the end of the data. For
                            // example, a page of 4 ends paging. The "no more" footer is shown only
                            // when the list holds something. Load-more is turned off 300 ms later.
                            if (channelTabBean.getData() == null || channelTabBean.getData().size() < 6) {
                                if (mList.size() > 0) {
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                } else {
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                }
                                if (ObjectUtils.isNotEmpty(refresh)) {
                                    refresh.postDelayed(() -> {
                                        if (ObjectUtils.isNotEmpty(refresh)) {
                                            refresh.setEnableLoadMore(false);
                                        }
                                    },300);
                                }
                            } else {
                                // A full page turns load-more back on, since an earlier short page
                                // may have turned it off, and hides the end footer.
                                if (ObjectUtils.isNotEmpty(refresh)) {
                                    refresh.setEnableLoadMore(true);
                                }
                                mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                            }
                            mChildAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request marks both the refresh and load-more as unsuccessful
                        // and shows a network toast. The page counter has already been advanced,
                        // so a later load-more asks for the following page.
                        Log.e("ClassifyChild", "ClassifyChildRecommendFragment" + ":" + e.toString());
                        if (refresh != null) {
                            refresh.finishRefresh(false);
                            refresh.finishLoadMore(false);
                            ToastUtils.showToast(getResources().getString(R.string.no_network));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 绑定手机号对话框
     */
    private void bindPhone() {
        // Shows a dialog that cannot be dismissed by touching outside it. On success it stores the
        // new phone in mPhone, so the next vote click goes ahead.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    //显示用户引导
    private void showGuideView(View view) {
        // Highlights the header with a dimmed overlay, rounded highlight corners and a text
        // bubble, and blocks touches outside it. The bubble is half the screen width minus 30. For
        // example, a 1080-pixel screen gives (1080 - 30) / 2 = 525.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(102)
                .setHighTargetCorner(8)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                // Clearing the flag when the overlay is shown, rather than when it is dismissed,
                // means it will not appear again even if the page closes while it is open.
                FirstUtils.put(getMyActivity(), "conserve_child", false);
            }

            @Override
            public void onDismiss() {
            }
        });
        ConserveComponent conserveComponent = new ConserveComponent();
        conserveComponent.setBubbleContent(getString(R.string.guide_conserve_manual));
        conserveComponent.setBubbleWidth((ScreenUtils.getScreenWidth(getMyActivity()) - 30) / 2);
        conserveComponent.setType(2);
        builder.addComponent(conserveComponent);
        builder.createGuide().show(getMyActivity());
    }

    /**
     * Scrolls back to the top and, if the five-second window has passed, starts a full refresh.
     * Passing false as the last argument here, where init passes true, lets the refresh listener
     * run and reload page 1.
     */
    public void refreshFromDis() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (mClassicsHeader != null) {
            mClassicsHeader.isAutoRefreshAnim(true);
        }
        if (isFastRefresh()) {
            if (refresh != null) {
                //执行下拉刷新动画
                refresh.autoRefresh(400, 300, 1.0f, false);
            }
        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            // This branch calls refresh without the null check used in the branch above.
            refresh.finishRefresh();
        }
    }

    /**
     * 防止刷新加载过于频繁
     *
     * @return
     */
    private boolean isFastRefresh() {
        // Returns true when at least MIN_REFRESH_TIME ms have passed since lastClickTime, meaning
        // a refresh may proceed. For example, a load at t = 10000 followed by a pull at t = 13000
        // gives 3000 < 5000, so the result is false.
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        if (timeInterval >= MIN_REFRESH_TIME) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 非当日专栏时移除每日推荐条目
     */
    private void firstRecommendCheck() {
        // Removes every daily-recommended post unless FirstRecommendUtils reports the plate's
        // title as today's. The iterator's remove is used so the list can shrink while it is being
        // walked. An empty list skips the check, so mPlatesBean is not read then.
        if (mList.size() > 0 && !FirstRecommendUtils.isTodayYHClassics(mContext, mPlatesBean.title)) {
            for (Iterator<ChannelTabBean.DataBean> recommend = mList.iterator(); recommend.hasNext(); ) {
                if (recommend.next().isRecommendedDaily()) {
                    recommend.remove();
                }
            }
        }
    }

}
