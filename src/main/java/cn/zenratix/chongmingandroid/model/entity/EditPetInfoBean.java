/*
 * Response with a code, a message and a payload holding one long rearTime value, all read through
 * getters only.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class EditPetInfoBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * rearTime is a primitive long, so it reads as 0 when never set.
         */
        private long rearTime;

        public long getRearTime() {
            return rearTime;
        }
    }
}
