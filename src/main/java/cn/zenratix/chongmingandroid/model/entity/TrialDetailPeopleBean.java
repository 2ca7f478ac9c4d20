/*
 * Holds a response made of a code, a message and a list of DataBean entries, each with owner, pet,
 * topic, plate, vote, recommendation and media fields. Every field is private and reached only
 * through a getter and setter pair that stores or returns the value as is, with no validation or
 * copying. Each entry carries its videos as a list of VideoUrlsBean, which holds a width, a height
 * and three URL strings. Nothing here fills or reads the values; they come from whatever code
 * calls the setters.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class TrialDetailPeopleBean {

    private String code;
    private String message;
    /**
     * Starts null; getData returns the same list object that was set, so changes made through it
     * show up here.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Fields typed Object accept any value, so callers must check the runtime type before casting.
     * Primitive fields default to 0 or false, so an unset count or flag reads the same as a real
     * zero or false.
     */
    public static class DataBean {
        private Object titleId;
        private Object titleName;
        private Object titleCornerMarkerImage;
        /**
         * followStatus is an int while followed is a separate boolean; neither setter touches the
         * other field.
         */
        private int followStatus;
        private Object addDailySelectionTime;
        private Object currentSurplusRobotVotes;
        private Object dailySelectionShowDate;
        private Object topicId;
        private Object topicName;
        private Object topicShowPageImage;
        private Object petId;
        private Object firstLeaveComment;
        private Object petCategoryName;
        private boolean followed;
        /**
         * Primitive booleans default to false, so followed, isRobot and the recommend flags read
         * false until set.
         */
        private boolean isRobot;
        private boolean plateRecommend;
        private String petTag;
        private String channel;
        private boolean dailySelection;
        private Object commentList;
        /**
         * id, plateId, plateContentId, recommendationId, trialGoodsReportId and ownerId are ints,
         * so an id above Integer.MAX_VALUE cannot be stored here, and an unset one reads 0.
         */
        private int id;
        private int hot;
        /**
         * lastUpdated and dateCreated are longs, unlike the other numeric fields, so values wider
         * than an int fit; nothing here fixes their unit.
         */
        private long lastUpdated;
        private String documentType;
        private int views;
        private Object petImgUrl;
        private boolean homePageRecommend;
        private Object petName;
        private int followers;
        /**
         * The element type is a wildcard: elements come back as Object, and through a List<?>
         * reference only null can be added, so the list is filled through a typed reference before
         * it is passed to setImgUrls.
         */
        private List<?> imgUrls;
        private String lastUpdatedBy;
        private String type;
        private String recommendMarkType;
        private int plateContentId;
        private String ownerImgUrl;
        private String ownerNickName;
        private String plateTitle;
        private int plateId;
        /**
         * votes, realVotes and robotVotes are stored separately; no method computes one from the
         * others, so each must be set on its own.
         */
        private int votes;
        private String pageType;
        /**
         * Holds VideoUrlsBean entries; it is null until set, and the stored list is the one
         * getVideoUrls returns.
         */
        private List<VideoUrlsBean> videoUrls;
        private long dateCreated;
        private int recommendationId;
        private boolean voteFor;
        private String content;
        private int trialGoodsReportId;
        private int replies;
        private int realVotes;
        private int robotVotes;
        private String contentType;
        private int ownerId;

        /**
         * Returns null when no title id was set; because the field is an Object, it may hold a
         * number or a string, depending on what the setter received.
         */
        public Object getTitleId() {
            return titleId;
        }

        public void setTitleId(Object titleId) {
            this.titleId = titleId;
        }

        public Object getTitleName() {
            return titleName;
        }

        public void setTitleName(Object titleName) {
            this.titleName = titleName;
        }

        public Object getTitleCornerMarkerImage() {
            return titleCornerMarkerImage;
        }

        public void setTitleCornerMarkerImage(Object titleCornerMarkerImage) {
            this.titleCornerMarkerImage = titleCornerMarkerImage;
        }

        /**
         * Returns 0 when never set; the int gives no way to tell that from an explicit 0.
         */
        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public String getPetTag() {
            return petTag;
        }

        public void setPetTag(String petTag) {
            this.petTag = petTag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(long dateCreated) {
            this.dateCreated = dateCreated;
        }

        /**
         * A plain long accessor; no conversion to or from a date object happens here.
         */
        public long getLastUpdated() {
            return lastUpdated;
        }

        public void setLastUpdated(long lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        /**
         * Content is returned as stored; no trimming, escaping or length limit is applied.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public int getReplies() {
            return replies;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public Object getPetId() {
            return petId;
        }

        public void setPetId(Object petId) {
            this.petId = petId;
        }

        public Object getPetImgUrl() {
            return petImgUrl;
        }

        public void setPetImgUrl(Object petImgUrl) {
            this.petImgUrl = petImgUrl;
        }

        public Object getPetName() {
            return petName;
        }

        public void setPetName(Object petName) {
            this.petName = petName;
        }

        public Object getPetCategoryName() {
            return petCategoryName;
        }

        public void setPetCategoryName(Object petCategoryName) {
            this.petCategoryName = petCategoryName;
        }

        public Object getTopicId() {
            return topicId;
        }

        public void setTopicId(Object topicId) {
            this.topicId = topicId;
        }

        public Object getTopicName() {
            return topicName;
        }

        public void setTopicName(Object topicName) {
            this.topicName = topicName;
        }

        public Object getTopicShowPageImage() {
            return topicShowPageImage;
        }

        public void setTopicShowPageImage(Object topicShowPageImage) {
            this.topicShowPageImage = topicShowPageImage;
        }

        /**
         * The getter uses the is prefix because the field is boolean; the other boolean accessors
         * follow the same form.
         */
        public boolean isVoteFor() {
            return voteFor;
        }

        public void setVoteFor(boolean voteFor) {
            this.voteFor = voteFor;
        }

        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDocumentType() {
            return documentType;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public int getPlateId() {
            return plateId;
        }

        public void setPlateId(int plateId) {
            this.plateId = plateId;
        }

        public int getPlateContentId() {
            return plateContentId;
        }

        public void setPlateContentId(int plateContentId) {
            this.plateContentId = plateContentId;
        }

        public String getPlateTitle() {
            return plateTitle;
        }

        public void setPlateTitle(String plateTitle) {
            this.plateTitle = plateTitle;
        }

        public int getRecommendationId() {
            return recommendationId;
        }

        public void setRecommendationId(int recommendationId) {
            this.recommendationId = recommendationId;
        }

        public boolean isDailySelection() {
            return dailySelection;
        }

        public void setDailySelection(boolean dailySelection) {
            this.dailySelection = dailySelection;
        }

        /**
         * Returns an Object, so the show date has no fixed type here, unlike the long timestamps.
         */
        public Object getDailySelectionShowDate() {
            return dailySelectionShowDate;
        }

        public void setDailySelectionShowDate(Object dailySelectionShowDate) {
            this.dailySelectionShowDate = dailySelectionShowDate;
        }

        public Object getAddDailySelectionTime() {
            return addDailySelectionTime;
        }

        public void setAddDailySelectionTime(Object addDailySelectionTime) {
            this.addDailySelectionTime = addDailySelectionTime;
        }

        public int getTrialGoodsReportId() {
            return trialGoodsReportId;
        }

        public void setTrialGoodsReportId(int trialGoodsReportId) {
            this.trialGoodsReportId = trialGoodsReportId;
        }

        /**
         * Returns a field declared just below; a Java field can be declared after the methods that
         * use it without any change in behaviour, and this one defaults to null.
         */
        public Object getDailySelectionShowImage() {
            return dailySelectionShowImage;
        }

        public void setDailySelectionShowImage(Object dailySelectionShowImage) {
            this.dailySelectionShowImage = dailySelectionShowImage;
        }

        private Object dailySelectionShowImage;

        public String getRecommendMarkType() {
            return recommendMarkType;
        }

        public void setRecommendMarkType(String recommendMarkType) {
            this.recommendMarkType = recommendMarkType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public int getRealVotes() {
            return realVotes;
        }

        public void setRealVotes(int realVotes) {
            this.realVotes = realVotes;
        }

        public int getRobotVotes() {
            return robotVotes;
        }

        public void setRobotVotes(int robotVotes) {
            this.robotVotes = robotVotes;
        }

        /**
         * This is an Object even though robotVotes is an int; a number stored here comes back as
         * whatever wrapper type was set, such as Integer or Long.
         */
        public Object getCurrentSurplusRobotVotes() {
            return currentSurplusRobotVotes;
        }

        public void setCurrentSurplusRobotVotes(Object currentSurplusRobotVotes) {
            this.currentSurplusRobotVotes = currentSurplusRobotVotes;
        }

        /**
         * commentList is an Object, not a List, so iterating it needs a cast after checking its
         * type.
         */
        public Object getCommentList() {
            return commentList;
        }

        public void setCommentList(Object commentList) {
            this.commentList = commentList;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public Object getFirstLeaveComment() {
            return firstLeaveComment;
        }

        public void setFirstLeaveComment(Object firstLeaveComment) {
            this.firstLeaveComment = firstLeaveComment;
        }

        public boolean isPlateRecommend() {
            return plateRecommend;
        }

        public void setPlateRecommend(boolean plateRecommend) {
            this.plateRecommend = plateRecommend;
        }

        public boolean isHomePageRecommend() {
            return homePageRecommend;
        }

        public void setHomePageRecommend(boolean homePageRecommend) {
            this.homePageRecommend = homePageRecommend;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        /**
         * Like dailySelectionShowImage, this reads a field declared after its accessors; the field
         * starts false.
         */
        public boolean isRecommendedDaily() {
            return recommendedDaily;
        }

        public void setRecommendedDaily(boolean recommendedDaily) {
            this.recommendedDaily = recommendedDaily;
        }

        private boolean recommendedDaily;

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public void setOwnerNickName(String ownerNickName) {
            this.ownerNickName = ownerNickName;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }

        public void setOwnerImgUrl(String ownerImgUrl) {
            this.ownerImgUrl = ownerImgUrl;
        }

        /**
         * The name comes from putting the is prefix in front of the field name isRobot; renaming
         * it changes every call site.
         */
        public boolean isIsRobot() {
            return isRobot;
        }

        public void setIsRobot(boolean isRobot) {
            this.isRobot = isRobot;
        }

        /**
         * Returns the stored list itself, not a copy, typed as List<?>, so callers read elements
         * as Object and must cast each one.
         */
        public List<?> getImgUrls() {
            return imgUrls;
        }

        /**
         * Accepts a list of any element type and keeps the reference, so later changes to the
         * passed list show through getImgUrls.
         */
        public void setImgUrls(List<?> imgUrls) {
            this.imgUrls = imgUrls;
        }

        /**
         * Returns null if no list was set; callers need a null check before iterating.
         */
        public List<VideoUrlsBean> getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(List<VideoUrlsBean> videoUrls) {
            this.videoUrls = videoUrls;
        }

        /**
         * One video: width and height ints that default to 0 when unset, plus url, coverUrl and
         * gifUrl strings that default to null. Like the outer class, its accessors store and
         * return values unchanged.
         */
        public static class VideoUrlsBean {

            private int width;
            private int height;
            private String url;
            private String coverUrl;
            private String gifUrl;

            public int getWidth() {
                return width;
            }

            /**
             * There is no range check, so zero or negative widths are stored as given.
             */
            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Any string, including null or empty, is stored unchanged.
             */
            public void setUrl(String url) {
                this.url = url;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getGifUrl() {
                return gifUrl;
            }

            public void setGifUrl(String gifUrl) {
                this.gifUrl = gifUrl;
            }
        }
    }
}
