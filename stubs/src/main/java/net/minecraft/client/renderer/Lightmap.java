package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft's lightmap: how bright each light level is drawn, from the brightness option. */
public class Lightmap {

    /** Brightness of light levels 0 to 15, each from 0 to 1. */
    public final float[] brightness = new float[16];

    private final Minecraft minecraft;

    public Lightmap(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void update() {
        float gamma = this.minecraft.options.gamma().get().floatValue();
        for (int level = 0; level < 16; level++) {
            float dark = level / 15.0F;
            dark = 0.05F + 0.95F * dark / (4.0F - 3.0F * dark);
            float bright = 1.0F - (float) Math.pow(1.0F - dark, 4);
            // Gamma blends from the dark curve (0) to the bright one (1); past 1 it only brightens more.
            brightness[level] = Math.min(1.0F, dark + (bright - dark) * gamma);
        }
    }
}
