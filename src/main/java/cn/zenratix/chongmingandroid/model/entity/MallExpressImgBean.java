/*
 * A mutable picture entry that pairs a picture path with an item id, plus a show flag that callers
 * can flip through setShow; each field has a plain getter and setter and starts as null or false.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class MallExpressImgBean {

    private String picPath;
    private String itemId;
    private boolean show;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
