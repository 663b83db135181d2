/*
 * Adds a check to the start of SolidFaceRenderer's emitGizmos that skips the whole method while
 * the disableDebug setting is on.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.SolidFaceRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SolidFaceRenderer.class)
class SolidFaceRendererMixin {
    /**
     * cancellable = true is what lets ci.cancel() end the call early.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double x, double y, double z, DebugValueAccess value
    ,Frustum frustum, float delta, CallbackInfo ci) {
        // Read on each call, so a changed setting applies at once.
        if (config.CURRENT.disableDebug) {
            ci.cancel();
        }
    }
}
