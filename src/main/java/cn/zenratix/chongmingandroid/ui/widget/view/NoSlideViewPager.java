/*
 * Inherits NoScrollViewPager's touch blocking unchanged, so its pages change only when code calls
 * setCurrentItem.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of steps (e.g. the bind-phone dialog) that the user cannot swipe between.
 */
public class NoSlideViewPager extends NoScrollViewPager {

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
