/*
 * A ViewGroup that lays its children in one row from left to right, with a 4dp gap between them,
 * and stops at the first child that would overflow. setLabelList replaces all children with
 * TextViews built by createLabel through an anonymous adapter. onMeasure sizes the group to the
 * children that fit, and onLayout places those and gives every later child an empty frame.
 */
package com.example.myutilslibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of small outlined labels (e.g. the tags of a product card). Labels that do not fit
 * on the line are left out.
 */
public class XLabelListView extends ViewGroup {

    /**
     * 4dp in pixels, rounded once in the constructor; e.g. density 3 gives 12px.
     */
    private final int gap;

    public XLabelListView(Context context) {
        this(context, null);
    }

    public XLabelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setLabelList(final List<String> labels) {
        // A null list becomes empty and leaves no children; all views are built immediately by
        // setAdapter, so later changes to the caller's list show only after the next call.
        final List<String> items = labels == null ? new ArrayList<>() : labels;
        setAdapter(new XLabelBaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int index) {
                return items.get(index);
            }

            @Override
            public View getView(int index, ViewGroup parent) {
                return createLabel(String.valueOf(getItem(index)));
            }
        });
    }

    private void setAdapter(XLabelBaseAdapter adapter) {
        // Old labels are removed first, so each call replaces the row rather than appending to it.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, this));
        }
    }

    private TextView createLabel(String text) {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setSingleLine(true);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        label.setTextColor(Color.parseColor("#FF2442"));
        // 3dp of side padding, e.g. 3 × 2.75 = 8.25, rounded to 8px.
        int h = Math.round(3 * density);
        label.setPadding(h, 0, h, 0);
        GradientDrawable frame = new GradientDrawable();
        // Half a dp of stroke, never thinner than 1px; e.g. density 3 gives round(1.5) = 2px.
        frame.setStroke(Math.max(1, Math.round(0.5f * density)), Color.parseColor("#FF2442"));
        frame.setCornerRadius(2 * density);
        label.setBackground(frame);
        return label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width there is no limit, so every child fits.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured without a width limit so each label keeps its full text width;
            // a label wider than the row is hidden rather than squeezed.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            // A gap is added before every child but the first; e.g. widths 40 and 50 with a gap of
            // 12 use 40, then 102, and a third child of 30 in 120 available needs 144 and ends the
            // loop.
            int w = child.getMeasuredWidth() + (used == 0 ? 0 : gap);
            // break, not continue, so a short later label never takes the place after a label that
            // was cut.
            if (used + w > available) {
                break;
            }
            used += w;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as given.
        setMeasuredDimension(resolveSize(used + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        // The right edge in the view's own coordinates, since l and r are relative to the parent.
        int right = r - l - getPaddingRight();
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Once one child overflows, full stays true, so all later children are hidden too,
            // matching the break in onMeasure.
            full = full || x + w > right;
            if (full) {
                // A zero-size frame at the origin keeps hidden children in the group but gives
                // them no visible area.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, getPaddingTop(), x + w, getPaddingTop() + child.getMeasuredHeight());
            x += w + gap;
        }
    }
}
