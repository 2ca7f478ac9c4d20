/*
 * Immutable event carrying one boolean isHideTab flag, fixed at construction.
 */
package cn.zenratix.chongmingandroid.event;

public class MainTabEvent {
    private final boolean isHideTab;

    public MainTabEvent(boolean isHideTab) {
        this.isHideTab = isHideTab;
    }

    public boolean isHideTab() {
        return isHideTab;
    }
}
