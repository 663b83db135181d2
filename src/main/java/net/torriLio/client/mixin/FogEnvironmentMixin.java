/*
 * Runs at the end of setupFog in each of the six listed fog environments, after vanilla has filled
 * the shared FogData, and overwrites its four distances when that environment's toggle is set. The
 * toggle is picked from the concrete class of the environment, and the config is read on every
 * call, so a change applies from the next fog setup.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.AtmosphericFogEnvironment;
import net.minecraft.client.renderer.fog.environment.BlindnessFogEnvironment;
import net.minecraft.client.renderer.fog.environment.DarknessFogEnvironment;
import net.minecraft.client.renderer.fog.environment.LavaFogEnvironment;
import net.minecraft.client.renderer.fog.environment.PowderedSnowFogEnvironment;
import net.minecraft.client.renderer.fog.environment.WaterFogEnvironment;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After a fog environment sets up its fog, pushes the distances past the render distance while
 * that environment's toggle is on, so nothing is fogged. Blindness and darkness share one toggle.
 */
@Mixin({AtmosphericFogEnvironment.class, WaterFogEnvironment.class, LavaFogEnvironment.class,
        PowderedSnowFogEnvironment.class, BlindnessFogEnvironment.class, DarknessFogEnvironment.class})
public abstract class FogEnvironmentMixin {

    // TAIL is needed: injecting earlier would let the rest of vanilla's setupFog write its own
    // distances over these.
    @Inject(method = "setupFog", at = @At("TAIL"))
    private void disable(FogData data, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker, CallbackInfo ci) {
        // Going through Object lets the instanceof checks compile, since the mixin class itself is
        // unrelated to the target classes.
        Object environment = this;
        // Blindness and darkness match none of the four tests, so both read disableEffectFog.
        boolean disabled = environment instanceof AtmosphericFogEnvironment ? config.CURRENT.disableTerrainFog
                : environment instanceof WaterFogEnvironment ? config.CURRENT.disableWaterFog
                : environment instanceof LavaFogEnvironment ? config.CURRENT.disableLavaFog
                : environment instanceof PowderedSnowFogEnvironment ? config.CURRENT.disablePowderSnowFog
                : config.CURRENT.disableEffectFog;
        if (disabled) {
            // Start and end all get one value, twice the render distance: 192 gives 384, so fog
            // could only begin past what is rendered.
            float past = renderDistance * 2.0F;
            data.environmentalStart = past;
            data.environmentalEnd = past;
            data.renderDistanceStart = past;
            data.renderDistanceEnd = past;
        }
    }
}
