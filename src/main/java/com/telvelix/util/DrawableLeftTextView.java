/*
 * A TextView that centres its left compound drawable and its text together as one block. It shifts
 * the canvas horizontally before the normal drawing runs.
 */
package com.telvelix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左边图片，中间文字
 */
public class DrawableLeftTextView extends AppCompatTextView {
    public DrawableLeftTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableLeftTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Index 0 of getCompoundDrawables is the left drawable; with no left drawable, drawing
            // is unchanged.
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // Width of the whole text measured as a single line with the current paint.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;
                // Example: width 300, text 100, icon 40 and padding 10 give bodyWidth 150 and a
                // shift of 75 px. A body wider than the view gives a negative shift.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
