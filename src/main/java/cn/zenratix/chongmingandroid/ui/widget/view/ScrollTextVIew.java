/*
 * Forces a single line of text that scrolls as a marquee without end.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls sideways (marquee) when it is longer than the view.
 */
public class ScrollTextVIew extends AppCompatTextView {

    public ScrollTextVIew(Context context) {
        this(context, null);
    }

    public ScrollTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // A marquee runs only in a focused or selected view; always reporting focus keeps it
        // scrolling while another view holds the real focus.
        return true;
    }
}
