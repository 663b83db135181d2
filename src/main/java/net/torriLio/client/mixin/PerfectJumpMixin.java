package net.torriLio.client.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies to every LivingEntity that ticks, not only the local player.
 */
@Mixin(LivingEntity.class)
public abstract class PerfectJumpMixin {

    @Shadow private int noJumpDelay;

    // Hook into the start of the entity tick
    @Inject(method = "tick", at = @At("HEAD"))
    private void resetJumpDelay(CallbackInfo ci) {
        // With perfectTiming off, vanilla's jump delay counts down normally.
        if (!config.CURRENT.perfectTiming) {
            return;
        }

        // Force the vanilla jump cooldown to 0 every single tick
        this.noJumpDelay = 0;
    }
}
