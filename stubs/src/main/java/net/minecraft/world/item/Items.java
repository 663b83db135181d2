package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

/** Stand-in for some of Minecraft's items. */
public final class Items {

    public static final Item AIR = register("air", 0);
    public static final Item SHIELD = register("shield", 336);
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", 0);
    public static final Item WOODEN_SPEAR = register("wooden_spear", 59);
    public static final Item STONE_SPEAR = register("stone_spear", 131);
    public static final Item COPPER_SPEAR = register("copper_spear", 190);
    public static final Item IRON_SPEAR = register("iron_spear", 250);
    public static final Item GOLDEN_SPEAR = register("golden_spear", 32);
    public static final Item DIAMOND_SPEAR = register("diamond_spear", 1561);
    public static final Item DIAMOND_HELMET = register("diamond_helmet", 363);
    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", 528);
    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", 495);
    public static final Item DIAMOND_BOOTS = register("diamond_boots", 429);

    /**
     * Only builds the item and registers it nowhere, while Minecraft's Items registers each item
     * in the item registry.
     */
    private static Item register(String name, int maxDamage) {
        return new Item(Identifier.withDefaultNamespace(name), maxDamage);
    }
}
