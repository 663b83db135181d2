package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.MouseButtonInfo;

/** Stand-in for Minecraft's mouse handler. */
public class MouseHandler {

    /** Action 1 is a press, 0 a release. */
    public void onButton(long window, MouseButtonInfo info, int action) {
        KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(info.button()), action == 1);
    }
}
