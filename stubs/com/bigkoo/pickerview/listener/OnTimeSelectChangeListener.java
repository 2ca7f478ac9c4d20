// Stand-in for Android-PickerView 4.1.x OnTimeSelectChangeListener: the time as the wheels turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
