/*
 * Carries the same receiver, mobile, province, city, district and address fields as
 * TrialAddressBean.DataBean, but as a writable form with a setter for each. Only mobile has a
 * getter; the fields are public, so the others are read directly. Nothing converts between the two
 * types, so a caller copies each field itself.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class TrialConfirmBean {

    public String receiver;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String address;

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
