/*
 * Holds the unread-count answer: a code, a message and a DataBean with the counts.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class UnreadBean {

    /**
     * code is a String here, so compare it as text, not as a number.
     */
    public String code;
    public String message;
    public DataBean data;

    /**
     * Unread messages: the total (main page's messages tab) and the count of each category of
     * the message centre.
     */
    public static class DataBean {

        public int total;
        public int comment;
        public int like;
        public int fans;
        public int littleManager;
        public int editDepartment;
        public int system;
        public int customerService;
    }
}
