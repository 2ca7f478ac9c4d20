/*
 * Binds the header of the mall product detail screen: one inflated layout with banner, prices,
 * coupons, title, freight, specs, service promises, HTML description, shop card, hot modules,
 * appraisal, pet friends, group buys and a buyer marquee. setData takes a MallCouponInfo, stores
 * it and hands its parts to private binders, while appraisal, friends, group-buy and marquee data
 * arrive through their own public setters. Coupon, property and service taps and the coupon-price
 * caption go to the host through OnProductHeaderListener. The host must build it with the activity
 * constructor and drive onResume, onPause and onDetachedView for the banner, videos and WebView.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.PreViewerHelper;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.model.entity.CMJumpLinkBean;
import cn.zenratix.chongmingandroid.shop.activity.MallProductDetailActivity;
import cn.zenratix.chongmingandroid.shop.adapter.MarqueeViewFactory;
import cn.zenratix.chongmingandroid.shop.dialog.MallGroupGoListDialog;
import cn.zenratix.chongmingandroid.shop.model.CMBannerMallBean;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBuyListBean;
import cn.zenratix.chongmingandroid.ui.activity.discover.VideoFullScreenActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.MallDetailCMFriendsAdapter;
import cn.zenratix.chongmingandroid.ui.widget.video.CMDetailPlayerStd;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;
import cn.jzvd.Jzvd;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.utils.XJSONUtils;
import com.synolio.utils.XListUtils;
import com.synolio.utils.XMathUtil;
import com.synolio.view.XSpannableTextView;
import com.example.xpicturelibrary.previewer.XImageComplex;
import com.example.xpicturelibrary.previewer.XPreViewImageActivity;
import com.example.xpicturelibrary.previewer.XPreViewImageInfo;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类描述 --  商城商品详情数据 header view
 */
public class MallProductHeaderView extends FrameLayout {

    /**
     * Context used by Glide, adapters and screen-size lookups; it is set only by the (Context,
     * MallProductDetailActivity) constructor after init has run, so it is null in a view built
     * from XML alone.
     */
    private Context mContext;
    /**
     * Host screen used by openVideo to start the full-screen player and set its transition; the
     * same constructor rule as mContext applies.
     */
    private MallProductDetailActivity mActivity;
    private View rootView;
    /**
     * Product id read by the appraisal and group-buy click handlers; it stays 0 until setItemId is
     * called.
     */
    private long itemId;
    /**
     * Alias handed to the group-buy dialog; the shop card takes its alias from the item in setData
     * instead.
     */
    private String alias;
    //banner
    private ConvenientBanner bannerMall;
    private TextView tvBannerNum;
    //price
    private TextView tvMallActivity;
    private TextView tvSoldOut;
    private TextView tvNewGiftPrice;
    /**
     * Scrolling list of recent buyers; hidden in init, shown only while setMarqueeViewData has
     * data, then hidden again after a delay.
     */
    private MarqueeView<ConstraintLayout, MallProductBuyListBean.DataBean> marqueeView;
    private View rlActivityPrice;
    private View rlVerticalActivityPrice;
    private View rlActivityPriceView;
    private TextView tvPrice;
    private TextView tvActivityPrice;
    private TextView tvVerticalActivityPrice;
    private TextView tvUnderlinePrice;
    /**
     * Wrapper of the activity countdown; hidden for new-person and plain-activity prices and when
     * the countdown reports more than 19 days.
     */
    private FrameLayout ll_header_product_detail_activity_count_down;
    private ImageView ivActivityOne;
    private LinearLayout llActivityOne;
    private TextView tvActivityTitleTwo;
    private TextView tvActivityTitleOne;
    private TextView tvTimeTitle;
    private TextView tvUnderlineActivityPrice;
    private TextView tvVerticalActivityUnderlinePrice;
    private XSpannableTextView tvCouponPrice;
    private View llCouponPrice;
    private XSpannableTextView tvActivityCouponPrice;
    private View llActivityCouponPrice;
    private XSpannableTextView tvVerticalActivityCouponPrice;
    private TextView tvVerticalActivityCouponPriceLabel;
    //service
    private RelativeLayout rlItemServicePromise;
    private RelativeLayout llCMFriends;
    private RecyclerView rvCMFriends;
    //appraise
    private LinearLayout llAppraise;
    private ImageView ivHead;
    private ImageView ivStar1, ivStar2, ivStar3, ivStar4, ivStar5;
    private TextView tvAppraiseTitle, tvName, tvContent;
    //shop
    private RelativeLayout rlShopContent;
    private TextView tvShopName, tvShopStatus, tvShopScore;
    private ImageView ivShopIcon;
    private ImageView ivShopStar1, ivShopStar2, ivShopStar3, ivShopStar4, ivShopStar5;
    //hot1
    private LinearLayout clHotView;
    private ImageView ivHotView1;
    private ImageView ivHotView2;
    //hot2
    public CMDetailPlayerStd playerStd;
    private ImageView ivCover, ivClick1, ivClick2;
    //group buy
    private LinearLayout llGroupList;
    private RelativeLayout rlGroupList, rlGroupList1, rlGroupList2;
    private ImageView ivGroupList1, ivGroupList2;
    private TextView tvGroupList1, tvGroupList2, tvGroupNum1, tvGroupNum2, tvGroupGo1, tvGroupGo2;
    //titleView
    private TextView tvTitle;
    private TextView tvSubTitle;
    private View viewSubtitle;
    //price
    private View rlPriceView;
    //time
    private MallDetailTimeCountDownView countDownView;
    //activity
    private View rlCouponView;
    private TextView tvActivityCouponOne;
    private TextView tvActivityCouponTwo;
    private TextView tvActivityCouponMore;
    //freight
    private TextView tvFreight;
    private TextView tvStock;
    private View llItemSpecsChose;
    private TextView tvProperty;
    //desc
    private WebView webDesc;
    private TextView tvServiceLabel;
    /**
     * Page opened in H5 through MainHelper when the reputation badge is tapped.
     */
    private static final String MALL_REPUTATION = "https://m.mall.example/shoplist/index";
    private ConstraintLayout clReputation;

    /**
     * Every constructor path ends here, so init runs once per instance and before any field set by
     * the two-argument constructor.
     */
    public MallProductHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Chains through the AttributeSet constructors to init, then stores the context and host; init
     * therefore uses getContext() and must not rely on mContext, which is still null while it
     * runs.
     */
    public MallProductHeaderView(Context context, MallProductDetailActivity activity) {
        this(context, (AttributeSet) null);
        this.mActivity = activity;
        this.mContext = context;
    }

    /**
     * Callbacks the host implements; every call site checks for a null listener, so events raised
     * before setOnProductHeaderListener are dropped.
     */
    public interface OnProductHeaderListener {
        void onClickReceiveCoupon(View v);

        void onClickProperty(View v);

        /**
         * Receives the full service promise list from the data of the bind that attached the click
         * handler, so the host can show the details.
         */
        void onClickServiceDesc(View v, List<MallCouponInfo.ServicePromisesItemBean> list);

        /**
         * Receives the caption for the coupon price, built as 券后¥ plus the price and 起, with a 新人
         * prefix for new-person offers; setViewPrice sends an empty string when no coupon price
         * applies.
         */
        void onCouponCallBack(String couponText);
    }

    public MallProductHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private OnProductHeaderListener onProductHeaderListener;

    /**
     * The price binders read the listener when they run, so a listener set after setData misses
     * the coupon caption of that earlier bind.
     */
    public void setOnProductHeaderListener(OnProductHeaderListener onProductHeaderListener) {
        this.onProductHeaderListener = onProductHeaderListener;
    }

