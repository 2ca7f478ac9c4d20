/*
 * Event object carrying one fixed flag, isAppraise, set in the constructor and only read
 * afterwards.
 */
package cn.zenratix.chongmingandroid.shop.event;

/**
 * 订单详情数据变化事件
 *
 */
public class OrderDetailEvent {
    private final boolean isAppraise;

    public OrderDetailEvent(boolean isAppraise) {
        this.isAppraise = isAppraise;
    }

    public boolean isAppraise() {
        return isAppraise;
    }
}
