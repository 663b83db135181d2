package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's game window: only its native handle. */
public final class Window {

    private final long handle;

    public Window(long handle) {
        this.handle = handle;
    }
}
