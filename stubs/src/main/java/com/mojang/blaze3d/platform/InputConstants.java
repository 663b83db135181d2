package com.mojang.blaze3d.platform;

import net.minecraft.client.input.KeyEvent;

/** Stand-in for Minecraft's input constants: keys by type and code. */
public final class InputConstants {

    public static Key getKey(KeyEvent event) {
        return Type.KEYSYM.getOrCreate(event.key());
    }

    public enum Type {
        KEYSYM, MOUSE;

        public Key getOrCreate(int value) {
            return new Key(this, value);
        }
    }

    public record Key(Type type, int value) {}
}
