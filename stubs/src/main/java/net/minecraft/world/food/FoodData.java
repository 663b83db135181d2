package net.minecraft.world.food;

/** Stand-in for Minecraft's hunger bar, 0 to 20. */
public class FoodData {

    private int foodLevel = 20;

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
