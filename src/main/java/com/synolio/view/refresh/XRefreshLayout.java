/*
 * SmartRefreshLayout subclass that adds a default header and footer in onFinishInflate, before the
 * library handles its children, and exposes them through public fields. Children declared in XML
 * are scanned first: an XClassicsHeader or XClassicsFooter already present is reused rather than
 * duplicated.
 */
package com.synolio.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's pull-to-refresh layout: a SmartRefreshLayout that brings its own
 * {@link XClassicsHeader} ({@link #header}) and {@link XClassicsFooter} ({@link #footer}) unless
 * the layout gives it a header or footer child.
 */
public class XRefreshLayout extends SmartRefreshLayout {

    public XClassicsHeader header;
    public XClassicsFooter footer;

    public XRefreshLayout(Context context) {
        super(context);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        int others = 0;
        boolean hasHeader = false;
        // Every child that is not a RefreshHeader counts towards others, a declared footer
        // included, so others is 1 only when the content view is the only such child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                hasHeader = true;
                // If the header child is some other RefreshHeader, hasHeader stops a default from
                // being added and the header field stays null.
                if (child instanceof XClassicsHeader) {
                    header = (XClassicsHeader) child;
                }
            } else {
                if (child instanceof XClassicsFooter) {
                    footer = (XClassicsFooter) child;
                }
                others++;
            }
        }
        if (!hasHeader) {
            // Added at index 0, so it comes before the content as the first child.
            header = new XClassicsHeader(getContext());
            addView(header, 0, new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (others == 1) {
            footer = new XClassicsFooter(getContext());
            addView(footer, new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Called last so the library sees the added header and footer among the children.
        super.onFinishInflate();
    }
}
