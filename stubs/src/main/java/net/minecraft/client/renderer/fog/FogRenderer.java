package net.minecraft.client.renderer.fog;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.environment.AtmosphericFogEnvironment;
import net.minecraft.client.renderer.fog.environment.BlindnessFogEnvironment;
import net.minecraft.client.renderer.fog.environment.DarknessFogEnvironment;
import net.minecraft.client.renderer.fog.environment.FogEnvironment;
import net.minecraft.client.renderer.fog.environment.LavaFogEnvironment;
import net.minecraft.client.renderer.fog.environment.PowderedSnowFogEnvironment;
import net.minecraft.client.renderer.fog.environment.WaterFogEnvironment;

/** Stand-in for Minecraft's fog setup: the first environment that applies sets the distances. */
public class FogRenderer {

    private static final List<FogEnvironment> FOG_ENVIRONMENTS = List.of(new LavaFogEnvironment(), new PowderedSnowFogEnvironment(),
            new BlindnessFogEnvironment(), new DarknessFogEnvironment(), new WaterFogEnvironment(), new AtmosphericFogEnvironment());

    public FogData setupFog(Camera camera, int renderDistanceChunks, DeltaTracker deltaTracker, ClientLevel level) {
        float renderDistance = renderDistanceChunks * 16;
        FogData data = new FogData();
        // Fog starts a fixed 16 blocks before the render distance; Minecraft uses a tenth of the
        // distance, clamped to 4 to 64 blocks.
        data.renderDistanceStart = renderDistance - 16.0F;
        data.renderDistanceEnd = renderDistance;
        for (FogEnvironment environment : FOG_ENVIRONMENTS) {
            if (environment.isApplicable(camera.getFluidInCamera(), camera.entity())) {
                environment.setupFog(data, camera, level, renderDistance, deltaTracker);
                break;
            }
        }
        return data;
    }
}
