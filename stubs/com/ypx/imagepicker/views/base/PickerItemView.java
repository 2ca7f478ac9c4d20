// Stand-in for YImagePicker 3.x PickerItemView: one cell of the picker's grid.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public abstract class PickerItemView extends PBaseLayout {

    /** A video outside the allowed length, or a video where only images may be picked. */
    public static final int DISABLE_NOT_ALLOWED = 1;
    /** As many items as allowed are picked already. */
    public static final int DISABLE_OVER_MAX_COUNT = 2;

    public PickerItemView(Context context) {
        super(context);
    }

    /** The first cell, that takes a photo, when the picker shows the camera. */
    public abstract View getCameraView(BaseSelectConfig selectConfig, IPickerPresenter presenter);

    /** The part of the cell that picks or unpicks the item. */
    public abstract View getCheckBoxView();

    public abstract void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig selectConfig);

    /** @param disableCode {@link #DISABLE_NOT_ALLOWED} or {@link #DISABLE_OVER_MAX_COUNT} */
    public abstract void disableItem(ImageItem imageItem, int disableCode);

    /** @param selectIndex the item's place among the picked ones, -1 when not picked */
    public abstract void enableItem(ImageItem imageItem, boolean isChecked, int selectIndex);
}
