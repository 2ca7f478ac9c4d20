/*
 * Immutable event value carrying a tag string and two integer sizes, all fixed at construction and
 * exposed only through getters.
 */
package cn.zenratix.chongmingandroid.event;

public class CMPublishFailEvent {

    private final String tag;
    private final int imageSize;
    private final int fullSize;

    public CMPublishFailEvent(String tag, int imageSize, int fullSize) {
        this.tag = tag;
        this.imageSize = imageSize;
        this.fullSize = fullSize;
    }

    public String getTag() {
        return tag;
    }

    public int getImageSize() {
        return imageSize;
    }

    public int getFullSize() {
        return fullSize;
    }
}
