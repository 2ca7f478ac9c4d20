/*
 * A shipping contact made of a name, a phone and a single address string, set field by field. It
 * implements Serializable, so it can be passed through Java serialization, for example as an
 * Intent extra.
 */
package cn.zenratix.chongmingandroid.shop.model;

import java.io.Serializable;

public class ExpressAddressInfoBean implements Serializable {

    private String name;
    private String phone;
    private String addressDetail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}
