/*
 * Plain View that paints one anti-aliased circle of a fixed colour in onDraw.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle as large as the view, in the page colour: the round notches cut into the
 * edges of a coupon ticket.
 */
public class CircleSurfaceView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleSurfaceView(Context context) {
        this(context, null);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed in code. Any background set in the layout is drawn beneath the
        // circle, not instead of it.
        paint.setColor(Color.parseColor("#F5F5F5"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius follows the shorter side, so a 40 by 60 view gets a 20-pixel circle centred
        // at (20, 30).
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
