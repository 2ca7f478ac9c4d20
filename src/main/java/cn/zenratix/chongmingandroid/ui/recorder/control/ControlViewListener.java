/*
 * Callback contract through which the recording control view reports user actions. ControlView
 * calls these from its click and touch handlers. It passes 0 or 1 to onBackClick depending on
 * which close button was pressed, and 1 or 2 to onChangeAspectRatioClick from the scale checkbox.
 */
package cn.zenratix.chongmingandroid.ui.recorder.control;

import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

public interface ControlViewListener {
    /**
     * 后退事件
     *
     * @param type 0：录制前关闭按钮，1：录制中后退按钮
     */
    void onBackClick(int type);

    /**
     * 删除按钮
     */
    void onDeleteClick();


    /**
     * 下一步
     */
    void onNextClick();

    /**
     * 相机切换
     */
    void onCameraSwitch();

    /**
     * 切换闪光类型
     */
    void onLightSwitch(FlashType flash);

    /**
     * 准备录制
     */
    void onReadyRecordClick(boolean isCameraChecked);

    /**
     * 开始录制
     */
    void onStartRecordClick();

    /**
     * 结束录制
     */
    void onStopRecordClick();

    /**
     * 配乐
     */
    void onMusicClick();

    /**
     * 选择速度
     */
    void onRateSelect(float rate);

    /**
     * 改变比例
     */
    void onChangeAspectRatioClick(int aspectRatio);

    void onFilterEffectClick();

    void onBeautyFaceClick();

    void onGifEffectClick();
}
