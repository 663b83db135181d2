package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's death screen, opened while the player is dead. */
public class DeathScreen extends Screen {

    public DeathScreen() {
        super(Component.literal("You Died!"));
    }
}
