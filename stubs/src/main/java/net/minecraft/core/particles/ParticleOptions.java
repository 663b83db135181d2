package net.minecraft.core.particles;

/** Stand-in for what a particle is created from. */
public interface ParticleOptions {
    ParticleType<?> getType();
}
