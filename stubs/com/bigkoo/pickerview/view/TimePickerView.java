// Stand-in for Android-PickerView 4.1.x TimePickerView: wheels for year, month, day, hour, minute and second
// (those the type shows) within the date range; each turn tells the change listener the new time.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** The value shown first on each wheel. */
    private final int[] firstValues = new int[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options, NAMES);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        current.setTimeInMillis(Math.max(start.getTimeInMillis(), Math.min(end.getTimeInMillis(), date.getTimeInMillis())));
        for (int i = 0; i < 6; i++) {
            wheels[i] = findWheel(NAMES[i]);
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
            final int field = i;
            wheels[i].setOnItemSelectedListener(index -> onWheelTurned(field, index));
        }
        refreshWheels();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, 0, 1);
        return calendar;
    }

    private void onWheelTurned(int field, int index) {
        int value = firstValues[field] + index;
        if (field == 2) {
            current.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[field], field == 1 ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /** Fills each wheel with the values allowed for the time shown (months and days depend on the range). */
    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= current.get(FIELDS[j]) == start.get(FIELDS[j]);
                atEnd &= current.get(FIELDS[j]) == end.get(FIELDS[j]);
            }
            switch (i) {
                case 0:
                    min = start.get(Calendar.YEAR);
                    max = end.get(Calendar.YEAR);
                    break;
                case 1:
                    min = atStart ? start.get(Calendar.MONTH) + 1 : 1;
                    max = atEnd ? end.get(Calendar.MONTH) + 1 : 12;
                    break;
                case 2:
                    min = atStart ? start.get(Calendar.DAY_OF_MONTH) : 1;
                    max = atEnd ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = atStart ? start.get(Calendar.HOUR_OF_DAY) : 0;
                    max = atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23;
                    break;
                default:
                    min = atStart ? start.get(FIELDS[i]) : 0;
                    max = atEnd ? end.get(FIELDS[i]) : 59;
            }
            firstValues[i] = min;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int value = min; value <= max; value++) {
                    items.add(i == 0 ? String.valueOf(value) : String.format("%02d", value));
                }
                wheels[i].setItems(items);
                int value = i == 1 ? current.get(Calendar.MONTH) + 1 : current.get(FIELDS[i]);
                wheels[i].setCurrentItem(value - min);
            }
        }
    }

    private Date getTime() {
        Calendar time = (Calendar) current.clone();
        for (int i = 3; i < 6; i++) {
            if (!mPickerOptions.type[i]) {
                // Hidden hour, minute and second wheels give 0 here; the library's WheelTime reads
                // every wheel, hidden or not, so those fields keep the starting date's values.
                time.set(FIELDS[i], 0);
            }
        }
        time.set(Calendar.MILLISECOND, 0);
        return time.getTime();
    }

    /** Hands the time on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
