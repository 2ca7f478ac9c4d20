/*
 * Gathers everything needed to edit a question: text, channel, linked pet, location, local image
 * and video paths, and lists of media already uploaded. Callers fill it through setters and read
 * most fields back through getters. A few fields can be written but have no getter in this class:
 * video, videoCover, uploadedImageBeans and petTag. Both the outer class and its nested upload
 * types implement Serializable, so the whole edit state can be serialized as one object, provided
 * the List instances given to it are serializable.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionEditBean implements Serializable {

    /**
     * Setters store list references as given and getters return them unchanged, so the bean and
     * the caller share one list; nothing here copies.
     */
    private List<UploadedVideoBean> uploadedVideoBeans;
    /**
     * Local paths and uploadedImageBeans sit side by side, and nothing here keeps the two lists
     * aligned in size or order.
     */
    private List<String> imagePath;
    private String address;
    private String title;
    private String petCategoryName;
    /**
     * Starts at 0 until set, so an unset question id reads as 0.
     */
    private int questionId;
    private String channel;
    private String content;
    private int petId;
    private String petImgUrl;
    private String petName;
    /**
     * Latitude and longitude default to 0.0, so an unset location reads back as the point 0,0
     * rather than as missing.
     */
    private double latitude;
    private double longitude;
    private String videoPath;
    /**
     * Written only through setVideo and never read in this class; nothing ties it to whether
     * videoPath is null.
     */
    private boolean video;
    private String videoCover;
    private List<UploadedImageBean> uploadedImageBeans;
    private String petTag;

    public List<UploadedVideoBean> getUploadedVideoBeans() {
        return uploadedVideoBeans;
    }

    public void setUploadedVideoBeans(List<UploadedVideoBean> uploadedVideoBeans) {
        this.uploadedVideoBeans = uploadedVideoBeans;
    }

    public List<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPetCategoryName() {
        return petCategoryName;
    }

    public void setPetCategoryName(String petCategoryName) {
        this.petCategoryName = petCategoryName;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public String getPetImgUrl() {
        return petImgUrl;
    }

    public void setPetImgUrl(String petImgUrl) {
        this.petImgUrl = petImgUrl;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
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

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setUploadedImageBeans(List<UploadedImageBean> uploadedImageBeans) {
        this.uploadedImageBeans = uploadedImageBeans;
    }

    public void setPetTag(String petTag) {
        this.petTag = petTag;
    }

    /**
     * Set-only holder for one uploaded image: url, width and height have setters, but this class
     * exposes no getters for them.
     */
    public static class UploadedImageBean implements Serializable {

        private String url;
        private int width;
        private int height;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Unlike UploadedImageBean, this type has full getters and setters. It is a separate class
     * from QuestionInfo.UploadedVideoBean even though the fields match, so a list of one cannot be
     * assigned where the other is expected.
     */
    public static class UploadedVideoBean implements Serializable {

        private int id;
        private String coverUrl;
        private String url;
        private int width;
        private int height;

        public int getId() {
            return id;
        }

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
