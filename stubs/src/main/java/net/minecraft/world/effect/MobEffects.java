package net.minecraft.world.effect;

/** Stand-in for some of Minecraft's status effects. */
public final class MobEffects {

    /**
     * Plain effects here, while Minecraft's are registry holders.
     */
    public static final MobEffect SPEED = new MobEffect("speed", true);
    public static final MobEffect REGENERATION = new MobEffect("regeneration", true);
    public static final MobEffect BLINDNESS = new MobEffect("blindness", false);
    public static final MobEffect DARKNESS = new MobEffect("darkness", false);
}
