// Stand-in for YImagePicker 3.x PickerError: why a pick ended with no result.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL,
    CROP_ERROR
}
