/*
 * Shows a channel's recommended feed as a two-column staggered grid with pull-to-refresh and
 * paging. When the server returns hot topics, a header listing them is added above the feed. init
 * schedules the first page and the topic list one second after setup. getChannelTab fills mList
 * page by page, and getTopicList fills hotTopicBeans and inserts the header into the same adapter,
 * which shifts feed rows down by one. mCurrentPager holds the next page to request, and
 * lastClickTime stamps the last load so isFastRefresh can refuse refreshes within five seconds.
 * Item holders render three document kinds and toggle votes through setVote, and all subscriptions
 * go into mDisposables, which onDestroyView clears.
 */
package cn.zenratix.chongmingandroid.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.zenratix.chongmingandroid.model.entity.ChannelTabBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.mine.PersonalActivity;
import cn.zenratix.chongmingandroid.ui.activity.user.UserHomeActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.VSpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.ui.widget.view.DailyDateView;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.StackAvatarLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.FirstRecommendUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 推荐界面
 */

public class RecommendFragment extends BaseFragment {
  /**
   * Minimum gap in milliseconds between loads that isFastRefresh allows; e.g. a load stamped at T
   * lets the next refresh through only from T+5000.
   */
  private static final int MIN_REFRESH_TIME = 5000;
  @BindView(R.id.recycler_conserve_child) RecyclerView mRecyclerView;
  @BindView(R.id.mClassicsHeader) ClassicsHeader mClassicsHeader;
  @BindView(R.id.mRefreshLayout) SmartRefreshLayout mRefreshLayout;

  private BaseListAdapter mChildAdapter;
  /**
   * Next page number to request. Every call site passes mCurrentPager++, so after a request for
   * page 1 it reads 2, and getChannelTab's callback uses that value 2 to recognise a first-page
   * response.
   */
  private int mCurrentPager = 1;
  /**
   * Feed items backing mChildAdapter, replaced on a first-page response and appended to on later
   * pages.
   */
  private List<ChannelTabBean.DataBean> mList = new ArrayList<>();
  private BaseListAdapter topicAdapter;
  /**
   * Hot topics backing topicAdapter; NormalViewHolder.onItemClick also checks whether it is
   * non-empty to tell if a header row sits before the feed.
   */
  private List<HotTopicBean.DataBean> hotTopicBeans = new ArrayList<>();
  private String channel;//频道标识
  private String plateCode;//板块标识
  /**
   * Logged-in user id read from SPUtils, 0 when absent; compared with an item's owner id to choose
   * which profile screen opens.
   */
  private int mOwnerId;//用户id
  /**
   * Bound phone number from SPUtils; while it is empty, tapping a vote opens the bind dialog
   * instead of voting, and a successful bind sets it here in memory.
   */
  private String mPhone;
  /**
   * Time of the last page response or of the initial delayed load, used only as the start of the
   * refresh window.
   */
  private long lastClickTime;//最后点击时间
  private RelativeLayout rlHeadRecommend;
  private ImageView ivBackground;
  /**
   * Optional callback, set through setScrollItemPositionListener, told when the grid's last
   * visible item reaches position 10.
   */
  private OnScrollItemPositionListener scrollItemPositionListener;
  /**
   * Collects the startup timer and every network subscription so onDestroyView can cancel them
   * together.
   */
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  /**
   * Receives the position reached while scrolling; this fragment only ever passes 10.
   */
  public interface OnScrollItemPositionListener {
    void onScrollItemPosition(int position);
  }

  /**
   * 传入标签
   */
  public static RecommendFragment newInstance(String channel, int plateId, String plateCode) {
    // Only channel and PlateCode are read back in init, and the keys here must match those reads.
    Bundle args = new Bundle();
    args.putString("channel", channel);
    args.putInt("PlateId", plateId);
    args.putString("PlateCode", plateCode);
    RecommendFragment fragment = new RecommendFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_recommend;
  }

  @Override
  public void init() {
    // Stored values are read once per init, so a phone bound later is seen only through
    // bindPhone's callback or a new init.
    mOwnerId = (int) SPUtils.get(getMyActivity(), "userId", 0);
    mPhone = (String) SPUtils.get(getActivity(), "cellphone", "");
    //获取传入的参数
    channel = getArguments().getString("channel");
    plateCode = getArguments().getString("PlateCode");
    //固定刷新
    mRefreshLayout.setOnRefreshListener(refreshLayout -> {
      if (isFastRefresh()) {
        mCurrentPager = 1;
        getChannelTab(channel, mCurrentPager++);
      } else {
        ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
        refreshLayout.finishRefresh();
      }
    });
    // Load more requests the current page and advances the counter; e.g. after the first page it
    // asks for page 2 and leaves 3.
    mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getChannelTab(channel, mCurrentPager++));

