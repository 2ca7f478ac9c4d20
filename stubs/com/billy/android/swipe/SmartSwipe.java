// Stand-in for SmartSwipe 1.1.x SmartSwipe: wraps an activity's content so swipes on it reach swipe consumers.
package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {

    /** Puts the activity's content inside a SmartSwipeWrapper (once; later calls return the same wrapper). */
    public static SmartSwipeWrapper wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() == 1 && content.getChildAt(0) instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) content.getChildAt(0);
        }
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(activity);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            content.removeViewAt(0);
            wrapper.addView(child, params);
        }
        content.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}
