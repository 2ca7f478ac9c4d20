/*
 * EventBus payload carrying the SocketModel parsed from an incoming frame;
 * SocketClientHandler.channelRead0 posts it.
 */
package com.example.cmsocket.netty.event;

import com.example.cmsocket.netty.common.SocketModel;

public class SocketEvent
{
    private final SocketModel socketModel;

    public SocketEvent(SocketModel socketModel)
    {
        this.socketModel = socketModel;
    }

    public SocketModel getModel()
    {
        return socketModel;
    }
}
