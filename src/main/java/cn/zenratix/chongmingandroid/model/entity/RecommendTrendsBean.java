/*
 * Models a list of member activity items for a recommendation feed. Each item can carry a post,
 * question or topic reference, a list of answers and a list of comments. The nested image classes
 * all have the same width, height and URL shape, but each is its own type. Gson-style binding
 * fills the public fields by key, and the two annotated fields bind only to their exact keys. A
 * few accessors let callers change follow status and replace the comment list after the items are
 * bound.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页-成员推荐-吧友动态
 */
public class RecommendTrendsBean {

    /**
     * A flat list with no page wrapper. It stays null if the JSON leaves data out.
     */
    public List<DataBean> data;
    public String message;
    public String code;

    public static class DataBean {

        public int id;
        public int titleId;
        public String titleName;
        public int ownerId;
        // malformed key as delivered by the server
        @SerializedName("ownerN c9 ickName")
        public String ownerNickNameAlt;
        /**
         * Gson binds this field and ownerNickNameAlt from two different keys. For a given item
         * either field, both or neither may be set, so code that reads the nickname should not
         * assume only one source.
         */
        public String ownerNickName;
        public String ownerImgUrl;
        public boolean isRobot;
        public String pageType;
        public String channel;
        public String type;
        public int hot;
        public String content;
        public String petTag;
        public int views;
        public int replies;
        public int votes;
        public int realVotes;
        public boolean voteFor;
        public int followStatus;
        public int followers;
        public int robotVotes;
        public long dateCreated;
        public String documentType;
        public boolean dailySelection;
        public long addDailySelectionTime;
        public long dailySelectionShowDate;
        /**
         * dailySelectionShowImage and the daily-selection fields above describe the daily
         * selection. They stay null or 0 when the item is not part of it.
         */
        public DailySelectionShowImageBean dailySelectionShowImage;
        public TitleCornerMarkerImageBean titleCornerMarkerImage;
        /**
         * Question and topic references sit side by side, and an item may have values in either
         * pair, in both, or in neither.
         */
        public int questionId;
        public String questionTitle;
        public int topicId;
        public String topicName;
        public TopicShowPageImageBean topicShowPageImage;
        public List<ImgUrlsBean> imgUrls;
        public List<VideoUrlsBean> videoUrls;
        /**
         * answerList uses AnswerListBean, whose images list has its own nested image type. It
         * cannot be assigned from the item-level imgUrls.
         */
        public List<AnswerListBean> answerList;
        /**
         * The JSON key is commentList and the element type is CommentBean. The list stays null
         * when the key is absent.
         */
        public List<CommentBean> commentList;
        public String petName;
        public String petImgUrl;
        public String petCategoryName;
        public int petId;
        public String title;

        /**
         * This accessor pair reads and writes the public followStatus field, so code can change
         * the follow state of a row that is already bound without rebuilding the item.
         */
        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        /**
         * Replaces the list reference as passed and does not merge with the comments already
         * there.
         */
        public void setCommentList(List<CommentBean> commentList) {
            this.commentList = commentList;
        }

        public int getOwnerId() {
            return ownerId;
        }

        /**
         * The four image classes below each hold a width, a height and a URL. They are separate
         * types, so a value of one cannot be passed where another is expected.
         */
        public static class DailySelectionShowImageBean {

            public int width;
            public int height;
            public String url;
        }

        public static class TitleCornerMarkerImageBean {

            public int width;
            public int height;
            public String url;
        }

        public static class TopicShowPageImageBean {

            public int width;
            public int height;
            public String url;
        }

        public static class ImgUrlsBean {

            public int width;
            public int height;
            public String url;
        }

        public static class VideoUrlsBean {

            public int width;
            public int height;
            public String url;
            public String coverUrl;
        }

        /**
         * One answer shown inline on the item: its id, its text, the author's nickname and its
         * images.
         */
        public static class AnswerListBean {

            public int id;
            public String content;
            public String nickname;
            public List<ImgUrlsBean> images;

            /**
             * Bound from the answer's images key, not from imgUrls.
             */
            public static class ImgUrlsBean {

                public int width;
                public int height;
                public String url;
            }
        }

        /**
         * One comment shown inline on the item. Its accessors read and write the same public
         * fields that Gson fills.
         */
        public static class CommentBean {

            public int id;
            public String content;
            public String nickname;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
