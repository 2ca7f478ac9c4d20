/*
 * Replaces Material TabLayout's indicator drawable with a bar of a chosen width. The tab strip
 * sets the drawable's bounds to the selected tab's indicator area and applies the indicator
 * colour. CenteredBar keeps those bounds but fills only a centred part of them.
 */
package cn.zenratix.chongmingandroid.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * Material's TabLayout whose selection indicator can be given a fixed width: the bar is drawn
 * centred under the selected tab instead of spanning it.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param width indicator width in pixels
     */
    public void setSelectedTabIndicatorWidth(int width) {
        // A new drawable replaces any indicator set earlier, including one from layout attributes.
        setSelectedTabIndicator(new CenteredBar(width));
    }

    /** A bar of fixed width centred in the bounds the tab strip gives it; tinted by the strip. */
    private static final class CenteredBar extends Drawable {
        /**
         * Black by default until setTint supplies the colour.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;

        CenteredBar(int width) {
            this.width = width;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            // The bar never exceeds its bounds. With width 40 and a 120-pixel tab it spans the
            // centre ±20, and with a 30-pixel tab it narrows to ±15. Odd widths lose a pixel, so
            // 41 draws 40.
            int half = Math.min(width, b.width()) / 2;
            canvas.drawRect(b.centerX() - half, b.top, b.centerX() + half, b.bottom, paint);
        }

        @Override
        public void setTint(int tintColor) {
            // The base Drawable ignores tinting, so the colour has to be taken here for the bar to
            // show in the indicator colour.
            paint.setColor(tintColor);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public int getOpacity() {
            // Translucent, since the bar covers only part of its bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
