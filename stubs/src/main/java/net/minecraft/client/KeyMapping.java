/*
 * No name or category is kept and presses are not counted, unlike Minecraft's key binding.
 */
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

/** Stand-in for Minecraft's key binding: its bound key and whether it is held. */
public class KeyMapping {

    private static final Map<InputConstants.Key, KeyMapping> MAP = new HashMap<>();

    private InputConstants.Key key;

    private boolean isDown;

    public KeyMapping(InputConstants.Type type, int code) {
        this.key = type.getOrCreate(code);
        MAP.put(key, this);
    }

    public static void set(InputConstants.Key key, boolean pressed) {
        KeyMapping mapping = MAP.get(key);
        if (mapping != null) mapping.isDown = pressed;
    }

    public boolean isDown() {
        return isDown;
    }
}
