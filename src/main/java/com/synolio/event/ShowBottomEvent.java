/*
 * Immutable event object holding one boolean, set at construction and read with isShow.
 */
package com.synolio.event;

public class ShowBottomEvent {

    private boolean show;

    public ShowBottomEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
