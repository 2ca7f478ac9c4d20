/*
 * A list of saved addresses, each with a contact name, phone, province, city, county, street
 * detail and numeric id. Both classes implement Serializable, so an entry can be passed through
 * Java serialization, for example as an Intent extra.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String userName;
        private String province;
        private String city;
        private String county;
        private String tel;
        private String addressDetail;
        /**
         * A primitive int, so it reads 0 when the response has no id.
         */
        private int id;

        public String getUserName() {
            return userName;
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

        public String getTel() {
            return tel;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getId() {
            return id;
        }

        public static class UserNameBean implements Serializable {
        }
    }
}
