/*
 * Holds one address record in a nested DataBean: receiver, mobile, province, city, district and
 * address, all private with getters only. Nothing here writes these fields, so they read null
 * until filled from outside.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class TrialAddressBean {

    public static class DataBean {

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
}
