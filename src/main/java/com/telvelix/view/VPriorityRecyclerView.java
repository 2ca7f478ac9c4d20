/*
 * Adds no behaviour of its own: all its touch routing comes from VpRecyclerView, and both of its
 * constructors end in that class's three-argument one.
 */
package com.telvelix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Horizontal list inside the vertical home list: sideways drags scroll this row, vertical drags
 * go to the page.
 */
public class VPriorityRecyclerView extends VpRecyclerView {

    public VPriorityRecyclerView(Context context) {
        super(context);
    }

    public VPriorityRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
