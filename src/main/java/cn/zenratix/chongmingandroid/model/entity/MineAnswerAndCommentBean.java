/*
 * Models a page of answer and comment messages: the outer object carries a code and a DataBean,
 * whose content list holds one ContentBean per message. Each ContentBean links to up to three
 * related records (module, targetModule and rootModule), each with its own nested type, so a
 * caller walks data.content.get(i) and then into the record it needs. An unset reference stays
 * null and an unset number or boolean stays 0 or false, so a caller must check each level for null
 * before going deeper.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineAnswerAndCommentBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        /**
         * totalElements is stored apart from content and is never computed from it, so it need not
         * match content.size().
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            /**
             * The three linked records use different nested types: targetModule and rootModule
             * carry image and video lists, while module carries nickname, status and
             * question-title fields, so their getters are not interchangeable.
             */
            public TargetModuleBean targetModule;
            public ModuleBean module;
            /**
             * moduleId and targetModuleId are plain ints held beside the module and targetModule
             * objects, so an id can be present even when the matching object is null.
             */
            public int moduleId;
            public RootModuleBean rootModule;
            /**
             * messageTypeIndex and messageType are separate fields, and nothing here keeps them
             * consistent with each other.
             */
            public int messageTypeIndex;
            public String senderImgUrl;
            public long sendTime;
            public int id;
            /**
             * read is a primitive boolean, so an unset value reads as false and cannot be told
             * apart from an explicit false.
             */
            public boolean read;
            public String messageType;
            public int targetModuleId;

            public TargetModuleBean getTargetModule() {
                return targetModule;
            }

            public ModuleBean getModule() {
                return module;
            }

            public int getModuleId() {
                return moduleId;
            }

            public RootModuleBean getRootModule() {
                return rootModule;
            }

            public int getMessageTypeIndex() {
                return messageTypeIndex;
            }

            public String getSenderImgUrl() {
                return senderImgUrl;
            }

            public long getSendTime() {
                return sendTime;
            }

            public int getId() {
                return id;
            }

            public boolean isRead() {
                return read;
            }

            public String getMessageType() {
                return messageType;
            }

            public int getTargetModuleId() {
                return targetModuleId;
            }

            /**
             * Unlike ContentBean, this type keeps its fields private behind getters, so outside
             * code can only read them. answerId, questionId, parentId and discoverId are
             * independent ints; one that was never set reads as 0, which a caller cannot tell from
             * a real id of 0.
             */
            public static class TargetModuleBean {

                private int userId;
                private int voterCount;
                private List<ImgUrlsBean> imgUrls;
                private List<VideoUrlsBean> videoUrls;
                private int id;
                private String content;
                private int answerId;
                private int questionId;
                private int parentId;
                private int discoverId;

                public int getUserId() {
                    return userId;
                }

                public int getVoterCount() {
                    return voterCount;
                }

                public List<ImgUrlsBean> getImgUrls() {
                    return imgUrls;
                }

                public List<VideoUrlsBean> getVideoUrls() {
                    return videoUrls;
                }

                public int getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                public int getAnswerId() {
                    return answerId;
                }

                public int getQuestionId() {
                    return questionId;
                }

                public int getParentId() {
                    return parentId;
                }

                public int getDiscoverId() {
                    return discoverId;
                }

                /**
                 * TargetModuleBean.ImgUrlsBean and RootModuleBean.ImgUrlsBean share a simple name
                 * but are separate classes, so a List of one cannot be assigned to a List of the
                 * other without copying.
                 */
                public static class ImgUrlsBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                public static class VideoUrlsBean {

                    private String coverUrl;

                    public String getCoverUrl() {
                        return coverUrl;
                    }
                }
            }

            public static class ModuleBean {

                private String userNickName;
                private String status;
                private int answerId;
                private int userId;
                private String content;
                private int discoverId;
                private String questionTitle;
                private int parentId;
                private int id;

                public String getUserNickName() {
                    return userNickName;
                }

                public String getStatus() {
                    return status;
                }

                public int getAnswerId() {
                    return answerId;
                }

                public int getUserId() {
                    return userId;
                }

                public String getContent() {
                    return content;
                }

                public int getDiscoverId() {
                    return discoverId;
                }

                public String getQuestionTitle() {
                    return questionTitle;
                }

                public int getParentId() {
                    return parentId;
                }

                public int getId() {
                    return id;
                }
            }

            /**
             * RootModuleBean has no id field, and ContentBean has no rootModuleId, so nothing in
             * this model identifies the root record itself.
             */
            public static class RootModuleBean {

                private List<ImgUrlsBean> imgUrls;
                private List<VideoUrlsBean> videoUrls;
                private String content;

                public List<ImgUrlsBean> getImgUrls() {
                    return imgUrls;
                }

                public List<VideoUrlsBean> getVideoUrls() {
                    return videoUrls;
                }

                public String getContent() {
                    return content;
                }

                public static class ImgUrlsBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                public static class VideoUrlsBean {

                    private String coverUrl;

                    public String getCoverUrl() {
                        return coverUrl;
                    }
                }
            }
        }
    }
}
