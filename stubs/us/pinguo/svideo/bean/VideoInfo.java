// Stand-in for PinGuo SVideo VideoInfo: a finished recording.
package us.pinguo.svideo.bean;

public class VideoInfo {

    private final String videoPath;
    private final long duration;

    public VideoInfo(String videoPath, long duration) {
        this.videoPath = videoPath;
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }
}
