// Stand-in for YImagePicker 3.x ICameraExecutor: takes a photo for the picker.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
    void takePhoto();
}
