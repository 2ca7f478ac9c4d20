/*
 * Holds one address split into person, phonenum, province, city, county and detail strings inside
 * a data wrapper; all read-only.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class NlpAddressBean {

    /**
     * getData returns null when data is unset, so check it before reading any address part.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String person;
        private String phonenum;
        private String province;
        private String city;
        private String county;
        private String detail;

        public String getPerson() {
            return person;
        }

        public String getPhonenum() {
            return phonenum;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getDetail() {
            return detail;
        }
    }
}
