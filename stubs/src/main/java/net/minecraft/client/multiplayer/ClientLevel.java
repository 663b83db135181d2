package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** Stand-in for the level the client shows. */
public class ClientLevel extends Level {}
