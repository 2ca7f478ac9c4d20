/*
 * Groups pet health notes by time. DataBean pairs a long noteTime with a list of ContentBean
 * notes, and each note holds id, type, content, its own String noteTime and a timeId. Both levels
 * have constructors, so callers can build groups locally as well as receive them. All types are
 * Serializable.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PetHealthNoteBean implements Serializable {

    public DataBean data;
    public String code;

    public static class DataBean implements Serializable {

        public List<ContentBean> content;
        /**
         * The group's noteTime is a long while each note's noteTime is a String; the class neither
         * converts between them nor checks that they agree.
         */
        public long noteTime;

        /**
         * Stores the given list reference as is, so later changes to that list show up in this
         * group.
         */
        public DataBean(long noteTime, List<ContentBean> content) {
            this.noteTime = noteTime;
            this.content = content;
        }

        public static class ContentBean implements Serializable {

            public String noteTime;
            public String content;
            public String type;
            public int id;
            public String timeId;

            public ContentBean(int id, String type, String content, String noteTime, String timeId) {
                this.id = id;
                this.type = type;
                this.content = content;
                this.noteTime = noteTime;
                this.timeId = timeId;
            }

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
