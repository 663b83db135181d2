/*
 * Opens a real client connection over loopback and reads the socket options Netty ended up with on
 * its channel: TCP_NODELAY and 16 KiB send and receive buffers.
 */
package net.torriLio.client;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannelConfig;

import net.minecraft.network.Connection;

import org.junit.jupiter.api.Test;

class NetworkTest {

    @Test
    void configuredPipelineSetsSocketOptions() throws Exception {
        Game.start();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        EventLoopGroup group = new NioEventLoopGroup(1);
        // Port 0 takes any free port; the backlog of 1 lets the connection complete without the
        // server ever calling accept.
        try (ServerSocket server = new ServerSocket(0, 1, loopback); Socket expected = new Socket()) {
            Connection connection = Connection.connectToServer(new InetSocketAddress(loopback, server.getLocalPort()), group);
            SocketChannelConfig options = (SocketChannelConfig) connection.channel().config();
            // MixinNettyExtremeOptimization applies after MixinConnection, so its 16 KiB buffers stand.
            expected.setSendBufferSize(16384);
            // The OS may round or scale a requested buffer size, so the expected value is what a
            // plain socket reports after asking for the same 16384.
            expected.setReceiveBufferSize(16384);
            assertTrue(options.isTcpNoDelay());
            assertEquals(expected.getSendBufferSize(), options.getSendBufferSize());
            assertEquals(expected.getReceiveBufferSize(), options.getReceiveBufferSize());
            connection.channel().close().sync();
        } finally {
            // A quiet period of 0 and a 1 s timeout keep shutdown short instead of Netty's default
            // wait.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync();
        }
    }
}
