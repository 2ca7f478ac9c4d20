package cn.zenratix.chongmingandroid.shop.model;

public class MallHomeActivityBean {

    private String imgSrc;
    private String link;
    private int type;
    private String title;

    public String getImgSrc() {
        return imgSrc;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
