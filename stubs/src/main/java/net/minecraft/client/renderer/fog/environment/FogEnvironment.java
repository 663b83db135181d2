package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;

/** Stand-in for one kind of fog. */
public abstract class FogEnvironment {

    /**
     * Gives no fog color here, while Minecraft's environment also supplies a base color.
     */
    public abstract boolean isApplicable(FogType fogType, Entity entity);

    public abstract void setupFog(FogData data, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker);
}
