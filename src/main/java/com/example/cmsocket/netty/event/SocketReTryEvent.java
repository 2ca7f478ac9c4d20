/*
 * EventBus signal posted with true five seconds after the client channel unregisters.
 */
package com.example.cmsocket.netty.event;

public class SocketReTryEvent
{
    private final boolean isReTry;

    public SocketReTryEvent(boolean isReTry)
    {
        this.isReTry = isReTry;
    }

    public boolean isReTry()
    {
        return isReTry;
    }
}
