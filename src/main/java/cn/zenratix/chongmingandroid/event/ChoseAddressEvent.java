/*
 * An address picked in a chooser, given as province, city and county text. It is set once in the
 * constructor and read only through getters.
 */
package cn.zenratix.chongmingandroid.event;

public class ChoseAddressEvent {

    private String province;
    private String city;
    private String county;

    public ChoseAddressEvent(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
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
}
