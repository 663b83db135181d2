package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.state.level.ParticlesRenderState;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's particle engine: a group per render type, emitters, and particles waiting to join. */
public class ParticleEngine {

    private static final List<ParticleRenderType> RENDER_ORDER =
            List.of(ParticleRenderType.SINGLE_QUADS, ParticleRenderType.ITEM_PICKER, ParticleRenderType.ELDER_GUARDIANS);

    protected ClientLevel level;

    private final Map<ParticleRenderType, ParticleGroup<?>> particles = new HashMap<>();

    private final Queue<TrackingEmitter> trackingEmitters = new ArrayDeque<>();

    private final Queue<Particle> particlesToAdd = new ArrayDeque<>();

    public void setLevel(ClientLevel level) {
        this.level = level;
        particles.clear();
        trackingEmitters.clear();
        particlesToAdd.clear();
    }

    protected ParticleGroup<?> createParticleGroup(ParticleRenderType renderType) {
        return new ParticleGroup<>();
    }

    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        // Every type other than the explosion emitter becomes a moving quad here, while Minecraft
        // builds each particle with the provider registered for its type and returns null when
        // there is none.
        Particle particle = options.getType() == ParticleTypes.EXPLOSION_EMITTER
                ? new NoRenderParticle(level, x, y, z)
                : new SingleQuadParticle(level, x, y, z, xd, yd, zd);
        add(particle);
        return particle;
    }

    public void createTrackingEmitter(Entity entity, ParticleOptions options, int lifetime) {
        trackingEmitters.add(new TrackingEmitter(level, entity, options, lifetime));
    }

    public void add(Particle particle) {
        particlesToAdd.add(particle);
    }

    public void tick() {
        particles.values().forEach(ParticleGroup::tickParticles);
        trackingEmitters.removeIf(emitter -> {
            emitter.tick();
            return !emitter.isAlive();
        });
        for (Particle particle; (particle = particlesToAdd.poll()) != null; ) {
            particles.computeIfAbsent(particle.getGroup(), this::createParticleGroup).add(particle);
        }
    }

    public void extract(ParticlesRenderState state, Frustum frustum, Camera camera, float partialTickTime) {
        RENDER_ORDER.stream().map(particles::get).filter(group -> group != null && !group.isEmpty())
                .forEach(group -> state.add(group.extractRenderState(frustum, camera, partialTickTime)));
    }
}
