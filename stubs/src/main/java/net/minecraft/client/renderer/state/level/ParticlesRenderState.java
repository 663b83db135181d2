package net.minecraft.client.renderer.state.level;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the particles drawn in a frame, group by group. */
public class ParticlesRenderState {

    public final List<ParticleGroupRenderState> groups = new ArrayList<>();

    public void add(ParticleGroupRenderState group) {
        groups.add(group);
    }
}
