package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;

/** Stand-in for the fog under water. */
public class WaterFogEnvironment extends FogEnvironment {

    @Override
    public boolean isApplicable(FogType fogType, Entity entity) {
        return fogType == FogType.WATER;
    }

    @Override
    public void setupFog(FogData data, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker) {
        // Fixed end, while Minecraft's water fog end also scales with the player's water vision.
        data.environmentalStart = -8.0F;
        data.environmentalEnd = 96.0F;
    }
}
