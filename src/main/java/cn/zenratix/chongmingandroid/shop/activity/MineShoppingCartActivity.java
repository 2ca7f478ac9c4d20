/*
 * Shows the shopping cart as a two-column staggered list. The list holds the cart lines, then
 * either an invalid-goods section or an empty placeholder, then a tip row, then a paged feed of
 * further products. presenter.getShopCartList requests the cart, and getShopCartSuccess rebuilds
 * the adapter data. A delayed resetSelectStatus then sends the current selection to the
 * preferential presenter; preferential data arriving in showMallPreferentialView sets the coupon
 * saving, which getPreferenceData combines with activity savings before countMoney writes the
 * bottom total. Row clicks and the bottom bar edit dataBean's goods and the shared choseList in
 * place and report each change to the presenter. EventBus events adjust quantities, request a
 * reload on the next resume, or toggle the offline banner.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityMineShoppingCartBinding;
import cn.zenratix.chongmingandroid.helper.CMGrowingHelper;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.MallShopCartSelectBean;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeProductStaggeredGridDividerDecoration;
import cn.zenratix.chongmingandroid.shop.constract.MallPreferentialContract;
import cn.zenratix.chongmingandroid.shop.constract.MineShoppingCartContract;
import cn.zenratix.chongmingandroid.shop.event.NoNetWorkEvent;
import cn.zenratix.chongmingandroid.shop.event.ShopCartNumEvent;
import cn.zenratix.chongmingandroid.shop.event.ShopCartRefreshEvent;
import cn.zenratix.chongmingandroid.shop.model.CMViewItemTypeMineCard;
import cn.zenratix.chongmingandroid.shop.model.ClearGoodsBean;
import cn.zenratix.chongmingandroid.shop.model.MallPreferentialBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroid.shop.model.MoreGoodsTipBean;
import cn.zenratix.chongmingandroid.shop.model.OrderEmpBean;
import cn.zenratix.chongmingandroid.shop.presenter.MallPreferentialPresenter;
import cn.zenratix.chongmingandroid.shop.presenter.MineShoppingCartPresenter;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.CustomLoadMoreView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.BottomConfirmDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.recyclerView.CMBaseAdapter;
import com.telvelix.recyclerView.CMDataLoadHelper;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.NumberUtil;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XMathUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的购物车页面
 */
public class MineShoppingCartActivity extends BaseSwipeBackActivity implements MineShoppingCartContract.IView, MallPreferentialContract.IView {

    /**
     * True while the cart is in manage mode, where the delete button replaces the pay bar. The
     * toolbar menu and tvAllManager flip it.
     */
    private boolean isAllVisibility = false;

    /**
     * Tracks the all-select toggle. The all-select click flips it, and a row selection sets it to
     * whether every cart line is now chosen.
     */
    private boolean isAllSelect = false;

    private MineShoppingCartPresenter presenter;
    private MallPreferentialPresenter preferentialPresenter;
    private CMBaseAdapter adapter;
    /**
     * First element of the last cart response, or null when the response list was empty. Its goods
     * list is sorted and mutated in place, and the adapter positions of cart lines index straight
     * into it.
     */
    private MineShoppingCardBean.DataBean dataBean;
    /**
     * Selected cart lines, holding the same objects as dataBean's goods list so quantity changes
     * show up in later totals. It is rebuilt from selectState on each load.
     */
    private List<MineShoppingCardBean.DataBean.GoodsListBean> choseList = new ArrayList<>();
    /**
     * Sum of payPrice times num over choseList, in the same integer units as the discounts. It is
     * stored as a float and cast back to int for display.
     */
    private float payPrice = 0;

    /**
     * Paging state for the recommended products below the cart. It is recreated and reset on every
     * cart load, so paging restarts from its first page.
     */
    private CMDataLoadHelper dataLoadHelper;
    /**
     * Item id of the first cart line after the last load, passed to the recommended-products
     * request. It keeps its previous value (0 before any) when a load brings no lines.
     */
    private long itemId = 0;
    private final boolean menuOpen = false;
    /**
     * Set by ShopCartRefreshEvent or a delete callback and consumed by onResume, which reloads the
     * cart once and clears it.
     */
    private boolean isRefresh = false;


    private ActivityMineShoppingCartBinding mViewBinding;

