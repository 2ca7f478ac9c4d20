/*
 * Empty event type whose arrival, not any content, is the message.
 */
package cn.zenratix.chongmingandroid.event;

public class RefreshRelationEvent {

    public RefreshRelationEvent() {
    }
}
