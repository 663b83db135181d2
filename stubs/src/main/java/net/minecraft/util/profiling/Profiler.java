package net.minecraft.util.profiling;

/** Stand-in for Minecraft's profiler access; nothing is profiled here. */
public final class Profiler {

    public static ProfilerFiller get() {
        return ProfilerFiller.INACTIVE;
    }
}
