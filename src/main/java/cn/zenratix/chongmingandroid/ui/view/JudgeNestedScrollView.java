/*
 * A NestedScrollView whose interception of move events is decided by a flag. While the flag is
 * true, every ACTION_MOVE is taken from the children. While it is false, this view never
 * intercepts a move. All other actions use the default handling.
 */
package cn.zenratix.chongmingandroid.ui.view;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class JudgeNestedScrollView extends NestedScrollView {

    private boolean isNeedScroll = true;

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyle,boolean isNeedScroll) {
        super(context, attrs, defStyle);
        this.isNeedScroll = isNeedScroll;
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs,boolean isNeedScroll) {
        super(context, attrs);
        this.isNeedScroll = isNeedScroll;
    }

    public JudgeNestedScrollView(Context context,boolean isNeedScroll) {
        super(context);
        this.isNeedScroll = isNeedScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a plain move is matched here. Down and up events still go through
        // NestedScrollView's own logic.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return isNeedScroll;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * This can be changed at any time, and it applies from the next move event.
     */
    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }
}
