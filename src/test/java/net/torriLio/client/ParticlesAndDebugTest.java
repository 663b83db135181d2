/*
 * Exercises the particle toggles and the debug toggle on the engine Game.start provides. Particles
 * are placed in front of or behind the camera on the z axis, and frame rebuilds the camera and a
 * frustum for a given yaw before extracting into a fresh render state, so each assert sees one
 * frame built from the engine's current contents.
 */
package net.torriLio.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.client.renderer.state.level.ParticlesRenderState;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.material.FogType;
import net.torriLio.client.config.config;

import org.junit.jupiter.api.Test;

class ParticlesAndDebugTest {

    @Test
    void disabledParticlesAreNotCreated() throws Exception {
        Minecraft mc = Game.start();
        config.CURRENT.disabledParticles.add("minecraft:flame");
        // disabledParticles holds registry ids as strings; a listed type yields null from
        // createParticle, while other types are created as usual.
        assertNull(mc.particleEngine.createParticle(ParticleTypes.FLAME, 0, 0, 0, 0, 0, 0));
        assertNotNull(mc.particleEngine.createParticle(ParticleTypes.SMOKE, 0, 0, 0, 0, 0, 0));
    }

    @Test
    void engineTicksGroupsAndEmittersAndExtractsRenderedGroups() throws Exception {
        Minecraft mc = Game.start();
        ParticleEngine engine = mc.particleEngine;
        Particle smoke = engine.createParticle(ParticleTypes.SMOKE, 0, 0, 5, 0, 0, 0);
        engine.createParticle(ParticleTypes.EXPLOSION_EMITTER, 0, 0, 5, 0, 0, 0);
        engine.createTrackingEmitter(mc.player, ParticleTypes.CRIT, 1);
        assertTrue(frame(mc, 0.0F).groups.isEmpty(), "queued particles are not drawn yet");

        engine.tick();
        // One tick empties the tracking-emitter queue; the emitter's crit particle then shows up
        // in the drawn group.
        assertTrue(((Queue<?>) Game.field(engine, ParticleEngine.class, "trackingEmitters")).isEmpty());
        List<Particle> drawn = frame(mc, 0.0F).groups.get(0).particles();
        assertEquals(2, drawn.size(), "the smoke and the emitter's crit; the no-render group is left out");
        // The smoke, created first, is expected at index 0 of the drawn group.
        assertSame(smoke, drawn.get(0));

        // With 26 ticks in all every particle made here has ended, and a group left with none
        // drops out of groups.
        for (int i = 0; i < 25; i++) engine.tick();
        assertTrue(frame(mc, 0.0F).groups.isEmpty(), "dead particles are removed");
    }

    @Test
    void particleCullingLeavesOutParticlesBehindTheCamera() throws Exception {
        Minecraft mc = Game.start();
        // Yaw 0 looks toward positive z, so z = 5 is in view and z = -5 behind; at yaw 180 the
        // roles swap.
        Particle front = mc.particleEngine.createParticle(ParticleTypes.SMOKE, 0, 0, 5, 0, 0, 0);
        Particle behind = mc.particleEngine.createParticle(ParticleTypes.SMOKE, 0, 0, -5, 0, 0, 0);
        mc.particleEngine.tick();
        config.CURRENT.particleCulling = true;
        assertEquals(List.of(front), frame(mc, 0.0F).groups.get(0).particles());
        mc.particleEngine.tick();
        assertEquals(List.of(behind), frame(mc, 180.0F).groups.get(0).particles(), "drawn again once in view");

        config.CURRENT.particleCulling = false;
        // Off, both are drawn whatever the camera faces.
        assertEquals(2, frame(mc, 0.0F).groups.get(0).particles().size());
    }

    @Test
    void disableDebugSilencesEveryDebugRenderer() throws Exception {
        Minecraft mc = Game.start();
        mc.camera.setup(mc.player, 0, 0, 0, 0.0F, FogType.ATMOSPHERIC);
        mc.debugRenderer.emitGizmos(new Frustum(mc.camera), 0, 0, 0, 0.0F);
        // disableDebug is on in the defaults, so nothing is emitted.
        assertEquals(List.of(), DebugRenderer.GIZMOS);

        config.CURRENT.disableDebug = false;
        mc.debugRenderer.emitGizmos(new Frustum(mc.camera), 0, 0, 0, 0.0F);
        // Counted through a set, so repeated entries add nothing.
        assertEquals(24, new HashSet<>(DebugRenderer.GIZMOS).size());
    }

    /**
     * A new state and frustum on each call, so nothing from an earlier frame carries over.
     */
    private static ParticlesRenderState frame(Minecraft mc, float yRot) {
        mc.camera.setup(mc.player, 0, 0, 0, yRot, FogType.ATMOSPHERIC);
        ParticlesRenderState state = new ParticlesRenderState();
        mc.particleEngine.extract(state, new Frustum(mc.camera), mc.camera, 0.0F);
        return state;
    }
}
