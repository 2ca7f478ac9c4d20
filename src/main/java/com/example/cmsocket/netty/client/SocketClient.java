/*
 * Runs a Netty TCP client on its own thread and blocks that thread for the life of one connection.
 * run() calls startClient, which connects synchronously, stores the channel, sends a CONNECT frame
 * carrying the token as JSON, then waits until the channel closes before shutting down the event
 * loop. close() closes the stored channel, which ends that wait and so ends the thread. Each
 * channel's pipeline encodes and decodes frames, fires writer-idle events and hands decoded frames
 * to SocketClientHandler.
 */
package com.example.cmsocket.netty.client;

import com.alibaba.fastjson.JSON;
import com.example.cmsocket.netty.common.SocketDataDecoder;
import com.example.cmsocket.netty.common.SocketDataEncoder;
import com.example.cmsocket.netty.common.SocketDataJson;
import com.example.cmsocket.netty.common.SocketDataProtocol;
import com.example.cmsocket.netty.common.SocketMessageType;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class SocketClient extends Thread
{
    private final int port;
    private final String host;
    private final String token;
    /**
     * Assigned once the connect succeeds; until then sendConnect and close find null and do
     * nothing.
     */
    private Channel mChannel;

    public SocketClient(int port, String host, String token)
    {
        this.port = port;
        this.host = host;
        this.token = token;
    }

    @Override
    public void run()
    {
        try
        {
            startClient();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void startClient()
    {
        EventLoopGroup group = new NioEventLoopGroup();
        try
        {
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(group)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.TCP_NODELAY, true)
                    .handler(new MyChannelHandler());
            // sync() blocks until the connect attempt finishes and rethrows a failure, which lands
            // in the catch below.
            ChannelFuture channelFuture = bootstrap.connect(host, port).sync();
            mChannel = channelFuture.channel();
            System.out.println("客户端已启动");
            sendConnect();
            // Blocks this thread until the channel closes, for example through close() or through
            // SocketClientHandler closing it on an exception.
            channelFuture.channel().closeFuture().sync();
        } catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("连接失败，服务端是否开启？");
        } finally
        {
            // Runs after a failed connect as well as after a normal close, so the event loop
            // threads are released either way.
            group.shutdownGracefully();
        }
    }

    public void sendConnect()
    {
        SocketDataJson socketDataJson = new SocketDataJson();
        socketDataJson.setToken(token);
        String jsonMsg = JSON.toJSONString(socketDataJson);
        // Type index CONNECT (100) tells the peer that this frame carries the token.
        SocketDataProtocol protocol = new SocketDataProtocol(jsonMsg.length(), SocketMessageType.CONNECT.getIndex(), jsonMsg.getBytes());
        // Reads the field once so the null check and the write use the same reference.
        Channel channel = mChannel;
        if(null != channel )
        {
            channel.writeAndFlush(protocol);
        }
    }

    /**
     * Closes the connection (in-app messages turned off, or the main page gone); the thread then
     * ends.
     */
    public void close()
    {
        Channel channel = mChannel;
        if (null != channel)
        {
            channel.close();
        }
    }

    private static class MyChannelHandler extends ChannelInitializer<SocketChannel>
    {
        @Override
        protected void initChannel(SocketChannel socketChannel)
        {
            // Writes pass through SocketDataEncoder, reads through SocketDataDecoder. After 4
            // seconds with no writes, IdleStateHandler fires WRITER_IDLE, and SocketClientHandler
            // answers it with a heartbeat.
            socketChannel.pipeline().addLast(new SocketDataEncoder()).addLast(new SocketDataDecoder()).addLast(new IdleStateHandler(0, 4, 0, TimeUnit.SECONDS)).addLast(new SocketClientHandler());
        }
    }
}
