/*
 * Both values are fixed at construction.
 */
package cn.zenratix.chongmingandroid.event;

/**
 * Posted after the user deletes an own post or question; status names the list that must reload
 * ("discover" or "question").
 */
public class MineDeleteEvent {

    /**
     * A flag carried with the status, exposed through isDelete.
     */
    private boolean delete;
    private String status;

    public MineDeleteEvent(boolean delete, String status) {
        this.delete = delete;
        this.status = status;
    }

    public boolean isDelete() {
        return delete;
    }

    public String getStatus() {
        return status;
    }
}
