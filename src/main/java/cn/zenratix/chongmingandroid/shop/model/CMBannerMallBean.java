/*
 * One banner slide: a media URL and a flag that says whether it is a video. Both have setters, so
 * slides can be built in code.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CMBannerMallBean {

    private String url;
    private boolean video;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
