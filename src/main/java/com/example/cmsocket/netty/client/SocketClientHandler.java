/*
 * Handles events on the client channel. Each decoded frame's content is parsed with Gson into a
 * SocketModel and posted on the default EventBus as a SocketEvent. An exception closes the
 * channel. Unregistration waits 5 seconds and then posts SocketReTryEvent(true) for a listener to
 * act on. Writer-idle events send the shared heartbeat frame.
 */
package com.example.cmsocket.netty.client;

import android.util.Log;

import com.example.cmsocket.netty.common.SocketDataProtocol;
import com.example.cmsocket.netty.common.SocketModel;
import com.example.cmsocket.netty.event.SocketEvent;
import com.example.cmsocket.netty.event.SocketReTryEvent;
import com.google.gson.Gson;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.Charset;

import org.greenrobot.eventbus.EventBus;

@ChannelHandler.Sharable
public class SocketClientHandler extends SimpleChannelInboundHandler<SocketDataProtocol>
{
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception
    {
        // SimpleChannelInboundHandler routes SocketDataProtocol messages to channelRead0 and
        // passes other types down the pipeline.
        super.channelRead(ctx, msg);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, SocketDataProtocol socketDataProtocol) throws Exception
    {
        // Frames decoded with zero length, such as heartbeats, have null content and are dropped
        // here.
        if (socketDataProtocol == null || socketDataProtocol.getContent() == null)
        {
            return;
        }
        try
        {
            // Decodes the bytes using the platform default charset.
            String eventResult = new String(socketDataProtocol.getContent(), Charset.defaultCharset());
            SocketModel socketDataMessage = new Gson().fromJson(eventResult, SocketModel.class);
            EventBus.getDefault().post(new SocketEvent(socketDataMessage));
            Log.e("socket","获取消息a== "+eventResult);
        } finally
        {
            ReferenceCountUtil.release(socketDataProtocol);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
    {
        ctx.close();
        Log.e("Client","exceptionCaught: "+cause.getMessage());
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception
    {
        // Sleeps on the thread that delivers this callback, so the retry event goes out 5 seconds
        // after unregistration.
        Thread.sleep(5000);
        EventBus.getDefault().post(new SocketReTryEvent(true));
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception
    {
        if (evt instanceof IdleStateEvent)
        {
            IdleStateEvent e = (IdleStateEvent) evt;
            if (e.state() == IdleState.WRITER_IDLE)
            {
                // Sends the static header-only HEART frame, 12 bytes once encoded.
                ctx.writeAndFlush(SocketDataProtocol.keepAliveSocketData);
            }
        } else
        {
            super.userEventTriggered(ctx, evt);
        }
    }
}
