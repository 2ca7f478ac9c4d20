/*
 * Measures itself as tall as all its rows, so a grid nested in a scrolling parent neither scrolls
 * nor gets cut off.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that shows all of its rows, for grids placed inside a scrolling list (e.g. the hot
 * city and hot pet headers).
 */
public class BadGridView extends GridView {

    public BadGridView(Context context) {
        super(context);
    }

    public BadGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec makes GridView add up all its row heights. Integer.MAX_VALUE >> 2 fits
        // the 30 bits a MeasureSpec keeps for size, since the mode takes the top two.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
