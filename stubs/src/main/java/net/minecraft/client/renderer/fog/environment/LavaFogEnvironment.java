package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;

/** Stand-in for the fog inside lava. */
public class LavaFogEnvironment extends FogEnvironment {

    @Override
    public boolean isApplicable(FogType fogType, Entity entity) {
        return fogType == FogType.LAVA;
    }

    @Override
    public void setupFog(FogData data, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker) {
        // Fixed distances, while Minecraft's lava fog reaches farther for spectators and with fire
        // resistance.
        data.environmentalStart = 0.25F;
        data.environmentalEnd = 1.0F;
    }
}
