/*
 * View that draws a row of dots for a ViewPager's pages, with a white rounded bar over the current
 * position. attachToViewpager reads the page count once and registers a scroll listener that
 * stores the page index and fraction and redraws. onMeasure sizes the view from the count, and
 * onDraw places the dots and stretches the bar from the current dot towards the next.
 */
package com.synolio.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator for a photo pager: one dot per page, with the selected dot sliding and
 * stretching towards the next one as the pager is dragged.
 */
public class BezierBannerView extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int position;
    private float offset;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A 3dp radius and a 10dp gap, scaled by display density into pixels.
        radius = 3 * density;
        spacing = 10 * density;
        normalPaint.setColor(Color.parseColor("#80FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    /** Follows the pages of {@code viewPager}, whose adapter must be set. */
    public void attachToViewpager(@NonNull ViewPager viewPager) {
        // A pager without an adapter gives 0 dots, and onDraw then draws nothing.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                position = pos;
                offset = positionOffset;
                invalidate();
            }
        });
        // The count sets the width, so the view is measured again as well as redrawn.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. 4 dots at density 2 (radius 6px, gap 20px): 4*12 + 3*20 = 108px plus padding;
        // resolveSize then applies the parent's limit.
        int width = Math.round(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        float step = 2 * radius + spacing;
        // Centre of the first dot, placed so the whole row is centred in the actual width.
        float start = (getWidth() - (count * 2 * radius + (count - 1) * spacing)) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * step, cy, radius, normalPaint);
        }
        // The head runs to the next dot during the first half of a swipe and the tail follows in
        // the second half: at offset 0.25 the head is half a step ahead and the tail stays put; at
        // 0.75 the head is a full step ahead and the tail half a step; at 1 both reach the next
        // dot.
        float head = start + position * step + Math.min(1f, offset * 2) * step;
        float tail = start + position * step + Math.max(0f, offset * 2 - 1) * step;
        // When head equals tail this is a circle of the dot's size; a corner radius equal to
        // radius keeps both ends round.
        canvas.drawRoundRect(tail - radius, cy - radius, head + radius, cy + radius, radius, radius, selectedPaint);
    }
}
