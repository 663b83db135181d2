/*
 * Keeps NeighborsUpdateRenderer from emitting its debug gizmos while config.CURRENT.disableDebug
 * is set. The cancel happens at the very start of emitGizmos, before any of the renderer's own
 * drawing.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.NeighborsUpdateRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NeighborsUpdateRenderer.class)
class NeighborsUpdateRendererMixin {
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        // The check is repeated on every call, so the overlay returns as soon as the flag is
        // cleared.
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
