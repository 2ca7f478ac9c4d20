/*
 * Holds a response with code, message and a created question record. The record has title and
 * body, page type, channel, timestamps, counters for followers, views, votes and answers, hot and
 * robot flags, pet and pet-category details, owner id, follow and daily-recommendation flags, and
 * a recommendation id.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class CreateQuestionBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String title;
        public String content;
        public String pageType;
        public String channel;
        public long dateCreated;
        public long lastUpdated;
        public int followerCount;
        public String status;
        public int views;
        public boolean voteFor;
        public int voterCount;
        public int hot;
        public boolean isRobot;
        public int petId;
        public String petName;
        public String petImgUrl;
        public int ownerId;
        public int answerCount;
        public boolean followed;
        public boolean recommendedDaily;
        public int petCategoryId;
        public String petCategoryName;
        public int recommendationId;
    }
}
