/*
 * Shows a left-aligned row of filter tabs, one inflated child per ConditionTabEntity, on a
 * background colour taken from attributes. setTabEntities creates the children and makes the first
 * title current. A click sets currentTab, restyles every child and then calls the
 * ConditionListener. The current tab is drawn in the focus colour with a medium sans-serif face,
 * and sort tabs keep their direction state in the entity.
 */
package com.synolio.view.condition_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvelix.applibs.R;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;

/**
 * desc:   筛选条件view
 */

public class CMSearchConditionView extends ViewGroup {

    String tag = "CMSearchConditionView";
    private ArrayList<ConditionTabEntity> tabEntities = new ArrayList<>();
    private final int tabDefaultColor;
    private final int bgDefaultColor;
    private final int tabFocusColor;
    float tabTextSize;
    boolean tabFocusTextMedium;
    private final float tabSpace;
    private String currentTab;//当前选中

    public CMSearchConditionView(Context context) {
        this(context, null);
    }

    public CMSearchConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMSearchConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConditionView);
        tabSpace = 25;
        //颜色
        tabDefaultColor = typedArray.getColor(R.styleable.ConditionView_tabDefaultColor, 0XFFAAAAAA);
        // Defaults to white when the attribute is absent; it is applied during measuring rather
        // than here.
        bgDefaultColor = typedArray.getColor(R.styleable.ConditionView_bgDefaultColor, Color.WHITE);
        tabFocusColor = typedArray.getColor(R.styleable.ConditionView_tabFocusColor, 0XFF171D26);
        //字号
        tabTextSize = typedArray.getDimension(R.styleable.ConditionView_tabTextSize, ScreenUtils.dip2px(getContext(), 14));
        tabFocusTextMedium = typedArray.getBoolean(R.styleable.ConditionView_tabFocusTextMedium, true);
        typedArray.recycle();
    }

    /**
     * Every measure pass reapplies the background colour and measures the non-GONE children.
     * super.onMeasure then sizes this view from the specs alone, so wrap_content fills the space
     * offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
              /****颜色****/
        setBackgroundColor(bgDefaultColor);
        /****子控件测量****/
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            if (View.GONE != childAt.getVisibility()) {
                this.measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        LayoutParams childLayoutParams = child.getLayoutParams();
        // Width comes from the child's layout width, which addView fills in as wrap_content, less
        // the child's own horizontal padding: an AT_MOST 720 parent width and 16 px padding per
        // side give AT_MOST 688.
        int childWidthMeasureSpec = getChildMeasureSpec(
                parentWidthMeasureSpec,
                child.getPaddingLeft() + child.getPaddingRight(),
                childLayoutParams.width
        );
        // The parent's height size is passed as a fixed child dimension, giving an EXACTLY spec so
        // each tab matches the offered height; the padding argument is then ignored.
        int childHeightMeasureSpec = getChildMeasureSpec(
                parentHeightMeasureSpec,
                this.getPaddingTop() + this.getPaddingBottom(),
                MeasureSpec.getSize(parentHeightMeasureSpec)
        );
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int height;

        int width2 = 0;
        // Tabs are packed from x = 0 with the gap after each and no centring: three visible 200 px
        // tabs start at 0, 225 and 450, and GONE children take no room.
        float a = tabSpace;
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            if (GONE != view.getVisibility()) {
                height = view.getMeasuredHeight();
                // Placed at top 0 in this view's coordinates with its measured height.
                view.layout(width2, 0, width2 + view.getMeasuredWidth(), height);
                width2 = (int) (width2 + (view.getMeasuredWidth() + a));
            }
        }


    }

    //设置数据类
    public void setTabEntities(ArrayList<ConditionTabEntity> tabEntities) {
        // Held by reference, so the click handlers change these same entities; calling again
        // appends children without removing earlier ones.
        this.tabEntities = tabEntities;
        initTab();
    }

    private void initTab() {
        for (int index = 0; index < tabEntities.size(); index++) {
            final ConditionTabEntity conditionTabEntity = tabEntities.get(index);
            // The first entity becomes current before its child is built, so it is styled as
            // selected from the start.
            if (index == 0) {
                currentTab = conditionTabEntity.getTitle();
            }
            createTab(conditionTabEntity);
        }
    }

    private void createTab(ConditionTabEntity entity) {
        if (entity.getType() == ConditionTabEntity.TAB_TYPE_SORT) {
            createSortTab(entity);
        } else {
            createCommonTab(entity);
        }
    }

    /**
     * 更新
     */
    private void updateTabView() {
        // Child i takes entity i's style, which holds only while the children were created from
        // this list in order; absent children are skipped.
        for (int index = 0; index < tabEntities.size(); index++) {
            ConditionTabEntity conditionTabEntity = tabEntities.get(index);
            View child = this.getChildAt(index);
            if (child != null) {
                updateTabStyle(child, conditionTabEntity);
            }
        }
    }

    /**
     * Matches the current tab by title, so several entities with one title are all highlighted.
     * The current tab also gets the sans-serif-medium face and the others plain sans-serif, both
     * at normal style.
     */
    private void updateTabStyle(View child, ConditionTabEntity entity) {
        // 是否当前选中
        boolean isCurrent = TextUtils.equals(currentTab, entity.getTitle());

        TextView tabTitle;
        if (entity.getType() == ConditionTabEntity.TAB_TYPE_SORT) {
            tabTitle = child.findViewById(R.id.tv_condition_tab_sort);
            Drawable drawable;

            drawable = getContext().getResources().getDrawable(R.drawable.ic_tab_condition_sort_default);
            // The arrow icon shows only for the current sort tab once it has left default: up true
            // picks ic_tab_condition_sort_down, up false picks ic_tab_condition_sort_up.
            if (!entity.isSortDefault() && isCurrent) {
                //自定义
                if (entity.isUp()) {
                    drawable = getContext().getResources().getDrawable(R.drawable.ic_tab_condition_sort_down);
                } else {
                    drawable = getContext().getResources().getDrawable(R.drawable.ic_tab_condition_sort_up);
                }
            } else {
                //默认样式
                if (!isCurrent) {
                    // Leaving the selection resets a sort tab to default and ascending, so its
                    // next click again only clears sortDefault.
                    entity.setSortDefault(true);
                    entity.setUp(true);
                }
            }
            tabTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tabTitle = child.findViewById(R.id.tv_condition_tab_common);
        }
        //标题
        tabTitle.setText(entity.getTitle());
        //文字颜色
        tabTitle.setTextColor(isCurrent ? tabFocusColor : tabDefaultColor);

        //选中时字体加粗
        tabTitle.setTypeface(
                Typeface.create(
                        isCurrent
                                ? "sans-serif-medium"
                                : "sans-serif",
                        Typeface.NORMAL));


    }

    /**
     * 创建排序条件Tab
     */
    private void createSortTab(ConditionTabEntity entity) {

        View tabView = View.inflate(getContext(), R.layout.view_tab_condition_sort, null);
        updateTabStyle(tabView, entity);
        // Each click notifies, even on the current tab. Starting from default, click one clears
        // sortDefault and shows the sort_down icon, click two flips up to false and shows sort_up,
        // and click three flips it back.
        tabView.setOnClickListener(view -> {
            currentTab = entity.getTitle();
            if (!entity.isSortDefault()) {
                entity.convertUp();
            } else {
                entity.setSortDefault(false);
            }
            updateTabStyle(tabView, entity);
            // The full pass after this tab's own restyle resets any sort tab that lost the
            // selection.
            updateTabView();

            if (conditionListener != null) {
                conditionListener.onClick(view, entity);
            }
        });
        addView(tabView);
    }

    /**
     * create a common tab
     */
    private void createCommonTab(ConditionTabEntity entity) {

        View tabView = View.inflate(getContext(), R.layout.view_tab_condition_common, null);
        updateTabStyle(tabView, entity);
        tabView.setOnClickListener(v -> {
            // A repeat click on the current common tab returns early, so the listener is not
            // called without a change.
            if (TextUtils.equals(currentTab, entity.getTitle())) return;
            currentTab = entity.getTitle();
            updateTabView();
            if (conditionListener != null) {
                conditionListener.onClick(v, entity);
            }
        });
        addView(tabView);
    }

    /**
     * 点击监听
     */
    public interface ConditionListener {
        void onClick(View v, ConditionTabEntity entity);
    }

    private ConditionListener conditionListener;

    public void setConditionListener(ConditionListener conditionListener) {
        this.conditionListener = conditionListener;
    }
}
