/*
 * Cancels GameTestBlockHighlightRenderer.emitGizmos at its head whenever the disableDebug config
 * flag is true, so no test-block highlights are emitted.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.debug.GameTestBlockHighlightRenderer;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameTestBlockHighlightRenderer.class)
class GameTestBlockHighlightRendererMixin {
    /**
     * The handler takes no target arguments, only the CallbackInfo, which Mixin accepts for a HEAD
     * injection.
     */
    @Inject(method = "emitGizmos", at = @At("HEAD"), cancellable = true)
    private void disable(CallbackInfo ci) {
        if (config.CURRENT.disableDebug) ci.cancel();
    }
}
