/*
 * Collects an exchange request: receiver, mobile number, an address split into province, city and
 * district, the free-text address, an item id and a quantity. Fields are public with setters, and
 * only address has a getter.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ApplyToExchangeBean {

    public String receiver;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String address;
    /**
     * id and num are primitives, so one that was never set reads as 0, not null.
     */
    public int id;
    public int num;

    public void setReceiver(String receiver) {
        this.receiver = receiver;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
