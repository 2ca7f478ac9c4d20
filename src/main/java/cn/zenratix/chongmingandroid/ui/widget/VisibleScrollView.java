/*
 * Extends ScrollView in two ways: its child is measured at full height, and every scroll change
 * goes to one listener. The same listener also hears when the offset is at the top or when the
 * child's bottom edge comes into view.
 */
package cn.zenratix.chongmingandroid.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll step and when it reaches its top or its bottom.
 */
public class VisibleScrollView extends ScrollView {

    /**
     * With three methods this interface can't be written as a lambda; a lambda passed to
     * setOnScrollChangeListener resolves to View's own single-method listener instead.
     */
    public interface OnScrollChangeListener {
        void onScrollBottomListener();

        void onScrollTopListener();

        void onScrollChange(VisibleScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    private OnScrollChangeListener listener;

    public VisibleScrollView(Context context) {
        super(context);
    }

    public VisibleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Measures its content as tall as it wants, as NestedScrollView does: the lists in it lay out
     * all their rows rather than only those that fit the screen's leftover height.
     */
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightUsed);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener == null) {
            return;
        }
        listener.onScrollChange(this, x, y, oldX, oldY);
        View content = getChildAt(0);
        // Top is tested first, so at y 0 only top is reported. Example for bottom: a 2000 px child
        // in an 800 px view at y 1200 gives 1200 + 800 = 2000, which reports bottom.
        if (y <= 0) {
            listener.onScrollTopListener();
        } else if (content != null && y + getHeight() >= content.getMeasuredHeight()) {
            listener.onScrollBottomListener();
        }
    }
}
