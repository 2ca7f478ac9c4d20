/*
 * Reply to closing a refund: an isSuccess flag inside data, which reads false when absent, plus a
 * top-level message string.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class CloseRefundBean {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private boolean isSuccess;

        public boolean isIsSuccess() {
            return isSuccess;
        }
    }
}
