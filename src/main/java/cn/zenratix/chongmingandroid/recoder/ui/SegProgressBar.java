/*
 * Draws a horizontal recording bar: a translucent background, an orange fill whose width is
 * progress/max of the view's width, a white mark for each stored fraction, and a white tip just
 * after the fill while recording. Every setter clamps or stores its input and then calls
 * invalidate, so onDraw repaints from the current fields. Marks keep insertion order, so
 * removeLastMark undoes the newest one.
 */
package cn.zenratix.chongmingandroid.recoder.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Recording progress bar split into segments: the filled part is the recorded time, a mark
 * (at a fraction 0..1 of the bar) ends each recorded segment, and a tip shows while recording.
 */
public class SegProgressBar extends View {

    private final Paint backPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final Paint markPaint = new Paint();
    private final List<Float> marks = new ArrayList<>();
    /**
     * Two density-independent pixels rounded to whole pixels, never less than one. At density 3
     * this is 6px, and the recording tip is twice this wide.
     */
    private final int markWidth;
    private int max = 100;
    private int progress;
    private boolean recording;

    public SegProgressBar(Context context) {
        this(context, null);
    }

    public SegProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markWidth = Math.max(1, Math.round(2 * density));
        setMinimumHeight(Math.round(4 * density));
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FF9700"));
        markPaint.setColor(Color.WHITE);
    }

    public void setMax(int max) {
        // Floored at 1 so the division by max in onDraw can never divide by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped into 0..max. With max 100, setProgress(150) stores 100 and setProgress(-5)
        // stores 0.
        this.progress = Math.max(0, Math.min(max, progress));
        // Any positive progress turns the tip on and zero turns it off, so this overrides an
        // earlier stopProgress.
        recording = this.progress > 0;
        invalidate();
    }

    /** Stops showing the recording tip; the recorded part stays. */
    public void stopProgress() {
        recording = false;
        invalidate();
    }

    /** Ends a segment at {@code fraction} (0..1) of the bar. */
    public void addMark(float fraction) {
        marks.add(fraction);
        invalidate();
    }

    public void removeLastMark() {
        if (!marks.isEmpty()) {
            marks.remove(marks.size() - 1);
            invalidate();
        }
    }

    public void clearAllMarks() {
        marks.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever the parent's spec allows. Height resolves to the 4dp minimum set in
        // the constructor unless the spec limits it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, backPaint);
        // The float cast avoids integer division. A 300px bar with progress 25 of max 100 fills to
        // x = 75.
        float end = w * (float) progress / max;
        canvas.drawRect(0, 0, end, h, progressPaint);
        for (float mark : marks) {
            float x = w * mark;
            // Each mark ends exactly at its fraction and extends left, so a mark at 0 falls off
            // the left edge.
            canvas.drawRect(x - markWidth, 0, x, h, markPaint);
        }
        if (recording) {
            // The tip is clipped to the view's width, so at full progress it has zero width.
            canvas.drawRect(end, 0, Math.min(w, end + markWidth * 2), h, markPaint);
        }
    }
}
