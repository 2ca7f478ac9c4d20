/*
 * Reserves empty space exactly as tall as the system status bar. The height is looked up once at
 * construction and then always used as the measured height.
 */
package com.example.myutilslibrary.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XStatusBarHolderView extends FrameLayout {

    private int statusBarHeight;

    public XStatusBarHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XStatusBarHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public XStatusBarHolderView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // getIdentifier returns 0 when no such dimension exists, which leaves the height at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            // Before KitKat the view measures with zero height.
            statusBarHeight = 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's measure spec, but the height spec is ignored, so any
        // layout_height set on this view has no effect.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, statusBarHeight);
    }
}
