// Stand-in for Android-PickerView's WheelView 4.1.x: a vertical wheel of text items; the item on the middle line
// is the chosen one; drag or fling it, it settles on an item and tells its listener.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<String> items = new ArrayList<>();
    private String label = "";
    private boolean cyclic;
    private boolean alphaGradient;
    private int visibleCount = 7;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float textSize;
    private float offset;
    private int selectedIndex;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(Math.min(selectedIndex, Math.max(0, this.items.size() - 1)));
        requestLayout();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** The items' text size in sp. */
    public void setTextSize(float size) {
        // Scaled by scaledDensity, so the system font scale counts, and sizes of 0 or less are
        // taken too. The library's WheelView scales by density and ignores sizes of 0 or less.
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An even count is raised by one as in the library, but the library then adds two more
        // rows for the half-cut items at top and bottom, which this view does not.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        selectedIndex = Math.max(0, index);
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selectedIndex;
    }

    private float itemHeight() {
        return textSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec);
        int width = resolveSize((int) (textSize * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = items.size();
        if (count == 0) {
            return;
        }
        textPaint.setTextSize(textSize);
        int first = Math.round(offset / itemHeight);
        int half = visibleCount / 2 + 1;
        for (int i = first - half; i <= first + half; i++) {
            int index = cyclic ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) {
                continue;
            }
            // Rows sit on a flat, even spacing, while the library draws them on a cylinder,
            // squeezing rows as they move away from the middle line.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            int color = distance < itemHeight / 2 ? textColorCenter : textColorOut;
            if (alphaGradient) {
                int alpha = (int) (255 * Math.max(0.1f, 1 - distance / centerY));
                color = (color & 0x00FFFFFF) | (alpha << 24);
            }
            textPaint.setColor(color);
            float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2;
            // The label follows every item here. By default the library draws it once, beside the
            // middle row, and appends it to each item only when its centre-label option is off.
            canvas.drawText(items.get(index) + label, getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    offset = Math.max(0, Math.min(offset, (items.size() - 1) * itemHeight()));
                }
                invalidate();
                return true;
            // A tap without a drag settles back on the current item here, while the library's
            // WheelView rolls to a row tapped above or below the middle.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float fling = -velocityTracker.getYVelocity() * 0.2f;
                velocityTracker.recycle();
                velocityTracker = null;
                settle(Math.round((offset + fling) / itemHeight()));
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Rolls to the item at wheel place {@code target} and chooses it. */
    private void settle(int target) {
        int count = items.size();
        if (!cyclic) {
            target = Math.max(0, Math.min(target, count - 1));
        }
        final int index = ((target % count) + count) % count;
        settleAnimator = ValueAnimator.ofFloat(offset, target * itemHeight());
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (canceled) {
                    return;
                }
                selectedIndex = index;
                offset = index * itemHeight();
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        });
        settleAnimator.start();
    }
}
