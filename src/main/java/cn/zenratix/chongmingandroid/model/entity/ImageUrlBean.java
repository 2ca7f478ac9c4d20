/*
 * Image record with url, height and width. Only url has a getter, so height and width are
 * write-only through methods.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ImageUrlBean {

    private String url;
    private int height;
    private int width;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
