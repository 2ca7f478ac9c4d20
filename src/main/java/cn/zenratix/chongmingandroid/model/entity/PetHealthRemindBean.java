/*
 * Models a list of pet health reminders. data holds DataBean entries with remind time, id, note
 * type, repellent type, status and a check flag, and all types are Serializable.
 */
package cn.zenratix.chongmingandroid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PetHealthRemindBean implements Serializable {

    public List<DataBean> data;
    public String code;

    public static class DataBean implements Serializable {

        public long remindTime;
        public int id;
        public String noteType;
        /**
         * check is the only field with a setter, so callers can tick reminders on the object
         * itself. status has no getter and is read through the public field.
         */
        public boolean check;
        public String repellentType;
        public String status;

        public long getRemindTime() {
            return remindTime;
        }

        public int getId() {
            return id;
        }

        public String getNoteType() {
            return noteType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getRepellentType() {
            return repellentType;
        }
    }
}
