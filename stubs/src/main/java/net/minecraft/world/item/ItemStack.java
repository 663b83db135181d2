package net.minecraft.world.item;

/** Stand-in for Minecraft's item stack: an item and the damage it has taken. */
public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(Items.AIR);

    private final Item item;

    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public boolean isEmpty() {
        return item == Items.AIR;
    }

    public boolean isDamageableItem() {
        return item.maxDamage() > 0;
    }

    public int getMaxDamage() {
        return item.maxDamage();
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Stores any value, while Minecraft's clamps it between zero and the maximum damage.
     */
    public void setDamageValue(int damage) {
        this.damage = damage;
    }
}