    /**
     * Inflates the header into this view, caches each child view, hides the sections that depend
     * on optional data, configures the description WebView and wires the clicks that only forward
     * to the listener.
     */
    private void init() {
        // Inflating with this as parent attaches the layout at once, so the later findViewById
        // calls on this find the same views as rootView.
        rootView = View.inflate(getContext(), R.layout.view_mall_product_detail_header, this);
        //banner
        bannerMall = rootView.findViewById(R.id.bannerMall);
        tvBannerNum = findViewById(R.id.tv_banner_header_product_detail_num);
        //price
        marqueeView = findViewById(R.id.marqueeView);
        // Optional sections start hidden; each binder makes its own section visible only when its
        // data is present.
        marqueeView.setVisibility(GONE);
        rlActivityPrice = findViewById(R.id.rl_header_product_detail_activity_price);
        rlVerticalActivityPrice = findViewById(R.id.rl_vertical_header_product_detail_activity_price);
        tvPrice = findViewById(R.id.tv_header_product_detail_price);
        tvActivityPrice = findViewById(R.id.tv_header_product_detail_activity_price);
        tvVerticalActivityPrice = findViewById(R.id.tv_vertical_header_product_detail_activity_price);
        tvUnderlinePrice = findViewById(R.id.tv_header_product_detail_underline_price);
        ll_header_product_detail_activity_count_down = findViewById(R.id.ll_header_product_detail_activity_count_down);
        ivActivityOne = findViewById(R.id.ivActivityOne);
        llActivityOne = findViewById(R.id.llActivityOne);
        tvActivityTitleOne = findViewById(R.id.tvActivityTitleOne);
        tvActivityTitleTwo = findViewById(R.id.tvActivityTitleTwo);
        tvTimeTitle = findViewById(R.id.tvTimeTitle);
        tvUnderlineActivityPrice = findViewById(R.id.tv_header_product_detail_underline_activity_price);
        tvVerticalActivityUnderlinePrice = findViewById(R.id.tv_vertical_header_product_detail_underline_activity_price);
        tvCouponPrice = findViewById(R.id.tv_header_product_detail_coupon_price);
        llCouponPrice = findViewById(R.id.ll_header_product_detail_coupon_price);
        tvActivityCouponPrice = findViewById(R.id.tv_header_product_detail_activity_coupon_price);
        llActivityCouponPrice = findViewById(R.id.ll_header_product_detail_activity_coupon_price);
        tvVerticalActivityCouponPrice = findViewById(R.id.tv_vertical_header_product_detail_activity_coupon_price);
        tvVerticalActivityCouponPriceLabel = findViewById(R.id.tv_vertical_header_product_detail_activity_coupon_price_label);
        //activity
        tvActivityCouponOne = findViewById(R.id.tv_product_detail_coupon_one);
        tvActivityCouponTwo = findViewById(R.id.tv_product_detail_coupon_two);
        tvActivityCouponMore = findViewById(R.id.tv_product_detail_coupon_more);
        rlCouponView = findViewById(R.id.rl_product_detail_coupon);
        tvMallActivity = findViewById(R.id.tvMallActivity);
        tvNewGiftPrice = findViewById(R.id.tvNewGiftPrice);
        tvNewGiftPrice.setVisibility(GONE);
        tvSoldOut = findViewById(R.id.tvSoldOut);
        tvSoldOut.setVisibility(GONE);
        //service
        rlItemServicePromise = findViewById(R.id.rl_header_product_detail_service);
        rlItemServicePromise.setVisibility(GONE);
        llCMFriends = findViewById(R.id.llCMFriends);
        rvCMFriends = findViewById(R.id.rvCMFriends);
        llCMFriends.setVisibility(GONE);
        //appraise
        llAppraise = findViewById(R.id.llAppraise);
        ivHead = findViewById(R.id.ivHead);
        ivStar1 = findViewById(R.id.ivStar1);
        ivStar2 = findViewById(R.id.ivStar2);
        ivStar3 = findViewById(R.id.ivStar3);
        ivStar4 = findViewById(R.id.ivStar4);
        ivStar5 = findViewById(R.id.ivStar5);
        tvAppraiseTitle = findViewById(R.id.tvAppraiseTitle);
        tvName = findViewById(R.id.tvName);
        tvContent = findViewById(R.id.tvContent);
        llAppraise.setVisibility(GONE);

        //clReputation
        clReputation = findViewById(R.id.clReputation);
        clReputation.setVisibility(GONE);
        //shop
        rlShopContent = findViewById(R.id.rlShopContent);
        rlShopContent.setVisibility(GONE);
        tvShopName = findViewById(R.id.tvShopName);
        tvShopStatus = findViewById(R.id.tvShopStatus);
        tvShopScore = findViewById(R.id.tvShopScore);
        ivShopIcon = findViewById(R.id.ivShopIcon);
        ivShopStar1 = findViewById(R.id.ivShopStar1);
        ivShopStar2 = findViewById(R.id.ivShopStar2);
        ivShopStar3 = findViewById(R.id.ivShopStar3);
        ivShopStar4 = findViewById(R.id.ivShopStar4);
        ivShopStar5 = findViewById(R.id.ivShopStar5);
        //hot1
        clHotView = findViewById(R.id.clHotView);
        clHotView.setVisibility(GONE);
        ivHotView1 = findViewById(R.id.ivHotView1);
        ivHotView2 = findViewById(R.id.ivHotView2);

        //hot2
        playerStd = findViewById(R.id.playerStd);
        ivCover = findViewById(R.id.ivCover);
        ivClick1 = findViewById(R.id.ivClick1);
        ivClick2 = findViewById(R.id.ivClick2);
        playerStd.setVisibility(GONE);
        //group
        llGroupList = findViewById(R.id.llGroupList);
        rlGroupList = findViewById(R.id.rlGroupList);
        rlGroupList1 = findViewById(R.id.rlGroupList1);
        rlGroupList2 = findViewById(R.id.rlGroupList2);
        ivGroupList1 = findViewById(R.id.ivGroupList1);
        ivGroupList2 = findViewById(R.id.ivGroupList2);
        tvGroupList1 = findViewById(R.id.tvGroupList1);
        tvGroupList2 = findViewById(R.id.tvGroupList2);
        tvGroupNum1 = findViewById(R.id.tvGroupNum1);
        tvGroupNum2 = findViewById(R.id.tvGroupNum2);
        tvGroupGo1 = findViewById(R.id.tvGroupGo1);
        tvGroupGo2 = findViewById(R.id.tvGroupGo2);
        llGroupList.setVisibility(GONE);
        rlGroupList1.setVisibility(GONE);
        rlGroupList2.setVisibility(GONE);

        //titleView
        tvTitle = findViewById(R.id.tv_header_product_detail_title);
        tvSubTitle = findViewById(R.id.tv_header_product_detail_subtitle);
        viewSubtitle = findViewById(R.id.viewSubtitle);
        //price
        rlPriceView = findViewById(R.id.fl_header_product_detail_price_label);
        rlActivityPriceView = findViewById(R.id.rl_header_product_detail_activity_label);
        //time
        countDownView = rootView.findViewById(R.id.view_product_detail_count_down);
        // Default countdown background; the discount-with-activity branch of
        // setPriceAndActivityView swaps in a different drawable.
        countDownView.setBackGround(R.drawable.bg_mall_product_detail_time_count);
        //freight
        tvFreight = findViewById(R.id.tv_header_product_detail_freight);
        tvStock = findViewById(R.id.tv_header_product_detail_stock);
        llItemSpecsChose = findViewById(R.id.llItemSpecsChose);
        tvProperty = findViewById(R.id.tv_header_product_detail_property);
        //desc
        webDesc = findViewById(R.id.web_header_product_detail_desc);
        tvServiceLabel = findViewById(R.id.tv_header_product_detail_service_label);


        // Settings for the product description, which setData loads as an HTML string with
        // loadDataWithBaseURL rather than from a URL.
        WebSettings seting = webDesc.getSettings();
        seting.setBlockNetworkImage(false);
        seting.setLoadWithOverviewMode(true);
        seting.setGeolocationEnabled(true);
        seting.setPluginState(WebSettings.PluginState.ON);
        seting.setJavaScriptEnabled(true);// 支持js脚本
        seting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        seting.supportMultipleWindows();//多窗口
        seting.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        seting.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS弹窗
        seting.setLoadsImagesAutomatically(true);//自动加载图片
        seting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //设置缓存模式
        seting.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染优先级
        seting.setDomStorageEnabled(true);
        seting.setDatabaseEnabled(true);
        // File access from the description page is turned off in all three forms: plain file
        // access, file URLs reaching other files, and file URLs reaching any origin.
        seting.setAllowFileAccess(false);
        seting.setAllowFileAccessFromFileURLs(false);
        seting.setAllowUniversalAccessFromFileURLs(false);
        seting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  //注意安卓5.0以上的权限
        webDesc.canGoBack();
        webDesc.setWebChromeClient(new WebChromeClient());

        // The coupon row and the receive button both raise onClickReceiveCoupon, so the host
        // treats them as one action and tells them apart only by the view passed in.
        findViewById(R.id.rl_product_detail_coupon).setOnClickListener(v -> {
            if (onProductHeaderListener != null) {
                onProductHeaderListener.onClickReceiveCoupon(v);
            }
        });
        findViewById(R.id.tv_product_detail_receive).setOnClickListener(v -> {
            if (onProductHeaderListener != null) {
                onProductHeaderListener.onClickReceiveCoupon(v);
            }
        });
        //产品属性
        findViewById(R.id.rl_header_product_detail_property).setOnClickListener(v -> {
            if (onProductHeaderListener != null) {
                onProductHeaderListener.onClickProperty(v);
            }
        });

    }

