/*
 * A RelativeLayout container used as an overlay. After a subclass calls initView, the container
 * wraps the single content view that setView returns. getRootView is overridden to return that
 * content view instead of the window root, and setViewX and setViewY move only the content view. A
 * Handler on the constructing thread's looper runs the delayed work posted through postComponent.
 * Every pending callback on that handler is dropped when the container leaves the window.
 */
package com.telvelix.tip_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class BaseComponent extends RelativeLayout {
    View rootView;

    Handler handler = new Handler(Looper.myLooper());

    public BaseComponent(Context context) {
        this(context, null);
    }

    public BaseComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before setViewX, setViewY or getRootView, because they read rootView.
     * DefaultComponent calls it from its constructor.
     */
    protected void initView() {
        rootView = setView();
        addView(rootView);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    protected void setViewX(float x) {
        rootView.setX(x);
    }

    protected void setViewY(float y) {
        rootView.setY(y);
    }

    protected abstract View setView();

    public void setContainerViewColor(int color) {
        this.setBackgroundColor(color);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the handler first, so a timed removal still pending when the view is taken off
        // the window is cancelled.
        destroyPostRunnable();
        super.onDetachedFromWindow();
    }

    private void destroyPostRunnable() {
        if (handler != null) {
            // A null token removes every callback and message queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 提交Runnable辅助后面的逻辑
     *
     * @param runnable
     * @param delayMillis
     */
    public void postComponent(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * 清除动画
     */
    public void clearAnim() {
        this.clearAnimation();
        if (rootView != null) {
            rootView.clearAnimation();
        }
    }

}
