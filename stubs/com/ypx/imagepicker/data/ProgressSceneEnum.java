// Stand-in for YImagePicker 3.x ProgressSceneEnum: what the picker is busy with while it shows progress.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaItem,
    crop
}
