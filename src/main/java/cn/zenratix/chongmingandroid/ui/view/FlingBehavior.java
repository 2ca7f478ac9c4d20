/*
 * An app bar behavior that adjusts vertical flings before passing them to AppBarLayout.Behavior.
 * onNestedPreScroll records whether the last pre-scroll moved up or down, and onNestedFling uses
 * that flag to flip a fling velocity whose sign disagrees with it. When a RecyclerView flings with
 * negative velocity, the fling is marked consumed only if the first visible item lies beyond a
 * fixed adapter position.
 */
package cn.zenratix.chongmingandroid.ui.view;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * The fling is consumed when the first visible adapter position is greater than this value.
     * Position 5 gives true, and position 2 gives false.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    /**
     * Written by onNestedPreScroll and read by onNestedFling. It is true when the last dy was
     * positive.
     */
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: with velocityY 800 and isPositive false, newVelocityY becomes -800. With velocityY
     * -800 and isPositive false, the velocity stays -800.
     */
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        // flip the fling direction when it disagrees with the last pre-scroll direction
        final float newVelocityY = velocityY > 0 && !isPositive || velocityY < 0 && isPositive ? velocityY * -1
                : velocityY;
        // Other targets and non-negative velocities pass the incoming consumed value through
        // unchanged.
        if (target instanceof RecyclerView && newVelocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // This overwrites the caller's consumed flag.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, newVelocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
                                  int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // The flag is recorded after the super call. A dy of 0 counts as not positive.
        isPositive = dy > 0;
    }
}
