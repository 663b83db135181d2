/*
 * Stops the height map debug renderer from emitting gizmos while disableDebug is set. A
 * cancellable HEAD injection into emitGizmos checks the flag before any vanilla drawing code runs.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.HeightMapRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HeightMapRenderer.class)
class HeightMapRendererMixin {
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValuesAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        // The flag is checked on each call, so toggling the config changes behaviour without a
        // restart.
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
