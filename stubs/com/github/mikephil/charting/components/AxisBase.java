// Stand-in for MPAndroidChart 3.0.x AxisBase: what an axis draws (line, grid lines, labels) and how.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

public abstract class AxisBase {

    boolean enabled = true;
    int textColor = Color.BLACK;
    float textSizeSp = 10f;
    int axisLineColor = Color.GRAY;
    float axisLineWidthDp = 1f;
    boolean drawGridLines = true;
    int gridColor = Color.GRAY;
    float gridLineWidthDp = 1f;
    int labelCount = 6;
    IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        // MPAndroidChart clamps the size to 6..24 and converts it to pixels, but this stub stores
        // it as given.
        textSizeSp = size;
    }

    public float getTextSize() {
        return textSizeSp;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidthDp = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidthDp;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridLineWidth(float width) {
        gridLineWidthDp = width;
    }

    public float getGridLineWidth() {
        return gridLineWidthDp;
    }

    /** At most {@code count} labels; {@code force} is not needed, labels going on data points. */
    public void setLabelCount(int count, boolean force) {
        // MPAndroidChart also caps the count at 25 and keeps force; this stub only raises it to at
        // least 2.
        labelCount = Math.max(2, count);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.format(Locale.US, "%.1f", value);
    }
}
