/*
 * Swaps the KeyMapping.set call inside keyPress for a choice made per key event: hand the key and
 * its new state to InputCache, or set it at once as vanilla does.
 */
package net.torriLio.client.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.KeyboardHandler;
import net.torriLio.client.config.config;
import net.torriLio.client.input.InputCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * While antiInputLag is on, key changes wait in InputCache until the start of the next tick.
 */
@Mixin(KeyboardHandler.class)
public abstract class KeyboardHandlerMixin {

    @Redirect(method = "keyPress", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/KeyMapping;set(Lcom/mojang/blaze3d/platform/InputConstants$Key;Z)V"))
    private void torriLio_cacheKey(InputConstants.Key key, boolean pressed) {
        // The flag is read on every event, so turning antiInputLag off makes the next key change
        // apply immediately.
        if (config.CURRENT.antiInputLag) InputCache.cache(key, pressed);
        else KeyMapping.set(key, pressed);
    }
}
