package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's item: its id and durability (0 for none). */
public record Item(Identifier id, int maxDamage) {}
