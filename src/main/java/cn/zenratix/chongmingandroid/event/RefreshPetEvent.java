/*
 * Mutable event holding one long rearTime, zero until setRearTime assigns a value.
 */
package cn.zenratix.chongmingandroid.event;

public class RefreshPetEvent {

    private long rearTime;

    public long getRearTime() {
        return rearTime;
    }

    public void setRearTime(long rearTime) {
        this.rearTime = rearTime;
    }

}
