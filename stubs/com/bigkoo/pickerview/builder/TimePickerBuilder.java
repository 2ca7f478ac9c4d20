// Stand-in for Android-PickerView 4.1.x TimePickerBuilder: the settings of a time picker, then build().
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // Android-PickerView's builder creates its PickerOptions with the time-picker type and
        // then sets the context on it; this stub passes only the context.
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second have a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The picker's layout, holding WheelViews with the ids year, month, day, hour, min and second. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int outSideColor) {
        options.outSideColor = outSideColor;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        options.isAlphaGradient = isAlphaGradient;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
