/*
 * Shows a centred row of filter tabs, one inflated child per ConditionTabEntity. setTabEntities
 * creates the children and makes the first title current. A click updates currentTab, restyles
 * every child through updateTabView, then calls the ConditionListener. Selection is matched by
 * title alone, and sort tabs keep their direction inside the entity, which updateTabStyle both
 * reads and resets.
 */
package com.synolio.view.condition_view;

import android.content.Context;
import android.content.res.TypedArray;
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

public class CMConditionView extends ViewGroup {

    String tag = "CMConditionView";
    private ArrayList<ConditionTabEntity> tabEntities = new ArrayList<>();
    private final int tabDefaultColor;
    private final int tabFocusColor;
    float tabTextSize;
    boolean tabFocusTextMedium;
    private final float tabSpace;
    /**
     * Title of the selected tab; null until setTabEntities runs.
     */
    private String currentTab;//当前选中


    public CMConditionView(Context context) {
        this(context, null);
    }

    public CMConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConditionView);
        // Fixed gap in raw pixels, not converted from dp, so its visual size differs between
        // screen densities.
        tabSpace = 25;
        //颜色
        tabDefaultColor = typedArray.getColor(R.styleable.ConditionView_tabDefaultColor, 0XFFAAAAAA);
        tabFocusColor = typedArray.getColor(R.styleable.ConditionView_tabFocusColor, 0XFF171D26);
        //字号
        tabTextSize = typedArray.getDimension(R.styleable.ConditionView_tabTextSize, ScreenUtils.dip2px(getContext(), 14));
        tabFocusTextMedium = typedArray.getBoolean(R.styleable.ConditionView_tabFocusTextMedium, false);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /****子控件测量****/
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            if (View.GONE != childAt.getVisibility()) {
                this.measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            }
        }
        // super.onMeasure sizes this view from the specs alone, so with wrap_content it takes the
        // whole space offered rather than the tabs' total width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Children added by createTab get default LayoutParams from addView.
        LayoutParams childLayoutParams = child.getLayoutParams();
        // Width follows the child's layout width, with the child's own horizontal padding counted
        // as used space: under an exact parent width of 1080, a wrap_content child with 20 px
        // padding on each side gets AT_MOST 1040.
        int childWidthMeasureSpec = getChildMeasureSpec(
                parentWidthMeasureSpec,
                child.getPaddingLeft() + child.getPaddingRight(),
                childLayoutParams.width
        );
        // A non-negative child dimension yields an EXACTLY spec of that size whatever the parent
        // mode, so every tab is as tall as the height offered to this view and the padding
        // argument has no effect.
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

        // This total counts every child, GONE ones included, while the placement loop below skips
        // GONE children.
        int width = 0;
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            width = width + view.getMeasuredWidth();
        }

        // 居中排列
        float a = getMeasuredWidth() - width - (childCount - 1) * tabSpace;
        int height;
        // layout() takes child-local coordinates, so the row starts at half the free space.
        int width1 = (int) (a / 2f);
        // With a 1080 px view, three 200 px tabs and the 25 px gap, the free space is 1080 - 600 -
        // 50 = 430, so tabs start at 215, 440 and 665; tabs wider than the view give a negative
        // start left of the edge.
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            if (GONE != view.getVisibility()) {
                height = view.getMeasuredHeight();
                view.layout(width1, 0, width1 + view.getMeasuredWidth(), height);
                width1 = (int) (width1 + (view.getMeasuredWidth() + tabSpace));
            }
        }


    }

    //设置数据类
    public void setTabEntities(ArrayList<ConditionTabEntity> tabEntities) {
        // The list is held by reference, so the click handlers change these same entities; a
        // second call adds a new set of children without removing the existing ones.
        this.tabEntities = tabEntities;
        initTab();
    }

    private void initTab() {
        for (int index = 0; index < tabEntities.size(); index++) {
            final ConditionTabEntity conditionTabEntity = tabEntities.get(index);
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
        // Entity i is styled onto child i, so the children must have been created from this list
        // in the same order; a missing child is skipped.
        for (int index = 0; index < tabEntities.size(); index++) {
            ConditionTabEntity conditionTabEntity = tabEntities.get(index);
            View child = this.getChildAt(index);
            if (child != null) {
                updateTabStyle(child, conditionTabEntity);
            }
        }
    }

    /**
     * Selection is decided by title, so entities sharing a title are all drawn as current.
     */
    private void updateTabStyle(View child, ConditionTabEntity entity) {
        // 是否当前选中
        boolean isCurrent = TextUtils.equals(currentTab, entity.getTitle());

        TextView tabTitle;
        if (entity.getType() == ConditionTabEntity.TAB_TYPE_SORT) {
            tabTitle = child.findViewById(R.id.tv_condition_tab_sort);
            Drawable drawable;

            drawable = getContext().getResources().getDrawable(R.drawable.ic_tab_condition_sort_default);
            // The direction icon appears only on the current sort tab after it has left its
            // default state: isUp true picks ic_tab_condition_sort_down, false picks
            // ic_tab_condition_sort_up.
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
                    // A sort tab that is no longer current goes back to default and ascending, so
                    // its next click starts from the first-click branch again.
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


    }

    /**
     * 创建排序条件Tab
     */
    private void createSortTab(ConditionTabEntity entity) {

        View tabView = View.inflate(getContext(), R.layout.view_tab_condition_sort, null);
        updateTabStyle(tabView, entity);
        // The sort tab notifies on every click, even when already current: from default, the first
        // click only clears sortDefault with up still true and shows the sort_down icon, and the
        // second flips up to false and shows sort_up.
        tabView.setOnClickListener(view -> {
            currentTab = entity.getTitle();
            if (!entity.isSortDefault()) {
                entity.convertUp();
            } else {
                entity.setSortDefault(false);
            }
            updateTabStyle(tabView, entity);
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
            // Clicking the common tab that is already current returns before notifying, so the
            // listener hears only changes of selection.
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
