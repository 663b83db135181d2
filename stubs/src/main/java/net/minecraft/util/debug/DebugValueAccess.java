package net.minecraft.util.debug;

/** Stand-in for Minecraft's access to debug values sent by the server; this stand-in has none. */
public interface DebugValueAccess {}
