/*
 * Event object carrying one fixed flag, isAdd, set in the constructor and only read afterwards.
 */
package cn.zenratix.chongmingandroid.shop.event;

/**
 * 购物车数量 刷新事件
 *
 */
public class ShopCartRefreshEvent {
    private final boolean isAdd;

    public ShopCartRefreshEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
