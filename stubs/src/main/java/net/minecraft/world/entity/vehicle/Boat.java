package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's boat: something to ride and paddle. */
public class Boat extends Entity {

    public Boat(Level level) {
        super(level);
    }
}
