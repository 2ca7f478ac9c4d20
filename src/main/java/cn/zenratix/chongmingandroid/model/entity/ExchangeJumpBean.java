/*
 * Carries a gift's id, name, picture, selling point and giftValue as an int. All of these are read
 * through getters, and this class gives no way to set them.
 */
package cn.zenratix.chongmingandroid.model.entity;

public class ExchangeJumpBean {

    private int giftValue;
    private int id;
    private String picture;
    private String giftName;
    private String sellPoint;

    public int getGiftValue() {
        return giftValue;
    }

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getSellPoint() {
        return sellPoint;
    }
}
