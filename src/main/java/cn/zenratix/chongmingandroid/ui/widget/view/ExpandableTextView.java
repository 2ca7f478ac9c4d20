/*
 * Caps the text at three lines with an end ellipsis and switches between that cap and no cap on
 * every click, keeping the current mode in one flag.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown cut to {@link #COLLAPSED_LINES} lines; a tap shows it whole, another tap cuts it again.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // A View holds one click listener, so a caller's own setOnClickListener replaces this
        // toggle.
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
