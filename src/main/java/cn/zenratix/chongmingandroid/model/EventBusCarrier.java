/*
 * Mutable message carrier with a string event type plus pet id, pet name, type id and a channel
 * string, each with a getter and setter. petId, petName and typeId are also public, so they can be
 * read or written directly, while eventType and mChannel go only through accessors; ints start at
 * 0 and strings at null.
 */
package cn.zenratix.chongmingandroid.model;

public class EventBusCarrier {
    private String eventType;

    public int petId;
    public String petName;

    public int typeId;

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    private String mChannel;

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getmChannel() {
        return mChannel;
    }

    public void setmChannel(String mChannel) {
        this.mChannel = mChannel;
    }
}
