package net.torriLio.client.features;

import net.minecraft.core.Direction;

/**
 * Cached copy of Direction.values() so callers avoid allocating a new array each time.
 */
public final class BEOptimizeConstants {

    /**
     * Shared by all callers, so none of them may write into the array.
     */
    public static final Direction[] DIRECTIONS = Direction.values();

    private BEOptimizeConstants() {}
}
