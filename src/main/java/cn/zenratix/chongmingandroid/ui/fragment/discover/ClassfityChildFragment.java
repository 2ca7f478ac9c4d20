/*
 * Shows one classification's posts in a two-column staggered grid, with pull-to-refresh, paging
 * and inline voting. newInstance stores the plate and a banner id as arguments. init reads them
 * and wires the refresh and load-more listeners to getData, which appends each page into
 * classifyBeans. The adapter renders that shared list, and mCurrentPager tracks which page comes
 * next. A vote click updates the row and its bean at once, then calls setVote. lastClickTime,
 * stamped at init and on each successful response, gates refreshes to one per five seconds.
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
import java.util.Map;

public class ClassfityChildFragment extends BaseFragment{
    @BindView(R.id.recycler_conserve_child)
    RecyclerView mRecyclerView;
    @BindView(R.id.mClassicsHeader)
    ClassicsHeader mClassicsHeader;
    @BindView(R.id.layout_blank)
    RelativeLayout rlBlank;
    @BindView(R.id.iv_blank)
    ImageView ivBlank;
    @BindView(R.id.srl_conserve)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list shared by the adapter, the view holders and getData; a first-page response
     * clears it before new items are appended.
     */
    private List<ClassifyBean.DataBean> classifyBeans = new ArrayList<>();
    private BaseListAdapter mChildAdapter;
    /**
     * Number of the next page to request; every call site passes mCurrentPager++, so after page N
     * is requested this holds N + 1.
     */
    private int mCurrentPager = 1;
    /**
     * Id of the signed-in user, read from SPUtils with 0 as default; the avatar click compares it
     * against each post's owner.
     */
    private int mOwnerId;
    /**
     * Stored cellphone; when empty, a vote click opens the bind-phone dialog instead of voting.
     */
    private String mPhone;
    /**
     * Time of init or of the last successful page response; isFastRefresh measures the refresh gap
     * from it.
     */
    private long lastClickTime;
    private static final int MIN_REFRESH_TIME = 5000;

    /**
     * Builds the fragment with the plate under "PlateBean" and the banner id under "ID"; init
     * reads both back by those keys.
     */
    public static ClassfityChildFragment newInstance(AppChannelBean.DataBean.PlatesBean bean, int bannerId) {
        Bundle args = new Bundle();
        args.putSerializable("PlateBean", bean);
        args.putInt("ID", bannerId);
        ClassfityChildFragment fragment = new ClassfityChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // init reads both preferences once, so a cellphone bound later only reaches mPhone through
        // bindPhone's listener.
        mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);
        mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
        AppChannelBean.DataBean.PlatesBean mPlateBean = (AppChannelBean.DataBean.PlatesBean) getArguments().getSerializable("PlateBean");
        int bannerId = getArguments().getInt("ID");
        // Stamping the time here means a refresh within 5000 ms of opening is refused with the
        // too-fast toast.
        lastClickTime = System.currentTimeMillis();
        // Without a plate nothing is wired: no listeners, no request, and initRecycler is never
        // called.
        if (mPlateBean == null) {
            return;
        }
        // Pull-to-refresh resets paging to page 1 only when the five-second window has passed;
        // otherwise it shows a toast and closes the header at once.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isFastRefresh()){
                mCurrentPager = 1;
                // The plate id goes out as the plate parameter and the banner id as the classify
                // parameter; the last argument is always 0 here.
                getData("CAT", mCurrentPager++, "CLASSIFY", mPlateBean.id, bannerId,0);
            } else {
                ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
                refreshLayout.finishRefresh();
            }
        });
        // Load-more is not throttled; it requests whatever page mCurrentPager holds and advances
        // it.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                getData("CAT", mCurrentPager++, "CLASSIFY", mPlateBean.id, bannerId,0));
        // The first page is requested before the adapter exists; onNext checks mChildAdapter for
        // null before using it.
        getData("CAT", mCurrentPager++, "CLASSIFY", mPlateBean.id, bannerId,0);
        mClassicsHeader.isAutoRefreshAnim(true);
        initRecycler();
    }

    private void initRecycler() {
        // Two vertical columns; GAP_HANDLING_NONE stops the manager moving items between spans by
        // itself.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(6, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing span assignments on every scroll-state change lets items of changed
                // height be placed again.
                manager.invalidateSpanAssignments();
            }
        });

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter reads classifyBeans directly, so changes to that list show only after a
        // notify call.
        mChildAdapter=new BaseListAdapter() {
            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choice, parent, false);
                return new NormalViewHolder(view);
            }
            @Override
            protected int getDataCount() {
                // A null list counts as empty.
                return classifyBeans == null ? 0 : classifyBeans.size();
            }
            @Override
            protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
                TextView tvFoot = view.findViewById(R.id.tv_foot);
                // The end footer carries a fixed message from string resources.
                tvFoot.setText(mContext.getString(R.string.unable_load_more_3));
                return new LoadMoreFooterViewHolder(view);
            }
        };
        mRecyclerView.setAdapter(mChildAdapter);

    }

    /**
     * Binds one post card. The like count and voted flag are copied into one-element arrays so the
     * click lambda can change them and keep them between clicks.
     */
    class NormalViewHolder extends BaseViewHolder{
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
            ll_votes = itemView.findViewById(R.id.ll_votes);
            ivVideo = itemView.findViewById(R.id.iv_video);
            rlContent = itemView.findViewById(R.id.rl_content);
            view=itemView;

        }
        @Override
        public void onBindViewHolder(int position) {
            // Posts with images or video set the cover's size through Glide override below; others
            // clear it.
            rlContent.setVisibility(View.VISIBLE);
            tvNickname.setText(classifyBeans.get(position).ownerNickName);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar);
            Glide.with(getMyActivity())
                    .load(classifyBeans.get(position).ownerImgUrl)
                    .apply(options)
                    .into(civAvatar);
            tvContent.setText(classifyBeans.get(position).content);


            // Proceeds only when ClickUtils.isFastClick returns true. The owner's own avatar opens
            // PersonalActivity with "userId"; any other opens UserHomeActivity with "usersID".
            civAvatar.setOnClickListener(v -> {
                if (!com.telvelix.util.ClickUtils.isFastClick()) {
                    return;
                }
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

            int[] votes = {(classifyBeans.get(position).getVotes())};
            boolean[] voted = {(classifyBeans.get(position).isVoteFor())};
            // Voted posts always show the count in red medium type. Unvoted posts hide the count
            // when it is 0.
            if (voted[0]) {
                Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            } else {
                Glide.with(getMyActivity()).load(R.drawable.ic_list_dislike).into(ivVotes);
                if (votes[0] != 0) {
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setVisibility(View.VISIBLE);
                }else{
                    tvLike.setVisibility(View.GONE);
                }
                tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
            // With no phone stored the click only opens the bind-phone dialog. Otherwise the row
            // toggles at once and setVote runs in the background; the UI does not wait for the
            // response.
            ll_votes.setOnClickListener(view -> {
                if (TextUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (voted[0]) {
                        setVote(classifyBeans.get(position).getId(), false);
                        Glide.with(getMyActivity()).load(R.drawable.ic_discover_like).into(ivVotes);
                        // Unvoting from 3 shows 2. Unvoting from 1 sets 0 and hides the count. A
                        // count already at 0 stays 0.
                        if (votes[0] != 0) {
                            if (votes[0] - 1 != 0) {
                                votes[0]--;
                                tvLike.setText(String.valueOf(votes[0]));
                                tvLike.setVisibility(View.VISIBLE);
                            } else {
                                votes[0] = 0;
                                tvLike.setVisibility(View.GONE);
                            }
                        }
                        tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
                        voted[0] = false;
                        tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    } else {
                        // Voting from 0 gives 1, and the count is made visible even if it was
                        // hidden.
                        votes[0]++;
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(classifyBeans.get(position).getId(), true);
                        Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setTextColor(getResources().getColor(R.color.colorRed));
                        voted[0] = true;
                        VoteToast.showSuccessToast(getMyActivity());
                        tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }
                    // Writing the new state back to the bean keeps a later rebind from showing the
                    // old count. The "class" payload is passed with the item change.
                    classifyBeans.get(position).setVoteFor(voted[0]);
                    classifyBeans.get(position).setVotes(votes[0]);
                    mChildAdapter.notifyItemChanged(position, "class");
                }
            });

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);
            // Images take priority over video. An item with neither has its cover cleared and its
            // video badge hidden.
            if (classifyBeans.get(position).imgUrls != null && classifyBeans.get(position).imgUrls.size() > 0) {
                ivVideo.setVisibility(View.GONE);
                // The override passes the first image's own width and height.
                requestOptions = requestOptions.override(classifyBeans.get(position).imgUrls.get(0).getWidth(), classifyBeans.get(position).imgUrls.get(0).getHeight());
                Glide.with(getMyActivity())
                        .load(classifyBeans.get(position).imgUrls.get(0).getUrl())
                        .apply(requestOptions)
                        .into(ivCover);

            } else if (classifyBeans.get(position).videoUrls != null && classifyBeans.get(position).videoUrls.size() > 0) {
                ivVideo.setVisibility(View.VISIBLE);
                // Videos size the cover from the first video's width and height and load its cover
                // URL, showing the video badge.
                requestOptions = requestOptions.override(classifyBeans.get(position).videoUrls.get(0).width, classifyBeans.get(position).videoUrls.get(0).height);
                Glide.with(getMyActivity())
                        .load(classifyBeans.get(position).videoUrls.get(0).coverUrl)
                        .apply(requestOptions)
                        .into(ivCover);
            } else {
                ivVideo.setVisibility(View.GONE);
                // Clearing the Glide request stops an older load from a recycled row filling this
                // cover later.
                Glide.with(getMyActivity()).clear(ivCover);
                ivCover.setImageDrawable(null);
            }

        }
        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // The detail screen gets the post id and its current vote count, so a count changed by
            // a vote here is what it receives.
            if (!com.telvelix.util.ClickUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
            intent.putExtra("DiscoverUserID", classifyBeans.get(position).getId());
            intent.putExtra("Votes", classifyBeans.get(position).getVotes());
            startActivity(intent);
        }
    }

    /**
     * Footer row shown by BaseListAdapter at the end of the list.
     */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {
        public LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void onBindViewHolder(int position) {
            // The footer is marked not recyclable each time it binds.
            setIsRecyclable(false);
        }
        @Override
        public void onItemClick(View view, int position) {
        }
    }

    /**
     * Sends the vote as a "state" entry holding "true" or "false" for the post id. Success is only
     * logged; a failure shows a toast built from RxExceptionUtil.
     */
    private void setVote(int id, boolean isVote) {
        Map<String, String> map = new HashMap<>();
        map.put("state",String.valueOf(isVote));
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(id,map)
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
     * Fetches one page and merges it into classifyBeans. The channel sent comes from
     * ChannelInstance, and page, category, plate, classify and the last flag are passed as given.
     */
    private void getData(String channel, int page, String category, int plate, int classify, int statred) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getChannelClassifies(ChannelInstance.getInstance().getChannel(), page, category, plate, classify, statred)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClassifyBean s) {
                        // A successful response restarts the five-second refresh window.
                        lastClickTime = System.currentTimeMillis();
                        // ObjectUtils.isEmpty is true for null, so a response that arrives after
                        // the view is gone is dropped.
                        if (ObjectUtils.isEmpty(mRefreshLayout)) {
                            return;
                        }
                        // This tests the counter, not the page argument: a counter of 2 means page
                        // 1 was just requested, so the list is replaced rather than extended.
                        // Example: refresh sets 1, sends page 1, counter becomes 2, and here the
                        // old items are cleared.
                        if (mCurrentPager == 2) {
                            classifyBeans.clear();
                            if (mChildAdapter != null) {
                                mChildAdapter.notifyDataSetChanged();
                            }
                            mRefreshLayout.finishRefresh();
                        }else {
                            mRefreshLayout.finishLoadMore();
                        }
                        if (s != null && mChildAdapter != null && mRefreshLayout != null) {
                            // Only a code of "200" with non-null data adds items; any other
                            // response leaves the list as cleared above.
                            if (s.code.equals("200") && s.data != null) {
                                classifyBeans.addAll(s.data);
                                // A page of 6 or more items is taken to mean more may follow, so
                                // load-more stays on and the end footer is hidden.
                                if (s.data != null && s.data.size() >= 6) {
                                    if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                        mRefreshLayout.setEnableLoadMore(true);
                                    }
                                    mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                } else {
                                    // The adapter gets END_SHOW when some items are loaded, and
                                    // END_HIDE when the list is empty.
                                    if (classifyBeans.size() > 0) {
                                        mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
                                    } else {
                                        mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
                                    }
                                    if(ObjectUtils.isNotEmpty(mRefreshLayout)){
                                        // Load-more is switched off after 300 ms, once the
                                        // load-more indicator has been closed above.
                                        mRefreshLayout.postDelayed(() -> {
                                            if(ObjectUtils.isNotEmpty(mRefreshLayout)) {
                                                mRefreshLayout.setEnableLoadMore(false);
                                            }
                                        }, 300);
                                    }
                                }
                                mChildAdapter.notifyDataSetChanged();
                                // The blank view follows the whole list, not just this page, so an
                                // empty later page keeps earlier items visible.
                                if (classifyBeans == null || classifyBeans.size() == 0) {
                                    rlBlank.setVisibility(View.VISIBLE);
                                    // ran lies in [1, 10), so num is 1 to 9; the five odd values
                                    // show the cat picture and the four even ones the dog picture.
                                    double ran=(Math.random()*9+1);
                                    int num=(int)ran;
                                    if(num%2==1){
                                        Glide.with(getMyActivity()).load(R.drawable.ic_blank_cat).into(ivBlank);
                                    }else{
                                        Glide.with(getMyActivity()).load(R.drawable.ic_blank_dog).into(ivBlank);
                                    }
                                } else {
                                    rlBlank.setVisibility(View.GONE);
                                }
                            }

                        }
                    }

                    // Both indicators are finished as failed because this callback cannot tell
                    // whether a refresh or a load-more failed. A failed load-more steps mCurrentPager
                    // back, so the next load-more asks for the same page again.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("ClassfityChildFragment", e.toString());
                        // Only a load-more is stepped back: a failed request for page 3 left the
                        // counter at 4, so it is set to 3. A failed first page leaves the counter
                        // at 2, and the next refresh resets it.
                        if (page > 1 && mCurrentPager == page + 1) {
                            mCurrentPager = page;
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                        // Every failure shows the same no-network message.
                        ToastUtils.showToast( getResources().getString(R.string.no_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindPhone() {
        // The dialog cannot be dismissed by tapping outside. A successful bind stores the new
        // phone in mPhone, so the next vote click goes through.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Scrolls to the top and starts an animated refresh. With animation-only set to false the
     * refresh listener runs and checks the window again; lastClickTime has not moved, so that
     * check passes too.
     */
    public void refreshFromDis() {
        if(mRecyclerView!=null) {
            mRecyclerView.scrollToPosition(0);
        }
        if(mClassicsHeader!=null) {
            mClassicsHeader.isAutoRefreshAnim(true);
        }
        if(isFastRefresh()) {
            if(mRefreshLayout!=null) {
                // Starts after a 400 ms delay with a 300 ms header animation at drag rate 1.
                mRefreshLayout.autoRefresh(400, 300, 1f, false);
            }
        } else {
            ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Returns true when at least MIN_REFRESH_TIME ms have passed since lastClickTime. Example:
     * last success at 10 000 ms, now 14 000, gap 4000, so false and the refresh is refused.
     */
    private boolean isFastRefresh() {
        long currentTime = System.currentTimeMillis();
        long spaceTime = currentTime - lastClickTime;
        return spaceTime >= MIN_REFRESH_TIME;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classfity_child;
    }
}
