/*
 * Adds nothing to FlowLayout: labels wrap onto new lines through its measuring and layout, and
 * setMaxLine caps how many lines appear.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.FlowLayout;

/**
 * Row of label views that wraps onto further lines.
 */
public class FlowLayoutLabel extends FlowLayout {

    public FlowLayoutLabel(Context context) {
        super(context);
    }

    public FlowLayoutLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
