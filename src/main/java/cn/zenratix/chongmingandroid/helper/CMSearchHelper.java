/*
 * Fills the search page header in three ways: a ConvenientBanner of topic banners, a
 * ConvenientBanner of encyclopedia-style cards, or a horizontal RecyclerView of the same cards.
 * Each way keeps a dot indicator adapter in step with the visible item through the shared
 * setIndicatorStatus, which clears every dot, marks one and refreshes the adapter. Both banner
 * variants auto-turn every 6000 ms. A tap on a banner opens an H5 page whose URL is the
 * special-topic base plus the item's id. The two private Holder classes inflate their layout once
 * in createView, keep the found views, and rebind them on each UpdateUI call.
 */
package cn.zenratix.chongmingandroid.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchIndicatorAdapter;
import cn.zenratix.chongmingandroid.cmSearch.adapter.CMSearchTopNormalAdapter;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.model.entity.SearchTopBannerBean;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CMSearchHelper {
    /**
     * Looping is turned off only when the list has exactly one banner; an empty list leaves it on.
     * A tap on the item with id 42 opens CMUrlConfig.getSpecialTopic() followed by "42".
     */
    public static void setSearchBannerData(List<SearchTopBannerBean.DataBean> banners, ConvenientBanner cb, CMSearchIndicatorAdapter indicatorAdapter) {
        cb.startTurning(6000);
        cb.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder() {
                return new SearchBannerView();
            }
        }, banners).setOnItemClickListener((position) -> {
            // Returns early when ClickUtils reports a fast repeat click, so quick double taps
            // don't open the page twice.
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            MainHelper.jump2H5(CMUrlConfig.getSpecialTopic() + banners.get(position).getId());

        }).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setIndicatorStatus(indicatorAdapter, position);
            }
        }).setCanLoop(banners.size() == 1 ? false : true);
    }

    /**
     * Same wiring as setSearchBannerData, but pages are SearchNormalView cards; its overload below
     * takes a RecyclerView and Context instead of a banner.
     */
    public static void setSearchNormalData(List<SearchTopNormalBean.DataBean> banners, ConvenientBanner cb, CMSearchIndicatorAdapter indicatorAdapter) {
        cb.startTurning(6000);
        cb.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder() {
                return new SearchNormalView();
            }
        }, banners).setOnItemClickListener((position) -> {
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            MainHelper.jump2H5(CMUrlConfig.getSpecialTopic() + banners.get(position).getId());
        }).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setIndicatorStatus(indicatorAdapter, position);
            }
        }).setCanLoop(banners.size() == 1 ? false : true);
    }

    /**
     * Each call adds one more scroll listener, so calling this twice on the same RecyclerView
     * updates the dots twice per scroll-state change. The indicator follows the first completely
     * visible item. When no item is fully visible, that position is RecyclerView.NO_POSITION (-1),
     * and setIndicatorStatus ends with every dot cleared.
     */
    public static void setSearchNormalData(Context context, List<SearchTopNormalBean.DataBean> data, RecyclerView recyclerView, CMSearchIndicatorAdapter indicatorAdapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CMSearchTopNormalAdapter(context, data));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findFirstCompletelyVisibleItemPosition();
                setIndicatorStatus(indicatorAdapter, layoutManager.findFirstCompletelyVisibleItemPosition());
            }
        });
    }

    /**
     * 设置指示器点状态
     */

    private static void setIndicatorStatus(CMSearchIndicatorAdapter indicatorAdapter, int position) {
        // A null or empty indicator list returns without calling notifyDataSetChanged.
        if (ObjectUtils.isEmpty(indicatorAdapter.getData())) {
            return;
        }
        // Clears every dot first, so at most one ends up chosen.
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).setChose(false);
        }
        // An out-of-range position (for example -1, or 3 with three dots) throws here. The
        // exception is caught and printed, all dots stay cleared, and the adapter is still
        // refreshed.
        try {
            indicatorAdapter.getData().get(position).setChose(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        indicatorAdapter.notifyDataSetChanged();
    }

    /**
     * One instance per banner page; the cached view fields are valid only after createView has
     * run.
     */
    private static class SearchNormalView implements Holder<SearchTopNormalBean.DataBean> {
        private RoundedImageView ivCover;
        private TextView tvTips;
        private TextView tvTitle;
        private TextView tvDesc;
        private LinearLayout llPetEat;
        private TextView tvNurse;
        private TextView tvYoung;
        private TextView tvAdult;
        private TextView tvOld;

        @Override
        public View createView(Context context) {
            View root = View.inflate(context, R.layout.item_search_header_normal, null);
            ivCover = root.findViewById(R.id.ivCover);
            tvTips = root.findViewById(R.id.tvTips);
            tvTitle = root.findViewById(R.id.tvTitle);
            tvDesc = root.findViewById(R.id.tvDesc);
            llPetEat = root.findViewById(R.id.llPetEat);
            tvNurse = root.findViewById(R.id.tvNurse);
            tvYoung = root.findViewById(R.id.tvYoung);
            tvAdult = root.findViewById(R.id.tvAdult);
            tvOld = root.findViewById(R.id.tvOld);
            return root;
        }

        @Override
        public void UpdateUI(Context context, int position, SearchTopNormalBean.DataBean data) {

            // A null or empty image URL hides the cover rather than leaving a stale image from an
            // earlier bind.
            if (ObjectUtils.isNotEmpty(data.getImgUrl())) {
                ivCover.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getImgUrl()).into(ivCover);
            } else {
                ivCover.setVisibility(View.GONE);

            }
            // Only "PET_BREED", "PET_EAT" and "DISEASE" change the tip and section visibility. Any
            // other type keeps whatever the previous bind set on this reused view, and a null type
            // throws NullPointerException from the switch.
            switch (data.getType()) {
                case "PET_BREED":
                    llPetEat.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.VISIBLE);
                    tvTips.setText("品种百科");
                    tvDesc.setVisibility(View.VISIBLE);
                    llPetEat.setVisibility(View.GONE);
                    break;
                case "PET_EAT":
                    llPetEat.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.GONE);
                    tvTips.setText("能不能吃");
                    // TextUtils.equals accepts null, so any petType other than "DOG", including
                    // null, gets the kitten label.
                    tvNurse.setText(TextUtils.equals(data.getPetType(), "DOG")?"奶狗":"奶猫");
                    // Each life stage gets its own icon from its code through setTextDrawable.
                    setTextDrawable(context, data.getInfancy(), tvNurse);
                    setTextDrawable(context, data.getChildhood(), tvYoung);
                    setTextDrawable(context, data.getAdulthood(), tvAdult);
                    setTextDrawable(context, data.getOldAge(), tvOld);
                    tvDesc.setVisibility(View.GONE);
                    llPetEat.setVisibility(View.VISIBLE);
                    break;
                case "DISEASE":
                    llPetEat.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.VISIBLE);
                    tvTips.setText("疾病百科");
                    tvDesc.setVisibility(View.VISIBLE);
                    llPetEat.setVisibility(View.GONE);
                    break;
            }

            // Title and description are set for every type, even when the description view is
            // hidden.
            tvTitle.setText(data.getName());
            tvDesc.setText(data.getDescription());
        }

        /**
         * Codes 1, 2 and 3 select the can, careful and no icons. Any other code leaves the view's
         * previous left drawable in place.
         */
        private void setTextDrawable(Context context, int id, TextView textView) {
            switch (id) {
                case 1:
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_pet_eat_can);
                    // setCompoundDrawables draws using the drawable's own bounds, so without
                    // setBounds the icon has zero size and does not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 2:
                    drawable = context.getResources().getDrawable(R.drawable.icon_pet_eat_careful);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 3:
                    drawable = context.getResources().getDrawable(R.drawable.icon_pet_eat_no);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
            }
        }
    }

    /**
     * Binds a topic banner page: title, introduction and image.
     */
    private static class SearchBannerView implements Holder<SearchTopBannerBean.DataBean> {
        private RoundedImageView ivImg;
        private TextView tvTitle;
        private TextView tvContent;

        @Override
        public View createView(Context context) {
            View root = View.inflate(context, R.layout.item_banner_search, null);
            ivImg = root.findViewById(R.id.ivImg);
            tvTitle = root.findViewById(R.id.tvTitle);
            tvContent = root.findViewById(R.id.tvContent);
            return root;
        }

        @Override
        public void UpdateUI(Context context, int position, SearchTopBannerBean.DataBean data) {

            tvTitle.setText(data.getTitle());
            tvContent.setText(data.getIntroduction());
            // Requires getImage() to be non-null; the URL is passed to Glide with no empty check.
            Glide.with(context).load(data.getImage().getUrl()).into(ivImg);
        }
    }
}
