package net.minecraft.world.effect;

/** Stand-in for Minecraft's status effect. */
public class MobEffect {

    private final String name;

    private final boolean beneficial;

    /**
     * Takes a name and a flag, where the game's takes a category and a color.
     */
    public MobEffect(String name, boolean beneficial) {
        this.name = name;
        this.beneficial = beneficial;
    }

    public String getName() {
        return name;
    }

    public boolean isBeneficial() {
        return beneficial;
    }
}
