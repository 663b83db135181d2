package net.torriLio.client.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleGroup;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TrackingEmitter;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.state.level.ParticlesRenderState;
import net.minecraft.util.profiling.Profiler;
import net.minecraft.util.profiling.ProfilerFiller;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * Replaces ParticleEngine.tick and extract entirely. Other injections into these methods conflict
 * with these overwrites.
 */
@Mixin(ParticleEngine.class)
public abstract class ParticleEngineMixin {

    @Shadow
    protected ClientLevel level;

    @Shadow
    @Final
    private Map<ParticleRenderType, ParticleGroup<?>> particles;

    @Shadow
    @Final
    private Queue<TrackingEmitter> trackingEmitters;

    @Shadow
    @Final
    private Queue<Particle> particlesToAdd;

    @Shadow
    protected abstract ParticleGroup<?> createParticleGroup(ParticleRenderType renderType);

    @Shadow
    @Final
    private static List<ParticleRenderType> RENDER_ORDER;

    // A reusable list to avoid allocating a new one during tick()
    @Unique
    private final List<TrackingEmitter> torriLio$removedEmitters = new ArrayList<>();

    // A reusable list for the particles left out of the current frame
    @Unique
    private final List<Particle> torriLio$culledParticles = new ArrayList<>();

    /**
     * Order matters: existing groups tick first, then emitters, then queued particles. New
     * particles therefore start ticking next tick.
     */
    @Overwrite
    public void tick() {
        ProfilerFiller profiler = Profiler.get();

        // Ticks all active particle groups
        this.particles.forEach((particleRenderType, particleGroup) -> {
            profiler.push(particleRenderType.name());
            particleGroup.tickParticles();
            profiler.pop();
        });

        // Tick emitters without allocating
        if (!this.trackingEmitters.isEmpty()) {
            // Cleared at the start rather than the end, so references stay in the list until the
            // next tick.
            this.torriLio$removedEmitters.clear(); // Resets the list without allocating new memory

            // Removal happens after the loop, so the queue is never modified while it is being
            // iterated.
            for (TrackingEmitter trackingEmitter : this.trackingEmitters) {
                trackingEmitter.tick();
                if (!trackingEmitter.isAlive()) {
                    this.torriLio$removedEmitters.add(trackingEmitter);
                }
            }

            // Dead emitters are removed after iterating, not during
            this.trackingEmitters.removeAll(this.torriLio$removedEmitters);
        }

        // Add new particles
        if (!this.particlesToAdd.isEmpty()) {
            Particle particle;
            // Drains the queue completely, including any particles added while draining. A missing
            // group is created on first use.
            while ((particle = this.particlesToAdd.poll()) != null) {
                this.particles.computeIfAbsent(particle.getGroup(), this::createParticleGroup).add(particle);
            }
        }
    }

    @Overwrite
    public void extract(ParticlesRenderState state, Frustum frustum, Camera camera, float partialTickTime) {
        // Only types in RENDER_ORDER are extracted, in that order. Groups for any other type tick
        // but never render.
        for(ParticleRenderType particleRenderType : RENDER_ORDER) {
            ParticleGroup<?> particleGroup = this.particles.get(particleRenderType);
            // Null or empty groups are skipped, so no empty render state is added.
            if (particleGroup != null && !particleGroup.isEmpty()) {
                @SuppressWarnings("unchecked")
                Queue<Particle> queue = (Queue<Particle>) (Queue<?>) ((ParticleGroupAccessor) particleGroup).torriLio$getParticles();

                // With particleCulling on, particles out of view leave the queue while the group is
                // extracted and join its end afterwards, so they keep ticking. The queue is rotated
                // in place, without allocating.
                if (config.CURRENT.particleCulling) {
                    for (int i = queue.size(); i > 0; i--) {
                        Particle particle = queue.poll();
                        if (frustum.isVisible(particle.getBoundingBox())) queue.add(particle);
                        else this.torriLio$culledParticles.add(particle);
                    }
                }

                // A group whose particles are all out of view adds no render state either.
                if (!particleGroup.isEmpty()) {
                    state.add(particleGroup.extractRenderState(frustum, camera, partialTickTime));
                }

                if (!this.torriLio$culledParticles.isEmpty()) {
                    queue.addAll(this.torriLio$culledParticles);
                    this.torriLio$culledParticles.clear();
                }
            }
        }
    }
}
