package net.minecraft.client.renderer.state.level;

import java.util.List;

import net.minecraft.client.particle.Particle;

/** Stand-in for what one particle group draws in a frame. */
public record ParticleGroupRenderState(List<Particle> particles) {}
