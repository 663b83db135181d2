package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;

/** Stand-in for the fog of the open air, thickening towards the render distance. */
public class AtmosphericFogEnvironment extends FogEnvironment {

    @Override
    public boolean isApplicable(FogType fogType, Entity entity) {
        return fogType == FogType.ATMOSPHERIC;
    }

    @Override
    public void setupFog(FogData data, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker) {
        // Ignores camera, level and timing, which the game's version also uses to shape this fog.
        data.environmentalStart = renderDistance * 0.75F;
        data.environmentalEnd = renderDistance;
    }
}
