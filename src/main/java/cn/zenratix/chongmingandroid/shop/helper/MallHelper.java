/*
 * Static helpers that fill the mall home screen's views from already-loaded model beans and attach
 * click handlers that navigate with CMIntentBuilder. The banner, category, limited-time, group and
 * ad-banner methods each read one part of a MallProductBean or list and configure the views passed
 * in. The title, multiple/shaky and fold-view methods only restyle views for a chosen state. The
 * class holds no state of its own; the only data kept after a call is the lists captured by the
 * click listeners. The banner method works asynchronously, so its view is configured only once
 * Glide delivers the first image.
 */
package cn.zenratix.chongmingandroid.shop.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.ContextHolder;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeLimitGroupAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeLimitTimeAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.SimpleDividerDecoration;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.MallADBannerBean;
import cn.zenratix.chongmingandroid.shop.model.MallCategoryListBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroid.shop.model.MallLimitTimeBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductTypeBean;
import cn.zenratix.chongmingandroid.shop.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroid.shop.view.MallHomeTimeCountDownView;
import cn.zenratix.chongmingandroid.shop.view.MallProductHeaderView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.view.ObserverScrollView;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.util.ScreenUtils;
import com.example.myutilslibrary.XConvertUtils;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * Utility holder of static methods. Every view must already be inflated and passed in, because
 * each method writes straight into the views it receives.
 */
public class MallHelper {


    /**
     * 首页轮播图
     */
    public static void setHomeBannerData(MallProductBean mallProductBean, ConvenientBanner convenientBanner){
        // The first entry's image decides the banner's height, so the list is read before the load
        // starts; the same list is indexed later when a page is clicked.
        ArrayList<MallHomeActivityBean> bannerList = mallProductBean.getBannerList();

        // Loads the first banner image as a Bitmap with the application context from
        // ContextHolder. All layout and page setup happens in onResourceReady, so nothing on the
        // banner changes until that image arrives, and it stays unchanged if the load never
        // succeeds.
        Glide.with(ContextHolder.get())
                .asBitmap()
                .load(bannerList.get(0).getImgSrc())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A missing bitmap stops here, so the layout params and pages are left as
                        // they were.
                        if (ObjectUtils.isEmpty(resource)) return;

                        int imgWidth = resource.getWidth();
                        int imgHeight = resource.getHeight();

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) convenientBanner.getLayoutParams();
                        // The height is the screen width less 12, times the float parsed from
                        // StringUtils.txfloat(height, width). For example, with a screen width of
                        // 1080 and a parsed factor of 0.5, the height is (1080 - 12) * 0.5 = 534.
                        // The cast truncates any fraction. The params are cast to
                        // FrameLayout.LayoutParams, so the banner's parent must supply that type.
                        params.height = (int) ((ScreenUtils.getScreenWidth(ContextHolder.get())-12)*Float.parseFloat(StringUtils.txfloat(imgHeight,imgWidth)));
                        convenientBanner.setLayoutParams(params);

                        List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> networkImages = new ArrayList<>();
                        ArrayList<String> images = new ArrayList<>();

                        // Looping and the page dots stay off unless there is more than one page to
                        // show.
                        boolean canLoop = false;

                        for (int i = 0; i < bannerList.size(); i++) {
                            if (bannerList.get(i).getImgSrc() != null) {
                                images.add(bannerList.get(i).getImgSrc());
                                MallCouponInfo.NormalBean.ItemBean.ItemImgsBean itemBean = new MallCouponInfo.NormalBean.ItemBean.ItemImgsBean();
                                itemBean.setUrl(bannerList.get(i).getImgSrc());
                                // Entries with a null image source are skipped, so pages are
                                // appended in order without gaps.
                                networkImages.add(itemBean);
                            }
                        }

                        // With exactly one valid image, canLoop stays false, so the single page
                        // neither loops nor shows indicator dots.
                        if (networkImages.size() > 1) {
                            canLoop = true;
                        }

