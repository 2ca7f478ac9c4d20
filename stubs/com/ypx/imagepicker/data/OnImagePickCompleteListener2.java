// Stand-in for YImagePicker 3.x OnImagePickCompleteListener2: also told when a pick ends with no result.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
