/*
 * Lays out category shortcuts as a grid: the vertical container holds one horizontal row for every
 * spanCount cells, and each cell is an inflated item of fixed width with an image and a title.
 * setData fills the grid from a category list. It first splices the first ad in as an extra cell
 * and then appends a trailing cell that shows a local icon. setTopData fills it from second-level
 * categories and adds no trailing cell. Cell sizes are computed once at construction, and taps go
 * to whichever listener is set at the moment of the tap.
 */
package cn.zenratix.chongmingandroid.shop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.activity.MallTopCategoryActivity;
import cn.zenratix.chongmingandroid.shop.model.MallCategoryListBean;
import cn.zenratix.chongmingandroid.shop.model.MallProductTypeBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ScreenUtils;

import java.util.List;

public class MallHomeCategoryView extends LinearLayout {

    /**
     * Cells per row. The width fields below read it while the view is being constructed, so they
     * always use 5; setSpanCount afterwards only changes where rows break.
     */
    private int spanCount = 5;
    /**
     * Side length in pixels of each cell's image, also passed to Glide as the override size.
     */
    private final int imageWidth = getImageWidth();
    /**
     * Cell width: the image plus 22dp, the same per-gap allowance getImageWidth subtracts, so a
     * full row of five fits the screen.
     */
    private final int itemWidth = getItemWidth();

    private OnItemClick onItemClick;
    private OnTopItemClick onTopItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnTopItemClick(OnTopItemClick onTopItemClick) {
        this.onTopItemClick = onTopItemClick;
    }

    public MallHomeCategoryView(Context context) {
        this(context, null);
    }

    public MallHomeCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallHomeCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Used as the modulus that starts new rows, so zero makes setData and setTopData throw
     * ArithmeticException; it must be set before either is called.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    private int getImageWidth() {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Subtracts 36dp of margin and 22dp for each gap between cells, then splits the rest
        // evenly. Example with a 1080px screen at 3px per dp and 5 cells: 36+88 = 124dp is 372px,
        // so each image is (1080-372)/5 = 141px and each cell is 141+66 = 207px.
        return (screenWidth - ScreenUtils.dip2px(getContext(), 36 + 22 * (spanCount - 1))) / spanCount;
    }

    private int getItemWidth() {
        return imageWidth + ScreenUtils.dip2px(getContext(), 22);
    }

