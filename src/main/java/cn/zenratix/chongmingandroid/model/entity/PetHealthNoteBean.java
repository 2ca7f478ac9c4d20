package cn.zenratix.chongmingandroid.model.entity;

import java.util.List;

public class PetHealthNoteBean {

    public DataBean data;
    public String code;

    public static class DataBean {

        public List<ContentBean> content;
        public long noteTime;

        public static class ContentBean {

            public String noteTime;
            public String content;
            public String type;
            public int id;

            public String getNoteTime() {
                return noteTime;
            }

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }
        }
    }
}
