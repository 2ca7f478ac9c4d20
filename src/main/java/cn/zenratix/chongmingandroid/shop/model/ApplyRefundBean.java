/*
 * Reply to a refund application: a success flag, a message, and a refund id held in the data
 * block.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class ApplyRefundBean {

    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as a string rather than a number.
         */
        private String refundId;

        public String getRefundId() {
            return refundId;
        }
    }
}
