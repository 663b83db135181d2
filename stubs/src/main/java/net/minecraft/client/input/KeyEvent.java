package net.minecraft.client.input;

/** Stand-in for Minecraft's key event. */
public record KeyEvent(int key, int scancode, int modifiers) {}
