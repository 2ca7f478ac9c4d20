// Stand-in for the Aliyun short-video SDK's recorder factory (a camera and encoder this build does not have):
// the recorder it makes has no camera, so every recording it is asked to start fails.
package cn.zenratix.chongmingandroid.ui.recorder;

import android.content.Context;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class AlivcRecorderFactory {

    public enum RecorderType {
        GENERAL
    }

    public static Recorder createAlivcRecorderFactory(RecorderType type, Context context) {
        return new Recorder();
    }

    /** What happens to a recording the recorder was asked to start. */
    public interface RecordCallback {

        void onStarted();

        void onFailed(String message);
    }

    public static class Recorder {

        /** No camera to preview. */
        public void startPreview() {
        }

        public void stopPreview() {
        }

        /** Nothing is encoded. */
        public void setVideoParams(int gop, VideoQuality quality, int resolutionMode, VideoCodecs codec) {
        }

        public void startRecording(String outputPath, RecordCallback callback) {
            callback.onFailed("没有可用的相机");
        }

        /** Nothing was recorded. */
        public void stopRecording() {
        }
    }
}
