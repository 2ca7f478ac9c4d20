/*
 * Models a page of messages, each with the sender's nickname and avatar, a send time, a read state
 * and a targetModule describing the record the message points at. Fields are public and also have
 * getters, so callers may read them either way and may assign them directly.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineMessageLikeCollectBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        /**
         * totalElements is stored apart from content and need not equal content.size().
         */
        public int totalElements;
        public List<ContentBean> content;

        public static class ContentBean {

            public TargetModuleBean targetModule;
            public String senderNickName;
            public int messageTypeIndex;
            public String senderImgUrl;
            public long sendTime;
            public boolean read;
            /**
             * moduleId is typed Object, so its runtime type depends on how the object was filled;
             * callers must check it with instanceof before treating it as a number or a String.
             */
            public Object moduleId;

            public TargetModuleBean getTargetModule() {
                return targetModule;
            }

            public String getSenderNickName() {
                return senderNickName;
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

            public boolean isRead() {
                return read;
            }

            public Object getModuleId() {
                return moduleId;
            }

            /**
             * This single type holds post fields (title, content, voterCount and the media lists)
             * and profile fields (name, gender, age and constellation) side by side, and every
             * field not set stays null or 0.
             */
            public static class TargetModuleBean {

                public int userId;
                public int voterCount;
                public int questionId;
                public String title;
                public String type;
                public List<ImgUrlsBean> imgUrls;
                public String content;
                public int id;
                public List<VideoUrlsBean> videoUrls;
                public String name;
                public String gender;
                /**
                 * age is an int, so an unset age reads as 0 and cannot be told apart from a real
                 * age of 0.
                 */
                public int age;
                public String constellation;
                public int discoverId;

                public int getUserId() {
                    return userId;
                }

                public int getVoterCount() {
                    return voterCount;
                }

                public int getQuestionId() {
                    return questionId;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public String getContent() {
                    return content;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getGender() {
                    return gender;
                }

                public int getAge() {
                    return age;
                }

                public String getConstellation() {
                    return constellation;
                }

                public int getDiscoverId() {
                    return discoverId;
                }

                /**
                 * These ImgUrlsBean and VideoUrlsBean classes have the same fields as the
                 * like-named classes in the other message models but are not the same types.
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
