package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's first-person overlays: the fire in front of a burning player. */
public class ScreenEffectRenderer {

    private static final TextureAtlasSprite FIRE = new TextureAtlasSprite(Identifier.withDefaultNamespace("block/fire_1"));

    private final Minecraft minecraft;

    public ScreenEffectRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void renderScreenEffect(PoseStack poseStack, MultiBufferSource bufferSource) {
        // Only the fire overlay is drawn; Minecraft also draws the in-wall and underwater overlays
        // and skips fire for spectators.
        if (minecraft.player != null && minecraft.player.isOnFire()) renderFire(poseStack, bufferSource, FIRE);
    }

    /** One flame on each side of the view, 0.3 down. */
    private static void renderFire(PoseStack poseStack, MultiBufferSource bufferSource, TextureAtlasSprite sprite) {
        for (int side = -1; side <= 1; side += 2) {
            poseStack.pushPose();
            poseStack.translate(side * 0.24F, -0.3F, 0.0F);
            bufferSource.quad(poseStack, sprite);
            poseStack.popPose();
        }
    }
}
