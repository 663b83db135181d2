package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/** Stand-in for some of Minecraft's particle types. */
public final class ParticleTypes {

    public static final SimpleParticleType FLAME = register("flame");
    public static final SimpleParticleType SMOKE = register("smoke");
    public static final SimpleParticleType HEART = register("heart");
    public static final SimpleParticleType CRIT = register("crit");
    public static final SimpleParticleType BUBBLE = register("bubble");
    public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter");

    /**
     * Takes no limiter flag, while Minecraft registers explosion_emitter as overriding the
     * particle limit.
     */
    private static SimpleParticleType register(String name) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(name), new SimpleParticleType());
    }

    /** Loading this class registers its types. */
    public static void bootstrap() {}
}
