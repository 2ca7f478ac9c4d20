/*
 * Shows one plate's posts in a two-column staggered grid, fetched from the server a page at a
 * time, either all posts or one class type depending on the type argument. init reads the
 * arguments, sends the first page request, wires load-more and the activity's sort buttons, then
 * builds the grid and its adapter. Every response arrives on the main thread and is written into
 * mList, which the adapter and view holders read. mCurrentPager holds the next page to request,
 * and isRefresh tells the shared response handlers whether to append or replace.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.PlatesListBean;
import cn.zenratix.chongmingandroid.ui.activity.PlatesListActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PlateFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_plate_list)
    RecyclerView recyclerView;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.rl_blank)
    RelativeLayout rlBlank;

    private ArrayList<PlatesListBean.DataBean> mList;
    private BaseListAdapter plateAdapter;
    /**
     * Starts at 1 and is post-incremented with each request, so after the first request it reads
     * 2; a failed load-more steps it back by one.
     */
    private int mCurrentPager = 1;
    /**
     * Number of posts asked for per page.
     */
    private int mSize = 15;
    private int mPlateId;
    private String mType;
    /**
     * Sort key sent with later requests; the radio listener only ever sets it to DEFAULT or
     * LATEST.
     */
    private String mSort = "DEFAULT";
    private String title;
    /**
     * Set by load-more so the next response appends instead of replacing; the first response or
     * failure that arrives clears it again.
     */
    private boolean isRefresh = false;
    /**
     * Kept in a field so setUserVisibleHint can register it again each time this page becomes
     * visible; it stays null until init runs.
     */
    private PlatesListActivity.OnPlateTypeListener plateTypeListener;

    /**
     * Stores the title, plate id and type under the keys init reads back; a type of ALL_TYPE
     * selects the all-posts request, and any other value selects the class-type request.
     */
    public static PlateFragment newInstance(String title, int plateId, String type) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("plateID", plateId);
        args.putString("type", type);
        PlateFragment fragment = new PlateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plate;
    }

    @Override
    public void init() {
        // getArguments() returns null unless arguments were set, so this relies on the fragment
        // being made through newInstance.
        mPlateId = getArguments().getInt("plateID");
        mType = getArguments().getString("type");
        title = getArguments().getString("title");
        mList = new ArrayList<>();

        // Pull-down refresh is off, so only load-more at the bottom fetches further pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = true;
            if (mType.equals("ALL_TYPE")) {
                // Sends the current page and then advances the counter, e.g. page 2 goes out and
                // the counter becomes 3.
                getPlatesList(mCurrentPager++, mSize, mPlateId, mSort);
            } else {
                getClassTypeList(mCurrentPager++, mSize, mPlateId, mSort);
            }
        });

        // 判断板块滑动到此处获取相应的帖子列表
        if (mType.equals("ALL_TYPE")) {
            // The first load always asks for page 1 in DEFAULT order, leaving the counter at 2.
            getPlatesList(mCurrentPager++, mSize, mPlateId, "DEFAULT");
        } else {
            getClassTypeList(mCurrentPager++, mSize, mPlateId, "DEFAULT");
        }

        // 判断板块点击的RadioButton
        plateTypeListener = new PlatesListActivity.OnPlateTypeListener() {
            @Override
            public void onRadioButtonClick(String sort, int plateId) {
                // A sort change restarts paging. One request goes out with page 1, leaving
                // mCurrentPager at 2.
                mCurrentPager = 1;
                mPlateId = plateId;
                // Any sort value other than DEFAULT is mapped to LATEST.
                mSort = sort.equals("DEFAULT") ? "DEFAULT" : "LATEST";
                if (mType.equals("ALL_TYPE")) {
                    getPlatesList(mCurrentPager++, mSize, plateId, mSort);
                } else {
                    getClassTypeList(mCurrentPager++, mSize, plateId, mSort);
                }
            }
        };
        // The activity holds one listener: the page the user sees takes the sort buttons.
        if (getUserVisibleHint()) {
            PlatesListActivity.setPlateTypeClickListener(plateTypeListener);
        }


        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns by itself. The
        // scroll listener calls invalidateSpanAssignments on each scroll, so columns are assigned
        // afresh on the next layout.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 2));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        plateAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                // Inflated with a null parent, so the layout params on the item's XML root are not
                // applied.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_find, null);
                return new DiscoverViewHolder(view);
            }
        };
        recyclerView.setAdapter(plateAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before init has built the listener; after that, each
        // time the page becomes visible it takes over the activity's sort buttons.
        if (isVisibleToUser && plateTypeListener != null) {
            PlatesListActivity.setPlateTypeClickListener(plateTypeListener);
        }
    }

    /**
     * Requests one page of all posts in the plate. A failed load-more page ends the load-more
     * indicator and steps the page number back; the list is left as it was.
     */
    private void getPlatesList(int currentPager, int size, int plateID, String sortType) {
        // The request runs on the IO scheduler and the callbacks run on the main thread, so onNext
        // and onError can touch mList and the views directly.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPlatesRecycler(currentPager, size, plateID, sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlatesListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlatesListBean platesListBean) {
                        // A response that is null, lacks data or has a code other than 200 is
                        // ignored without touching the list.
                        if (platesListBean == null || !platesListBean.code.equals("200") || platesListBean.data == null)
                            return;
                        if (isRefresh) {
                            isRefresh = false;
                            // A counter of 2 means only page 1 has been sent since the last reset,
                            // so the data replaces the list and the refresh state is ended; any
                            // higher value appends a later page and ends load-more.
                            if (mCurrentPager == 2) {
                                mList.clear();
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // Responses not started by load-more, that is the first load and sort
                            // changes, replace the whole list.
                            mList.clear();
                        }

                        mList.addAll(platesListBean.data);
                        if (mList.size() == 0) {
                            rlBlank.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(rlBlank, View.VISIBLE);
                            // Gives an integer from 1 to 9; odd values (5 of the 9) show the cat
                            // picture and even values (4 of 9) show the dog.
                            int random = (int) (Math.random() * 9 + 1);
                            if (random % 2 == 1) {
                                Glide.with(getMyActivity())
                                        .load(R.drawable.ic_blank_cat)
                                        .into(ivBlank);
                            } else {
                                Glide.with(getMyActivity())
                                        .load(R.drawable.ic_blank_dog)
                                        .into(ivBlank);
                            }
                        }
                        // The adapter reads mList directly, so a full data change is signalled
                        // after every accepted response.
                        plateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load-more is undone: if page 3 fails, the counter goes
                        // from 4 back to 3 and the next load-more asks for page 3 again. Failures
                        // of the first load or of a sort change take no action.
                        if (isRefresh) {
                            isRefresh = false;
                            mCurrentPager--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as getPlatesList but calls the class-type endpoint, with the plate id
     * passed as the type id. The same isRefresh and mCurrentPager state decides between replacing
     * and appending.
     */
    private void getClassTypeList(int currentPager, int size, int typeID, String sortType) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPlatesClassType(currentPager, size, typeID, sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlatesListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlatesListBean platesListBean) {
                        if (platesListBean == null || !platesListBean.code.equals("200") || platesListBean.data == null)
                            return;
                        if (isRefresh) {
                            isRefresh = false;
                            // Same page-2 rule as the all-posts handler: the first page replaces
                            // the list, and later pages append.
                            if (mCurrentPager == 2) {
                                mList.clear();
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            mList.clear();
                        }
                        mList.addAll(platesListBean.data);
                        if (mList.size() == 0) {
                            rlBlank.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(rlBlank, View.VISIBLE);
                            int random = (int) (Math.random() * 9 + 1);
                            if (random % 2 == 1) {
                                Glide.with(getMyActivity())
                                        .load(R.drawable.ic_blank_cat)
                                        .into(ivBlank);
                            } else {
                                Glide.with(getMyActivity())
                                        .load(R.drawable.ic_blank_dog)
                                        .into(ivBlank);
                            }
                        }
                        plateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getPlatesList, only a load-more failure rolls the counter back and
                        // ends the indicator as failed.
                        if (isRefresh) {
                            isRefresh = false;
                            mCurrentPager--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one post card from mList at the bound position, filling in its cover, author avatar
     * and nickname, text and vote count.
     */
    class DiscoverViewHolder extends BaseViewHolder {

        ImageView ivCover;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        ImageView ivVideo;
        View view;

        public DiscoverViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_find_cover);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            tvLike = itemView.findViewById(R.id.tv_find_like);
            ivVideo = itemView.findViewById(R.id.iv_video);
            view = itemView;
        }

        @Override
        public void onBindViewHolder(final int position) {
            // One options object carries both the placeholder and the requested size for whichever
            // cover gets loaded.
            final RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_blank);
            if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                // The image is requested at the first image's reported width and height.
                options.override(mList.get(position).imgUrls.get(0).width, mList.get(position).imgUrls.get(0).height);
                Glide.with(getActivity())
                        .load(mList.get(position).imgUrls.get(0).url)
                        .apply(options)
                        .into(ivCover);
            }
            // A video cover is loaded into the same view after any image request, so Glide
            // replaces the image with the video cover and the play badge is shown.
            if (mList.get(position).videoUrls != null) {
                if (mList.get(position).videoUrls.size() > 0) {
                    options.override(mList.get(position).videoUrls.get(0).width, mList.get(position).videoUrls.get(0).height);
                    ivVideo.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(mList.get(position).videoUrls.get(0).coverUrl)
                            .apply(options)
                            .into(ivCover);
                }
            } else {
                // With no video list, a blank shape is loaded as a square half the screen width,
                // e.g. 540 by 540 on a screen reported as 1080 wide.
                options.override(ScreenUtils.getScreenWidth(getMyActivity()) / 2, ScreenUtils.getScreenWidth(getMyActivity()) / 2);
                Glide.with(getActivity())
                        .load(R.drawable.shape_blank)
                        .apply(options)
                        .into(ivCover);
            }
            tvNickname.setText(mList.get(position).ownerNickName);
            final RequestOptions options2 = new RequestOptions();
            // Separate options give the avatar its own default placeholder, independent of the
            // cover's size override.
            options2.placeholder(R.drawable.ic_default_avatar);
            Glide.with(getActivity())
                    .load(mList.get(position).ownerImgUrl)
                    .apply(options2)
                    .into(civAvatar);
            tvContent.setText(mList.get(position).content);
            // Appending an empty string hands setText a String, so the vote count is never taken
            // for a resource id.
            tvLike.setText(mList.get(position).votes + "");
        }
    }
}
