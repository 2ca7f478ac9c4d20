/*
 * Holds a SegProgressBar and a thin marker view that sits at the minimum recording length.
 * ensureChildren finds both among the inflated children or creates them, and every public method
 * calls it first, so the layout works whether it was inflated or built in code. Fractions passed
 * to setProgress become integer steps of max before they reach the bar.
 */
package cn.zenratix.chongmingandroid.recoder.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The recording progress: a {@link SegProgressBar} (its own child, or one it makes) and a thin
 * marker at the minimum recording length. Progress is set as a fraction 0..1 of the longest
 * recording, counted in {@link #setMax(int) max} steps.
 */
public class VideoProgressLayout extends FrameLayout {

    /**
     * Public and null until ensureChildren has run.
     */
    public SegProgressBar mVideoProgressBar;
    private View minView;
    /**
     * Kept here so a bar found or created later still receives the last max that was set.
     */
    private int max = 100;

    public VideoProgressLayout(Context context) {
        this(context, null);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureChildren();
    }

    private void ensureChildren() {
        // Once the bar is set, both views have already been filled in the same pass, so later
        // calls return at once.
        if (mVideoProgressBar != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // If several children are SegProgressBars, the last one wins. The first child of any
            // other type becomes the marker.
            if (child instanceof SegProgressBar) {
                mVideoProgressBar = (SegProgressBar) child;
            } else if (minView == null) {
                minView = child;
            }
        }
        if (mVideoProgressBar == null) {
            mVideoProgressBar = new SegProgressBar(getContext());
            // The wrap_content height lets the bar's own 4dp minimum decide its height.
            addView(mVideoProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (minView == null) {
            minView = new View(getContext());
            minView.setBackgroundColor(Color.WHITE);
            int width = Math.max(1, Math.round(2 * getResources().getDisplayMetrics().density));
            addView(minView, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        }
        mVideoProgressBar.setMax(max);
    }

    /** Puts the minimum-length marker {@code leftMargin} pixels from the start of the bar. */
    public void setProgressMinViewLeftMargin(int leftMargin) {
        ensureChildren();
        // The cast holds because every child of this FrameLayout carries FrameLayout.LayoutParams.
        LayoutParams lp = (LayoutParams) minView.getLayoutParams();
        lp.leftMargin = leftMargin;
        minView.setLayoutParams(lp);
    }

    public void setMax(int max) {
        this.max = max;
        ensureChildren();
        mVideoProgressBar.setMax(max);
    }

    /** @param fraction recorded part of the longest recording, 0..1 */
    public void setProgress(float fraction) {
        ensureChildren();
        // The fraction is rounded to a whole step: with max 100, a fraction of 0.374 becomes 37.
        mVideoProgressBar.setProgress(Math.round(fraction * max));
    }

    public void stopProgress() {
        ensureChildren();
        mVideoProgressBar.stopProgress();
    }
}
