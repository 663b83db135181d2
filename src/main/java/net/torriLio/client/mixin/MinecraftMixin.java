/*
 * Manages the InputCache at the start of each client tick, and only while antiInputLag is enabled.
 * While no screen is open and a player exists, the cache is flushed; in any other state it is
 * cleared.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.torriLio.client.config.config;
import net.torriLio.client.input.InputCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {
    @Shadow
    public LocalPlayer player;

    @Inject(
            method = "tick()V",
            at = @At("HEAD")
    )
    private void torriLio_flushInputCache(CallbackInfo ci) {
        // With the option off, the cache is left alone entirely.
        if (!config.CURRENT.antiInputLag) {
            return;
        }

        Minecraft client = (Minecraft) (Object) this;

        // A menu being open, or having no player as on the title screen, leads to clear() rather
        // than flush().
        if (client.screen == null && client.player != null) {
            InputCache.flush();
            return;
        }

        InputCache.clear();
    }

}
