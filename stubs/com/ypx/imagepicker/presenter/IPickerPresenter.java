// Stand-in for YImagePicker 3.x IPickerPresenter: the app's hooks into the picker (image loading, its views,
// texts, tips, and taking over its clicks).
package com.ypx.imagepicker.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickConstants;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public interface IPickerPresenter {

    void displayImage(View view, ImageItem item, int size, boolean fromGrid);

    PickerUiConfig getUiConfig(Context context);

    void tip(Context context, String msg);

    void overMaxCountTip(Context context, int maxCount);

    DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressSceneEnum);

    /** @return true when the app handles the picked items itself */
    boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig);

    /** @return true when the app handles leaving the picker itself */
    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectedList);

    /** @return true when the app handles the tap on {@code item} itself */
    boolean interceptItemClick(Activity activity, ImageItem item, ArrayList<ImageItem> selectedList,
                               ArrayList<ImageItem> allSetImageList, BaseSelectConfig selectConfig,
                               PickerItemAdapter adapter, IReloadExecutor reloadExecutor);

    /** @return true when the app handles the camera cell itself */
    boolean interceptCameraClick(Activity activity, ICameraExecutor takePhoto);

    PickConstants getPickConstants(Context context);
}
