/*
 * Immutable event that carries one type string, set once in the constructor.
 */
package cn.zenratix.chongmingandroid.event;

public class CMWebToMallEvent {


    private final String type;

    public CMWebToMallEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
