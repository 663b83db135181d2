/*
 * Lets the disableDebug setting silence SupportBlockRenderer by cancelling its emitGizmos before
 * any of that method's own code runs.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.SupportBlockRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SupportBlockRenderer.class)
class SupportBlockRendererMixin {
    /**
     * HEAD places this check ahead of every statement in emitGizmos.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double x, double y, double z, DebugValueAccess value
    ,Frustum frustum, float delta, CallbackInfo ci) {
        // When the flag is false, the handler returns and emitGizmos continues unchanged.
        if (config.CURRENT.disableDebug) {
            ci.cancel();
        }
    }
}
