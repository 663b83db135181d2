/*
 * Cancels WaterDebugRenderer's emitGizmos at its first instruction whenever the shared
 * disableDebug setting is on, the same check applied to the other debug renderers here.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.WaterDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WaterDebugRenderer.class)
class WaterDebugRendererMixin {
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double x, double y, double z, DebugValueAccess value
    ,Frustum frustum, float delta, CallbackInfo ci) {
        // Only this one flag decides, and the position, frustum and delta arguments are ignored.
        if (config.CURRENT.disableDebug) {
            // emitGizmos returns void, so cancelling needs no return value.
            ci.cancel();
        }
    }
}
