/*
 * Shows a community feed for one channel: a banner header above a two-column staggered grid of
 * posts, where each post opens a detail screen or its author's home page. init registers
 * pull-to-refresh, fires the hot-topic and first home-page requests, and then builds the grid and
 * its header; building the header starts the banner request. All three requests run on the io
 * scheduler and deliver on the main thread, where their handlers fill mBannerList, mHomeList and
 * mHotTopicList. mCurrentPager is shared state: it is bumped right after each home-page request,
 * so a handler that sees 2 knows page 1 was just requested and treats the reply as a refresh.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.BannerBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.telvelix.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 文件作用：社区-精选
 */

public class ChoiceFragment extends BaseFragment {

    @BindView(R.id.recycler_choice)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_choice)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Read from the arguments in init. The request methods take it as a parameter but send
     * ChannelInstance's channel instead.
     */
    private String channel;
    private BaseListAdapter mChoiceAdapter;
    /**
     * Next page number to request. It is incremented right after each request, so it holds 2 while
     * the first page is in flight.
     */
    private int mCurrentPager = 1;
    private int mSize = 15;
    private ArrayList<String> mBannerList;
    /**
     * Posts behind the grid. The adapter's count comes from this list, and view holders index into
     * it.
     */
    private List<HomePageBean.DataBean> mHomeList;
    private List<HotTopicBean.DataBean> mHotTopicList;
    @BindView(R.id.layout_blank)
    RelativeLayout layoutBlank;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    /**
     * Looked up in the header view rather than bound by ButterKnife, so it stays null until
     * initHeader runs.
     */
    BGABanner mBanner;


    /**
     * Stores the channel in the arguments Bundle so it survives the fragment being recreated. init
     * reads it back under the same key.
     */
    public static ChoiceFragment newInstance(String channel) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        ChoiceFragment fragment = new ChoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice;
    }

    @Override
    public void init() {
        // getArguments() is non-null only for instances built through newInstance, and the key
        // must match the one written there.
        channel = getArguments().getString("channel");
        mBannerList = new ArrayList<>();
        mHomeList = new ArrayList<>();
        mHotTopicList = new ArrayList<>();

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Worked example: a refresh sets the page to 1, requests page 1 and leaves the
                // field at 2. That is the value the response handlers test before clearing old
                // items and adding the new page.
                mCurrentPager = 1;
                getHomePage(channel, mCurrentPager++);
                getTopicList(channel);
            }
        });

        // These requests go out before the adapter exists. This works because their replies are
        // posted to the main thread and cannot run until init, which runs on that thread, has
        // returned.
        getTopicList(channel);
        getHomePage(channel, mCurrentPager++);
        initRecyclerChoice();
    }

    private void initRecyclerChoice() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items between columns on its own. The
        // scroll listener below therefore asks it to recompute span assignments whenever the
        // scroll state changes.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(6, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //解决RecyclerView跳动问题
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool(){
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
        // The item count comes straight from mHomeList, so every change to that list must be
        // followed by notifyDataSetChanged, as the home-page handler does.
        mChoiceAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mHomeList == null ? 0 : mHomeList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, parent, false);
                return new NormalViewHolder(view);
            }
        };

        mRecyclerView.setAdapter(mChoiceAdapter);
        pool.setMaxRecycledViews(mChoiceAdapter.getItemViewType(0), 10);

        //添加头部
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_choice, mRefreshLayout, false);
        // The header takes adapter position 0, which is why onItemClick subtracts one before
        // indexing mHomeList.
        mChoiceAdapter.addHeaderView(view);
        initHeader(view);
    }

    private void initHeader(View view) {
        mBanner = view.findViewById(R.id.banner_choice);
        // The banner request starts only after mBanner has been looked up, so its handler never
        // finds mBanner null.
        getBannerList(channel);
    }

    /**
     * Rebuilds the banner from the current mBannerList. Both the placeholder and the error image
     * are the blank shape, and images are center-cropped without Glide's animation.
     */
    private void initBanner(){
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.shape_blank);
        options.error(R.drawable.shape_blank);
        options.centerCrop();
        options.dontAnimate();

        mBanner.setData(mBannerList,null);

        mBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Each banner page loads its URL string through Glide into that page's ImageView,
                // using the shared options.
                Glide.with(getMyActivity())
                        .load(model)
                        .apply(options)
                        .into(itemView);
            }
        });
    }

    /**
     * Fetches banner images for the ChannelInstance channel, then shows or hides the banner header
     * depending on the reply.
     */
    private void getBannerList(String channel) {
        ApiFactory.getInstance().getApi(Api.class)
                .getBannerList(ChannelInstance.getInstance().getChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        //请求结束后，结束上下拉刷新状态
                        if (mCurrentPager == 2) {
                            // Old URLs are cleared only when page 1 was the latest request, that
                            // is, on first load or pull-to-refresh. Any other value closes the
                            // load-more state instead.
                            mBannerList.clear();
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }

                        if (bannerBean != null) {
                            // The banner is shown only when the code string is "200" and data is
                            // non-null. Any other code, or a null body, hides it.
                            if (bannerBean.code.equals("200") && bannerBean.data != null) {
                                mBanner.setVisibility(View.VISIBLE);
                                for (int i = 0; i < bannerBean.data.size(); i++) {
                                    if (bannerBean.data.get(i).image != null) {
                                        // initBanner runs after each URL is added, so the banner
                                        // holds every collected image by the end of the loop.
                                        // Entries without an image object are skipped.
                                        mBannerList.add(bannerBean.data.get(i).image.url);
                                        initBanner();
                                    }
                                }
                            } else {
                                mBanner.setVisibility(View.GONE);
                            }
                        } else {
                            mBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast. The banner keeps its current visibility
                        // and contents.
                        String error = RxExceptionUtil.exceptionHandler(e);
                        ToastUtils.showCustomToast(getActivity(), error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Appends the hot topics for the ChannelInstance channel to mHotTopicList. Failures are
     * ignored, and nothing on screen changes.
     */
    private void getTopicList(String channel) {
        ApiFactory.getInstance().getApi(Api.class)
                .getHotTopicList(ChannelInstance.getInstance().getChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotTopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotTopicBean hotTopicBean) {
                        if (hotTopicBean != null) {
                            if (hotTopicBean.code.equals("200") && hotTopicBean.data != null) {
                                mHotTopicList.addAll(hotTopicBean.data);
                            }
                        }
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
     * Requests one page of posts. currentPager is the page number sent, while the handlers decide
     * between refresh and load-more by reading the field mCurrentPager.
     */
    private void getHomePage(String channel, int currentPager) {
        ApiFactory.getInstance().getApi(Api.class)
                .getHomePage(ChannelInstance.getInstance().getChannel(), currentPager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomePageBean homePageBean) {
                        //请求结束后，结束上下拉刷新状态
                        if (mCurrentPager == 2) {
                            // On a refresh the old items are dropped and the grid is redrawn
                            // before the new page is appended. A reply without usable data
                            // therefore leaves the grid empty.
                            mHomeList.clear();
                            mChoiceAdapter.notifyDataSetChanged();
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }

                        if (homePageBean != null) {
                            if (homePageBean.code.equals("200") && homePageBean.data != null) {
                                // Appends the page as returned, with no de-duplication. A
                                // non-"200" code or null data adds nothing to the list.
                                mHomeList.addAll(homePageBean.data);
                                LogUtils.i("HomePage size = " + mHomeList.size());
                                mChoiceAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is left as it is, but the matching refresh or
                        // load-more indicator is still closed so it stops spinning.
                        String msg = RxExceptionUtil.exceptionHandler(e);
                        LogUtils.i("HomePage: " + msg);
                        if (mCurrentPager == 2) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    class HotTopicViewHolder extends BaseViewHolder {

        public HotTopicViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
        }
    }

    /**
     * Binds one post card. Its child views are looked up once here and reused each time the holder
     * is recycled.
     */
    class NormalViewHolder extends BaseViewHolder {

        ImageView ivCover, ivVideo;
        RelativeLayout rlContent;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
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
            view = itemView;
        }

        @Override
        public void onBindViewHolder(int position) {
            //获取该item的size
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_blank);
            // Posts with images load the first image as the cover and hide the video badge.
            if (mHomeList.get(position).imgUrls != null && mHomeList.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                options.override(mHomeList.get(position).imgUrls.get(0).width, mHomeList.get(position).imgUrls.get(0).width);
                Glide.with(getMyActivity())
                        .load(mHomeList.get(position).imgUrls.get(0).url)
                        .apply(options)
                        .into(ivCover);
            }
            // This check runs after the image check, so a post with both images and videos gets
            // the video cover and badge. The shared options object is reused, and this override
            // replaces the earlier one.
            if (mHomeList.get(position).videoUrls != null && mHomeList.get(position).videoUrls.size() > 0) {
                ivVideo.setVisibility(View.VISIBLE);
                options.override(mHomeList.get(position).videoUrls.get(0).width, mHomeList.get(position).videoUrls.get(0).height);
                Glide.with(getMyActivity())
                        .load(mHomeList.get(position).videoUrls.get(0).coverUrl)
                        .apply(options)
                        .into(ivCover);
            }

            rlContent.setVisibility(View.VISIBLE);
            tvNickname.setText(mHomeList.get(position).ownerNickName);
            RequestOptions options2 = new RequestOptions();
            options2.placeholder(R.drawable.ic_default_avatar);
            Glide.with(getMyActivity())
                    .load(mHomeList.get(position).ownerImgUrl)
                    .apply(options2)
                    .into(civAvatar);
            tvContent.setText(mHomeList.get(position).content);
            // Prefixing an empty string makes the value text, which keeps setText on its
            // CharSequence overload rather than the int resource-id one.
            tvLike.setText("" + mHomeList.get(position).votes);

            //个人头像
            civAvatar.setOnClickListener(v -> {
                // The click goes ahead only when ClickUtils.isFastClick() returns true; otherwise
                // it is dropped.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getMyActivity(), UserHomeActivity.class);
                // The lambda captures the position given at bind time and opens the owner of the
                // post bound then.
                intent.putExtra("usersID", mHomeList.get(position).ownerId);
                startActivity(intent);
            });
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            // Position 0 is treated as the header, so posts start at 1. For example, tapping
            // position 3 opens mHomeList.get(2) and passes its id, votes and owner id.
            if (position > 0) {
                //查看详情
                Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
                intent.putExtra("DiscoverUserID", mHomeList.get(position - 1).id);
                intent.putExtra("Votes", mHomeList.get(position - 1).votes);
                intent.putExtra("UserID", mHomeList.get(position - 1).ownerId);
                startActivity(intent);
            }
        }
    }
}
