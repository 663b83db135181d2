/*
 * Stops the pathfinding debug renderer from drawing while disableDebug is enabled. It does this by
 * cancelling emitGizmos at its head, so no paths are emitted for that call.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.PathfindingRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PathfindingRenderer.class)
class PathfindingRendererMixin {
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        // With the flag off, the original pathfinding gizmos are emitted unchanged.
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
