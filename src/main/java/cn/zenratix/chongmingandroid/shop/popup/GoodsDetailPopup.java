/*
 * Shows a bottom popup where the shopper picks one value per SKU property group and a quantity,
 * then adds to cart or buys, reporting the choice through GoodsDetailClickListener. initView
 * parses each SKU's property JSON into kvMap (group to values), selectMap (group to chosen value
 * or EMPTY), categoryList (one value-keyed map per SKU) and emptyList (the maps of SKUs with zero
 * quantity), then builds adapterVos for GoodsDetailPopupAdapter. Each tag click or cancel updates
 * selectMap and the tag statuses, then runs resetStock, resetGoodsContent and handleSelect, which
 * marks tags that lead to sold-out combinations with status 0. setPrice must run before
 * setViewPrice because the latter reads discountPrice. Callers should call setType before
 * showPopup, which lays out the bottom buttons from type.
 */
package cn.zenratix.chongmingandroid.shop.popup;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.shop.adapter.GoodsDetailPopupAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.vo.GoodsDetailPopupAdapterVo;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.PropertiesNameBean;
import cn.zenratix.chongmingandroid.ui.widget.view.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XMathUtil;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class GoodsDetailPopup extends PopupWindow {
    /**
     * The window actually shown; showPopup, hidePopup and isShowing all act on it rather than on
     * this PopupWindow itself, and its dismissal is forwarded to dismissListener.
     */
    private PopupWindow window;
    private ImageView goodsIcon;
    private TextView goodsPrice;
    private TextView goodsPriceOld;
    private TextView goodsPriceWithCoupon;
    private LinearLayout goodsPriceWithCouponLy;
    private TextView goodsStock;
    private TextView goodsContent;
    private LinearLayout bottomBtnLy;
    /**
     * Stays an empty list when the item has no SKU images, in which case tag clicks never change
     * the picture.
     */
    private List<MallCouponInfo.NormalBean.ItemBean.SkuImagesBean> skuList = new ArrayList<>();
    /**
     * Index into skuList of the picture last shown for a first-group tag; the preview reads it
     * when iconStatus is "sku".
     */
    private int skuPosition = 0;
    /**
     * One entry per property group in kvMap order, plus a trailing quantity entry of type 111;
     * getCategoryData rebuilds it, and the click handlers and check methods edit its tag statuses
     * in place.
     */
    private final ArrayList<GoodsDetailPopupAdapterVo> adapterVos = new ArrayList<>();
    private GoodsDetailPopupAdapter goodsDetailPopupAdapter;
    // first:key second:value
    private final Map<String, Map<String, PropertiesNameBean>> kvMap = new LinkedHashMap<>();
    private final Context context;
    /**
     * Used to open the image previewer, read the screen width and start phone binding.
     */
    private final AppCompatActivity mActivity;
    private final MallCouponInfo mallCouponInfo;
    /**
     * Receives the add-to-cart and buy calls; every button checks it for null before calling.
     */
    private final GoodsDetailClickListener goodsDetailClickListener;
    private final PopupDismissListener dismissListener;
    /**
     * One map per SKU, keyed by each of that SKU's property values, with every key mapping to the
     * same SKU bean; findItem matches the current selection against these maps.
     */
    private final ArrayList<Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean>> categoryList = new ArrayList<>();
    /**
     * Subset of categoryList for SKUs whose quantity is 0; the check and select methods look for
     * tags that appear together with the chosen values in these maps.
     */
    private final ArrayList<Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean>> emptyList = new ArrayList<>();
    /**
     * Group name to chosen value, with EMPTY meaning not yet chosen. Keys are added in the same
     * order as kvMap, so iteration order matches the group order in adapterVos. An empty map means
     * the item has no property groups.
     */
    private final Map<String, String> selectMap = new LinkedHashMap<>();
    /**
     * Marker for an unchosen group; it is compared with equals, so any empty string stored in
     * selectMap counts as unchosen.
     */
    private final String EMPTY = "";
    /**
     * Quantity passed to the listener; initView resets it to 1, and it is replaced whenever the
     * adapter reports numberClick.
     */
    private int orderNumber = 1;
    public TextView bottomBtnLeft;
    public TextView bottomBtnRight;
    public TextView bottomBtnCenter;
    /**
     * Either "image" for the item's main picture or "sku" after a first-group tag changed it; the
     * preview click uses it to pick which URL to open.
     */
    private String iconStatus;
    // 0 底部是两个按钮 1是购买 2是加购
    private int type = 0;

    /**
     * Only stores the value; showPopup applies it through setBottomBtn, and the center button
     * reads it when pressed.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * When true, setPrice shows the item's regular price as the main price even for activity
     * goods.
     */
    private final boolean isNormalPrice;

    /**
     * The six-argument constructor sets this to false. When true, the regular price is the main
     * price and the activity price moves into the coupon line.
     */
    private final boolean isGroupBuy;
    /**
     * Whether the coupon price line is currently meant to show; setTimeBuy reads it to decide
     * whether to hide the struck-through old price.
     */
    private boolean isShowQHJ = false;
    /**
     * Lowest activity discount price found by setPrice, or 0 when there is no activity;
     * setViewPrice and resetStock read it, so setPrice has to run before them.
     */
    private long discountPrice = 0;

    /**
     * Builds the whole popup at once through initView, with group buying off. The assignments must
     * come before initView because it reads mallCouponInfo, the listeners and the price flags.
     */
    public GoodsDetailPopup(AppCompatActivity appCompatActivity, Context context, MallCouponInfo mallCouponInfo, GoodsDetailClickListener goodsDetailClickListener, PopupDismissListener dismissListener, boolean isNormalPrice) {
        super(context);
        isGroupBuy = false;
        this.mActivity = appCompatActivity;
        this.context = context;
        this.mallCouponInfo = mallCouponInfo;
        this.goodsDetailClickListener = goodsDetailClickListener;
        this.dismissListener = dismissListener;
        this.isNormalPrice = isNormalPrice;
        initView();
    }

    /**
     * Same as the other constructor, but lets the caller turn on the group-buy price display.
     */
    public GoodsDetailPopup(AppCompatActivity appCompatActivity, Context context, MallCouponInfo mallCouponInfo, GoodsDetailClickListener goodsDetailClickListener, PopupDismissListener dismissListener, boolean isNormalPrice, boolean isGroupBuy) {
        super(context);
        this.mActivity = appCompatActivity;
        this.context = context;
        this.mallCouponInfo = mallCouponInfo;
        this.goodsDetailClickListener = goodsDetailClickListener;
        this.dismissListener = dismissListener;
        this.isNormalPrice = isNormalPrice;
        this.isGroupBuy = isGroupBuy;
        initView();
    }

    /**
     * Inflates the layout, binds the views, parses the SKUs into the shared maps, builds the
     * adapter and wires every click handler, then creates the inner window. The order matters:
     * kvMap and selectMap must be filled before getCategoryData, and setPrice must run before
     * setViewPrice.
     */
    private void initView() {
        RequestOptions requestOptions = new RequestOptions();
        View view = LayoutInflater.from(context).inflate(R.layout.popup_goods_detail, null);
        ImageView imageView = view.findViewById(R.id.gd_close_icon);
        View viewById = view.findViewById(R.id.item_number_line);
        // Both the close icon and the view with id "view" dismiss the popup through hidePopup.
        imageView.setOnClickListener(v -> hidePopup());
        goodsIcon = view.findViewById(R.id.gd_goods_img);
        goodsPrice = view.findViewById(R.id.gd_goods_price);
        goodsPriceOld = view.findViewById(R.id.gd_goods_price_old);
        goodsPriceWithCoupon = view.findViewById(R.id.gd_goods_price_with_coupon);
        goodsPriceWithCouponLy = view.findViewById(R.id.gd_goods_price_with_coupon_ly);
        goodsStock = view.findViewById(R.id.gd_goods_stock);
        goodsContent = view.findViewById(R.id.gd_goods_content);
        RecyclerView goodsCategory = view.findViewById(R.id.gd_category_ly);
        bottomBtnLy = view.findViewById(R.id.gd_bottom_btn_ly);
        bottomBtnLeft = view.findViewById(R.id.gd_bottom_btn_left);
        bottomBtnRight = view.findViewById(R.id.gd_bottom_btn_right);
        bottomBtnCenter = view.findViewById(R.id.gd_bottom_btn_center);
        view.findViewById(R.id.view).setOnClickListener(v -> hidePopup());

        // Replaces the empty default only when the item has SKU images, so skuList is never null
        // afterwards.
        if (ObjectUtils.isNotEmpty(mallCouponInfo.getNormal().getItem().getSkuImages()) && mallCouponInfo.getNormal().getItem().getSkuImages().size() > 0) {
            skuList = mallCouponInfo.getNormal().getItem().getSkuImages();
        }

        Glide.with(context)
                .load(mallCouponInfo.getNormal().getItem().getPicUrl())
                .apply(requestOptions)
                .into(goodsIcon);
        // Starts in "image" mode, so the first preview opens the main picture.
        iconStatus = "image";
        setPrice();
        goodsIcon.setOnClickListener(v -> {
            // Ignores the click when ClickUtils.triggerFastClick reports it as a fast repeat on
            // the same view id.
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            ArrayList<PictureAndVideoBean> pictureAndVideoList = new ArrayList<>();
            Rect rect = new Rect();
            PictureAndVideoBean pictureAndVideoBean;
            // Previews a single picture: the main one, or the SKU image at skuPosition once a
            // first-group tag has set iconStatus to "sku".
            if (iconStatus.equals("image")) {
                pictureAndVideoBean = new PictureAndVideoBean(mallCouponInfo.getNormal().getItem().getPicUrl());
            } else {
                pictureAndVideoBean = new PictureAndVideoBean(skuList.get(skuPosition).getImgUrl());
            }
            // An empty Rect is given as the picture's bounds.
            pictureAndVideoBean.setmBounds(rect);
            pictureAndVideoList.add(pictureAndVideoBean);

            if (pictureAndVideoList.size() > 0) {
                // Both image dimensions passed to the previewer are the screen width.
                List<XImageComplex> imageList = PreViewerHelper.convertImageComplexList(pictureAndVideoList, ScreenUtils.getScreenWidth(mActivity), ScreenUtils.getScreenWidth(mActivity));
                XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, 0, pictureAndVideoList.get(0).getUrl(), ScreenUtils.getScreenWidth(mActivity), ScreenUtils.getScreenWidth(mActivity), imageList);
                XPreViewImageActivity.open(mActivity, preViewerInfo);
            }

        });
        // The stock first shown is the discount block's overall stock, before any SKU is chosen.
        goodsStock.setText(context.getResources().getString(R.string.stock_number, mallCouponInfo.getDiscount().getStock()));

        // 分类
        if (mallCouponInfo.getNormal().getItem().getSkus() != null && mallCouponInfo.getNormal().getItem().getSkus().size() > 0) {
            // Walks each SKU and reads its properties from JSON. For example, two SKUs with color
            // red/size S and color red/size M give kvMap {color:{red}, size:{S,M}}, selectMap
            // {color:"", size:""} and two categoryList entries, {red,S} and {red,M}, each mapping
            // to its own SKU.
            for (int i = 0; i < mallCouponInfo.getNormal().getItem().getSkus().size(); i++) {
                Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> itemSkuBeanMap = new LinkedHashMap<>();

                // Each SKU's propertiesNameJson must parse as a JSON array; each element is mapped
                // to PropertiesNameBean, whose k names the group and v the value.
                JsonArray jsonElements = new JsonParser().parse(mallCouponInfo.getNormal().getItem().getSkus().get(i).getPropertiesNameJson()).getAsJsonArray();

                Gson gson = new Gson();
                for (JsonElement jsonElement : jsonElements) {
                    PropertiesNameBean propertiesNameBean = gson.fromJson(jsonElement, PropertiesNameBean.class);
                    // Values are grouped under their k in first-seen order; a value seen on
                    // several SKUs is stored once, keeping the bean from the last SKU that has it.
                    if (kvMap.containsKey(propertiesNameBean.getK())) {
                        kvMap.get(propertiesNameBean.getK()).put(propertiesNameBean.getV(), propertiesNameBean);
                    } else {
                        Map<String, PropertiesNameBean> tmpMap = new LinkedHashMap<>();
                        tmpMap.put(propertiesNameBean.getV(), propertiesNameBean);
                        kvMap.put(propertiesNameBean.getK(), tmpMap);
                    }

                    // Every group starts unchosen; adding the key only once keeps the group's
                    // first-seen position in selectMap.
                    if (!selectMap.containsKey(propertiesNameBean.getK())) {
                        selectMap.put(propertiesNameBean.getK(), EMPTY);
                    }
                    // The SKU map is keyed by value only, so later lookups need just the chosen
                    // value strings.
                    itemSkuBeanMap.put(propertiesNameBean.getV(), mallCouponInfo.getNormal().getItem().getSkus().get(i));
                }
                categoryList.add(itemSkuBeanMap);

                // SKUs with a quantity of exactly 0 are also recorded as sold out; the same map
                // object is shared with categoryList.
                if (mallCouponInfo.getNormal().getItem().getSkus().get(i).getQuantity() == 0) {
                    emptyList.add(itemSkuBeanMap);
                }
            }
        }

        // Prices and tags are laid out only after parsing, because getCategoryData builds its
        // groups from kvMap and reads selectMap for tag statuses.
        orderNumber = 1;
        setViewPrice();
        getCategoryData();

        // A group with a single value is chosen automatically, matching the status 2 that
        // getCategoryData already gave its only tag; the quantity entry (type 111) has no tags and
        // is skipped.
        for (int i = 0; i < adapterVos.size(); i++) {
            if (adapterVos.get(i).getType() != 111) {
                if (adapterVos.get(i).getTagList().size() == 1) {
                    selectMap.put(adapterVos.get(i).getTitle(), adapterVos.get(i).getTagList().get(0).getTagName());
                }
            }
        }

        // When adapterVos holds only the quantity entry, the item has no property groups and the
        // divider line is hidden.
        if (adapterVos.size() == 1) {
            viewById.setVisibility(View.GONE);
        } else {
            viewById.setVisibility(View.VISIBLE);
        }
        // A one-span vertical staggered grid, so the groups are stacked in a single column.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        goodsCategory.addItemDecoration(new SpaceItemDecoration(1, 1));
        goodsCategory.setHasFixedSize(true);
        goodsCategory.setNestedScrollingEnabled(false);
        goodsCategory.setLayoutManager(gridLayoutManager);
        // The adapter reports tag picks, tag cancellations and quantity changes through these
        // callbacks; each tag callback edits adapterVos and selectMap in place.
        goodsDetailPopupAdapter = new GoodsDetailPopupAdapter(context, adapterVos, new GoodsDetailPopupAdapter.TagItemClickListener() {
            @Override
            public void tagClick(int groupIndex, String title, int index, String value, String skuName) {
                // Records the choice, then demotes any previously chosen tag in the same group
                // from 2 to 1, so only one tag per group stays chosen.
                selectMap.put(title, value);
                for (int i = 0; i < adapterVos.get(groupIndex).getTagList().size(); i++) {
                    if (adapterVos.get(groupIndex).getTagList().get(i).getStatus() == 2) {
                        adapterVos.get(groupIndex).getTagList().get(i).setStatus(1);
                    }
                }

                // Only the first group drives the picture. Tags past the end of skuList keep the
                // current picture.
                if (groupIndex == 0 && ObjectUtils.isNotEmpty(skuList) && skuList.size() > 0 && index < skuList.size()) {
                    skuPosition = index;
                    Glide.with(context).load(skuList.get(index).getImgUrl()).into(goodsIcon);
                    iconStatus = "sku";
                }

                // The clicked tag is marked chosen before the refreshes, so resetStock and
                // handleSelect see the new state. For example, choosing red when red/M is in
                // emptyList leads check1 to set tag M in the size group to status 0.
                adapterVos.get(groupIndex).getTagList().get(index).setStatus(2);
                resetStock();
                resetGoodsContent();
                handleSelect();
            }

            @Override
            public void tagCancel(int groupIndex, String title, int index, String value, String skuName) {
                // Clearing a choice stores EMPTY, so getEmptySelect counts the group as open again
                // and resetStock falls back to the overall stock and prices.
                selectMap.put(title, EMPTY);
                adapterVos.get(groupIndex).getTagList().get(index).setStatus(1);
                resetStock();
                resetGoodsContent();
                handleSelect();
                // The main picture comes back on any cancel, whichever group the cancelled tag was
                // in.
                Glide.with(context)
                        .load(mallCouponInfo.getNormal().getItem().getPicUrl())
                        .apply(requestOptions)
                        .into(goodsIcon);
                iconStatus = "image";
            }

            @Override
            public void numberClick(int number) {
                // Only stores the quantity; it is used when a bottom button is pressed.
                orderNumber = number;
            }
        });
        // The adapter's maximum starts at the overall stock; resetStock switches it to the chosen
        // SKU's quantity.
        goodsDetailPopupAdapter.setMaxNumber(mallCouponInfo.getDiscount().getStock());
        goodsCategory.setAdapter(goodsDetailPopupAdapter);
        // Called once here, so the hint line shows the open groups before any click.
        resetGoodsContent();

        // Default labels; setBottomBtn, which runs from showPopup, may relabel the right button.
        bottomBtnLeft.setText(context.getResources().getString(R.string.add_cart));
        bottomBtnRight.setText(context.getResources().getString(R.string.buy_now));
        // Add to cart: selectAllCheck toasts the open groups and blocks the call until every group
        // is chosen. With no groups at all, the SKU id passed is -1.
        bottomBtnLeft.setOnClickListener(v -> {
            if (null != goodsDetailClickListener) {
                if (selectAllCheck()) {
                    if (selectMap.size() == 0) {
                        // 直接加购
                        goodsDetailClickListener.addCart(orderNumber, -1);
                    } else {
                        // Scans every SKU map for one containing each chosen value and takes the
                        // bean under its first key, which is the SKU itself because all keys map
                        // to the same bean. When several maps match the last one wins, and when
                        // none match the listener is not called.
                        MallCouponInfo.NormalBean.ItemBean.ItemSkuBean itemSkuBean = null;
                        for (int i = 0; i < categoryList.size(); i++) {
                            Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> map = categoryList.get(i);
                            if (findItem(map)) {
                                Set<String> set = map.keySet();
                                for (String s : set) {
                                    itemSkuBean = map.get(s);
                                    break;
                                }
                            }
                        }
                        if (itemSkuBean != null) {
                            goodsDetailClickListener.addCart(orderNumber, itemSkuBean.getSkuId());
                        }
                    }

                }
            }
            // The tracking event is sent after every press, whether or not the listener was
            // called.
            clickMallAddToCart();
        });
        bottomBtnRight.setOnClickListener(v -> {
            // Buying needs a stored phone number under the "cellphone" preference; without one,
            // the phone-binding screen opens and nothing else happens, tracking included.
            if (ObjectUtils.isEmpty((String) SPUtils.get(context, "cellphone", ""))) {
                MainHelper.bindPhone(mActivity, false);
                return;
            }
            // Follows the same path as add to cart, passing false for isCoupon.
            if (null != goodsDetailClickListener) {
                if (selectAllCheck()) {
                    if (selectMap.size() == 0) {
                        // 直接购买
                        goodsDetailClickListener.buy(orderNumber, -1, false);
                    } else {
                        MallCouponInfo.NormalBean.ItemBean.ItemSkuBean itemSkuBean = null;
                        for (int i = 0; i < categoryList.size(); i++) {
                            Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> map = categoryList.get(i);
                            if (findItem(map)) {
                                Set<String> set = map.keySet();
                                for (String s : set) {
                                    itemSkuBean = map.get(s);
                                    break;
                                }
                            }
                        }
                        if (itemSkuBean != null) {
                            goodsDetailClickListener.buy(orderNumber, itemSkuBean.getSkuId(), false);
                        }
                    }

                }
            }
            clickMallBuyPopWindow();
        });
        // The single center button acts on type: 1 buys with isCoupon true after the same phone
        // check, and 2 adds to cart. With type 0, a valid selection calls nothing, though tracking
        // still runs.
        bottomBtnCenter.setOnClickListener(v -> {
            if (null != goodsDetailClickListener) {
                if (selectAllCheck()) {
                    if (selectMap.size() == 0) {
                        if (type == 1) {
                            if (ObjectUtils.isEmpty((String) SPUtils.get(context, "cellphone", ""))) {
                                MainHelper.bindPhone(mActivity, false);
                                return;
                            }
                            // 直接购买
                            goodsDetailClickListener.buy(orderNumber, -1, true);
                        } else if (type == 2) {
                            // 直接加购
                            goodsDetailClickListener.addCart(orderNumber, -1);
                        }
                    } else {
                        MallCouponInfo.NormalBean.ItemBean.ItemSkuBean itemSkuBean = null;
                        for (int i = 0; i < categoryList.size(); i++) {
                            Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> map = categoryList.get(i);
                            if (findItem(map)) {
                                Set<String> set = map.keySet();
                                for (String s : set) {
                                    itemSkuBean = map.get(s);
                                    break;
                                }
                            }
                        }
                        if (itemSkuBean != null) {
                            if (type == 1) {
                                if (ObjectUtils.isEmpty((String) SPUtils.get(context, "cellphone", ""))) {
                                    MainHelper.bindPhone(mActivity, false);
                                    return;
                                }
                                goodsDetailClickListener.buy(orderNumber, itemSkuBean.getSkuId(), true);
                            } else if (type == 2) {
                                goodsDetailClickListener.addCart(orderNumber, itemSkuBean.getSkuId());
                            }
                        }
                    }

                }
            }
            clickMallBuyPopWindow();
        });

        // The inflated view goes into a separate full-screen PopupWindow; the input settings let a
        // focused field inside it resize the layout instead of being covered by the keyboard.
        window = new PopupWindow(view, MATCH_PARENT, MATCH_PARENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        window.setAnimationStyle(R.style.dialog_enter_from_bottom_anim);
        // Dismissal from any cause, including hidePopup, is forwarded to dismissListener when one
        // was given.
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        });
    }

    /**
     * Rebuilds adapterVos from kvMap: one group per key, with one tag per value in first-seen
     * order. A tag starts chosen (status 2) when it is its group's only value or equals the
     * current selection, and selectable (status 1) otherwise. The type 111 quantity entry is
     * always appended last, so an item without SKUs still gets it.
     */
    private void getCategoryData() {
        adapterVos.clear();
        Set<String> strings = kvMap.keySet();
        for (String key : strings) {
            GoodsDetailPopupAdapterVo adapterVo = new GoodsDetailPopupAdapterVo();
            adapterVo.setTitle(key);
            ArrayList<GoodsDetailPopupAdapterVo.TagVo> tagVos = new ArrayList<>();
            if (kvMap.get(key) != null) {
                Set<String> strings1 = kvMap.get(key).keySet();
                for (String key1 : strings1) {
                    GoodsDetailPopupAdapterVo.TagVo tagVo = new GoodsDetailPopupAdapterVo.TagVo();
                    tagVo.setTagName(key1);
                    if (kvMap.get(key).size() == 1 || key1.equals(selectMap.get(key))) {
                        tagVo.setStatus(2);
                    } else {
                        tagVo.setStatus(1);
                    }
                    tagVos.add(tagVo);
                }
            }
            adapterVo.setTagList(tagVos);
            adapterVos.add(adapterVo);
        }
        GoodsDetailPopupAdapterVo numberVo = new GoodsDetailPopupAdapterVo();
        numberVo.setType(111);
        adapterVos.add(numberVo);
    }

    /**
     * Turns every earlier sold-out mark (status 0) back to 1 before recomputing, so marks from a
     * previous selection never linger. It then dispatches on how many groups are still open; three
     * or more open groups get no marks.
     */
    private void handleSelect() {
        for (int i = 0; i < adapterVos.size(); i++) {
            if (adapterVos.get(i).getType() != 111) {
                // 将所有为0的状态还原为1
                for (int j = 0; j < adapterVos.get(i).getTagList().size(); j++) {
                    if (adapterVos.get(i).getTagList().get(j).getStatus() == 0) {
                        adapterVos.get(i).getTagList().get(j).setStatus(1);
                    }
                }
            }
        }

        if (getEmptySelect() == 0) {
            check0();
        } else if (getEmptySelect() == 1) {
            check1();
        } else if (getEmptySelect() == 2) {
            check2();
        }
    }

    // 获得未选的个数
    private int getEmptySelect() {
        // Counts the groups whose stored value equals EMPTY; the count is 0 when selectMap is
        // empty.
        int size = 0;
        Set<String> strings = selectMap.keySet();
        for (String key : strings) {
            if (EMPTY.equals(selectMap.get(key))) {
                size++;
            }
        }
        return size;
    }

    /**
     * Every group is chosen. With one group nothing can be ruled out; with two or three, the other
     * groups' tags are checked against emptyList. Four or more groups are not handled.
     */
    private void check0() {
        if (selectMap.size() == 1) {
            // 不做处理
        } else if (selectMap.size() == 2) {
            select2();

        } else if (selectMap.size() == 3) {
            // 处理
            select3();
        }
    }

    /**
     * 选了两个
     */
    private void select2() {
        // For each chosen group, marks a tag in the other group 0 when some sold-out SKU holds
        // both the chosen value and that tag. Only tags at status 1 change, so chosen tags keep
        // status 2. For example, with red and S chosen and red/M sold out, M becomes 0; a sold-out
        // blue/S would mark blue.
        Set<String> strings = selectMap.keySet();
        for (String key : strings) {
            if (EMPTY.equals(selectMap.get(key))) {

            } else {
                for (int i = 0; i < adapterVos.size(); i++) {
                    if (adapterVos.get(i).getType() != 111) {
                        if (adapterVos.get(i).getTitle().equals(key)) {
                        } else {
                            // 找最后一组的对应的key,与没选的val的索引
                            // 判断是否在emptyList中两键同时存在
                            for (int j = 0; j < adapterVos.get(i).getTagList().size(); j++) {
                                for (int k = 0; k < emptyList.size(); k++) {
                                    if (emptyList.get(k).containsKey(selectMap.get(key))) {
                                        if (emptyList.get(k).containsKey(adapterVos.get(i).getTagList().get(j).getTagName())) {
                                            if (adapterVos.get(i).getTagList().get(j).getStatus() == 1) {
                                                adapterVos.get(i).getTagList().get(j).setStatus(0);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 选了三个
     */
    private void select3() {
        // Collects the three chosen groups in selectMap order, which is also adapterVos order; the
        // three local vos are simply the first, second and third groups.
        ArrayList<String> titleList = new ArrayList<>();
        Map<String, String> tagMap = new LinkedHashMap<>();
        Set<String> strings = selectMap.keySet();
        for (String key : strings) {
            if (EMPTY.equals(selectMap.get(key))) {
            } else {
                titleList.add(key);
                tagMap.put(key, selectMap.get(key));
            }

        }
        // 获得 productID concentration taste
        GoodsDetailPopupAdapterVo productIdVo = null;
        GoodsDetailPopupAdapterVo concentrationVo = null;
        GoodsDetailPopupAdapterVo tasteVo = null;
        for (int i = 0; i < adapterVos.size(); i++) {
            if (adapterVos.get(i).getType() != 111) {
                if (titleList.get(0).equals(adapterVos.get(i).getTitle())) {
                    productIdVo = adapterVos.get(i);
                } else if (titleList.get(1).equals(adapterVos.get(i).getTitle())) {
                    concentrationVo = adapterVos.get(i);
                } else if (titleList.get(2).equals(adapterVos.get(i).getTitle())) {
                    tasteVo = adapterVos.get(i);
                }
            }
        }

        // A status-1 tag in a group becomes 0 when a sold-out SKU contains it together with the
        // values chosen in both other groups, meaning that picking it would complete a sold-out
        // combination.
        if (productIdVo != null) {
            for (int i = 0; i < productIdVo.getTagList().size(); i++) {
                if (productIdVo.getTagList().get(i).getStatus() == 1) {
                    // 在emptyList中找到就设置为0
                    for (int j = 0; j < emptyList.size(); j++) {
                        if (emptyList.get(j).containsKey(tagMap.get(titleList.get(1)))) {
                            if (emptyList.get(j).containsKey(tagMap.get(titleList.get(2)))) {
                                if (emptyList.get(j).containsKey(productIdVo.getTagList().get(i).getTagName())) {
                                    productIdVo.getTagList().get(i).setStatus(0);
                                }
                            }
                        }

                    }
                }
            }
        }

        if (concentrationVo != null) {
            for (int i = 0; i < concentrationVo.getTagList().size(); i++) {
                if (concentrationVo.getTagList().get(i).getStatus() == 1) {
                    for (int j = 0; j < emptyList.size(); j++) {
                        if (emptyList.get(j).containsKey(tagMap.get(titleList.get(0)))) {
                            if (emptyList.get(j).containsKey(tagMap.get(titleList.get(2)))) {
                                if (emptyList.get(j).containsKey(concentrationVo.getTagList().get(i).getTagName())) {
                                    concentrationVo.getTagList().get(i).setStatus(0);
                                }
                            }
                        }

                    }
                }
            }
        }

        if (tasteVo != null) {
            for (int i = 0; i < tasteVo.getTagList().size(); i++) {
                if (tasteVo.getTagList().get(i).getStatus() == 1) {
                    for (int j = 0; j < emptyList.size(); j++) {
                        if (emptyList.get(j).containsKey(tagMap.get(titleList.get(0)))) {
                            if (emptyList.get(j).containsKey(tagMap.get(titleList.get(1)))) {
                                if (emptyList.get(j).containsKey(tasteVo.getTagList().get(i).getTagName())) {
                                    tasteVo.getTagList().get(i).setStatus(0);
                                }
                            }
                        }
                    }
                }
            }
        }


    }


    /**
     * Exactly one group is open. With one group chosen (two in total), open-group tags that share
     * a sold-out SKU with the chosen value become 0, and a one-tag open group is left alone. With
     * two chosen (three in total), an open-group tag becomes 0 when a sold-out SKU holds it and
     * both chosen values.
     */
    private void check1() {
        ArrayList<String> selectList = new ArrayList<>();
        Map<String, String> tagMap = new LinkedHashMap<>();
        Set<String> strings = selectMap.keySet();
        for (String key : strings) {
            if (EMPTY.equals(selectMap.get(key))) {

            } else {
                selectList.add(key);
                tagMap.put(key, selectMap.get(key));
            }

        }

        if (selectList.size() == 1) {
            for (int i = 0; i < adapterVos.size(); i++) {
                if (adapterVos.get(i).getType() != 111) {
                    if (adapterVos.get(i).getTitle().equals(selectList.get(0))) {

                    } else {
                        // 找最后一组的对应的key,与没选的val的索引
                        // 判断是否在emptyList中两键同时存在
                        if (adapterVos.get(i).getTagList().size() > 1) {
                            for (int j = 0; j < adapterVos.get(i).getTagList().size(); j++) {
                                for (int k = 0; k < this.emptyList.size(); k++) {
                                    if (this.emptyList.get(k).containsKey(tagMap.get(selectList.get(0)))) {
                                        if (this.emptyList.get(k).containsKey(adapterVos.get(i).getTagList().get(j).getTagName())) {
                                            adapterVos.get(i).getTagList().get(j).setStatus(0);
                                        }
                                    }

                                }
                            }
                        }

                    }
                }

            }
        } else if (selectList.size() == 2) {
            for (int i = 0; i < adapterVos.size(); i++) {
                if (adapterVos.get(i).getType() != 111) {
                    if (adapterVos.get(i).getTitle().equals(selectList.get(0))) {

                    } else if (adapterVos.get(i).getTitle().equals(selectList.get(1))) {

                    } else {
                        // 找最后一组的对应的key,与没选的val的索引
                        // 判断是否在emptyList中两键同时存在
                        for (int j = 0; j < adapterVos.get(i).getTagList().size(); j++) {
                            for (int k = 0; k < this.emptyList.size(); k++) {
                                if (this.emptyList.get(k).containsKey(tagMap.get(selectList.get(0)))) {
                                    if (this.emptyList.get(k).containsKey(tagMap.get(selectList.get(1)))) {
                                        if (this.emptyList.get(k).containsKey(adapterVos.get(i).getTagList().get(j).getTagName())) {
                                            adapterVos.get(i).getTagList().get(j).setStatus(0);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Two groups are open, and only the three-group case with one group chosen is handled. The
     * local emptyList holds the names of the open groups and shadows the field, while getEmptySize
     * still reads the field of sold-out SKU maps.
     */
    private void check2() {
        ArrayList<String> selectList = new ArrayList<>();
        ArrayList<String> emptyList = new ArrayList<>();
        Map<String, String> tagMap = new LinkedHashMap<>();
        Set<String> strings = selectMap.keySet();
        for (String key : strings) {
            if (!EMPTY.equals(selectMap.get(key))) {
                selectList.add(key);
                tagMap.put(key, selectMap.get(key));
            } else {
                emptyList.add(key);
            }

        }
        if (selectList.size() == 1 && emptyList.size() == 2) {
            GoodsDetailPopupAdapterVo productIdVo = null;
            GoodsDetailPopupAdapterVo concentrationVo = null;
            for (int i = 0; i < adapterVos.size(); i++) {
                if (adapterVos.get(i).getType() != 111) {
                    if (adapterVos.get(i).getTitle().equals(selectList.get(0))) {
                    } else {
                        if (productIdVo == null) {
                            productIdVo = adapterVos.get(i);
                        } else {
                            if (concentrationVo == null) {
                                concentrationVo = adapterVos.get(i);
                            }
                        }
                    }
                }
            }

            // A tag in one open group becomes 0 when the number of sold-out SKUs holding it and
            // the chosen value equals the tag count of the other open group, meaning every pairing
            // is sold out. For example, with a1 chosen, an other open group of 2 tags, and two
            // sold-out SKUs containing both b1 and a1, b1 becomes 0. Otherwise a status of 0 is
            // lifted back to 1.
            if (productIdVo != null && concentrationVo != null) {
                // 先对productID进行判断
                for (int i = 0; i < productIdVo.getTagList().size(); i++) {
                    if (getEmptySize(productIdVo.getTagList().get(i).getTagName(), tagMap.get(selectList.get(0))) == concentrationVo.getTagList().size()) {
                        // concentration没有对应的productID
                        productIdVo.getTagList().get(i).setStatus(0);
                    } else {
                        // 还原
                        if (productIdVo.getTagList().get(i).getStatus() == 0) {
                            productIdVo.getTagList().get(i).setStatus(1);
                        }
                    }
                }

                for (int i = 0; i < concentrationVo.getTagList().size(); i++) {
                    if (getEmptySize(concentrationVo.getTagList().get(i).getTagName(), tagMap.get(selectList.get(0))) == productIdVo.getTagList().size()) {
                        // productID没有对应的concentration
                        concentrationVo.getTagList().get(i).setStatus(0);
                    } else {
                        // 还原
                        if (concentrationVo.getTagList().get(i).getStatus() == 0) {
                            concentrationVo.getTagList().get(i).setStatus(1);
                        }
                    }
                }

            }
        }
    }

    /**
     * Counts the sold-out SKU maps that contain both value strings; returns 0 when emptyList is
     * empty.
     */
    private int getEmptySize(String key, String val) {
        ArrayList<Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean>> arrayList = new ArrayList<>();
        for (int i = 0; i < emptyList.size(); i++) {
            if (emptyList.get(i).containsKey(key)) {
                if (emptyList.get(i).containsKey(val)) {
                    arrayList.add(emptyList.get(i));
                }
            }
        }
        return arrayList.size();
    }

    /**
     * If any group is open, shows the overall stock, recomputes the default prices and stops.
     * Otherwise key ends as the last group name, and its chosen value is used to look up the bean
     * in the matching SKU map; any chosen value would give the same bean.
     */
    private void resetStock() {
        Set<String> strings = selectMap.keySet();
        String key = "";
        for (String s : strings) {
            key = s;
            if (EMPTY.equals(selectMap.get(key))) {
                goodsStock.setText(context.getResources().getString(R.string.stock_number, mallCouponInfo.getDiscount().getStock()));
                goodsDetailPopupAdapter.setMaxNumber(mallCouponInfo.getDiscount().getStock());
                setPrice();
                setViewPrice();
                return;
            }
        }
        // Each SKU map holding every chosen value updates the stock, the adapter's maximum and the
        // prices; when every group is chosen, normally only one map matches.
        for (int i = 0; i < categoryList.size(); i++) {
            Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> map = categoryList.get(i);
            if (findItem(map)) {
                goodsStock.setText(context.getResources().getString(R.string.stock_number, map.get(selectMap.get(key)).getQuantity()));
                goodsDetailPopupAdapter.setMaxNumber(map.get(selectMap.get(key)).getQuantity());
                if (hasActivityProduct()) {
                    // The first price is taken by position i when the activity price list is that
                    // long (else the lowest activity price), which assumes the list is in SKU
                    // order; it is then replaced by the entry whose skuId matches, if any.
                    int skuId = mallCouponInfo.getNormal().getItem().getSkus().get(i).getSkuId();
                    List<MallCouponInfo.DiscountBean.PriceDTOBean.SkuPriceDTOListBean> skuPriceList = mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList();
                    long price = i < skuPriceList.size() ? skuPriceList.get(i).getDiscountPrice() : discountPrice;
                    for (int j = 0; j < skuPriceList.size(); j++) {
                        if (skuId == mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().get(j).getSkuId()) {
                            price = mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().get(j).getDiscountPrice();
                        }
                    }
                    // The SKU's own price becomes the struck-through old price, formatted by
                    // setUnderLinePrice.
                    String price2 = String.valueOf(map.get(selectMap.get(key)).getPrice());
                    if (ObjectUtils.isEmpty(price2)) {
                        goodsPriceOld.setVisibility(View.GONE);
                    } else {
                        goodsPriceOld.setVisibility(View.VISIBLE);
                        setUnderLinePrice(price2);
                    }
                    // In group-buy mode the main price is the SKU's own price and the coupon line
                    // carries the activity price; otherwise the main price is the activity price.
                    if (isGroupBuy) {
                        goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price2))));
                        String s = "拼团价¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(price));
                        goodsPriceWithCoupon.setText(s);
                    } else {
                        goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
                    }
                } else {
                    // Without an activity, the SKU price is shown plainly and the old price is
                    // hidden.
                    goodsPriceOld.setVisibility(View.GONE);
                    goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(map.get(selectMap.get(key)).getPrice()))));
                }

                // When per-SKU coupon prices exist, the entry with the chosen SKU's id fills the
                // coupon line; if no entry matches, the line is set to an empty string. isShowQHJ
                // is set to true in both cases.
                if (mallCouponInfo.getCouponPriceVo() != null && mallCouponInfo.getCouponPriceVo().getSkus() != null && mallCouponInfo.getCouponPriceVo().getSkus().size() > 0) {
                    String s = "";
                    for (int j = 0; j < mallCouponInfo.getCouponPriceVo().getSkus().size(); j++) {
                        if (mallCouponInfo.getCouponPriceVo().getSkus().get(j).getSkuId() == map.get(selectMap.get(key)).getSkuId()) {
                            s = context.getResources().getString(R.string.price_with_coupon) +
                                    "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getCouponPriceVo().getSkus().get(j).getCouponPrice())) +
                                    context.getResources().getString(R.string.rise);
                            break;
                        }
                    }
                    goodsPriceWithCoupon.setText(s);
                    isShowQHJ = true;
                }
            }

        }

    }

    /**
     * Hidden for items without groups. When every group is chosen, shows the "selected" text
     * followed by the chosen values; otherwise shows "please select" followed by the open group
     * names. For example, selectMap {color:red, size:""} yields please_select followed by " size".
     */
    private void resetGoodsContent() {
        if (selectMap.size() == 0) {
            goodsContent.setVisibility(View.GONE);
        } else {
            goodsContent.setVisibility(View.VISIBLE);
            if (getEmptySelect() == 0) {
                StringBuilder s = new StringBuilder(context.getResources().getString(R.string.selected));
                Set<String> strings = selectMap.keySet();
                for (String key : strings) {
                    s.append(" ").append(selectMap.get(key));
                }
                goodsContent.setText(s.toString());
            } else {
                StringBuilder s = new StringBuilder(context.getResources().getString(R.string.please_select));
                Set<String> strings = selectMap.keySet();
                for (String key : strings) {
                    if (EMPTY.equals(selectMap.get(key))) {
                        s.append(" ").append(key);
                    }
                }
                goodsContent.setText(s.toString());
            }
        }
    }

    /**
     * True when every value in selectMap is a key of the given SKU map; with an empty selectMap it
     * is true for every map.
     */
    private boolean findItem(Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> map) {
        Set<String> s = selectMap.keySet();
        for (String key : s) {
            if (map.containsKey(selectMap.get(key))) {

            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * Sets the coupon line, reading discountPrice from setPrice. With a coupon price, the coupon
     * text is set; in group buy without isNormalPrice it is replaced by the group price, and the
     * main price shows the item price. Without a coupon price, group buy without isNormalPrice
     * only rewrites the text and leaves visibility as it was; every other case hides the line.
     */
    private void setViewPrice() {
        if (mallCouponInfo.getCouponPriceVo() != null) {

            String s = context.getResources().getString(R.string.price_with_coupon) +
                    "¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getCouponPriceVo().getCouponPrice())) +
                    context.getResources().getString(R.string.rise);
            goodsPriceWithCoupon.setText(s);
            if (!(isNormalPrice & isGroupBuy)) {
                if (isGroupBuy) {
                    String s1 = "拼团价¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice));
                    goodsPriceWithCoupon.setText(s1);
                    goodsPrice.setText("¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getNormal().getItem().getPrice())));
                }
            }

            // goodsPrice is bound in initView, so the outcome rests on the price check: the line
            // is hidden when discountPrice equals the coupon price (for example, both 9900) or
            // when the coupon price is not positive.
            if (ObjectUtils.isNotEmpty(goodsPrice) && discountPrice == mallCouponInfo.getCouponPriceVo().getCouponPrice()) {
                goodsPriceWithCouponLy.setVisibility(View.GONE);
                isShowQHJ = false;
            } else {
                if (mallCouponInfo.getCouponPriceVo().getCouponPrice() > 0) {
                    isShowQHJ = true;
                    goodsPriceWithCouponLy.setVisibility(View.VISIBLE);
                } else {
                    isShowQHJ = false;
                    goodsPriceWithCouponLy.setVisibility(View.GONE);
                }

            }
        } else if (isGroupBuy && !isNormalPrice) {
            String s1 = "拼团价¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice));
            goodsPriceWithCoupon.setText(s1);
        } else {
            goodsPriceWithCouponLy.setVisibility(View.GONE);
            isShowQHJ = false;
        }

    }

    /**
     * Lays out the buttons from type: 0 shows the left and right pair, 1 a single buy button, and
     * 2 a single add-to-cart button; other values leave the layout untouched. The buy label
     * becomes the coupon label only when both a coupon price and a coupon list exist.
     */
    private void setBottomBtn() {
        switch (type) {
            case 0:
                bottomBtnLeft.setVisibility(View.VISIBLE);
                bottomBtnRight.setVisibility(View.VISIBLE);
                if (mallCouponInfo.getCouponPriceVo() != null && !ObjectUtils.isEmpty(mallCouponInfo.getCoupons())) {
                    bottomBtnRight.setText(context.getResources().getString(R.string.get_coupon_buy));
                } else {
                    bottomBtnRight.setText(context.getResources().getString(R.string.buy_now));
                }
                bottomBtnLy.setVisibility(View.VISIBLE);
                bottomBtnCenter.setVisibility(View.GONE);
                break;
            case 1:
                bottomBtnLeft.setVisibility(View.GONE);
                bottomBtnRight.setVisibility(View.GONE);
                bottomBtnLy.setVisibility(View.GONE);
                bottomBtnCenter.setVisibility(View.VISIBLE);
                if (mallCouponInfo.getCouponPriceVo() != null && !ObjectUtils.isEmpty(mallCouponInfo.getCoupons())) {
                    bottomBtnCenter.setText(context.getResources().getString(R.string.get_coupon_buy));
                } else {
                    bottomBtnCenter.setText(context.getResources().getString(R.string.buy_now));
                }
                bottomBtnCenter.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r4));
                break;
            case 2:
                bottomBtnLeft.setVisibility(View.GONE);
                bottomBtnRight.setVisibility(View.GONE);
                bottomBtnLy.setVisibility(View.GONE);
                bottomBtnCenter.setVisibility(View.VISIBLE);
                bottomBtnCenter.setText(context.getResources().getString(R.string.add_cart));
                bottomBtnCenter.setBackground(context.getResources().getDrawable(R.drawable.bg_ff994c_r4));
                break;
            default:
                break;
        }
    }

    /**
     * setBottomBtn runs on every show, so a setType call made before showPopup takes effect.
     */
    public void showPopup(View view) {
        setBottomBtn();
        // 显示在底部, Gravity.CENTER：居中，TOP：顶部，BOTTOM：底部
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void hidePopup() {
        // 隐藏弹出窗
        window.dismiss();
    }

    /**
     * Reports the inner window's state, because this PopupWindow itself is never shown.
     */
    @Override
    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /**
     * Returns true when no group is open, which includes items without groups; otherwise toasts
     * the same please-select text that resetGoodsContent builds and returns false.
     */
    private boolean selectAllCheck() {
        if (getEmptySelect() == 0) {
            return true;
        } else {
            StringBuilder s = new StringBuilder(context.getResources().getString(R.string.please_select));
            Set<String> strings = selectMap.keySet();
            for (String key : strings) {
                if (EMPTY.equals(selectMap.get(key))) {
                    s.append(" ").append(key);
                }
            }
            ToastUtils.showToast(s.toString());
            return false;
        }
    }

    // 是否是活动商品
    private boolean hasActivityProduct() {
        // Activity goods are those with a discount block holding a non-empty activity list; the
        // price display branches on this.
        return mallCouponInfo.getDiscount() != null
                && !ObjectUtils.isEmpty(mallCouponInfo.getDiscount().getActivityDTOList());
    }

    /**
     * For activity goods, discountPrice becomes the lowest discount across the SKU price list,
     * with 0 treated as unset: the list [0, 500, 300] gives 0, then 500, then 300. An exception
     * while reading the list leaves the value reached so far. The item price is struck through as
     * the old price; the main price is the item price in group buy or when isNormalPrice is set,
     * and discountPrice otherwise.
     */
    private void setPrice() {
        if (hasActivityProduct()) {
            discountPrice = 0;
            try {
                for (MallCouponInfo.DiscountBean.PriceDTOBean.SkuPriceDTOListBean skuPriceDTOListBean : mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList()) {
                    if (discountPrice == 0) {
                        discountPrice = skuPriceDTOListBean.getDiscountPrice();
                    } else {
                        discountPrice = Math.min(skuPriceDTOListBean.getDiscountPrice(), discountPrice);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String price = mallCouponInfo.getNormal().getItem().getPrice();
            if (ObjectUtils.isEmpty(price)) {
                goodsPriceOld.setVisibility(View.GONE);
            } else {
                goodsPriceOld.setVisibility(View.VISIBLE);
                setUnderLinePrice(price);
            }
            if (isGroupBuy) {
                goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
            } else {
                goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice))));
            }
            if (isNormalPrice) {
                goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getNormal().getItem().getPrice()))));
            }
        } else {
            goodsPriceOld.setVisibility(View.GONE);
            goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getNormal().getItem().getPrice()))));
        }
    }


    /**
     * setFlags replaces the paint flags with anti-aliasing plus strike-through. The current
     * isTimeBuy rule is applied again, and group buy always hides the old price.
     */
    private void setUnderLinePrice(String price) {
        goodsPriceOld.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
        goodsPriceOld.getPaint().setAntiAlias(true);
        goodsPriceOld.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        setTimeBuy(isTimeBuy);
        if (isGroupBuy) {
            goodsPriceOld.setVisibility(View.GONE);
        }
    }

    /**
     * Only hides the old price, and only when timeBuy is true and the coupon line is meant to
     * show; passing false does not show the old price again.
     */
    public void setTimeBuy(boolean timeBuy) {
        isTimeBuy = timeBuy;
        if (timeBuy) {
            if (isShowQHJ) {
                goodsPriceOld.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stays false until a caller uses setTimeBuy; setUnderLinePrice applies it again on every
     * price update.
     */
    private boolean isTimeBuy = false;

    /**
     * Sends the add-to-cart tracking event with the quantity and goods id; a JSONException is
     * printed, and the event is still tracked with whatever properties were added before it.
     */
    private void clickMallAddToCart() {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject properties = new JSONObject();
        try {
            properties.put("Num", orderNumber);
            properties.put("Page", "点击加入购物车");
            properties.put("ContentId", mallCouponInfo.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("Click_Mall_AddToCart", properties);
    }

    /**
     * Same as the add-to-cart event but without the quantity; the right and center buttons send
     * it.
     */
    private void clickMallBuyPopWindow() {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject properties = new JSONObject();
        try {
            properties.put("Page", "商城点击弹出购买弹窗");
            properties.put("ContentId", mallCouponInfo.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("Click_Mall_BuyPopWindow", properties);
    }

    /**
     * Callbacks for the bottom buttons. skuId is -1 when the item has no property groups, and
     * isCoupon is true only from the center button in buy mode.
     */
    public interface GoodsDetailClickListener {
        void addCart(int skuNum, int skuId);

        void buy(int skuNum, int skuId, boolean isCoupon);
    }

}
