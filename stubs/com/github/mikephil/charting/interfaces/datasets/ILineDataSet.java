// Stand-in for MPAndroidChart 3.0.x ILineDataSet: what a line chart reads of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    int getColor();

    int getCircleColor();

    float getLineWidth();

    boolean isDrawCircleHoleEnabled();

    float getCircleHoleRadius();

    LineDataSet.Mode getMode();

    int getValueTextColor();

    float getValueTextSize();

    IValueFormatter getValueFormatter();
}
