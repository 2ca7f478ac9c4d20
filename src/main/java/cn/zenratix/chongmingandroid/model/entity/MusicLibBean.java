/*
 * Serializable model of the video music library response: a code and message, then style groups,
 * each with an id, a name and its tracks, and each track with an image. Every nested class
 * implements Serializable with its own fixed serialVersionUID, so the whole tree can be
 * Java-serialized as one object.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 视频音乐库Bean
 */

public class MusicLibBean implements Serializable {
    /**
     * Fixed version id checked on deserialization; changing it makes instances serialized under
     * the old value unreadable.
     */
    private static final long serialVersionUID = -4794882823794448540L;

    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -7485481777676376633L;

        public int styleId;
        public String styleName;
        public List<MusicsBean> musics;

        public static class MusicsBean implements Serializable {

            private static final long serialVersionUID = 5858232088057338574L;

            /**
             * Unlike the public data fields, isSelected and isPlaying are private and reached
             * through accessors; both start false on each track and are changed only by their
             * setters.
             */
            private boolean isSelected;//是否选中
            private boolean isPlaying;//是否处于播放状态

            public int styleId;
            public int duration;
            public String musicUrl;
            /**
             * size is kept as a String, not a number, so any arithmetic on it needs parsing first.
             */
            public String size;
            public ImageBean image;
            public boolean recommended;
            public String musicName;
            public int musicId;
            public String styleName;

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public boolean isPlaying() {
                return isPlaying;
            }

            public void setPlaying(boolean playing) {
                isPlaying = playing;
            }

            public static class ImageBean implements Serializable {
                private static final long serialVersionUID = -5772044225266043309L;

                public int width;
                public int height;
                public String url;
            }
        }
    }
}
