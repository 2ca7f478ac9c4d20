/*
 * Holds the detail response for a discover post. The record covers author and owner, pet and
 * category, plate, topic and title details; counters for views, followers, comments and votes; the
 * current vote and follow state; image and video lists; a corner-marker image; a position; and a
 * list of fans. Almost every field is public and read directly. The fan list and the fan entries
 * are private and go through accessors.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and all nested data types are Serializable.
 */
public class DiscoverDetailBean implements Serializable {

    /**
     * Only the outer class fixes its serial version. The nested classes use the versions Java
     * computes from their structure, so changing their fields breaks loading of earlier serialized
     * copies.
     */
    private static final long serialVersionUID = -2864406202186115446L;
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String channel;
        public String content;
        public boolean dailySelection;
        public long dateCreated;
        public int followStatus;
        public boolean followed;
        public int followerCount;
        public int hot;
        public boolean isRobot;
        public long lastUpdated;
        public int ownerId;
        public String ownerImgUrl;
        public String ownerNickName;
        public String pageType;
        public int petCategoryId;
        public String petCategoryName;
        public int petId;
        public String petImgUrl;
        public String petName;
        public String petTag;
        public int plateContentId;
        public int plateId;
        public String plateTitle;
        public int recommendationId;
        public String status;
        public TitleCornerMarkerImageBean titleCornerMarkerImage;
        public int titleId;
        public String titleName;
        public String type;
        public boolean voteFor;
        public int views;

        public int commentsNum;
        public int topicId;
        public String topicName;
        public List<ImgUrlsBean> imgUrls;
        public List<VideoUrlsBean> videoUrls;
        public PositionBean position;


        public int userId ;
        public int id ;
        public int voterCount ;


        /**
         * This is the only private field of DataBean, so it is read and written only through the
         * accessor pair below, unlike the public fields around it.
         */
        private List<DiscoverFansBean> discoverFans ;


        public List<DiscoverFansBean> getDiscoverFans() {
            return discoverFans;
        }

        public void setDiscoverFans(List<DiscoverFansBean> discoverFans) {
            this.discoverFans = discoverFans;
        }

        /**
         * Each fan entry keeps an image URL and a user id in private fields behind getters and
         * setters.
         */
        public static class DiscoverFansBean implements Serializable {
            private String fansImg ;
            private int userId ;

            public String getFansImg() {
                return fansImg;
            }

            public void setFansImg(String fansImg) {
                this.fansImg = fansImg;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        public static class PositionBean implements Serializable {

            /**
             * Longitude and latitude are stored as float, which keeps about seven significant
             * digits. Near 121 degrees, neighbouring float values differ by about 0.0000076
             * degrees, which is under a metre.
             */
            public float longitude;
            public float latitude;
            public String address;
        }

        public static class ImgUrlsBean implements Serializable {

            public String url;
            public int width;
            public int height;
        }

        /**
         * Video entries add a cover URL and an id to the URL and size. Image and corner-marker
         * entries have only a URL and size.
         */
        public static class VideoUrlsBean implements Serializable {

            public String url;
            public int width;
            public int height;
            public String coverUrl;
            public int id;
        }

        public static class TitleCornerMarkerImageBean implements Serializable {

            public String url;
            public int width;
            public int height;
        }
    }
}
