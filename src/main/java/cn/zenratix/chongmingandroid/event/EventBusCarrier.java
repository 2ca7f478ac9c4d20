package cn.zenratix.chongmingandroid.event;

/**
 * Each Carrier represent a kind of event
 */

public class EventBusCarrier {

    //use type to handle different.
    private String eventType;

    // Data need to deliver between Activity&fragment ..., Put them here.
    private String mChannel;

    /**
     * These ids default to 0 when never set, so 0 cannot be told apart from unset.
     */
    public int petId;
    public int typeId;
    public String petName;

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
