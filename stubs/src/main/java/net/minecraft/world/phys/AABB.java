package net.minecraft.world.phys;

/** Stand-in for Minecraft's axis-aligned box. */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}
