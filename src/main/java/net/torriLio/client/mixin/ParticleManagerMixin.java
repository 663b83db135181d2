/*
 * Prevents particles whose registry id appears in config.CURRENT.disabledParticles from being
 * created. At the head of createParticle, it resolves the particle type's key as a string and, if
 * that string is listed, sets a null return value. This cancels the method, so no particle is
 * made.
 */
package net.torriLio.client.mixin;

import java.util.Objects;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ParticleEngine.class)
public class ParticleManagerMixin {

    @Inject(
            method = "createParticle",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onPreCreateParticle(
            ParticleOptions parameters, double x, double y, double z,
            double velocityX, double velocityY, double velocityZ,
            CallbackInfoReturnable<Particle> cir
    ) {
        // requireNonNull throws if the type has no registry key, rather than comparing a null
        // string against the list.
        String currentId = Objects.requireNonNull(BuiltInRegistries.PARTICLE_TYPE.getKey(parameters.getType())).toString();

        // A null list disables nothing. Entries must match the key's full namespace:path form
        // exactly.
        if (config.CURRENT.disabledParticles != null && config.CURRENT.disabledParticles.contains(currentId)) {
            cir.setReturnValue(null);
        }
    }
}