    /**
     * Banner page last selected by the user; setBannerData restores it after rebuilding the pages,
     * so a rebuild from onResume lands on the same page.
     */
    private int currentPosition = 0;

    /**
     * HTML of the last description loaded into webDesc; setData reloads the WebView only when the
     * new description differs, which avoids loading the same page again on repeated binds.
     */
    private String descContent;
    /**
     * Last data accepted by setData; onResume rebuilds the banner from it.
     */
    private MallCouponInfo mallInfo;

    /**
     * Returns without touching any view unless the info, its normal bean and its item are all
     * present. The banner and the price block are bound first, then coupons, title, freight,
     * stock, specs, service promises, description, reputation, monthly sales, shop card and hot
     * modules, all from this one response.
     */
    public void setData(MallCouponInfo info) {
        if (info == null || info.getNormal() == null || info.getNormal().getItem() == null) {
            return;
        }
        // Stored before the binders run so that onResume can rebuild the banner from the same
        // data.
        mallInfo = info;
        setBannerData(info);
        MallCouponInfo.NormalBean.ItemBean item = info.getNormal().getItem();
        //价格活动信息
        setPriceAndActivityView(info);

        // The coupon row shows if either coupons or UMP activities exist; setCouponView then fills
        // whichever of the two is present.
        if (ObjectUtils.isNotEmpty(info.getCoupons()) || ObjectUtils.isNotEmpty(info.getUmpActivityList())) {
            rlCouponView.setVisibility(VISIBLE);
            setCouponView(info);
        } else {
            rlCouponView.setVisibility(GONE);
        }

        tvTitle.setText(item.getTitle());
        tvSubTitle.setText(item.getSellPoint());
        // The subtitle and its divider follow one rule: both hide when the sell point is null or
        // empty.
        tvSubTitle.setVisibility(ObjectUtils.isEmpty(item.getSellPoint()) ? GONE : VISIBLE);
        viewSubtitle.setVisibility(ObjectUtils.isEmpty(item.getSellPoint()) ? GONE : VISIBLE);
        //邮费
        switch (item.getPostType()) {
            case 1:
                tvFreight.setText(String.format("¥%s起", XMathUtil.transformFloat2Str(XMathUtil.getYuan(item.getPostFee()))));
                break;
            case 2:
                // The template fee string may hold several comma-separated values and only the
                // part before the first comma is shown, e.g. "1200,800" becomes "1200" before
                // formatting.
                String deliveryTemplateFee = item.getDeliveryTemplateInfo().getDeliveryTemplateFee();//运费
                int index = deliveryTemplateFee.indexOf(",");
                if (index > -1) {
                    deliveryTemplateFee = deliveryTemplateFee.substring(0, index);
                }
                tvFreight.setText(String.format("¥%s起", XMathUtil.transformFloat2Str(deliveryTemplateFee)));
                break;
        }
        //库存
        tvStock.setText(String.format("剩余%d", item.getQuantity()));
        StringBuilder sb = new StringBuilder();
        //规格参数
        if (ObjectUtils.isEmpty(item.getSkus())) {
            llItemSpecsChose.setVisibility(GONE);
        } else {
            llItemSpecsChose.setVisibility(VISIBLE);
            String propertiesNameJson = item.getSkus().get(0).getPropertiesNameJson();
            List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> properties = XJSONUtils.parse2List(propertiesNameJson, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
            if (ObjectUtils.isNotEmpty(properties)) {
                for (int i = 0; i < properties.size(); i++) {
                    MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName property = properties.get(i);
                    if (property != null) {
                        if (!ObjectUtils.isEmpty(property.getK())) {
                            if (i == 0) {
                                sb.append(property.getK());
                            } else {
                                sb.append(",").append(property.getK());
                            }
                        }
                    }
                }
            }
            tvProperty.setText(sb);
        }

        //服务承诺
        if (!XListUtils.isBlank(info.getServicePromises())) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < info.getServicePromises().size(); i++) {
                MallCouponInfo.ServicePromisesItemBean servicePromisesItemBean = info.getServicePromises().get(i);
                if (servicePromisesItemBean != null) {
                    stringBuilder.append(i == 0 ? " " : " · ").append(servicePromisesItemBean.getName());
                }
            }
            tvServiceLabel.setText(stringBuilder);
            rlItemServicePromise.setVisibility(ObjectUtils.isEmpty(info.getServicePromises()) ? GONE : VISIBLE);
            findViewById(R.id.rl_header_product_detail_service).setOnClickListener(v -> {
                if (onProductHeaderListener != null) {
                    onProductHeaderListener.onClickServiceDesc(v, info.getServicePromises());
                }
            });
        }
        //详情
        if (!TextUtils.equals(descContent, item.getDesc())) {
            String desc1 = item.getDesc();
            // Each <img tag gets an inline style that caps its width at the page width and clears
            // side margins, so pictures fit the single-column WebView.
            String desc2 = desc1.replace("<img", "<img style=\"display:flex;max-width:100%;padding-left: 0px;margin-left: 0px;margin-right: 0px;margin-bottom: -5px;\"");
            webDesc.loadDataWithBaseURL(null, desc2, "text/html", "UTF-8", null);
            descContent = item.getDesc();
        }


