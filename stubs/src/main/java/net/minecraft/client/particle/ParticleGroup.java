package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.state.level.ParticleGroupRenderState;

/** Stand-in for Minecraft's particle group: the live particles of one render type. */
public class ParticleGroup<P extends Particle> {

    private final Queue<P> particles = new ArrayDeque<>();

    public void tickParticles() {
        particles.removeIf(particle -> {
            particle.tick();
            return !particle.isAlive();
        });
    }

    @SuppressWarnings("unchecked")
    public void add(Particle particle) {
        particles.add((P) particle);
    }

    public boolean isEmpty() {
        return particles.isEmpty();
    }

    /** Draws every particle of the queue. */
    public ParticleGroupRenderState extractRenderState(Frustum frustum, Camera camera, float partialTick) {
        // This stub ignores the frustum, camera and partial tick, which vanilla uses to place each
        // particle.
        return new ParticleGroupRenderState(List.copyOf(particles));
    }
}
