/*
 * Measures and places the visible children in a single row, top-aligned inside the padding, where
 * each child after the first steps back 30% of its own width over the one before.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (avatars) in one row, each overlapping the previous one by
 * {@link #OVERLAP} of its width.
 */
public class PileView extends ViewGroup {

    public static final float OVERLAP = 0.3f;

    public PileView(Context context) {
        super(context);
    }

    public PileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The first child counts in full and later ones by 70%; three 40 px avatars measure 40
            // + 28 + 28 = 96 px.
            width += width == 0 ? w : Math.round(w * (1 - OVERLAP));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (!first) {
                // Steps back 30% of this child's width, 12 px for a 40 px child, so the second
                // avatar starts at 28 and the third at 56.
                x -= Math.round(w * OVERLAP);
            }
            // Later children are drawn after earlier ones by default, so each one covers the part
            // of the previous child it overlaps.
            child.layout(x, getPaddingTop(), x + w, getPaddingTop() + child.getMeasuredHeight());
            x += w;
            first = false;
        }
    }
}
