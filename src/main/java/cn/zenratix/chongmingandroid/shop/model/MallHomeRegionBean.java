/*
 * Holds a position, a size and a link with its link type, all as public strings.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallHomeRegionBean {

    /**
     * These numbers are Strings, so they must be parsed before arithmetic; Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public String width;
    public String height;
    public String x;
    public String y;
    public String linkType;
    public String link;

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }
}
