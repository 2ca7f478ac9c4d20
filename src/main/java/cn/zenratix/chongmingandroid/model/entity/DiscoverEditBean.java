/*
 * Serializable container for a post being edited. It holds text, channel, plateId and plateName,
 * pet details, topic, location, a local video path, image paths, video entries and trial ids.
 * Because it implements Serializable, every field value must serialize too. String and float do,
 * while the lists and VideoUrlBean entries depend on their runtime classes.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class DiscoverEditBean implements Serializable {

    /**
     * The setters store the caller's list itself, not a copy, so later changes to that list show
     * up here.
     */
    private List<VideoUrlBean> videoUrlBeans;
    private List<String> imagePath;
    private String address;
    private String plateName;
    private String petCategoryName;
    private int discoverId;
    private String channel;
    private String content;
    private String videoPath;
    private int plateId;
    private int petId;
    /**
     * petTag has a setter but no getter, so within this class the value is written but never read
     * back.
     */
    private String petTag;
    private String petName;
    private String petImgUrl;
    /**
     * Coordinates are float here, while DiscoverInfo uses double. Moving values from DiscoverInfo
     * into this class narrows them to roughly seven significant digits, so 121.4737012 is kept
     * only to about 121.47370.
     */
    private float latitude;
    private float longitude;
    private int topicId;
    private String topicName;
    /**
     * trialApplicationId and trialGoodsId have getters but no setters, so they stay 0 unless
     * written by means other than this class's methods.
     */
    private int trialApplicationId;
    private int trialGoodsId;

    public List<VideoUrlBean> getVideoUrlBeans() {
        return videoUrlBeans;
    }

    public void setVideoUrlBeans(List<VideoUrlBean> videoUrlBeans) {
        this.videoUrlBeans = videoUrlBeans;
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

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPetCategoryName() {
        return petCategoryName;
    }

    public void setPetCategoryName(String petCategoryName) {
        this.petCategoryName = petCategoryName;
    }

    public int getDiscoverId() {
        return discoverId;
    }

    public void setDiscoverId(int discoverId) {
        this.discoverId = discoverId;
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

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getPlateId() {
        return plateId;
    }

    public void setPlateId(int plateId) {
        this.plateId = plateId;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public void setPetTag(String petTag) {
        this.petTag = petTag;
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

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getTrialApplicationId() {
        return trialApplicationId;
    }

    public int getTrialGoodsId() {
        return trialGoodsId;
    }
}
