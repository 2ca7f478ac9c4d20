/*
 * Shows a searchable two-column grid of products that can be used with a coupon or activity,
 * filtered by pet channel, keyword and sort order. Intent extras choose the mode: an isFrom of
 * "category" loads the category's activities into a fold-out picker with a drop-down sort menu,
 * while any other value shows a three-tab sort bar. The filter fields are shared state, and
 * changes to the channel, sort, activity or a submitted keyword reset dataLoadHelper and call
 * getSearchProductList, which reads the current page from that helper. An add-to-cart event
 * fetches coupon data through a presenter, whose setCouponView callback opens a buy or add-to-cart
 * popup and dims the window.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivitySearchCouponBinding;
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.model.entity.CMMallShopDetailBean;
import cn.zenratix.chongmingandroid.mvp.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.adapter.MallInfoAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallProductListStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroid.shop.event.ShopAddCartEvent;
import cn.zenratix.chongmingandroid.shop.event.ShopCartRefreshEvent;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponSearchBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.shop.popup.GoodsDetailPopup;
import cn.zenratix.chongmingandroid.shop.popup.PopupDismissListener;
import cn.zenratix.chongmingandroid.shop.presenter.MallProductDetailPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.RecyclerVeiwBlankChangePicUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.listener.SoftKeyBoardListener;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.view.condition_view.ConditionTabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 优惠券可用商品搜索页
 */
public class MallSearchCouponActivity extends BaseSwipeBackActivity implements MallProductDetailContract.IView {
    /**
     * Paging helper for the product grid; its page field is sent with each request, and reset() is
     * called before every new query so results start again from the first page. It is only created
     * inside initView, so no query may run before that.
     */
    private CMDataLoadHelper dataLoadHelper;
    /**
     * Created in setupView before initView and initCategoryView, because initCategoryView calls it
     * at once; getSearchProductList returns without a request while this is empty.
     */
    private ProductListProtocol protocol;
    private LinearLayout llHeadContent;
    private TextView tvHeadContent;
    private TextView tvHeadContent1;
    private TextView tvHeadContent2;
    /**
     * Holds the popup that is currently shown; the buy path hides it and sets it to null, while
     * addCart only hides it.
     */
    private GoodsDetailPopup goodsDetailPopup;
    /**
     * Both presenters are bound to this activity as the view; this one serves the cart count, buy
     * link and add-to-cart calls, the other one serves getCoupon.
     */
    private MallProductDetailPresenter cartNumberPresenter;
    private MallProductDetailPresenter presenter;
    /**
     * Starts from the saved "channel" preference (default "CAT"); choosing the all-channels item
     * stores "" here, so an empty string is what the request receives for all channels.
     */
    private String mChannel = "";//默认全部频道
    private int couponId = 0;//优惠券id
    /**
     * Seeded from the intent and replaced when an activity is picked in category mode;
     * getSearchProductList reads this field directly instead of taking it as a parameter.
     */
    private long activityId = 0;//活动id
    private int yzCategoryId;//商品种类id
    /**
     * Sort pair sent with each query: direction is "", "ASC" or "DESC" and sortProperty is "",
     * "orderNum" or "price"; both empty means comprehensive order.
     */
    private String direction = "";
    /**
     * Kept in sync with the search box by the text watcher, but a new query runs only on the IME
     * search action or when the box is cleared.
     */
    private String keyword = "";
    private String sortProperty = "";
    private String headViewTitle = "";
    private ActivitySearchCouponBinding mViewBinding;
    /**
     * Only the exact value "category" switches setupView into category mode; null or any other
     * value gives coupon mode.
     */
    private String isFrom;
    /**
     * Treated as an amount in hundredths and shown divided by 100 with integer division, so 9950
     * displays as 99.
     */
    private long conditionPrice;//优惠券满足条件金额


    /**
     * Activities returned for yzCategoryId; element 0 is the default and is marked selected, and
     * choseCategory indexes into this list by position.
     */
    private List<MallCouponSearchBean.DataBean> cateDataList = new ArrayList<>();
    /**
     * Two vertical spans with gap handling off; initView assigns it twice, and the scroll
     * listeners read this field when they run, so they act on whichever instance it holds then.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * When true, the list header reads "以下商品参加 … 活动", with a special layout for the "换购" title.
     */
    private boolean isEdit = false;

