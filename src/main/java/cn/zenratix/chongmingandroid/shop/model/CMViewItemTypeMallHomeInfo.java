/*
 * Binds each section of the mall home page list from a single MallProductBean, with layoutView
 * choosing the section by view type. The sections are a rotating image banner, a category grid, a
 * limited-time sale strip with a countdown, a product card and up to three ad slots. Taps go
 * either to an H5 page through MainHelper or to a native screen through CMIntentBuilder, and most
 * handlers drop rapid repeat taps with ClickUtils. The one piece of instance state is a flag that
 * stops the sale strip from adding its divider again on later binds.
 */
package cn.zenratix.chongmingandroid.shop.model;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.helper.MallHelper;
import cn.zenratix.chongmingandroid.shop.adapter.MallHomeLimitTimeAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.SimpleDividerDecoration;
import cn.zenratix.chongmingandroid.shop.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroid.shop.view.MallHomeTimeCountDownView;
import cn.zenratix.chongmingandroid.shop.view.MallProductView;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.recyclerView.CMBaseViewHolder;
import com.telvelix.recyclerView.model.CMViewItemTypeInfo;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.example.myutilslibrary.XConvertUtils;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电商首页多Type封装
 */
public class CMViewItemTypeMallHomeInfo extends CMViewItemTypeInfo<MallProductBean> {

    /**
     * Starts true and is cleared after setLimitTimeView adds its divider decoration, so later
     * binds through this instance add none.
     */
    private boolean isAdd = true;
    /**
     * 首页 Banner
     */
    public static final int TYPE_BANNER = 1;

    /**
     * 首页 类属
     */
    public static final int TYPE_CATEGORY = 2;

    /**
     * 首页限时抢购
     */
    public static final int TYPE_LIMIT_TIME = 3;

    /**
     * The only type the two-argument constructor leaves at a partial span, so product cards share
     * a row.
     */
    public static final int TYPE_PRODUCT_ITEM = 4;

    /**
     * layoutView has no case for this type, so it falls to the default branch and binds nothing.
     */
    public static final int TYPE_OPTIMIZATION_TITLE = 5;

    public static final int TYPE_AD_BANNER = 6;



    /**
     * Unlike the two-argument constructor, this one leaves the full-span setting untouched.
     */
    public CMViewItemTypeMallHomeInfo(int viewType) {
        super(viewType);

    }

    public CMViewItemTypeMallHomeInfo(int viewType, int spanSize) {
        super(viewType, spanSize);
        // Every section type except the product item takes the whole row; a code outside the
        // listed ones changes nothing.
        switch (viewType) {
            case TYPE_BANNER:
            case TYPE_CATEGORY:
            case TYPE_LIMIT_TIME:
            case TYPE_OPTIMIZATION_TITLE:
            case TYPE_AD_BANNER:
                setFullSpan(true);
                break;
            case TYPE_PRODUCT_ITEM:
                setFullSpan(false);
                break;
        }
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, MallProductBean mallProductBean) {
        // Each case calls a separate private binder; unknown types, including the title type, do
        // nothing.
        switch (holder.getItemViewType()) {
            case TYPE_BANNER:
                //banner
                setBannerView(holder, mallProductBean);
                break;
            case TYPE_CATEGORY:
                //类属
                setCategoryView(holder, mallProductBean);
                break;
            case TYPE_LIMIT_TIME:
                //限时抢购
                setLimitTimeView(holder, mallProductBean);
                break;
            case TYPE_PRODUCT_ITEM:
                //精选好物（商品数据）
                setOptimizationView(holder, mallProductBean);
                break;
            case TYPE_AD_BANNER:
                // 广告版位--3个口子，支持前端子自配置图片和URL地址
                setADBannerView(holder, mallProductBean);
                break;
            default:
                break;
        }
    }

