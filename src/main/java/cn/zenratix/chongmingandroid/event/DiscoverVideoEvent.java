/*
 * Immutable event pairing a URL with a long seek position, both fixed at construction; neither
 * value is checked or range-limited here.
 */
package cn.zenratix.chongmingandroid.event;

public class DiscoverVideoEvent {

    private final long detailSeekToInTime;
    private final String url;

    public DiscoverVideoEvent(long detailSeekToInTime, String url) {
        this.detailSeekToInTime = detailSeekToInTime;
        this.url = url;
    }

    public long getDetailSeekToInTime() {
        return detailSeekToInTime;
    }

    public String getUrl() {
        return url;
    }
}
