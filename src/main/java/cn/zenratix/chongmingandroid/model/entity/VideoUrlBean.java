/*
 * Holds one video: its url, cover url, width and height, with a getter and a setter for each.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;

/**
 * Serializable lets it travel as an Intent or Bundle extra. Width and height stay 0 when never
 * set.
 */
public class VideoUrlBean implements Serializable {

    private String url;
    private String coverUrl;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
