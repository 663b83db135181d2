package net.minecraft.core.particles;

/** Stand-in for Minecraft's particle type. */
public class ParticleType<T extends ParticleOptions> {}
