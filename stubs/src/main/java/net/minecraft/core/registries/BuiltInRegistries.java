package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;

/** Stand-in for Minecraft's built-in registries. */
public final class BuiltInRegistries {

    /**
     * The only registry here, while the game has many.
     */
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>();

    static {
        ParticleTypes.bootstrap();
    }
}
