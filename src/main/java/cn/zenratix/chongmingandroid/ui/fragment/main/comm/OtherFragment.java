/*
 * Shows one discovery category as a two-column staggered feed, with a header that can hold hot
 * topics, child-category tabs and special component entries. initData must run first, after
 * setAppTab, because it builds the presenter and wires pull-to-refresh, load-more and the retry
 * button. The presenter then calls back into showHotTopic, showComponentView, showPageList,
 * showBottomLine, showQuestionAnswersView or showNetError. The fields page, ignoreTime,
 * recyclerHasHeader, childTabBean and componentBean are shared between those callbacks, the
 * refresh listeners and the header builder. The header is rebuilt from whatever those fields hold
 * when the adapter inflates it.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.contract.OtherContract;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.ComponentBean;
import cn.zenratix.chongmingandroid.model.entity.HomePageBean;
import cn.zenratix.chongmingandroid.model.entity.HotTopicBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.ui.activity.base.EasyWaterfallAdapter;
import cn.zenratix.chongmingandroid.ui.activity.discover.TopicActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.ChildTabAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.HotTopicTabAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragmentNew;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.chosen.WaterfallAdapter;
import cn.zenratix.chongmingandroid.ui.view.RunTextViewVertical;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发现分类
 */
public class OtherFragment extends BaseFragmentNew implements OtherContract.IView {

    @BindView(R.id.other_refresh)
    SmartRefreshLayout otherRefresh;
    @BindView(R.id.other_header)
    ClassicsHeader otherHeader;
    @BindView(R.id.other_recycler)
    RecyclerView otherRecycler;
    @BindView(R.id.layout_no_network)
    RelativeLayout layout_no_network;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;

    private LinearLayout llSpecial;
    private RelativeLayout rlQuestion;
    private RunTextViewVertical tvQuestionTitle;

    /**
     * Created in initData, so every callback and click handler that uses it assumes initData has
     * already run with a non-null appTab.
     */
    private OtherPresenter otherPresenter;

    /**
     * Created lazily by showPageList or showBottomLine, whichever runs first, and then reused for
     * every later page.
     */
    private WaterfallAdapter mChildAdapter;
    private AppTab.ChildTab selectChildTab;
    private AppTab appTab;
    /**
     * Stays null until initData runs, and showHotTopic only stores data once it is non-null;
     * initHeader reads it to decide whether the hot-topic row is shown.
     */
    private ArrayList<HotTopicBean.DataBean> childTabBean;

    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter sees before it is notified.
     */
    private final List<HomePageBean.DataBean> classifyBeans = new ArrayList<>();
    private String questionId;

    /**
     * Page number of the last feed request: reset to 1 by refresh, retry and tab changes, and
     * pre-incremented by load-more.
     */
    private int page = 1;
    private boolean initStatus = false;//是否已成功加载

    /**
     * Computed in showComponentView and applied whenever the adapter is created or refreshed.
     */
    private boolean recyclerHasHeader;
    // 判断是否忽略刷新时间限制
    private boolean ignoreTime = false;
    // 是否显示报错toast
    private boolean showToast = true;
    /**
     * Set once the first visible auto-refresh has been triggered, so later visibility changes do
     * not refresh again.
     */
    private boolean lazyInit = false;
    // 是否是动态生成新tab页
    private boolean isRefreshTab = false;
    /**
     * Last header view passed to initHeader, kept so a regenerated tab can rebuild the header in
     * place without re-inflating it.
     */
    private View headView;

    private ArrayList<ComponentBean.DataBean> componentBean = new ArrayList<>();//新加组件

    public static OtherFragment newInstance() {
        return new OtherFragment();
    }

    public void setAppTab(AppTab appTab) {
        this.appTab = appTab;
    }

