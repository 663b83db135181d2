package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's living entity: health, effects, equipment, and jumping with a delay between jumps. */
public abstract class LivingEntity extends Entity implements ItemOwner {

    /** Forward input, positive when moving forward. */
    public float zza;

    protected boolean jumping;

    private int noJumpDelay;

    private float health = 20.0F;

    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(Level level) {
        super(level);
    }

    @Override
    public void tick() {
        super.tick();
        activeEffects.values().removeIf(effect -> !effect.tick());
        aiStep();
    }

    /**
     * No jump happens here, while Minecraft's aiStep jumps and sets the 10-tick delay only on the
     * ground and outside fluids.
     */
    public void aiStep() {
        if (noJumpDelay > 0) noJumpDelay--;
        // A jump waits 10 ticks after the last one.
        if (jumping && noJumpDelay == 0) noJumpDelay = 10;
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    /**
     * Stores any value, while Minecraft's clamps it between zero and the maximum health.
     */
    public void setHealth(float health) {
        this.health = health;
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    public boolean hasEffect(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public void addEffect(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }
}
