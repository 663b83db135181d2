/*
 * Cancels PoiDebugRenderer.emitGizmos at its head whenever config.CURRENT.disableDebug is true, so
 * the point-of-interest overlay draws nothing.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.PoiDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PoiDebugRenderer.class)
class PoiDebugRendererMixin {
    /**
     * The cancellable HEAD injection runs before any vanilla code in emitGizmos, so the method
     * body is skipped whole.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
