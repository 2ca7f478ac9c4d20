/*
 * Holds a response with code, message and a created answer record.
 */
package cn.zenratix.chongmingandroid.model.entity;

/**
 * 类功能描述: 新增回答
 */
public class CreateAnsweBean {

    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * Unlike the public outer fields, these fields are private, and the class declares no
         * getters or setters for them.
         */
        private int id;
        private String content;
        private int commentCount;
        private long dateCreated;
        private long lastUpdated;
        private String status;
        private boolean voteFor;
        private int voterCount;
        private int userId;
        private String userNickName;
        private String userImageUrl;
        private int hot;
        private boolean isRobot;
        private int questionId;
        private String questionTitle;
        private int questionUserId;
        private String pageType;
        private String channel;
        private boolean questionClosed;
        private int views;
    }
}
