/*
 * Hides the entity-block intersection debug overlay. A cancellable hook at the head of emitGizmos
 * returns before anything is drawn whenever config.CURRENT.disableDebug is set; otherwise the
 * renderer runs unchanged.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.EntityBlockIntersectionDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityBlockIntersectionDebugRenderer.class)
class EntityBlockIntersectionDebugRendererMixin {
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        // Nothing is cached here, so the flag is read again on each emitGizmos call.
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
