/*
 * ViewPager that gives up a touch sequence when the finger moves more vertically than
 * horizontally, so a vertically scrolling view can take it.
 */
package cn.zenratix.chongmingandroid.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 解决ViewPager滑动冲突
 */
public class CustomViewPager extends ViewPager {

    private float mDownX;
    private float mDownY;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result;
        // super.onTouchEvent still runs on every event, so the pager processes it; only the
        // returned value is overridden below.
        result = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float differenceY = Math.abs(moveY - mDownY);
                float differenceX = Math.abs(moveX - mDownX);
                // Example: down at (100,100) and a move at (110,140) give 40 − 10 = 30 > 0, so
                // false is returned; a tie keeps the pager's own result.
                if (differenceY - differenceX > 0) {
                    result = false;
                }
                break;
            default:
                break;
        }

        return result;
    }
}
