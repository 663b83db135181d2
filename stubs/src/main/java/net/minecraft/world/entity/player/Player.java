package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's player: a living entity with a food level. */
public abstract class Player extends LivingEntity {

    private final FoodData foodData = new FoodData();

    protected Player(Level level) {
        super(level);
    }

    public FoodData getFoodData() {
        return foodData;
    }
}
