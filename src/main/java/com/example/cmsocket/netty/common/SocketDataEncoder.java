/*
 * Writes each outgoing frame as three big-endian ints (marker, content length, type index) and
 * then the content, the layout SocketDataDecoder reads.
 */
package com.example.cmsocket.netty.common;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class SocketDataEncoder extends MessageToByteEncoder<SocketDataProtocol>
{
    @Override
    protected void encode(ChannelHandlerContext ctx, SocketDataProtocol protocol, ByteBuf out)
    {
        out.writeInt(protocol.getHeadData());
        out.writeInt(protocol.getContentLength());
        out.writeInt(protocol.getMessageIndex());
        // Null content, as in the heartbeat, produces a header-only frame.
        if (protocol.getContent() != null)
        {
            out.writeBytes(protocol.getContent());
        }
    }
}
