package net.minecraft.world.level.material;

/** Stand-in for what the camera is in. */
public enum FogType {
    LAVA, WATER, POWDER_SNOW, ATMOSPHERIC, NONE
}