                        // Auto-turning is started with 6000 as its interval argument, before the
                        // pages are set.
                        convenientBanner.startTurning(6000);
                        // Each ItemImgsBean holding a URL becomes one page, rendered by a new
                        // MallProductHeaderView.LocalImageHolderView.
                        convenientBanner.setPages(MallProductHeaderView.LocalImageHolderView::new, networkImages)
                                .setOnItemClickListener(position ->{
                                    // A tap is ignored when ClickUtils.triggerFastClick returns
                                    // true.
                                    if (ClickUtils.triggerFastClick()){
                                        return;
                                    }

                                    // A banner of type 2 opens product detail, with its link
                                    // converted to a long and 0 passed as the fallback. Any other
                                    // type opens the simple web page with the link as the URL, the
                                    // title, and isShow set to false.
                                    if(bannerList.get(position).getType() != 2){
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                                .put("url",bannerList.get(position).getLink())
                                                .put("title",bannerList.get(position).getTitle())
                                                .put("isShow",false)
                                                .start();
                                    }else {
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                                .put("productItemId", XConvertUtils.convert2Long(bannerList.get(position).getLink(), 0),
                                                        Long.class)
                                                .start();
                                    }
                                })
                                .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                    // Only forwards to the superclass, so page changes trigger no
                                    // extra work here.
                                    @Override
                                    public void onPageSelected(int position) {
                                        super.onPageSelected(position);
                                    }
                                })
                                .setPageIndicator(new int[]{
                                        R.drawable.shape_banner_point_unfocused,
                                        R.drawable.shape_banner_point_focused
                                })
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setPointViewVisible(canLoop)
                                .setCanLoop(canLoop);
                    }
                });
    }

    /**
     * Binds the category grid from the bean's category list and sets how a tapped category
     * navigates. The list's content must be non-null, because its size is read first.
     */
    public static void setCategoryData(MallProductBean mallProductBean,MallHomeCategoryView mallHomeCategoryView,LinearLayout linearClassify){
        MallCategoryListBean mCategoryListBean = mallProductBean.getCategoryList();

        // Ten or more categories give 6 columns and show linearClassify. For example, 12 items
        // give 6 columns, while 9 give 5 columns and hide it.
        if (mCategoryListBean.getContent().size() >= 10){
            //spanCount纵向排布个数
            mallHomeCategoryView.setSpanCount(6);
            linearClassify.setVisibility(View.VISIBLE);
        }else {
            mallHomeCategoryView.setSpanCount(5);
            linearClassify.setVisibility(View.GONE);
        }
        mallHomeCategoryView.setData(mCategoryListBean);
        // The click handler is set after the data, and each tap decides the target from the tapped
        // category alone.
        mallHomeCategoryView.setOnItemClick(category -> {
            // Ad categories open their URL in the simple web page, titled with the category name.
            if (category.isAds()){
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                        .put("url",category.getUrl())
                        .put("title",category.getCategoryName())
                        .put("isShow",false)
                        .start();
            }else {
                // The entry named "分类" opens the classify screen instead of a product list and
                // also sends an analytics event.
                if (category.getCategoryName().equals("分类")){
                    // The saved channel defaults to "CAT" when nothing is stored. The cast assumes
                    // SPUtils returns a String for this key.
                    String channel = (String) SPUtils.get(ContextHolder.get(), "switch_channel", "CAT");
                    // currentItem is 0 when the channel is "CAT" and 1 for any other value, for
                    // example 1 for "DOG".
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_CLASSIFY)
                            .put("currentItem",!channel.equals("CAT")?1:0)
                            .start();
                    // A GrowingIO "Click_Mall_Category" event records the channel, the fixed name
                    // and the category's yz id.
                    GrowingIO growingIO = GrowingIO.getInstance();
                    JSONObject param = new JSONObject();
                    // If a put fails, the exception is only printed, and the event is still
                    // tracked with whatever keys were added before the failure.
                    try {
                        param.put("Channel", channel);
                        param.put("Name", "分类");
                        param.put("ContentId", category.getYzCategoryId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    growingIO.track("Click_Mall_Category", param);
                }else {
                    // Every other category opens the product-type screen. Its yz category id is
                    // widened to long for tagId, and its own id is passed as category1Id.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE)
                            .put("tagId", (long) category.getYzCategoryId())
                            .put("category1Id", category.getId())
                            .put("title", category.getCategoryName())
                            .start();
                }
            }
        });
    }

    /**
     * Binds the top category row from a list of second-level categories and sets its click
     * navigation. Nothing happens if the list or either of the first two views is null or empty.
     */
    public static void setTopCategoryData(List<MallProductTypeBean.DataBean.AppTwoCategoryListBean> topCategory, MallHomeCategoryView mallHomeCategoryView, LinearLayout linearClassify, ObserverScrollView observerScrollView){
        if (ObjectUtils.isEmpty(topCategory) ||
                ObjectUtils.isEmpty(mallHomeCategoryView) ||
                ObjectUtils.isEmpty(linearClassify)) return;

        // Column count: more than 10 items give 6 columns and show linearClassify. 4 or fewer use
        // one column per item, for example 3 items give 3. Anything from 5 to 10 gives 5 columns.
        // Exactly 10 therefore gives 5 columns here, while setCategoryData gives 6 for the same
        // count.
        if (topCategory.size() > 10) {
            mallHomeCategoryView.setSpanCount(6);
            linearClassify.setVisibility(View.VISIBLE);
        }else if (topCategory.size() <= 4) {
            mallHomeCategoryView.setSpanCount(topCategory.size());
            linearClassify.setVisibility(View.GONE);
        }else {
            mallHomeCategoryView.setSpanCount(5);
            linearClassify.setVisibility(View.GONE);
        }

        // Only counts from 6 to 9 get the extra spacing; 5 and 10 leave the scroll view's params
        // untouched.
        if (topCategory.size() < 10 && topCategory.size() > 5){
            // Copies the scroll view's current width and height and adds 20-pixel top and bottom
            // margins. The result is wrapped in RelativeLayout.LayoutParams, which carries those
            // margins over, and replaces the old params.
            ViewGroup.MarginLayoutParams viewGroupParams = new ViewGroup.MarginLayoutParams(observerScrollView.getLayoutParams());
            viewGroupParams.setMargins(0,20,0,20);
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(viewGroupParams);
            observerScrollView.setLayoutParams(layoutParams);
        }

        mallHomeCategoryView.setTopData(topCategory);
        // Taps are dropped by the fast-click guard or when the bean is empty.
        mallHomeCategoryView.setOnTopItemClick(appTwoCategoryListBean -> {
            if (ClickUtils.triggerFastClick()) return;
            if (!ObjectUtils.isEmpty(appTwoCategoryListBean)) {
                // tagId stays 0 when no recommended sub-category has an id equal to the bean's
                // twoCategoryId.
                long tagId =0;

                // The loop does not break, so if several sub-categories match, the last one's yz
                // id is used. For example, matches at index 1 and 3 give index 3's id.
                for (int i = 0; i < appTwoCategoryListBean.getRecommendSubCategories().size(); i++) {
                    if(appTwoCategoryListBean.getTwoCategoryId() == appTwoCategoryListBean.getRecommendSubCategories().get(i).getId()){
                        tagId = appTwoCategoryListBean.getRecommendSubCategories().get(i).getYzCategoryId();
                    }
                }

                // The product list receives the resolved tagId together with the second-level
                // category's id and name.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_LIST)
                        .put("tagId", tagId)
                        .put("categoryId", appTwoCategoryListBean.getTwoCategoryId())
                        .put("tagName", appTwoCategoryListBean.getTwoCategoryName())
                        .start();

            }
        });
    }

    /**
     * Binds the limited-time product row and its countdown from the bean's list. The RecyclerView
     * must already have a layout manager, because none is set here.
     */
    public static void setLitmitTimeData(boolean isCat, MallProductBean mallProductBean,MallHomeTimeCountDownView timeCountDownView,RecyclerView limitTimeRv, Context context){
        List<MallLimitTimeBean> mLimitTimeBean = mallProductBean.getLimitTimeBeanList();

        // The countdown is set only when the list is non-empty and its first entry has activity
        // details; otherwise the countdown view is left as it was.
        if (!ObjectUtils.isEmpty(mLimitTimeBean)){
            if (mLimitTimeBean.get(0).getActivityDetail()!=null){
                // Remaining time is the first activity's endAt minus the current time in
                // milliseconds. For example, an endAt 90000 ms from now passes 90000. An end time
                // already past gives a negative value.
                timeCountDownView.setView(mLimitTimeBean.get(0).getActivityDetail().getEndAt()- System.currentTimeMillis());
            }
        }

        // The adapter is built from the same list that the click handler indexes, so positions map
        // straight to entries.
        MallHomeLimitTimeAdapter mallHomeLimitTimeAdapter = new MallHomeLimitTimeAdapter(context,mLimitTimeBean);
        limitTimeRv.setAdapter(mallHomeLimitTimeAdapter);

        // A child click opens the detail page of the product at that position, with its goods id
        // widened to long. Clicks are throttled per the root item view id.
        mallHomeLimitTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.triggerFastClick(R.id.root_item_mall_home_limit_time_product)) return;

            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", (long) mLimitTimeBean.get(position).getGoodsDetail().getId(), Long.class)
                    .start();
        });

        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip a
        // full layout request on item updates.
        limitTimeRv.setHasFixedSize(true);
        if (isCat){
            // The 1dp divider is added on every call with isCat set. RecyclerView keeps each added
            // decoration, so repeat calls on one view stack dividers.
            limitTimeRv.addItemDecoration(new SimpleDividerDecoration(context, ScreenUtils.dip2px(context, 1)));
        }
        // 取消各种item动画
        limitTimeRv.setItemAnimator(null);
    }

    /**
     * Binds the group-buy row. It returns without changes when the list or the RecyclerView is
     * null or empty.
     */
    public static void setLitmitGroupData(boolean isCat, List<MallProductBean> mallLimitGroups, RecyclerView goodGourpRv, Context context){
        if (ObjectUtils.isEmpty(mallLimitGroups) || ObjectUtils.isEmpty(goodGourpRv)) return;

        MallHomeLimitGroupAdapter mallHomeLimitGroupAdapter = new MallHomeLimitGroupAdapter(context,mallLimitGroups);

        // Items are laid out in a horizontal row, but canScrollHorizontally returns false, so the
        // row cannot be scrolled; items beyond the width stay off screen.
        goodGourpRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        goodGourpRv.setAdapter(mallHomeLimitGroupAdapter);

        // Every child click opens the same group screen without extras, whatever the position. It
        // shares the throttle id used by the limited-time row.
        mallHomeLimitGroupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.triggerFastClick(R.id.root_item_mall_home_limit_time_product)) return;

            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_GROUP)
                    .start();

        });

        goodGourpRv.setHasFixedSize(true);
        if (isCat){
            // As with the limited-time row, each call with isCat adds another 1dp divider to this
            // RecyclerView.
            goodGourpRv.addItemDecoration(new SimpleDividerDecoration(context, ScreenUtils.dip2px(context, 1)));
        }
        // 取消各种item动画
        goodGourpRv.setItemAnimator(null);
    }



    /**
     * Sorts the bean's ad entries by pageType into single, double and three-image slots, loads
     * their images and sets their click targets. A Context is needed for Glide and for the views
     * it loads into.
     */
    public static void setMallADBannerData(Context context, MallProductBean mMallProductBean,RelativeLayout singleAD,
                                           RelativeLayout imgAdLeft, RelativeLayout imgAdRight, LinearLayout doubleAD,
                                           ConstraintLayout bannerAD, ImageView imgAD, ImageView imgAdLeftImg,ImageView imgAdRightImg,
                                           LinearLayout threeAD, ImageView image1,ImageView image2,ImageView image3){
        // All three containers are hidden first, so a section whose entries are missing from this
        // data stays hidden instead of keeping a previous state.
        singleAD.setVisibility(View.GONE);
        doubleAD.setVisibility(View.GONE);
        threeAD.setVisibility(View.GONE);

        // bannerAD is hidden only when the list is empty; this method never makes it visible
        // again.
        List<MallADBannerBean.DataBean> mallAdBannerList = mMallProductBean.getAdBannerBeanList();

        if (!ObjectUtils.isEmpty(mallAdBannerList) && mallAdBannerList.size() != 0){
            List<MallADBannerBean.DataBean> doubleAdList = new ArrayList<>();
            List<MallADBannerBean.DataBean> threeAdList = new ArrayList<>();

            for (int i = 0; i < mallAdBannerList.size(); i++) {
                // Entries are handled in list order, and their pageType must be non-null, because
                // a switch on a null String throws.
                switch (mallAdBannerList.get(i).getPageType()){
                    // Each INDEX_SINGLE entry shows the single slot and rebinds its image and
                    // click. With several such entries, the last one wins.
                    case "INDEX_SINGLE":
                        singleAD.setVisibility(View.VISIBLE);
                        Glide.with(context).load(mallAdBannerList.get(i).getImgSrc()).into(imgAD);

                        // The loop index is copied to a final local so the lambda can capture it.
                        int finalI2 = i;
                        singleAD.setOnClickListener(v -> {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                    .put("url",mallAdBannerList.get(finalI2).getLink())
                                    .put("title",mallAdBannerList.get(finalI2).getTitle())
                                    .put("isShow",false)
                                    .start();
                        });
                        break;

                    // INDEX_MULTI entries are collected in list order. Only the first two are
                    // shown, as left and right.
                    case "INDEX_MULTI":
                        if (ObjectUtils.isNotEmpty(mallAdBannerList.get(i))){
                            MallADBannerBean.DataBean imgAdLeftInfo = new MallADBannerBean.DataBean();
                            imgAdLeftInfo.setLink(mallAdBannerList.get(i).getLink());
                            imgAdLeftInfo.setImgSrc(mallAdBannerList.get(i).getImgSrc());
                            doubleAdList.add(mallAdBannerList.get(i));
                        }
                        break;

                    // The three-image container is shown as soon as any INDEX_THREE entry appears,
                    // even before its images are bound below.
                    case "INDEX_THREE":
                        threeAD.setVisibility(View.VISIBLE);
                        if (ObjectUtils.isNotEmpty(mallAdBannerList.get(i))){
                            MallADBannerBean.DataBean threeAdInfo = new MallADBannerBean.DataBean();
                            threeAdInfo.setLink(mallAdBannerList.get(i).getLink());
                            threeAdInfo.setImgSrc(mallAdBannerList.get(i).getImgSrc());
                            threeAdList.add(mallAdBannerList.get(i));
                        }
                        break;

                    // Any unrecognized pageType hides the single slot. This also hides it if an
                    // INDEX_SINGLE entry earlier in the list showed it.
                    default:
                        singleAD.setVisibility(View.GONE);
                        break;
                }
            }

            // The double slot appears only with at least two INDEX_MULTI entries; a single one
            // leaves it hidden.
            if (!ObjectUtils.isEmpty(doubleAdList) && doubleAdList.size() >= 2){
                doubleAD.setVisibility(View.VISIBLE);

                Glide.with(context).load(doubleAdList.get(0).getImgSrc()).into(imgAdLeftImg);

                Glide.with(context).load(doubleAdList.get(1).getImgSrc()).into(imgAdRightImg);

                // The left tap is ignored when the first entry's title is empty.
                imgAdLeft.setOnClickListener(v->{

                    if (ObjectUtils.isEmpty(doubleAdList.get(0).getTitle())){
                        return;
                    }

                    // A linkType of "ITEM" treats the link as a numeric product id. Long.parseLong
                    // throws NumberFormatException for non-numeric text. Any other type opens the
                    // link as a web page.
                    if (doubleAdList.get(0).getLinkType().equals("ITEM")){
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                .put("productItemId", Long.parseLong(doubleAdList.get(0).getLink()))
                                .start();
                    }else {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                .put("url",doubleAdList.get(0).getLink())
                                .put("title",doubleAdList.get(0).getTitle())
                                .put("isShow",false)
                                .start();
                    }
                });
                // The right tap is ignored when the second entry's link is empty. Otherwise it
                // routes like the left one, on linkType.
                imgAdRight.setOnClickListener(v->{

                    if (ObjectUtils.isEmpty(doubleAdList.get(1).getLink())){
                        return;
                    }

                    if (doubleAdList.get(1).getLinkType().equals("ITEM")){
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                .put("productItemId", Long.parseLong(doubleAdList.get(1).getLink()))
                                .start();
                    }else {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                .put("url",doubleAdList.get(1).getLink())
                                .put("title",doubleAdList.get(1).getTitle())
                                .put("isShow",false)
                                .start();
                    }
                });

                // Needs at least three INDEX_THREE entries; only the first three are loaded and
                // wired, in list order.
                if (!ObjectUtils.isEmpty(threeAdList) && threeAdList.size() >= 3){
                    threeAdList.get(0).getHeight();

                    Glide.with(context)
                            .load(threeAdList.get(0).getImgSrc())
                            .into(image1);

                    Glide.with(context).load(threeAdList.get(1).getImgSrc()).into(image2);
                    Glide.with(context).load(threeAdList.get(2).getImgSrc()).into(image3);

                    // Each of the three images routes the same way as the double ads: "ITEM"
                    // parses the link as a product id, and anything else opens it as a web page.
                    image1.setOnClickListener(v->{

                        if (threeAdList.get(0).getLinkType().equals("ITEM")){
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                    .put("productItemId", Long.parseLong(threeAdList.get(0).getLink()))
                                    .start();
                        }else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                    .put("url",threeAdList.get(0).getLink())
                                    .put("title",threeAdList.get(0).getTitle())
                                    .put("isShow",false)
                                    .start();
                        }
                    });
                    image2.setOnClickListener(v->{

                        if (threeAdList.get(1).getLinkType().equals("ITEM")){
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                    .put("productItemId", Long.parseLong(threeAdList.get(1).getLink()))
                                    .start();
                        }else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                    .put("url",threeAdList.get(1).getLink())
                                    .put("title",threeAdList.get(1).getTitle())
                                    .put("isShow",false)
                                    .start();
                        }
                    });
                    image3.setOnClickListener(v->{

                        if (threeAdList.get(2).getLinkType().equals("ITEM")){
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                    .put("productItemId", Long.parseLong(threeAdList.get(2).getLink()))
                                    .start();
                        }else {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                    .put("url",threeAdList.get(2).getLink())
                                    .put("title",threeAdList.get(2).getTitle())
                                    .put("isShow",false)
                                    .start();
                        }
                    });
                }
            }
        }else {
            bannerAD.setVisibility(View.GONE);
        }
    }

    /**
     * Fills four title/subtitle pairs from the first four list entries and highlights the pair at
     * index anInt. It returns untouched when fewer than four entries exist.
     */
    public static void setTitleStyle(int anInt, Context context, TextView tv_title1,TextView tv_subtitle1, TextView tv_title2,TextView tv_subtitle2, TextView tv_title3,TextView tv_subtitle3,
                                     TextView tv_title4,TextView tv_subtitle4, List<CMMallItemTitleBean.DataBean> itemTitleBeanList,LinearLayout linear1,LinearLayout linear2, LinearLayout linear3,LinearLayout linear4){
        if (ObjectUtils.isEmpty(itemTitleBeanList) || itemTitleBeanList.size() < 4 ) return;

        // Name goes to each title and title goes to each subtitle, entry 0 to pair 1 through entry
        // 3 to pair 4.
        tv_title1.setText(itemTitleBeanList.get(0).getName());
        tv_subtitle1.setText(itemTitleBeanList.get(0).getTitle());

        tv_title2.setText(itemTitleBeanList.get(1).getName());
        tv_subtitle2.setText(itemTitleBeanList.get(1).getTitle());

        tv_title3.setText(itemTitleBeanList.get(2).getName());
        tv_subtitle3.setText(itemTitleBeanList.get(2).getTitle());

        tv_title4.setText(itemTitleBeanList.get(3).getName());
        tv_subtitle4.setText(itemTitleBeanList.get(3).getTitle());

        // anInt 0 to 3 selects the highlighted pair. Any other value updates the text but leaves
        // every style as it was.
        switch (anInt){
            case 0:
                // The selected pair gets size 16, the medium sans-serif face, color_FF2442 for the
                // title, color_FFFFFF for the subtitle and the bg_ff374e_r14 background.
                tv_title1.setTextSize(16);
                tv_title1.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_title1.setTextColor(context.getResources().getColor(R.color.color_FF2442));

                tv_subtitle1.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tv_subtitle1.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                linear1.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                // Every unselected pair is reset to size 15, plain sans-serif, color_151D27 and
                // color_AAAAAA, with no background. This resets a previous highlight.
                tv_title2.setTextSize(15);
                tv_title2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title2.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle2.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear2.setBackground(null);

                tv_title3.setTextSize(15);
                tv_title3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title3.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle3.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear3.setBackground(null);

                tv_title4.setTextSize(15);
                tv_title4.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title4.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle4.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle4.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear4.setBackground(null);
                break;

            // Same pattern with pair 2 highlighted and pairs 1, 3 and 4 reset.
            case 1:
                tv_title2.setTextSize(16);
                tv_title2.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_title2.setTextColor(context.getResources().getColor(R.color.color_FF2442));

                tv_subtitle2.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tv_subtitle2.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                linear2.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                tv_title1.setTextSize(15);
                tv_title1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title1.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle1.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear1.setBackground(null);

                tv_title3.setTextSize(15);
                tv_title3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title3.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle3.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear3.setBackground(null);

                tv_title4.setTextSize(15);
                tv_title4.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title4.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle4.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle4.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear4.setBackground(null);
                break;

            // Pair 3 highlighted; the others are reset.
            case 2:
                tv_title3.setTextSize(16);
                tv_title3.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_title3.setTextColor(context.getResources().getColor(R.color.color_FF2442));

                tv_subtitle3.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tv_subtitle3.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                linear3.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                tv_title2.setTextSize(15);
                tv_title2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title2.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle2.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear2.setBackground(null);

                tv_title1.setTextSize(15);
                tv_title1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title1.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle1.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear1.setBackground(null);

                tv_title4.setTextSize(15);
                tv_title4.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title4.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle4.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle4.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear4.setBackground(null);
                break;

            // Pair 4 highlighted; the others are reset.
            case 3:
                tv_title4.setTextSize(16);
                tv_title4.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_title4.setTextColor(context.getResources().getColor(R.color.color_FF2442));

                tv_subtitle4.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tv_subtitle4.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                linear4.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                tv_title2.setTextSize(15);
                tv_title2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title2.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle2.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear2.setBackground(null);

                tv_title3.setTextSize(15);
                tv_title3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title3.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle3.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear3.setBackground(null);

                tv_title1.setTextSize(15);
                tv_title1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_title1.setTextColor(context.getResources().getColor(R.color.color_151D27));

                tv_subtitle1.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tv_subtitle1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                linear1.setBackground(null);
                break;
        }
    }

    /**
     * Toggles one filter label between its active look (medium face, color_171D26, ic_publish_edit
     * icon) and its inactive look.
     */
    public static void setTvMultipleStyle(Context context, TextView tv_multiple, ImageView img_cl, boolean isContain){
         if (isContain){
             tv_multiple.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
             tv_multiple.setTextColor(context.getResources().getColor(R.color.color_171D26));
             img_cl.setImageResource(R.drawable.ic_publish_edit);
         }else {
             // The inactive branch restyles only the text and leaves img_cl showing whatever image
             // it already had.
             tv_multiple.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
             tv_multiple.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
         }
    }

    /**
     * Same toggle for another label and icon. When inactive, imgShaky keeps its current image.
     */
    public static void setTvShakyStyle(Context context, TextView tvShaky, ImageView imgShaky, boolean isContain){
        if (isContain){
            tvShaky.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            tvShaky.setTextColor(context.getResources().getColor(R.color.color_171D26));
            imgShaky.setImageResource(R.drawable.ic_publish_edit);
        }else {
            tvShaky.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            tvShaky.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
        }
    }

    /**
     * Marks one of three channel rows as selected from foldChannel: "ALL" the first, "CAT" the
     * second and "DOG" the third. Any other value changes nothing, and null throws because it is
     * switched on as a String.
     */
    public static void initChannelFoldView(Context mContext,String foldChannel,ConstraintLayout channelFirstClick,
                                           ConstraintLayout channelSecondClick, ConstraintLayout channelThirdClick,
                                           TextView tvStyleFirstClick,TextView tvStyleSecondClick, TextView tvStyleThirdClick,
                                           ImageView imgSelectFirstChannel, ImageView imgSelectSecondChannel,ImageView imgSelectThirdChannel){
        switch (foldChannel){
            // The selected row gets the color_F9F9F9 background, color_FF2442 medium text and a
            // visible check image. The other two get color_FFFFFF, color_AAAAAA plain text and a
            // hidden check.
            case "ALL":
                channelFirstClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                channelSecondClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                channelThirdClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));

                tvStyleFirstClick.setTextColor(mContext.getResources().getColor(R.color.color_FF2442));
                tvStyleSecondClick.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvStyleThirdClick.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                tvStyleFirstClick.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvStyleSecondClick.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvStyleThirdClick.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                imgSelectFirstChannel.setVisibility(View.VISIBLE);
                imgSelectSecondChannel.setVisibility(View.GONE);
                imgSelectThirdChannel.setVisibility(View.GONE);
                break;

            // Same styling with the second row selected.
            case "CAT":
                channelFirstClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                channelSecondClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                channelThirdClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));

                tvStyleFirstClick.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvStyleSecondClick.setTextColor(mContext.getResources().getColor(R.color.color_FF2442));
                tvStyleThirdClick.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                tvStyleFirstClick.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvStyleSecondClick.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvStyleThirdClick.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                imgSelectFirstChannel.setVisibility(View.GONE);
                imgSelectSecondChannel.setVisibility(View.VISIBLE);
                imgSelectThirdChannel.setVisibility(View.GONE);
                break;

            // Same styling with the third row selected.
            case "DOG":
                channelFirstClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                channelSecondClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                channelThirdClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));

                tvStyleFirstClick.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvStyleSecondClick.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvStyleThirdClick.setTextColor(mContext.getResources().getColor(R.color.color_FF2442));

                tvStyleFirstClick.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvStyleSecondClick.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvStyleThirdClick.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

                imgSelectFirstChannel.setVisibility(View.GONE);
                imgSelectSecondChannel.setVisibility(View.GONE);
                imgSelectThirdChannel.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Marks one of four sort rows as selected from foldSort: "ALL", "SALE", "UP" or "DOWN" map to
     * the default, sales, price-up and price-down rows in that order. Other values leave the views
     * unchanged.
     */
    public static void initCategoryFoldView(Context mContext,String foldSort,ConstraintLayout sortTypeClickAll,
                                            ConstraintLayout sortTypeClickSell, ConstraintLayout sortTypeClickPriceUp,
                                            ConstraintLayout sortTypeClickPriceDown, TextView tvDefault,TextView tv_sales, TextView tvPriceUp,
                                            TextView tvPriceDown, ImageView imgSelect1,ImageView imgSelect2,ImageView imgSelect3,
                                            ImageView imgSelect4){
        switch (foldSort){
            // The selected row gets the color_F9F9F9 background, color_FF2442 medium text and its
            // check image. The other three rows are reset, so exactly one check shows after any
            // matched value.
            case "ALL":
                sortTypeClickAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                sortTypeClickSell.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickPriceUp.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickPriceDown.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));

                tvDefault.setTextColor(mContext.getResources().getColor(R.color.color_FF2442));
                tv_sales.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvPriceUp.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvPriceDown.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                tvDefault.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tv_sales.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvPriceUp.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvPriceDown.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                imgSelect1.setVisibility(View.VISIBLE);
                imgSelect2.setVisibility(View.GONE);
                imgSelect3.setVisibility(View.GONE);
                imgSelect4.setVisibility(View.GONE);
                break;

            // Sales row selected, all others reset.
            case "SALE":
                sortTypeClickAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickSell.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                sortTypeClickPriceUp.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickPriceDown.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));

                tvDefault.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tv_sales.setTextColor(mContext.getResources().getColor(R.color.color_FF2442));
                tvPriceUp.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvPriceDown.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                tvDefault.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sales.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvPriceUp.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvPriceDown.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                imgSelect1.setVisibility(View.GONE);
                imgSelect2.setVisibility(View.VISIBLE);
                imgSelect3.setVisibility(View.GONE);
                imgSelect4.setVisibility(View.GONE);
                break;

            // Price-up row selected, all others reset.
            case "UP":
                sortTypeClickAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickSell.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickPriceUp.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));
                sortTypeClickPriceDown.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));

                tvDefault.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tv_sales.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvPriceUp.setTextColor(mContext.getResources().getColor(R.color.color_FF2442));
                tvPriceDown.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                tvDefault.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sales.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvPriceUp.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvPriceDown.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

                imgSelect1.setVisibility(View.GONE);
                imgSelect2.setVisibility(View.GONE);
                imgSelect3.setVisibility(View.VISIBLE);
                imgSelect4.setVisibility(View.GONE);
                break;

            // Price-down row selected, all others reset.
            case "DOWN":
                sortTypeClickAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickSell.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickPriceUp.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                sortTypeClickPriceDown.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F9F9));

                tvDefault.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tv_sales.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvPriceUp.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                tvPriceDown.setTextColor(mContext.getResources().getColor(R.color.color_FF2442));

                tvDefault.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tv_sales.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvPriceUp.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvPriceDown.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

                imgSelect1.setVisibility(View.GONE);
                imgSelect2.setVisibility(View.GONE);
                imgSelect3.setVisibility(View.GONE);
                imgSelect4.setVisibility(View.VISIBLE);
                break;
        }
    }
}
