/*
 * Mutable event with one socket-opening flag, false until setOpenSocket is called.
 */
package cn.zenratix.chongmingandroid.helper;

public class MainEvent {
    private boolean isOpenSocket;

    public boolean isOpenSocket() {
        return isOpenSocket;
    }

    public void setOpenSocket(boolean openSocket) {
        isOpenSocket = openSocket;
    }
}
