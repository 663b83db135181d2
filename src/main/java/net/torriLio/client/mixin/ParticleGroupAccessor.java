/*
 * Exposes ParticleGroup's private particles queue, so ParticleEngineMixin can filter and rotate it
 * in place during extract.
 */
package net.torriLio.client.mixin;

import java.util.Queue;

import net.minecraft.client.particle.ParticleGroup;
import net.minecraft.client.particle.SingleQuadParticle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ParticleGroup.class)
public interface ParticleGroupAccessor {
    /**
     * Typed as a queue of SingleQuadParticle; callers cast it to a wider element type.
     */
    @Accessor("particles")
    Queue<SingleQuadParticle> torriLio$getParticles();
}
