// Stand-in for YImagePicker 3.x PickConstants: the picker's texts.
package com.ypx.imagepicker.bean;

import android.content.Context;

public class PickConstants {

    public String picker_str_only_select_image = "只能选择图片";
    public String picker_str_take_photo = "拍摄照片";
    public String picker_str_take_video = "拍摄视频";
    public String picker_str_all_media = "所有图片和视频";
    public String picker_str_select_at_least_one = "请至少选择一项";
    public String picker_str_video_duration_out_of_range = "视频时长不符合要求";

    public PickConstants(Context context) {
    }
}
