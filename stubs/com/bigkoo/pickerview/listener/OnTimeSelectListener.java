// Stand-in for Android-PickerView 4.1.x OnTimeSelectListener: the picked time, handed on by returnData.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
