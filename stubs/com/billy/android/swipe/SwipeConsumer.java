// Stand-in for SmartSwipe 1.1.x SwipeConsumer: what a swipe on a wrapped view does, in the directions enabled.
package com.billy.android.swipe;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeConsumer {

    public static final int DIRECTION_NONE = 0;
    /** A swipe from the left side (the finger moves right). */
    public static final int DIRECTION_LEFT = 1;
    /** A swipe from the right side (the finger moves left). */
    public static final int DIRECTION_RIGHT = 2;

    int enabledDirections;
    final List<SimpleSwipeListener> listeners = new ArrayList<>();

    public SwipeConsumer enableRight() {
        enabledDirections |= DIRECTION_RIGHT;
        return this;
    }

    public SwipeConsumer addListener(SimpleSwipeListener listener) {
        listeners.add(listener);
        return this;
    }
}
