/*
 * Recording phases; ControlView stores RECORDING set from READY as COUNT_DOWN_RECORDING.
 */
package cn.zenratix.chongmingandroid.ui.recorder.control;

public enum RecordState {
    READY,RECORDING,STOP,COUNT_DOWN_RECORDING
}
