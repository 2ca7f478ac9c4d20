// Stand-in for Android-PickerView 4.1.x OptionsPickerView: up to three wheels of independent options (setNPicker);
// each turn tells the change listener the options chosen.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options, "options1", "options2", "options3");
        for (int i = 0; i < 3; i++) {
            wheels[i] = findWheel("options" + (i + 1));
            if (wheels[i] != null) {
                wheels[i].setOnItemSelectedListener(index -> {
                    if (mPickerOptions.optionsSelectChangeListener != null) {
                        mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                                current(0), current(1), current(2));
                    }
                });
            }
        }
    }

    private int current(int wheel) {
        return wheels[wheel] == null || wheels[wheel].getItemsCount() == 0 ? 0 : wheels[wheel].getCurrentItem();
    }

    /** Options that do not depend on each other; a null list leaves its wheel out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<List<T>> lists = new ArrayList<>();
        lists.add(options1Items);
        lists.add(options2Items);
        lists.add(options3Items);
        int[] selected = {mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) {
                continue;
            }
            List<T> list = lists.get(i);
            wheels[i].setVisibility(list == null ? View.GONE : View.VISIBLE);
            List<String> texts = new ArrayList<>();
            if (list != null) {
                for (T item : list) {
                    // Each item shows as its String.valueOf text; the library's WheelView shows
                    // getPickerViewText() for items that implement IPickerViewData.
                    texts.add(String.valueOf(item));
                }
            }
            wheels[i].setItems(texts);
            wheels[i].setCurrentItem(Math.min(selected[i], Math.max(0, texts.size() - 1)));
        }
    }

    /** Hands the options on the wheels to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }
}
