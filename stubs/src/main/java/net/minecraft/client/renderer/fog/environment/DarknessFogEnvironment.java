package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

/** Stand-in for the fog of darkness. */
public class DarknessFogEnvironment extends MobEffectFogEnvironment {

    @Override
    protected MobEffect getMobEffect() {
        return MobEffects.DARKNESS;
    }

    @Override
    public void setupFog(FogData data, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker) {
        // Fixed distances, while Minecraft's darkness fog blends in with the effect's fade.
        data.environmentalStart = 0.0F;
        data.environmentalEnd = 15.0F;
    }
}
