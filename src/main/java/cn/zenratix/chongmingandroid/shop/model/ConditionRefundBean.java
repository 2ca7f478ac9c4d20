/*
 * Refund terms: the fee, whether goods must be sent back, whether the refund is full, plus a
 * top-level message.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class ConditionRefundBean {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * The fee stays a string, so any arithmetic must parse it first.
         */
        private String refundFee;
        private boolean hasRetrunGoods;
        private boolean isFullRefund;

        public String getRefundFee() {
            return refundFee;
        }

        public boolean isHasRetrunGoods() {
            return hasRetrunGoods;
        }

        public boolean isIsFullRefund() {
            return isFullRefund;
        }
    }
}