    /**
     * With isRefreshTab true, the feed is cleared and initData reruns for the new tab, creating a
     * fresh presenter and replacing the listeners.
     */
    public void setAppTab(AppTab appTab, boolean isRefreshTab) {
        this.appTab = appTab;
        this.isRefreshTab = isRefreshTab;
        if (isRefreshTab) {
            classifyBeans.clear();
            initData();
        }
    }

    @Override
    public void initData() {
        // Without a tab there is no id to request, so nothing is wired and the fragment stays
        // inert.
        if (appTab == null) {
            return;
        }

        childTabBean = new ArrayList<>();

        otherPresenter = new OtherPresenter(this);

        otherPresenter.setTab(appTab);
        // 下拉刷新监听
        otherRefresh.setOnRefreshListener(refreshLayout -> {
            otherRefresh.setEnableLoadMore(true);
            // A tab click or refreshFromHome(true) sets ignoreTime so that one refresh skips the
            // isFastRefresh check; the flag is consumed here.
            if (ignoreTime) {
                ignoreTime = false;
                page = 1;
                otherPresenter.getHotTopic(String.valueOf(appTab.getId()),  1);
            } else if (isFastRefresh()) {
                page = 1;
                otherPresenter.getHotTopic(String.valueOf(appTab.getId()),  1);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.click_too_fast));
                otherRefresh.finishRefresh();
            }
        });
        // 上拉加载更多监听
        otherRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment both advances the field and yields the request page, for example page
            // 1 becomes 2 and page 2 is requested.
            int nextPage = ++page;
            otherPresenter.loadMore( nextPage);
        });

        // recycler排列
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the grid does not rebalance columns on its own, so the scroll
        // listener below calls invalidateSpanAssignments each time the scroll state changes.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 间距
        if (!isRefreshTab) {
            otherRecycler.addItemDecoration(new SpaceItemDecoration(6, 2));
        }

        otherRecycler.setHasFixedSize(true);
        otherRecycler.setNestedScrollingEnabled(false);
        otherRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        otherRecycler.setLayoutManager(staggeredGridLayoutManager);
        // 刷新
        tv_refresh.setOnClickListener(view -> {
            page = 1;
            showLoading();
            layout_no_network.setVisibility(View.GONE);
            otherPresenter.getHotTopic( String.valueOf(appTab.getId()), 1);
        });

        otherPresenter.setRecommended(true);

        otherRecycler.setNestedScrollingEnabled(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (lazyInit) {
                return;
            }
            // If the views are not bound yet, lazyInit stays false, so a later visible call can
            // still start the first refresh.
            if (otherRefresh != null) {
                otherHeader.isAutoRefreshAnim(true);
                otherRefresh.autoRefresh(50, 300, 1.0f, false);
                lazyInit = true;
            }
        }
    }

    @Override
    public void showPageList( ArrayList<HomePageBean.DataBean> list, int page) {
        // Marks that data has arrived at least once, which stops showNetError from covering the
        // feed with the no-network layout later.
        initStatus = true;
        layout_no_network.setVisibility(View.GONE);
        animFinish();

        if (page == 1) {
            classifyBeans.clear();
        }

        // Captured before addAll so that a load-more inserts right after the old end; for example
        // 11 items plus 10 new ones gives notifyItemRangeInserted(11, 10).
        int oldPosition = mChildAdapter == null ? 0 : mChildAdapter.getItemCount();
        classifyBeans.addAll(list);
        if (mChildAdapter == null) {
            (mChildAdapter = new WaterfallAdapter(mActivity, classifyBeans) {
                @Override
                protected EasyWaterfallAdapter.EasyBaseViewHolder onCreateHeader(ViewGroup viewGroup, int type) {
                    View header = LayoutInflater.from(OtherFragment.this.mActivity).inflate(R.layout.header_other, otherRecycler, false);
                    initHeader(header);
                    return new EasyWaterfallAdapter.EasyBaseViewHolder(header);
                }
            }).setHeaderShow(recyclerHasHeader);
            mChildAdapter.setFooterShow(false);
            mChildAdapter.setEmptyShow(false);
            otherRecycler.setItemAnimator(null);
            otherRecycler.setAdapter(mChildAdapter);
        } else {
            // For a regenerated tab the existing header is refilled and the whole list redrawn
            // from the top; returning here skips the header and footer updates below.
            if (isRefreshTab) {
                if (ObjectUtils.isNotEmpty(headView)) {
                    initHeader(headView);
                }
                mChildAdapter.notifyDataSetChanged();
                otherRecycler.scrollToPosition(0);
                isRefreshTab = false;
                return;
            }
            mChildAdapter.setHeaderShow(recyclerHasHeader);
            mChildAdapter.setFooterShow(false);
            if (page == 1) {
                mChildAdapter.notifyDataSetChanged();
            } else {
                mChildAdapter.notifyItemRangeInserted(oldPosition, list.size());
            }
        }
    }

    @Override
    public void showHotTopic(ArrayList<HotTopicBean.DataBean> tabBean) {
        // Hot topics count as a successful load, which also keeps the no-network layout from
        // returning on later errors.
        initStatus = true;
        hideLoading();
        layout_no_network.setVisibility(View.GONE);
        // The whole list reference is replaced rather than copied, so refreshFromHome later clears
        // whichever list was last delivered here.
        if(childTabBean !=null){
            childTabBean = tabBean;
        }
    }

    /**
     * Wires one inflated header: the special component entries, a horizontal hot-topic row,
     * horizontal child tabs and a spacer view. Each section is shown or hidden from the data
     * present at call time.
     */
    private void initHeader(View header) {
        initSpecialView(header);

        View viewSpace = header.findViewById(R.id.viewSpace);
        viewSpace.setVisibility(View.GONE);
        // 热门话题
        TextView hotTopicTitle = header.findViewById(R.id.other_hot_topic_title);
        CMRecyclerView hotRecycler = header.findViewById(R.id.other_hot_topic);
        // 子标签
        CMRecyclerView childTabTecycler = header.findViewById(R.id.other_child_tab);
        // 热门话题横向布局
        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(mActivity);
        hotLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotRecycler.setLayoutManager(hotLayoutManager);
        // 子标签横向布局
        LinearLayoutManager childTabLayoutManager = new LinearLayoutManager(mActivity);
        childTabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childTabTecycler.setLayoutManager(childTabLayoutManager);

        if (childTabBean != null && childTabBean.size() > 0) {
            HotTopicTabAdapter hotTopicTabAdapter = new HotTopicTabAdapter(mContext, childTabBean);
            hotRecycler.setAdapter(hotTopicTabAdapter);
            hotTopicTitle.setVisibility(View.VISIBLE);
            hotRecycler.setVisibility(View.VISIBLE);

            hotTopicTabAdapter.setOnClickItemListener(selectTabBean -> {
                Intent topicIntent = new Intent(mContext, TopicActivity.class);
                topicIntent.putExtra("topicId", selectTabBean.getId());
                mContext.startActivity(topicIntent);
            });
        } else {
            hotTopicTitle.setVisibility(View.GONE);
            hotRecycler.setVisibility(View.GONE);
        }

        // 子标签
        if (appTab != null && appTab.getClassifies() != null && appTab.getClassifies().size() != 0) {
            ArrayList<AppTab.ChildTab> tab = new ArrayList<>();
            if (appTab.getClassifies() != null && appTab.getClassifies().size() != 0) {
                AppTab.ChildTab recommend = new AppTab.ChildTab();
                recommend.setClassifyName(getResources().getString(R.string.recommend));
                selectChildTab = recommend;
                tab.add(recommend);
            }
            tab.addAll(appTab.getClassifies());
            ChildTabAdapter childTabAdapter = new ChildTabAdapter(mContext, tab);
            childTabTecycler.setAdapter(childTabAdapter);
            childTabTecycler.setVisibility(View.VISIBLE);

            childTabAdapter.setOnClickItemListener(selectTabBean -> {
                // 防止多次点击相同标签导致无限加载
                if (selectChildTab != null && selectChildTab.getClassifyName().equals(selectTabBean.getClassifyName()) && !isFastRefresh()) {
                    ToastUtils.showToast(getResources().getString(R.string.click_too_fast));
                    animFinish();
                } else {
                    // Forces the refresh listener to skip the time check, so switching tabs always
                    // reloads from page 1.
                    ignoreTime = true;
                    page = 1;
                    selectChildTab = selectTabBean;

                    // The recommend tab is recognised only by its localized name, so a real
                    // classify with that same name would also be treated as recommend.
                    if (selectTabBean.getClassifyName().equals(getResources().getString(R.string.recommend))) {
                        otherPresenter.setRecommended(true);
                    } else {
                        otherPresenter.setRecommended(false);
                        otherPresenter.setPlateClassifyId(selectChildTab.getId());
                    }

                    if (otherRefresh != null) {
                        otherHeader.isAutoRefreshAnim(true);
                        otherRefresh.autoRefresh(50, 300, 1.0f, false);
                    }
                }
            });

        } else {
            childTabTecycler.setVisibility(View.GONE);
        }
        // 子标签和热门话题都没有时显示占位间距

        if ((appTab == null || appTab.getClassifies() == null || appTab.getClassifies().size() == 0) &&
                (childTabBean == null || childTabBean.size() <= 0)) {
            if (ObjectUtils.isNotEmpty(viewSpace)) {
                viewSpace.setVisibility(View.VISIBLE);
            }
            headView = header;
        } else {
            if (ObjectUtils.isNotEmpty(viewSpace)) {
                viewSpace.setVisibility(View.GONE);
            }
            headView = header;
        }
    }

    /**
     * Marks the end of the feed: creates the adapter if no page has built it yet, shows the footer
     * and turns off load-more; the pull-down refresh listener turns load-more back on.
     */
    @Override
    public void showBottomLine() {
        // 适配器尚未创建时先创建
        if (mChildAdapter == null) {
            (mChildAdapter = new WaterfallAdapter(mActivity, classifyBeans) {
                @Override
                protected EasyWaterfallAdapter.EasyBaseViewHolder onCreateHeader(ViewGroup viewGroup, int type) {
                    View header = LayoutInflater.from(OtherFragment.this.mActivity).inflate(R.layout.header_other, otherRecycler, false);
                    initHeader(header);
                    return new EasyWaterfallAdapter.EasyBaseViewHolder(header);
                }
            }).setHeaderShow(recyclerHasHeader);
            mChildAdapter.setEmptyShow(false);
            otherRecycler.setItemAnimator(null);
            otherRecycler.setAdapter(mChildAdapter);
        }
        mChildAdapter.setFooterShow(true);
        mChildAdapter.notifyDataSetChanged();
        otherRefresh.setEnableLoadMore(false);
    }

    @Override
    public void showNetError(int status, String msg) {
        hideLoading();
        // The no-network layout covers the feed only if nothing has loaded successfully yet, so an
        // error after loading keeps the existing content.
        if (!initStatus)
            layout_no_network.setVisibility(View.VISIBLE);
        animFinish();
        // 仅状态1、2时才有toast提示
        if (showToast && (status == 1 || status == 2))
            ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void recordTime() {
        // Stores the current time in milliseconds in lastClickTime.
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void showComponentView(ArrayList<ComponentBean.DataBean> componentBeans) {
        componentBean = new ArrayList<>();
        componentBean = componentBeans;

        // 热门话题数据 获取到有数据 或者 发现分类有子标签  或者 新组件有数据时 才显示头部
        if ((childTabBean != null && childTabBean.size() > 0) ||
                (ObjectUtils.isNotEmpty(componentBean) && componentBean.size() != 0)) {
            recyclerHasHeader = true;
        } else {
            recyclerHasHeader = !(appTab == null || appTab.getClassifies() == null || appTab.getClassifies().size() == 0);
        }
        // An adapter that already exists gets the new flag, and one created later reads
        // recyclerHasHeader when it is built.
        if (ObjectUtils.isNotEmpty(mChildAdapter)) {
            mChildAdapter.setHeaderShow(recyclerHasHeader);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (otherPresenter != null)
            otherPresenter.destroyPresenter();
    }

    private void animFinish() {
        if (otherRefresh != null) {
            otherRefresh.finishRefresh();
            otherRefresh.finishLoadMore();
        }
    }

    /**
     * 供外部主页调用刷新最新数据
     */
    public void refreshFromHome(boolean ignoreTime) {
        // Scrolls to the top and starts an animated auto-refresh; ignoreTime is only ever set to
        // true here, never cleared.
        if (otherRecycler != null)
            otherRecycler.scrollToPosition(0);

        if (otherHeader != null) {
            otherHeader.isAutoRefreshAnim(true);
        }
        if (ignoreTime) {
            this.ignoreTime = ignoreTime;
        }
        if (otherRefresh != null)
            otherRefresh.autoRefresh(50, 300, 1.0f, false);

        // Empties the held component and hot-topic lists in place, so a header built before new
        // data arrives shows neither section.
        if (ObjectUtils.isNotEmpty(componentBean)) {
            componentBean.clear();
        }
        if (ObjectUtils.isNotEmpty(childTabBean)) {
            childTabBean.clear();
        }
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    // ============================== 初始化发现组件数据 ================================

    // 初始化特殊view
    private void initSpecialView(View header) {
        // These views are kept in fields because showQuestionAnswersView fills or hides them once
        // the question data arrives asynchronously.
        llSpecial = header.findViewById(R.id.llSpecial);
        rlQuestion = header.findViewById(R.id.rlQuestion);
        tvQuestionTitle = header.findViewById(R.id.tvQuestionTitle);
        RelativeLayout rlEatList = header.findViewById(R.id.rlEatList);
        RelativeLayout rlTopicList = header.findViewById(R.id.rlTopicList);
        RelativeLayout rlTimeBuy = header.findViewById(R.id.rlTimeBuy);
        RelativeLayout rlTodayStar = header.findViewById(R.id.rlTodayStar);
        ImageView ivTodayStarContent = header.findViewById(R.id.ivTodayStarContent);
        RelativeLayout rlTrial = header.findViewById(R.id.rlTrial);
        ImageView ivTrialContent = header.findViewById(R.id.ivTrialContent);
        RelativeLayout rlPetWiki = header.findViewById(R.id.rlPetWiki);
        ImageView ivPetWikiIcon = header.findViewById(R.id.ivPetWikiIcon);
        TextView tvPetWikiIcon = header.findViewById(R.id.tvPetWikiIcon);

        // Five entries start hidden and only reappear when a matching component name is found;
        // rlPetWiki and rlQuestion are not reset here.
        rlEatList.setVisibility(View.GONE);
        rlTopicList.setVisibility(View.GONE);
        rlTimeBuy.setVisibility(View.GONE);
        rlTodayStar.setVisibility(View.GONE);
        rlTrial.setVisibility(View.GONE);

        try {
            // With no components the whole special area is hidden and no entries are wired.
            if (ObjectUtils.isEmpty(componentBean) || componentBean.size() == 0) {
                llSpecial.setVisibility(View.GONE);
                return;
            } else {
                llSpecial.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each component is matched by its name, and several entries accept two alternative names;
        // names that match no case are ignored.
        for (int i = 0; i < componentBean.size(); i++) {
            switch (componentBean.get(i).getName()) {
                case "问答":
                    initQuestionView(i);
                    break;
                case "能不能吃":
                    rlEatList.setVisibility(View.VISIBLE);
                    rlEatList.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        MainHelper.jump2H5(CMUrlConfig.getCmCanEat());
                    });
                    break;
                case "专题合辑":
                    rlTopicList.setVisibility(View.VISIBLE);
                    // The loop index is copied into an effectively final local so the click lambda
                    // can read the component later; its link is parsed as an integer id.
                    int topicIndex = i;
                    rlTopicList.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        if (ObjectUtils.isNotEmpty(componentBean) && ObjectUtils.isNotEmpty(componentBean.get(topicIndex).getLink())) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_SPECIAL_TOPIC).put("id", Integer.parseInt(componentBean.get(topicIndex).getLink())).start();
                        }
                    });
                    break;
                case "限时优惠":
                case "限时购":
                    rlTimeBuy.setVisibility(View.VISIBLE);
                    rlTimeBuy.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        MainHelper.jump2H5(CMUrlConfig.getMallTimeBuy());
                    });
                    break;
                case "每日之星":
                case "每日":
                    rlTodayStar.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isNotEmpty(componentBean.get(i).getImageVo())) {
                        GlideUtils.displayNoConnerSquareImg(mContext, componentBean.get(i).getImageVo().getUrl(), ivTodayStarContent);
                    }
                    // Same index capture as for the topic entry; the link is parsed as the user id
                    // passed to the discover detail screen.
                    int starIndex = i;
                    rlTodayStar.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick()) {
                            return;
                        }
                        if (ObjectUtils.isNotEmpty(componentBean) && ObjectUtils.isNotEmpty(componentBean.get(starIndex).getLink())) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", Integer.parseInt(componentBean.get(starIndex).getLink())).start();
                        }
                    });
                    break;
                case "试用产品":
                case "免费试用":
                    rlTrial.setVisibility(View.VISIBLE);
                    // The trial and wiki entries read nested image objects without the emptiness
                    // checks used for the daily star image.
                    String image = componentBean.get(i).getData().getGoodsImage().getUrl();
                    Glide.with(mContext).load(image).into(ivTrialContent);
                    rlTrial.setOnClickListener(v -> {
                        // The trial and wiki entries call the fast-click guard with the view id,
                        // while the other entries use the call without arguments.
                        if (ClickUtils.triggerFastClick(v.getId())) {
                            return;
                        }
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_LIST).start();
                    });
                    break;

                case "品种百科":
                    rlPetWiki.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(componentBean.get(i).getImageVo().getUrl()).into(ivPetWikiIcon);
                    tvPetWikiIcon.setText(componentBean.get(i).getName());
                    rlPetWiki.setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick(v.getId())) {
                            return;
                        }
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WIKI).start();
                    });
                    break;
            }
        }
    }

    // 问答
    private void initQuestionView(int i) {
        // The link is kept in questionId because the question-list click handler later parses it
        // as the id extra.
        questionId = componentBean.get(i).getLink();
        otherPresenter.getQuestionAnswers(1, 4, questionId);
    }

    // 问答
    @Override
    public void showQuestionAnswersView(List<QuestionAnswersBean.DataBean.ContentBean> list) {
        // An empty answer list hides the question row and the whole special area, including any
        // other component entries shown in it.
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            llSpecial.setVisibility(View.GONE);
            rlQuestion.setVisibility(View.GONE);
        } else {
            // Titles are collected in delivery order, so a clicked position maps back to the same
            // index in list for the item id.
            ArrayList<String> questionTitle = new ArrayList<>();
            for (QuestionAnswersBean.DataBean.ContentBean dataBean : list) {
                questionTitle.add(dataBean.getTitle());
            }

            tvQuestionTitle.setTextList(questionTitle);
            tvQuestionTitle.setText(14, 1, 0xFF171D26, 2);
            tvQuestionTitle.setTextStillTime(2000);
            tvQuestionTitle.setAnimTime(300);
            tvQuestionTitle.startAutoScroll();
            tvQuestionTitle.setOnItemClickListener(position -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_QUESTION_LIST)
                        .put("itemId", list.get(position).getId())
                        .put("id", Integer.parseInt(questionId))
                        .put("position", position)
                        .start();
            });
        }
    }
}
