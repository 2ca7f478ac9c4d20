/*
 * Mutable event with one boolean socket flag, false until setOpenSocket is called on it.
 */
package cn.zenratix.chongmingandroid.event;

public class MainEvent {
    private boolean isOpenSocket;

    public boolean isOpenSocket() {
        return isOpenSocket;
    }

    public void setOpenSocket(boolean isOpenSocket) {
        this.isOpenSocket = isOpenSocket;
    }
}
