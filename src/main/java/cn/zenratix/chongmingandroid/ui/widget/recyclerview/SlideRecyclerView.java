/*
 * Tracks one row at a time. On each finger-down, onInterceptTouchEvent closes any other open row,
 * takes the row under the finger as flingView and measures its last child as the menu width. Once
 * a move is mostly sideways and past touch slop, the gesture is claimed, and onTouchEvent scrolls
 * the row's content between 0 and that width. On release a Scroller animates the row fully open or
 * closed, computeScroll applies each step, and the listener hears the outcome.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose rows slide left under a sideways drag to uncover a menu (e.g. a delete
 * button). A row's item view is a horizontal group whose last child is the menu, laid out past
 * the right edge. A row is either open (menu shown) or closed; one row at most is open.
 */
public class SlideRecyclerView extends RecyclerView {

    public interface OnMenuOpenListener {
        void onMenuOpen(boolean isOpen);
    }

    /**
     * Distance in pixels a finger must travel before a move counts as a drag, taken from the
     * platform view configuration.
     */
    private final int touchSlop;
    private final Scroller scroller;
    private OnMenuOpenListener menuOpenListener;
    /**
     * Row of the current or last gesture. Null when the touch began over no row, or over a row
     * with fewer than two children.
     */
    private ViewGroup flingView;
    /**
     * Width of flingView's last child, which is the furthest the row may scroll. A value of 0
     * turns sliding off.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    /**
     * Finger x at the previous event, so each move scrolls by the step since then rather than from
     * the down point.
     */
    private float lastX;
    /**
     * True from the move that claims the gesture until up or cancel. It routes onTouchEvent to the
     * sliding code.
     */
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setMenuOpenListener(OnMenuOpenListener menuOpenListener) {
        this.menuOpenListener = menuOpenListener;
    }

    /** Slides an open row back. */
    public void closeMenu() {
        // A zero offset means the row is already closed, so nothing animates and the listener is
        // not told again.
        if (flingView != null && flingView.getScrollX() != 0) {
            scroller.startScroll(flingView.getScrollX(), 0, -flingView.getScrollX(), 0, 200);
            // Invalidating makes the list redraw, and each redraw calls computeScroll to advance
            // the animation.
            invalidate();
            notifyMenu(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = y;
                // Stops any open or close animation still running, so it no longer moves the row
                // during the new touch.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                View row = findChildViewUnder(x, y);
                // A touch anywhere but the open row closes that row and claims the gesture for the
                // list, so no row receives this touch.
                if (flingView != null && row != flingView && flingView.getScrollX() != 0) {
                    closeMenu();
                    return true;
                }
                // The last child is read as the menu. Before layout its width is 0, which leaves
                // sliding off for this gesture.
                if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() >= 2) {
                    flingView = (ViewGroup) row;
                    menuWidth = flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                } else {
                    flingView = null;
                    menuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;
                // With touchSlop 8, a move of dx -20 and dy 5 claims the gesture, while dx -20 and
                // dy 25 is left to the list for vertical scrolling. A rightward drag also
                // qualifies, so an open row can be dragged shut.
                if (flingView != null && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Gestures not claimed for sliding get normal list handling.
        if (!sliding || flingView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the offset. At offset 30 with lastX 200 and x 180,
                // the target is 50.
                int target = (int) (flingView.getScrollX() + lastX - x);
                // Clamping keeps the content between closed (0) and fully open (menuWidth).
                flingView.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                int scrollX = flingView.getScrollX();
                // Past half the menu the row snaps open, otherwise it snaps closed. With menuWidth
                // 120, an offset of 61 opens and 60 closes.
                boolean open = scrollX > menuWidth / 2;
                scroller.startScroll(scrollX, 0, (open ? menuWidth : 0) - scrollX, 0, 200);
                invalidate();
                // The listener is told on every release, even when the row ends where it started.
                notifyMenu(open);
                break;
            default:
                break;
        }
        // Every event of a claimed gesture is consumed, so the list does not scroll while a row
        // slides.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the row to the scroller's current x and asks for another frame, until
        // the animation is over.
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    private void notifyMenu(boolean open) {
        if (menuOpenListener != null) {
            menuOpenListener.onMenuOpen(open);
        }
    }
}
