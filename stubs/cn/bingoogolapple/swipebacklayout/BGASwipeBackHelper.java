// Stand-in for BGASwipeBackLayout 2.0.x BGASwipeBackHelper: swipe right (from the left edge if asked) to close an
// activity: its content follows the finger with a shadow at its left (the screen under it showing in WeChat
// style), and past the threshold it leaves and the delegate is told; back presses slide it out.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        /** @param slideOffset from 0 to 1 */
        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    final SwipeBackLayout layout;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        layout = new SwipeBackLayout(activity, this);
        if (delegate.isSupportSwipeBack()) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStarted(@NonNull Activity started) {
                    if (started == activity) {
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        attach();
                    }
                }

                @Override
                public void onActivityCreated(@NonNull Activity a, @Nullable Bundle b) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity a) {
                }

                @Override
                public void onActivityPaused(@NonNull Activity a) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity a) {
                    if (a == activity) {
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
    }

    /** Puts the window's content inside the swipe layout, once the activity has its views. */
    private void attach() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || layout.getParent() != null) {
            return;
        }
        View content = decor.getChildAt(0);
        if (content.getBackground() == null) {
            content.setBackground(decor.getBackground());
        }
        decor.removeView(content);
        layout.addView(content);
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        layout.swipeBackEnable = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyTrackingLeftEdge) {
        layout.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    /** true: the screen under this one shows while it is swiped (the window turns translucent, Android 11+). */
    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        layout.weChatStyle = weChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        layout.shadow = activity.getResources().getDrawable(shadowResId);
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        layout.showShadow = needShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        layout.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    /** How far (0 to 1 of the width) a released swipe must have gone to close the activity. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        layout.threshold = threshold;
        return this;
    }

    /** Accepted for the app's set-up: the swipe is tracked on the content only, never over the navigation bar. */
    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        return this;
    }

    public boolean isSliding() {
        return layout.isSliding();
    }

    /** Closes the activity, sliding it out to the right. */
    public void backward() {
        activity.finish();
        // Here the activity slides out with the platform's slide_in_left and slide_out_right
        // animations, and the soft keyboard is left as it is. The library's backward() first
        // closes the soft keyboard and then plays its own backward enter and exit animations.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Closes the activity after a swipe, which has already moved it out. */
    public void swipeBackward() {
        activity.finish();
        // No transition plays here, because the content is already off screen when this runs. The
        // library's swipeBackward() still plays its own swipe-back enter and exit animations after
        // finishing.
        activity.overridePendingTransition(0, 0);
    }

    void setTranslucent(boolean translucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(translucent);
        }
    }

    void onSlide(float offset) {
        delegate.onSwipeBackLayoutSlide(offset);
    }

    void onCancel() {
        delegate.onSwipeBackLayoutCancel();
    }

    void onExecuted() {
        delegate.onSwipeBackLayoutExecuted();
    }
}
