/*
 * Event object carrying one fixed flag, isHaveNet, set in the constructor and only read
 * afterwards.
 */
package cn.zenratix.chongmingandroid.shop.event;

/**
 * 无网络时、重新加载时的事件
 *
 */
public class NoNetWorkEvent {
    private final boolean isHaveNet;

    public NoNetWorkEvent(boolean isHaveNet) {
        this.isHaveNet = isHaveNet;
    }

    public boolean isHaveNet() {
        return isHaveNet;
    }
}
