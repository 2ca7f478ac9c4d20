/*
 * Static helpers that bind mall data objects to views passed in by the caller, size images to the
 * screen width, and wire click handlers that open screens through CMIntentBuilder or
 * CMJump2XXUtils. No state is kept between calls: each method works only on the views and lists it
 * receives, and LocalImageHolderView is the only type that holds a field. Inside the class, the
 * banner method hands each page to LocalImageHolderView, setMallHotView calls setImgUrl and then
 * addView for each entry, and the one-, two- and three-image setters send clicks to imgJump. The
 * remaining methods restyle a fixed set of tabs or rows from a selected index or code, or map
 * status and payment codes to display labels.
 */
package cn.zenratix.chongmingandroid.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.shop.activity.MallTopCategoryActivity;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeLimitGroupAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallLimitTimeAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.SimpleDividerDecoration;
import cn.zenratix.chongmingandroid.shop.listener.AppBarStateChangeListener;
import cn.zenratix.chongmingandroid.shop.model.CMMallHomeImgBean;
import cn.zenratix.chongmingandroid.shop.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroid.shop.model.CMTimeAndGroupBean;
import cn.zenratix.chongmingandroid.shop.model.MallCategoryListBean;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeHotViewBean;
import cn.zenratix.chongmingandroid.shop.model.MallHomeRegionBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductTypeBean;
import cn.zenratix.chongmingandroid.shop.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroid.shop.view.MallHomeTimeCountDownView;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.ObserverScrollView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;
import com.synolio.view.CMRoundedCornersTransform;
import com.example.myutilslibrary.XConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * 商城中需要特殊计算的一些公共方法
 */
public class MallHelper {

