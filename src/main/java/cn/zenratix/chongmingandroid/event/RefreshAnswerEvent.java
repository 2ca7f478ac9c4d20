/*
 * Carries no data; posting an instance alone serves as the signal.
 */
package cn.zenratix.chongmingandroid.event;

/**
 * description：关注时刷新详情数据的事件
 */
public class RefreshAnswerEvent {

    public RefreshAnswerEvent() {
    }
}
