// Stand-in for YImagePicker 3.x PConstantsUtil: the texts a presenter gives the picker.
package com.ypx.imagepicker.utils;

import android.content.Context;

import com.ypx.imagepicker.bean.PickConstants;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class PConstantsUtil {

    public static PickConstants getString(Context context, IPickerPresenter presenter) {
        PickConstants constants = presenter == null ? null : presenter.getPickConstants(context);
        return constants != null ? constants : new PickConstants(context);
    }
}