    @Override
    protected void setupContentView() {
        // ADJUST_PAN keeps the window size fixed and pans the content when the keyboard opens,
        // instead of resizing the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mViewBinding = ActivityMineShoppingCartBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("购物车");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("管理");
        // The menu label starts in the not-managing state; its clicks reach the tv_toolbar_menu
        // case of onViewClicked.
        mViewBinding.includeTopTitle.tvToolbarMenu.setOnClickListener(this::onViewClicked);

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // toolbarRightMenu comes from the base class, and its typeface is set only when it is
        // present.
        if (!ObjectUtils.isEmpty(toolbarRightMenu)) {
            toolbarRightMenu.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        // Both presenters take this activity as their view. loadData and every click handler call
        // presenter, so it must exist before them.
        presenter = new MineShoppingCartPresenter(this);
        preferentialPresenter = new MallPreferentialPresenter(this);

    }

    @Override
    protected void setupView() {
        initView();
    }

    /**
     * Starts outside manage mode, with the pay bar shown and the discount detail hidden. The
     * adapter must be built before any data arrives, because getShopCartSuccess adds rows to it
     * directly.
     */
    private void initView() {
        mViewBinding.llGoPay.setVisibility(View.VISIBLE);
        mViewBinding.tvAllDelete.setVisibility(View.GONE);
        initAdapter();
        mViewBinding.llDiscountDetail.setVisibility(View.GONE);
        mViewBinding.foldView.initFold(false);

    }

    @Override
    protected void loadData() {
        presenter.getShopCartList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a refresh was requested, so an ordinary return to this screen keeps
        // the current list and selection.
        if (!isRefresh) return;
        refreshShopCartData();
        isRefresh = false;
    }

    /**
     * Rebuilds the list from a cart response. A non-empty response fills the cart lines and
     * invalid goods. An empty one drops dataBean, clears the selection and discounts, writes a
     * zero total and adds the empty placeholder. In both cases the tip row and a fresh first page
     * of recommended products follow, and resetSelectStatus is posted for one second later.
     */
    @Override
    public void getShopCartSuccess(List<MineShoppingCardBean.DataBean> list) {
        if (ObjectUtils.isNotEmpty(list)) {
            dataBean = list.get(0);
            initCartView(dataBean);
            if (dataBean.getGoodsList() != null && dataBean.getGoodsList().size() > 0) {
                // Remembered for loadMoreGoodsData, which runs a few lines below with this id.
                itemId = dataBean.getGoodsList().get(0).getItemId();
            }

        } else {
            dataBean = null;
            choseList.clear();
            payPrice = 0;
            // Both discount fields are zeroed before countMoney; with choseList empty, countMoney
            // only writes the zero total.
            couponPrice = 0;
            allReducePrice = 0;
            mViewBinding.llDiscountDetail.setVisibility(View.GONE);
            mViewBinding.rlCoupon.setVisibility(View.GONE);
            countMoney();
            OrderEmpBean bean = new OrderEmpBean();
            // The placeholder takes the place of the cart lines, so in this case the tip row lands
            // right after it.
            adapter.addData(bean);
        }


        // In both branches the tip row follows the cart section, ahead of the recommended products
        // that dataLoadHelper appends.
        MoreGoodsTipBean bean = new MoreGoodsTipBean();
        adapter.addData(bean);
        // A new helper per load discards the old paging state, so loadMoreGoodsData asks for its
        // first page.
        dataLoadHelper = new CMDataLoadHelper(mContext, mViewBinding.rvCards, false);
        dataLoadHelper.reset();
        loadMoreGoodsData();
        if (ObjectUtils.isNotEmpty(mViewBinding.rvCards)) {
            // On a non-empty cart, initCartView has already posted the same call, so
            // resetSelectStatus runs twice. On an empty cart it returns at once because dataBean
            // is null.
            mViewBinding.rvCards.postDelayed(MineShoppingCartActivity.this::resetSelectStatus, 1000);
        }

    }

    /**
     * 初始化列表
     */
    private void initCartView(MineShoppingCardBean.DataBean goodsList) {
        // Returns early only when the data is empty and an adapter already exists. Otherwise it
        // clears the adapter's backing list directly and rebuilds the selection before sorting. It
        // then groups and adds the cart lines, and places the unavailable goods behind a
        // ClearGoodsBean row.
        if (ObjectUtils.isEmpty(goodsList) && ObjectUtils.isNotEmpty(adapter)) {
            return;
        }
        if (ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.getData().clear();
        }
        // addSelectStatus reads the dataBean field, not the argument; getShopCartSuccess assigns
        // the same object just before this call.
        addSelectStatus();
        initCartListData(goodsList);
        if (ObjectUtils.isNotEmpty(mViewBinding.rvCards)) {
            mViewBinding.rvCards.postDelayed(MineShoppingCartActivity.this::resetSelectStatus, 1000);
        }
        List<MineShoppingCardBean.DataBean.UnavailableGoodsListBean> list = goodsList.getUnavailableGoodsList();
        // An absent or empty unavailable list ends here, so neither the clear row nor any invalid
        // goods are added.
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            return;
        }
        ClearGoodsBean clearBean = new ClearGoodsBean();
        // With n cart lines, the clear row sits at position n and the first unavailable item at n
        // + 1. That is why the clUnGoods click subtracts size + 1.
        adapter.addData(clearBean);
        adapter.addData(list);


    }

