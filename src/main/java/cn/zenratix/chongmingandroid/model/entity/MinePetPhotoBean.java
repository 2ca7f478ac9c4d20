/*
 * Holds one pet photo entry in DataBean: its URL, whether it is a video, and whether it is
 * secretive. All three have setters, so callers can build entries themselves.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class MinePetPhotoBean {

    public static class DataBean {

        private String url;
        /**
         * Both flags default to false, so a new entry is a non-secret image until set otherwise.
         */
        private boolean video;
        private boolean secretive;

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

        public boolean isSecretive() {
            return secretive;
        }

        public void setSecretive(boolean secretive) {
            this.secretive = secretive;
        }
    }
}
