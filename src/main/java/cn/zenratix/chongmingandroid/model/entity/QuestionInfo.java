/*
 * Carries a question being created: title, content, channel, linked pet, place name and
 * coordinates, local file paths, a cover path and uploaded video entries. Each field has a getter
 * and setter that only return or assign, so any rule about which fields belong together is left to
 * the callers. The outer and nested classes are Serializable, so the whole draft can be serialized
 * as one object if the lists it holds are serializable too.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionInfo implements Serializable {

    /**
     * Stored by reference, so the getter returns the very list the setter received.
     */
    private List<UploadedVideoBean> uploadedVideoBeans;
    private String title;
    private String content;
    private String channel;
    private int petId;
    /**
     * Named addressName here, while QuestionEditBean keeps its place text in address, so copying
     * between the two needs an explicit field mapping.
     */
    private String addressName;
    /**
     * Coordinates default to 0.0 when unset.
     */
    private double latitude;
    private double longitude;
    /**
     * pathList and mediaList are two independent lists, and nothing here ties their sizes or order
     * together.
     */
    private List<String> pathList;
    private List<String> mediaList;
    private String coverPath;
    private String petCategoryName;
    private String petName;
    private String petImgUrl;
    /**
     * Reads 0 until set, so an unassigned question id looks the same as id 0.
     */
    private int questionId;
    /**
     * Defaults to false, and this class never checks it against coverPath or uploadedVideoBeans.
     */
    private boolean video;

    public List<UploadedVideoBean> getUploadedVideoBeans() {
        return uploadedVideoBeans;
    }

    public void setUploadedVideoBeans(List<UploadedVideoBean> uploadedVideoBeans) {
        this.uploadedVideoBeans = uploadedVideoBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public List<String> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<String> mediaList) {
        this.mediaList = mediaList;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getPetCategoryName() {
        return petCategoryName;
    }

    public void setPetCategoryName(String petCategoryName) {
        this.petCategoryName = petCategoryName;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetImgUrl() {
        return petImgUrl;
    }

    public void setPetImgUrl(String petImgUrl) {
        this.petImgUrl = petImgUrl;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    /**
     * Has setId but no getId, so an id written here cannot be read back through this class; every
     * other field has both accessors.
     */
    public static class UploadedVideoBean implements Serializable {

        private int id;
        private String coverUrl;
        private String url;
        private int width;
        private int height;

        public void setId(int id) {
            this.id = id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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
}
