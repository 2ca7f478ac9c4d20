/*
 * Models one stored trial application as it is read back: status, goods name and image, delivery
 * address, logistics number and company, apply reason, ids and apply time. The outer class has no
 * fields, and DataBean is the record itself. All fields are private with getters only, so they can
 * be set only by reflection, as a JSON mapper does.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ApplyTrialBean {

    public static class DataBean {

        /**
         * A String, so callers must compare statuses with equals, not ==.
         */
        private String status;
        private int discoverId;
        private DeliveryAddressBean deliveryAddress;
        /**
         * Both logistics fields are null when they were never filled, so check them before
         * display.
         */
        private String logisticsNumber;
        private String logisticsCompany;
        private int trialGoodsId;
        private String applyReason;
        private GoodsImageBean goodsImage;
        private String goodsName;
        private long applyTime;

        public String getStatus() {
            return status;
        }

        public int getDiscoverId() {
            return discoverId;
        }

        public DeliveryAddressBean getDeliveryAddress() {
            return deliveryAddress;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public int getTrialGoodsId() {
            return trialGoodsId;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public long getApplyTime() {
            return applyTime;
        }

        /**
         * A read-only counterpart of ApplyToTrialBean.DeliveryAddressBean; the two are unrelated
         * types, so values must be copied field by field between them.
         */
        public static class DeliveryAddressBean {

            private String receiver;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getReceiver() {
                return receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Wraps the goods image as a single URL.
         */
        public static class GoodsImageBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
