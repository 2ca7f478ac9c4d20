/*
 * A row that scrolls its own content sideways to uncover menu children placed beyond its width.
 * onMeasure sets menuWidth from the menu children, and both touch handlers use it as the scroll
 * limit. onInterceptTouchEvent decides when a horizontal drag begins and sets lastX; onTouchEvent
 * then follows the finger with scrollTo, and on release it hands a 200 ms settle to the Scroller,
 * which computeScroll steps frame by frame. The row moves by its scrollX and never moves its
 * children, so they keep their layout positions throughout.
 */
package com.telvelix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose further children form a menu (e.g. a
 * delete button) laid out past its right edge. Dragging the row left uncovers the menu; on
 * release the row settles open or closed, whichever is nearer.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Sum of the measured widths of visible children after the first; it is also the largest
     * scrollX a drag may reach, and 0 turns swiping off.
     */
    private int menuWidth;
    /**
     * Where the gesture began; the drag test compares the travel from this point on both axes.
     */
    private float downX;
    private float downY;
    /**
     * The last x handled; each move scrolls by the gap from here, so it is reset on down and again
     * when a drag starts.
     */
    private float lastX;
    /**
     * Set once a drag is claimed; while it is true, intercept returns true and the events come to
     * onTouchEvent.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Travel below the system's slop counts as a tap, so clicks on the children still work.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each pass, since menu children can change visibility between measures.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The content child gets exactly the row's width, so it fills the visible area.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                // Menu children are measured with no width limit, at the width they ask for.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
            // The row is as tall as its tallest visible child, then bounded by the parent's spec.
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed left to right from x 0, so the menu begins at the content's right
        // edge, outside the visible width until the row is scrolled.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Menu children stretch to the row's full height, while the content keeps its own
            // measured height.
            int height = i == 0 ? child.getMeasuredHeight() : getMeasuredHeight();
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A drag starts only when there is a menu, the move passes the slop, and it is
                // more sideways than vertical; e.g. with slop 8, dx 20 and dy 5 start it, but dx
                // 20 and dy 30 do not.
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // lastX moves to the current point so the first scroll does not jump by the
                    // distance already travelled.
                    lastX = ev.getX();
                    // Stops a scrolling parent such as a list from taking the gesture away for the
                    // rest of it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the later events coming here when no child took
                // the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX by the same amount, clamped between 0
                // (closed) and menuWidth (open); e.g. scrollX 40, lastX 300 and x 280 give 60.
                int target = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Settles at whichever end is nearer: with menuWidth 200, scrollX 101 opens fully
                // and 100 closes.
                int to = getScrollX() > menuWidth / 2 ? menuWidth : 0;
                // The Scroller only computes positions over 200 ms; invalidate triggers the
                // redraws that call computeScroll.
                scroller.startScroll(getScrollX(), 0, to - getScrollX(), 0, 200);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's next position and asks for another draw until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // These four overrides make every child carry MarginLayoutParams, including children added
        // from XML.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
