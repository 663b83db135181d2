/*
 * Before each aiStep of the local player, when autoSprint is on, starts sprinting while the player
 * moves forward. The player must also have more than 6 food and must not be blinded.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public abstract class AutoSprint {

    @Inject(method = "aiStep", at = @At("HEAD"))
    private void onAiStep(CallbackInfo ci) {
        if (config.CURRENT == null || !config.CURRENT.autoSprint) return;


        LocalPlayer player = (LocalPlayer) (Object) this;


        // zza above zero means forward input; moving backward or standing still never triggers
        // sprint.
        if (player.zza > 0.0F
                && !player.isSprinting()
                && pvp_base_mod$canAutoSprint(player)) {
                    
            player.setSprinting(true);
        }
    }

    @Unique
    private boolean pvp_base_mod$canAutoSprint(LocalPlayer player) {

        // A food level of 7 passes and 6 fails; blindness blocks sprint whatever the food level.
        return player.getFoodData().getFoodLevel() > 6.0F
                && !player.hasEffect(MobEffects.BLINDNESS);
    }
}
