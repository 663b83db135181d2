/*
 * Hides the octree debug renderer when disableDebug is on. A cancellable HEAD injection into
 * emitGizmos returns early, so none of the renderer's drawing is done for that call.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.OctreeDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OctreeDebugRenderer.class)
class OctreeDebugRendererMixin {
    /**
     * Injected at HEAD with cancellable set, which lets ci.cancel() skip the whole target method.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