    @Override
    protected void setupContentView() {
        // The binding must exist before setupView, because every later step reaches views through
        // mViewBinding.
        mViewBinding = ActivitySearchCouponBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Missing extras fall back to 0 or false; headViewTitle and isFrom come back null when
        // absent.
        couponId = getIntent().getIntExtra("couponId", 0);
        yzCategoryId = getIntent().getIntExtra("yzCategoryId", 0);
        headViewTitle = getIntent().getStringExtra("headViewTitle");
        activityId = getIntent().getLongExtra("activityId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isFrom = getIntent().getStringExtra("isFrom");
        conditionPrice = getIntent().getLongExtra("conditionPrice", 0);
        // setupView reads the same preference again into mChannel before building the channel fold
        // view.
        mChannel = (String) SPUtils.get(mContext, "channel", "CAT");
    }

    @Override
    protected void setupView() {
        // Must come before initView and initCategoryView; the category branch requests its
        // activity list through this object straight away.
        protocol = new ProductListProtocol();
        initView();
        // isNotEmpty is checked first so that a null isFrom never reaches equals.
        if (ObjectUtils.isNotEmpty(isFrom) && isFrom.equals("category")) {
            initCategoryView();
            //默认综合排序
            MallHelper.setTvShakyStyle(mContext, mViewBinding.includeTopDesc.tvShaky, mViewBinding.includeTopDesc.ivShaky, false);
            MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, false);
            mViewBinding.includeTopDesc.tvMultiple.setText("综合排序");
            mViewBinding.includeTopDesc.tvShaky.setText("全部活动商品");
        } else {
            initCouponView();
        }

        // Separate presenters for cart work and coupon lookup, both reporting back to this
        // activity through the contract methods.
        cartNumberPresenter = new MallProductDetailPresenter(this);
        presenter = new MallProductDetailPresenter(this);
        mChannel = (String) SPUtils.get(mContext, "channel", "CAT");
        // Marks the saved channel's row in the channel fold list.
        MallHelper.initChannelFoldView(mContext, mChannel, mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll, mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
        mViewBinding.tvDelete.setVisibility(View.INVISIBLE);
        initEtView();
        // All three fold panels are initialised with false; after this they change only through
        // toggleExpand in the click handlers and choseCategory.
        mViewBinding.foldCahnnel.getRoot().initFold(false);
        mViewBinding.includeFold.getRoot().initFold(false);
        mViewBinding.includeFoldView.getRoot().initFold(false);
        // "CAT" and "DOG" get their own labels; every other value, including the empty string,
        // shows "全部".
        switch (mChannel) {
            case "CAT":
                mViewBinding.tvSort.setText("喵星人");
                break;
            case "DOG":
                mViewBinding.tvSort.setText("汪星人");
                break;
            default:
                mViewBinding.tvSort.setText("全部");
                break;
        }
        // Each fold panel turns its matching arrow 180 degrees while open and back to 0 when
        // closed.
        mViewBinding.foldCahnnel.getRoot().setChangeListener(isExpand -> {
            if (isExpand) {
                Log.i(MallSearchCouponActivity.class.getName(), "channelFoldView: " + "打开");
                mViewBinding.ivSort.setRotation(180);
            } else {
                Log.i(MallSearchCouponActivity.class.getName(), "channelFoldView: " + "收起");
                mViewBinding.ivSort.setRotation(0);
            }
        });
        mViewBinding.includeFold.getRoot().setChangeListener(isExpand -> {
            if (isExpand) {
                mViewBinding.includeTopDesc.ivMultiple.setRotation(180);
            } else {
                mViewBinding.includeTopDesc.ivMultiple.setRotation(0);
            }
        });
        mViewBinding.includeFoldView.getRoot().setChangeListener(isExpand -> {
            if (isExpand) {
                mViewBinding.includeTopDesc.ivShaky.setRotation(180);
            } else {
                mViewBinding.includeTopDesc.ivShaky.setRotation(0);
            }
        });

    }

    @Override
    protected void loadData() {
        // First page of the initial query; in category mode the activity list callback runs a
        // second reset and query once it knows the default activityId.
        dataLoadHelper.reset();
        getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge every time the page comes back into view; the emptiness check
        // covers a resume before setupView has created the presenter.
        if (ObjectUtils.isNotEmpty(cartNumberPresenter)) {
            cartNumberPresenter.getCartCount();
        }
    }

    /**
     * 界面组件初始化
     */
    private void initView() {
        CMGrowingHelper.changeToMall("MallOrderThroughPage", "优惠券可用商品列表搜索");
        //界面组件
        mViewBinding.conditionProductList.setVisibility(View.GONE);
        mViewBinding.includeTopDesc.getRoot().setVisibility(View.GONE);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // When scrolling stops and position 1 is the first fully visible item in either span, the
        // span assignments are recomputed so the top row is laid out again.
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Two slots because the layout manager has two spans; each slot gets that span's
                // first fully visible position.
                int[] firstVisibleItems = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)
                        staggeredGridLayoutManager.invalidateSpanAssignments();//防止第一行到顶部有空白区域
                }
            }
        });
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setLayoutManager(staggeredGridLayoutManager);
        mViewBinding.rvContent.addItemDecoration(new MallProductListStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 2.0f)));
        //列表头布局
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_search, null);
        tvHeadContent = headView.findViewById(R.id.tvContent);
        tvHeadContent1 = headView.findViewById(R.id.tvHeadContent1);
        tvHeadContent2 = headView.findViewById(R.id.tvHeadContent2);
        tvHeadContent.setText(headViewTitle);
        llHeadContent = headView.findViewById(R.id.llHeadContent);
        // A null or empty title hides the header row.
        llHeadContent.setVisibility(ObjectUtils.isEmpty(headViewTitle) ? View.GONE : View.VISIBLE);
        if (isEdit) {
            tvHeadContent1.setText("以下商品参加");
            tvHeadContent2.setText("活动");
            // For "换购" the leading text is hidden and the title becomes the spend condition, e.g.
            // conditionPrice 0 gives "【满任意金额可换购】" and 5000 gives "【满50可换购】".
            if (headViewTitle.equals("换购")) {
                tvHeadContent1.setVisibility(View.GONE);
                if (conditionPrice == 0) {
                    tvHeadContent.setText(String.format("【满任意金额可%s】", headViewTitle));
                } else {
                    tvHeadContent.setText(String.format("【满%d可%s】", conditionPrice / 100, headViewTitle));
                }
                tvHeadContent2.setText("，可在结算页换购超值商品。");
            }
        }
        //商品列表
        List viewItemTypes = new ArrayList<>();
        // One item type, so every product row uses the same product layout.
        viewItemTypes.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));//商品列表整体布局
        CMBaseAdapter productAdapter = new CMBaseAdapter(viewItemTypes);
        productAdapter.setHeaderView(headView);
        productAdapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        // Load-more does not reset the helper, so the request goes out with the helper's current
        // page and current filters.
        productAdapter.setOnLoadMoreListener(() -> {
            getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
        }, mViewBinding.rvContent);
        // Replaces the layout manager made above; this instance is the one bound at
        // setLayoutManager below and the one the sort and channel handlers scroll.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mViewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] firstVisibleItems = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动
                    if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)
                        staggeredGridLayoutManager.invalidateSpanAssignments();//防止第一行到顶部有空白区域
                }
            }
        });
        mViewBinding.rvContent.setHasFixedSize(true);
        mViewBinding.rvContent.setLayoutManager(staggeredGridLayoutManager);
        mViewBinding.rvContent.setAdapter(productAdapter);
        // Built after the adapter is attached, because it works on the same RecyclerView.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvContent);
        //加载无数据时加载的空页面
        dataLoadHelper.setEmptyView(R.layout.layout_blank);
        // When the empty view appears, its text and picture are set to the no-product state; a
        // null view is skipped.
        dataLoadHelper.setEmptyViewShowCallBack(view -> {
            if (view != null) {
                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.getString(R.string.no_product),
                        view.findViewById(R.id.tv_blank), view.findViewById(R.id.iv_blank));
            }
        });
    }

    private void initCouponView() {
        // Coupon mode uses the tab bar instead of the fold-out sort menu.
        mViewBinding.conditionProductList.setVisibility(View.VISIBLE);
        //条件筛选布局
        ArrayList<ConditionTabEntity> mTabEntities = new ArrayList<>();
        // The first two tabs are plain and the price tab is a sort tab whose up/down state picks
        // the direction.
        mTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.comprehensive)));
        mTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_COMMON, getResources().getString(R.string.sales_volume)));
        mTabEntities.add(new ConditionTabEntity(ConditionTabEntity.TAB_TYPE_SORT, getResources().getString(R.string.price)));
        mViewBinding.conditionProductList.setTabEntities(mTabEntities);
        // Tabs are told apart by comparing their title with the same string resources used to
        // build them; a title that matches none of them keeps the previous sort pair but still
        // reloads from the top.
        mViewBinding.conditionProductList.setConditionListener((tabLayout, entity) -> {
            staggeredGridLayoutManager.scrollToPosition(0);
            if (TextUtils.equals(getResources().getString(R.string.comprehensive), entity.getTitle())) {
                direction = "";
                sortProperty = "";
            } else if (TextUtils.equals(getResources().getString(R.string.sales_volume), entity.getTitle())) {
                direction = "DESC";
                sortProperty = "orderNum";
            } else if (TextUtils.equals(getResources().getString(R.string.price), entity.getTitle())) {
                // Price up gives "ASC", anything else "DESC".
                direction = entity.isUp() ? "ASC" : "DESC";
                sortProperty = "price";
            }
            dataLoadHelper.reset();
            getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
        });
    }

    private void initCategoryView() {
        // Shows the activity and sort header, then asks for the activities of yzCategoryId.
        mViewBinding.includeTopDesc.getRoot().setVisibility(View.VISIBLE);
        protocol.getCouponSearchInfo(yzCategoryId, new HttpResultHandler<List<MallCouponSearchBean.DataBean>>() {
            @Override
            public void success(List<MallCouponSearchBean.DataBean> dataBeans) {
                // Only a non-empty result changes anything: the first activity becomes the default
                // and the list is reloaded with its id. An empty result or a failure leaves the
                // list loaded with the intent's activityId.
                if (ObjectUtils.isNotEmpty(dataBeans) && dataBeans.size() > 0) {
                    cateDataList = dataBeans;
                    activityId = dataBeans.get(0).getActivityId();
                    dataLoadHelper.reset();
                    getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);

                    //默认活动
                    mViewBinding.includeTopDesc.tvShaky.setText(dataBeans.get(0).getActivityName());
                    // Marks the default row selected before the adapter is built; the adapter gets
                    // this activity so a row choice can reach choseCategory.
                    cateDataList.get(0).setSelect(true);
                    mViewBinding.includeFoldView.rvInfoContent.setLayoutManager(new LinearLayoutManager(mContext));
                    MallInfoAdapter adapter = new MallInfoAdapter(mContext, cateDataList, MallSearchCouponActivity.this);
                    mViewBinding.includeFoldView.rvInfoContent.setAdapter(adapter);
                }
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
            }
        });

    }

    /**
     * 活动切换
     *
     * @param position 活动在列表中的位置
     */
    public void choseCategory(int position) {
        // position must be a valid index into cateDataList; an empty list makes this a no-op.
        if (ObjectUtils.isEmpty(cateDataList) || cateDataList.size() == 0)
            return;
        // Closes the activity panel before the header and list are refreshed.
        mViewBinding.includeFoldView.getRoot().toggleExpand();
        tvHeadContent1.setText("以下商品参加");
        tvHeadContent.setText(cateDataList.get(position).getActivityName());
        tvHeadContent2.setText("活动");
        // Row 0 is the default activity, so the header is hidden for it and shown as "以下商品参加
        // <name> 活动" for any other row.
        llHeadContent.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.includeTopDesc.tvShaky.setText(cateDataList.get(position).getActivityName());
        activityId = cateDataList.get(position).getActivityId();
        MallHelper.setTvShakyStyle(mContext, mViewBinding.includeTopDesc.tvShaky, mViewBinding.includeTopDesc.ivShaky, true);
        // A new activityId means a new result set, so paging restarts before the query.
        dataLoadHelper.reset();
        getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
    }

    /**
     * 商品搜索框及相关事件初始化
     */
    private void initEtView() {
        // The clear button follows the text, and keyword is updated on every edit without starting
        // a search.
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mViewBinding.etClear.setVisibility(ObjectUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = ObjectUtils.isEmpty(s) ? "" : s.toString();
            }
        });
        // The IME search key closes the keyboard and reloads from the first page with the current
        // keyword; true consumes that action and any other action is passed on.
        mViewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘，请求数据
                KeyBoardUtil.closeKeybord(MallSearchCouponActivity.this);
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                return true;
            }
            return false;
        });
        //键盘监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.tvDelete.setVisibility(View.VISIBLE);
                mViewBinding.etSearch.setCursorVisible(true);
                mViewBinding.viewCover.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(keyword)) {
                    mViewBinding.etClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.tvDelete.setVisibility(View.INVISIBLE);
                mViewBinding.etSearch.setCursorVisible(false);
                mViewBinding.viewCover.setVisibility(View.GONE);
                mViewBinding.etClear.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 获取搜索的数据
     *
     * @param channel       频道
     * @param couponId      优惠券id
     * @param direction     升序、降序
     * @param keyword       搜索关键字
     * @param sortProperty  orderNum:销量、price:价格、综合排序传空
     */
    private void getSearchProductList(String channel, int couponId, String direction, String keyword, String sortProperty) {
        // No request is made until setupView has created the protocol.
        if (ObjectUtils.isEmpty(protocol)) {
            return;
        }
        // activityId comes from the field and the page from dataLoadHelper. On success each
        // product gets showCart set to true before the list is handed to the helper, and a null
        // list is passed on unchanged. On failure only a log line is written, so the helper gets
        // no data.
        protocol.getSearchListData(channel, couponId, activityId, direction, keyword, sortProperty, dataLoadHelper.page, 0, new HttpResultHandler<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void success(ArrayList<MallHomeActivityProductBean> productData) {
                if (productData != null) {
                    for (int i = 0; i < productData.size(); i++) {
                        productData.get(i).setShowCart(true);
                    }
                }
                dataLoadHelper.loadData(productData);
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                Log.e(MallSearchCouponActivity.class.getName(), "fail: ");
            }
        });
    }


    /**
     * ButterKnife sends clicks on every listed id to onViewClicked.
     */
    @OnClick({
            R.id.iv_back,
            R.id.et_clear,
            R.id.rl_mall_home_cart,

            R.id.tv_delete,
            R.id.llSort,
            R.id.viewCover,


            R.id.ctAll,
            R.id.ctCat,
            R.id.ctDog,
            R.id.viewClick,

            R.id.llShaky,
            R.id.viewClickInfo,
            R.id.llMultiple,
            R.id.viewClickCategory,
            R.id.ctCategoryAll,
            R.id.ctSale,
            R.id.ctPriceUp,
            R.id.ctPriceDown,
    })
    public void onViewClicked(View view) {
        // Back, clear, delete and cover clicks go to onSearchViewClicked.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.et_clear:
            case R.id.tv_delete:
            case R.id.viewCover:
                //搜索框等点击事件
                onSearchViewClicked(view);
                break;


            // The fold list is highlighted with "ALL", but the channel sent to the server is "".
            // Like the other two channel items, this does not write the preference, so the next
            // visit starts from the saved channel again.
            case R.id.ctAll:
                //全部频道
                mViewBinding.tvSort.setText("全部");
                MallHelper.initChannelFoldView(mContext, "ALL", mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll, mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
                // Same 300 ms animation as every other toggle of the channel panel.
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                mChannel = "";
                staggeredGridLayoutManager.scrollToPosition(0);
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ctCat:
                //喵
                mViewBinding.tvSort.setText("喵星人");
                MallHelper.initChannelFoldView(mContext, "CAT", mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll, mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                mChannel = "CAT";
                staggeredGridLayoutManager.scrollToPosition(0);
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ctDog:
                //汪
                mViewBinding.tvSort.setText("汪星人");
                MallHelper.initChannelFoldView(mContext, "DOG", mViewBinding.foldCahnnel.ctAll, mViewBinding.foldCahnnel.ctCat, mViewBinding.foldCahnnel.ctDog, mViewBinding.foldCahnnel.tvAll, mViewBinding.foldCahnnel.tvCat, mViewBinding.foldCahnnel.tvDog, mViewBinding.foldCahnnel.ivAll, mViewBinding.foldCahnnel.ivCat, mViewBinding.foldCahnnel.ivDog);
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                mChannel = "DOG";
                staggeredGridLayoutManager.scrollToPosition(0);
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            // A tap on the blank area toggles the open channel panel closed.
            case R.id.viewClick:
                //点击空白
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                break;


            case R.id.llSort:
                //频道
                mViewBinding.foldCahnnel.getRoot().setAnimationTime(300);
                mViewBinding.foldCahnnel.getRoot().toggleExpand();
                break;
            // The activity panel is toggled by its header button and by its blank area; a row
            // choice goes through choseCategory instead.
            case R.id.llShaky:
                //展开活动列表
                mViewBinding.includeFoldView.getRoot().toggleExpand();

                break;
            case R.id.viewClickInfo:
                //点击空白
                mViewBinding.includeFoldView.getRoot().toggleExpand();
                break;

            // The sort panel is toggled by its header button and by its blank area.
            case R.id.llMultiple:
                //收起展开
                mViewBinding.includeFold.getRoot().toggleExpand();
                break;
            case R.id.viewClickCategory:
                //点击空白
                mViewBinding.includeFold.getRoot().toggleExpand();
                break;
            // The four sort items set the same pairs as the tab bar: ALL gives "" and "", SALE
            // gives DESC and orderNum, UP gives ASC and price, DOWN gives DESC and price. Each one
            // closes the panel, highlights its row, relabels the header and reloads from page one.
            case R.id.ctCategoryAll:
                //综合排序
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "ALL", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown, mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("综合排序");
                direction = "";
                sortProperty = "";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ctSale:
                //销量排序
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "SALE", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown, mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("销量排序");
                direction = "DESC";
                sortProperty = "orderNum";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ctPriceUp:
                //价格升序
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "UP", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown, mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("价格升序");
                direction = "ASC";
                sortProperty = "price";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.ctPriceDown:
                //价格降序
                mViewBinding.includeFold.getRoot().toggleExpand();
                MallHelper.initCategoryFoldView(mContext, "DOWN", mViewBinding.includeFold.ctCategoryAll, mViewBinding.includeFold.ctSale, mViewBinding.includeFold.ctPriceUp, mViewBinding.includeFold.ctPriceDown, mViewBinding.includeFold.tvCategoryAll, mViewBinding.includeFold.tvSale, mViewBinding.includeFold.tvPriceUp, mViewBinding.includeFold.tvPriceDown, mViewBinding.includeFold.ivCategoryAll, mViewBinding.includeFold.ivSale, mViewBinding.includeFold.ivPriceUp, mViewBinding.includeFold.ivPriceDown);
                MallHelper.setTvMultipleStyle(mContext, mViewBinding.includeTopDesc.tvMultiple, mViewBinding.includeTopDesc.ivMultiple, true);
                mViewBinding.includeTopDesc.tvMultiple.setText("价格降序");
                direction = "DESC";
                sortProperty = "price";
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;

            // Opens the shopping cart screen.
            case R.id.rl_mall_home_cart:
                //打开购物车
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start();
                break;
            default:
                break;
        }
    }


    /**
     * 搜索框点击事件
     *
     * @param view 点击控件
     */
    private void onSearchViewClicked(View view) {
        switch (view.getId()) {
            // setText("") runs the text watcher, which sets keyword to "" before the query below
            // reads it, so the reload is unfiltered.
            case R.id.et_clear:
                //清除输入内容
                mViewBinding.etSearch.setText("");
                dataLoadHelper.reset();
                getSearchProductList(mChannel, couponId, direction, keyword, sortProperty);
                break;
            case R.id.iv_back:
                //返回
                finish();
                break;

            // Clears the text, which also empties keyword, sets the hint and hides the keyboard,
            // but does not reload the list.
            case R.id.tv_delete:
                mViewBinding.tvDelete.setVisibility(View.INVISIBLE);
                mViewBinding.etSearch.setText("");
                mViewBinding.etSearch.setHint("在结果中搜索");
                KeyBoardUtil.hideInputMethod(this);
                break;
            // The cover only logs here.
            case R.id.viewCover:
                Log.i(MallSearchCouponActivity.class.getName(), "onViewClicked: ");
                break;

            default:
                break;
        }
    }

    /**
     * Handled on the main thread. An add-to-cart event looks up the product's coupon data by alias
     * and id, and the answer comes back through setCouponView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopAddCartEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        MallHomeActivityProductBean productDetailBean = event.getProductBean();
        presenter.getCoupon(productDetailBean.getAlias(), productDetailBean.getId());
    }

    @Override
    public void setCouponView(MallCouponInfo data) {
        if (ObjectUtils.isNotEmpty(data)) {
            openPopWindow(data);
        }
    }

    //弹出加入购物车popup
    public void openPopWindow(MallCouponInfo data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // Group-buy mode is taken from the first entry of the discount's activity list, when it
        // has "GROUP_ON" as its ump type; an empty list leaves a normal purchase with activity id
        // 0.
        boolean isGroup = false;
        long activityId = 0;
        if (ObjectUtils.isNotEmpty(data.getDiscount().getActivityDTOList()) && data.getDiscount().getActivityDTOList().size() > 0) {
            isGroup = data.getDiscount().getActivityDTOList().get(0).getUmpType().equals("GROUP_ON");
            activityId = data.getDiscount().getActivityDTOList().get(0).getActivityId();
        }
        // Copies held for the anonymous listener, which can only capture effectively final locals.
        boolean finalIsGroup = isGroup;
        long finalActivityId = activityId;
        GoodsDetailPopup.GoodsDetailClickListener goodsDetailClickListener = new GoodsDetailPopup.GoodsDetailClickListener() {
            @Override
            public void buy(int num, int skuId, boolean isTimeBuy) {
                // Builds the buy request: skuId is sent only when a spec was chosen (not -1), and
                // a group-buy adds its order type, activity type and activity id; otherwise
                // orderType 0 is sent.
                Map<String, Object> params = new HashMap<>();
                params.put("num", num);
                params.put("itemId", data.getId());
                //当规格存在时，传客户选择的规格
                if (skuId != -1) {
                    params.put("skuId", skuId);
                }
                params.put("useWxpay", 1);
                if (finalIsGroup) {
                    params.put("orderType", 10);
                    params.put("activityType", 4);
                    params.put("activityId", finalActivityId);
                } else {
                    params.put("orderType", 0);
                }
                cartNumberPresenter.getBuyUrl(params);

                // The reference is cleared after hiding, so the next add-to-cart event builds a
                // new popup.
                goodsDetailPopup.hidePopup();
                goodsDetailPopup = null;
            }

            @Override
            public void addCart(int num, int skuId) {
                // With no spec chosen, the first SKU from the price list is used when one exists;
                // if not, no cart call is made, yet the popup still closes and the refresh event
                // is still posted.
                if (skuId == -1) {
                    if (data.getDiscount() != null && data.getDiscount().getPriceDTO() != null && data.getDiscount().getPriceDTO().getSkuPriceDTOList() != null && data.getDiscount().getPriceDTO().getSkuPriceDTOList().size() > 0) {
                        cartNumberPresenter.addCart(data.getDiscount().getPriceDTO().getSkuPriceDTOList().get(0).getSkuId(), data.getId(), num);
                    }
                } else {
                    cartNumberPresenter.addCart(skuId, data.getId(), num);
                }
                goodsDetailPopup.hidePopup();
                // Tells other screens to refresh their carts, then refreshes this screen's badge.
                EventBus.getDefault().post(new ShopCartRefreshEvent(true));
                if (ObjectUtils.isNotEmpty(cartNumberPresenter)) {
                    cartNumberPresenter.getCartCount();
                }
            }

        };
        // The popup gets this activity, the coupon data, the click listener and the dismiss
        // listener; it is shown from viewPop and the window is dimmed to half alpha.
        goodsDetailPopup = new GoodsDetailPopup(this, this, data, goodsDetailClickListener, dismissListener, false);
        goodsDetailPopup.setTimeBuy(false);
        goodsDetailPopup.setType(2);
        goodsDetailPopup.showPopup(mViewBinding.viewPop);
        //背景变暗
        darkenBackground(0.5f);
    }

    /**
     * Restores full window alpha when the popup closes.
     */
    PopupDismissListener dismissListener = () -> {
        darkenBackground(1.0f);
    };

    //设置添加屏幕的背景透明度
    private void darkenBackground(Float bgcolor) {
        // Applies the given alpha to the whole window and sets the dim-behind flag; 0.5 dims it
        // for the popup and 1.0 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * These contract callbacks have empty bodies here.
     */
    @Override
    public void showMallShopDetailView(CMMallShopDetailBean.DataBean data) {

    }

    @Override
    public void hidePopup() {

    }

    @Override
    public void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> data) {

    }

    @Override
    public void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> data) {

    }

    @Override
    public void setCartCountView(int data) {
        // The badge is hidden at zero and capped at 99, so a count of 150 shows "99".
        mViewBinding.tvCartNumber.setVisibility(data == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.tvCartNumber.setText(String.valueOf(Math.min(data, 99)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this activity from receiving bus events such as ShopAddCartEvent once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty: this screen does not show more-product lists.
     */
    @Override
    public void showMoreProductView(ArrayList<MallProductBean> data) {

    }

    /**
     * Left empty: getting a coupon has no visible effect here.
     */
    @Override
    public void getGoodsCouponSuccess(int id) {

    }


}
