/*
 * Reuses FlowLayout's wrapping unchanged and only adds a public, margin-carrying LayoutParams type
 * for children built in code.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.FlowLayout;

/**
 * Flow layout for search words and goods options; children are added with
 * {@link FluidLayout.LayoutParams} carrying their margins.
 */
public class FluidLayout extends FlowLayout {

    public FluidLayout(Context context) {
        super(context);
    }

    public FluidLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Being a MarginLayoutParams, it passes FlowLayout's checkLayoutParams as given; its margins
     * start at zero until set.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
