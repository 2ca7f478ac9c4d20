/*
 * Immutable value object: the constructor fixes the seek time, URL and list position once, and the
 * getters only read them back, so every receiver sees exactly what the sender set.
 */
package cn.zenratix.chongmingandroid.event;

/**
 * 发现列表页点击item播放视频时传递的Event，携带列表页播放到的进度、视频地址和位置
 */

public class DiscoverListVideoEvent {
    private final long detailSeekToInTime;

    private final String url;

    private final int position;

    public DiscoverListVideoEvent(long detailSeekToInTime, String url,int position) {
        this.detailSeekToInTime = detailSeekToInTime;
        this.url = url;
        this.position = position;
    }

    public long getDetailSeekToInTime() {
        return detailSeekToInTime;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }
}
