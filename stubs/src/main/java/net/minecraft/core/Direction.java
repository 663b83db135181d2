package net.minecraft.core;

/** Stand-in for Minecraft's six block faces. */
public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