    /**
     * 首页Banner部分
     *
     * @param holder
     * @param mallProductBean
     */
    private void setBannerView(CMBaseViewHolder holder, MallProductBean mallProductBean) {
        final List<MallHomeActivityBean> bannerList = mallProductBean.getBannerList();
        ArrayList<String> mData_tran = new ArrayList<>();
        // Collects the banner image URLs, leaving out entries whose image source is null.
        for (int i = 0; i < bannerList.size(); i++) {
            if(bannerList.get(i).getImgSrc()!=null){
                mData_tran.add(bannerList.get(i).getImgSrc());
            }
        }
        List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> imgsList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            if(bannerList.get(i).getImgSrc()!=null) {
                mData_tran.add(bannerList.get(i).getImgSrc());
                MallCouponInfo.NormalBean.ItemBean.ItemImgsBean imgsBean = new MallCouponInfo.NormalBean.ItemBean.ItemImgsBean();
                imgsBean.setUrl(bannerList.get(i).getImgSrc());
                // Images are appended in order, skipping banners without an image source.
                imgsList.add(imgsBean);
            }
        }
        final ConvenientBanner convenientBanner = holder.getView(R.id.banner_header_product_detail);
        // With zero or one image, the indicator dots and looping are both turned off.
        boolean isTurnable = imgsList.size() > 1;
        // Turning starts with a 6000 ms interval before the pages are set.
        convenientBanner.startTurning(6000);
        convenientBanner.setPages(MallHelper.LocalImageHolderView::new, imgsList)
                .setOnItemClickListener(position -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // The click position indexes the full bannerList, while the pages are built
                    // only from the entries that have images.
                    if (bannerList.get(position).getType() != 2) {
                        // Any type except 2 opens the link as an H5 page; type 2 treats the link
                        // as a product id.
                        MainHelper.jump2H5WithTitle(bannerList.get(position).getLink(), bannerList.get(position).getTitle(), false);
                    } else {
                        // A link that does not convert to a long gives productItemId 0.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                .put("productItemId", XConvertUtils.convert2Long(bannerList.get(position).getLink(), 0L), Long.class)
                                .start();
                    }
                })
                .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .setPageIndicator(new int[]{R.drawable.shape_banner_point_unfocused, R.drawable.shape_banner_point_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(isTurnable);
        // Looping is kept in step with the dot visibility set above.
        convenientBanner.setCanLoop(isTurnable);
    }

    /**
     * 类属部分
     *
     * @param holder
     * @param mallProductBean
     */
    private void setCategoryView(CMBaseViewHolder holder, MallProductBean mallProductBean) {
        final MallCategoryListBean mallCategoryListBean = mallProductBean.getCategoryList();
        MallHomeCategoryView category_view_mall_home_item = holder.getView(R.id.category_view_mall_home_item);
        category_view_mall_home_item.setData(mallCategoryListBean);
        // Ad tiles open their URL as an H5 page, and other tiles open a native screen chosen by
        // category name.
        category_view_mall_home_item.setOnItemClick(mallCategoryBean -> {
            if (mallCategoryBean.isAds()) {
                MainHelper.jump2H5WithTitle(mallCategoryBean.getUrl(), mallCategoryBean.getCategoryName(), false);
            } else {
                switch (mallCategoryBean.getCategoryName()) {
                    // The tile named "分类" opens the classify screen instead of a product list.
                    case "分类":
                        // Reads the saved channel and falls back to "CAT" when none is stored;
                        // "CAT" selects page 0 and any other value selects page 1.
                        String switch_channel = (String) SPUtils.get(CMContextHolder.get(), "switch_channel", "CAT");

                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_CLASSIFY)
                                .put("currentItem", switch_channel.equals("CAT") ? 0 : 1)
                                .start();
                        // The click is also reported to GrowingIO with the channel, name and
                        // category id; a JSON error is only printed, and the event is still sent.
                        GrowingIO growingIO = GrowingIO.getInstance();
                        JSONObject trackObject = new JSONObject();
                        try {
                            trackObject.put("Channel", switch_channel);
                            trackObject.put("Name", "分类");
                            trackObject.put("ContentId", mallCategoryBean.getYzCategoryId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        growingIO.track("Click_Mall_Category", trackObject);
                        break;
                    default:
                        // Every other category opens the product list, keyed by its category id
                        // and tag name.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_LIST)
                                .put("tagId", mallCategoryBean.getYzCategoryId())
                                .put("categoryId", mallCategoryBean.getId())
                                .put("tagName", mallCategoryBean.getCategoryName())
                                .start();
                        break;
                }
            }
        });
    }

    /**
     * 限时抢购部分
     *
     * @param holder
     * @param mallProductBean
     */
    private void setLimitTimeView(CMBaseViewHolder holder, MallProductBean mallProductBean) {
        final List<MallLimitTimeBean> mRecommendList = mallProductBean.getLimitTimeBeanList();
        MallHomeTimeCountDownView view_mall_home_limit_time_count_down = holder.getView(R.id.view_mall_home_limit_time_count_down);
        // The countdown is set only when the list and the first entry's activity detail are both
        // non-empty, and it uses the first entry's end time minus the current time. For example,
        // an end time 90000 after now gives 90000 remaining.
        if (ObjectUtils.isNotEmpty(mRecommendList) && ObjectUtils.isNotEmpty(mRecommendList.get(0).getActivityDetail())) {
            view_mall_home_limit_time_count_down.setView(mRecommendList.get(0).getActivityDetail().getEndAt() - System.currentTimeMillis());
        }
        RecyclerView recy_mall_home_limit_time = holder.getView(R.id.recy_mall_home_limit_time);
        // A new adapter is built on every bind, so the list always shows the current
        // mRecommendList.
        MallHomeLimitTimeAdapter mAdapter = new MallHomeLimitTimeAdapter(holder.getContext(), mRecommendList);
        recy_mall_home_limit_time.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The fast-click check is keyed on the row's root id, so taps on different rows share
            // one throttle.
            if (ClickUtils.triggerFastClick(R.id.root_item_mall_home_limit_time_product)) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", mRecommendList.get(position).getGoodsDetail().getId(), Long.class)
                    .start();
        });
        //推荐商品分割线
        recy_mall_home_limit_time.setHasFixedSize(true);
        // The flag makes this call add the divider only on the first bind, so repeated binds do
        // not stack dividers on the same RecyclerView.
        if(isAdd) {
            recy_mall_home_limit_time.addItemDecoration(new SimpleDividerDecoration(holder.getContext(), ScreenUtils.dip2px(holder.getContext(), 1)));
            isAdd = false;
        }
        // Clears the item animator so the rebuilt adapter does not animate its rows.
        recy_mall_home_limit_time.setItemAnimator(null);
        holder.getView(R.id.tv_mall_home_limit_time_more).setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            MainHelper.jump2H5(CMUrlConfig.getMallTimeBuy());
        });
    }

    /**
     * 首页3个口子
     *
     * @param holder
     * @param mallProductBean
     */
    private void setADBannerView(CMBaseViewHolder holder, MallProductBean mallProductBean) {
        // Both ad areas start hidden on each bind, and only the matching entries below turn them
        // back on.
        holder.getView(R.id.rlContent1).setVisibility(View.GONE);
        holder.getView(R.id.llSmall).setVisibility(View.GONE);
        List<MallADBannerBean.DataBean> adBeanList = mallProductBean.getAdBannerBeanList();
        // With no ad data, the whole container is hidden and no slot gets a listener.
        if (ObjectUtils.isEmpty(adBeanList) || adBeanList.size() == 0) {
            holder.getView(R.id.clContent).setVisibility(View.GONE);
            return;
        }
        List<MallADBannerBean.DataBean> smallAdList = new ArrayList<>();
        for (int i = 0; i < adBeanList.size(); i++) {
            // Entries are handled in list order; a later entry of an unknown type hides a large
            // slot that an earlier INDEX_SINGLE entry showed.
            switch (adBeanList.get(i).getPageType()) {
                case "INDEX_SINGLE"://首页-单版位
                    holder.getView(R.id.rlContent1).setVisibility(View.VISIBLE);
                    Glide.with(holder.getContext())
                            .load(adBeanList.get(i).getImgSrc())
                            .into((ImageView) holder.getView(R.id.ivBanner1));
                    // This navigates to the ad link on a tap of the large slot.
                    final MallADBannerBean.DataBean singleAd = adBeanList.get(i);
                    holder.getView(R.id.rlContent1).setOnClickListener(v -> {
                        if (ClickUtils.triggerFastClick(v.getId())) return;
                        MainHelper.jump2H5WithTitle(singleAd.getLink(),
                                singleAd.getTitle(),false);
                    });
                    break;
                // Only INDEX_MULTI entries reach smallAdList, and their order decides which small
                // slot each one fills.
                case "INDEX_MULTI"://首页-多版位
                    if (ObjectUtils.isNotEmpty(adBeanList.get(i))) {
                        MallADBannerBean.DataBean dataBean = new MallADBannerBean.DataBean();
                        dataBean.setLink(adBeanList.get(i).getLink());
                        dataBean.setImgSrc(adBeanList.get(i).getImgSrc());
                        smallAdList.add(adBeanList.get(i));
                    }
                    break;
                default://其他
                    holder.getView(R.id.rlContent1).setVisibility(View.GONE);
                    break;
            }
        }
        // With no multi-slot entries, the small row stays hidden and its click listeners are not
        // set.
        if (ObjectUtils.isEmpty(smallAdList) || smallAdList.size() == 0) {
            return;
        }
        holder.getView(R.id.llSmall).setVisibility(View.VISIBLE);
        // The two small slots read indices 0 and 1; the second slot is filled only when a second
        // INDEX_MULTI entry exists.
        Glide.with(holder.getContext())
                .load(smallAdList.get(0).getImgSrc())
                .into((ImageView) holder.getView(R.id.ivBanner2));
        if (smallAdList.size() > 1) {
            Glide.with(holder.getContext())
                    .load(smallAdList.get(1).getImgSrc())
                    .into((ImageView) holder.getView(R.id.ivBanner3));
        }
        // The first small slot navigates only when its entry has a non-empty title.
        holder.getView(R.id.rlContent2).setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            if (ObjectUtils.isEmpty(smallAdList.get(0).getTitle())) return;
            MainHelper.jump2H5WithTitle(smallAdList.get(0).getLink(), smallAdList.get(0).getTitle(), false);
        });
        // The second small slot needs a second entry with a non-empty link; otherwise a tap does
        // nothing.
        holder.getView(R.id.rlContent3).setOnClickListener(v -> {
            if (ClickUtils.triggerFastClick(v.getId())) return;
            if (smallAdList.size() < 2) return;
            if (ObjectUtils.isEmpty(smallAdList.get(1).getLink())) return;
            MainHelper.jump2H5WithTitle(smallAdList.get(1).getLink(), smallAdList.get(1).getTitle(), false);
        });
    }

    /**
     * 精选好物（商品数据）
     *
     * @param holder
     * @param mallProductBean
     */
    private void setOptimizationView(CMBaseViewHolder holder, MallProductBean mallProductBean) {
        // The whole bean goes to the product view, which handles its own layout.
        MallProductView view_item_mall_home_product = holder.getView(R.id.view_item_mall_home_product);
        view_item_mall_home_product.setView(mallProductBean);
    }

}