    /**
     * 对列表进行排序
     */
    private void initCartListData(MineShoppingCardBean.DataBean goodsList) {

        //对活动分组
        for (int i = 0; i < goodsList.getActivityInfo().getGoodsActivityFilterInfoList().size(); i++) {
            // Collects every cart line whose skuId matches one of this group's goods, in the
            // group's own order, and attaches the group to each. A line whose skuId appears in
            // several groups ends up carrying the last of them.
            List<MineShoppingCardBean.DataBean.GoodsListBean> typeList = new ArrayList<>();
            for (int i1 = 0; i1 < goodsList.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getGoodsList().size(); i1++) {
                for (int i2 = 0; i2 < goodsList.getGoodsList().size(); i2++) {
                    if (goodsList.getGoodsList().get(i2).getSkuId() == goodsList.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getGoodsList().get(i1).getSkuId()) {
                        goodsList.getGoodsList().get(i2).setGoodsActivityFilterInfoList(goodsList.getActivityInfo().getGoodsActivityFilterInfoList().get(i));
                        typeList.add(goodsList.getGoodsList().get(i2));
                    }
                }
            }
            // newGoodList is the block that the reordering pass below moves as a unit.
            goodsList.getActivityInfo().getGoodsActivityFilterInfoList().get(i).setNewGoodList(typeList);
        }

        //调整排序
        for (int i = 0; i < goodsList.getGoodsList().size(); i++) {
            // Example: cart [A, B, C, D] and one group whose newGoodList is [C, A]. At i = 0, A
            // matches and removeAll leaves [B, D]. Inserting the group backwards at index 0 gives
            // [C, A, B, D], and i moves to 1, so the loop resumes at B.
            int skuId = goodsList.getGoodsList().get(i).getSkuId();
            for (int i1 = 0; i1 < goodsList.getActivityInfo().getGoodsActivityFilterInfoList().size(); i1++) {
                MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean groupBean = goodsList.getActivityInfo().getGoodsActivityFilterInfoList().get(i1);
                for (int i2 = 0; i2 < groupBean.getNewGoodList().size(); i2++) {

                    if (skuId == groupBean.getNewGoodList().get(i2).getSkuId()) {
                        //找到对应的组合，删除对应的组合元素，然后根据数字，插入进去
                        try {
                            // removeAll takes every entry of the group out from wherever it stood.
                            // The backward insert at i then restores the group's own order,
                            // starting at the current position.
                            goodsList.getGoodsList().removeAll(groupBean.getNewGoodList());
                            for (int i3 = groupBean.getNewGoodList().size() - 1; i3 >= 0; i3--) {
                                goodsList.getGoodsList().add(i, groupBean.getNewGoodList().get(i3));
                            }
                            // Skips past the block just inserted; the loop's own increment adds
                            // the final step.
                            i = i + groupBean.getNewGoodList().size() - 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
        }

        //判断是否要显示头部活动内容
        for (int i = 0; i < goodsList.getGoodsList().size(); i++) {
            // Lines without activity info are left untouched; only lines belonging to an activity
            // get a header flag.
            if (ObjectUtils.isNotEmpty(goodsList.getGoodsList().get(i).getGoodsActivityFilterInfoList())) {

                try {
                    // The header shows on the first line of each run of lines sharing an
                    // activityId. For example, activity ids [7, 7, 9] give true, false, true.
                    if (i == 0) {
                        goodsList.getGoodsList().get(i).setShowTopContent(true);
                    } else if (goodsList.getGoodsList().get(i - 1).getGoodsActivityFilterInfoList().getActivityId()
                            == goodsList.getGoodsList().get(i).getGoodsActivityFilterInfoList().getActivityId()) {
                        goodsList.getGoodsList().get(i).setShowTopContent(false);
                    } else {
                        goodsList.getGoodsList().get(i).setShowTopContent(true);

                    }
                } catch (Exception e) {
                    // If the comparison throws, the line is treated as the start of a new run and
                    // shows the header.
                    goodsList.getGoodsList().get(i).setShowTopContent(true);
                    e.printStackTrace();
                }
            }
        }
        // Cart lines go in first, so their adapter positions equal their indexes in dataBean's
        // goods list.
        adapter.addData(goodsList.getGoodsList());
    }

    /**
     * Rebuilds choseList from each line's selectState, where 1 means selected. It sets the
     * all-select icon when the selected count equals the line count, which also holds for an empty
     * goods list. isAllSelect is left as it was.
     */
    private void addSelectStatus() {
        choseList.clear();
        int selectNumber = 0;
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            if (dataBean.getGoodsList().get(i).getSelectState() == 1) {
                choseList.add(dataBean.getGoodsList().get(i));
                selectNumber = selectNumber + 1;
            }
        }
        if (selectNumber == dataBean.getGoodsList().size()) {
            mViewBinding.ivAllSelect.setBackground(mContext.getResources().getDrawable(R.drawable.icon_cards_yes));
        } else {
            mViewBinding.ivAllSelect.setBackground(mContext.getResources().getDrawable(R.drawable.icon_cards_no));
        }
    }


    /**
     * 优惠总数据
     */
    private int couponPrice = 0;
    /**
     * couponPrice is the coupon saving picked in showMallPreferentialView, and allReducePrice is
     * activity plus coupon savings. Both are integers in the same units as payPrice, and
     * countMoney subtracts allReducePrice from it.
     */
    private int allReducePrice = 0;

    /**
     * Sums each activity group's preferencePrice and adds couponPrice to get allReducePrice. For
     * example, groups saving 300 and 200 with a coupon of 500 give activityPrice 500 and
     * allReducePrice 1000. It hides the discount strip when both parts are zero, otherwise shows
     * the total and wires the breakdown panel. In every case it ends with countMoney, so the
     * bottom total uses the new reduction.
     */
    private void getPreferenceData() {
        String kindMoney;

        allReducePrice = 0;
        int activityPrice = 0;
        for (int i = 0; i < dataBean.getActivityInfo().getGoodsActivityFilterInfoList().size(); i++) {
            activityPrice = activityPrice + dataBean.getActivityInfo().getGoodsActivityFilterInfoList().get(i).getPreferencePrice();
        }
        allReducePrice = activityPrice + couponPrice;
        if (activityPrice == 0 && couponPrice == 0) {
            mViewBinding.llDiscountDetail.setVisibility(View.GONE);
        } else {
            mViewBinding.llDiscountDetail.setVisibility(View.VISIBLE);
            // Amounts are converted by NumberUtil.toFloat with 100 before two-decimal formatting.
            // The click listener below captures these three strings, so it shows this
            // calculation's values until the next call replaces the listener.
            kindMoney = XMathUtil.getFloatStr2(NumberUtil.toFloat(activityPrice, 100));
            String couponMoney = XMathUtil.getFloatStr2(NumberUtil.toFloat(couponPrice, 100));
            String allDis = XMathUtil.getFloatStr2(NumberUtil.toFloat(allReducePrice, 100));
            mViewBinding.tvDiscountDetail.setText(String.format("优惠 ¥%s", allDis));

            // Each tap fills the breakdown and hides any row whose formatted amount is empty or
            // "0". The original price is payPrice and the payable price is payPrice minus
            // allReducePrice, both read at tap time; the fold panel then toggles.
            mViewBinding.llDiscountDetail.setOnClickListener(v -> {
                if (ObjectUtils.isNotEmpty(kindMoney) && !kindMoney.equals("0")) {
                    mViewBinding.includeDiscount.rlMovePrice.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvMovePrice.setText(String.format("-¥%s", kindMoney));
                } else {
                    mViewBinding.includeDiscount.rlMovePrice.setVisibility(View.GONE);
                }

                if (ObjectUtils.isNotEmpty(couponMoney) && !couponMoney.equals("0")) {
                    mViewBinding.includeDiscount.rlCouponPrice.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvCouponPrice.setText(String.format("-¥%s", couponMoney));
                } else {
                    mViewBinding.includeDiscount.rlCouponPrice.setVisibility(View.GONE);
                }
                if (ObjectUtils.isNotEmpty(allDis) && !allDis.equals("0")) {
                    mViewBinding.includeDiscount.rlAllDiscount.setVisibility(View.VISIBLE);
                    mViewBinding.includeDiscount.tvAllDiscount.setText(String.format("-¥%s", allDis));
                } else {
                    mViewBinding.includeDiscount.rlAllDiscount.setVisibility(View.GONE);
                }
                mViewBinding.includeDiscount.tvAllPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(NumberUtil.toFloat((int) payPrice, 100))));
                mViewBinding.includeDiscount.tvPayPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(NumberUtil.toFloat((int) (payPrice - allReducePrice), 100))));
                setFoldViewStatus();
            });

        }
        countMoney();
    }

    /**
     * Empties the adapter's backing list before requesting the cart, so getShopCartSuccess appends
     * to an empty list. onResume and updateSelectStatus both use it.
     */
    private void refreshShopCartData() {
        if (ObjectUtils.isNotEmpty(adapter) && ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.getData().clear();
        }
        presenter.getShopCartList();
    }

    /**
     * Maps six item type numbers to layouts for CMBaseAdapter. It then wires paging, child clicks
     * and the two-column staggered layout for rvCards.
     */
    private void initAdapter() {
        List list = new ArrayList<>();
        list.add(new CMViewItemTypeMineCard(1, R.layout.item_mine_shopping_cards));
        list.add(new CMViewItemTypeMineCard(5, R.layout.layout_cards_clear));
        list.add(new CMViewItemTypeMineCard(2, R.layout.item_mine_shopping_useless));
        list.add(new CMViewItemTypeMineCard(6, R.layout.view_empty_common_short));

        list.add(new CMViewItemTypeMineCard(3, R.layout.layout_shop_more_tip_a));
        list.add(new CMViewItemTypeMineCard(4, R.layout.item_mall_product_view));
        adapter = new CMBaseAdapter(list);
        // Reaching the end of the list requests the next page of recommended products.
        adapter.setOnLoadMoreListener(
                MineShoppingCartActivity.this::loadMoreGoodsData, mViewBinding.rvCards);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Cart-line child clicks index goodsList by adapter position, so an empty cart ignores
            // them. Clicks on unavailable goods and the clear-invalid button still go through.
            if ((ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getGoodsList()) || dataBean.getGoodsList().size() == 0)
                    && view.getId() != R.id.clUnGoods && view.getId() != R.id.btnClear) {
                return;
            }
            // position is the adapter position; the cart-line cases use it directly as an index
            // into dataBean's goods list.
            switch (view.getId()) {
                case R.id.clUnGoods:
                    if (ClickUtils.triggerFastClick(view.getId())) return;
                    // Unavailable items sit after the cart lines and the clear row. For example,
                    // with 3 cart lines, position 4 maps to unavailable index 0.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                            .put("productItemId", (dataBean.getUnavailableGoodsList().get(position - dataBean.getGoodsList().size() - 1).getItemId()), Long.class)
                            .start();
                    break;
                case R.id.ivPreferential:
                    if (ClickUtils.triggerFastClick(view.getId()))
                        return;
                    // A line tied to an activity opens the activity URL when there is one.
                    // Otherwise it opens coupon search for that activityId, passing the first
                    // activity tag as the title, so the tag list must not be empty.
                    if (ObjectUtils.isNotEmpty(dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList())) {
                        String jumpUrl = dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getActivityUrl();
                        if (ObjectUtils.isNotEmpty(jumpUrl)) {
                            MainHelper.jump2H5(jumpUrl);
                        } else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                                    .put("activityId", dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getActivityId())
                                    .put("isFrom", "coupon")
                                    .put("isEdit", true)
                                    .put("headViewTitle",
                                            (dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getActivityTags().get(0)))
                                    .put("conditionPrice",
                                            dataBean.getGoodsList().get(position).getGoodsActivityFilterInfoList().getConditionPrice())
                                    .start();
                        }

                    }
                    break;
                case R.id.ivSelect:
                case R.id.llSelect:

                    // Toggles the line's selectState and keeps choseList in step, either removing
                    // the first entry with the same skuId or appending. It reports the change
                    // through updateCartSelect, then refreshes the row, the all-select state and
                    // the total. countMoney keeps subtracting the previous allReducePrice until
                    // the discounts are recalculated.
                    if (dataBean.getGoodsList().get(position).getSelectState() == 1) {
                        //取消选择
                        dataBean.getGoodsList().get(position).setSelectState(0);
                        for (int i = 0; i < choseList.size(); i++) {
                            if (choseList.get(i).getSkuId() == dataBean.getGoodsList().get(position).getSkuId()) {
                                choseList.remove(i);
                                break;
                            }
                        }
                        presenter.updateCartSelect(dataBean.getGoodsList().get(position), false);
                    } else {
                        //添加选择
                        dataBean.getGoodsList().get(position).setSelectState(1);
                        choseList.add(dataBean.getGoodsList().get(position));
                        presenter.updateCartSelect(dataBean.getGoodsList().get(position), true);
                    }

                    if (choseList.size() == dataBean.getGoodsList().size()) {
                        isAllSelect = true;
                        mViewBinding.ivAllSelect.setBackground(getResources().getDrawable(R.drawable.icon_cards_yes));
                    } else {
                        isAllSelect = false;
                        mViewBinding.ivAllSelect.setBackground(getResources().getDrawable(R.drawable.icon_cards_no));
                    }
                    adapter.notifyItemChanged(position, null);
                    countMoney();
                    if (choseList.size() == dataBean.getGoodsList().size()) {
                        mViewBinding.ivAllSelect.setBackground(mContext.getResources().getDrawable(R.drawable.icon_cards_yes));
                    } else {
                        mViewBinding.ivAllSelect.setBackground(mContext.getResources().getDrawable(R.drawable.icon_cards_no));
                    }


                    break;
                case R.id.llAdd:
                    // Quantity may rise only while below stockNum. For example, num 4 with
                    // stockNum 5 becomes 5, and the next tap shows the stock toast. Because
                    // choseList shares the object, the new num also enters later totals.
                    if (dataBean.getGoodsList().get(position).getNum() < dataBean.getGoodsList().get(position).getStockNum()) {
                        dataBean.getGoodsList().get(position).setNum(dataBean.getGoodsList().get(position).getNum() + 1);
                        presenter.updateCartGoods(dataBean.getGoodsList().get(position));
                        adapter.notifyItemChanged(position, null);
                    } else {
                        showToast("超出库存啦");
                    }

                    break;
                case R.id.llMinus:

                    // Quantity never drops below 1 here; removing a line goes through the
                    // manage-mode delete.
                    if (dataBean.getGoodsList().get(position).getNum() > 1) {
                        dataBean.getGoodsList().get(position).setNum(dataBean.getGoodsList().get(position).getNum() - 1);
                        presenter.updateCartGoods(dataBean.getGoodsList().get(position));
                        adapter.notifyItemChanged(position, null);
                    } else {
                        showToast("最少要选择一件哦");
                    }
                    break;
                case R.id.btnClear:
                    if (ClickUtils.triggerFastClick(view.getId())) return;

                    BottomConfirmDialog bottomConfirmDialog = BottomConfirmDialog.newInstance("确定清空失效商品？")
                            .setOnClickConfirmListener(() -> {
                                // The check runs when the user confirms, not when the dialog
                                // opens, so an already emptied list sends nothing.
                                if (dataBean.getUnavailableGoodsList() == null || dataBean.getUnavailableGoodsList().size() == 0) {
                                    return;
                                }
                                List<MineShoppingCardBean.DataBean.GoodsListBean> list1 = new ArrayList<>();
                                for (int i = 0; i < dataBean.getUnavailableGoodsList().size(); i++) {
                                    //创建一个对象用来存储信息
                                    MineShoppingCardBean.DataBean.GoodsListBean goodB = new MineShoppingCardBean.DataBean.GoodsListBean();
                                    goodB.setSkuId(dataBean.getUnavailableGoodsList().get(i).getSkuId());
                                    // The request beans carry only the skuId and the item id in
                                    // goodsId.
                                    goodB.setGoodsId(dataBean.getUnavailableGoodsList().get(i).getItemId());
                                    list1.add(goodB);
                                }
                                presenter.delSelectGoods(list1, true);

                            });
                    bottomConfirmDialog.setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());

                    break;
                case R.id.llGoods:
                    if (ClickUtils.triggerFastClick(view.getId())) return;
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                            .put("productItemId", (dataBean.getGoodsList().get(position).getItemId()), Long.class)
                            .start();
                default:
                    break;
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items to close gaps on its own,
        // so the scroll listener below decides when spans are reassigned.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);


        mViewBinding.rvCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] into = new int[2];
                // At rest, if either column's first fully visible position is 1, the span
                // assignments are invalidated so the layout is redone and gaps near the top close.
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(into);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean isInvalidateLayout = false;
                    if (into[0] == 1 || into[1] == 1) {
                        isInvalidateLayout = true;
                    }
                    if (isInvalidateLayout) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        mViewBinding.rvCards.setHasFixedSize(true);
        mViewBinding.rvCards.setLayoutManager(staggeredGridLayoutManager);
        mViewBinding.rvCards.addItemDecoration(new MallHomeProductStaggeredGridDividerDecoration(ScreenUtils.dip2px(mContext, 1)));
        mViewBinding.rvCards.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws a row without a change animation.
        mViewBinding.rvCards.setItemAnimator(null);

    }


    /**
     * Requests a page of recommended products for the current itemId, using dataLoadHelper's page
     * and page size. It relies on dataLoadHelper having been created by a cart load.
     */
    private void loadMoreGoodsData() {
        if (presenter != null) {
            presenter.getMoreProductList(itemId, dataLoadHelper.pageSize, dataLoadHelper.page);
        }
    }

    /**
     * Sets every cart line's selectState and replaces choseList with a new list: all lines when
     * checked, none otherwise. The unchecked branch writes a zero total directly instead of
     * calling countMoney.
     */
    private void selectAll(boolean checked) {
        if (dataBean.getGoodsList() != null && dataBean.getGoodsList().size() > 0) {
            for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
                dataBean.getGoodsList().get(i).setSelectState(checked ? 1 : 0);
            }
        }
        if (checked) {
            choseList.clear();
            choseList = new ArrayList<>();
            choseList.addAll(dataBean.getGoodsList());
            countMoney();
        } else {
            choseList.clear();
            choseList = new ArrayList<>();
            mViewBinding.tvMoney.setText("¥0");
        }
    }

    /**
     * Handles the bottom bar, manage toggle, refresh and back clicks. The annotation binds them,
     * and setupContentView routes the toolbar menu here.
     */
    @OnClick({R.id.tvAllManager, R.id.tvAllSelect, R.id.tv_refresh, R.id.ivAllSelect, R.id.rlAllSelect, R.id.tvCouponGo, R.id.tvAllDelete, R.id.tvGoPay, R.id.ivBack, R.id.viewEmpClick, R.id.clMallDialogDiscount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAllSelect:
            case R.id.rlAllSelect:
            case R.id.tvAllSelect:
                // A missing or empty cart ignores the all-select tap, so isAllSelect does not
                // flip.
                if (ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getGoodsList()) || dataBean.getGoodsList().size() == 0)
                    return;
                // Flips the flag and reports the whole list as selected or not. selectAll then
                // rewrites each selectState and the total, and only the first size positions, the
                // cart lines, are redrawn.
                isAllSelect = !isAllSelect;
                mViewBinding.ivAllSelect.setBackground(isAllSelect ? getResources().getDrawable(R.drawable.icon_cards_yes) : getResources().getDrawable(R.drawable.icon_cards_no));
                if (isAllSelect) {
                    choseList.clear();
                    choseList.addAll(dataBean.getGoodsList());
                    presenter.updateCartSelect(dataBean.getGoodsList(), true);
                } else {
                    choseList.clear();
                    presenter.updateCartSelect(dataBean.getGoodsList(), false);

                }

                selectAll(isAllSelect);
                adapter.notifyItemRangeChanged(0, dataBean.getGoodsList().size(), null);
                if (mViewBinding.foldView.isFold) {
                    mViewBinding.foldView.collapse();
                }

                break;
            case R.id.tvAllDelete:
                if (ClickUtils.triggerFastClick(R.id.tvAllDelete)) return;

                // The count in the message is taken when the dialog is built; confirming sends
                // choseList as it is at that moment.
                BottomConfirmDialog bottomConfirmDialog = BottomConfirmDialog.newInstance("确定删除" + choseList.size() + "个商品？")
                        .setOnClickConfirmListener(() -> {
                            presenter.delSelectGoods(choseList);

                        });
                bottomConfirmDialog.setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());
                break;
            case R.id.tvGoPay:
                if (ClickUtils.triggerFastClick(R.id.tvGoPay)) return;
                // Checkout needs a phone number saved under cellphone; without one, the
                // phone-binding flow opens instead.
                if (ObjectUtils.isEmpty((String) SPUtils.get(this, "cellphone", ""))) {
                    MainHelper.bindPhone(this, false);
                } else {
                    goPay();
                }
                break;
            case R.id.tvCouponGo:
                if (ClickUtils.triggerFastClick(R.id.tvCouponGo)) return;
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_COUPON_PREFER).start();

                break;
            case R.id.rl_toolbar_back:
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_refresh:
                if (ClickUtils.triggerFastClick(R.id.tv_refresh)) return;
                if (ObjectUtils.isNotEmpty(adapter) && ObjectUtils.isNotEmpty(adapter.getData())) {
                    // As in refreshShopCartData, the list is emptied first so the reload does not
                    // append to the old rows.
                    adapter.getData().clear();
                }
                presenter.getShopCartList();
                break;
            case R.id.tv_toolbar_menu:
            case R.id.tvAllManager:
                // Manage mode swaps in the delete button for the pay bar and relabels the toolbar
                // menu; the selection is kept.
                isAllVisibility = !isAllVisibility;
                mViewBinding.tvAllDelete.setVisibility(isAllVisibility ? View.VISIBLE : View.GONE);
                mViewBinding.llGoPay.setVisibility(isAllVisibility ? View.GONE : View.VISIBLE);
                mViewBinding.includeTopTitle.tvToolbarMenu.setText(isAllVisibility ? "完成" : "管理");
                break;
            case R.id.clMallDialogDiscount:
                Log.i(MineShoppingCartActivity.class.getName(), "onViewClicked: ");
                break;
            case R.id.viewEmpClick:
                setFoldViewStatus();
                break;
            default:
                break;
        }
    }

    private void setFoldViewStatus() {
        // Sets a 400 animation time before each toggle, so the discount strip and viewEmpClick
        // open or close the panel the same way.
        mViewBinding.foldView.setAnimationTime(400);
        mViewBinding.foldView.toggleExpand();
    }

    //处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerNumEvent(ShopCartNumEvent event) {
        // event.getPosition() must be a valid index into dataBean's goods list. The new num goes
        // to the presenter without the row or the total being refreshed here.
        if (ObjectUtils.isEmpty(event)) return;
        dataBean.getGoodsList().get(event.getPosition()).setNum(event.getNum());
        presenter.updateCartGoods(dataBean.getGoodsList().get(event.getPosition()));

    }

    @Override
    public void refreshMoney(boolean isTest) {
        // Only a true argument reloads the cart; false leaves the screen as it is.
        if (isTest) {
            presenter.getShopCartList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerRefreshEvent(ShopCartRefreshEvent event) {
        if (ObjectUtils.isEmpty(event)) return;
        // Only stores the request and the reload waits for onResume, so a false value also cancels
        // an earlier pending one.
        isRefresh = event.isAdd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerNoNetEvent(NoNetWorkEvent event) {
        if (ObjectUtils.isEmpty(event)) return;
        // The offline banner shows whenever the event reports no network.
        mViewBinding.llNoNet.setVisibility(event.isHaveNet() ? View.GONE : View.VISIBLE);
    }

    /**
     * 计算总共价格
     */
    private void countMoney() {
        // With nothing selected, the total reads ¥0 and payPrice keeps its previous value.
        if (ObjectUtils.isEmpty(choseList)) {
            mViewBinding.tvMoney.setText("¥0");
            return;
        }
        payPrice = 0;
        for (int i = 0; i < choseList.size(); i++) {
            // Example: lines with payPrice 1000 × num 2 and 500 × num 1 give 2500. With
            // allReducePrice 300, the display is built from 2200, converted with 100.
            payPrice += choseList.get(i).getPayPrice() * choseList.get(i).getNum();
        }
        mViewBinding.tvMoney.setText("¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat((int) (payPrice - allReducePrice), 100)));
    }

    private void goPay() {
        // No selection means no order request.
        if (ObjectUtils.isEmpty(choseList) || choseList.size() == 0)
            return;
        // Order beans copy only skuId, the item id as goodsId, and num from each selected line.
        ArrayList<MineShoppingCardBean.DataBean.GoodsListBean> list = new ArrayList<>();
        for (int i = 0; i < choseList.size(); i++) {
            MineShoppingCardBean.DataBean.GoodsListBean goodsListBean = new MineShoppingCardBean.DataBean.GoodsListBean();
            goodsListBean.setSkuId(choseList.get(i).getSkuId());
            goodsListBean.setGoodsId(choseList.get(i).getItemId());
            goodsListBean.setNum(choseList.get(i).getNum());
            list.add(goodsListBean);
        }
        presenter.orderBill(list);
        // Reported after the order request with the selection count and the first selected skuId;
        // the check above guarantees choseList is not empty.
        CMGrowingHelper.clickMallGoodBill(choseList.size(), choseList.get(0).getSkuId());
    }

    /**
     * 展示优惠数据
     */
    @Override
    public void showMallPreferentialView(List<MallPreferentialBean.DataBean> preferentialBeans) {
        // Starts from zero, so a response without a matching entry removes the previous coupon
        // saving.
        couponPrice = 0;
        if (ObjectUtils.isEmpty(preferentialBeans) || preferentialBeans.size() == 0) {
            mViewBinding.rlCoupon.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < preferentialBeans.size(); i++) {
                // Takes the first entry that is not marked available, has a positive
                // preferentialPrice and is met; later entries are ignored.
                if (!preferentialBeans.get(i).isAvailable() && preferentialBeans.get(i).getPreferentialPrice() > 0 && preferentialBeans.get(i).isMeet()) {
                    couponPrice = preferentialBeans.get(i).getPreferentialPrice();
                    mViewBinding.rlCoupon.setVisibility(View.VISIBLE);
                    break;
                }
            }

        }
        mViewBinding.tvCouponTips.setText("优惠券：预计");

        mViewBinding.tvCouponTitle.setText(String.format("【优惠%s元】", XMathUtil.getFloatStr2(NumberUtil.toFloat(couponPrice, 100))));
        // couponPrice alone decides the final visibility, overriding whatever the branches above
        // set.
        mViewBinding.rlCoupon.setVisibility(couponPrice == 0 ? View.GONE : View.VISIBLE);
        // Recomputes the discount strip and the bottom total with the new coupon saving.
        getPreferenceData();
    }

    //请求优惠数据
    private void resetSelectStatus() {
        // Runs from a delayed post, so it checks dataBean again; an empty cart sends no request.
        if (ObjectUtils.isEmpty(dataBean)) return;
        ArrayList<MallShopCartSelectBean> list = new ArrayList<>();
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            boolean isSelect = dataBean.getGoodsList().get(i).getSelectState() == 1;
            // One bean per cart line with its item id, quantity, unit payPrice, selected flag,
            // skuId and activity tag. The activity groups are sent alongside the list.
            MallShopCartSelectBean bean = new MallShopCartSelectBean(
                    dataBean.getGoodsList().get(i).getItemId(),
                    dataBean.getGoodsList().get(i).getNum(),
                    dataBean.getGoodsList().get(i).getPayPrice(),
                    isSelect,
                    dataBean.getGoodsList().get(i).getSkuId(),
                    dataBean.getGoodsList().get(i).getActivityTag()
            );
            list.add(bean);
        }
        preferentialPresenter.getMallPreferentialData(list, true, true, dataBean.getActivityInfo().getGoodsActivityFilterInfoList());

    }

    @Override
    public void deleteSelectGoodsSuccess() {
        showToast("已删除");
        // Sends the first remaining line, or null for an empty list, to updateCartGoods. It then
        // sets isRefresh and calls onResume, so the cart reloads right away.
        if (dataBean.getGoodsList().size() > 0) {
            presenter.updateCartGoods(dataBean.getGoodsList().get(0));
        } else {
            presenter.updateCartGoods(null);
        }
        isRefresh = true;
        onResume();

    }


    @Override
    public void deleteInvalid() {
        // Redraws the list, reloads the cart through the isRefresh path in onResume, and hides the
        // coupon row.
        adapter.notifyDataSetChanged();
        showToast("已清空");
        isRefresh = true;
        onResume();
        mViewBinding.rlCoupon.setVisibility(View.GONE);
    }

    /**
     * @param isAdd 为true时重新获取购物车数据
     */
    @Override
    public void updateSelectStatus(boolean isAdd) {
        // false leaves the list as it is.
        if (isAdd) {
            refreshShopCartData();
        }

    }

    @Override
    public void showMoreProductView(ArrayList<MallProductBean> moreProductBeans) {
        // Null or empty pages are ignored; others are handed to dataLoadHelper to append.
        if (ObjectUtils.isNotEmpty(moreProductBeans) && moreProductBeans.size() > 0) {
            dataLoadHelper.loadData(moreProductBeans);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter and the paging helper when present, then unregisters this
        // activity from the default EventBus so no further events reach it.
        if (presenter != null) {
            presenter.destroyPresenter();
        }
        if (dataLoadHelper != null) {
            dataLoadHelper.onDestroy();
        }
        EventBus.getDefault().unregister(this);

    }


}