    /**
     * 设置首页轮播图的大小和数据
     *
     * @param bannerList
     * @param convenientBanner
     */
    public static void setHomeBannerData(ArrayList<MallHomeActivityBean> bannerList, ConvenientBanner convenientBanner) {
        // ObjectUtils.isEmpty is true for both null and an empty list, so the size check repeats
        // it. In either case the banner is left untouched and keeps its earlier pages and height.
        if (ObjectUtils.isEmpty(bannerList) || bannerList.size() == 0) {
            return;
        }

        // Only the first entry's image is fetched, as a Bitmap, and only to read its pixel size.
        // The banner height for every page comes from that one image, and all page setup runs
        // inside this callback. If the load never completes, onResourceReady is not called and the
        // banner gets no pages.
        Glide.with(CMContextHolder.get())
                .asBitmap()
                .load(bannerList.get(0).getImgSrc())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A null bitmap leaves the banner as it was: no height change and no
                        // pages.
                        if (ObjectUtils.isEmpty(resource)) {
                            return;
                        }

                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        // The cast requires the banner's parent to supply
                        // FrameLayout.LayoutParams. Any other parent type throws
                        // ClassCastException when the callback runs.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) convenientBanner.getLayoutParams();
                        // The new height is the screen width minus 12 pixels, times a factor
                        // parsed as a float from StringUtils.txfloat(height, width) of the first
                        // image. Only the height changes; the width keeps its existing value.
                        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(CMContextHolder.get()) - 12) *
                                Float.parseFloat(StringUtils.txfloat(height, width)));
                        convenientBanner.setLayoutParams(layoutParams);

                        List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> localImages = new ArrayList<>();
                        ArrayList<String> networkImages = new ArrayList<>();
                        boolean canLoop = false;
                        // Entries are checked in list order. Only those with a non-null image
                        // source become pages, each wrapped in an ItemImgsBean that carries the
                        // URL.
                        for (int i = 0; i < bannerList.size(); i++) {
                            if (bannerList.get(i).getImgSrc() != null) {
                                networkImages.add(bannerList.get(i).getImgSrc());
                                MallCouponInfo.NormalBean.ItemBean.ItemImgsBean itemImgsBean = new MallCouponInfo.NormalBean.ItemBean.ItemImgsBean();
                                itemImgsBean.setUrl(bannerList.get(i).getImgSrc());
                                // Entries without an image are skipped, so each image is appended
                                // after the ones already added.
                                localImages.add(itemImgsBean);
                            }
                        }

                        // With two or more pages canLoop becomes true. It controls both
                        // wrap-around paging and the indicator dots, so a single page shows no
                        // dots and does not loop.
                        if (localImages.size() > 1) {
                            canLoop = true;
                        }

                        //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可
                        convenientBanner.startTurning(6000L);
                        // startTurning(6000L) advances pages automatically every 6000 ms. setPages
                        // builds one LocalImageHolderView per page through the constructor
                        // reference and binds each to its ItemImgsBean.
                        convenientBanner.setPages(
                                LocalImageHolderView::new,
                                localImages)
                                .setOnItemClickListener(position -> {
                                    // When ClickUtils.triggerFastClick reports true, the tap is
                                    // dropped before any navigation.
                                    if (ClickUtils.triggerFastClick()) return;
                                    // The click position indexes bannerList directly. Type 2 opens
                                    // product detail, with the link converted to a long as
                                    // productItemId and 0L as the fallback. Any other type opens
                                    // the link as an H5 page titled with the entry's title.
                                    if (bannerList.get(position).getType() != 2) {
                                        MainHelper.jump2H5WithTitle(bannerList.get(position).getLink(), bannerList.get(position).getTitle(), false);
                                    } else {
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                                .put("productItemId", XConvertUtils.convert2Long(bannerList.get(position).getLink(), 0L), Long.class)
                                                .start();
                                    }
                                })
                                .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                    // This override only calls the base method, so page changes
                                    // trigger nothing beyond the base listener.
                                    @Override
                                    public void onPageSelected(int position) {
                                        super.onPageSelected(position);
                                    }
                                })
                                //设置指示器
                                .setPageIndicator(new int[]{R.drawable.shape_banner_point_unfocused, R.drawable.shape_banner_point_focused})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setPointViewVisible(canLoop)
                                .setCanLoop(canLoop);
                    }
                });
    }

    /**
     * 设置分类的视图数据
     *
     * @param data
     * @param mallHomeCategoryView
     * @param showWl
     */
    public static void setCategoryData(Context context, MallProductBean data,
                                       MallHomeCategoryView mallHomeCategoryView,
                                       LinearLayout showWl) {
        // getCategoryList is used without a null check, so both data and its category list must be
        // non-null. Only an empty content list makes the method return early.
        MallCategoryListBean categoryListBean = data.getCategoryList();
        if (ObjectUtils.isEmpty(categoryListBean.getContent())) {
            return;
        }
        // Ads count toward the total when present. For example, 8 content items plus 2 ads gives
        // 10, which selects 6 columns and shows showWl. 8 content items with no ads gives 8, which
        // selects 5 columns and hides it.
        int count;
        if (ObjectUtils.isNotEmpty(categoryListBean.getAds())) {
            count = categoryListBean.getContent().size() + categoryListBean.getAds().size();
        } else {
            count = categoryListBean.getContent().size();
        }
        if (count >= 10) {
            mallHomeCategoryView.setSpanCount(6);
            showWl.setVisibility(View.VISIBLE);
        } else {
            mallHomeCategoryView.setSpanCount(5);
            showWl.setVisibility(View.GONE);
        }

        //设置数据
        mallHomeCategoryView.setData(categoryListBean);
        //一级分类跳转
        mallHomeCategoryView.setOnItemClick(item -> {
            // Ad items go through the generic jump using their own link type and link, not through
            // a category screen.
            if (item.isAds()) {
                CMJumpBean cmJumpBean = new CMJumpBean();
                cmJumpBean.setLinkType(item.getLinkType());
                cmJumpBean.setLink(item.getLink());
                CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
            } else {
                // Only an item whose name equals the literal "分类" opens the classify screen.
                // equals is called on the name, so a null category name throws
                // NullPointerException here.
                if (item.getCategoryName().equals("分类")) {
                    // The channel is read from SPUtils under "switch_channel", defaulting to
                    // "CAT". The classify screen opens on tab 0 for "CAT" and on tab 1 for any
                    // other stored value.
                    String channel = (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT");
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_CLASSIFY)
                            .put("currentItem", channel.equals("CAT") ? 0 : 1)
                            .start();
                    //分类点击埋点
                    GrowingIO growingIO = GrowingIO.getInstance();
                    // JSONObject.put declares JSONException, which is caught and printed. track
                    // still runs afterwards with whatever fields were put before the failure.
                    JSONObject eventJson = new JSONObject();
                    try {
                        eventJson.put("Channel", channel);
                        eventJson.put("Name", "分类");
                        eventJson.put("ContentId", item.getYzCategoryId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    growingIO.track("Click_Mall_Category", eventJson);
                } else {
                    // Any other category opens the product-type screen with its yzCategoryId as
                    // tagId, its id as category1Id and its name as the title.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE)
                            .put("tagId", item.getYzCategoryId())
                            .put("category1Id", item.getId())
                            .put("title", item.getCategoryName())
                            .start();
                }
            }
        });
    }

    /**
     * 添加监听器
     */
    public static void addScrollListener(Context mContext, boolean isBg, AppBarLayout appBarLayout, LinearLayout llMallTitle, LinearLayout headerBgView,
                                         ObserverScrollView scrollView, View indicatorView, RelativeLayout ll_parent_products,
                                         LinearLayout ll_parent_reserve, RCRelativeLayout group_limit_rv) {
        // Listeners are added, never replaced, so each call to this method stacks another pair on
        // the same AppBarLayout. Title background by state: collapsed uses color_FFFFFF; expanded
        // and every other state use color_00000000 when isBg is true and color_F9F9F9 otherwise.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // A null title view makes state changes do nothing, while the other listener still
                // runs.
                if (ObjectUtils.isEmpty(llMallTitle)) {
                    return;
                }
                if (state == State.EXPANDED) {
                    //展开状态
                    llMallTitle.setBackgroundColor(isBg ? mContext.getResources().getColor(R.color.color_00000000) : mContext.getResources().getColor(R.color.color_F9F9F9));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    llMallTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    //中间状态
                    llMallTitle.setBackgroundColor(isBg ? mContext.getResources().getColor(R.color.color_00000000) : mContext.getResources().getColor(R.color.color_F9F9F9));
                }
            }
        });

        // AppBarLayout reports 0 when fully expanded and a negative offset as it collapses, so
        // negating it gives the distance scrolled in pixels. That distance drives the white
        // header's alpha.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout layout, int verticalOffset) -> {
            int totalScrollRange = -verticalOffset;//偏移量

            // At distance 0 the header is fully transparent white. Up to 400 px the alpha grows
            // linearly, and beyond that it stays opaque.
            if (totalScrollRange == 0) {
                //滚动到顶部（初始状态）的情况
                headerBgView.setBackgroundColor(Color.argb(0, 255, 255, 255));//或者透明 ：#00ffffff
            } else if (Math.abs(verticalOffset) <= 400) {
                //滚动距离 处于0—400 之间的情况，这里增加了渐变透明度的效果,透明度这里从0-255为可设置范围
                int alpha = (int) ((float) totalScrollRange / 400 * 255);
                // The alpha is distance / 400 * 255, truncated to int. For example, an offset of
                // -200 gives 0.5 * 255 = 127.5, stored as 127, and -400 gives 255.
                headerBgView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));//或者：#"透明度(两位)+ffffff"
            } else {
                //滚动超出400的情况
                headerBgView.setBackgroundColor(Color.argb(255, 255, 255, 255));//或者：#"透明度(两位)+ffffff"
            }
        });

        /**
         * 监听滚动view
         */
        scrollView.setScrollViewListener((view, x, y, oldx, oldy) -> {
            // The horizontal scroll position x becomes the indicator's left margin. Below 200 it
            // uses integer division by 32, so x = 100 gives 3 and x = 199 gives 6. At 200 or more
            // the margin is fixed at 32.
            if (x < 200) {
                x = x / 32;
            } else {
                x = 32;
            }
            // The MarginLayoutParams copy constructor takes only width and height from plain
            // LayoutParams. Old margins are dropped, and only the left margin is set, with the
            // others at 0.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(indicatorView.getLayoutParams());
            layoutParams.setMargins(x, 0, 0, 0);
            // The margin params are wrapped in LinearLayout.LayoutParams before being applied to
            // the indicator view.
            indicatorView.setLayoutParams(new LinearLayout.LayoutParams(layoutParams));
        });

        // These three backgrounds are set once when this method is called, not on scroll. Each
        // view is null-checked, so a null argument is simply skipped.
        if (ObjectUtils.isNotEmpty(ll_parent_products)) {
            ll_parent_products.setBackgroundColor(isBg ? mContext.getResources().getColor(R.color.color_00000000) : mContext.getResources().getColor(R.color.color_F9F9F9));
        }
        if (ObjectUtils.isNotEmpty(ll_parent_reserve)) {
            ll_parent_reserve.setBackgroundColor(isBg ? mContext.getResources().getColor(R.color.color_00000000) : mContext.getResources().getColor(R.color.color_F9F9F9));
        }
        if (ObjectUtils.isNotEmpty(group_limit_rv)) {
            // The rounded container gets bg_1affffff_r4 when isBg is true and bg_ffffff_r4_lite
            // otherwise.
            group_limit_rv.setBackground(mContext.getResources().getDrawable(isBg ? R.drawable.bg_1affffff_r4 : R.drawable.bg_ffffff_r4_lite));
        }
    }

    /**
     * 设置分类的视图数据
     *
     * @param data
     * @param mallHomeCategoryView
     * @param showWl
     */
    public static void setTopCategoryData(MallTopCategoryActivity mallTopCategoryActivity, List<MallProductTypeBean.DataBean.AppTwoCategoryListBean> data,
                                          MallHomeCategoryView mallHomeCategoryView,
                                          LinearLayout showWl, ObserverScrollView observer_scrollview) {

        // An empty list or a missing category view or showWl returns before anything is styled.
        // observer_scrollview has no check and is used only when the size is 6 to 9.
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(mallHomeCategoryView) || ObjectUtils.isEmpty(showWl)) {
            return;
        }

        // Column count by size: 12 gives 6 columns with showWl visible, and 3 gives 3 columns. 5,
        // 7 or 10 each give 5 columns with showWl hidden. Exactly 10 is not above 10, so it stays
        // at 5 columns.
        if (data.size() > 10) {
            mallHomeCategoryView.setSpanCount(6);
            showWl.setVisibility(View.VISIBLE);
        } else if (data.size() <= 4) {
            mallHomeCategoryView.setSpanCount(data.size());
            showWl.setVisibility(View.GONE);
        } else {

            mallHomeCategoryView.setSpanCount(5);
            showWl.setVisibility(View.GONE);
        }
        // Sizes 6 to 9 get 20 px top and bottom margins on the scroll view. Only width, height and
        // these margins carry over into the new RelativeLayout.LayoutParams.
        if (data.size() < 10 && data.size() > 5) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(observer_scrollview.getLayoutParams());
            layoutParams.setMargins(0, 20, 0, 20);
            observer_scrollview.setLayoutParams(new RelativeLayout.LayoutParams(layoutParams));
        }
        //设置数据
        mallHomeCategoryView.setTopData(mallTopCategoryActivity, data);
        //一级分类跳转
        mallHomeCategoryView.setOnTopItemClick(productTypeData -> {
            // When ClickUtils.triggerFastClick reports true, the tap is dropped. A null or empty
            // productTypeData also does nothing.
            if (ClickUtils.triggerFastClick()) return;
            if (!ObjectUtils.isEmpty(productTypeData)) {
                // tagId starts at 0. The loop takes the yzCategoryId of the recommended
                // sub-category whose id equals the clicked twoCategoryId. If several match, the
                // last one wins; if none match, 0 is sent.
                long tagId = 0;
                for (int i = 0; i < productTypeData.getRecommendSubCategories().size(); i++) {
                    if (productTypeData.getTwoCategoryId() == productTypeData.getRecommendSubCategories().get(i).getId()) {
                        tagId = productTypeData.getRecommendSubCategories().get(i).getYzCategoryId();
                    }
                }
                // The product list opens with the resolved tagId plus the clicked second-level
                // category's id and name.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_LIST)
                        .put("tagId", tagId)
                        .put("categoryId", productTypeData.getTwoCategoryId())
                        .put("tagName", productTypeData.getTwoCategoryName())
                        .start();
            }
        });
    }

    /**
     * 设置限时购商品数据
     *
     * @param context
     * @param showWl
     * @param goodsBeanList
     * @param mallHomeTimeCountDownView
     * @param rvMallLimitTime
     */
    public static void setLitmitTimeData(Context context, boolean showWl, List<CMTimeAndGroupBean.LimitTimeActivityBean> goodsBeanList,
                                         MallHomeTimeCountDownView mallHomeTimeCountDownView, RecyclerView rvMallLimitTime) {
        // The countdown uses only the first item's end time, minus the current wall-clock time. An
        // end time already passed gives a negative value, passed on as is. With an empty list or
        // no activity detail the countdown view is not touched.
        if (!ObjectUtils.isEmpty(goodsBeanList) && goodsBeanList.get(0).getActivityDetail() != null) {
            mallHomeTimeCountDownView.setView(goodsBeanList.get(0).getActivityDetail().getEndAt() - System.currentTimeMillis());
        }

        // The adapter is built and attached even when the list is null or empty, since only the
        // countdown is guarded above.
        MallLimitTimeAdapter mallLimitTimeAdapter = new MallLimitTimeAdapter(context, goodsBeanList);
        // The horizontal layout manager reports that it cannot scroll horizontally. Items stay in
        // one row, but the user cannot swipe the row.
        rvMallLimitTime.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvMallLimitTime.setAdapter(mallLimitTimeAdapter);
        // position indexes goodsBeanList, and getGoodsDetail must be non-null for the tapped item,
        // because its id becomes productItemId.
        mallLimitTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The fast-click check is keyed on the item root id, and a repeated tap within the
            // utility's window is dropped.
            if (ClickUtils.triggerFastClick(R.id.root_item_mall_home_limit_time_product)) return;
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", goodsBeanList.get(position).getGoodsDetail().getId())
                    .start();
        });

        // setHasFixedSize tells RecyclerView that adapter content changes do not change its own
        // size, so it can skip relayout of the RecyclerView itself.
        rvMallLimitTime.setHasFixedSize(true);
        // addItemDecoration appends and does not replace. Calling this method again on the same
        // RecyclerView with showWl true adds another 1 dp divider on top of the first.
        if (showWl) {
            //为RecyclerView添加分割线
            rvMallLimitTime.addItemDecoration(new SimpleDividerDecoration(context, ScreenUtils.dip2px(context, 1.0F)));
        }
        // With no item animator, data changes redraw items without the default change animations.
        rvMallLimitTime.setItemAnimator(null);
    }

    /**
     * 设置组团购数据
     *
     * @param context
     * @param showWl
     * @param goodsBeanList
     * @param rvMallLimitTime
     */
    public static void setLitmitGroupData(Context context, boolean showWl, List<CMTimeAndGroupBean.GroupActivityBean> goodsBeanList,
                                          RecyclerView rvMallLimitTime) {
        // Unlike the limited-time setter, an empty list or missing RecyclerView returns before any
        // adapter is attached.
        if (ObjectUtils.isEmpty(goodsBeanList) || ObjectUtils.isEmpty(rvMallLimitTime)) {
            return;
        }
        MallHomeLimitGroupAdapter mallLimitTimeAdapter = new MallHomeLimitGroupAdapter(context, goodsBeanList);
        rvMallLimitTime.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvMallLimitTime.setAdapter(mallLimitTimeAdapter);
        // Every item opens the same group screen, and the clicked position is not used.
        mallLimitTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.triggerFastClick(R.id.root_item_mall_home_limit_time_product)) return;
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_GROUP)
                    .start();
        });

        rvMallLimitTime.setHasFixedSize(true);
        if (showWl) {
            //为RecyclerView添加分割线
            rvMallLimitTime.addItemDecoration(new SimpleDividerDecoration(context, ScreenUtils.dip2px(context, 1.0F)));
        }
        rvMallLimitTime.setItemAnimator(null);
    }


    /**
     * 设置商城图片
     *
     * @param context
     * @param data
     * @param iv_one
     * @param iv_two_one
     * @param iv_two_two
     * @param iv_three_one
     * @param iv_three_two
     * @param iv_three_three
     */
    public static void setMallImgView(Context context, ArrayList<CMMallHomeImgBean.ValueBean> data, ImageView iv_one, ImageView iv_two_one,
                                      ImageView iv_two_two, ImageView iv_three_one, ImageView iv_three_two, ImageView iv_three_three) {
        // All six image views must be present and the list non-empty, or nothing is bound.
        if (ObjectUtils.isEmpty(data) || data.size() == 0 || ObjectUtils.isEmpty(iv_one) || ObjectUtils.isEmpty(iv_two_one)
                || ObjectUtils.isEmpty(iv_two_two) || ObjectUtils.isEmpty(iv_three_one) || ObjectUtils.isEmpty(iv_three_two)
                || ObjectUtils.isEmpty(iv_three_three)) {
            return;
        }

        // Only lists of exactly 1, 2 or 3 entries are bound, and larger lists fall through with no
        // effect. Each size uses its own set of views, and the unused sets keep their earlier
        // images and listeners.
        switch (data.size()) {
            case 3:
                Glide.with(context)
                        .load(data.get(0).getImgSrc())
                        .into(iv_three_one);
                Glide.with(context)
                        .load(data.get(1).getImgSrc())
                        .into(iv_three_two);
                Glide.with(context)
                        .load(data.get(2).getImgSrc())
                        .into(iv_three_three);

                // Each listener reads data when the tap happens, so a later change to the same
                // list changes where the tap goes.
                iv_three_one.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean cmJumpBean = new CMJumpBean();
                    cmJumpBean.setLinkType(data.get(0).getLinkType());
                    cmJumpBean.setLink(data.get(0).getLink());
                    CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                });

                iv_three_two.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean cmJumpBean = new CMJumpBean();
                    cmJumpBean.setLinkType(data.get(1).getLinkType());
                    cmJumpBean.setLink(data.get(1).getLink());
                    CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                });

                iv_three_three.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean cmJumpBean = new CMJumpBean();
                    cmJumpBean.setLinkType(data.get(2).getLinkType());
                    cmJumpBean.setLink(data.get(2).getLink());
                    CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                });
                break;
            case 2:
                Glide.with(context)
                        .load(data.get(0).getImgSrc())
                        .into(iv_two_one);
                Glide.with(context)
                        .load(data.get(1).getImgSrc())
                        .into(iv_two_two);

                iv_two_one.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean cmJumpBean = new CMJumpBean();
                    cmJumpBean.setLinkType(data.get(0).getLinkType());
                    cmJumpBean.setLink(data.get(0).getLink());
                    CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                });

                iv_two_two.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean cmJumpBean = new CMJumpBean();
                    cmJumpBean.setLinkType(data.get(1).getLinkType());
                    cmJumpBean.setLink(data.get(1).getLink());
                    CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                });
                break;
            case 1:
                // Only the single-image case changes visibility; the two- and three-image cases
                // leave visibility to the caller.
                iv_one.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(data.get(0).getImgSrc())
                        .into(iv_one);

                iv_one.setOnClickListener(v -> {
                    if (ClickUtils.triggerFastClick(v.getId())) return;
                    CMJumpBean cmJumpBean = new CMJumpBean();
                    cmJumpBean.setLinkType(data.get(0).getLinkType());
                    cmJumpBean.setLink(data.get(0).getLink());
                    CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                });
                break;
        }
    }

    /**
     * No size or null check is made, so data must hold at least one entry. Glide.with(context)
     * ties the load to that context's lifecycle.
     */
    public static void setMallOneImgView(Context context, ArrayList<CMMallHomeImgBean.ValueBean> data, ImageView iv_one) {
        Glide.with(context)
                .load(data.get(0).getImgSrc())
                .into(iv_one);
        iv_one.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 0);
        });
    }

    /**
     * Requires at least two entries. Index 0 goes to the first view and index 1 to the second, for
     * both image and click.
     */
    public static void setMallTwoImgView(Context context, ArrayList<CMMallHomeImgBean.ValueBean> data, ImageView iv_two_one, ImageView iv_two_two) {
        Glide.with(context)
                .load(data.get(0).getImgSrc())
                .into(iv_two_one);
        Glide.with(context)
                .load(data.get(1).getImgSrc())
                .into(iv_two_two);

        iv_two_one.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 0);
        });

        iv_two_two.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 1);
        });
    }

    /**
     * Requires at least three entries, bound to the three views in list order.
     */
    public static void setMallThreeImgView(Context context, ArrayList<CMMallHomeImgBean.ValueBean> data, ImageView iv_three_one, ImageView iv_three_two, ImageView iv_three_three) {
        Glide.with(context)
                .load(data.get(0).getImgSrc())
                .into(iv_three_one);
        Glide.with(context)
                .load(data.get(1).getImgSrc())
                .into(iv_three_two);
        Glide.with(context)
                .load(data.get(2).getImgSrc())
                .into(iv_three_three);

        iv_three_one.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 0);
        });

        iv_three_two.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 1);
        });

        iv_three_three.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            imgJump(data, 2);
        });
    }

    /**
     * Shared by the one-, two- and three-image setters. position must be a valid index into data,
     * and the link type and link are handed to the generic H5 jump.
     */
    private static void imgJump(ArrayList<CMMallHomeImgBean.ValueBean> data, int position) {
        CMJumpBean cmJumpBean = new CMJumpBean();
        cmJumpBean.setLinkType(data.get(position).getLinkType());
        cmJumpBean.setLink(data.get(position).getLink());
        CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
    }

    /**
     * 设置标题的选中样式
     *
     * @param type
     * @param context
     * @param tvMallPriceFrist
     * @param tvMallTitleFrist
     * @param tvMallPriceSecond
     * @param tvMallTitleSecond
     * @param tvMallPriceThird
     * @param tvMallTitleThird
     * @param tvMallPriceFouth
     * @param tvMallTitleFouth
     * @param mallMid
     * @param llFrist
     * @param llSecond
     * @param llThird
     * @param llFouth
     */
    public static void setTitleStyle(int type, Context context, TextView tvMallPriceFrist, TextView tvMallTitleFrist,
                                     TextView tvMallPriceSecond, TextView tvMallTitleSecond, TextView tvMallPriceThird, TextView tvMallTitleThird,
                                     TextView tvMallPriceFouth, TextView tvMallTitleFouth, List<CMMallItemTitleBean.DataBean> mallMid,
                                     LinearLayout llFrist, LinearLayout llSecond, LinearLayout llThird, LinearLayout llFouth) {
        // Fewer than four entries returns before any text is set, so the tabs keep their previous
        // text and styling.
        if (ObjectUtils.isEmpty(mallMid) || mallMid.size() < 4) {
            return;
        }

        // Each tab's name goes into its "Price" view and its title into its "Title" view. All four
        // texts are written on every call, before styling.
        tvMallPriceFrist.setText(mallMid.get(0).getName());
        tvMallTitleFrist.setText(mallMid.get(0).getTitle());
        tvMallPriceSecond.setText(mallMid.get(1).getName());
        tvMallTitleSecond.setText(mallMid.get(1).getTitle());
        tvMallPriceThird.setText(mallMid.get(2).getName());
        tvMallTitleThird.setText(mallMid.get(2).getTitle());
        tvMallPriceFouth.setText(mallMid.get(3).getName());
        tvMallTitleFouth.setText(mallMid.get(3).getTitle());

        // type selects the highlighted tab, 0 to 3. The highlight uses size 16 sp, the medium
        // typeface, color_FF2442 name, color_FFFFFF title and the bg_ff374e_r14 background. The
        // other three get 15 sp, regular typeface, color_151D27 and color_AAAAAA, and a null
        // background. Any other type value updates text but leaves the previous styling.
        switch (type) {
            case 0:
                //第一个顶置
                tvMallPriceFrist.setTextSize(16);
                tvMallPriceFrist.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvMallPriceFrist.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tvMallTitleFrist.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tvMallTitleFrist.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                llFrist.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                //第二个置灰
                tvMallPriceSecond.setTextSize(15);
                tvMallPriceSecond.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceSecond.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleSecond.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleSecond.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llSecond.setBackground(null);

                //第三个置灰
                tvMallPriceThird.setTextSize(15);
                tvMallPriceThird.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceThird.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleThird.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleThird.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llThird.setBackground(null);

                //第四个置灰
                tvMallPriceFouth.setTextSize(15);
                tvMallPriceFouth.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceFouth.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleFouth.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleFouth.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llFouth.setBackground(null);
                break;
            // Same pattern with the second tab highlighted and the first, third and fourth reset.
            case 1:
                //第二个顶置
                tvMallPriceSecond.setTextSize(16);
                tvMallPriceSecond.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvMallPriceSecond.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tvMallTitleSecond.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tvMallTitleSecond.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                llSecond.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                //第一个置灰
                tvMallPriceFrist.setTextSize(15);
                tvMallPriceFrist.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceFrist.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleFrist.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleFrist.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llFrist.setBackground(null);

                //第三个置灰
                tvMallPriceThird.setTextSize(15);
                tvMallPriceThird.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceThird.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleThird.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleThird.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llThird.setBackground(null);

                //第四个置灰
                tvMallPriceFouth.setTextSize(15);
                tvMallPriceFouth.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceFouth.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleFouth.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleFouth.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llFouth.setBackground(null);
                break;
            // Same pattern with the third tab highlighted.
            case 2:
                //第三个顶置
                tvMallPriceThird.setTextSize(16);
                tvMallPriceThird.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvMallPriceThird.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tvMallTitleThird.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tvMallTitleThird.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                llThird.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                //第二个置灰
                tvMallPriceSecond.setTextSize(15);
                tvMallPriceSecond.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceSecond.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleSecond.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleSecond.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llSecond.setBackground(null);

                //第一个置灰
                tvMallPriceFrist.setTextSize(15);
                tvMallPriceFrist.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceFrist.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleFrist.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleFrist.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llFrist.setBackground(null);

                //第四个置灰
                tvMallPriceFouth.setTextSize(15);
                tvMallPriceFouth.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceFouth.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleFouth.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleFouth.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llFouth.setBackground(null);
                break;
            // Same pattern with the fourth tab highlighted.
            case 3:
                //第四个顶置
                tvMallPriceFouth.setTextSize(16);
                tvMallPriceFouth.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tvMallPriceFouth.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                tvMallTitleFouth.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                tvMallTitleFouth.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                llFouth.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r14));

                //第二个置灰
                tvMallPriceSecond.setTextSize(15);
                tvMallPriceSecond.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceSecond.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleSecond.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleSecond.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llSecond.setBackground(null);

                //第三个置灰
                tvMallPriceThird.setTextSize(15);
                tvMallPriceThird.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceThird.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleThird.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleThird.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llThird.setBackground(null);

                //第一个置灰
                tvMallPriceFrist.setTextSize(15);
                tvMallPriceFrist.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                tvMallPriceFrist.setTextColor(context.getResources().getColor(R.color.color_151D27));
                tvMallTitleFrist.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                tvMallTitleFrist.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                llFrist.setBackground(null);
                break;
        }
    }

    /**
     * true sets the medium typeface, color_171D26 and the ic_publish_edit icon. false sets only
     * the regular typeface and color_AAAAAA, so the image stays whatever it was.
     */
    public static void setTvMultipleStyle(Context context, TextView tvMultiple, ImageView ivMultiple, boolean multiple) {
        if (multiple) {
            tvMultiple.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            tvMultiple.setTextColor(context.getResources().getColor(R.color.color_171D26));
            ivMultiple.setImageResource(R.drawable.ic_publish_edit);
        } else {
            tvMultiple.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            tvMultiple.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
        }
    }

    /**
     * Same styling rule as setTvMultipleStyle, applied to the shake text and icon.
     */
    public static void setTvShakyStyle(Context context, TextView tvShake, ImageView ivShake, boolean shaky) {
        if (shaky) {
            tvShake.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            tvShake.setTextColor(context.getResources().getColor(R.color.color_171D26));
            ivShake.setImageResource(R.drawable.ic_publish_edit);
        } else {
            tvShake.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            tvShake.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
        }
    }

    /**
     * 初始化渠道折叠页面
     *
     * @param context
     * @param channel
     * @param allLayout
     * @param catLayout
     * @param dogLayout
     * @param allText
     * @param catText
     * @param dogText
     * @param ivAllTp
     * @param ivCatTp
     * @param ivDogTp
     */
    public static void initChannelFoldView(Context context, String channel, ConstraintLayout allLayout, ConstraintLayout catLayout,
                                           ConstraintLayout dogLayout, TextView allText, TextView catText, TextView dogText,
                                           ImageView ivAllTp, ImageView ivCatTp, ImageView ivDogTp) {
        // A switch on a String throws NullPointerException for a null channel, and any value other
        // than "ALL", "CAT" or "DOG" changes nothing. The selected row gets a color_F9F9F9
        // background, color_FF2442 medium text and a visible marker. The others get white,
        // color_AAAAAA regular text and a gone marker.
        switch (channel) {
            case "ALL":
                allLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
                catLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                dogLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                allText.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                catText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                dogText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                allText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                catText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                dogText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ivAllTp.setVisibility(View.VISIBLE);
                ivCatTp.setVisibility(View.GONE);
                ivDogTp.setVisibility(View.GONE);
                break;
            case "CAT":
                allLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                catLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
                dogLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                allText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                catText.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                dogText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                allText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                catText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                dogText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ivAllTp.setVisibility(View.GONE);
                ivCatTp.setVisibility(View.VISIBLE);
                ivDogTp.setVisibility(View.GONE);
                break;
            case "DOG":
                allLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                catLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                dogLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
                allText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                catText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                dogText.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                allText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                catText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                dogText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                ivAllTp.setVisibility(View.GONE);
                ivCatTp.setVisibility(View.GONE);
                ivDogTp.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 初始化分类折叠页面
     *
     * @param context
     * @param sort
     * @param allLayout
     * @param saleDownLayout
     * @param priceUpLayout
     * @param priceDownLayout
     * @param allText
     * @param saleDownText
     * @param priceUpText
     * @param priceDownText
     * @param ivAllTp
     * @param ivSaleDownTp
     * @param ivPriceUpTp
     * @param ivPriceDownTp
     */
    public static void initCategoryFoldView(Context context, String sort, ConstraintLayout allLayout, ConstraintLayout saleDownLayout,
                                            ConstraintLayout priceUpLayout, ConstraintLayout priceDownLayout, TextView allText, TextView saleDownText,
                                            TextView priceUpText, TextView priceDownText, ImageView ivAllTp, ImageView ivSaleDownTp,
                                            ImageView ivPriceUpTp, ImageView ivPriceDownTp) {
        // Same selection rule over four rows, keyed by the exact, case-sensitive values "ALL",
        // "SALE", "UP" and "DOWN". A null sort throws NullPointerException, and any other value
        // leaves all rows as they were.
        switch (sort) {
            case "ALL":
                allLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
                saleDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                priceUpLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                priceDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                allText.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                saleDownText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                priceUpText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                priceDownText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                allText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                saleDownText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                priceUpText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                priceDownText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ivAllTp.setVisibility(View.VISIBLE);
                ivSaleDownTp.setVisibility(View.GONE);
                ivPriceUpTp.setVisibility(View.GONE);
                ivPriceDownTp.setVisibility(View.GONE);
                break;
            case "SALE":
                allLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                saleDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
                priceUpLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                priceDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                allText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                saleDownText.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                priceUpText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                priceDownText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                allText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                saleDownText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                priceUpText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                priceDownText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ivAllTp.setVisibility(View.GONE);
                ivSaleDownTp.setVisibility(View.VISIBLE);
                ivPriceUpTp.setVisibility(View.GONE);
                ivPriceDownTp.setVisibility(View.GONE);
                break;
            case "UP":
                allLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                saleDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                priceUpLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
                priceDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                allText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                saleDownText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                priceUpText.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                priceDownText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                allText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                saleDownText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                priceUpText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                priceDownText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ivAllTp.setVisibility(View.GONE);
                ivSaleDownTp.setVisibility(View.GONE);
                ivPriceUpTp.setVisibility(View.VISIBLE);
                ivPriceDownTp.setVisibility(View.GONE);
                break;
            case "DOWN":
                allLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                saleDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                priceUpLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                priceDownLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
                allText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                saleDownText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                priceUpText.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                priceDownText.setTextColor(context.getResources().getColor(R.color.color_FF2442));
                allText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                saleDownText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                priceUpText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                priceDownText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                ivAllTp.setVisibility(View.GONE);
                ivSaleDownTp.setVisibility(View.GONE);
                ivPriceUpTp.setVisibility(View.GONE);
                ivPriceDownTp.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取商品物流状态
     *
     * @param expressStatus
     * @return
     */
    public static String getExpressStatusStr(String expressStatus) {
        // Null or empty input returns an empty string. The code is trimmed first, so " 3 " maps
        // the same as "3".
        if (ObjectUtils.isEmpty(expressStatus)) return "";
        switch (expressStatus.trim()) {
            case "0":
                return "运输中";
            case "1":
                return "已揽件";
            case "2":
            // Codes "2" and "4" share one label. Any code not listed falls through to the empty
            // string below.
            case "4":
                return "派件异常";
            case "3":
                return "已签收";
            case "5":
                return "派件中";
            case "6":
                return "退回中";
        }
        return "";
    }

    /**
     * 首页营销位布局
     *
     * @param context
     * @param data
     * @param lvOne
     * @param ivOne
     * @param lvTwo
     * @param ivTwo
     */
    public static void setMallHotView(Context context, List<MallHomeHotViewBean> data, RelativeLayout lvOne, ImageView ivOne,
                                      RelativeLayout lvTwo, ImageView ivTwo) {
        // Only lists of 1 or 2 entries are handled, and a null list throws. With 0 or 3 or more
        // entries the views keep their current visibility and content.
        switch (data.size()) {
            case 1:
                lvOne.setVisibility(View.VISIBLE);
                ivOne.setVisibility(View.VISIBLE);
                lvTwo.setVisibility(View.GONE);
                ivTwo.setVisibility(View.GONE);

                // setImgUrl runs before addView for each entry, and both write the same size to
                // the image view.
                setImgUrl(context, ivOne, data.get(0).getImage());
                addView(context, data.get(0), lvOne, ivOne);
                break;
            case 2:
                lvOne.setVisibility(View.VISIBLE);
                ivOne.setVisibility(View.VISIBLE);
                lvTwo.setVisibility(View.VISIBLE);
                ivTwo.setVisibility(View.VISIBLE);

                setImgUrl(context, ivOne, data.get(0).getImage());
                setImgUrl(context, ivTwo, data.get(1).getImage());
                addView(context, data.get(0), lvOne, ivOne);
                addView(context, data.get(1), lvTwo, ivTwo);
                break;
        }
    }

    /**
     * The cast requires the image's parent to supply RelativeLayout.LayoutParams. The width
     * becomes the full screen width, and the height is the screen width times a factor parsed from
     * StringUtils.txfloat(height, width).
     */
    private static void setImgUrl(Context context, ImageView iv, MallHomeHotViewBean.ImageBean imageBean) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        int width = imageBean.getWidth();
        int height = imageBean.getHeight();
        float screenWidth = ScreenUtils.getScreenWidth(CMContextHolder.get());
        layoutParams.height = (int) (screenWidth *
                Float.parseFloat(StringUtils.txfloat(height, width)));
        layoutParams.width = (int) (screenWidth);
        iv.setLayoutParams(layoutParams);

        // The image URL is loaded into the already resized view, tied to the given context's
        // lifecycle.
        Glide.with(context).load(imageBean.getUrl()).into(iv);
    }

    /**
     * hotViewBean.getImage() must be non-null, since its width and height are read before regions
     * are parsed.
     */
    private static void addView(Context context, MallHomeHotViewBean hotViewBean, RelativeLayout lv, ImageView iv) {
        // The region field is a JSON array of tap areas laid over the image, one ImageView per
        // entry. An empty or null field parses to null, and then no tap areas are added.
        List<MallHomeRegionBean> data = JSON.parseArray(hotViewBean.getRegion(), MallHomeRegionBean.class);

        // The sizing repeats so that the region math below reads the final view size.
        // layoutParams.width ends up as the screen width truncated to int.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        int width = hotViewBean.getImage().getWidth();
        int height = hotViewBean.getImage().getHeight();
        float screenWidth = ScreenUtils.getScreenWidth(CMContextHolder.get());
        layoutParams.height = (int) (screenWidth *
                Float.parseFloat(StringUtils.txfloat(height, width)));
        layoutParams.width = (int) (screenWidth);
        iv.setLayoutParams(layoutParams);
        if (data == null) {
            return;
        }
        // Each call appends new region views to lv and never removes earlier ones. Calling
        // setMallHotView again on the same layout stacks another set of tap areas.
        for (int i = 0; i < data.size(); i++) {
            ImageView imageView = new ImageView(context);
            // Region sizes and offsets are the region fraction times the scaled view size.
            if (screenWidth <= 720) {
                // Region width and height are parsed from strings and multiplied by the scaled
                // view size. Example: a region width of 0.5 on a 1080 px wide view gives 540. A
                // non-numeric string throws NumberFormatException.
                imageView.setLayoutParams(new ViewGroup.LayoutParams((int) (Double.parseDouble(data.get(i).getWidth()) * (double) layoutParams.width),
                        (int) (Double.parseDouble(data.get(i).getHeight()) * (double) layoutParams.height)));
            } else {
                imageView.setLayoutParams(new ViewGroup.LayoutParams((int) (Double.parseDouble(data.get(i).getWidth()) * (double) layoutParams.width),
                        (int) (Double.parseDouble(data.get(i).getHeight()) * (double) layoutParams.height)));
            }
            // No drawable is set on a region view, so it acts as a transparent tap target over the
            // image.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The region is added to lv, so the setX and setY calls below place it relative to
            // lv's left and top edges.
            lv.addView(imageView);
            imageView.requestLayout();
            imageView.invalidate();

            // Offsets follow the same fraction rule as sizes. For example, an x of 0.25 on a 1080
            // px wide view places the region at 270 px.
            if (screenWidth <= 720) {
                imageView.setX((int) (Double.parseDouble(data.get(i).getX()) * (double) layoutParams.width));
                imageView.setY((int) (Double.parseDouble(data.get(i).getY()) * (double) layoutParams.height));
            } else {
                imageView.setX((int) (Double.parseDouble(data.get(i).getX()) * (double) layoutParams.width));
                imageView.setY((int) (Double.parseDouble(data.get(i).getY()) * (double) layoutParams.height));
            }

            // The lambda needs an effectively final copy of the loop index to find its own region
            // at tap time.
            int finalI = i;
            imageView.setOnClickListener(v -> {
                CMJumpBean cmJumpBean = new CMJumpBean();
                cmJumpBean.setLinkType(data.get(finalI).getLinkType());
                cmJumpBean.setLink(data.get(finalI).getLink());
                // context is cast to MainActivity only when tapped. Any other context type throws
                // ClassCastException at that moment, not during setup.
                CMJump2XXUtils.h5Jump2Activity(cmJumpBean, (MainActivity) context);
            });
        }
    }

    /**
     * The banner creates one instance per page through its constructor reference. createView
     * builds the page view and UpdateUI binds a URL to it.
     */
    public static class LocalImageHolderView implements Holder<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // The view is kept in a field, and UpdateUI loads into that same field. createView
            // must therefore run on an instance before its UpdateUI.
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundColor(context.getResources().getColor(R.color.color_00000000));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, MallCouponInfo.NormalBean.ItemBean.ItemImgsBean data) {
            // The corner radius is dip2px(context, 0), and the four flags are passed to
            // setNeedCorner unchanged.
            CMRoundedCornersTransform cmRoundedCornersTransform = new CMRoundedCornersTransform(context, ScreenUtils.dip2px(context, 0));
            cmRoundedCornersTransform.setNeedCorner(true, true, false, false);
            // The image is center-cropped, with shape_blank shown while loading and on error.
            // override uses the view's width and height as they are at the moment UpdateUI runs.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.shape_blank)
                    .error(R.drawable.shape_blank)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .transform(cmRoundedCornersTransform);
            Glide.with(context)
                    .load(data.getUrl())
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * 商城支付方式
     *
     * @param payType
     * @return
     */
    public static String getPayStyleStr(int payType) {
        // Maps a numeric payment code to a display label, and several codes share one label. For
        // example, 1, 19, 20, 29, 72, 102 and 110 all give the same text.
        switch (payType) {
            case 1:
                return "微信支付";
            case 2:
            case 3:
                return "支付宝支付";
            case 16:
                return "优惠兑换";
            case 19:
            case 20:
            case 29:
            case 72:
                return "微信支付";
            case 30:
                return "支付宝支付";
            case 102:
                return "微信支付";
            case 103:
                return "支付宝支付";
            case 110:
                return "微信支付";
            case 111:
                return "支付宝支付";
        }

        // Any code not listed above, including 0 and negative values, gets this fallback label.
        return "其它";
    }
}
