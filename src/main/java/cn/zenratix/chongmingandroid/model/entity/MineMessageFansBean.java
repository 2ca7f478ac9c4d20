/*
 * Models a page of follower messages: each ContentBean has the sender's nickname and avatar, a
 * dateCreated long and a module whose followStatus is a bare int; fields are public with no
 * accessors.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineMessageFansBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ContentBean> content;
        public int totalElements;

        public static class ContentBean {

            public String senderNickName;
            public ModuleBean module;
            public int moduleId;
            public String senderImgUrl;
            public long dateCreated;

            public static class ModuleBean {

                public int followStatus;
            }
        }
    }
}
