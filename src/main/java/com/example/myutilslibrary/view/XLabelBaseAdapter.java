package com.example.myutilslibrary.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies label views by index; getCount bounds the indexes passed to getItem and getView.
 */
public abstract class XLabelBaseAdapter {

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    public abstract int getCount();

    public abstract Object getItem(int index);

    public abstract View getView(int index, ViewGroup parent);

}
