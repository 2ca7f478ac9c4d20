/*
 * Serializable description of a post to be published. It holds text, channel, topic, plateId and
 * plateName, address name, location, pet details, media path lists, a video flag and cover, a
 * secretive flag, trial application and report ids, and a discoverId. Most fields pair a getter
 * with a setter, so the object is filled step by step and read back whole. isVideo is a plain
 * stored flag and is not derived from mediaList or videoCover.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class DiscoverInfo implements Serializable {

    private int trialGoodsApplicationId;
    private int trialGoodsReportId;
    private String topicName;
    private String channel;
    private String content;
    /**
     * plateId is a String here but an int in DiscoverEditBean. Copying between the two needs a
     * parse or Integer.toString, so 12 becomes "12".
     */
    private String plateId;
    private int topicId;
    private String addressName;
    private int petId;
    /**
     * pathList and mediaList are independent lists; nothing here keeps them the same length or
     * content.
     */
    private List<String> pathList;
    private String plateName;
    private List<String> mediaList;
    private String videoCover;
    /**
     * Unset boolean flags read as false and unset ints as 0, so an unset discoverId reads as 0
     * rather than as absent.
     */
    private boolean secretive;
    private String petTag;
    /**
     * Latitude and longitude are doubles that default to 0.0 when unset, which a reader cannot
     * tell apart from a real position at 0.0.
     */
    private double latitude;
    private double longitude;
    private boolean video;
    private String petCategoryName;
    private String petImgUrl;
    private int discoverId;
    /**
     * videoUrlBeans has a setter but no getter, so this class offers no way to read the list back.
     */
    private List<VideoUrlBean> videoUrlBeans;

    public int getTrialGoodsApplicationId() {
        return trialGoodsApplicationId;
    }

    public void setTrialGoodsApplicationId(int trialGoodsApplicationId) {
        this.trialGoodsApplicationId = trialGoodsApplicationId;
    }

    public int getTrialGoodsReportId() {
        return trialGoodsReportId;
    }

    public void setTrialGoodsReportId(int trialGoodsReportId) {
        this.trialGoodsReportId = trialGoodsReportId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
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

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public List<String> getPathList() {
        return pathList;
    }

    /**
     * The list setters keep the passed list itself, so edits made to it after the call are visible
     * through the getters.
     */
    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public List<String> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<String> mediaList) {
        this.mediaList = mediaList;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public boolean isSecretive() {
        return secretive;
    }

    public void setSecretive(boolean secretive) {
        this.secretive = secretive;
    }

    public String getPetTag() {
        return petTag;
    }

    public void setPetTag(String petTag) {
        this.petTag = petTag;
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

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getPetCategoryName() {
        return petCategoryName;
    }

    public void setPetCategoryName(String petCategoryName) {
        this.petCategoryName = petCategoryName;
    }

    public String getPetImgUrl() {
        return petImgUrl;
    }

    public void setPetImgUrl(String petImgUrl) {
        this.petImgUrl = petImgUrl;
    }

    public int getDiscoverId() {
        return discoverId;
    }

    public void setDiscoverId(int discoverId) {
        this.discoverId = discoverId;
    }

    public void setVideoUrlBeans(List<VideoUrlBean> videoUrlBeans) {
        this.videoUrlBeans = videoUrlBeans;
    }
}
