/*
 * Forwards its only constructor to GridLayoutManager unchanged, so orientation, layout direction
 * and measuring keep the base class's defaults; nothing else is overridden.
 */
package cn.zenratix.chongmingandroid.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for lists that sit inside a scrolling page with wrap_content height; the
 * auto-measure of GridLayoutManager sizes the list to all of its rows.
 */
public class WrappableGridLayoutManager extends GridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
