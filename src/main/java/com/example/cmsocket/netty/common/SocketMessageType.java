/*
 * Type codes written into each frame's third header int: CONNECT 100, HEART 101, MESSAGE 200,
 * CLOSE 500.
 */
package com.example.cmsocket.netty.common;

public enum SocketMessageType
{
    CONNECT(100), HEART(101), MESSAGE(200), CLOSE(500);

    SocketMessageType(int index)
    {
        this.index = index;
    }

    private final int index;

    public int getIndex()
    {
        return index;
    }
}
