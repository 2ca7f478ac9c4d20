/*
 * Shows a paged, pull-to-refresh vertical list of vlog entries for one channel plate, and
 * autoplays the video of each fully visible row once scrolling stops. Loads start in fetchData or
 * in the refresh and load-more listeners and all go through getChannelTab, whose responses fill
 * mList in place; VlogAdapter was built with that same list. mCurrentPager is post-incremented on
 * every request, so onNext reads a value of 2 as a first-page response. Playback state lives in
 * the global Jzvd.CURRENT_JZVD. It is released when the page is hidden or its row detaches, and
 * paused on pause. Its volume follows a stored "vlog_sound" flag that is re-applied whenever a
 * VlogStartEvent arrives on the EventBus.
 */
package cn.zenratix.chongmingandroid.ui.fragment.discover;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.DiscoverListVideoEvent;
import cn.zenratix.chongmingandroid.event.VlogStartEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ChannelTabBean;
import cn.zenratix.chongmingandroid.ui.adapter.VlogAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.ShareDiscoverDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.ui.fragment.main.DiscoverFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.video.CMVlogItemPlayerStd;
import cn.zenratix.chongmingandroid.util.APPUtils;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VlogFragment extends LazyLoadFragment {

    private String channel;
    private int plateId;
    private List<ChannelTabBean.DataBean> mList;
    /**
     * Number of the next page to request. It starts at 1 and each request post-increments it, so
     * right after page 1 is requested it holds 2.
     */
    private int mCurrentPager = 1;
    private VlogAdapter mVlogAdapter;
    /**
     * Filled by the share listener and kept as fields, so each keeps its last value until a later
     * share overwrites it.
     */
    private String mCoverUrl, mFlag;
    private String mTagImage;
    /**
     * Set to this in onCreate and handed to the adapter in initRecycler, so onCreate must run
     * before init.
     */
    private VlogFragment fragment;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the row last started by the idle-scroll scan; getVlogStd uses it to find
     * the player for pausing and volume.
     */
    private int playPosition;
    private OnScrollItemPositionListener scrollItemPositionListener;
    /**
     * Holds the subscriptions of in-flight requests so onDestroyView can drop their callbacks.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @BindView(R.id.recycler_vlog)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_blank)
    RelativeLayout rlBlank;
    @BindView(R.id.tvBlank)
    TextView tvBlank;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;
    /**
     * Time of the first fetch or the latest response; isFastRefresh measures the pull-refresh
     * throttle from it.
     */
    private long lastClickTime;
    private static final int MIN_REFRESH_TIME = 5000;

    /**
     * The argument keys "channel" and "PlateId" must match the ones init reads back.
     */
    public static VlogFragment newInstance(String channel, int plateId) {
        Bundle bundle = new Bundle();
        VlogFragment discoverVideoFragment = new VlogFragment();
        bundle.putString("channel", channel);
        bundle.putInt("PlateId", plateId);
        discoverVideoFragment.setArguments(bundle);
        return discoverVideoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragment = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vlog;
    }

    @Override
    public void init() {
        // The list must exist before initRecycler builds the adapter on it; later responses only
        // clear and add to it.
        mList = new ArrayList<>();
        plateId = getArguments().getInt("PlateId");
        channel = getArguments().getString("channel");
        initRecycler();

        //刷新和加载
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull refresh proceeds only when at least MIN_REFRESH_TIME ms have passed since
            // lastClickTime; otherwise a toast is shown and the header is closed at once.
            if (isFastRefresh()) {
                mCurrentPager = 1;
                // Requests page 1 and leaves mCurrentPager at 2, which is how onNext knows to
                // clear the old list.
                getChannelTab(channel, mCurrentPager++, plateId);

            } else {
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the current page, then advances: after the first page it asks for page 2
            // and the field becomes 3.
            getChannelTab(channel, mCurrentPager++, plateId);
        });

        // When the host discovery page is hidden, any current player that is not fullscreen is
        // released; failures are only printed.
        DiscoverFragment.setOnHiddenChangedListener(() -> {

            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                try {
                    Jzvd.releaseAllVideos();
                    Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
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
        recycledViewPool.setMaxRecycledViews(mVlogAdapter.getItemViewType(0), 10);
    }

    private void initRecycler() {

        linearLayoutManager = new LinearLayoutManager(getMyActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        mRecyclerView.setItemAnimator(null);

        DividerItemDecoration dd = new DividerItemDecoration(getMyActivity(), DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here with a NullPointerException.
        dd.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getMyActivity(), R.drawable.divider_item)));
        mRecyclerView.addItemDecoration(dd);
        mVlogAdapter = new VlogAdapter(getMyActivity(), mList, fragment);
        mRecyclerView.setAdapter(mVlogAdapter);

        // Picks the share cover. With videos, it uses the last video's cover. With images, the
        // first image then overrides it: an item with two videos and one image shares as "image"
        // with that image's URL. mTagImage changes only when a corner marker exists.
        mVlogAdapter.setShareDiscoverListener(position -> {
            List<ChannelTabBean.DataBean.VideoUrlsBean> videoUrlsBeans = mList.get(position).getVideoUrls();
            if (videoUrlsBeans != null) {
                for (int i = 0; i < mList.get(position).getVideoUrls().size(); i++) {
                    mFlag = "video";
                    mCoverUrl = mList.get(position).getVideoUrls().get(i).coverUrl;
                }
            }
            List<ChannelTabBean.DataBean.ImgUrlsBean> imgUrlsBeans = mList.get(position).getImgUrls();
            if (imgUrlsBeans != null) {
                for (int i = 0; i < imgUrlsBeans.size(); i++) {
                    if (i == 0) {
                        mFlag = "image";
                        mCoverUrl = mList.get(position).getImgUrls().get(i).getUrl();
                    }
                }
            }

            if (mList.get(position).getTitleCornerMarkerImage() != null) {
                mTagImage = mList.get(position).getTitleCornerMarkerImage().getUrl();
            }
            // The dialog closes itself from its success callback and is shown at the bottom under
            // the child fragment manager.
            ShareDiscoverDialog cmDialog = ShareDiscoverDialog.newInstance(mList.get(position).getId(), mList.get(position).getOwnerNickName(),
                    mList.get(position).getContent(), mCoverUrl, mList.get(position).getOwnerImgUrl(), mTagImage, mList.get(position).getTitleName(), mFlag, mList.get(position).isFollowed());
            cmDialog.setOnClickSuccessistener(() -> {
                cmDialog.dismiss();
            }).setDimAmount(0.1f)
                    .setShowBottom(true).show(getChildFragmentManager());
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int baseline = mRecyclerView.getBaseline();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                // This fires on every scroll callback while position 10 is the last visible row,
                // not just once.
                if (lastVisibleItemPosition == 10 && scrollItemPositionListener != null) {
                    scrollItemPositionListener.onScrollItemPosition(10);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle, each fully visible player that is not playing is started through
                // setPlay, so with several such rows playPosition ends at the last one. Partly
                // visible rows get their cover shown again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    for (int i = first; i <= last; i++) {
                        View view = linearLayoutManager.findViewByPosition(i);
                        if (ObjectUtils.isNotEmpty(view)) {
                            CMVlogItemPlayerStd video = view.findViewById(R.id.jz_video);
                            ImageView ivCover = view.findViewById(R.id.ivThumbCover);
                            if (isCanBePlayedByRect(video)) {
                                ivCover.setVisibility(View.GONE);
                                if (!video.isPlaying) {
                                    ivCover.setVisibility(View.GONE);
                                    playPosition = i;
                                    mVlogAdapter.setPlay(i, 0L);

                                } else {
                                    if (ObjectUtils.isNotEmpty(ivCover)) {
                                        ivCover.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (ObjectUtils.isNotEmpty(ivCover)) {
                                    ivCover.setVisibility(View.VISIBLE);
                                }
                            }

                            // When MainHelper.returnIsPlay is false, the cover is shown again even
                            // over a row started above.
                            if (!MainHelper.returnIsPlay(mContext)) {
                                if (ObjectUtils.isNotEmpty(ivCover)) {
                                    ivCover.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                }
            }
        });

        // When a row leaves the window, all video is released if that row's player holds the URL
        // now playing globally, so playback does not go on off-screen.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                CMVlogItemPlayerStd player = view.findViewById(R.id.jz_video);
                // Rows without a jz_video view are ignored.
                if (player == null) {
                    return;
                }
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.jzDataSource != null) {
                    if (player.jzDataSource != null && Jzvd.CURRENT_JZVD.jzDataSource != null && player.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

    }

    /**
     * The request takes its channel from ChannelInstance, together with the page, type "VLOG" and
     * the plate id. It runs on the io scheduler and delivers on the main thread.
     */
    private void getChannelTab(String channel, int page, int platenumId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getChannelTab(ChannelInstance.getInstance().getChannel(), page, "VLOG", platenumId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChannelTabBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ChannelTabBean channelTabBean) {
                        // Any response restarts the refresh throttle window.
                        lastClickTime = System.currentTimeMillis();


                        // A value of 2 means page 1 was just requested. This runs before the
                        // response is checked, so a first-page response with a non-"200" code
                        // still leaves the list cleared.
                        if (mCurrentPager == 2) {
                            mList.clear();
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (channelTabBean != null) {
                            if (mVlogAdapter != null) {
                                if (refreshLayout != null) {
                                    if (channelTabBean.getCode().equals("200")) {
                                        if (channelTabBean.getData() != null) {
                                            mList.addAll(channelTabBean.getData());
                                            if (channelTabBean.getData() != null && channelTabBean.getData().size() >= 1) {
                                                refreshLayout.setEnableLoadMore(true);
                                                // END_HIDE is passed both when more pages may
                                                // follow and when the whole list is empty; END_SHOW
                                                // only when an empty page follows existing items.
                                                mVlogAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                            } else {
                                                if (mList.size() > 0) {
                                                    mVlogAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                                } else {
                                                    mVlogAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                                }
                                                if (ObjectUtils.isNotEmpty(refreshLayout)) {
                                                    refreshLayout.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            refreshLayout.setEnableLoadMore(false);
                                                        }
                                                    }, 400);
                                                }
                                            }
                                            // The full list is redrawn, since items may have been
                                            // cleared as well as appended.
                                            mVlogAdapter.notifyDataSetChanged();
                                            if (mList == null || mList.size() == 0) {
                                                rlBlank.setVisibility(View.VISIBLE);
                                                // result is an int from 1 to 9. Odd values pick the
                                                // cat image, so the cat is chosen for 5 of the 9
                                                // values. For example, Math.random() 0.5 gives 5.5,
                                                // cut to 5, which picks the cat.
                                                int result = (int) (1 + Math.random() * 9);
                                                if (result % 2 == 1) {
                                                    Glide.with(getMyActivity()).load(R.drawable.ic_blank_cat).into(ivBlank);
                                                } else {
                                                    Glide.with(getMyActivity()).load(R.drawable.ic_blank_dog).into(ivBlank);
                                                }
                                            } else {
                                                rlBlank.setVisibility(View.GONE);
                                            }
                                        }
                                    } else if (channelTabBean.getCode().equals("30003")) {
                                        APPUtils.forbid(getMyActivity());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both refresh and load-more are closed as failed. mCurrentPager was
                        // advanced when the request was sent, so the next load-more asks for the
                        // page after the failed one.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                        Log.e("VlogFragment", e.toString());
                        ToastUtils.showToast(getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * When the page becomes invisible, any non-fullscreen player is released, as the host's
     * hidden-change listener does.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //这里表示可见
            Log.d("lvsl", "VlogFragment is visible in the DiscoverFragment");
        } else {
            Log.d("lvsl", "VlogFragment is gone in the DiscoverFragment");
            //这里表示不可见
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                try {
                    Jzvd.releaseAllVideos();
                    Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }
    }

    /**
     * Lazy first load: it requests page 1 and leaves the pager at 2. Setting lastClickTime here
     * refuses any pull refresh within 5000 ms of it.
     */
    @Override
    public void fetchData() {
        lastClickTime = System.currentTimeMillis();
        getChannelTab(channel, mCurrentPager++, plateId);
    }


    /**
     * The one-pixel smooth scroll ends in SCROLL_STATE_IDLE, which reruns the autoplay scan for
     * the rows now visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isNotEmpty(mRecyclerView)) {
            mRecyclerView.smoothScrollBy(0, 1);
        }
    }

    /**
     * Returns early when no player is found at playPosition. Otherwise it pauses the global
     * current player 300 ms later; exceptions from the media interface are only printed.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("lvsl", "VlogFragment 不可见 在主页");
        if (ObjectUtils.isEmpty(getVlogStd()) || ObjectUtils.isEmpty(mRecyclerView)) {
            return;
        }
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null) {
                    try {
                        Jzvd.CURRENT_JZVD.mediaInterface.pause();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        }, 300);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
        this.scrollItemPositionListener = scrollItemPositionListener;
    }

    /**
     * Becoming visible re-runs the autoplay scan through a one-pixel scroll; being hidden pauses
     * playback through onPause.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (ObjectUtils.isNotEmpty(mRecyclerView)) {
                mRecyclerView.smoothScrollBy(0, 1);
            }
            return;
        }
        onPause();
    }

    /**
     * clear drops pending response callbacks so they cannot touch the destroyed views, and keeps
     * the container usable for a recreated view.
     */
    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Unregisters in onDestroy to match the registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Skipped until init has built the adapter; after that it nudges the list so the idle scan
     * restarts playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(DiscoverListVideoEvent discoverListVideoEvent) {
        if (ObjectUtils.isEmpty(discoverListVideoEvent)) {
            return;
        }
        if (mVlogAdapter == null) {
            return;
        }
        mRecyclerView.smoothScrollBy(0, 1);

    }

    /**
     * Applies the stored sound setting to the player at playPosition 100 ms after the event
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoEvent(VlogStartEvent discoverListVideoEvent) {
        if (ObjectUtils.isEmpty(discoverListVideoEvent)) {
            return;
        }
        if (ObjectUtils.isEmpty(mRecyclerView)) {
            return;
        }
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                isShowSound();
            }
        }, 100);
    }

    /**
     * Jumps to the top and starts an animated refresh after 400 ms. Because animationOnly is
     * false, the refresh listener runs and its 5000 ms throttle still applies. A one-pixel scroll
     * 1000 ms later restarts autoplay.
     */
    public void refreshFromDiscover() {
        mRecyclerView.scrollToPosition(0);
        mClassicsHeader.isAutoRefreshAnim(true);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.autoRefresh(400, 300, 1.0f, false);
        }
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.smoothScrollBy(0, 1);
            }
        }, 1000);

    }


    /**
     * True only when the whole player is on screen. For a 300 px player with 20 px cut off at the
     * top, the visible rect starts at 20, so the result is false.
     */
    private boolean isCanBePlayedByRect(CMVlogItemPlayerStd video) {
        if (ObjectUtils.isEmpty(video)) {
            return false;
        }
        Rect rect = new Rect();
        video.getLocalVisibleRect(rect);
        int height = video.getHeight();
        return rect.top == 0 && rect.bottom == height;
    }

    /**
     * Returns null when no row at playPosition is laid out. A row root that is not a LinearLayout
     * throws ClassCastException.
     */
    private CMVlogItemPlayerStd getVlogStd() {
        if (ObjectUtils.isEmpty(linearLayoutManager)) {
            return null;
        }
        LinearLayout linearLayout = (LinearLayout) linearLayoutManager.findViewByPosition(playPosition);
        if (ObjectUtils.isEmpty(linearLayout)) {
            return null;
        }
        CMVlogItemPlayerStd cmVlogItemPlayerStd = linearLayout.findViewById(R.id.jz_video);
        return cmVlogItemPlayerStd;
    }

    /**
     * The flag defaults to false, which sets volume to 0 with the closed-voice icon; true sets
     * full volume on both channels. Each getVlogStd call looks the row up again.
     */
    private void isShowSound() {
        if (ObjectUtils.isEmpty(getVlogStd())) {
            return;
        }
        boolean bool = SPUtils.getInstance("cm_file_common").getBoolean("vlog_sound", false);

        if (bool) {
            getVlogStd().mediaInterface.setVolume(1, 1);
            getVlogStd().cbVoice.setImageResource(R.drawable.ic_item_voice_open);
        } else {
            getVlogStd().mediaInterface.setVolume(0, 0);
            getVlogStd().cbVoice.setImageResource(R.drawable.ic_item_voice_close);
        }
    }


    /**
     * Flips the stored flag and posts a VlogStartEvent. Every registered VlogFragment then applies
     * the new setting in handleVideoEvent.
     */
    public void clickSoundBtn() {
        boolean bool = SPUtils.getInstance("cm_file_common").getBoolean("vlog_sound", false);
        SPUtils.getInstance("cm_file_common").put("vlog_sound", !bool);
        EventBus.getDefault().post(new VlogStartEvent());
    }

    /**
     * With lastClickTime at 1000, a call at 5999 returns false and one at 6000 returns true.
     */
    private boolean isFastRefresh() {
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_REFRESH_TIME) {//时间差大于最小间隔允许刷新
            return true;
        }
        return false;
    }

    /**
     * onScrolled calls this with position 10.
     */
    public interface OnScrollItemPositionListener {
        void onScrollItemPosition(int position);
    }
}
