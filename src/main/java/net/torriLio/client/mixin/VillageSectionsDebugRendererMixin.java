/*
 * Inserts a guard at the top of VillageSectionsDebugRenderer's emitGizmos that cancels the method
 * whenever disableDebug is true and leaves it untouched otherwise.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.VillageSectionsDebugRenderer;
import net.minecraft.util.debug.DebugValueAccess;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(VillageSectionsDebugRenderer.class)
class VillageSectionsDebugRendererMixin {
    /**
     * Without cancellable = true, Mixin would refuse the cancel below.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(double x, double y, double z, DebugValueAccess value
    ,Frustum frustum, float delta, CallbackInfo ci) {
        // config.CURRENT is looked up on each call rather than cached.
        if (config.CURRENT.disableDebug) {
            ci.cancel();
        }
    }
}
