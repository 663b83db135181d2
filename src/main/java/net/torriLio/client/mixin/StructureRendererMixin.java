/*
 * Hooks StructureRenderer's emitGizmos at its head so the structure debug drawing can be switched
 * off through the disableDebug setting.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.StructureRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StructureRenderer.class)
class StructureRendererMixin {
    /**
     * The handler's parameters copy those of emitGizmos with CallbackInfo appended, which Mixin
     * needs in order to match the target.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double x, double y, double z, DebugValueAccess value
    ,Frustum frustum, float delta, CallbackInfo ci) {
        if (config.CURRENT.disableDebug) {
            // Returning early from emitGizmos means none of the original body runs.
            ci.cancel();
        }
    }
}
