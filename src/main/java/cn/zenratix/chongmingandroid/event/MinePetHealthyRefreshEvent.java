/*
 * Immutable event holding a single refresh flag, set once in the constructor and only read
 * afterwards.
 */
package cn.zenratix.chongmingandroid.event;

public class MinePetHealthyRefreshEvent {
    private final boolean isRefresh;

    public MinePetHealthyRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