    /**
     * Rebuilds the grid; an empty or null content list leaves it blank. The first ad is inserted
     * into the caller's own content list, so calling again with the same bean inserts another
     * copy.
     */
    public void setData(MallCategoryListBean datasBean) {
        removeAllViews();
        if(ObjectUtils.isEmpty(datasBean.getContent())){
            return ;
        }
        int padding = ScreenUtils.dip2px(getContext(), 1);
        LinearLayout linearLayout = new LinearLayout(getContext());
        if(ObjectUtils.isNotEmpty(datasBean.getAds()) && datasBean.getAds().size() > 0){
            // The ad is wrapped as a category bean with its ad flag set and its link and link type
            // copied, so the bean handed to OnItemClick carries them.
            MallCategoryListBean.MallCategoryBean mallCategoryBean=new MallCategoryListBean.MallCategoryBean();
            mallCategoryBean.setCategoryName(datasBean.getAds().get(0).getTitle());
            mallCategoryBean.setCategoryImage(datasBean.getAds().get(0).getImgSrc());
            mallCategoryBean.setUrl(datasBean.getAds().get(0).getLink());
            mallCategoryBean.setAds(true);
            mallCategoryBean.setLink(datasBean.getAds().get(0).getLink());
            mallCategoryBean.setLinkType(datasBean.getAds().get(0).getLinkType());
            // Maps the ad's listPosition to an insertion index. 0 goes to index 5 (or the end of a
            // shorter list), values above 10
            // move back by 6 (12 goes to index 6), and 1 to 10 are used as is. List.add throws
            // IndexOutOfBoundsException if the index exceeds the list size.
            if(datasBean.getAds().get(0).getListPosition()==0){
                datasBean.getContent().add(Math.min(5, datasBean.getContent().size()),mallCategoryBean);
            }else if(datasBean.getAds().get(0).getListPosition()>10){
                datasBean.getContent().add(datasBean.getAds().get(0).getListPosition()-6,mallCategoryBean);
            }else {
                datasBean.getContent().add(datasBean.getAds().get(0).getListPosition(),mallCategoryBean);
            }
        }
        // one extra cell for the trailing "category" entry
        final int count = datasBean.getContent().size() + 1;
        // Rows start at every multiple of spanCount, and each row after the first gets 18dp of top
        // padding. Example: 7 entries plus the trailing cell make 8 cells; with 5 per row, rows
        // begin at 0 and 5, and the second row holds entries 5 and 6 and the trailing cell.
        for (int i = 0; i < count; i++) {
            if (i % spanCount == 0) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setPadding(padding, i > 0 ? ScreenUtils.dip2px(getContext(), 18) : 0, padding, 0);
                addView(linearLayout);
            }

            // The index equal to the list size is the extra cell. It is built as a bean named
            // "分类", which createView recognizes by that name.
            if (i != datasBean.getContent().size()) {
                createView(linearLayout, datasBean.getContent().get(i));
            } else {
                createView(linearLayout, new MallCategoryListBean.MallCategoryBean("分类"));
            }
        }
    }


    /**
     * The extra slot in count creates no cell. It matters only when the list size is a multiple of
     * spanCount: 5 entries at 5 per row give a sixth index that starts an empty second row. An
     * empty list yields one empty row, and a null list throws NullPointerException.
     */
    public void setTopData(MallTopCategoryActivity com,List<MallProductTypeBean.DataBean.AppTwoCategoryListBean> datasBean) {
        removeAllViews();
        int padding = ScreenUtils.dip2px(getContext(), 1);
        final int count = datasBean.size() + 1;
        LinearLayout linearLayout = new LinearLayout(getContext());
        for (int i = 0; i < count; i++) {
            if (i % spanCount == 0) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setPadding(padding, i > 0 ? ScreenUtils.dip2px(getContext(), 18) : 0, padding, 0);
                addView(linearLayout);
            }

            if (i != datasBean.size()) {
                createTopView(com,linearLayout, datasBean.get(i));
            }
        }
    }

    private void createTopView(MallTopCategoryActivity com,LinearLayout linearLayout, MallProductTypeBean.DataBean.AppTwoCategoryListBean datasBean) {
        View view = View.inflate(getContext(), R.layout.view_item_mall_home_category, null);
        ImageView iv = view.findViewById(R.id.iv_mall_home_category_title);
        TextView tv = view.findViewById(R.id.tv_mall_home_category_title);
        RequestOptions requestOptions = new RequestOptions().override(imageWidth, imageWidth);
        // The image is requested only while the activity is not finishing; otherwise the image
        // view is left unloaded.
        if(!com.isFinishing()){
            Glide.with(getContext())
                    .load(datasBean.getPicture())
                    .apply(requestOptions)
                    .into(iv);
        }

        tv.setText(datasBean.getTwoCategoryName());
        linearLayout.addView(view, new RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The listener field is read at tap time, so a listener set after the grid is built still
        // receives taps.
        view.setOnClickListener(v -> {
            if (onTopItemClick != null) {
                onTopItemClick.onTopClick(datasBean);
            }
        });
    }
    private void createView(LinearLayout linearLayout, MallCategoryListBean.MallCategoryBean datasBean) {
        View view = View.inflate(getContext(), R.layout.view_item_mall_home_category, null);
        ImageView iv = view.findViewById(R.id.iv_mall_home_category_title);
        TextView tv = view.findViewById(R.id.tv_mall_home_category_title);
        TextView tvTips = view.findViewById(R.id.tvCategoryTips);
        RequestOptions requestOptions = new RequestOptions().override(imageWidth, imageWidth);
        // The trailing cell is matched by name only, so any category named "分类" also gets the
        // local icon instead of its own image.
        if (TextUtils.equals(datasBean.getCategoryName(), "分类")) {
            iv.setImageResource(R.drawable.ic_home_category);
        } else {
            Glide.with(getContext())
                    .load(datasBean.getCategoryImage())
                    .apply(requestOptions)
                    .into(iv);
        }

        tv.setText(datasBean.getCategoryName());
        // The corner badge is shown only when the mark is non-empty.
        tvTips.setVisibility(ObjectUtils.isEmpty(datasBean.getCornerMark())? GONE : VISIBLE);
        tvTips.setText(datasBean.getCornerMark());
        linearLayout.addView(view, new RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        view.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onClick(datasBean);
            }
        });
    }


    /**
     * Receives every bean that setData shows, including the ad bean with its ad flag set and the
     * trailing "分类" bean.
     */
    public interface OnItemClick {
        void onClick(MallCategoryListBean.MallCategoryBean datasBean);
    }

    public interface OnTopItemClick {
        void onTopClick(MallProductTypeBean.DataBean.AppTwoCategoryListBean datasBean);
    }
}
