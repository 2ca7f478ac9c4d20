/*
 * Immutable event holding one status string, fixed at construction with no validation of its
 * value.
 */
package cn.zenratix.chongmingandroid.event;

public class RecorderStatusEvent {

    private final String status;

    public RecorderStatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
