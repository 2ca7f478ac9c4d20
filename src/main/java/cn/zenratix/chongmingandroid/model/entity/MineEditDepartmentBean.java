/*
 * Models a page of messages: each ContentBean carries title, text, link, image and timing fields,
 * plus a TargetModuleBean that describes the record the message points at. Fields are public and
 * also have getters, so callers may read them either way and may assign them directly.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineEditDepartmentBean {

    public DataBean data;
    public String code;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalElements is stored apart from content and can differ from content.size().
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            public TargetModuleBean targetModule;
            /**
             * status and moduleType are free Strings and messageTypeIndex a free int; none is
             * checked here, so any value may appear.
             */
            public String status;
            public String title;
            public String text;
            public String url;
            public String moduleType;
            public long sendTime;
            public String imgUrl;
            /**
             * targetModuleId is an int and moduleId a long; passing moduleId where an int is
             * expected needs an explicit cast, which drops the high bits of any value outside the
             * int range.
             */
            public int targetModuleId;
            public long moduleId;
            public int messageTypeIndex;

            public TargetModuleBean getTargetModule() {
                return targetModule;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public String getModuleType() {
                return moduleType;
            }

            public long getSendTime() {
                return sendTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getTargetModuleId() {
                return targetModuleId;
            }

            public long getModuleId() {
                return moduleId;
            }

            public int getMessageTypeIndex() {
                return messageTypeIndex;
            }

            /**
             * Any field not set here stays null or 0, so a caller must test imgUrls and videoUrls
             * for null before iterating them.
             */
            public static class TargetModuleBean {

                public String title;
                public int id;
                public int userId;
                public int voterCount;
                public List<ImgUrlsBean> imgUrls;
                public String content;
                public String type;
                public List<VideoUrlsBean> videoUrls;

                public String getTitle() {
                    return title;
                }

                public int getId() {
                    return id;
                }

                public int getUserId() {
                    return userId;
                }

                public int getVoterCount() {
                    return voterCount;
                }

                public List<ImgUrlsBean> getImgUrls() {
                    return imgUrls;
                }

                public String getContent() {
                    return content;
                }

                public String getType() {
                    return type;
                }

                public List<VideoUrlsBean> getVideoUrls() {
                    return videoUrls;
                }

                /**
                 * These ImgUrlsBean and VideoUrlsBean classes are declared afresh and differ from
                 * the like-named types in the other message models, so their lists cannot be
                 * shared across those models.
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
        }
    }
}
