package net.minecraft.world.level;

/** Stand-in for Minecraft's level. */
public class Level {}
