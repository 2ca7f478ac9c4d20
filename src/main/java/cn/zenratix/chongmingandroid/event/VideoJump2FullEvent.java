/*
 * Immutable event carrying one video URL string, set once through the constructor.
 */
package cn.zenratix.chongmingandroid.event;

public class VideoJump2FullEvent {

    private final String videoUrl;

    public VideoJump2FullEvent(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
