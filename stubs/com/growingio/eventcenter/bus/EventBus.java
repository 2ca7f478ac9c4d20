// Stand-in for the GrowingIO SDK's bundled event bus: the app's events posted on it go to the app's own
// (greenrobot) EventBus, where their subscribers are.
package com.growingio.eventcenter.bus;

public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
