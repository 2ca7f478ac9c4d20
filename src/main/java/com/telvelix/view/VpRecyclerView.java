/*
 * Routing happens in dispatchTouchEvent, before RecyclerView's own handling, by switching the
 * parent's right to intercept on and off. The layout manager's axis is read on every event, so the
 * rule follows whichever manager is set; with no manager the list counts as vertical.
 */
package com.telvelix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for pages of a ViewPager (or rows of another scrolling list): a drag along the
 * axis this list scrolls stays with the list while it can still scroll that way; a drag across
 * it, or past its end (e.g. a pull to refresh), goes to the parent.
 */
public class VpRecyclerView extends RecyclerView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public VpRecyclerView(Context context) {
        this(context, null);
    }

    public VpRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        LayoutManager lm = getLayoutManager();
        boolean horizontal = lm != null && lm.canScrollHorizontally();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (parent != null && horizontal) {
                    // A horizontal list claims the gesture at once, so the parent cannot take it
                    // before the direction is known; the first move past the slop may give it
                    // back.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Nothing changes until the finger has moved past the slop on either axis,
                // measured from the down point.
                if (parent != null && Math.max(Math.abs(dx), Math.abs(dy)) > touchSlop) {
                    // Ties go to the vertical axis: a 45-degree drag counts as along a vertical
                    // list but across a horizontal one.
                    boolean alongList = horizontal ? Math.abs(dx) > Math.abs(dy) : Math.abs(dy) >= Math.abs(dx);
                    // The direction asked is opposite to the finger's: dragging right (dx > 0)
                    // asks whether there is still content to the left (-1).
                    boolean canScroll = horizontal ? canScrollHorizontally(dx > 0 ? -1 : 1)
                            : canScrollVertically(dy > 0 ? -1 : 1);
                    // This is checked again on every move, so a drag that reaches the list's end
                    // hands the rest of the gesture to the parent.
                    parent.requestDisallowInterceptTouchEvent(alongList && canScroll);
                }
                break;
            default:
                break;
        }
        // The event always reaches RecyclerView afterwards; this method only adjusts the parent.
        return super.dispatchTouchEvent(ev);
    }
}
