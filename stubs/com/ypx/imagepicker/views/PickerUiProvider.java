// Stand-in for YImagePicker 3.x PickerUiProvider: makes the picker's views; a presenter overrides what it styles.
package com.ypx.imagepicker.views;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.redbook.RedBookSingleCropBottomBar;
import com.ypx.imagepicker.views.wx.WXFolderItemView;
import com.ypx.imagepicker.views.wx.WXTitleBar;

public class PickerUiProvider {

    public PickerControllerView getTitleBar(Context context) {
        return new WXTitleBar(context);
    }

    /** No bottom bar unless a presenter gives one. */
    public PickerControllerView getBottomBar(Context context) {
        return null;
    }

    /** The grid's cells; a presenter must give them. */
    public PickerItemView getItemView(Context context) {
        return null;
    }

    public PickerFolderItemView getFolderItemView(Context context) {
        return new WXFolderItemView(context);
    }

    /** Not asked for by this stand-in's crop picker, which previews in its crop area. */
    public PreviewControllerView getPreviewControllerView(Context context) {
        return null;
    }

    public SingleCropControllerView getSingleCropControllerView(Context context) {
        return new RedBookSingleCropBottomBar(context);
    }
}
