/*
 * Holds a read-only pair of strings, k and v.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class PropertiesNameBean {

    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }
}
