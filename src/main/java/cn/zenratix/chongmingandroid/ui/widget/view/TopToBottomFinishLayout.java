/*
 * Lets the user drag a screen downward and dismiss it. The layout scrolls its parent view, not
 * itself. onInterceptTouchEvent records where the touch went down and takes over a gesture once it
 * moves vertically beyond the touch slop while staying horizontally within it. onTouchEvent then
 * scrolls the parent by each vertical step of the finger. On release, it either animates the
 * parent nearly a full height down or back to zero, depending on how far it was dragged.
 * computeScroll drives both animations through a shared Scroller and fires OnFinishListener when
 * the downward one ends.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class TopToBottomFinishLayout extends RelativeLayout {
    /**
     * isFinish marks that the running animation is the dismiss one; isSilding turns on once the
     * drag qualifies and is cleared on release.
     */
    private boolean isFinish, isSilding;
    // 上一次触摸的屏幕Y坐标
    private int tempY;

    // 手机按下时的屏幕坐标
    private int downX, downY;
    // 滑动的最小距离
    private final int mTouchSlop;
    /**
     * Captured in onLayout, along with mParentView; the touch and scroll methods read both, so
     * they depend on a layout pass having happened.
     */
    private int viewHeight;
    private ViewGroup mParentView;

    private final Scroller mScroller;
    private OnFinishListener onFinishListener;

    public TopToBottomFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopToBottomFinishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This is the only place downX and downY are set, so onTouchEvent measures distances from
        // the press seen here.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                tempY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // The gesture is claimed only for a mostly vertical move: more than the slop in Y
                // and less than the slop in X. Horizontal swipes still reach the children.
                if (Math.abs((int) ev.getRawY() - downY) > mTouchSlop
                        && Math.abs((int) ev.getRawX() - downX) < mTouchSlop) {
                    return true;//拦截
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // deltaY is negative when the finger moves down; scrollBy with a negative value
                // gives the parent a negative scrollY, which shifts its content down.
                int deltaY = tempY - moveY;
                tempY = moveY;
                if (Math.abs(moveY - downY) > mTouchSlop
                        && Math.abs((int) event.getRawX() - downX) < mTouchSlop) {
                    isSilding = true;
                }
                // The parent follows only while the finger is at or below the press point;
                // dragging above it does not scroll upward.
                if (moveY - downY >= 0 && isSilding) {
                    mParentView.scrollBy(0, deltaY);
                }
                break;
            case MotionEvent.ACTION_UP:
                isSilding = false;
                // The threshold is a tenth of the height: with viewHeight 1000, a scrollY of -100
                // or lower dismisses and anything less is undone.
                if (mParentView.getScrollY() <= -viewHeight / 10) {
                    isFinish = true;
                    scrollBottom();
                } else {
                    scrollOrigin();
                    isFinish = false;
                }
                break;

            default:
                break;
        }
        // Returning true keeps receiving the rest of the gesture even when no branch handled this
        // event.
        return true;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            mParentView = (ViewGroup) getParent();
            viewHeight = getHeight();
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }



    private void scrollBottom() {
        int y = viewHeight + mParentView.getScrollY();
        // Animates to one pixel short of a full height: from scrollY -300 with height 1000, y is
        // 700, dy is -699, so the end is -999 over 700ms.
        int dy = -y + 1;
        mScroller.startScroll(0, mParentView.getScrollY(), 0, dy, Math.abs(y));
        postInvalidate();
    }


    private void scrollOrigin() {
        int y = mParentView.getScrollY();
        // Animates scrollY back to 0, taking one millisecond per pixel of distance.
        mScroller.startScroll(0, mParentView.getScrollY(), 0, -y, Math.abs(y));
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame copies the Scroller's position onto the parent, and postInvalidate requests
        // the next frame until the Scroller stops.
        if (mScroller.computeScrollOffset()) {
            mParentView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
            // When the dismiss animation completes, the listener is told. Without a listener, the
            // view slides back so it is not left stranded off-screen.
            if (mScroller.isFinished() && isFinish) {
                if (onFinishListener != null) onFinishListener.onFinish();
                else {
                    scrollOrigin();
                    isFinish = false;
                }
            }
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
