/*
 * Implements a search screen with an input box, a panel of history and hot-word chips, and a tab
 * pager of four result fragments that only appears once a search is triggered. On start it reads
 * the user id and channel from SPUtils. It then loads saved history labels from the Room label DAO
 * on an IO thread, and hot words through CMSearchPresenter, whose results come back through the
 * iView methods. A search can start from the keyboard's search action, a history chip or a plain
 * hot word: the keyword's stored row is deleted and re-inserted, the keyword is handed to the
 * static SearchCallBack, and the history/hot panel is swapped for the pager. Hot words that carry
 * a module type open a link instead, and a MainTabEvent is posted with true on start and false on
 * destroy.
 */
package cn.zenratix.chongmingandroid.cmSearch;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchIndicatorAdapter;
import cn.zenratix.chongmingandroid.cmSearch.callBack.SearchCallBack;
import cn.zenratix.chongmingandroid.cmSearch.fragment.CMSearchDiscoverFragment;
import cn.zenratix.chongmingandroid.cmSearch.fragment.CMSearchMallFragment;
import cn.zenratix.chongmingandroid.cmSearch.fragment.CMSearchQuestionFragment;
import cn.zenratix.chongmingandroid.cmSearch.fragment.CMSearchUserFragment;
import cn.zenratix.chongmingandroid.contract.BasePresenter;
import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.contract.CMSearchContract;
import cn.zenratix.chongmingandroid.databinding.ActivitySearchCmBinding;
import cn.zenratix.chongmingandroid.event.MainTabEvent;
import cn.zenratix.chongmingandroid.helper.CMSearchHelper;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.model.entity.CMSearchIndicatorBean;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.model.entity.SearchHotBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.presenter.impl.CMSearchPresenter;
import cn.zenratix.chongmingandroid.room.AbstractLabelDB;
import cn.zenratix.chongmingandroid.room.LabelBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.widget.view.FluidLayout;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.listener.SoftKeyBoardListener;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.growingio.eventcenter.bus.EventBus;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的搜索页面
 */
public class CMSearchActivityNew extends BaseSwipeBackActivity<BasePresenter<BaseView>> implements CMSearchContract.iView, View.OnClickListener {
    /**
     * Assigned in setupContentView; every later view access goes through this binding, so it must
     * be set before setupView runs.
     */
    private ActivitySearchCmBinding mViewBinding;
    /**
     * Parallel to titleList: the title at index i labels the fragment at index i, and this order
     * fixes what a currentItem index means (0 discover, 1 question, 2 mall, 3 user).
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    /**
     * Mirrors the input box text and is updated in afterTextChanged; it is null until the first
     * edit and empty after the text is cleared.
     */
    private String mKeyWord;
    /**
     * Read from SPUtils with default 0; it is stored as a string on saved labels and used to query
     * and clear this user's history.
     */
    private int mUserId = 0;
    private String mChannel;
    /**
     * Holds the last history query result; chip click handlers index into it with the position
     * captured when the chips were drawn.
     */
    private final ArrayList<LabelBean> historyList = new ArrayList<>();
    private List<SearchTopNormalBean.DataBean> normalList;

    private View bannerView;
    private ConvenientBanner bannerHeaderSearch;
    private RecyclerView rvBannerIndicator;

    private View normalView;
    private RecyclerView rvNormalHeaderSearch;
    private RecyclerView rvNormalIndicator;

    /**
     * Shared by both the banner and the normal indicator RecyclerViews, so a new indicator list
     * replaces the items shown by both.
     */
    private CMSearchIndicatorAdapter indicatorAdapter;
    /**
     * Starts empty and is replaced only when the presenter returns a non-empty list.
     */
    private List<SearchHotBean.DataBean.ContentBean> hotList = new ArrayList<>();
    private List<SearchTopBannerBean.DataBean> bannerList;
    private int currentItem = 0;

    /**
     * Collects Rx subscriptions so onDestroy can dispose them together.
     */
    private CompositeDisposable compositeDisposable;
    private CMSearchPresenter presenter;

    /**
     * Static, so one callback is shared by every instance; each search path checks it is non-null
     * before passing the keyword to it.
     */
    private static SearchCallBack searchCallBack;

