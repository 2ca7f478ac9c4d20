// Stand-in for YImagePicker 3.x PickerControllerView: a bar of the picker (title bar or bottom bar).
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;

import java.util.List;

public abstract class PickerControllerView extends PBaseLayout {

    public PickerControllerView(Context context) {
        super(context);
    }

    /** Ends the pick with the picked items. */
    @Nullable
    public abstract View getCanClickToCompleteView();

    /** Opens or closes the list of folders. */
    @Nullable
    public abstract View getCanClickToToggleFolderListView();

    /** Leaves the picker. */
    @Nullable
    public abstract View getCanClickToCancelView();

    public abstract void setTitle(String title);

    public abstract void onImageSetSelected(List<ImageItem> selectedList, BaseSelectConfig selectConfig);
}
