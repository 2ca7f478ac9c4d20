/*
 * Builds its children in code: a vertical, centred LinearLayout with an orange rounded background
 * holding two white TextViews. The constructor styles them and calls refresh once. Each later
 * refresh re-reads the device clock, so a view kept past midnight shows the old date until refresh
 * is called again.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The date badge on a daily recommendation: today's day of the month over its month.
 * {@link #refresh()} shows the current date.
 */
public class DailyDateView extends LinearLayout {

    private final TextView tvDay;
    private final TextView tvMonth;

    public DailyDateView(Context context) {
        this(context, null);
    }

    public DailyDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // 4 dp of padding, and the same corner radius below, scaled by density. At density 3 that
        // is 12 pixels.
        int padding = Math.round(4 * density);
        setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF9700"));
        bg.setCornerRadius(4 * density);
        setBackground(bg);
        tvDay = new TextView(context);
        tvDay.setTextColor(Color.WHITE);
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvDay.setTypeface(Typeface.DEFAULT_BOLD);
        tvMonth = new TextView(context);
        tvMonth.setTextColor(Color.WHITE);
        tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // The order of addView sets the stack: the day on top, the month below.
        addView(tvDay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvMonth, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void refresh() {
        // Calendar.getInstance uses the default time zone, so the date is the device's local one.
        Calendar today = Calendar.getInstance();
        // Two-digit day, so the 5th shows as 05.
        tvDay.setText(String.format(Locale.CHINA, "%02d", today.get(Calendar.DAY_OF_MONTH)));
        // Calendar.MONTH counts from zero, hence the +1. March, held as 2, shows as 3月.
        tvMonth.setText(String.format(Locale.CHINA, "%d月", today.get(Calendar.MONTH) + 1));
    }
}