    private int fromShop = 0;     // 通过页面跳转过来，默认0为普通搜索，  1 为商城搜索

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySearchCmBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // SPUtils.get returns Object, so these casts rely on "userId" being stored as an int and
        // "channel" as a String.
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        mChannel = (String) SPUtils.get(mContext, "channel", "CAT");
        // Both extras default to 0 when the intent does not carry them.
        currentItem = getIntent().getIntExtra("currentItem", 0);
        fromShop = getIntent().getIntExtra("from_shop", 0);

        // Created here so reqHistoryData, called from loadData, can add to it; onDestroy
        // dereferences it without a null check.
        compositeDisposable = new CompositeDisposable();
        presenter = new CMSearchPresenter(this);

        // Paired with the MainTabEvent(false) posted in onDestroy.
        EventBus.getDefault().post(new MainTabEvent(true));
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
        // Relies on presenter and mChannel from initEnv; the hot-word result arrives in
        // showCMSearchHot.
        reqHistoryData();
        presenter.getCMSearchHot("0", mChannel);
    }

    @SuppressLint("RestrictedApi")
    private void initView() {
        // Starts in the pre-search state: results and pager are hidden, the history/hot panel is
        // shown, and the keyboard opens on the input box.
        mViewBinding.llSearchContent.setVisibility(View.GONE);
        mViewBinding.etSearch.requestFocus();
        KeyBoardUtil.openKeybord(mViewBinding.etSearch, mContext);

        // 普通搜索 和 商城搜索的文本设置
        if (1 == fromShop) {
            mViewBinding.etSearch.setHint(R.string.comm_search_product);
        } else {
            mViewBinding.etSearch.setHint(R.string.comm_search);
        }

        titleList.add("发现");
        titleList.add("问答");
        titleList.add("商城");
        titleList.add("用户");
        // mKeyWord is still null here because nothing has been typed yet; in this class, later
        // keywords leave the activity only through searchCallBack.
        fragmentList.add(CMSearchDiscoverFragment.newInstance(mKeyWord));
        fragmentList.add(CMSearchQuestionFragment.newInstance(mKeyWord));
        fragmentList.add(CMSearchMallFragment.newInstancea(mKeyWord));
        fragmentList.add(CMSearchUserFragment.newInstance(mKeyWord));
        BaseVPAdapter baseVPAdapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewBinding.viewPager.setAdapter(baseVPAdapter);
        // A limit of 5 is above the four pages, so every fragment stays alive once it has been
        // created.
        mViewBinding.viewPager.setOffscreenPageLimit(5);
        // The index from the intent should fall within 0 to 3 to match the four pages added above.
        mViewBinding.viewPager.setCurrentItem(currentItem);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);

        // The pager stays hidden until one of the search paths makes it visible.
        mViewBinding.viewPager.setVisibility(View.GONE);
        mViewBinding.llHistoryAndHot.setVisibility(View.VISIBLE);

        // 关闭页面
        mViewBinding.tvDelete.setOnClickListener(this);

        initEtListener();
    }

    /**
     * Builds two detached header views, one for banners and one for normal items, that share
     * indicatorAdapter; showCMSearchBannerTop and showCMSearchNormalTop dereference the fields set
     * here, so this must run before those callbacks arrive.
     */
    private void initTopView() {
        indicatorAdapter = new CMSearchIndicatorAdapter(mContext, null);
        // 商品搜索
        bannerList = new ArrayList<>();
        // Inflated with a null parent, so the view is not attached anywhere and its root layout
        // params from XML are not applied.
        bannerView = LayoutInflater.from(mContext).inflate(R.layout.head_search_banner, null);
        bannerHeaderSearch = bannerView.findViewById(R.id.banner_header_search);
        rvBannerIndicator = bannerView.findViewById(R.id.rv_banner_indicator);
        rvBannerIndicator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvBannerIndicator.setAdapter(indicatorAdapter);

        // 普通搜索
        normalList = new ArrayList<>();
        normalView = LayoutInflater.from(mContext).inflate(R.layout.head_search_normal, null);
        rvNormalHeaderSearch = normalView.findViewById(R.id.rvNormalHeaderSearch);
        rvNormalIndicator = normalView.findViewById(R.id.rvNormalIndicator);
        rvNormalIndicator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvNormalIndicator.setAdapter(indicatorAdapter);
    }

    private void initEtListener() {
        // Both keyboard events only ever show the clear button, and only when a keyword exists;
        // hiding it is left to afterTextChanged.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    mViewBinding.etClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int i) {
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    mViewBinding.etClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // 输入框改变监听
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyWord = s.toString();
                // The clear button is visible only while the text is non-empty, e.g. deleting the
                // last character hides it.
                mViewBinding.etClear.setVisibility(ObjectUtils.isEmpty(mKeyWord) ? View.GONE : View.VISIBLE);
            }
        });

        // Only IME_ACTION_SEARCH starts a search, but returning true consumes every editor action,
        // including the others.
        mViewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeybord(this);
                // 保存搜索历史
                LabelBean label = new LabelBean();
                label.setLabel(mKeyWord);
                label.setUserId(String.valueOf(mUserId));
                // Deleting rows with the same label before inserting keeps a repeated keyword from
                // being stored twice.
                AbstractLabelDB.getInstance().getLabelDao().clearByLable(mKeyWord);
                AbstractLabelDB.getInstance().getLabelDao().insert(label);

                // For a plain object, ObjectUtils.isNotEmpty is a non-null check, so the search is
                // skipped silently when no callback is registered.
                if (ObjectUtils.isNotEmpty(searchCallBack)) {
                    searchCallBack.searchData(mKeyWord);
                }
                mViewBinding.llSearchContent.setVisibility(View.VISIBLE);
                mViewBinding.viewPager.setVisibility(View.VISIBLE);
                mViewBinding.llHistoryAndHot.setVisibility(View.GONE);
            }
            return true;
        });
    }

    /**
     * 加载历史记录
     */
    private void reqHistoryData() {
        // The query runs on the IO scheduler and is observed on the main thread, because
        // setHistoryView touches views; the subscription is added to compositeDisposable so it
        // ends in onDestroy.
        Disposable subscription = AbstractLabelDB.getInstance()
                .getLabelDao()
                .query(String.valueOf(mUserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labels -> {
                    // Each emission replaces historyList's contents and then redraws the chips; an
                    // empty result leaves the list empty and hides the history block.
                    if (ObjectUtils.isNotEmpty(historyList)) {
                        historyList.clear();
                    }
                    historyList.addAll(labels);
                    setHistoryView();
                });
        compositeDisposable.add(subscription);
    }

    /**
     * 设置搜索历史
     */
    private void setHistoryView() {
        // Removing the old chips first keeps a redraw from duplicating them.
        mViewBinding.flHistory.removeAllViews();
        // llHistory is hidden whenever the history is empty.
        if (ObjectUtils.isEmpty(historyList)) {
            mViewBinding.llHistory.setVisibility(View.GONE);
        } else {
            mViewBinding.llHistory.setVisibility(View.VISIBLE);
        }
        // Draws one chip per label, in the order the query returned them, with the delete icon
        // hidden at first.
        for (int i = 0; i < historyList.size(); i++) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_new, null);
            RelativeLayout rlSearchItem = view.findViewById(R.id.rlSearchItem);
            TextView tvSearchItem = view.findViewById(R.id.tvSearchItem);
            ImageView tvSearchDelete = view.findViewById(R.id.tvSearchDelete);
            tvSearchItem.setText(historyList.get(i).getLabel());
            tvSearchItem.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
            tvSearchItem.setBackgroundResource(R.drawable.bg_f9f9f9_r4_full);
            tvSearchDelete.setVisibility(View.GONE);

            // The captured index is read from historyList when a click happens; historyList is
            // only replaced in reqHistoryData, which redraws the chips right after, so the indexes
            // stay in step.
            final int finali = i;
            // Tapping a chip searches its label, re-stores it under the label's own userId rather
            // than mUserId, and switches to the results view.
            rlSearchItem.setOnClickListener(v -> {
                if (ObjectUtils.isNotEmpty(searchCallBack)) {
                    searchCallBack.searchData(historyList.get(finali).getLabel());
                }

                AbstractLabelDB.getInstance().getLabelDao().clearByLable(historyList.get(finali).getLabel());
                LabelBean label = new LabelBean();
                label.setLabel(historyList.get(finali).getLabel());
                label.setUserId(historyList.get(finali).getUserId());
                AbstractLabelDB.getInstance().getLabelDao().insert(label);
                mViewBinding.llSearchContent.setVisibility(View.VISIBLE);
                mViewBinding.viewPager.setVisibility(View.VISIBLE);
                mViewBinding.llHistoryAndHot.setVisibility(View.GONE);
            });

            // A long press toggles this chip's delete icon; returning true stops the press from
            // also firing the click.
            rlSearchItem.setOnLongClickListener(v -> {
                if (tvSearchDelete.getVisibility() == View.GONE) {
                    tvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    tvSearchDelete.setVisibility(View.GONE);
                }
                return true;
            });

            tvSearchDelete.setOnClickListener(v -> {
                AbstractLabelDB.getInstance().getLabelDao().clearByLable(historyList.get(finali).getLabel());
                // 按视图移除，之前删除过的项不会使下标错位
                mViewBinding.flHistory.removeView(view);
            });

            // Each chip gets a 4dp margin on the top, right and bottom and none on the left; for
            // example, dp2px(4) is 12px on a 3x-density screen.
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int m = SmartUtil.dp2px(4);
            params.setMargins(0, m, m, m);
            mViewBinding.flHistory.addView(view, params);
        }

        // 清空历史记录
        mViewBinding.tvClear.setOnClickListener(v -> {
            AbstractLabelDB.getInstance().getLabelDao().clear(String.valueOf(mUserId));
            mViewBinding.llHistory.setVisibility(View.GONE);
        });
    }

    /**
     * 设置热门搜索
     */
    private void setHotView() {
        // Follows the same clear-then-rebuild pattern as the history chips, reusing the history
        // item layout.
        mViewBinding.flHot.removeAllViews();
        if (ObjectUtils.isEmpty(hotList)) {
            mViewBinding.llHot.setVisibility(View.GONE);
        } else {
            mViewBinding.llHot.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < hotList.size(); i++) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_new, null);
            RelativeLayout rlSearchItem = view.findViewById(R.id.rlSearchItem);
            TextView tvSearchItem = view.findViewById(R.id.tvSearchItem);
            ImageView tvSearchDelete = view.findViewById(R.id.tvSearchDelete);
            ImageView ivSearchBg = view.findViewById(R.id.ivSearchBg);
            tvSearchItem.setText(hotList.get(i).getSearchWord());
            // Uses the item's font color when one is present and the default otherwise; a present
            // value must be a format Color.parseColor accepts, such as "#FF0000", or it throws
            // IllegalArgumentException.
            tvSearchItem.setTextColor(ObjectUtils.isNotEmpty(hotList.get(i).getFontColor()) ? Color.parseColor(hotList.get(i).getFontColor()) : mContext.getResources().getColor(R.color.color_171D26));
            ivSearchBg.setBackgroundColor(ObjectUtils.isNotEmpty(hotList.get(i).getBackgroundColor()) ? Color.parseColor(hotList.get(i).getBackgroundColor()) : mContext.getResources().getColor(R.color.color_F9F9F9));
            tvSearchDelete.setVisibility(View.GONE);

            final int finali = i;
            rlSearchItem.setOnClickListener(v -> {
                // An empty moduleType means a plain keyword. It is saved to history, searched, and
                // the history/hot block is hidden. Otherwise the item is opened as a link from
                // moduleType and moduleId.
                if (ObjectUtils.isEmpty(hotList.get(finali).getModuleType())) {
                    AbstractLabelDB.getInstance().getLabelDao().clearByLable(hotList.get(finali).getSearchWord());
                    LabelBean label = new LabelBean();
                    label.setLabel(hotList.get(finali).getSearchWord());
                    label.setUserId(String.valueOf(mUserId));
                    AbstractLabelDB.getInstance().getLabelDao().insert(label);
                    if (ObjectUtils.isNotEmpty(searchCallBack)) {
                        searchCallBack.searchData(hotList.get(finali).getSearchWord());
                    }
                    mViewBinding.llSearchContent.setVisibility(View.VISIBLE);
                    mViewBinding.viewPager.setVisibility(View.VISIBLE);
                    mViewBinding.llHistoryAndHot.setVisibility(View.GONE);
                } else {
                    // The link branch closes the keyboard and passes moduleType as the link type
                    // and moduleId as the link; it saves no history and leaves the panel in place.
                    KeyBoardUtil.closeKeybord(this);
                    CMJumpBean bean = new CMJumpBean();
                    bean.setLinkType(hotList.get(finali).getModuleType());
                    bean.setLink(hotList.get(finali).getModuleId());
                    CMJump2XXUtils.h5Jump2Activity(bean);
                }
            });
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int m = SmartUtil.dp2px(4);
            params.setMargins(0, m, m, m);
            mViewBinding.flHot.addView(view, params);
        }
    }

    @Override
    public void showCMSearchHot(List<SearchHotBean.DataBean.ContentBean> list) {
        // A null or empty result keeps the previous hotList, which is initially empty, but the hot
        // view is redrawn either way.
        if (ObjectUtils.isNotEmpty(list)) {
            hotList = list;
        }
        setHotView();
    }

    @Override
    public void showCMSearchDiscover(boolean isReload, List<MineSearchDiscoverBean.DataBean.ContentBean> list) {

    }

    @Override
    public void showCMSearchQuestion(boolean isReload, List<IssuesBean.DataBean.ContentBean> list) {

    }

    @Override
    public void showCMSearchUser(boolean isReload, List<MineSearchUserBean.DataBean.ContentBean> list) {

    }

    @Override
    public void onClick(View v) {
        // tvDelete is the view wired to this listener. finish is posted 50 ms later instead of
        // being called directly, so the keyboard close request is handled first.
        KeyBoardUtil.closeKeybord(this);
        new Handler().postDelayed(this::finish, 50);
    }

    @Override
    public void showCMSearchBannerTop(List<SearchTopBannerBean.DataBean> list) {
        // With no banners, the header falls back to requesting normal header data for the current
        // keyword, which arrives in showCMSearchNormalTop.
        if (ObjectUtils.isEmpty(list)) {
            // 数据为空时请求普通头部数据
            presenter.getTopNormalData(mKeyWord, mChannel);
        } else {
            bannerList = list;
            // A single banner gets no indicator. Otherwise there is one indicator item per banner,
            // labelled by its index with only the first chosen; for example, 3 banners give labels
            // "0", "1" and "2" with only "0" marked.
            if (list.size() == 1) {
                // 大于1个显示
                rvBannerIndicator.setVisibility(View.GONE);
            } else {
                rvBannerIndicator.setVisibility(View.VISIBLE);
                CMSearchIndicatorBean indicatorBean = new CMSearchIndicatorBean();
                List<CMSearchIndicatorBean.DataBean> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CMSearchIndicatorBean.DataBean bean = new CMSearchIndicatorBean.DataBean();
                    bean.setLabel(String.valueOf(i));
                    bean.setChose(i == 0);
                    list1.add(bean);
                }
                indicatorBean.setDataBeanList(list1);
                indicatorAdapter.setNewData(indicatorBean.getDataBeanList());
            }
            // CMSearchHelper binds the banners to the ConvenientBanner together with the shared
            // indicator adapter.
            CMSearchHelper.setSearchBannerData(list, bannerHeaderSearch, indicatorAdapter);
        }
    }

    @Override
    public void showCMSearchNormalTop(List<SearchTopNormalBean.DataBean> list) {
        // An empty or null list only resets normalList; the header views are left as they were.
        if (ObjectUtils.isEmpty(list)) {
            normalList = new ArrayList<>();
        } else {
            normalList = list;
            if (list.size() == 1) {
                // 大于1个显示
                rvBannerIndicator.setVisibility(View.GONE);
            } else {
                rvBannerIndicator.setVisibility(View.VISIBLE);
                CMSearchIndicatorBean indicatorBean = new CMSearchIndicatorBean();
                List<CMSearchIndicatorBean.DataBean> list1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CMSearchIndicatorBean.DataBean bean = new CMSearchIndicatorBean.DataBean();
                    bean.setLabel(String.valueOf(i));
                    bean.setChose(i == 0);
                    list1.add(bean);
                }
                indicatorBean.setDataBeanList(list1);
                indicatorAdapter.setNewData(indicatorBean.getDataBeanList());
            }
            // Uses the same indicator building as the banner case, then the helper fills
            // rvNormalHeaderSearch with the items and the shared adapter.
            CMSearchHelper.setSearchNormalData(mContext, list, rvNormalHeaderSearch, indicatorAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the history subscription so its callback cannot touch views after
        // destroy; the isDisposed check avoids disposing twice.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
        // Paired with the MainTabEvent(true) posted in initEnv.
        EventBus.getDefault().post(new MainTabEvent(false));
        super.onDestroy();
    }

    /**
     * 搜索更新回调
     */
    public static void setSearchCallBack(SearchCallBack searchCallBack) {
        // Replaces any callback registered before; since the field is static and onDestroy does
        // not reset it, the callback outlives this activity.
        CMSearchActivityNew.searchCallBack = searchCallBack;
    }
}
