/*
 * Holds one saved draft of a post or question: its text, images, location, topic and board, pet
 * details, trial-goods ids and, for video drafts, the video path, filter, music and cover. It
 * extends FatherDraft, so a draft is Serializable and can be written out or passed between
 * components in serialized form. A draft is filled either all at once through the all-arguments
 * constructor or field by field through setters after the no-argument constructor. No method
 * checks, derives or links values, so callers own keeping the fields consistent with each other.
 */
package cn.zenratix.chongmingandroid.greendao;

import java.util.ArrayList;
import java.util.List;

/**
 * 草稿箱实体类
 */
public class DraftBox extends FatherDraft {
    /**
     * Fixed version id so drafts serialized earlier still deserialize while the class keeps a
     * compatible shape; changing it makes old serialized drafts unreadable.
     */
    private static final long serialVersionUID = 7508978553935286989L;
    /**
     * Boxed so a draft can have no id at all (null), unlike the primitive numeric fields, which
     * read 0 when never set.
     */
    Long id;
    String content;
    String imgPath;
    String channel;//草稿箱类型
    String address;
    /**
     * Latitude and longitude default to 0.0 when not set, so an unset location reads the same as a
     * point at 0,0.
     */
    double latitude;
    double longitude;
    String topicName;
    String plateName;
    String plateCode;
    String petAvatar;
    String petName;
    String petId;
    String petTag;
    int topicId;
    int trialGoodsApplicationId;
    int trialGoodsReportId;
    String type;//type用于区分（帖子/问题）
    /**
     * Both lists start empty for drafts built with the no-argument constructor; the all-arguments
     * constructor and the setters replace them with whatever list is passed, including null.
     */
    private List<String> imgPaths = new ArrayList<>();//图片路径临时数组
    private List<String> pathList = new ArrayList<>();//图片路径临时数组
    long time;//时间戳
    String title;

    //视频相关
    int filterPosition;
    String videoPath;
    int selectMusicId;
    String mMusicUrl;
    String musicName;
    String mVideoCover;


    /**
     * Leaves every field at its Java default except the two path lists, which stay as fresh empty
     * lists.
     */
    public DraftBox() {
    }

    /**
     * Parameters follow declaration order except the two lists, which come last; all 28 arguments
     * are positional, so two neighbouring values of the same type swapped by a caller compile
     * silently.
     */
    public DraftBox(Long id, String content, String imgPath, String channel,
                    String address, double latitude, double longitude, String topicName,
                    String plateName, String plateCode, String petAvatar,
                    String petName, String petId, String petTag, int topicId,
                    int trialGoodsApplicationId, int trialGoodsReportId, String type,
                    long time, String title, int filterPosition, String videoPath,
                    int selectMusicId, String mMusicUrl, String musicName,
                    String mVideoCover, List<String> imgPaths, List<String> pathList) {
        this.id = id;
        this.content = content;
        this.imgPath = imgPath;
        this.channel = channel;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.topicName = topicName;
        this.plateName = plateName;
        this.plateCode = plateCode;
        this.petAvatar = petAvatar;
        this.petName = petName;
        this.petId = petId;
        this.petTag = petTag;
        this.topicId = topicId;
        this.trialGoodsApplicationId = trialGoodsApplicationId;
        this.trialGoodsReportId = trialGoodsReportId;
        this.type = type;
        this.time = time;
        this.title = title;
        this.filterPosition = filterPosition;
        this.videoPath = videoPath;
        this.selectMusicId = selectMusicId;
        this.mMusicUrl = mMusicUrl;
        this.musicName = musicName;
        this.mVideoCover = mVideoCover;
        // Stores the caller's lists themselves, so later changes to those lists show up in the
        // draft; for serialization to succeed the passed List implementation must itself be
        // Serializable.
        this.imgPaths = imgPaths;
        this.pathList = pathList;
    }

    public Long getId() {
        return id;
    }

    /**
     * Primitive overload that autoboxes; together with setId(Long) below it means a call with an
     * int or long literal picks this one, while a null argument can only reach the Long overload.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getPetTag() {
        return petTag;
    }

    public void setPetTag(String petTag) {
        this.petTag = petTag;
    }

    /**
     * Boxed overload, the only way to clear the id back to null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes the draft directly.
     */
    public List<String> getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(List<String> imgPaths) {
        this.imgPaths = imgPaths;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPetAvatar() {
        return petAvatar;
    }

    public void setPetAvatar(String petAvatar) {
        this.petAvatar = petAvatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    public void setFilterPosition(int filterPosition) {
        this.filterPosition = filterPosition;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getSelectMusicId() {
        return selectMusicId;
    }

    public void setSelectMusicId(int selectMusicId) {
        this.selectMusicId = selectMusicId;
    }

    public String getMMusicUrl() {
        return mMusicUrl;
    }

    public void setMMusicUrl(String mMusicUrl) {
        this.mMusicUrl = mMusicUrl;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    /**
     * Returns the stored list itself, like getImgPaths; callers mutate the draft through it.
     */
    public List<String> getPathList() {
        return pathList;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public String getMVideoCover() {
        return mVideoCover;
    }

    public void setMVideoCover(String mVideoCover) {
        this.mVideoCover = mVideoCover;
    }
}
