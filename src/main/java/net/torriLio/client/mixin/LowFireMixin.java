package net.torriLio.client.mixin;

import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * While lowFire is on, the first-person fire overlay is drawn 0.3 lower, so it covers less of the
 * view.
 */
@Mixin(ScreenEffectRenderer.class)
public abstract class LowFireMixin {

    @ModifyArg(method = "renderFire", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;translate(FFF)V"), index = 1)
    private static float torriLio_lowerFire(float y) {
        return config.CURRENT.lowFire ? y - 0.3F : y;
    }
}
