package net.minecraft.client.particle;

/** Stand-in for Minecraft's particle render types; each has its own particle group. */
public record ParticleRenderType(String name) {

    public static final ParticleRenderType SINGLE_QUADS = new ParticleRenderType("SINGLE_QUADS");
    public static final ParticleRenderType ITEM_PICKER = new ParticleRenderType("ITEM_PICKER");
    public static final ParticleRenderType ELDER_GUARDIANS = new ParticleRenderType("ELDER_GUARDIANS");
    public static final ParticleRenderType NO_RENDER = new ParticleRenderType("NO_RENDER");
}
