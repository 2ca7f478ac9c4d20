/*
 * LinearLayout footer built in code: a spinning progress icon followed by a grey label, centred
 * and at least 50dp tall. It holds no state beyond these two children; setNextStr replaces the
 * label and setHideView toggles the icon.
 */
package com.synolio.view.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Footer of an {@link XRefreshLayout}: a spinner and a line of text under the content, shown
 * when the content is pulled up past its end.
 */
public class XClassicsFooter extends LinearLayout {

    private final TextView tvTitle;
    private final ImageView ivProgress;

    public XClassicsFooter(Context context) {
        this(context, null);
    }

    public XClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight(SmartUtil.dp2px(50));
        ivProgress = new ImageView(context);
        ProgressDrawable progressDrawable = new ProgressDrawable();
        ivProgress.setImageDrawable(progressDrawable);
        // The drawable starts at construction and nothing here stops it, so the icon spins
        // whenever it is visible.
        progressDrawable.start();
        // SmartUtil.dp2px turns the 16dp icon and the 8dp gap before the text into pixels, so they
        // scale with screen density.
        LayoutParams iconParams = new LayoutParams(SmartUtil.dp2px(16), SmartUtil.dp2px(16));
        iconParams.rightMargin = SmartUtil.dp2px(8);
        addView(ivProgress, iconParams);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setTextColor(Color.parseColor("#666666"));
        // Default label, kept until setNextStr replaces it.
        tvTitle.setText("上拉加载更多");
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Text telling what pulling up leads to (e.g. the next category). */
    public void setNextStr(String nextStr) {
        tvTitle.setText(nextStr);
    }

    /** Hides the spinner, leaving the text alone. */
    public void setHideView(boolean hide) {
        ivProgress.setVisibility(hide ? GONE : VISIBLE);
    }
}
