/*
 * When networkOptimization is enabled, flushes a connection right after it sends a movement,
 * interaction, player-action or use-item packet. Flushes are rate-limited per connection through a
 * stored timestamp. The flush comes from the shadowed Connection.flush, and the injection runs at
 * the tail of send, so the packet has already been handed to send.
 */
package net.torriLio.client.mixin;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemPacket;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Connection.class)
public abstract class MixinConnectionPriority {

    /**
     * Per-connection time of the last flush triggered here, compared against System.nanoTime
     * values.
     */
    @Unique
    private long pvpbasemod$lastFlushTime = 0;

    /**
     * One millisecond in nanoseconds.
     */
    @Unique
    private static final long FLUSH_INTERVAL_NS = 1_000_000;

    @Shadow public abstract void flush();

    @Inject(method = "send(Lnet/minecraft/network/protocol/Packet;)V", at = @At("TAIL"))
    private void pvpbasemod$optimizeSend(Packet<?> packet, CallbackInfo ci) {
        if (!config.CURRENT.networkOptimization) return;
        if (!isCriticalPacket(packet)) return;

        long now = System.nanoTime();
        // At most one flush per millisecond per connection from this hook. A critical packet sent
        // 0.3 ms after such a flush is not flushed here.
        if (now - pvpbasemod$lastFlushTime >= FLUSH_INTERVAL_NS) {
            flush();
            pvpbasemod$lastFlushTime = now;
        }
    }

    @Unique
    private boolean isCriticalPacket(Packet<?> packet) {
        // Only these four serverbound packet types trigger a flush; all others return early.
        return packet instanceof ServerboundMovePlayerPacket ||
                packet instanceof ServerboundInteractPacket ||
                packet instanceof ServerboundPlayerActionPacket ||
                packet instanceof ServerboundUseItemPacket;
    }
}
