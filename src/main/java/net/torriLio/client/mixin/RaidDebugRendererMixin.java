/*
 * Turns off the raid debug overlay. Whenever the disableDebug config flag is set, a hook at the
 * head of RaidDebugRenderer.emitGizmos cancels the call before any gizmo is emitted.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.RaidDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RaidDebugRenderer.class)
class RaidDebugRendererMixin {
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        // The flag is read fresh on each call; the handler keeps no state between calls.
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
