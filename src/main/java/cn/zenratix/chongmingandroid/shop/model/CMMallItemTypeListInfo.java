/*
 * Binds one row of the mall home list to its view according to the row's item type. The
 * constructors decide whether the row spans the full width. layoutView dispatches on
 * info.getItemType() to a setter that parses the row's JSON value with fastjson into a typed bean,
 * then fills the holder's views, mostly through MallHelper. Instance state is shared by every bind
 * of this object: isBg picks the background styles, and isTimeAdd and isGroupAdd are true only
 * until the first time-or-group bind that uses them.
 */
package cn.zenratix.chongmingandroid.shop.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.shop.adapter.NewGiftContentAdapter;
import cn.zenratix.chongmingandroid.shop.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroid.shop.view.MallHomeTimeCountDownView;
import cn.zenratix.chongmingandroid.shop.view.MyLLAddViewOnLayoutView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.ObserverScrollView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CMMallItemTypeListInfo extends CMViewItemTypeInfo<MallHomeBean.DataBean.HomeListBean> {


    /**
     * The values run from 0 to 8 in the same order as CMMallComponentType, so each enum value's
     * ordinal() equals the matching constant here.
     */
    public static final int BANNER = 0;
    public static final int CATEGORY = 1;
    public static final int NEW_PERSON = 2;
    public static final int LIMIT_TIME_DISCOUNT_GROUP = 3;
    public static final int INDEX_ONE = 4;
    public static final int INDEX_TWO = 5;
    public static final int INDEX_THREE = 6;
    public static final int HOT = 7;
    public static final int ITEM_LIST = 8;

    /**
     * When true, the category card uses bg_1affffff_r4 and the time/group row uses color_00000000.
     * When false, they use bg_ffffff_r4_lite and color_F9F9F9.
     */
    private boolean isBg = false;
    /**
     * These are passed to MallHelper on each limit-time or group bind and cleared right after.
     * Only the first bind of each kind passes true, and later binds of any holder through this
     * object pass false.
     */
    private boolean isTimeAdd = true;
    private boolean isGroupAdd = true;

    /**
     * Every row built this way spans the full width. The item type is left to the superclass
     * default.
     */
    public CMMallItemTypeListInfo(int viewId) {
        super(viewId);
        setFullSpan(true);
    }

    public CMMallItemTypeListInfo(int viewId, int itemType) {
        // The superclass takes the item type first and the view id second, the reverse of this
        // constructor's parameters. Every listed section type spans the full width, and ITEM_LIST
        // takes a single column. For example, itemType 8 calls setFullSpan(false). A value outside
        // 0 to 8 leaves the span at the superclass default.
        super(itemType, viewId);
        switch (itemType) {
            case BANNER:
            case CATEGORY:
            case NEW_PERSON:
            case LIMIT_TIME_DISCOUNT_GROUP:
            case INDEX_ONE:
            case INDEX_TWO:
            case INDEX_THREE:
            case HOT:
                setFullSpan(true);
                break;
            case ITEM_LIST:
                setFullSpan(false);
                break;
        }
    }

    /**
     * Same span rules as the two-argument constructor, but isBg is also set here so later binds
     * pick the matching backgrounds.
     */
    public CMMallItemTypeListInfo(int viewId, int itemType, boolean isBg) {
        super(itemType, viewId);
        this.isBg = isBg;
        switch (itemType) {
            case BANNER:
            case CATEGORY:
            case NEW_PERSON:
            case LIMIT_TIME_DISCOUNT_GROUP:
            case INDEX_ONE:
            case INDEX_TWO:
            case INDEX_THREE:
            case HOT:
                setFullSpan(true);
                break;
            case ITEM_LIST:
                setFullSpan(false);
                break;
        }
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        super.layoutView(holder, info);

        // The switch reads the type from the bound info, not from this object. ITEM_LIST and any
        // unlisted value get only the superclass binding.
        switch (info.getItemType()) {
            case BANNER:
                setBannerData(holder, info);
                break;
            case CATEGORY:
                setCategoryData(holder.getContext(),holder, info);
                break;
            case NEW_PERSON:
                setNewPersonData(holder, info);
                break;
            case LIMIT_TIME_DISCOUNT_GROUP:
                setTimeAndGroupData(holder, info);
                break;
            case INDEX_ONE:
                setSingleImgData(holder, info);
                break;
            case INDEX_TWO:
                setDoubleImgData(holder, info);
                break;
            case INDEX_THREE:
                setTripleImgData(holder, info);
                break;
            case HOT:
                setHotData(holder, info);
                break;

        }
    }

    private void setBannerData(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        //放入首页轮播图片
        ArrayList<MallHomeActivityBean> bannerList = (ArrayList<MallHomeActivityBean>) JSON.parseArray(info.getValue(), MallHomeActivityBean.class);
        ConvenientBanner bannerHeader = holder.getView(R.id.banner_header_product_detail);
        // ObjectUtils.isEmpty is true for both a null list and an empty list, and either one hides
        // the banner.
        if (ObjectUtils.isEmpty(bannerList)) {
            bannerHeader.setVisibility(View.GONE);
        } else {
            bannerHeader.setVisibility(View.VISIBLE);
        }
        // Called whether or not the banner is hidden, so MallHelper also receives a null or empty
        // list.
        MallHelper.setHomeBannerData(bannerList, bannerHeader);
    }

    private void setCategoryData(Context context, CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        // Categories come from the value string and ads from a separate ads string. Both are
        // wrapped in a MallCategoryListBean, then in a MallProductBean before they are handed to
        // MallHelper.
        List<MallCategoryListBean.MallCategoryBean> content = JSON.parseArray(info.getValue(), MallCategoryListBean.MallCategoryBean.class);
        List<MallCategoryListBean.AdsBean> ads = JSON.parseArray(info.getAds(), MallCategoryListBean.AdsBean.class);
        MallCategoryListBean dataBean = new MallCategoryListBean();
        dataBean.setContent(content);
        dataBean.setAds(ads);
        LinearLayout llCategory =  holder.getView(R.id.llCategory);
        LinearLayout llIndicator =holder.getView(R.id.llIndicator);
        MallHomeCategoryView categoryView = holder.getView(R.id.category_view_mall_home_item);
        ObserverScrollView svMall = holder.getView(R.id.svMall);
        RCRelativeLayout cvCategory = holder.getView(R.id.cvCategory);
        View viewIndicator1 =holder.getView(R.id.viewIndicator1);
        if (ObjectUtils.isEmpty(dataBean)) {
            llCategory.setVisibility(View.GONE);
        } else {
            llCategory.setVisibility(View.VISIBLE);
            MallProductBean bean = new MallProductBean();
            bean.setCategoryList(dataBean);
            MallHelper.setCategoryData(context,bean, categoryView,llIndicator);
        }
        svMall.setScrollViewListener((scrollView, l, t, oldl, oldt) -> {
            // The indicator's left margin follows the horizontal scroll offset l. Below 200 it is
            // l / 32 in integer division, otherwise a fixed 32. For example, l = 96 gives 3 and l
            // = 250 gives 32.
            int margin = l < 200 ? l / 32 : 32;
            // Copying the current params keeps the indicator's width and height, so only the left
            // margin changes. The result is converted to LinearLayout.LayoutParams before it is
            // set.
            final ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(viewIndicator1.getLayoutParams());
            mlp.setMargins(margin, 0, 0, 0);
            viewIndicator1.setLayoutParams(new LinearLayout.LayoutParams(mlp));
        });
        cvCategory.setBackground(isBg? holder.getContext().getResources().getDrawable(R.drawable.bg_1affffff_r4): holder.getContext().getResources().getDrawable(R.drawable.bg_ffffff_r4_lite));
    }

    private void setNewPersonData(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        CMNewGiftBean.DataBean newGiftBean = JSON.parseObject(info.getValue(), CMNewGiftBean.DataBean.class);
        ConstraintLayout clNewGift = holder.getView(R.id.clNewGift);
        RoundedImageView ivBgNewGift = holder.getView(R.id.ivBgNewGift);
        ImageView ivNewGiftContentBottom = holder.getView(R.id.ivNewGiftContentBottom);
        RecyclerView rvNewGiftContent = holder.getView(R.id.rvNewGiftContent);
        // Both a null parse result and an empty bean hide the whole new-person section, and
        // nothing else in it is bound.
        if (ObjectUtils.isEmpty(newGiftBean)) {
            clNewGift.setVisibility(View.GONE);
        } else {
            clNewGift.setVisibility(View.VISIBLE);
            Glide.with(holder.getContext()).load(newGiftBean.getNewPersonEnjoyPO().getEntranceStyleABase()).into(ivBgNewGift);
            Glide.with(holder.getContext()).load(newGiftBean.getNewPersonEnjoyPO().getEntranceStyleADoc()).into(ivNewGiftContentBottom);
            clNewGift.setOnClickListener(v -> {
                // The stored channel defaults to "CAT". Only an exact "CAT" selects the cat
                // loading page, and any other stored value selects the dog loading page.
                String channel = (String) SPUtils.get(holder.getContext(), "channel", "CAT");
                StringBuilder builder;
                if (ObjectUtils.isNotEmpty(channel) && channel.equals("CAT")) {
                    builder = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getCatLoadingPage());
                } else {
                    builder = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getDogLoadingPage());
                }
                // The ids are joined in order with a comma between each pair. For example,
                // [5,7,9] gives "&itemIds=5,7,9". A single item gives "5", and an empty list
                // gives an empty value.
                List<Integer> itemIds = new ArrayList<>();
                for (int p = 0; p < newGiftBean.getItemList().size(); p++) {
                    itemIds.add(newGiftBean.getItemList().get(p).getCouponPriceVo().getItemId());
                }
                builder.append("&itemIds=");
                builder.append(TextUtils.join(",", itemIds));
                // The composed URL is the chosen loading page followed by the itemIds query part.
                MainHelper.jump2H5(builder.toString());
            });
            NewGiftContentAdapter adapter = new NewGiftContentAdapter(holder.getContext(), newGiftBean.getItemList());
            // Three vertical columns. The int[3] passed to findFirstCompletelyVisibleItemPositions
            // below must match this span count, with one slot per span.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            // Gaps are closed by moving items between spans, which keeps measuring by content on (the
            // list wraps its products in the section).
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            rvNewGiftContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int[] firstVisibleItems = new int[3];
                    staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止时
                        // When scrolling stops with item 1 as the first fully visible item in span
                        // 0 or span 1, span assignments are reset, which re-lays the columns.
                        if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1) {
                            staggeredGridLayoutManager.invalidateSpanAssignments();//重新布局
                        }
                    }
                }
            });
            rvNewGiftContent.setLayoutManager(staggeredGridLayoutManager);
            rvNewGiftContent.setAdapter(adapter);
            // Clicking any single product opens the same page as clicking the card: the position
            // is ignored and every item id in the list is appended.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                String channel = (String) SPUtils.get(holder.getContext(), "channel", "CAT");
                StringBuilder builder;
                if (ObjectUtils.isNotEmpty(channel) && channel.equals("CAT")) {
                    builder = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getCatLoadingPage());
                } else {
                    builder = new StringBuilder(newGiftBean.getNewPersonEnjoyPO().getDogLoadingPage());
                }
                List<Integer> itemIds = new ArrayList<>();
                for (int p = 0; p < newGiftBean.getItemList().size(); p++) {
                    itemIds.add(newGiftBean.getItemList().get(p).getCouponPriceVo().getItemId());
                }
                builder.append("&itemIds=");
                builder.append(TextUtils.join(",", itemIds));
                MainHelper.jump2H5(builder.toString());
            });
        }
    }

    private void setTimeAndGroupData(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        CMTimeAndGroupBean timeAndGroupBean = JSON.parseObject(info.getValue(), CMTimeAndGroupBean.class);

        LinearLayout llTimeGroup = holder.getView(R.id.llTimeGroup);
        RelativeLayout rlLitmitGroup = holder.getView(R.id.rlLitmitGroup);
        TextView tvLimitTimeMore = holder.getView(R.id.tv_mall_home_limit_time_more);
        RelativeLayout rlLitmitTime = holder.getView(R.id.rlLitmitTime);
        ImageView ivTimeCover = holder.getView(R.id.ivTimeCover);
        ImageView ivGroupCover = holder.getView(R.id.ivGroupCover);
        View viewSpace = holder.getView(R.id.viewSpace);
        MallHomeTimeCountDownView timeCountDownView = holder.getView(R.id.view_mall_home_limit_time_count_down);
        RecyclerView recyLimitTime = holder.getView(R.id.recy_mall_home_limit_time);
        RecyclerView recyLimitGroup = holder.getView(R.id.recy_mall_home_limit_group);

        // Both views are reset to GONE before branching because holders are reused. Each branch
        // then turns on only what its case needs.
        llTimeGroup.setVisibility(View.GONE);
        ivTimeCover.setVisibility(View.GONE);
        // When both activities are present, both panels and both cover images are shown, and the
        // separate "more" text is hidden.
        if (ObjectUtils.isNotEmpty(timeAndGroupBean.getLimitTimeActivity()) && ObjectUtils.isNotEmpty(timeAndGroupBean.getGroupActivity())) {
            llTimeGroup.setVisibility(View.VISIBLE);
            rlLitmitGroup.setVisibility(View.VISIBLE);
            tvLimitTimeMore.setVisibility(View.GONE);
            rlLitmitTime.setVisibility(View.VISIBLE);
            ivTimeCover.setVisibility(View.VISIBLE);
            ivGroupCover.setVisibility(View.VISIBLE);
            viewSpace.setVisibility(View.VISIBLE);

            MallHelper.setLitmitTimeData(holder.getContext() ,isTimeAdd, timeAndGroupBean.getLimitTimeActivity(), timeCountDownView, recyLimitTime);
            MallHelper.setLitmitGroupData(holder.getContext(),isGroupAdd, timeAndGroupBean.getGroupActivity(), recyLimitGroup);
            isTimeAdd=false;
            isGroupAdd=false;

        } else if (ObjectUtils.isNotEmpty(timeAndGroupBean.getLimitTimeActivity())) {
            llTimeGroup.setVisibility(View.VISIBLE);
            rlLitmitTime.setVisibility(View.VISIBLE);
            rlLitmitGroup.setVisibility(View.GONE);
            tvLimitTimeMore.setVisibility(View.VISIBLE);

            MallHelper.setLitmitTimeData(holder.getContext(),isTimeAdd, timeAndGroupBean.getLimitTimeActivity(), timeCountDownView, recyLimitTime);
            isTimeAdd=false;
        } else {
            llTimeGroup.setVisibility(View.VISIBLE);
            rlLitmitGroup.setVisibility(View.VISIBLE);
            rlLitmitTime.setVisibility(View.GONE);
            tvLimitTimeMore.setVisibility(View.GONE);

            MallHelper.setLitmitGroupData(holder.getContext(),isGroupAdd, timeAndGroupBean.getGroupActivity(), recyLimitGroup);
            isGroupAdd=false;
        }
        tvLimitTimeMore.setOnClickListener(v -> {
            // ClickUtils.triggerFastClick returns true for a repeated tap on the same view id
            // within its interval, and that tap is dropped.
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            MainHelper.jump2H5(CMUrlConfig.getMallTimeBuy());
        });
        // The cover image opens the same limit-time page as the "more" text.
        ivTimeCover.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            MainHelper.jump2H5(CMUrlConfig.getMallTimeBuy());
        });

        rlLitmitGroup.setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            // The group panel opens the mall group activity through CMIntentBuilder instead of an
            // H5 page.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_GROUP).start();
        });

        llTimeGroup.setBackgroundColor(holder.getContext().getResources().getColor(isBg? R.color.color_00000000:R.color.color_F9F9F9));
    }


    private void setSingleImgData(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        // Parsed as a list, and MallHelper decides how many entries to use for the single image
        // view. The same pattern is used for the two-image and three-image rows.
        ArrayList<CMMallHomeImgBean.ValueBean> indexOne = (ArrayList<CMMallHomeImgBean.ValueBean>) JSON.parseArray(info.getValue(), CMMallHomeImgBean.ValueBean.class);
        ImageView ivImg = holder.getView(R.id.ivImg);
        MallHelper.setMallOneImgView(holder.getContext(),indexOne, ivImg);
    }

    private void setDoubleImgData(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        ArrayList<CMMallHomeImgBean.ValueBean> indexTwo = (ArrayList<CMMallHomeImgBean.ValueBean>) JSON.parseArray(info.getValue(), CMMallHomeImgBean.ValueBean.class);
        ImageView ivImg1 = holder.getView(R.id.ivImg1);
        ImageView ivImg2 = holder.getView(R.id.ivImg2);
        MallHelper.setMallTwoImgView(holder.getContext(),indexTwo, ivImg1, ivImg2);
    }

    private void setTripleImgData(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        ArrayList<CMMallHomeImgBean.ValueBean> indexThree = (ArrayList<CMMallHomeImgBean.ValueBean>) JSON.parseArray(info.getValue(), CMMallHomeImgBean.ValueBean.class);
        ImageView ivImg1 = holder.getView(R.id.ivImg1);
        ImageView ivImg2 = holder.getView(R.id.ivImg2);
        ImageView ivImg3 = holder.getView(R.id.ivImg3);
        MallHelper.setMallThreeImgView(holder.getContext() ,indexThree, ivImg1, ivImg2, ivImg3);
    }

    private void setHotData(CMBaseViewHolder holder, MallHomeBean.DataBean.HomeListBean info) {
        MallHomeHotViewBean hotViewBean = JSON.parseObject(info.getValue(), MallHomeHotViewBean.class);

        MallHomeHotViewBean.ImageBean imageBean = hotViewBean.getImage();
        List<MallHomeRegionBean> regionBeans = JSON.parseArray(hotViewBean.getRegion(), MallHomeRegionBean.class);
        ImageView ivMallHomeHot = holder.getView(R.id.ivMallHomeHot);
        MyLLAddViewOnLayoutView myLLAddViewOnLayoutView = holder.getView(R.id.llHotImgGroup);
        //设置图片比例
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivMallHomeHot.getLayoutParams();
        // The image height arrives in dp and is converted to pixels below. The width is always the
        // full screen width, so the aspect ratio follows the data's height rather than the image's
        // own width.
        float heightImg = imageBean.getHeight();
        int widthScreen = ScreenUtils.getScreenWidth(holder.getContext());
        int heightScreen = ScreenUtils.dip2px(holder.getContext(), heightImg);

        layoutParams.width = widthScreen;
        layoutParams.height = heightScreen;
        ivMallHomeHot.setLayoutParams(layoutParams);
        Glide.with(holder.getContext()).load(imageBean.getUrl()).into(ivMallHomeHot);
        // With no regions the method returns after loading the image, before the overlay container
        // is cleared or filled.
        if (ObjectUtils.isEmpty(regionBeans) || regionBeans.size() == 0) {
            return;
        }
        // Clearing first stops a rebind of a recycled holder from stacking a second set of tap
        // areas.
        myLLAddViewOnLayoutView.removeAllViews();
        for (int i = 0; i < regionBeans.size(); i++) {
            ImageView img = new ImageView(holder.getContext());
            // The region width and height are strings holding fractions, scaled by the screen
            // width and the image's pixel height. For example, width "0.5" on a 1080-pixel screen
            // gives 540, and height "0.25" with heightScreen 600 gives 150.
            img.setLayoutParams(new ViewGroup.LayoutParams((int) (Double.parseDouble(regionBeans.get(i).getWidth()) * widthScreen), (int) (Double.parseDouble(regionBeans.get(i).getHeight()) * heightScreen))
            );
            myLLAddViewOnLayoutView.addView(img);
            img.requestLayout();
            // x and y are scaled the same way. With x "0.25" and a screen width of 1080, left is
            // 270. setX and setY then place the tap area over that part of the hot image.
            int left = (int) (Double.parseDouble(regionBeans.get(i).getX()) * widthScreen);
            int top = (int) (Double.parseDouble(regionBeans.get(i).getY()) * heightScreen);
            img.setX(left);
            img.setY(top);
            // The lambda needs an effectively final copy of the loop index to read its own region
            // later.
            int finalI = i;
            img.setOnClickListener(v -> {
                // Each tap area forwards its region's linkType and link to CMJump2XXUtils, which
                // decides where to navigate.
                CMJumpBean bean = new CMJumpBean();
                bean.setLinkType(regionBeans.get(finalI).getLinkType());
                bean.setLink(regionBeans.get(finalI).getLink());
                CMJump2XXUtils.h5Jump2Activity(bean);
            });
        }
    }
}
