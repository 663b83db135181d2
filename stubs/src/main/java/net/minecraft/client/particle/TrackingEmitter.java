package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's emitter: spawns a particle at an entity each tick for its lifetime. */
public class TrackingEmitter extends NoRenderParticle {

    private final Entity entity;

    private final ParticleOptions particleType;

    public TrackingEmitter(ClientLevel level, Entity entity, ParticleOptions particleType, int lifetime) {
        super(level, entity.getX(), entity.getY(), entity.getZ());
        this.entity = entity;
        this.particleType = particleType;
        this.lifetime = lifetime;
    }

    @Override
    public void tick() {
        // Spawns one particle; Minecraft's emitter spawns up to sixteen scattered about the entity
        // each tick.
        Minecraft.getInstance().particleEngine.createParticle(particleType, entity.getX(), entity.getY() + 1, entity.getZ(), 0, 0.1, 0);
        if (++age >= lifetime) remove();
    }
}
