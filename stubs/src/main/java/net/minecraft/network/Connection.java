package net.minecraft.network;

import java.net.InetSocketAddress;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

/** Stand-in for Minecraft's network connection: a Netty socket channel whose pipeline ends in this handler. */
public class Connection extends ChannelInboundHandlerAdapter {

    private Channel channel;

    /**
     * Adds only the packet handler, while Minecraft's pipeline also has timeout, framing and
     * packet coding handlers before it.
     */
    public void configurePacketHandler(ChannelPipeline pipeline) {
        pipeline.addLast("packet_handler", this);
    }

    public Channel channel() {
        return channel;
    }

    public static Connection connectToServer(InetSocketAddress address, EventLoopGroup group) {
        Connection connection = new Connection();
        connection.channel = new Bootstrap().group(group).channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel channel) {
                        connection.configurePacketHandler(channel.pipeline());
                    }
                })
                .connect(address).syncUninterruptibly().channel();
        return connection;
    }
}
