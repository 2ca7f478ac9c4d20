/*
 * Holds one refund record inside a data wrapper: fee, status, an int reason, created and modified
 * times as strings, a version number, a demand description, two Object fields tid and oid, and a
 * LogisticsBean with receiver, mobile and address. Only LogisticsBean has setters and implements
 * Serializable; DataBean and the wrapper do neither.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.io.Serializable;

public class RefundDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private LogisticsBean logistics;
        private String refundFee;
        private String created;
        private String refundId;
        /**
         * tid and oid are typed Object, so their runtime type depends on how the bean was filled;
         * check with instanceof before casting.
         */
        private Object tid;
        private long version;
        private String modified;
        private String status;
        private Object oid;
        private String demandDesc;
        private int reason;

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public String getCreated() {
            return created;
        }

        public String getRefundId() {
            return refundId;
        }

        public Object getTid() {
            return tid;
        }

        public long getVersion() {
            return version;
        }

        public String getModified() {
            return modified;
        }

        public String getStatus() {
            return status;
        }

        public Object getOid() {
            return oid;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public int getReason() {
            return reason;
        }

        /**
         * Serializable with setters, so a LogisticsBean can be built or edited by code and passed
         * through Java serialization on its own, without its DataBean.
         */
        public static class LogisticsBean implements Serializable {

            private String receiver;
            private String mobile;
            private String address;

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getReceiver() {
                return receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
