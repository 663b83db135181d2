package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's entity: position, sprinting, riding and burning. */
public abstract class Entity {

    protected final Level level;

    private double x, y, z;

    private boolean sprinting;

    private Entity vehicle;

    private int remainingFireTicks;

    protected Entity(Level level) {
        this.level = level;
    }

    public void tick() {
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    /**
     * Only records the vehicle, while Minecraft's startRiding also checks the vehicle and adds
     * this entity to its passengers.
     */
    public void startRiding(Entity vehicle) {
        this.vehicle = vehicle;
    }

    public void setRemainingFireTicks(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }
}
