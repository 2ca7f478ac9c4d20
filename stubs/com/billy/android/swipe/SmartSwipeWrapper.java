// Stand-in for SmartSwipe 1.1.x SmartSwipeWrapper: a frame round a view that watches horizontal swipes on it; a
// swipe over a quarter of its width in an enabled direction opens its consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private int swipeDirection;

    public SmartSwipeWrapper(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        return consumer;
    }

    private boolean enabled(int direction) {
        for (SwipeConsumer consumer : consumers) {
            if ((consumer.enabledDirections & direction) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swipeDirection = SwipeConsumer.DIRECTION_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only horizontal drags are taken here; the library also handles swipes from the
                // top and bottom.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    int direction = dx < 0 ? SwipeConsumer.DIRECTION_RIGHT : SwipeConsumer.DIRECTION_LEFT;
                    if (enabled(direction)) {
                        swipeDirection = direction;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && swipeDirection != SwipeConsumer.DIRECTION_NONE) {
            float distance = Math.abs(event.getX() - downX);
            if (distance > getWidth() / 4f) {
                for (SwipeConsumer consumer : consumers) {
                    if ((consumer.enabledDirections & swipeDirection) != 0) {
                        for (SimpleSwipeListener listener : consumer.listeners) {
                            listener.onSwipeOpened(this, consumer, swipeDirection);
                        }
                    }
                }
            }
            swipeDirection = SwipeConsumer.DIRECTION_NONE;
        }
        return true;
    }
}
