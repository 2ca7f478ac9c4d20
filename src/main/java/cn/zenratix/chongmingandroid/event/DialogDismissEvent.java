/*
 * Event with no fields; receivers react only to its class arriving.
 */
package cn.zenratix.chongmingandroid.event;

public class DialogDismissEvent {

    public DialogDismissEvent() {
    }
}
