/*
 * Replaces several Mth math helpers with alternative implementations when the mathOptimize config
 * flag is on. Each injected method runs at the head of its target: when the flag is off it returns
 * without touching the callback, so the original Mth code runs. When the flag is on, setting a
 * return value cancels the original. Sine and cosine share one precomputed table built once in the
 * static initializer. The angle helpers share one wrap-to-range step.
 */
package net.torriLio.client.mixin;

import net.minecraft.util.Mth;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Math optimizations for Minecraft's Mth class.
 * <p>
 * Only active when {@link config#mathOptimize} is true.
 * Uses a pre-computed lookup table for trigonometry.
 */
@Mixin(Mth.class)
public class MathOptimizationMixin {

    @Unique
    private static final double TWO_PI = Math.PI * 2.0;

    @Unique
    private static final int LUT_SIZE = 1024;

    /**
     * LUT_SIZE is a power of two, so AND with 1023 wraps any int index into 0..1023. For example,
     * 1024 becomes 0 and -1 becomes 1023.
     */
    @Unique
    private static final int LUT_MASK = LUT_SIZE - 1;

    /**
     * About 162.97 table entries per radian, so multiplying an angle in radians gives a fractional
     * table position.
     */
    @Unique
    private static final double RAD_TO_INDEX = LUT_SIZE / TWO_PI;

    @Unique
    private static final float[] SIN_LUT = new float[LUT_SIZE];

    static {
        // Entry i holds sin of i/1024 of a full turn, so entry 256 holds sin(π/2) = 1.
        for (int i = 0; i < LUT_SIZE; i++) {
            double angle = ((double) i / LUT_SIZE) * TWO_PI;
            SIN_LUT[i] = (float) Math.sin(angle);
        }
    }

    /**
     * Sine via the lookup table with linear interpolation between entries.
     */
    @Inject(method = "sin(D)F", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastSin(double angle, CallbackInfoReturnable<Float> cir) {
        if (!config.CURRENT.mathOptimize) return;

        // For example, an angle of π/4 gives idx 128, so the result is entry 128 with t = 0.
        double idx = angle * RAD_TO_INDEX;
        int index = ((int)idx) & LUT_MASK;
        float base = SIN_LUT[index];
        float next = SIN_LUT[(index + 1) & LUT_MASK];
        // The fractional part of the position linearly blends the entry and its successor. The
        // successor index is masked too, so entry 1023 blends with entry 0.
        float t = (float)(idx - (int)idx);
        cir.setReturnValue(base + t * (next - base));
    }

    /**
     * Cosine via the sine table, shifted by a quarter period.
     */
    @Inject(method = "cos(D)F", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastCos(double angle, CallbackInfoReturnable<Float> cir) {
        if (!config.CURRENT.mathOptimize) return;

        // Adding 256 entries shifts the lookup by a quarter turn, because cos(x) = sin(x + π/2).
        // The same sine table then serves cosine.
        double idx = (angle * RAD_TO_INDEX) + (LUT_SIZE / 4.0);
        int index = ((int)idx) & LUT_MASK;
        float base = SIN_LUT[index];
        float next = SIN_LUT[(index + 1) & LUT_MASK];
        float t = (float)(idx - (int)idx);
        cir.setReturnValue(base + t * (next - base));
    }

    @Inject(method = "wrapDegrees(F)F", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastWrapDegreesFloat(float angle, CallbackInfoReturnable<Float> cir) {
        if (!config.CURRENT.mathOptimize) return;

        // Subtracting whole turns via floor puts r in [0, 360). The next line moves [180, 360)
        // down, giving a result in [-180, 180). For example, 270 becomes -90 and -190 becomes 170.
        float r = angle - 360.0F * (float) Math.floor(angle / 360.0F);
        if (r >= 180.0F) r -= 360.0F;
        if (r < -180.0F) r += 360.0F;
        cir.setReturnValue(r);
    }

    @Inject(method = "wrapDegrees(D)D", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastWrapDegreesDouble(double angle, CallbackInfoReturnable<Double> cir) {
        if (!config.CURRENT.mathOptimize) return;

        double r = angle - 360.0 * Math.floor(angle / 360.0);
        if (r >= 180.0) r -= 360.0;
        if (r < -180.0) r += 360.0;
        cir.setReturnValue(r);
    }

    @Inject(method = "rotLerp(FFF)F", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastRotLerpFloat(float a, float from, float to, CallbackInfoReturnable<Float> cir) {
        if (!config.CURRENT.mathOptimize) return;

        // The difference is wrapped into [-180, 180) so interpolation takes the shorter way round.
        // For example, from 350 to 10 gives a diff of -340, wrapped to 20, so the result moves
        // from 350 by a*20.
        float diff = to - from;
        float r = diff - 360.0F * (float) Math.floor(diff / 360.0F);
        if (r >= 180.0F) r -= 360.0F;
        if (r < -180.0F) r += 360.0F;
        cir.setReturnValue(from + a * r);
    }

    @Inject(method = "rotLerp(DDD)D", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastRotLerpDouble(double a, double from, double to, CallbackInfoReturnable<Double> cir) {
        if (!config.CURRENT.mathOptimize) return;

        double diff = to - from;
        double r = diff - 360.0 * Math.floor(diff / 360.0);
        if (r >= 180.0) r -= 360.0;
        if (r < -180.0) r += 360.0;
        cir.setReturnValue(from + a * r);
    }

    @Inject(method = "triangleWave(FF)F", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastTriangleWave(float index, float period, CallbackInfoReturnable<Float> cir) {
        if (!config.CURRENT.mathOptimize) return;

        float half = period * 0.5F;
        float quarter = period * 0.25F;
        // v is the index reduced into [0, period).
        float v = index - period * (float) Math.floor(index / period);
        // |v - half| runs from half down to 0 and back, so dist spans [-quarter, quarter].
        // Dividing by quarter gives [-1, 1]. For example, with period 4, v = 0 gives 1 and v = 2
        // gives -1.
        float dist = Math.abs(v - half) - quarter;
        cir.setReturnValue(dist / quarter);
    }

    @Inject(method = "lengthSquared(DDD)D", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastLengthSquared3D(double x, double y, double z, CallbackInfoReturnable<Double> cir) {
        if (!config.CURRENT.mathOptimize) return;

        cir.setReturnValue(x * x + y * y + z * z);
    }

    @Inject(method = "length(DDD)D", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastLength3D(double x, double y, double z, CallbackInfoReturnable<Double> cir) {
        if (!config.CURRENT.mathOptimize) return;

        cir.setReturnValue(Math.sqrt(x * x + y * y + z * z));
    }

    @Inject(method = "length(FF)F", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastLength2F(float x, float y, CallbackInfoReturnable<Float> cir) {
        if (!config.CURRENT.mathOptimize) return;

        cir.setReturnValue((float) Math.sqrt(x * x + y * y));
    }

    @Inject(method = "lengthSquared(FFF)F", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastLengthSquared3F(float x, float y, float z, CallbackInfoReturnable<Float> cir) {
        if (!config.CURRENT.mathOptimize) return;

        cir.setReturnValue(x * x + y * y + z * z);
    }

    @Inject(method = "atan2(DD)D", at = @At("HEAD"), cancellable = true)
    private static void torriLio$fastAtan2(double y, double x, CallbackInfoReturnable<Double> cir) {
        if (!config.CURRENT.mathOptimize) return;

        // The sum is NaN if x or y is NaN, so NaN is returned before atan2 is called.
        if (Double.isNaN(x * x + y * y)) { cir.setReturnValue(Double.NaN); return; }
        cir.setReturnValue(Math.atan2(y, x));
    }
}
