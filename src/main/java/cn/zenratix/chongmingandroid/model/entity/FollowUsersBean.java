/*
 * Holds a page of followed-feed items. Each ContentBean is a post or question with owner and pet
 * details, topic, title, images, videos, votes, replies, follow state, and nested comment and
 * answer previews. Fields are public, so they can be read and written directly. The few setters
 * only replace the comment and answer lists, the follow status, or a preview's text, nickname and
 * id.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class FollowUsersBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ContentBean> content;

        public static class ContentBean {

            public List<CommentListBean> commentList;
            public List<AnswerListBean> answerList;
            public List<ImgUrlsBean> imgUrls;
            /**
             * type is a plain String; nothing here ties it to which of the other fields are
             * filled.
             */
            public String type;
            public List<VideoUrlsBean> videoUrls;
            public int ownerId;
            public int id;
            public TitleCornerMarkerImageBean titleCornerMarkerImage;
            public String ownerNickName;
            public String title;
            public String content;
            public String ownerImgUrl;
            public int votes;
            public int replies;
            public String topicName;
            public boolean voteFor;
            /**
             * followStatus is an int and followed is a boolean. setFollowStatus changes only the
             * int and leaves followed as it was.
             */
            public int followStatus;
            public String petCategoryName;
            public String petName;
            public String petImgUrl;
            public int petId;
            public int topicId;
            public String questionTitle;
            public String titleName;
            public boolean followed;
            public int titleId;
            /**
             * questionId is typed Object, so a reader must check its runtime type before using it
             * as a number or as text.
             */
            public Object questionId;

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            public void setAnswerList(List<AnswerListBean> answerList) {
                this.answerList = answerList;
            }

            public int getOwnerId() {
                return ownerId;
            }

            public void setFollowStatus(int followStatus) {
                this.followStatus = followStatus;
            }

            /**
             * AnswerListBean and CommentListBean have the same fields and setters but are separate
             * types, so a list of one cannot be assigned to the other.
             */
            public static class AnswerListBean {

                public String content;
                public String nickname;
                public int id;
                public List<ImagesBean> images;

                public void setContent(String content) {
                    this.content = content;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * ImagesBean declares no fields, so entries in images carry no data.
                 */
                public static class ImagesBean {
                }
            }

            public static class CommentListBean {

                public String content;
                public String nickname;
                public int id;
                public List<ImagesBean> images;

                public void setContent(String content) {
                    this.content = content;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public static class ImagesBean {
                }
            }

            public static class ImgUrlsBean {

                public String url;
            }

            public static class VideoUrlsBean {

                public String coverUrl;
                public String url;
            }

            public static class TitleCornerMarkerImageBean {

                public String url;
            }
        }
    }
}
