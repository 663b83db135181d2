package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

/** Stand-in for a texture in an atlas. */
public record TextureAtlasSprite(Identifier name) {}
