// Stand-in for YImagePicker 3.x PickerUiConfig: the picker's colours and the views a presenter gives it.
package com.ypx.imagepicker.views;

import android.graphics.Color;

public class PickerUiConfig {

    /** The folder list opens from the top. */
    public static final int DIRECTION_TOP = 1;
    /** The folder list opens from the bottom. */
    public static final int DIRECTION_BOTTOM = 2;

    private PickerUiProvider pickerUiProvider = new PickerUiProvider();
    private boolean showStatusBar = true;
    private int statusBarColor = Color.BLACK;
    private int pickerBackgroundColor = Color.WHITE;
    private int folderListOpenDirection = DIRECTION_TOP;
    private int folderListOpenMaxMargin;

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public int getPickerBackgroundColor() {
        return pickerBackgroundColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    public int getFolderListOpenDirection() {
        return folderListOpenDirection;
    }

    public void setFolderListOpenDirection(int folderListOpenDirection) {
        this.folderListOpenDirection = folderListOpenDirection;
    }

    /** The room the open folder list leaves on its far side. */
    public int getFolderListOpenMaxMargin() {
        return folderListOpenMaxMargin;
    }

    public void setFolderListOpenMaxMargin(int folderListOpenMaxMargin) {
        this.folderListOpenMaxMargin = folderListOpenMaxMargin;
    }
}
