/*
 * Holds a list of music entries, each with an id, URL, name, cover image and a playing flag.
 * Fields are public and also have getters and setters, so direct access and accessor calls reach
 * the same storage.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendMusicBean implements Serializable {

    public List<DataBean> data;
    public String code;

    public static class DataBean implements Serializable {

        /**
         * The only field that does not describe the track itself. setPlaying marks a single entry,
         * and nothing here clears the flag on the other entries.
         */
        public boolean playing;
        public int musicId;
        public String musicUrl;
        public String musicName;
        public ImageBean image;

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public String getMusicUrl() {
            return musicUrl;
        }

        public void setMusicUrl(String musicUrl) {
            this.musicUrl = musicUrl;
        }

        public String getMusicName() {
            return musicName;
        }

        public void setMusicName(String musicName) {
            this.musicName = musicName;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public static class ImageBean implements Serializable {

            public String url;

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
