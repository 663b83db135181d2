/*
 * Tunes the socket of each connection right after its packet pipeline is configured. It disables
 * Nagle batching, sets 128 KiB send and receive buffers, sets write-buffer water marks, and
 * requests a type-of-service byte. Only SocketChannel instances are changed.
 */
package net.torriLio.client.mixin;

import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.WriteBufferWaterMark;
import io.netty.channel.socket.SocketChannel;

import net.minecraft.network.Connection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Connection.class)
public class MixinConnection {

    @Inject(method = "configurePacketHandler", at = @At("RETURN"))
    private static void pvpbasemod$applyNetworkOptimizations(ChannelPipeline pipeline, CallbackInfo ci) {
        Channel channel = pipeline.channel();
        if (channel instanceof SocketChannel socketChannel) {
            socketChannel.config().setOption(ChannelOption.TCP_NODELAY, true);

            socketChannel.config().setOption(ChannelOption.SO_SNDBUF, 131072);
            socketChannel.config().setOption(ChannelOption.SO_RCVBUF, 131072);

            // Netty marks the channel unwritable once pending bytes exceed 64 KiB, and writable
            // again after they fall below 32 KiB.
            socketChannel.config().setWriteBufferWaterMark(new WriteBufferWaterMark(32 * 1024, 64 * 1024));

            // Any exception from setting the type-of-service option is swallowed, so a platform
            // rejecting it does not abort connection setup.
            try {
                socketChannel.config().setOption(ChannelOption.IP_TOS, 0x18);
            } catch (Exception e) {}
        }
    }
}
