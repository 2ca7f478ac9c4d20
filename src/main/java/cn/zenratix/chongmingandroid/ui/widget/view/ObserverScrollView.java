/*
 * Forwards every scroll change of a horizontal scroll view to one optional listener, after the
 * base class has handled the change.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports its scroll offset, e.g. to move a scroll indicator.
 */
public class ObserverScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObserverScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    /**
     * Holds at most one listener: setting another replaces it, and null stops the reports.
     */
    private ScrollViewListener scrollViewListener;

    public ObserverScrollView(Context context) {
        super(context);
    }

    public ObserverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Super is called before the change is forwarded, and nothing is reported while no
        // listener is set.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
