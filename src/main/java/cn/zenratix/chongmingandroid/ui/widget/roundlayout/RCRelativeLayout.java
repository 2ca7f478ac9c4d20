/*
 * Rounds the layout through the platform outline rather than a clip path. The provider supplies a
 * rounded rectangle the size of the view, and clipToOutline makes the renderer clip all drawing to
 * it.
 */
package cn.zenratix.chongmingandroid.ui.widget.roundlayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to a rounded rectangle
 * ({@link #DEFAULT_RADIUS_DP} dp corners).
 */
public class RCRelativeLayout extends RelativeLayout {

    public static final float DEFAULT_RADIUS_DP = 8f;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dp radius is converted to pixels once, at construction. For example, 8 dp at density
        // 3 is 24 pixels.
        final float radius = DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current size each time it is queried, so it keeps
                // matching after a resize.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
