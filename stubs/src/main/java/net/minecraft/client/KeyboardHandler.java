package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.KeyEvent;

/** Stand-in for Minecraft's keyboard handler. */
public class KeyboardHandler {

    /** Action 0 is a release, 1 a press and 2 a repeat. */
    public void keyPress(long window, int action, KeyEvent event) {
        KeyMapping.set(InputConstants.getKey(event), action != 0);
    }
}
