/*
 * While antiInputLag is on, replaces vanilla's tick advance with timing from a nanosecond clock.
 * It still fills in the timer's own fields, so the rest of the timer sees consistent values.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.DeltaTracker;
import net.minecraft.util.Util;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DeltaTracker.Timer.class)
public class DeltaTrackerTimerMixin {

    @Shadow @Final private float msPerTick;

    @Shadow private long lastMs;

    @Shadow private float deltaTickResidual;

    @Shadow private float deltaTicks;

    @Unique
    private long torriLio_lastNanos = -1L;

    /**
     * The first call after the option is enabled only records a base time and lets vanilla compute
     * that frame.
     */
    @Inject(method = "advanceGameTime", at = @At("HEAD"), cancellable = true)
    private void torriLio_nanoAdvanceGameTime(long currentMs, CallbackInfoReturnable<Integer> cir) {
        if (!config.CURRENT.antiInputLag) {
            // Vanilla counts these frames, so turning the option on again starts from a new base.
            torriLio_lastNanos = -1L;
            return;
        }

        long currentNanos = Util.getNanos();

        if (torriLio_lastNanos < 0L) {
            torriLio_lastNanos = currentNanos;
            return;
        }

        float elapsedMs = (currentNanos - torriLio_lastNanos) / 1_000_000.0F;
        torriLio_lastNanos = currentNanos;

        // Keeping lastMs current lets vanilla continue from a recent millisecond base if the
        // option is turned off.
        this.lastMs = currentMs;
        // For example, 16.7 ms at 50 ms per tick gives deltaTicks 0.334. A residual of 0.9 becomes
        // 1.234, so 1 tick is returned and 0.234 is carried over.
        this.deltaTicks = elapsedMs / this.msPerTick;
        this.deltaTickResidual += this.deltaTicks;

        int ticks = (int) this.deltaTickResidual;
        this.deltaTickResidual -= ticks;

        cir.setReturnValue(ticks);
    }
}
