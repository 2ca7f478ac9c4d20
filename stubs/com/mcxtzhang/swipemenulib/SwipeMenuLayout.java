// Stand-in for SwipeDelMenuLayout 1.3.x SwipeMenuLayout: a row whose first child fills it and whose other children
// (the menu) wait to its right; a left swipe slides the menu in, a right swipe or a tap on the content closes it.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes are read here, so the library's switches, such as turning swiping off or
     * putting the menu on the left, do nothing.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width), menuHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i > 0 && child.getVisibility() == GONE) {
                continue;
            }
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, getMeasuredHeight());
            left += width;
        }
        // a menu item hidden while the menu is open leaves no gap
        scrollTo(Math.min(getScrollX(), menuWidth()), 0);
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getVisibility() == GONE ? 0 : getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    /**
     * Closes at once here; the library animates the close.
     */
    public void smoothClose() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Unlike the library, touching this row here does not close a menu left open in
                // another row.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging && getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int scroll = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(scroll, menuWidth())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps at once, at half the menu width, whatever the fling speed; the library
                // animates and lets a fast swipe decide.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
