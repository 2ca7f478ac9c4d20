// Stand-in for BGASwipeBackLayout 2.0.x's layout: moves the activity's content with a right swipe and draws the
// shadow at its left edge.
package cn.bingoogolapple.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
class SwipeBackLayout extends FrameLayout {

    private final BGASwipeBackHelper helper;
    private final int touchSlop;
    private final float edgeSize;
    boolean swipeBackEnable = true;
    boolean onlyTrackingLeftEdge = true;
    boolean weChatStyle = true;
    boolean showShadow = true;
    boolean shadowAlphaGradient = true;
    float threshold = 0.3f;
    Drawable shadow;

    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    SwipeBackLayout(Context context, BGASwipeBackHelper helper) {
        super(context);
        this.helper = helper;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = 20 * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    boolean isSliding() {
        return dragging || animator != null;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeBackEnable || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if ((!onlyTrackingLeftEdge || downX <= edgeSize) && dx > touchSlop
                        && dx > 2 * Math.abs(ev.getY() - downY)) {
                    startDrag();
                }
                break;
        }
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        // In this version, the screen underneath shows only because the window is made
        // translucent, and that screen stays still. In the library's WeChat style, the previous
        // activity's content also moves along behind the dragged one.
        if (weChatStyle) {
            helper.setTranslucent(true);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return swipeBackEnable && (!onlyTrackingLeftEdge || downX <= edgeSize);
            case MotionEvent.ACTION_MOVE:
                if (!dragging && event.getX() - downX > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    moveTo(Math.max(0, event.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        content().setTranslationX(x);
        helper.onSlide(getWidth() == 0 ? 0 : x / getWidth());
        invalidate();
    }

    private void release() {
        final boolean close = content().getTranslationX() > threshold * getWidth();
        animator = ValueAnimator.ofFloat(content().getTranslationX(), close ? getWidth() : 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (close) {
                    helper.onExecuted();
                } else {
                    if (weChatStyle) {
                        helper.setTranslucent(false);
                    }
                    helper.onCancel();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View content = content();
        if (!showShadow || shadow == null || content == null || content.getTranslationX() <= 0) {
            return;
        }
        int left = (int) content.getTranslationX();
        shadow.setBounds(left - shadow.getIntrinsicWidth(), 0, left, getHeight());
        shadow.setAlpha(shadowAlphaGradient ? (int) (255 * (1 - left / (float) getWidth())) : 255);
        shadow.draw(canvas);
    }
}
