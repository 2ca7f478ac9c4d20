/*
 * Draws one filled path, a rounded rectangle plus a triangle, behind the FrameLayout's children.
 * The side chosen by setLook decides which strip of the view is left for the pointer and which
 * padding grows, so children stay inside the rounded body. lookPosition only slides the triangle
 * along that side and needs just a redraw. All sizes are fixed in dp at construction.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rounded speech bubble around its content with a triangular pointer on one side
 * ({@link Look}). The pointer starts {@link #setLookPosition(int) lookPosition} pixels from the
 * left (top and bottom sides) or from the top (left and right sides) of the bubble.
 */
public class BubbleLayout extends FrameLayout {

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final int lookWidth;
    private final int lookLength;
    private final float radius;
    private final int contentPadding;
    private Look look = Look.BOTTOM;
    private int lookPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout, like other ViewGroups, skips onDraw unless this flag is cleared, so without
        // it the bubble would never be painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The pointer is 12 dp wide at its base and sticks out 6 dp; at density 2 that is 24 px
        // and 12 px.
        lookWidth = Math.round(12 * density);
        lookLength = Math.round(6 * density);
        radius = 6 * density;
        contentPadding = Math.round(8 * density);
        paint.setColor(Color.parseColor("#CC000000"));
        // Replaces any padding given in XML with the computed one.
        updatePadding();
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
        invalidate();
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    private void updatePadding() {
        // Every side gets the base padding, and the pointer side also gets the pointer length,
        // keeping children off the triangle's strip.
        setPadding(contentPadding + (look == Look.LEFT ? lookLength : 0),
                contentPadding + (look == Look.TOP ? lookLength : 0),
                contentPadding + (look == Look.RIGHT ? lookLength : 0),
                contentPadding + (look == Look.BOTTOM ? lookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        body.set(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                w - (look == Look.RIGHT ? lookLength : 0), h - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        boolean horizontalSide = look == Look.TOP || look == Look.BOTTOM;
        // Clamp range for the triangle's start along the side. Example at density 2 with BOTTOM on
        // a 200×100 px view: the body is 0,0 to 200,88 and max is 176, so lookPosition 190 becomes
        // 176. The triangle then runs from 176,88 to the tip at 188,100 and back to 200,88. If the
        // side is shorter than the pointer, start is 0.
        float max = (horizontalSide ? body.width() : body.height()) - lookWidth;
        float start = Math.max(0, Math.min(lookPosition, max));
        switch (look) {
            case TOP:
                path.moveTo(body.left + start, body.top);
                path.lineTo(body.left + start + lookWidth / 2f, 0);
                path.lineTo(body.left + start + lookWidth, body.top);
                break;
            case BOTTOM:
                path.moveTo(body.left + start, body.bottom);
                path.lineTo(body.left + start + lookWidth / 2f, h);
                path.lineTo(body.left + start + lookWidth, body.bottom);
                break;
            case LEFT:
                path.moveTo(body.left, body.top + start);
                path.lineTo(0, body.top + start + lookWidth / 2f);
                path.lineTo(body.left, body.top + start + lookWidth);
                break;
            default:
                path.moveTo(body.right, body.top + start);
                path.lineTo(w, body.top + start + lookWidth / 2f);
                path.lineTo(body.right, body.top + start + lookWidth);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
