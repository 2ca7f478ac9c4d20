/*
 * Carries two positions; only mainPosition has a setter, and communityPosition is written through
 * the public field.
 */
package cn.zenratix.chongmingandroid.event;

public class CMWebEvent {

    public int mainPosition;
    public int communityPosition;

    public void setMainPosition(int mainPosition) {
        this.mainPosition = mainPosition;
    }
}
