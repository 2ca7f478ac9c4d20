/*
 * apply is the single path for every change. It measures the full content with a StaticLayout at
 * the current text width, chooses unlimited lines or three with an end ellipsis, sets the text and
 * reports the outcome. Before the view has a width, it defers itself to the next layout through a
 * one-shot listener. The inherited setText(CharSequence) does not update content, so text set that
 * way is replaced at the next apply.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is cut to {@link #COLLAPSED_LINES} lines unless expanded. After each
 * {@link #setText(CharSequence, boolean, Callback)} or {@link #setChanged(boolean)} the callback
 * hears whether the text is now expanded, collapsed, or short enough that it needs neither.
 */
public class ExpandTextView extends AppCompatTextView {

    public static final int COLLAPSED_LINES = 3;

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }

    /**
     * Starts empty, so apply always has text to measure. A null passed to setText is stored as
     * empty too.
     */
    private CharSequence content = "";
    private boolean expanded;
    private Callback callback;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, boolean expanded, Callback callback) {
        this.content = text == null ? "" : text;
        this.expanded = expanded;
        this.callback = callback;
        apply();
    }

    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        apply();
    }

    private void apply() {
        // Only the text area counts. A 300-pixel view with 16 pixels of padding on each side wraps
        // at 268.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            // not laid out yet (a wrap_content view is as wide as its text): show the text, measure at the next layout
            setText(content);
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(android.view.View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    // The listener removes itself first so it fires only once. If the width is
                    // still zero, apply registers a new one.
                    removeOnLayoutChangeListener(this);
                    apply();
                }
            });
            return;
        }
        // Measured with the view's own paint and line spacing, so the line count matches how the
        // TextView would wrap.
        @SuppressWarnings("deprecation")
        StaticLayout layout = new StaticLayout(content, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Exactly three lines still fits. Four or more calls for collapsing.
        boolean fits = layout.getLineCount() <= COLLAPSED_LINES;
        if (fits || expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
        // The text is set after the limits, so it is laid out under them.
        setText(content);
        if (callback != null) {
            // fits is checked before expanded, so short text reports onLoss even when asked to
            // expand.
            if (fits) {
                callback.onLoss();
            } else if (expanded) {
                callback.onExpand();
            } else {
                callback.onCollapse();
            }
        }
    }
}
