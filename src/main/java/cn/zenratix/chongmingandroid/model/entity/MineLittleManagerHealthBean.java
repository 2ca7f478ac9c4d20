/*
 * Models a plain list of pet reminder messages, each with a read state, text, creation time and a
 * target that holds the pet and reminder details; all fields are public.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class MineLittleManagerHealthBean {

    public List<DataBean> data;
    public String code;

    public static class DataBean {

        public TargetModuleBean targetModule;
        /**
         * read is a primitive boolean, so an unset value reads as false.
         */
        public boolean read;
        public String title;
        public String text;
        public long dateCreated;

        public boolean isRead() {
            return read;
        }

        public static class TargetModuleBean {

            public PetBean pet;
            public String noteType;
            public long remindTime;
            public String repellentType;
            public int id;

            public static class PetBean {

                public int id;
                public String name;
                public String gender;
                public String imgUrl;
            }
        }
    }
}