    mClassicsHeader.isAutoRefreshAnim(true);
    // The last argument asks SmartRefreshLayout for the animation only, without calling the
    // refresh listener, so the first request comes from the timer below rather than from this
    // call.
    mRefreshLayout.autoRefresh(400, 300, 1.0F, true);

    // Must run before the timer fires, because the page and topic callbacks use mChildAdapter.
    initRecycler();

    // Delays the first loads by one second. Observable.timer emits on RxJava's computation
    // scheduler; its completion stamps lastClickTime and starts both requests, whose own callbacks
    // come back on the main thread.
    Observable.timer(1, TimeUnit.SECONDS)
        .subscribe(new Observer<Long>() {
          @Override
          public void onSubscribe(Disposable d) {
            mDisposables.add(d);
          }

          @Override
          public void onNext(Long aLong) {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {
            // Stamping here means a pull within five seconds of the first load is refused.
            lastClickTime = System.currentTimeMillis();
            getChannelTab(channel, mCurrentPager++);
            getTopicList(channel, plateCode);
          }
        });
  }

  @Override
  public void onDestroyView() {
    // clear disposes the timer and pending requests but leaves the container usable if the view is
    // created again, so late responses do not reach released views.
    mDisposables.clear();
    super.onDestroyView();
  }

  private void initRecycler() {
    // Two columns; the scroll listener below passes an int[2] to findLastVisibleItemPositions to
    // match this span count.
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    // With GAP_HANDLING_NONE the manager does not move items to close gaps on its own; the
    // scroll-state listener below re-runs span assignment instead.
    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    mRecyclerView.addItemDecoration(new SpaceItemDecoration(6, 2));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //解决StaggeredGridLayoutManager瀑布流出现Item位置互换，或者item空白
        staggeredGridLayoutManager.invalidateSpanAssignments();
      }
    });
    mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);

    // Feed adapter: normal rows use NormalViewHolder and the end footer shows a fixed no-more
    // text; header rows added later by getTopicList come before these rows.
    mChildAdapter = new BaseListAdapter() {
      @Override
      protected int getDataCount() {
        return mList == null ? 0 : mList.size();
      }

      @Override
      protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_featured, parent, false);
        return new NormalViewHolder(itemView);
      }

      @Override
      protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvFoot = itemView.findViewById(R.id.tv_foot);
        tvFoot.setText(mContext.getString(R.string.unable_load_more_3));
        return new LoadMoreFooterViewHolder(itemView);
      }
    };

    // When called from init the list is normally still empty, so nothing is removed; the same
    // check runs again after each first-page response.
    firstRecommendCheck();

    mRecyclerView.setAdapter(mChildAdapter);//设置适配器
    // Runs on every scroll step, so the listener can be told about position 10 many times while
    // either column's last visible item stays at 10.
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
        int[] lastPositions = layoutManager.findLastVisibleItemPositions(new int[2]);
        if (lastPositions[0] == 10 || lastPositions[1] == 10) {
          if (scrollItemPositionListener != null) {
            scrollItemPositionListener.onScrollItemPosition(10);
          }
        }
      }
    });
  }

  /**
   * Builds the hot-topic list inside a header view and loads its background image; getTopicList
   * calls it for each header it adds.
   */
  private void initHeader(View headView) {
    RecyclerView recyclerTopic = headView.findViewById(R.id.recycler_topic);
    rlHeadRecommend = headView.findViewById(R.id.rl_head_recommend);
    ivBackground = headView.findViewById(R.id.iv_background);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    recyclerTopic.setLayoutManager(linearLayoutManager);
    recyclerTopic.addItemDecoration(new VSpaceItemDecoration(0, 16));
    topicAdapter = new BaseListAdapter() {

      @Override
      protected int getDataCount() {
        return hotTopicBeans == null ? 0 : hotTopicBeans.size();
      }

      @Override
      protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout parameters from XML are not applied.
        View viewTopic = LayoutInflater.from(getMyActivity()).inflate(R.layout.item_topic_recommend, null);

        return new TopicViewHolder(viewTopic);
      }
    };
    recyclerTopic.setAdapter(topicAdapter);

    // The listener stays registered, so each global layout pass reloads the background at the
    // header's current measured width and height.
    rlHeadRecommend.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      RequestOptions options = new RequestOptions().override(rlHeadRecommend.getMeasuredWidth(), rlHeadRecommend.getMeasuredHeight());
      Glide.with(getMyActivity()).load(R.drawable.bg_choice_hot).apply(options).into(ivBackground);
    });
  }

  /**
   * 删除or添加投票
   */
  private void setVote(int discoverId, boolean state) {
    // The server receives state as the string true to add a vote or false to remove it.
    HashMap<String, String> map = new HashMap<>();
    map.put("state", String.valueOf(state));
    ApiFactory.getInstance()
        .getApi(Api.class)
        .discoverVote(discoverId, map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SimpleBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            mDisposables.add(d);
          }

          @Override
          public void onNext(SimpleBean simpleBean) {
            // Only logs; the item's icon and count were already changed by the click handler
            // before the request was sent.
            LogUtils.d("-----------Vote success-----------");
          }

          @Override
          public void onError(Throwable e) {
            // Shows the message that RxExceptionUtil derives from the error.
            ToastUtils.showCustomToast(getActivity(), RxExceptionUtil.exceptionHandler(e));
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Requests one page of recommended items, taking the channel from ChannelInstance; the channel
   * parameter is not sent. A response is matched to a page by the current mCurrentPager, not by
   * pager: the value 2 marks the page-1 response, so the list is replaced and the refresh header
   * closed, while any other value appends and closes the load-more footer.
   */
  private void getChannelTab(String channel, int pager) {
    ApiFactory.getInstance()
        .getApi(Api.class)
        .getChannelRecommend(ChannelInstance.getInstance().getChannel(), pager, "RECOMMENDED", 1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ChannelTabBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            mDisposables.add(d);
          }

          @Override
          public void onNext(ChannelTabBean channelTabBean) {
            // Each response restarts the five-second refresh window.
            lastClickTime = System.currentTimeMillis();

            // Example: a pull sends page 1 and leaves the counter at 2, so this branch clears the
            // old items; a load more of page 2 leaves 3 and takes the else branch.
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
            // These early returns come after the refresh or load-more state was finished, so the
            // spinner closes even when nothing new is shown.
            if (channelTabBean == null || mChildAdapter == null || mRefreshLayout == null) {
              return;
            }
            if (!channelTabBean.getCode().equals("200")) {
              return;
            }
            if (channelTabBean.getData() == null) {
              return;
            }
            mList.addAll(channelTabBean.getData());

            // Daily recommended items are filtered only after the first page, across the whole
            // list at that time.
            if (mCurrentPager == 2) {
              firstRecommendCheck();
            }

            // A non-empty page keeps load more on and hides the end footer. An empty page shows
            // the end footer when earlier items exist and hides it when the list is empty, then
            // turns load more off 300 ms later.
            if (channelTabBean.getData() != null && channelTabBean.getData().size() != 0) {
              if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                mRefreshLayout.setEnableLoadMore(true);
              }
              mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
            } else {
              if (mList.size() > 0) {
                mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_SHOW);
              } else {
                mChildAdapter.onLoadMoreStateChanged(BaseListAdapter.LOAD_MORE_STATE_END_HIDE);
              }
              if (ObjectUtils.isNotEmpty(mRefreshLayout)) {
                mRefreshLayout.postDelayed(() -> {
                  mRefreshLayout.setEnableLoadMore(false);
                }, 300);
              }
            }
            // A full refresh is used because the first-page path may have replaced and filtered
            // the whole list.
            mChildAdapter.notifyDataSetChanged();
          }

          @Override
          public void onError(Throwable e) {
            // Passing false finishes both the refresh and the load more as failed, whichever one
            // was running.
            if (mRefreshLayout != null) {
              mRefreshLayout.finishRefresh(false);
              mRefreshLayout.finishLoadMore(false);
            }
            Log.e("RecommendFragment", e.toString());
            ToastUtils.showToast(getResources().getString(R.string.no_network));
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Loads hot topics for the channel and plate code. A successful, non-empty response inflates the
   * hot-topic header, adds it above the feed and builds its list.
   */
  private void getTopicList(String channlcode, String plate_code) {
    ApiFactory.getInstance()
        .getApi(Api.class)
        .getHotTopicClassify(channlcode, plate_code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<HotTopicBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            mDisposables.add(d);
          }

          @Override
          public void onNext(HotTopicBean bean) {
            if (bean == null) {
              return;
            }
            // Old topics are dropped before the code check, so any non-null response without
            // usable data leaves the list empty.
            hotTopicBeans.clear();
            if (!bean.code.equals("200")) {
              return;
            }

            if (bean.data == null || bean.data.size() == 0) {
              return;
            }
            hotTopicBeans.addAll(bean.data);
            // Inflated against mRefreshLayout only for layout parameters and not attached;
            // mChildAdapter takes the view as a header.
            View headView = LayoutInflater.from(getMyActivity()).inflate(R.layout.head_recommend, mRefreshLayout, false);
            mChildAdapter.addHeaderView(headView);
            // initHeader creates topicAdapter, so topicAdapter is non-null only after this line.
            initHeader(headView);
            topicAdapter.notifyDataSetChanged();
          }

          @Override
          public void onError(Throwable e) {
            Log.e("RecommendFragment", e.toString());
            ToastUtils.showToast(getResources().getString(R.string.no_network));
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Shows the bind-phone dialog; a successful bind updates mPhone only in this fragment, so the
   * next tap on a vote button sends the vote.
   */
  private void bindPhone() {
    BindPhoneDialog.newInstance()
        .setBindPhoneSuccessListener(phone -> {
          mPhone = phone;
        })
        .setOutCancel(false)
        .show(getChildFragmentManager());
  }

  /**
   * Replaces any earlier listener; passing null stops the position-10 callback.
   */
  public void setScrollItemPositionListener(OnScrollItemPositionListener scrollItemPositionListener) {
    this.scrollItemPositionListener = scrollItemPositionListener;
  }

  /**
   * Called from outside to scroll to the top and refresh. The animation is started with
   * animationOnly false, so SmartRefreshLayout calls the refresh listener set in init, which
   * checks the five-second window again and reloads page 1.
   */
  public void refreshFromFragment() {
    if (ObjectUtils.isEmpty(mRecyclerView))
      return;
    mRecyclerView.scrollToPosition(0);
    if (mClassicsHeader != null) mClassicsHeader.isAutoRefreshAnim(true);
    //如果刷新小于5S则不刷新
    if (isFastRefresh()) {
      if (mRefreshLayout != null)
        mRefreshLayout.autoRefresh(400, 300, 1.0F, false);
    } else {
      ToastUtils.showCustomToast(getMyActivity(), getResources().getString(R.string.click_too_fast));
      // Inside the window only a toast is shown and the header is finished.
      mRefreshLayout.finishRefresh();
    }
  }

  /**
   * 判断时间距离最后时间大于阈值
   */
  private boolean isFastRefresh() {
    // True once at least MIN_REFRESH_TIME has passed since lastClickTime; e.g. a stamp at 10000
    // gives false at 14999 and true at 15000, and a stamp of 0 makes the call true.
    return System.currentTimeMillis() - lastClickTime >= MIN_REFRESH_TIME;
  }

  /**
   * 从本地数据源中检查是否存在每日推荐，并移除
   */
  private void firstRecommendCheck() {
    // Daily recommended items are kept only when FirstRecommendUtils.isTodayYH returns true.
    // Otherwise they are removed through the iterator, which avoids the
    // ConcurrentModificationException that removing inside a for-each loop would throw.
    if (mList.size() > 0 && !FirstRecommendUtils.isTodayYH(mContext)) {
      Iterator<ChannelTabBean.DataBean> iterator = mList.iterator();
      while (iterator.hasNext()) {
        if (iterator.next().isRecommendedDaily()) {
          iterator.remove();
        }
      }
    }
  }

  /**
   * Feed row holder. One item layout holds the normal, topic and question sub-layouts, and
   * onBindViewHolder shows the one that matches the item's document type and hides the others.
   * Each setVisibility is also passed to VdsAgent.
   */
  class NormalViewHolder extends BaseViewHolder {
    //目前三种类型：常规、话题、提问
    ConstraintLayout layoutNormal;
    ConstraintLayout layoutTopic;
    ConstraintLayout layoutQuestion;
    //普通样式：
    ImageView ivCover;//封面图
    TextView tvContent;
    CircleImageView civAvatar;
    TextView tvNickname;
    TextView tvLike;//点赞数
    ImageView ivVotes;//点赞样式
    LinearLayout ll_votes;//点赞布局
    ImageView ivVideo;//是否是视频
    RelativeLayout rlContent;
    //话题样式：
    ImageView bgTopic;
    TextView tvChoiceTopic;
    LinearLayout llTopic;
    //提问样式：
    TextView tvQuestionContent;
    StackAvatarLayout stackAvatarLayout;
    TextView tvQuestionName;
    CircleImageView civQuestionAvatar;

    //每日推荐样式：
    DailyDateView dateView;
    ImageView ivDailyFlash;

    View view;

    public NormalViewHolder(@NonNull View itemView) {
      super(itemView);

      layoutNormal = itemView.findViewById(R.id.layout_featured_normal);
      layoutTopic = itemView.findViewById(R.id.layout_featured_topic);
      layoutQuestion = itemView.findViewById(R.id.layout_featured_question);

      ivCover = itemView.findViewById(R.id.iv_find_cover);
      tvContent = itemView.findViewById(R.id.tv_find_content);
      civAvatar = itemView.findViewById(R.id.civ_find_avatar);
      tvNickname = itemView.findViewById(R.id.tv_find_nickname);
      tvLike = itemView.findViewById(R.id.tv_find_like);
      ivVotes = itemView.findViewById(R.id.iv_votes);
      ll_votes = itemView.findViewById(R.id.ll_votes);
      ivVideo = itemView.findViewById(R.id.iv_video);
      rlContent = itemView.findViewById(R.id.rl_content);

      bgTopic = itemView.findViewById(R.id.iv_bg_topic);
      tvChoiceTopic = itemView.findViewById(R.id.tv_choice_topic);
      llTopic = itemView.findViewById(R.id.llTopic);

      tvQuestionContent = itemView.findViewById(R.id.tv_question_content);
      stackAvatarLayout = itemView.findViewById(R.id.sal_avatars);
      tvQuestionName = itemView.findViewById(R.id.tv_choice_question_name);
      civQuestionAvatar = itemView.findViewById(R.id.civ_choice_question_avatar);

      dateView = itemView.findViewById(R.id.view_daily_date);
      ivDailyFlash = itemView.findViewById(R.id.iv_daily_flash);

      view = itemView;
    }

    @Override
    public void onBindViewHolder(int position) {
      // DISCOVER items use the normal card with cover, author, text and vote button; the other two
      // types only swap layouts, set their texts and load images.
      if (mList.get(position).getDocumentType().equals("DISCOVER")) {
        layoutNormal.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(layoutNormal, View.VISIBLE);
        layoutTopic.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(layoutTopic, View.GONE);
        layoutQuestion.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(layoutQuestion, View.GONE);

        rlContent.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rlContent, View.VISIBLE);
        tvNickname.setText(mList.get(position).getOwnerNickName());
        RequestOptions requestOptionsAvatar = new RequestOptions()
            .placeholder(R.drawable.ic_default_avatar);
        Glide.with(getMyActivity()).load(mList.get(position).getOwnerImgUrl()).apply(requestOptionsAvatar).into(civAvatar);

        tvContent.setText(mList.get(position).getContent());

        // Tapping the avatar opens PersonalActivity for the user's own post and UserHomeActivity
        // otherwise; the two screens are given different extra keys, userId and usersID.
        civAvatar.setOnClickListener(v -> {
          if (!ClickUtils.isFastClick())
            return;
          if (mOwnerId == mList.get(position).getOwnerId()) {
            Intent personal = new Intent(getMyActivity(), PersonalActivity.class);//进入个人专属
            personal.putExtra("userId", mList.get(position).getOwnerId());
            startActivity(personal);
          } else {//进入其它用户界面
            Intent intent = new Intent(getMyActivity(), UserHomeActivity.class);
            intent.putExtra("usersID", mList.get(position).getOwnerId());
            startActivity(intent);
          }
        });

        //使用数组省去每次setTag
        final int[] votes = {mList.get(position).getVotes()};
        // Values are copied at bind time; the click handler changes them and writes them back to
        // the item, so a later bind starts from the updated values.
        final boolean[] voteFor = {mList.get(position).isVoteFor()};

        // Voted items always show the count in red medium type; unvoted ones show it in dim type
        // and hide it when the count is 0.
        if (voteFor[0]) {
          Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
          tvLike.setText(String.valueOf(votes[0]));//显示赞数量
          tvLike.setTextColor(getResources().getColor(R.color.colorRed));
          tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
          Glide.with(getMyActivity()).load(R.drawable.ic_list_dislike).into(ivVotes);
          //如果赞数为0的话，控件不显示
          if (votes[0] != 0) {
            tvLike.setText(String.valueOf(votes[0]));
            tvLike.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLike, View.VISIBLE);
          } else {
            tvLike.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvLike, View.GONE);
          }
          tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
          tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        // Without a bound phone the tap opens the bind dialog and sends nothing. Otherwise the
        // vote is sent and the icon and count change at once, without waiting for the response.
        ll_votes.setOnClickListener(v -> {
          //判断是否绑定手机号
          if (TextUtils.isEmpty(mPhone)) {
            bindPhone();
          } else {
            // Removing a vote: e.g. 5 becomes 4 and stays visible, 1 becomes 0 and hides the
            // count, and a count already at 0 stays 0.
            if (voteFor[0]) {
              setVote(mList.get(position).getId(), false);
              Glide.with(getMyActivity()).load(R.drawable.ic_discover_like).into(ivVotes);
              if (votes[0] != 0) {
                if (votes[0] - 1 == 0) {
                  votes[0] = 0;
                  tvLike.setVisibility(View.GONE);
                  VdsAgent.onSetViewVisibility(tvLike, View.GONE);
                } else {
                  votes[0] = votes[0] - 1;
                  tvLike.setText(String.valueOf(votes[0]));
                  tvLike.setVisibility(View.VISIBLE);
                  VdsAgent.onSetViewVisibility(tvLike, View.VISIBLE);
                }
              }
              tvLike.setTextColor(getResources().getColor(R.color.colorDimText));
              voteFor[0] = false;
              tvLike.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            } else {
              // Adding a vote always shows the count, e.g. 0 becomes 1, and ends with the success
              // toast.
              votes[0] = votes[0] + 1;
              tvLike.setVisibility(View.VISIBLE);
              VdsAgent.onSetViewVisibility(tvLike, View.VISIBLE);
              //点赞
              setVote(mList.get(position).getId(), true);
              Glide.with(getMyActivity()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
              tvLike.setText(String.valueOf(votes[0]));
              tvLike.setTextColor(getResources().getColor(R.color.colorRed));
              voteFor[0] = true;
              tvLike.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
              VoteToast.showSuccessToast(getMyActivity());
            }

            // Storing the new state in mList keeps it across rebinds; the notify uses the payload
            // "recommend" at the adapter position one past the data index.
            mList.get(position).setVoteFor(voteFor[0]);
            mList.get(position).setVotes(votes[0]);
            mChildAdapter.notifyItemChanged(position + 1, "recommend");
          }
        });

        // Padding, background and the date views are reset in the else branch because holders are
        // reused across items.
        if (mList.get(position).isRecommendedDaily()) {
          //每日推荐需要改变样式
          layoutNormal.setPadding(5, 5, 5, 5);
          layoutNormal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stroke_orange));
          dateView.setVisibility(View.VISIBLE);
          VdsAgent.onSetViewVisibility(dateView, View.VISIBLE);
          dateView.refresh();
          ivDailyFlash.setVisibility(View.VISIBLE);
        } else {
          layoutNormal.setPadding(0, 0, 0, 0);
          layoutNormal.setBackground(null);
          dateView.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(dateView, View.GONE);
          ivDailyFlash.setVisibility(View.GONE);
        }

        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.shape_blank);

        // Images take priority over videos, and the play marker ivVideo is shown only in the video
        // branch.
        if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() > 0) {
          ivVideo.setVisibility(View.GONE);
          // The cover is requested at the first image's own width and height, as video covers are.
          requestOptions = requestOptions.override(mList.get(position).getImgUrls().get(0).getWidth(), mList.get(position).getImgUrls().get(0).getHeight());
          Glide.with(getMyActivity()).load(mList.get(position).getImgUrls().get(0).getUrl()).apply(requestOptions).into(ivCover);
        } else if (mList.get(position).getVideoUrls() != null && mList.get(position).getVideoUrls().size() > 0) {
          ivVideo.setVisibility(View.VISIBLE);
          requestOptions = requestOptions.override(mList.get(position).getVideoUrls().get(0).width, mList.get(position).getVideoUrls().
              get(0).height);
          Glide.with(getMyActivity()).load(mList.get(position).getVideoUrls().get(0).coverUrl)
              .apply(requestOptions).into(ivCover);
        }
      } else if (mList.get(position).getDocumentType().equals("TOPIC")) {
        // Topic cards show the topic name and an optional page image; tapping opens TopicActivity
        // with the item id as topicId.
        layoutTopic.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(layoutTopic, View.VISIBLE);
        layoutQuestion.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(layoutQuestion, View.GONE);
        layoutNormal.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(layoutNormal, View.GONE);

        tvChoiceTopic.setText(mList.get(position).topicName);
        llTopic.setOnClickListener(v -> {
          if (!ClickUtils.isFastClick())
            return;
          Intent intent = new Intent(getMyActivity(), TopicActivity.class);
          intent.putExtra("topicId", mList.get(position).getId());
          startActivity(intent);
        });
        if (mList.get(position).showPageImage != null)
          Glide.with(getMyActivity()).load(mList.get(position).showPageImage.url).into(bgTopic);
      } else if (mList.get(position).getDocumentType().equals("QUESTION")) {
        // Question cards show the title and the asker's name and avatar; stackAvatarLayout is not
        // filled here.
        layoutQuestion.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(layoutQuestion, View.VISIBLE);
        layoutNormal.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(layoutNormal, View.GONE);
        layoutTopic.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(layoutTopic, View.GONE);

        tvQuestionContent.setText(mList.get(position).title);
        tvQuestionName.setText(mList.get(position).getOwnerNickName());
        Glide.with(getMyActivity()).load(mList.get(position).getOwnerImgUrl())
            .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar)).into(civQuestionAvatar);
      }
    }

    @Override
    public void onItemClick(View itemView, int position) {
      super.onItemClick(itemView, position);
      // Guarded by ClickUtils.isFastClick like the other taps, returning early when it reports
      // false.
      if (!ClickUtils.isFastClick()) {
        return;
      }
      // When hot topics were loaded, a header row sits before the feed, so the data index is
      // position minus one. Only DISCOVER items open DiscoverDetailsActivity, with the id, vote
      // count and owner id.
      if (hotTopicBeans != null && hotTopicBeans.size() > 0) {
        if (mList.get(position - 1).getDocumentType().equals("DISCOVER")) {
          Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
          intent.putExtra("DiscoverUserID", mList.get(position - 1).getId());
          intent.putExtra("Votes", mList.get(position - 1).getVotes());
          intent.putExtra("UserID", mList.get(position - 1).getOwnerId());
          startActivity(intent);
        }
      } else {
        if (mList.get(position).getDocumentType().equals("DISCOVER")) {
          Intent intent = new Intent(getMyActivity(), DiscoverDetailsActivity.class);
          intent.putExtra("DiscoverUserID", mList.get(position).getId());
          intent.putExtra("Votes", mList.get(position).getVotes());
          intent.putExtra("UserID", mList.get(position).getOwnerId());
          startActivity(intent);
        }
      }
    }
  }

  /**
   * Row of the hot-topic header list; binds the topic name and opens TopicActivity with that
   * topic's id on tap.
   */
  class TopicViewHolder extends BaseViewHolder {
    private TextView tvItemTopic;

    public TopicViewHolder(@NonNull View itemView) {
      super(itemView);

      tvItemTopic = itemView.findViewById(R.id.tv_item_topic);
    }

    @Override
    public void onBindViewHolder(int position) {
      tvItemTopic.setText(hotTopicBeans.get(position).name);
    }

    @Override
    public void onItemClick(View itemView, int position) {
      super.onItemClick(itemView, position);
      if (!ClickUtils.isFastClick())
        return;
      Intent intent = new Intent(getMyActivity(), TopicActivity.class);
      intent.putExtra("topicId", hotTopicBeans.get(position).id);
      startActivity(intent);
    }
  }

  /**
   * Footer row of the feed, showing the end-of-list text set in onCreateLoadMoreFooterViewHolder.
   */
  private static class LoadMoreFooterViewHolder extends BaseViewHolder {

    public LoadMoreFooterViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void onBindViewHolder(int position) {
      // The footer is marked not recyclable on each bind, so RecyclerView does not reuse this view
      // for other rows.
      setIsRecyclable(false);
    }

    @Override
    public void onItemClick(View itemView, int position) {
    }
  }

}
