/*
 * Also hooks the return of pipeline configuration on each connection. For socket channels it
 * disables Nagle batching, sets the type-of-service byte to 0x10, and sets send and receive
 * buffers to 16 KiB each. The options are applied directly through the channel's config with no
 * surrounding exception handling and no config flag check.
 */
package net.torriLio.client.mixin;

import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.SocketChannelConfig;

import net.minecraft.network.Connection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Connection.class)
public class MixinNettyExtremeOptimization {

    @Inject(method = "configurePacketHandler", at = @At("RETURN"))
    private static void pvpbasemod$optimize(ChannelPipeline pipeline, CallbackInfo ci) {
        Channel channel = pipeline.channel();

        if (channel instanceof SocketChannel socketChannel) {
            // The local variable holds the channel's SocketChannelConfig, not the mod's config
            // class.
            SocketChannelConfig config = socketChannel.config();

            config.setOption(ChannelOption.TCP_NODELAY, true);

            config.setOption(ChannelOption.IP_TOS, 0x10);

            config.setOption(ChannelOption.SO_SNDBUF, 16384);
            config.setOption(ChannelOption.SO_RCVBUF, 16384);
        }
    }
}
