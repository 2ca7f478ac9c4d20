/*
 * Shows one topic's page: a collapsing header with cover, title, introduction, participant avatars
 * and count, above a two-column staggered grid of posts under that topic, fetched 15 per page.
 * initEnv reads the stored phone and user id plus the topic id from the launching intent, and
 * loadData then requests the topic info and page 1 of the list. The radio group switches the sort
 * key between "DEFAULT" and "LATEST" and reloads from page 1, while load-more advances the page
 * counter. Both list and info requests run on the io scheduler, deliver on the main thread and
 * register with a shared CompositeDisposable that onDestroy clears. Voting and joining the topic
 * need a stored phone number; without one a bind-phone dialog opens instead.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityTopicBinding;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.TopicBean;
import cn.zenratix.chongmingandroid.model.entity.TopicDiscoverBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicActivity extends BaseSwipeBackActivity {
    private ActivityTopicBinding mViewBinding;
    private BaseListAdapter topicAdapter;
    /**
     * Backing data for the grid, read by position in the adapter and view holders; a page-1
     * response clears it and later pages append to it.
     */
    private final List<TopicDiscoverBean.DataBean.ContentBean> topicList = new ArrayList<>();
    private final List<String> avatarList = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * 1-based page counter; load-more increments it before requesting and a failed later page
     * rolls it back.
     */
    private int page = 1;
    /**
     * Sort key sent with every list request; the tabs set it and loadData resets it to "DEFAULT".
     */
    private String type = "DEFAULT";
    /**
     * Topic id from the "topicId" intent extra, 0 when the extra is absent.
     */
    private int mTopicId;
    /**
     * Logged-in user id, compared with each post's owner to pick which profile screen an avatar
     * tap opens.
     */
    private int mOwnerId;
    /**
     * Empty means no phone is bound; bindPhone updates it on success so later taps go through.
     */
    private String mPhone;
    private String mTopicName;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTopicBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
        mTopicId = getIntent().getIntExtra("topicId", 0);
    }

    @Override
    protected void setupView() {
        // Fades the collapsed bar in as the header scrolls away: alpha = |offset| / total range,
        // e.g. offset -150 with a range of 300 gives 0.5, and full collapse gives 1.
        mViewBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            float alpha = ((float) (Math.abs(verticalOffset))) / appBarLayout.getTotalScrollRange();
            mViewBinding.flLayout.setAlpha(alpha);
        });
        initRecyclerTopic();

        // Styles the default tab as selected at start, since the listener below only restyles on a
        // check change.
        mViewBinding.rbDisDefault.setTextColor(getResources().getColor(R.color.color_171D26));
        mViewBinding.rbDisDefault.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        // Each branch styles the chosen tab dark and medium and the other grey and regular, then
        // resets page to 1 so the response replaces the list instead of appending.
        mViewBinding.rgDis.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_dis_default:
                    mViewBinding.rbDisDefault.setTextColor(getResources().getColor(R.color.color_171D26));
                    mViewBinding.rbDisDefault.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    mViewBinding.rbDisLately.setTextColor(getResources().getColor(R.color.color_6D6D6D));
                    mViewBinding.rbDisLately.setTypeface(Typeface.SANS_SERIF);
                    page = 1;
                    type = "DEFAULT";
                    getDiscoverTopicList(page);
                    break;
                case R.id.rb_dis_lately:
                    mViewBinding.rbDisLately.setTextColor(getResources().getColor(R.color.color_171D26));
                    mViewBinding.rbDisLately.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    mViewBinding.rbDisDefault.setTextColor(getResources().getColor(R.color.color_6D6D6D));
                    mViewBinding.rbDisDefault.setTypeface(Typeface.SANS_SERIF);
                    page = 1;
                    type = "LATEST";
                    getDiscoverTopicList(page);
                    break;
            }
        });
        // Pull-to-refresh is off and only load-more is wired; the field is incremented before the
        // request so onError can undo it.
        if (ObjectUtils.isNotEmpty(mViewBinding.refreshLayout)) {
            mViewBinding.refreshLayout.setEnableRefresh(false);
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                page++;
                getDiscoverTopicList(page);
            });
        }
    }

    @Override
    protected void loadData() {
        // Topic info and the first list page are requested independently; they fill different
        // views, so their responses may arrive in any order.
        getTopicInfo();
        type = "DEFAULT";
        getDiscoverTopicList(1);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    private void initRecyclerTopic() {
        // GAP_HANDLING_NONE disables the manager's own gap fixing, which is why the scroll
        // listener below forces span reassignment instead.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.recyclerTopic.addItemDecoration(new SpaceItemDecoration(6, 2));
        mViewBinding.recyclerTopic.setHasFixedSize(true);
        //滚动的时候重新分配item所在的列
        mViewBinding.recyclerTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mViewBinding.recyclerTopic.setLayoutManager(staggeredGridLayoutManager);
        initAdapter();
    }

    private void initAdapter() {
        // The item count comes straight from topicList, so every change to that list must be
        // followed by a notify call; rows are inflated from item_choice without a parent and bound
        // by TopicViewHolder.
        topicAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return topicList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_choice, null);
                return new TopicViewHolder(itemView);
            }
        };

        mViewBinding.recyclerTopic.setAdapter(topicAdapter);

        new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
            }

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                return super.getRecycledView(viewType);
            }
        }.setMaxRecycledViews(topicAdapter.getItemViewType(0), 10);
    }


    /**
     * triggerFastClick on the view id drops rapid repeat taps; both back buttons finish the
     * screen, and joining opens the image picker sliding in from the bottom.
     */
    @OnClick({R.id.ib_back, R.id.ib_back_visible, R.id.rl_join_topic})
    public void onViewClicked(View view) {
        if (ClickUtils.triggerFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ib_back:
            case R.id.ib_back_visible:
                finish();
                break;
            case R.id.rl_join_topic:
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    Intent intent = new Intent(mContext, ImagePickerActivity.class);
                    // mTopicName is set only by a successful getTopicInfo response, so before that
                    // this extra carries null.
                    intent.putExtra("TopicName", mTopicName);
                    intent.putExtra("From", "CreateDiscover");
                    intent.putExtra("TopicId", mTopicId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                }
                break;
        }
    }

    /**
     * 点赞
     */
    private void setVote(int UsersID, boolean isVote) {

        // Sends the vote state as "true" or "false" for the given post id; the response body is
        // ignored and only an error shows a toast, because the caller has already updated the row.
        Map<String, String> params = new HashMap<>();

        params.put("state", String.valueOf(isVote));

        ApiFactory.getInstance().getApi(Api.class).discoverVote(UsersID, params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleBean>() {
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
     * 获取话题信息
     */
    private void getTopicInfo() {
        // Fills the header only when the response code is "200" and data is present; any other
        // code leaves the header untouched.
        ApiFactory.getInstance().getApi(Api.class).getTopics(mTopicId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(TopicBean topicBean) {
                        if (topicBean.code.equals("200")) {
                            if (ObjectUtils.isNotEmpty(topicBean.data)) {
                                if (ObjectUtils.isNotEmpty(topicBean.data.detailsPageImage)) {
                                    Glide.with(mContext)
                                            .load(topicBean.data.detailsPageImage.url)
                                            .into(mViewBinding.ivTopicCover);
                                }
                                // The "#" prefix goes to both the expanded and collapsed titles,
                                // e.g. topicName "cats" shows "#cats" in each.
                                String title = "#" + topicBean.data.topicName;
                                mViewBinding.tvTopicTitle.setText(title);
                                mTopicName = topicBean.data.topicName;//话题名称
                                mViewBinding.tvTopicTitle2.setText(title);
                                mViewBinding.tvTopicContent.setText(topicBean.data.topicIntroduction);
                                // Cleared before refilling so a repeated load does not duplicate
                                // avatars; the avatar row is populated only when there is at least
                                // one image.
                                avatarList.clear();
                                if (ObjectUtils.isNotEmpty(topicBean.data.participantImages) && topicBean.data.participantImages.size() > 0) {
                                    avatarList.addAll(topicBean.data.participantImages);
                                    setJoinTopicUsers(avatarList);
                                }
                                // A zero count leaves the layout's default text in place.
                                if (topicBean.data.participantCount != 0) {
                                    mViewBinding.tvTopicCount.setText(getString(R.string.join_topic_count, topicBean.data.participantCount));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TopicActivity.this.showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取话题下的发现列表
     */
    private void getDiscoverTopicList(int page) {

        // The parameter shadows the page field; callbacks below read the parameter, i.e. the page
        // this request was made for.
        ApiFactory.getInstance().getApi(Api.class).getDiscoverTopicList(mTopicId, page, 15, type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TopicDiscoverBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(TopicDiscoverBean topicDiscoverBean) {
                        // A later page only stops the loading indicator, while page 1 empties the
                        // list, re-enables load-more and removes any "no more" footer left by an
                        // earlier run.
                        if (page != 1) {
                            mViewBinding.refreshLayout.finishLoadMore();
                        } else {
                            topicList.clear();
                            topicAdapter.notifyDataSetChanged();
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                            topicAdapter.removeFooterView();
                        }
                        if (ObjectUtils.isNotEmpty(topicDiscoverBean.code) && topicDiscoverBean.code.equals("200")) {
                            if (topicDiscoverBean.data.content != null) {

                                topicList.addAll(topicDiscoverBean.data.content);

                                // Checks the whole accumulated list, so the blank view appears
                                // only when page 1 itself returns no posts.
                                if (topicList.size() == 0) {
                                    mViewBinding.rlBlank.setVisibility(View.VISIBLE);
                                    mViewBinding.recyclerTopic.setVisibility(View.GONE);
                                } else {
                                    mViewBinding.recyclerTopic.setVisibility(View.VISIBLE);
                                    mViewBinding.rlBlank.setVisibility(View.GONE);
                                }
                                // An empty page marks the end: e.g. page 3 returns [] so the
                                // footer is added and load-more stops; a short but non-empty page
                                // does not trigger this.
                                if (topicDiscoverBean.data.content.size() == 0) {
                                    View view = View.inflate(mContext, R.layout.layout_no_more_tip, null);
                                    topicAdapter.addFooterView(view);
                                    mViewBinding.refreshLayout.setEnableLoadMore(false);
                                }
                                topicAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the counter back only if it still equals the failed page, e.g.
                        // field 3 and request 3 fails gives 2, so the next load-more retries page
                        // 3; a tab switch meanwhile has already reset it to 1.
                        if (page != 1) {
                            mViewBinding.refreshLayout.finishLoadMore();
                            if (TopicActivity.this.page == page) {
                                TopicActivity.this.page--;
                            }
                        }
                        TopicActivity.this.showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one grid cell from topicList at the given position and handles vote, avatar and item
     * taps for it.
     */
    class TopicViewHolder extends BaseViewHolder {

        View view;
        RelativeLayout rlContent;
        ImageView ivCover;
        TextView tvContent;
        CircleImageView civAvatar;
        TextView tvNickname;
        TextView tvLike;
        ImageView ivVideo;
        ImageView ivVotes;
        LinearLayout llVotes;

        public TopicViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_find_cover);
            tvContent = itemView.findViewById(R.id.tv_find_content);
            civAvatar = itemView.findViewById(R.id.civ_find_avatar);
            tvNickname = itemView.findViewById(R.id.tv_find_nickname);
            tvLike = itemView.findViewById(R.id.tv_find_like);
            ivVideo = itemView.findViewById(R.id.iv_video);
            ivVotes = itemView.findViewById(R.id.iv_votes);
            llVotes = itemView.findViewById(R.id.ll_votes);
            rlContent = itemView.findViewById(R.id.rl_content);
            view = itemView;
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);
            ivVideo.setVisibility(View.GONE);
            // Cancels any pending cover load from the previous binding of this recycled holder
            // before a new one starts.
            Glide.with(mContext).clear(ivCover);

            if (ObjectUtils.isNotEmpty(topicList.get(position).imgUrls) && topicList.get(position).imgUrls.size() > 0) {

                ivVideo.setVisibility(View.GONE);

                // Sizing the request to the first image's width and height gives the staggered
                // cell its aspect ratio before the image arrives.
                options = options.override(topicList.get(position).imgUrls.get(0).width, topicList.get(position).imgUrls.get(0).height);
                //加载图片
                Glide.with(mContext).load(topicList.get(position).imgUrls.get(0).url).apply(options).into(ivCover);
            }

            // A post with both images and videos ends up showing the video cover and play icon,
            // since this load runs second into the same view.
            if (ObjectUtils.isNotEmpty(topicList.get(position).videoUrls) && topicList.get(position).videoUrls.size() > 0) {

                ivVideo.setVisibility(View.VISIBLE);

                options = options.override(topicList.get(position).videoUrls.get(0).width, topicList.get(position).videoUrls.get(0).height);
                //加载图片
                Glide.with(mContext).load(topicList.get(position).videoUrls.get(0).coverUrl).apply(options).into(ivCover);
            }

            rlContent.setVisibility(View.VISIBLE);

            tvNickname.setText(topicList.get(position).ownerNickName);

            options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar);

            Glide.with(mContext).load(topicList.get(position).ownerImgUrl).apply(options).into(civAvatar);
            tvContent.setText(topicList.get(position).content);

            // One-element arrays let the click lambda below change the count and vote state, which
            // plain locals captured by a lambda cannot.
            int[] votes = {topicList.get(position).votes};

            boolean[] voteFor = {topicList.get(position).voteFor};

            // A voted post always shows its count in red; an unvoted one shows it in grey only
            // when it is above zero.
            if (voteFor[0]) {
                Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                tvLike.setText(String.valueOf(votes[0]));
                tvLike.setVisibility(View.VISIBLE);
                tvLike.setTextColor(getResources().getColor(R.color.color_FF6666));
            } else {
                Glide.with(mContext).load(R.drawable.ic_list_dislike).into(ivVotes);
                if (votes[0] != 0) {
                    tvLike.setText(String.valueOf(votes[0]));
                    tvLike.setVisibility(View.VISIBLE);
                } else {
                    tvLike.setVisibility(View.GONE);
                }
                tvLike.setTextColor(getResources().getColor(R.color.color_5C5C5C));
            }
            // The toggle is optimistic: the icon, count and list entry change at once and setVote
            // runs in the background without reverting on failure.
            llVotes.setOnClickListener(view1 -> {
                if (ObjectUtils.isEmpty(mPhone)) {
                    bindPhone();
                } else {
                    if (voteFor[0]) {
                        setVote(topicList.get(position).id, false);
                        Glide.with(mContext).load(R.drawable.ic_discover_like).into(ivVotes);
                        // Unvoting never goes below zero: 1 becomes 0 and hides the count, 5
                        // becomes 4 and shows "4".
                        if (votes[0] != 0) {
                            if (votes[0] - 1 == 0) {
                                votes[0] = 0;
                                tvLike.setVisibility(View.GONE);
                            } else {
                                votes[0]--;
                                tvLike.setText(String.valueOf(votes[0]));
                                tvLike.setVisibility(View.VISIBLE);
                            }
                        }
                        tvLike.setTextColor(getResources().getColor(R.color.color_5C5C5C));
                        voteFor[0] = false;
                    } else {
                        votes[0]++;
                        tvLike.setVisibility(View.VISIBLE);
                        setVote(topicList.get(position).id, true);
                        Glide.with(mContext).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                        tvLike.setText(String.valueOf(votes[0]));
                        tvLike.setTextColor(getResources().getColor(R.color.color_FF6666));
                        voteFor[0] = true;
                        VoteToast.showSuccessToast(mContext);
                    }
                    // Writing back to the bean keeps a later rebind and the "Votes" extra in
                    // onItemClick consistent; the payload notify rebinds just this row.
                    topicList.get(position).setVoteFor(voteFor[0]);
                    topicList.get(position).setVotes(votes[0]);
                    topicAdapter.notifyItemChanged(position, "issues");
                }
            });

            civAvatar.setOnClickListener(view -> {
                if (ClickUtils.triggerFastClick(view.getId())) return;
                // Own posts open the mine-user screen with "userId"; others open the other-user
                // screen with "usersID".
                if (mOwnerId == topicList.get(position).ownerId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", topicList.get(position).ownerId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", topicList.get(position).ownerId)
                            .start();
                }
            });
        }

        @Override
        public void onItemClick(View itemView, int position) {
            super.onItemClick(itemView, position);
            if (ClickUtils.triggerFastClick(itemView.getId())) return;
            // Passes the post id, owner id and current vote count, including any local vote change
            // made in this list.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                    .put("DiscoverUserID", topicList.get(position).id)
                    .put("UserID", topicList.get(position).ownerId)
                    .put("Votes", topicList.get(position).votes)
                    .start();
        }
    }

    /**
     * 设置参与人头像
     */
    private void setJoinTopicUsers(List<String> avatarList) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
        // Fills the avatar slots from the end: c = slots minus urls, the first c slots are hidden
        // and the rest get urls in reverse, e.g. 5 slots and 3 urls give c = 2, slots 0–1 hidden
        // and slots 2, 3, 4 loading url 2, 1, 0; with 3 slots and 5 urls, c = -2 and slots 0–2
        // load url 2, 1, 0.
        mViewBinding.salAvatars.setAvatarListListener(avatars -> {
            int l = avatars.size();
            int l1 = avatarList.size();
            int c = l - l1;
            for (int i = 0; i < l; i++) {
                if (i >= c) {
                    Glide.with(mContext).load(avatarList.get(l1 - (i - c) - 1)).apply(options).into(avatars.get(i));
                    avatars.get(i).setVisibility(View.VISIBLE);
                } else {
                    avatars.get(i).setVisibility(View.GONE);
                }
            }
        });
    }
    private void bindPhone() {
        // Touching outside does not dismiss the dialog; a successful bind updates only mPhone
        // here, so the next vote or join tap proceeds.
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(phone -> {
            mPhone = phone;
        }).setOutCancel(false).show(getSupportFragmentManager());
    }
}
