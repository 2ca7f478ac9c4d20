/*
 * Immutable event wrapping a list of path strings; the list reference is stored and returned as
 * given, without copying.
 */
package cn.zenratix.chongmingandroid.event;

import java.util.List;

/**
 * 关于图片发布的事件
 */
public class ImagePublishEvent {

    private final List<String> pathList;

    public ImagePublishEvent(List<String> pathList) {
        this.pathList = pathList;
    }

    public List<String> getPathList() {
        return pathList;
    }
}
