/*
 * Adds no behaviour to AppCompatImageView: both constructors pass their arguments straight
 * through, so drawing, scaling and click dispatch all stay the base class's.
 */
package cn.zenratix.chongmingandroid.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of a mall home "hot" block. It shows the picture; clicks reach the listener set on it.
 */
public class RangeClickImageView extends AppCompatImageView {

    public RangeClickImageView(Context context) {
        super(context);
    }

    public RangeClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
