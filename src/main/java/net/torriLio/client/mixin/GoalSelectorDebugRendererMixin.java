/*
 * Turns off the goal selector debug overlay when config.CURRENT.disableDebug is on. It does this
 * by cancelling emitGizmos at its first instruction, so the original body never runs for that
 * call.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.GoalSelectorDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GoalSelectorDebugRenderer.class)
class GoalSelectorDebugRendererMixin {
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double camX, double camY, double camZ, DebugValueAccess debugValueAccess, Frustum frustum, float partialTicks, CallbackInfo ci) {
        // With the flag off, the method returns without cancelling and the renderer draws as
        // normal.
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