        //信誉检测
        clReputation.setVisibility(info.isReputation() ? VISIBLE : GONE);
        clReputation.setOnClickListener(v -> MainHelper.jump2H5(MALL_REPUTATION));
        //月销量
        if (info.getSoldOut() > 0) {
            tvSoldOut.setVisibility(VISIBLE);
        } else {
            tvSoldOut.setVisibility(GONE);
        }
        if (info.getSoldOut() < 100) {
            tvSoldOut.setText("月销 " + info.getSoldOut());
        } else if (info.getSoldOut() < 200) {
            tvSoldOut.setText("月销 100+");
        } else if (info.getSoldOut() < 300) {
            tvSoldOut.setText("月销 200+");
        } else if (info.getSoldOut() < 400) {
            tvSoldOut.setText("月销 300+");
        } else if (info.getSoldOut() < 500) {
            tvSoldOut.setText("月销 400+");
        } else if (info.getSoldOut() < 600) {
            tvSoldOut.setText("月销 500+");
        } else if (info.getSoldOut() < 700) {
            tvSoldOut.setText("月销 600+");
        } else if (info.getSoldOut() < 800) {
            tvSoldOut.setText("月销 700+");
        } else if (info.getSoldOut() < 900) {
            tvSoldOut.setText("月销 800+");
        } else if (info.getSoldOut() < 1000) {
            tvSoldOut.setText("月销 900+");
        } else {
            tvSoldOut.setText("月销 1000+");
        }
        //店铺信息
        if (ObjectUtils.isNotEmpty(info.getShopVo())) {
            setMallShopView(info.getShopVo(), info.getNormal().getItem().getAlias());
        }
        // Hot modules are bound only for a non-empty list.
        if (ObjectUtils.isNotEmpty(info.getItemModules()) && info.getItemModules().size() > 0) setMallHotView(info.getItemModules());

    }

    /**
     * 设置banner图片
     */
    private boolean isHaveVideo = false;

    /**
     * Builds the banner pages: an optional video page first, then one page per item image in
     * server order. With a video and two images the list is [video, img0, img1] and the counter
     * starts at 1/3; with a single page the counter is hidden.
     */
    private void setBannerData(MallCouponInfo info) {
        if (ObjectUtils.isEmpty(info) || ObjectUtils.isEmpty(bannerMall)) {
            return;
        }
        List<CMBannerMallBean> itemList = new ArrayList<>();
        // isHaveVideo records that page 0 is the video, which the click handler uses to shift page
        // positions back into the image list.
        if (ObjectUtils.isNotEmpty(info.getVideo())) {
            isHaveVideo = true;
            info.getVideo().getVideoUrl();
            CMBannerMallBean cmBannerMallBean = new CMBannerMallBean();
            cmBannerMallBean.setUrl(info.getVideo().getVideoUrl());
            cmBannerMallBean.setVideo(true);
            itemList.add(cmBannerMallBean);
        }
        // Reads getItemImgs() directly; an empty image list still leaves the video page, if there
        // is one.
        for (int i = 0; i < info.getNormal().getItem().getItemImgs().size(); i++) {
            CMBannerMallBean cmBannerMallBean = new CMBannerMallBean();
            cmBannerMallBean.setVideo(false);
            cmBannerMallBean.setUrl(info.getNormal().getItem().getItemImgs().get(i).getUrl());
            itemList.add(cmBannerMallBean);
        }
        tvBannerNum.setVisibility(itemList.size() > 1 ? View.VISIBLE : View.GONE);
        if (itemList.size() > 1) {
            tvBannerNum.setText(String.format("%d/%d", 1, itemList.size()));
        }
        //设置图片集合
        bannerMall.setPages(LocalImageHolderView::new, itemList).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                tvBannerNum.setText(String.format("%d/%d", position + 1, itemList.size()));
            }
        }).setOnItemClickListener(position -> {
            // Maps a page to an image index: with a video, tapping page 0 does nothing and page 2
            // opens image 1; without a video the page number is the image index.
            if (isHaveVideo){
                if (position != 0) openImg(info,position-1);
            }else{
                openImg(info,position);
            }
        }).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setCanLoop(false);
        // Restores the page that was showing, so a rebuild from onResume does not jump back to the
        // first page.
        bannerMall.setcurrentitem(currentPosition);

    }

    /**
     * Banner page holder: one layout holds both an image and a video player, and UpdateUI chooses
     * which one shows for each bean.
     */
    public class LocalImageHolderView implements Holder<CMBannerMallBean> {
        private ImageView imageView;
        private CMMallVideoPlayer video;

        @Override
        public View createView(Context context) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            imageView = root.findViewById(R.id.imageView);
            video = root.findViewById(R.id.video);
            return root;
        }

        @Override
        public void UpdateUI(Context context, int position, CMBannerMallBean data) {
            // A video page sets up and starts the player at once and makes the image fully
            // transparent instead of hiding it.
            if (data.isVideo()) {
                video.setUp(data.getUrl(), "", 0);
                video.startVideo();
                video.setVideoUrl(data.getUrl());
                imageView.setAlpha(0);
            } else {
                // Image pages set both views explicitly and restore full opacity.
                imageView.setVisibility(VISIBLE);
                video.setVisibility(GONE);
                imageView.setAlpha(1);
            }
            GlideUtils.imageLoad(context, data.getUrl(), imageView);
        }
    }

    /**
     * Opens the full-screen image previewer at the given index into the item images, using the
     * banner as the start view; any exception, such as an index outside the list, is printed and
     * nothing opens.
     */
    private void openImg(MallCouponInfo info, int position) {
        try {
            List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> itemImgs = info.getNormal().getItem().getItemImgs();
            // Each preview image is sized to the screen width in both directions.
            List<XImageComplex> listBean = PreViewerHelper.convertImageComplexList(itemImgs, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
            XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(bannerMall, position, itemImgs.get(position).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.dip2px(mContext, 375), listBean);
            // Needs this view's context to be an Activity; otherwise the cast throws and the catch
            // below prints it.
            XPreViewImageActivity.open((Activity) getContext(), preViewerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the full-screen video screen with the URL and a mall source tag, using a scale
     * animation for the transition; it depends on mActivity from the two-argument constructor.
     */
    public void openVideo(String videoUrl) {
        Intent intent = new Intent(mContext, VideoFullScreenActivity.class);
        intent.putExtra("VideoUrl", videoUrl);
        intent.putExtra("mFrom", "mall");
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.anim_in_scale, R.anim.anim_out_scale);
    }

    /**
     * Stored for later click handlers, so it should be set before the user can tap the appraisal
     * or group-buy rows.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * 宠友列表（最多显示4个）
     */
    public void setCMFriendsData(int itemId, List<CMFriendsBean.DataBean.ContentBean> listCM) {
        // Shows up to four pet friends in a horizontal list; an empty or null list returns early
        // and leaves the section as it was. With six entries, only the first four reach the
        // adapter.
        if (ObjectUtils.isEmpty(listCM)) return;
        llCMFriends.setVisibility(VISIBLE);
        rvCMFriends.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<CMFriendsBean.DataBean.ContentBean> mListCM = new ArrayList<>();
        if (listCM.size() > 4) {
            for (int i = 0; i < 4; i++) {
                mListCM.add(listCM.get(i));
            }
        } else {
            mListCM.addAll(listCM);
        }
        MallDetailCMFriendsAdapter cmFriendsAdapter = new MallDetailCMFriendsAdapter(mContext, mListCM, itemId);
        rvCMFriends.setAdapter(cmFriendsAdapter);
        // Tapping the section opens the full friends screen for the item id passed into this
        // method, not the itemId field.
        llCMFriends.setOnClickListener(view -> {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_FRIENDS_CM).put("itemId", itemId).start();
        });
    }

    /**
     * 商品评论
     */
    public void setAppraiseData(MallCouponInfo.CommentBean appraiseData) {
        // Hides the appraisal section when there is no comment; otherwise shows the total count in
        // the title and the first comment only.
        if (ObjectUtils.isEmpty(appraiseData) || ObjectUtils.isEmpty(appraiseData.getContent()) || appraiseData.getContent().size() == 0) {
            llAppraise.setVisibility(GONE);
        } else {
            llAppraise.setVisibility(VISIBLE);
            // When triggerFastClick returns true the tap is dropped, so quick repeated taps do not
            // open the screen twice.
            llAppraise.setOnClickListener(view -> {
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;              }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_APPRAISE)
                        .put("id", itemId)
                        .put("status", "mall")
                        .start();
            });
            tvAppraiseTitle.setText(String.format("商品评价（%d）", appraiseData.getTotalElements()));
            tvName.setText(appraiseData.getContent().get(0).getNickName());
            tvContent.setText(appraiseData.getContent().get(0).getContent());
            // An empty comment text is replaced with a fixed placeholder sentence after the first
            // setText; a missing avatar falls back to the default avatar drawable.
            if (ObjectUtils.isEmpty(appraiseData.getContent().get(0).getContent())) tvContent.setText("这位宠友没有填写评价内容");
            GlideUtils.displayNoConnerSquareImg(mContext, ObjectUtils.isEmpty(appraiseData.getContent().get(0).getAvatar()) ? R.drawable.ic_default_avatar : appraiseData.getContent().get(0).getAvatar(), ivHead);
            // A star value n from 1 to 4 lights the first n stars, e.g. 3 gives three good and two
            // bad; any other value, including 0, falls to the default and lights all five.
            switch (appraiseData.getContent().get(0).getStar()) {
                case 1:
                    ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar2.setBackgroundResource(R.drawable.icon_star_bad);
                    ivStar3.setBackgroundResource(R.drawable.icon_star_bad);
                    ivStar4.setBackgroundResource(R.drawable.icon_star_bad);
                    ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                    break;
                case 2:
                    ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar3.setBackgroundResource(R.drawable.icon_star_bad);
                    ivStar4.setBackgroundResource(R.drawable.icon_star_bad);
                    ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                    break;
                case 3:
                    ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar3.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar4.setBackgroundResource(R.drawable.icon_star_bad);
                    ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                    break;
                case 4:
                    ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar3.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar4.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar5.setBackgroundResource(R.drawable.icon_star_bad);
                    break;
                default:
                    ivStar1.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar2.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar3.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar4.setBackgroundResource(R.drawable.icon_star_good);
                    ivStar5.setBackgroundResource(R.drawable.icon_star_good);
                    break;
            }
        }

    }

    /**
     * 商城商家信息
     */
    private void setMallShopView(MallCouponInfo.ShopVoBean shopVoBean, String alias) {
        // Shows the shop card with icon, name, optional type tag and score stars; the icon falls
        // back to a local drawable when the URL is empty.
        rlShopContent.setVisibility(VISIBLE);
        Glide.with(mContext).load(ObjectUtils.isNotEmpty(shopVoBean.getIcon()) ? shopVoBean.getIcon() : R.drawable.icon_shop_mall).into(ivShopIcon);
        tvShopName.setText(shopVoBean.getName());
        if (ObjectUtils.isEmpty(shopVoBean.getTypeString())) tvShopStatus.setVisibility(GONE);
        else {
            tvShopStatus.setVisibility(VISIBLE);
            tvShopStatus.setText(shopVoBean.getTypeString());
        }

        // The score is drawn from its decimal text: the integer part picks how many stars are
        // full, and any non-zero fraction adds one half star right after them. For 3.5 three stars
        // are full, the fourth is half and the fifth gray; 4.0 gives four full and one gray.
        String scoreText = String.valueOf(shopVoBean.getScore());
        tvShopScore.setText(scoreText);
        String[] split = scoreText.split("\\.");
        // split[1] is read, so the score text is expected to contain a decimal point.
        boolean mIsHasHalfStar = Integer.parseInt(split[1]) > 0;
        int score = -1;
        switch (split[0]) {
            case "0":
                score = 0;
                break;
            case "1":
                score = 1;
                break;
            case "2":
                score = 2;
                break;
            case "3":
                score = 3;
                break;
            case "4":
                score = 4;
                break;
            case "5":
                score = 5;
                break;
        }
        // A score of 5 ignores the half flag; an integer part outside 0 to 5 leaves score at -1
        // and changes no star.
        switch (score) {
            case 0:
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case 1:
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(mIsHasHalfStar ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case 2:
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(mIsHasHalfStar ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case 3:
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar4.setBackgroundResource(mIsHasHalfStar ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_gray);
                break;
            case 4:
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar5.setBackgroundResource(mIsHasHalfStar ? R.drawable.icon_shop_star_half : R.drawable.icon_shop_star_gray);
                break;
            case 5:
                ivShopStar1.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar2.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar3.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar4.setBackgroundResource(R.drawable.icon_shop_star_full);
                ivShopStar5.setBackgroundResource(R.drawable.icon_shop_star_full);
                break;
        }
        // Opens the shop screen with the shop id and the item alias passed into this method.
        rlShopContent.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;              }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_SHOP).put("shopId", shopVoBean.getId()).put("alias", alias).start();
        });
    }


    /**
     * 商城 热销图片
     */
    private void setMallHotView(List<MallCouponInfo.ItemModulesBean> itemList) {
        // Binds up to two hot-module images and their click targets, then looks for VIDEO modules
        // for the inline player. One module fills only the first image; two or more fill the first
        // two and ignore the rest.
        if (ObjectUtils.isEmpty(itemList) || itemList.size() == 0) return;
        clHotView.setVisibility(VISIBLE);
        try {
            // Loading errors, such as a module without an image, are printed and skipped while the
            // section stays visible.
            if (itemList.size() == 1) {
                Glide.with(mContext).load(itemList.get(0).getImage().getUrl()).into(ivHotView1);
                ivHotView1.setVisibility(VISIBLE);
                ivHotView2.setVisibility(GONE);
            } else {
                Glide.with(mContext).load(itemList.get(0).getImage().getUrl()).into(ivHotView1);
                Glide.with(mContext).load(itemList.get(1).getImage().getUrl()).into(ivHotView2);
                ivHotView1.setVisibility(VISIBLE);
                ivHotView2.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each click target parses its module's region JSON with Gson into a link type and link,
        // then hands them to CMJump2XXUtils.h5Jump2Activity to route the jump.
        ivClick1.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;              }
            String region = itemList.get(0).getRegion();
            CMJumpLinkBean.Bean bean = new Gson().fromJson(region, CMJumpLinkBean.Bean.class);
            CMJumpBean cmJumpBean = new CMJumpBean();
            cmJumpBean.setLinkType(bean.getLinkType());
            cmJumpBean.setLink(bean.getLink());
            CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
        });
        ivClick2.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;              }
            String link = itemList.get(1).getRegion();
            CMJumpLinkBean.Bean bean = new Gson().fromJson(link, CMJumpLinkBean.Bean.class);
            CMJumpBean cmJumpBean = new CMJumpBean();
            cmJumpBean.setLinkType(bean.getLinkType());
            cmJumpBean.setLink(bean.getLink());
            CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
        });

        // playerStd is hidden at the start of each pass and shown again only for a "VIDEO" item,
        // so its final visibility follows the last item in the list. A video's play URL is looked
        // up on a worker thread, and the player is set from the UI thread once the reply is in.
        for (int i = 0; i < itemList.size(); i++) {
            playerStd.setVisibility(GONE);
            if (itemList.get(i).getType().equals("VIDEO")) {
                playerStd.setVisibility(VISIBLE);
                // The module URL is turned into a video id on the UI thread; only the play-URL
                // lookup runs on the new thread.
                String videoId = VideoUrlUtil.getVideoURL(itemList.get(i).getUrl());
                new Thread(() -> {
                    String videoUrl = MainHelper.getVideoInfo(videoId);
                    // post moves back to the UI thread before the player is touched. The
                    // completion callback starts the video again, so it loops, and a tap on the
                    // cover opens the same URL full screen.
                    playerStd.post(() -> {
                        playerStd.setUp(videoUrl, "", 0);
                        playerStd.startVideo();
                        playerStd.setComplete(() -> {
                            playerStd.startVideo();
                        });
                        ivCover.setOnClickListener(view -> {
                            if (ClickUtils.triggerFastClick(view.getId())) {
                                return;              }
                            openVideo(videoUrl);
                        });
                    });
                }).start();
            }
        }


    }

    /**
     * 商城商品详情拼团列表
     * @param list 列表
     */
    public void setGroupData(List<MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean> list, AppCompatActivity activity) {
        // Shows up to two ongoing groups; an empty list returns early and leaves the section
        // hidden as init set it.
        if (ObjectUtils.isEmpty(list) || list.size() == 0) {
            return;
        }

        llGroupList.setVisibility(VISIBLE);
        int count = list.size();
        // One group fills the first row and hides the second; two groups fill both rows, each
        // showing the remaining join count followed by 人.
        switch (count) {
            case 1:
                rlGroupList1.setVisibility(VISIBLE);
                rlGroupList2.setVisibility(GONE);
                Glide.with(mContext).load(list.get(0).getFansPicture()).into(ivGroupList1);
                tvGroupList1.setText(list.get(0).getFansNickname());
                tvGroupNum1.setText(String.format("%s人", list.get(0).getRemainJoinNum()));
                break;
            case 2:
                rlGroupList1.setVisibility(VISIBLE);
                rlGroupList2.setVisibility(VISIBLE);
                Glide.with(mContext).load(list.get(0).getFansPicture()).into(ivGroupList1);
                tvGroupList1.setText(list.get(0).getFansNickname());
                tvGroupNum1.setText(String.format("%s人", list.get(0).getRemainJoinNum()));

                Glide.with(mContext).load(list.get(1).getFansPicture()).into(ivGroupList2);
                tvGroupList2.setText(list.get(1).getFansNickname());
                tvGroupNum2.setText(String.format("%s人", list.get(1).getRemainJoinNum()));
                break;
        }

        // Tapping the group header opens the full group list dialog for the stored itemId and
        // alias, so setItemId and setAlias should run first.
        rlGroupList.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;              }
            MallGroupGoListDialog.newInstance(itemId, alias).show(activity.getSupportFragmentManager());
        });

        tvGroupGo1.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            // Joining needs a bound phone: with no stored cellphone the user is sent to phone
            // binding and nothing opens.
            String phone = (String) SPUtils.get(mContext, "cellphone", "");
            if (ObjectUtils.isEmpty(phone)) {
                MainHelper.bindPhone(activity,false);
                return;
            }
            // The group page address is built from the configured shop number, shop id and the
            // group alias of the first entry, and opened in the shop web screen with url_type 1;
            // the second button does the same for the second entry.
            String url = "https://shop" + YouZanConfig.getInstance().getShopNum() + ".youzan.com/wscump/collage/groupon/detail?kdt_id=" + YouZanConfig.getInstance().getShopId() + "&alias=" + list.get(0).getGroupAlias() + "&type=4";
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                    .put("url", url)
                    .put("url_type", 1)
                    .start();
        });

        tvGroupGo2.setOnClickListener(view -> {
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            String phone = (String) SPUtils.get(mContext, "cellphone", "");
            if (ObjectUtils.isEmpty(phone)) {
                MainHelper.bindPhone(activity,false);
                return;
            }
            String url = "https://shop" + YouZanConfig.getInstance().getShopNum() + ".youzan.com/wscump/collage/groupon/detail?kdt_id=" + YouZanConfig.getInstance().getShopId() + "&alias=" + list.get(1).getGroupAlias() + "&type=4";
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                    .put("url", url)
                    .put("url_type", 1)
                    .start();

        });


    }

    /**
     * 设置优惠券
     */
    private void setCouponView(MallCouponInfo info) {
        // Fills the coupon row with at most two coupon texts and a more tag, then the first
        // activity tag. Mode 1 is a cash coupon, shown as 满任意金额减 plus the value when the threshold
        // is 0, otherwise as 满 threshold 减 value; any other mode is a discount coupon.
        List<MallCouponInfo.CouponsBean> listCoupon = info.getCoupons();
        List<MallCouponInfo.UmpActivityListBean> listActivity = info.getUmpActivityList();
        if (ObjectUtils.isNotEmpty(listCoupon) && listCoupon.size() > 0) {
            MallCouponInfo.CouponsBean couponsBean = listCoupon.get(0);
            String couponStr = "";
            if (couponsBean.getPreferentialMode() == 1) {
                couponStr = couponsBean.getThresholdAmount() == 0 ? String.format("满任意金额减%s", XMathUtil.getYuanStr(couponsBean.getValue())) : String.format("满%s减%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsBean.getThresholdAmount())), XMathUtil.getYuanStr(couponsBean.getValue()));
            } else {
                // The discount value is widened to long and multiplied by ten before getYuan and
                // formatting, then shown with 折券.
                couponStr = String.format("%s折券", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsBean.getValue() * 10L)));
            }
            tvActivityCouponOne.setText(couponStr);
            if (XListUtils.getSize(listCoupon) > 1) {
                couponsBean = listCoupon.get(1);
                if (tvActivityCouponTwo != null) {
                    tvActivityCouponTwo.setVisibility(VISIBLE);
                    String couponStrTwo = "";
                    if (couponsBean.getPreferentialMode() == 1) {
                        couponStrTwo = couponsBean.getThresholdAmount() == 0 ? String.format("满任意金额减%s", XMathUtil.getYuanStr(couponsBean.getValue())) : String.format("满%s减%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsBean.getThresholdAmount())), XMathUtil.getYuanStr(couponsBean.getValue()));
                    } else {
                        couponStrTwo = String.format("%s折券", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponsBean.getValue() * 10L)));
                    }
                    tvActivityCouponTwo.setText(couponStrTwo);
                }
            } else {
                if (tvActivityCouponTwo != null) {
                    tvActivityCouponTwo.setVisibility(GONE);
                }
            }
        }
        // The more tag appears only with three or more coupons.
        if (XListUtils.getSize(listCoupon) > 2) {
            tvActivityCouponMore.setVisibility(VISIBLE);
        } else {
            tvActivityCouponMore.setVisibility(GONE);
        }
        // With no coupons both coupon texts are hidden, leaving only the activity tag if one
        // exists.
        if (ObjectUtils.isEmpty(listCoupon) || listCoupon.size() == 0) {
            tvActivityCouponOne.setVisibility(GONE);
            tvActivityCouponTwo.setVisibility(GONE);
        }
        //商城活动
        if (ObjectUtils.isNotEmpty(listActivity)) {
            // When the first activity tag contains 拼团 the method returns before showing it, and
            // tvMallActivity keeps its previous state.
            if (listActivity.get(0).getActivityTagName().contains("拼团")) return;
            tvMallActivity.setVisibility(VISIBLE);
            tvMallActivity.setText(listActivity.get(0).getActivityTagName());
        }
    }

    /**
     * 剁手大军
     */
    public void setMarqueeViewData(ArrayList<MallProductBuyListBean.DataBean> buyListBeans) {
        // Shows the buyer marquee while data exists and hides it after three seconds per entry, so
        // five entries hide it after 15000 ms.
        if (ObjectUtils.isEmpty(marqueeView) || ObjectUtils.isEmpty(buyListBeans) || buyListBeans.size() == 0) {
            marqueeView.setVisibility(GONE);
            return;
        }
        marqueeView.setVisibility(VISIBLE);
        MarqueeFactory<ConstraintLayout, MallProductBuyListBean.DataBean> marqueeFactory = new MarqueeViewFactory(mContext);
        marqueeFactory.setData(buyListBeans);
        marqueeView.setMarqueeFactory(marqueeFactory);
        marqueeView.startFlipping();
        marqueeView.postDelayed(()->{
            marqueeView.setVisibility(GONE);
        },buyListBeans.size()*3000);
    }

    /**
     * 价格及活动信息
     */
    private void setPriceAndActivityView(MallCouponInfo info) {
        // Chooses one of four price layouts in order of precedence: a new-person offer, a timed
        // discount with an activity list, a plain activity, and finally the normal price. Only the
        // first matching branch runs.
        if (ObjectUtils.isNotEmpty(info.getNewPersonEnjoyPO())) {
            rlActivityPriceView.setVisibility(VISIBLE);
            rlVerticalActivityPrice.setVisibility(VISIBLE);
            rlVerticalActivityPrice.setBackground(null);
            rlPriceView.setVisibility(GONE);
            llActivityOne.setVisibility(VISIBLE);
            ll_header_product_detail_activity_count_down.setVisibility(GONE);
            tvActivityTitleOne.setText("当前价：");
            tvActivityTitleTwo.setText("当前价：");
            Glide.with(mContext).load(info.getNewPersonEnjoyPO().getItemDetailBase()).into(ivActivityOne);
            rlActivityPrice.setBackground(null);

            // New-person offers pass isNew, which makes setViewActivityPrice switch to the
            // vertical layout and label the coupon price as a new-person price.
            setViewActivityPrice(tvActivityPrice, tvUnderlineActivityPrice, tvActivityCouponPrice, info, false, true);
            // The activity label gets a fixed height of 86dp; the same height is set in the
            // plain-activity branch and when a discount also has activity data.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlActivityPriceView.getLayoutParams();
            layoutParams.height = SmartUtil.dp2px(86);
            rlActivityPriceView.setLayoutParams(layoutParams);
        } else if (info.getDiscount() != null && !ObjectUtils.isEmpty(info.getDiscount().getActivityDTOList())) {
            rlActivityPriceView.setVisibility(VISIBLE);
            rlPriceView.setVisibility(GONE);
            setViewActivityPrice(tvActivityPrice, tvUnderlineActivityPrice, tvActivityCouponPrice, info, ObjectUtils.isNotEmpty(info.getActivity()), false);
            countDownView.setLLVisibility("black");

            // When a discount also carries activity data, the titles, image, white countdown text
            // and the alternate countdown background come from it; isDot above is true in this
            // case.
            if (ObjectUtils.isNotEmpty(info.getActivity())) {
                tvActivityTitleOne.setText(info.getActivity().getPriceCopy() + ": ");
                tvActivityTitleTwo.setText(info.getActivity().getPriceCopy() + ": ");
                llActivityOne.setVisibility(VISIBLE);
                Glide.with(mContext).load(info.getActivity().getActivityImg()).into(ivActivityOne);
                rlActivityPrice.setBackground(null);
                rlVerticalActivityPrice.setBackground(null);
                ll_header_product_detail_activity_count_down.setBackground(null);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlActivityPriceView.getLayoutParams();
                layoutParams.height = SmartUtil.dp2px(86);
                rlActivityPriceView.setLayoutParams(layoutParams);
                countDownView.setDayTextColor(R.color.color_FFFFFF);
                countDownView.setLLVisibility("black");
                tvTimeTitle.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                countDownView.setBackGround(R.drawable.bg_mall_product_detail_time_count_a);
            }
            // The countdown uses only the first discount activity, with its times in seconds: if
            // the start is still ahead the view counts down to the start, otherwise to the end. A
            // start 90 seconds ahead gives time 90000 ms and the 距离开始还有 title.
            MallCouponInfo.DiscountBean.ActivityDTOListBean bean = info.getDiscount().getActivityDTOList().get(0);
            long time;
            if (ObjectUtils.isNotEmpty(bean.getStartTime()) && bean.getStartTime() != 0 && (bean.getStartTime() * 1000 - System.currentTimeMillis()) > 0) {
                time = bean.getStartTime() * 1000 - System.currentTimeMillis();
                tvTimeTitle.setText("距离开始还有");
            } else {
                time = bean.getEndTime() * 1000 - System.currentTimeMillis();
                tvTimeTitle.setText("距离结束还有");
            }
            countDownView.setView(time);
            // Countdowns of more than 19 days hide the countdown wrapper.
            countDownView.setMaxDayListener(day -> {
                if (day > 19) {
                    ll_header_product_detail_activity_count_down.setVisibility(GONE);
                }
            });
        } else if (ObjectUtils.isNotEmpty(info.getActivity())) {
            // Plain activity: the activity image and title show without a countdown, and the
            // coupon price is laid out without the dot or new-person rules.
            rlActivityPriceView.setVisibility(VISIBLE);
            rlPriceView.setVisibility(GONE);
            llActivityOne.setVisibility(VISIBLE);
            ll_header_product_detail_activity_count_down.setVisibility(GONE);

            setViewActivityPrice(tvActivityPrice, tvUnderlineActivityPrice, tvActivityCouponPrice, info, false, false);
            tvActivityTitleOne.setText(info.getActivity().getPriceCopy() + "：");
            Glide.with(mContext).load(info.getActivity().getActivityImg()).into(ivActivityOne);
            rlActivityPrice.setBackground(null);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlActivityPriceView.getLayoutParams();
            layoutParams.height = SmartUtil.dp2px(86);
            rlActivityPriceView.setLayoutParams(layoutParams);
        } else {
            // No offer or activity at all: the normal price block is shown and filled by
            // setViewPrice.
            rlPriceView.setVisibility(VISIBLE);
            rlActivityPriceView.setVisibility(GONE);
            setViewPrice(info);
        }
    }

    /**
     * 设置活动时间价格
     */
    private void setViewActivityPrice(TextView tvActivityPrice, TextView tvPrice, XSpannableTextView tvCouponPrice, MallCouponInfo info, boolean isDot, boolean isNew) {
        // Fills the activity price block with the lowest SKU discount price, the struck-through
        // item price and, when coupons apply, the coupon price. The row layout is chosen only
        // after layout, once the coupon price's line count is known.
        MallCouponInfo.NormalBean.ItemBean item = info.getNormal().getItem();
        long discountPrice = 0;
        long couponPrice = 0;
        try {
            if (info.getDiscount() != null) {
                // The minimum is taken over all SKU discount prices, with 0 meaning nothing seen
                // yet: prices 1500, 1200 and 1800 give 1200.
                for (MallCouponInfo.DiscountBean.PriceDTOBean.SkuPriceDTOListBean bean : info.getDiscount().getPriceDTO().getSkuPriceDTOList()) {
                    if (discountPrice == 0) {
                        discountPrice = bean.getDiscountPrice();
                    } else {
                        discountPrice = Math.min(bean.getDiscountPrice(), discountPrice);
                    }
                }
            }
            // Any exception in this block is printed and leaves the values read so far; since the
            // coupon price is read after the loop, a failure in the loop also leaves it at 0.
            couponPrice = info.getCouponPriceVo().getCouponPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into effectively final locals so the layout listener below can capture them.
        long finalDiscountPrice = discountPrice;
        long finalCouponPrice = couponPrice;
        tvActivityPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(finalDiscountPrice))));
        String itemPrice = item.getPrice();
        if (ObjectUtils.isEmpty(itemPrice)) {
            tvPrice.setVisibility(GONE);
        } else {
            tvPrice.setVisibility(VISIBLE);
            tvPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(itemPrice))));
            // Strike-through plus anti-alias flags mark the item price as the original price.
            tvPrice.getPaint().setAntiAlias(true);
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // A coupon price shows only when both a coupon price bean and a non-empty coupon list
        // exist; the struck-through price is then hidden.
        if (info.getCouponPriceVo() != null && ObjectUtils.isNotEmpty(info.getCoupons())) {
            llActivityCouponPrice.setVisibility(VISIBLE);
            tvPrice.setVisibility(GONE);
            tvCouponPrice.setText(XMathUtil.getFloatStr2(XMathUtil.getYuan(finalCouponPrice)));
            if (onProductHeaderListener != null) {
                String couponText = "券后¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(finalCouponPrice)) + "起";
                if (isNew) {
                    couponText = "新人券后¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(finalCouponPrice)) + "起";
                }
                onProductHeaderListener.onCouponCallBack(couponText);
            }
            // The listener removes itself on its first call, so each bind checks the line count
            // once, after the text has been laid out. A coupon price that wraps to more than one
            // line moves the block to the vertical layout.
            tvCouponPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tvCouponPrice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (tvCouponPrice.getLineCount() > 1) {
                        rlActivityPrice.setVisibility(GONE);
                        rlVerticalActivityPrice.setVisibility(VISIBLE);
                        setVerticalViewActivityPrice(finalDiscountPrice, itemPrice, finalCouponPrice, false);
                        llActivityOne.setVisibility(GONE);
                        tvActivityTitleTwo.setVisibility(VISIBLE);
                    } else {
                        rlActivityPrice.setVisibility(VISIBLE);
                        rlVerticalActivityPrice.setVisibility(GONE);
                        llActivityOne.setVisibility(VISIBLE);
                        tvActivityTitleTwo.setVisibility(GONE);
                    }
                    // These rules apply in order and later ones win: without isDot the activity
                    // image row and second title hide, and isNew forces the vertical layout
                    // whatever the line count was.
                    if (!isDot) {
                        llActivityOne.setVisibility(GONE);
                        tvActivityTitleTwo.setVisibility(GONE);
                    }
                    if (isNew) {
                        rlActivityPrice.setVisibility(GONE);
                        rlVerticalActivityPrice.setVisibility(VISIBLE);
                        setVerticalViewActivityPrice(finalDiscountPrice, itemPrice, finalCouponPrice, true);
                        llActivityOne.setVisibility(GONE);
                        tvActivityTitleTwo.setVisibility(VISIBLE);
                    }
                }
            });
        } else {
            llActivityCouponPrice.setVisibility(GONE);
        }

    }

    /**
     * Fills the vertical price layout: the first parameter is the activity price shown in both the
     * normal and new-gift text views, price is the struck-through item price, and couponPrice is
     * the coupon price.
     */
    private void setVerticalViewActivityPrice(long itemPrice, String price, long couponPrice, boolean isNew) {
        tvVerticalActivityPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(itemPrice))));
        tvNewGiftPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(itemPrice))));

        tvVerticalActivityUnderlinePrice.setVisibility(VISIBLE);
        tvVerticalActivityUnderlinePrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
        tvVerticalActivityUnderlinePrice.getPaint().setAntiAlias(true);
        tvVerticalActivityUnderlinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        tvVerticalActivityCouponPrice.setText("¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(couponPrice)));
        // After layout, a wrapped coupon price drops its label; otherwise the label reads 券后价 or
        // 新人券后价, and a new-person offer swaps the activity price for the new-gift price view.
        tvVerticalActivityCouponPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvVerticalActivityCouponPrice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (tvVerticalActivityCouponPrice.getLineCount() > 1) {
                    tvVerticalActivityCouponPriceLabel.setText("");
                } else {
                    tvVerticalActivityCouponPriceLabel.setText(isNew ? "新人券后价" : "券后价");
                    if (isNew) {
                        tvVerticalActivityPrice.setVisibility(GONE);
                        tvNewGiftPrice.setVisibility(VISIBLE);
                    }
                }
                if (ObjectUtils.isNotEmpty(XMathUtil.getFloatStr2(XMathUtil.getYuan(couponPrice))))
                    tvVerticalActivityUnderlinePrice.setVisibility(GONE);
            }
        });
    }


    /**
     * 设置价格
     */
    private void setViewPrice(MallCouponInfo info) {
        // Fills the normal price block with the item price, the struck-through original price and,
        // when available, the coupon price, then reports the coupon caption to the listener.
        MallCouponInfo.NormalBean.ItemBean item = info.getNormal().getItem();
        tvPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(item.getPrice()))));
        String originPrice = item.getOriginPrice();
        if (ObjectUtils.isEmpty(originPrice)) {
            tvUnderlinePrice.setVisibility(GONE);
        } else {
            tvUnderlinePrice.setVisibility(VISIBLE);
            // A range such as 59.00-89.00 keeps only the part before the dash, so 59.00 is shown.
            if (originPrice.contains("-")) {
                tvUnderlinePrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(originPrice.substring(0, originPrice.indexOf("-")))));
            } else {
                tvUnderlinePrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(originPrice)));
            }
            tvUnderlinePrice.getPaint().setAntiAlias(true);
            tvUnderlinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // The coupon price is compared with the item price parsed as an int, so the item price
        // string must hold an integer here; an equal value hides the coupon row.
        if (info.getCouponPriceVo() != null && ObjectUtils.isNotEmpty(info.getCoupons())) {
            llCouponPrice.setVisibility(VISIBLE);
            tvCouponPrice.setText(XMathUtil.getFloatStr2(XMathUtil.getYuan(info.getCouponPriceVo().getCouponPrice())));
            if (info.getCouponPriceVo().getCouponPrice() == Integer.parseInt(item.getPrice())) {
                llCouponPrice.setVisibility(GONE);
            }
            if (onProductHeaderListener != null) {
                String couponText = "券后¥" + XMathUtil.getFloatStr2(XMathUtil.getYuan(info.getCouponPriceVo().getCouponPrice())) + "起";
                onProductHeaderListener.onCouponCallBack(couponText);
            }
        } else {
            llCouponPrice.setVisibility(GONE);
        }

        // No coupons, no coupon price bean or a coupon price of 0 hide the row and send an empty
        // caption to the listener; otherwise the row is made visible.
        if (!ObjectUtils.isNotEmpty(info.getCoupons()) || info.getCouponPriceVo() == null || info.getCouponPriceVo().getCouponPrice() == 0) {
            llCouponPrice.setVisibility(GONE);
            if (onProductHeaderListener != null) {
                onProductHeaderListener.onCouponCallBack("");
            }
        } else {
            llCouponPrice.setVisibility(VISIBLE);
        }
    }

    /**
     * Destroys the description WebView; call it only when this view will not be bound again.
     */
    public void onDetachedView() {
        if (webDesc != null) {
            webDesc.clearHistory();
            webDesc.removeAllViews();
            webDesc.destroy();
        }
    }

    /**
     * Rebuilds the banner from the last bound data, which restarts any banner video and returns to
     * the saved page.
     */
    public void onResume() {
        if (ObjectUtils.isNotEmpty(mallInfo)) setBannerData(mallInfo);
    }

    /**
     * Releases all Jzvd players, which covers both the banner video and the hot-module player.
     */
    public void onPause() {
        Jzvd.releaseAllVideos();
    }


}
