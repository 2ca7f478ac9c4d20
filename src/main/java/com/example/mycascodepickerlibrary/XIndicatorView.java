/*
 * Draws a solid bar of one fixed color, 3 dp tall, along the bottom edge of the view, spanning the
 * width inside the horizontal padding. The path is rebuilt from the current size on every onDraw,
 * so it follows layout changes without extra state.
 */
package com.example.mycascodepickerlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.example.myutilslibrary.XScreenUtils;

public class XIndicatorView extends View {
    private final float mIndicatorHeight;
    private final int mIndicatorColor;
    private final Rect mIndicatorRect = new Rect();
    private final Paint mParallelogramPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mParallelogramPath = new Path();

    public XIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once at construction, so the bar keeps a 3 dp height on any screen
        // density.
        mIndicatorHeight = XScreenUtils.dip2Px(context, 3.0F);
        mIndicatorColor = Color.parseColor("#f1002d");
    }

    public XIndicatorView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int height = getHeight();
        // The left edge is 0 plus paddingLeft, and the right edge is getWidth()
        // minus paddingRight. For example, a view at left 0 with width 100 and padding 10 on each
        // side gets a bar from 10 to 90.
        mIndicatorRect.left = 0;
        mIndicatorRect.right = getWidth() - paddingRight;

        mParallelogramPaint.setColor(mIndicatorColor);

        // Clearing the path drops the previous frame's shape so outlines don't pile up.
        mParallelogramPath.reset();
        int left = mIndicatorRect.left + paddingLeft;
        int right = mIndicatorRect.right;
        // The four points run from bottom-left up, across and down; if dip2Px gives 6 px and the
        // view is 20 px tall, the bar spans y 14 to 20.
        mParallelogramPath.moveTo(left, height);
        mParallelogramPath.lineTo(left, height - mIndicatorHeight);
        mParallelogramPath.lineTo(right, height - mIndicatorHeight);
        mParallelogramPath.lineTo(right, height);
        mParallelogramPath.close();

        canvas.drawPath(mParallelogramPath, mParallelogramPaint);
    }
}
