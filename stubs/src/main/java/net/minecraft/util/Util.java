package net.minecraft.util;

/** Stand-in for Minecraft's utilities: the game clock. */
public final class Util {

    public static long getMillis() {
        return getNanos() / 1_000_000L;
    }

    public static long getNanos() {
        return System.nanoTime();
    }
}
