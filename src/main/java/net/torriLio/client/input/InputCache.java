/*
 * Buffers key presses and releases in two maps and later applies them to KeyMapping in one flush.
 * Releases are applied before presses, so a key released and pressed again before a flush ends up
 * pressed. A key pressed and then released ends up released, because cache drops its pending
 * press.
 */
package net.torriLio.client.input;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.KeyMapping;

public class InputCache {

    private static final Map<InputConstants.Key, Boolean> PRESS_PENDING =
            new ConcurrentHashMap<>();

    private static final Map<InputConstants.Key, Boolean> RELEASE_PENDING =
            new ConcurrentHashMap<>();

    /**
     * The press path does not clear a pending release. That is why flush's release-then-press
     * order makes the last action win.
     */
    public static void cache(InputConstants.Key key, boolean pressed) {

        if (pressed) {

            PRESS_PENDING.put(key, true);

        } else {

            PRESS_PENDING.remove(key);

            RELEASE_PENDING.put(key, false);
        }
    }

    public static void flush() {

        if (!RELEASE_PENDING.isEmpty()) {

            RELEASE_PENDING.forEach(KeyMapping::set);
            RELEASE_PENDING.clear();
        }

        if (!PRESS_PENDING.isEmpty()) {

            PRESS_PENDING.forEach(KeyMapping::set);
            PRESS_PENDING.clear();
        }
    }

    /**
     * Discards everything buffered without touching any KeyMapping.
     */
    public static void clear() {

        PRESS_PENDING.clear();
        RELEASE_PENDING.clear();
    }
}
