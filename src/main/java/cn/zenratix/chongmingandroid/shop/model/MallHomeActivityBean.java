/*
 * Holds an image source, link, type and title in public fields, which can be written directly as
 * well as read through the getters.
 */
package cn.zenratix.chongmingandroid.shop.model;

public class MallHomeActivityBean {

    public String imgSrc;
    public String link;
    public int type;
    public String title;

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
