package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's effect helpers. */
public final class MobEffectUtil {

    /** The remaining time as m:ss, or an infinity sign for an effect that does not run out. */
    public static Component formatDuration(MobEffectInstance effect, float multiplier, float ticksPerSecond) {
        if (effect.isInfiniteDuration()) return Component.literal("\u221e");
        int seconds = (int) Math.floor(effect.getDuration() * multiplier / ticksPerSecond);
        return Component.literal(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
