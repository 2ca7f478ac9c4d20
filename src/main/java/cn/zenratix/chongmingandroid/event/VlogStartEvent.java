/*
 * Field-less event; receiving an instance is the whole signal.
 */
package cn.zenratix.chongmingandroid.event;

/**
 * description：VLog开拍界面
 */
public class VlogStartEvent {

    public VlogStartEvent() {
    }
}
