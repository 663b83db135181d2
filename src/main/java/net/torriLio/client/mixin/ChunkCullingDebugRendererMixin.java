/*
 * Cancels the chunk culling debug renderer's emitGizmos before it runs whenever disableDebug is
 * enabled, its default, so no chunk culling gizmos are produced.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.ChunkCullingDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChunkCullingDebugRenderer.class)
class ChunkCullingDebugRendererMixin {

    /**
     * The check runs on every call, so the setting can change while the game is running.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValues, Frustum frustum, float partialTicks, CallbackInfo ci) {
        if (config.CURRENT.disableDebug) {
            ci.cancel();
        }
    }
}
