package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft's first-person item renderer: raises the held item, or lowers it while the hands are busy. */
public class ItemInHandRenderer {

    private final Minecraft minecraft;

    /** 1 is fully in view, 0 out of view. */
    private float mainHandHeight = 1.0F;

    public ItemInHandRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void tick() {
        float target = minecraft.player.isHandsBusy() ? 0.0F : 1.0F;
        mainHandHeight += Math.max(-0.4F, Math.min(0.4F, target - mainHandHeight));
    }
}
