package net.minecraft.util.profiling;

/** Stand-in for Minecraft's profiler sections. */
public interface ProfilerFiller {

    /** The profiler in use while nothing is being profiled. */
    ProfilerFiller INACTIVE = new ProfilerFiller() {
        @Override
        public void push(String name) {}

        @Override
        public void pop() {}
    };

    void push(String name);

    void pop();
}
