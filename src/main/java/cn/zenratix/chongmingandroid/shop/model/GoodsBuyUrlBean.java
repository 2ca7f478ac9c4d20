/*
 * Holds one purchase URL string at the top level, with no data wrapper.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class GoodsBuyUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
