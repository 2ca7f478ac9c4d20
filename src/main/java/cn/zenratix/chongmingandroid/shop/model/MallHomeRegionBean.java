package cn.zenratix.chongmingandroid.shop.model;

public class MallHomeRegionBean {

    private String width;
    private String height;
    private String x;
    private String y;
    private String linkType;
    private String link;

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
