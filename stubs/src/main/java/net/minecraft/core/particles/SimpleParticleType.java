package net.minecraft.core.particles;

/** Stand-in for a particle type that needs no options of its own. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {

    @Override
    public SimpleParticleType getType() {
        return this;
    }
}
