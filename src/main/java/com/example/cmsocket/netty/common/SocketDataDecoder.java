/*
 * Splits the inbound byte stream into frames. Each frame has a 12-byte header of marker 118,
 * content length and type index, followed by the content. When the bytes at the read position are
 * not the marker, it drops one byte and tries again. Each call emits at most one frame, and
 * ByteToMessageDecoder calls decode again while output keeps growing.
 */
package com.example.cmsocket.netty.common;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class SocketDataDecoder extends ByteToMessageDecoder
{
    /**
     * Header size: three 4-byte ints.
     */
    public final int BASE_LENGTH = 12;

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf buf, List<Object> out)
    {
        if (buf.readableBytes() >= BASE_LENGTH)
        {
            // When more than 204800 bytes are buffered, every buffered byte is discarded.
            if (buf.readableBytes() > 200 * 1024)
            {
                buf.skipBytes(buf.readableBytes());
                return;
            }
            do
            {
                int beginReader = buf.readerIndex();
                buf.markReaderIndex();
                if (buf.readInt() == 118)
                {
                    int length = buf.readInt();
                    int index = buf.readInt();
                    if (buf.readableBytes() < length)
                    {
                        // The content is incomplete, so the index is rewound to the marker and the
                        // whole frame is read again once more bytes arrive.
                        buf.readerIndex(beginReader);
                        return;
                    }
                    if (length == 0)
                    {
                        // A zero length gives a frame with null content.
                        out.add(new SocketDataProtocol(index));
                        return;
                    } else
                    {
                        byte[] tempContent = new byte[length];
                        buf.readBytes(tempContent);
                        out.add(new SocketDataProtocol(length, index, tempContent));
                        return;
                    }
                }
                // No marker here, so rewind and drop one byte; one stray byte before a header
                // delays the match by one step.
                buf.resetReaderIndex();
                buf.readByte();
            } while (buf.readableBytes() >= BASE_LENGTH);
        }
    }
}
