/*
 * Measure walks the visible children, packs them into lines that fit the inner width and records
 * how many land on each line, stopping once maxLine lines are full. Layout replays those counts to
 * place the children with their margins, line by line, and collapses every child past the recorded
 * total to an empty rectangle. Layout reads only the counts from the last measure, so both passes
 * must see the same visible children in the same order.
 */
package cn.zenratix.chongmingandroid.ui.widget.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, wrapping onto a new line when a child does not fit.
 * At most {@link #setMaxLine(int) maxLine} lines are shown; children beyond them are not laid out.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Compared for equality each time a line closes, so only values from 1 upward limit the lines.
     */
    private int maxLine = Integer.MAX_VALUE;
    /** Number of children on each shown line, from the last measure. */
    private final List<Integer> lineCounts = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    /** Lines shown after the last layout. */
    public int getTotalLines() {
        return lineCounts.size();
    }

    /** How many children the first {@code line} lines hold. */
    public int getTotalByLine(int line) {
        int total = 0;
        for (int i = 0; i < Math.min(line, lineCounts.size()); i++) {
            total += lineCounts.get(i);
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits, giving a single line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        lineCounts.clear();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Margins are added to each child's measured size, so every child must carry
            // MarginLayoutParams; the generateLayoutParams overrides ensure that.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child of a line never wraps, so a child wider than the space still gets a
            // line of its own. With 300 px free, widths 120, 120 and 120 give lines [2, 1].
            if (count > 0 && lineWidth + w > available) {
                lineCounts.add(count);
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                // Once the cap is reached the loop stops and count is zeroed, so the block after
                // the loop adds no extra line; the child that overflowed is not counted.
                if (lineCounts.size() == maxLine) {
                    count = 0;
                    break;
                }
                lineWidth = 0;
                lineHeight = 0;
                count = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            count++;
        }
        if (count > 0) {
            lineCounts.add(count);
            maxWidth = Math.max(maxWidth, lineWidth);
            height += lineHeight;
        }
        // Any width mode other than exact becomes the widest line plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The sum of all recorded counts, which is the number of visible children that get a real
        // place.
        int shown = getTotalByLine(lineCounts.size());
        int line = 0;
        int inLine = 0;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int placed = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (placed >= shown) {
                // Children past the shown lines get an empty rectangle at the origin, so they take
                // up no room.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Once the current line's recorded count is reached, the next child opens a new line
            // below the tallest child so far.
            if (inLine == lineCounts.get(line)) {
                line++;
                inLine = 0;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            inLine++;
            placed++;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts other params on addView, keeping any margins already set, so the casts in
        // measure and layout always hold.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
