package net.minecraft.world.entity;

/** Stand-in for what can hold an item being rendered. */
public interface ItemOwner {}
