/*
 * Builds a Path with per-corner radii and clips the canvas to it in draw(). updatePath rebuilds
 * the path whenever the radius, the mode or the size changes, so both setters and onSizeChanged go
 * through it. The radius starts at 0, so nothing is rounded until setCornerRadius is called.
 */
package cn.zenratix.chongmingandroid.ui.widget.roundlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout clipped to a rectangle whose corners, chosen by the round mode, are rounded by
 * the corner radius (in dp). The background is clipped with the children.
 */
public class RoundRelativeLayout extends RelativeLayout {

    /**
     * Each side mode rounds the two corners on that side. MODE_NONE, and any value not listed
     * here, rounds none.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_TOP = 1;
    public static final int MODE_BOTTOM = 2;
    public static final int MODE_LEFT = 3;
    public static final int MODE_RIGHT = 4;
    public static final int MODE_ALL = 5;

    /**
     * Reused on every rebuild, so nothing is allocated while drawing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private int roundMode = MODE_ALL;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no background, a group flagged not to draw skips draw() and goes straight to its
        // children, which would bypass the clip.
        setWillNotDraw(false);
    }

    public void setCornerRadius(int radiusDp) {
        // For example, 6 dp at density 2 gives 12 pixels. If this is set before layout, the path
        // has zero size until onSizeChanged rebuilds it.
        radius = radiusDp * getResources().getDisplayMetrics().density;
        updatePath();
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
        updatePath();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    private void updatePath() {
        float r = radius;
        boolean tl = roundMode == MODE_ALL || roundMode == MODE_TOP || roundMode == MODE_LEFT;
        boolean tr = roundMode == MODE_ALL || roundMode == MODE_TOP || roundMode == MODE_RIGHT;
        boolean br = roundMode == MODE_ALL || roundMode == MODE_BOTTOM || roundMode == MODE_RIGHT;
        boolean bl = roundMode == MODE_ALL || roundMode == MODE_BOTTOM || roundMode == MODE_LEFT;
        // addRoundRect takes an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left. MODE_TOP with r 12 yields 12,12,12,12,0,0,0,0.
        float[] radii = {tl ? r : 0, tl ? r : 0, tr ? r : 0, tr ? r : 0, br ? r : 0, br ? r : 0, bl ? r : 0, bl ? r : 0};
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // Clipping before super.draw covers the background, children and foreground.
        // restoreToCount then removes the clip before the parent draws anything else.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
