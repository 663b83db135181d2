package net.minecraft.client.input;

/** Stand-in for Minecraft's mouse button event. */
public record MouseButtonInfo(int button, int modifiers) {}
