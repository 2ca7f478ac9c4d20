/*
 * Animated drop-down panel. expand shows the view, measures its natural height against the
 * parent's width and grows it from 0. collapse shrinks it from its current height to 0 and then
 * hides it. Each run first cancels the previous one and notifies the listener as it starts. The
 * layout's own height is put back after every run, so later layouts size the panel normally.
 */
package cn.zenratix.chongmingandroid.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A drop-down panel that opens and closes by animating its height. {@link #isFold} is true while
 * the panel is open; the change listener hears every open and close.
 */
public class FoldViewLayout extends FrameLayout {

    public interface ChangeListener {
        void onChange(boolean isExpand);
    }

    /** True while the panel is open. */
    public boolean isFold;

    /**
     * Length of each open or close animation in ms.
     */
    private long animationTime = 300;
    private ChangeListener changeListener;
    private ValueAnimator animator;
    /** The height the layout gave the panel, put back after each animation. */
    private Integer layoutHeight;

    public FoldViewLayout(Context context) {
        super(context);
    }

    public FoldViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the panel open or closed at once, without animation and without telling the listener. */
    public void initFold(boolean expand) {
        // Cancelled first, so the cancelled run's end handler can't override the visibility set
        // here.
        cancelAnimation();
        isFold = expand;
        setVisibility(expand ? VISIBLE : GONE);
    }

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void toggleExpand() {
        if (isFold) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        // Cancelling runs the old animator's end handler, which may hide the view. Doing it before
        // setVisibility(VISIBLE) keeps the panel shown.
        cancelAnimation();
        isFold = true;
        setVisibility(VISIBLE);
        int width = getParent() instanceof ViewGroup ? ((ViewGroup) getParent()).getWidth() : getWidth();
        // An exact parent width lets wrapping content find its real height, and an unspecified
        // height gives the full natural height. With a parent width of 0, the width is left
        // unspecified too.
        measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(0, getMeasuredHeight(), false);
        // The listener hears the new state as the animation starts, not when it ends.
        notifyChange();
    }

    public void collapse() {
        cancelAnimation();
        isFold = false;
        // The animation starts from the current laid-out height, so a panel that was never laid
        // out animates from 0 to 0 and then hides.
        animateHeight(getHeight(), 0, true);
        notifyChange();
    }

    private void animateHeight(int from, int to, final boolean hideAtEnd) {
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            // Without layout params there is nothing to animate, so the end state is applied at
            // once.
            setVisibility(hideAtEnd ? GONE : VISIBLE);
            return;
        }
        // Captured once, at the first run, and restored after every run. The panel therefore
        // returns to the height the layout gave it, such as WRAP_CONTENT, rather than the last
        // animated pixel value.
        if (layoutHeight == null) {
            layoutHeight = lp.height;
        }
        final int restoreHeight = layoutHeight;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationTime);
        animator.addUpdateListener(a -> {
            // Each frame writes the height into the params and requests a new layout through
            // setLayoutParams.
            lp.height = (int) a.getAnimatedValue();
            setLayoutParams(lp);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lp.height = restoreHeight;
                setLayoutParams(lp);
                if (hideAtEnd) {
                    setVisibility(GONE);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void notifyChange() {
        if (changeListener != null) {
            changeListener.onChange(isFold);
        }
    }
}
