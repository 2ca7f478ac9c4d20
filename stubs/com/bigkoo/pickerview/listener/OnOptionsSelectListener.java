// Stand-in for Android-PickerView 4.1.x OnOptionsSelectListener: the picked options, handed on by returnData.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
