package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;

public class VideoUrlBean implements Serializable {

    private String url;
    private String coverUrl;
    private int width;
    private int height;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
