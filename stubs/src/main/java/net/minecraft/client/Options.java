package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/** Stand-in for Minecraft's options: a few key bindings and the brightness slider (0 to 1). */
public class Options {

    public final KeyMapping keyUp = new KeyMapping(InputConstants.Type.KEYSYM, 87);

    public final KeyMapping keyJump = new KeyMapping(InputConstants.Type.KEYSYM, 32);

    public final KeyMapping keyAttack = new KeyMapping(InputConstants.Type.MOUSE, 0);

    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5);

    public OptionInstance<Double> gamma() {
        return gamma;
    }
}
