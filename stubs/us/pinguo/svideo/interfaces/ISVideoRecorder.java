// Stand-in for PinGuo SVideo ISVideoRecorder: a video recorder driven by start, pause, resume and stop.
package us.pinguo.svideo.interfaces;

public interface ISVideoRecorder {

    void addRecordListener(OnRecordListener listener);

    void startRecord();

    void stopRecord();

    void pauseRecord();

    void resumeRecord();
}
