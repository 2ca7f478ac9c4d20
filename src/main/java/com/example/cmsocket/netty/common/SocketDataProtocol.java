/*
 * Holds one wire frame: marker, content length, type index and content bytes. The single-int
 * constructor gives a content-less frame of length 0, used for the heartbeat. The three-argument
 * constructor is filled by the decoder and by sendConnect. The SocketDataMessage constructor wraps
 * the message in a SocketDataJson, serializes it to JSON bytes with fastjson and tags the frame
 * MESSAGE (200).
 */
package com.example.cmsocket.netty.common;

import com.alibaba.fastjson.JSON;

public class SocketDataProtocol
{
    /**
     * One shared instance, written on every writer-idle event.
     */
    public static final SocketDataProtocol keepAliveSocketData = new SocketDataProtocol(SocketMessageType.HEART.getIndex());

    private byte[] content;
    private int messageIndex;
    private int contentLength = 0;
    /**
     * 118 is the marker that SocketDataDecoder searches for.
     */
    private int headData = 118;

    public SocketDataProtocol(int messageIndex)
    {
        this.messageIndex = messageIndex;
    }

    public SocketDataProtocol(int contentLength, int messageIndex, byte[] content)
    {
        this.contentLength = contentLength;
        this.messageIndex = messageIndex;
        this.content = content;
    }

    public SocketDataProtocol(SocketDataMessage socketDataMessage)
    {
        this.messageIndex = SocketMessageType.MESSAGE.getIndex();
        SocketDataJson socketDataJson = new SocketDataJson();
        socketDataJson.setData(socketDataMessage);
        this.content = JSON.toJSONBytes(socketDataJson);
        // The length is taken from the serialized bytes, so it matches what the encoder writes
        // after the header.
        this.contentLength = content.length;
    }

    public byte[] getContent()
    {
        return content;
    }

    public void setContent(byte[] content)
    {
        this.content = content;
    }

    public int getMessageIndex()
    {
        return messageIndex;
    }

    public void setMessageIndex(int messageIndex)
    {
        this.messageIndex = messageIndex;
    }

    public int getContentLength()
    {
        return contentLength;
    }

    public void setContentLength(int contentLength)
    {
        this.contentLength = contentLength;
    }

    public int getHeadData()
    {
        return headData;
    }

    public void setHeadData(int headData)
    {
        this.headData = headData;
    }

    /**
     * Factory with the same result as the SocketDataMessage constructor.
     */
    public static SocketDataProtocol getInstance(SocketDataMessage socketDataMessage)
    {
        return new SocketDataProtocol(socketDataMessage);
    }
}
