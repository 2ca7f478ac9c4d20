// Stand-in for YImagePicker 3.x PBaseLayout: a picker view made from the layout it names (or built in code when it
// names none), with dp sizes and going back.
package com.ypx.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ypx.imagepicker.utils.PScreenUtil;

public abstract class PBaseLayout extends FrameLayout {

    public PBaseLayout(Context context) {
        super(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        initView(this);
    }

    /** The layout to inflate, or 0 when {@link #initView} builds the view in code. */
    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected final int dp(float dp) {
        return PScreenUtil.dip2px(getContext(), dp);
    }

    protected void onBackPressed() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
