/*
 * Holds a chosen music track's ids, names and URLs, all set through setters. The class exposes no
 * getters.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class MusicEvent {

    private int musicId;
    private int styleId;
    private String styleName;
    private String musicName;
    private String musicUrl;
    /**
     * url is stored apart from musicUrl; the class keeps both and never copies one into the other.
     */
    private String url;

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
