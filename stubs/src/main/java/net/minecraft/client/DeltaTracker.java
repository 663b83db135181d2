/*
 * The tick rate is fixed at construction and pausing is not modelled, unlike Minecraft's timer.
 */
package net.minecraft.client;

/** Stand-in for Minecraft's frame timer. */
public interface DeltaTracker {

    float getGameTimeDeltaTicks();

    class Timer implements DeltaTracker {

        private final float msPerTick;

        private float deltaTicks;

        private float deltaTickResidual;

        private long lastMs;

        public Timer(float ticksPerSecond, long currentMs) {
            this.msPerTick = 1000.0F / ticksPerSecond;
            this.lastMs = currentMs;
        }

        /** Returns how many whole ticks have passed since the last call. */
        public int advanceTime(long currentMs) {
            return advanceGameTime(currentMs);
        }

        private int advanceGameTime(long currentMs) {
            deltaTicks = (currentMs - lastMs) / msPerTick;
            lastMs = currentMs;
            deltaTickResidual += deltaTicks;
            int ticks = (int) deltaTickResidual;
            deltaTickResidual -= ticks;
            return ticks;
        }

        @Override
        public float getGameTimeDeltaTicks() {
            return deltaTicks;
        }
    }
}
