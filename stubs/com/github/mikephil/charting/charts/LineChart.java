// Stand-in for MPAndroidChart 3.0.x LineChart: draws its data sets as lines (straight or smooth) through circles,
// each point labelled, inside the X axis (labels on the data points) and the enabled Y axes (grid and labels);
// animateX draws the lines in from the left. The chart always shows all its data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private float phaseX = 1f;
    private boolean touchEnabled = true;

    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float sp(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Accepted for the app's set-up; with all the data always in view there is nothing to drag. */
    public void setDragEnabled(boolean enabled) {
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch enabled, this stub takes every event and does nothing with it, where
        // MPAndroidChart turns touches into highlighting, dragging and zooming.
        return touchEnabled || super.onTouchEvent(event);
    }

    private boolean computeRanges() {
        boolean any = false;
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                any = true;
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        if (!any) {
            return false;
        }
        // Both Y axes share one range, padded by the left axis's spaces unless only the right one
        // is enabled, whereas MPAndroidChart gives each axis its own range.
        YAxis yAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float range = yMax - yMin == 0 ? Math.max(1f, Math.abs(yMax)) : yMax - yMin;
        yMax += range * yAxis.getSpaceTop() / 100f;
        yMin -= range * yAxis.getSpaceBottom() / 100f;
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        return true;
    }

    private float px(float x, RectF content) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y, RectF content) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !computeRanges()) {
            return;
        }
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? dp(36) : dp(12)),
                getPaddingTop() + (xAxis.isEnabled() && !xAtBottom ? dp(20) : dp(12)),
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? dp(36) : dp(12)),
                getHeight() - getPaddingBottom() - (xAxis.isEnabled() && xAtBottom ? dp(20) : dp(12)));
        drawYAxis(canvas, axisLeft, content, true);
        drawYAxis(canvas, axisRight, content, false);
        drawXAxis(canvas, content, xAtBottom);
        // No legend is drawn, though MPAndroidChart draws one by default.
        for (int i = 0; i < data.getDataSets().size(); i++) {
            drawDataSet(canvas, data.getDataSets().get(i), i, content);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(0xFF000000);
            paint.setTextSize(sp(8));
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4), paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        paint.setTextSize(sp(axis.getTextSize()));
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            // Labels fall at even fractions of the padded range: data 0..10 with 10% spaces
            // becomes -1..11, so 6 labels read -1, 1.4, 3.8, 6.2, 8.6, 11, where MPAndroidChart
            // rounds the interval to a readable step.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = py(value, content);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(axis.getGridLineWidth()));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getFormattedLabel(value), left ? content.left - dp(4) : content.right + dp(4), y + sp(axis.getTextSize()) / 3, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas, RectF content, boolean atBottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float axisY = atBottom ? content.bottom : content.top;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        List<Entry> points = data.getDataSets().get(0).getEntries();
        // Labels sit on every step-th point of the first data set: 14 points with 6 labels give
        // step ceil(14/6) = 3 and labels at points 0, 3, 6, 9, 12, while MPAndroidChart spaces
        // labels evenly over the axis range.
        int step = Math.max(1, (int) Math.ceil(points.size() / (double) xAxis.getLabelCount()));
        paint.setTextSize(sp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < points.size(); i += step) {
            float x = px(points.get(i).getX(), content);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            float textY = atBottom ? axisY + sp(xAxis.getTextSize()) + dp(4) : axisY - dp(4);
            canvas.drawText(xAxis.getFormattedLabel(points.get(i).getX()), x, textY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index, RectF content) {
        List<Entry> entries = set.getEntries();
        float xLimit = xMin + (xMax - xMin) * phaseX;
        path.reset();
        Entry previous = null;
        for (Entry entry : entries) {
            if (entry.getX() > xLimit) {
                break;
            }
            float x = px(entry.getX(), content);
            float y = py(entry.getY(), content);
            if (previous == null) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float px = px(previous.getX(), content);
                float midX = (px + x) / 2;
                path.cubicTo(midX, py(previous.getY(), content), midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            previous = entry;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setTextSize(sp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : entries) {
            if (entry.getX() > xLimit) {
                break;
            }
            float x = px(entry.getX(), content);
            float y = py(entry.getY(), content);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            // The outer circle radius is fixed at 4 dp here, where MPAndroidChart takes the data
            // set's circle radius.
            canvas.drawCircle(x, y, dp(4), paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
            }
            String label = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(entry.getY(), entry, index, viewPortHandler)
                    : String.format(Locale.US, "%.1f", entry.getY());
            paint.setColor(set.getValueTextColor());
            canvas.drawText(label, x, y - dp(8), paint);
        }
    }
}
