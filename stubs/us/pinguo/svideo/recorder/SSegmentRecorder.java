// Stand-in for PinGuo SVideo SSegmentRecorder (a camera and encoder this build does not have): every recording it
// is asked to start fails, so there is never a segment to delete.
package us.pinguo.svideo.recorder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import us.pinguo.svideo.interfaces.ISVideoRecorder;
import us.pinguo.svideo.interfaces.OnRecordListener;

public class SSegmentRecorder implements ISVideoRecorder {

    private final List<OnRecordListener> listeners = new ArrayList<>();

    public SSegmentRecorder(Context context) {
    }

    @Override
    public void addRecordListener(OnRecordListener listener) {
        listeners.add(listener);
    }

    @Override
    public void startRecord() {
        IllegalStateException failure = new IllegalStateException("video recording is not available");
        for (OnRecordListener listener : new ArrayList<>(listeners)) {
            listener.onRecordFail(failure);
        }
    }

    /** Nothing was recorded. */
    @Override
    public void stopRecord() {
    }

    /**
     * Pause, resume and deleteLastSegment do nothing here and call no listener; the library's
     * recorder acts on the recording.
     */
    @Override
    public void pauseRecord() {
    }

    @Override
    public void resumeRecord() {
    }

    public void deleteLastSegment() {
    }
}
