/*
 * Decides how record-button touches start and stop recording in ControlView.
 */
package cn.zenratix.chongmingandroid.ui.recorder.control;

public enum RecordMode {
    SINGLE_CLICK,//点击录制模式
    LONG_PRESS//长按录制模式
}
