/*
 * Immutable: both values are set once by the constructor and only read afterwards.
 */
package cn.zenratix.chongmingandroid.shop.event;

/**
 * Posted when the count of one cart line is edited: the new count and the line's position.
 */
public class ShopCartNumEvent {

    private int num;
    private int position;

    public ShopCartNumEvent(int num, int position) {
        this.num = num;
        this.position = position;
    }

    public int getNum() {
        return num;
    }

    public int getPosition() {
        return position;
    }
}
