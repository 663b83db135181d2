package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** Stand-in for where geometry is drawn: one textured quad at the pose's place. */
@FunctionalInterface
public interface MultiBufferSource {
    void quad(PoseStack pose, TextureAtlasSprite sprite);
}
