/*
 * Scrolling behavior for the view below an AppBarLayout that, besides the usual offset, sets the
 * view's bottom padding to the app bar's scroll range plus its current top, so the padding shrinks
 * as the bar scrolls away.
 */
package cn.zenratix.chongmingandroid.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is kept and cast, so the dependency must be an AppBarLayout.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean changed = super.onDependentViewChanged(parent, child, dependency);

        int newPadding = calculateBottomPadding(appBarLayout);
        boolean paddingUpdated = newPadding != child.getPaddingBottom();
        if (paddingUpdated) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newPadding);
            child.requestLayout();
        }

        return paddingUpdated || changed;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // Example: a scroll range of 200 and a top of −50 give padding 150; fully collapsed, a top
        // of −200 gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
