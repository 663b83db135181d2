/*
 * Skips the game event listener debug renderer while config.CURRENT.disableDebug is true. The
 * check runs at the head of emitGizmos, and cancelling there means none of the renderer's own
 * drawing runs.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.GameEventListenerRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameEventListenerRenderer.class)
class GameEventListenerRendererMixin {
    /**
     * The handler's parameters copy emitGizmos's arguments in order, followed by CallbackInfo, so
     * Mixin can match the injection to its target.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
