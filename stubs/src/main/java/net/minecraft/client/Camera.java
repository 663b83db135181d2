/*
 * Holds exactly what setup is given, with no eye height or interpolation worked out from the
 * entity, unlike Minecraft's camera.
 */
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;

/** Stand-in for Minecraft's camera: where it stands, its yaw and what it is in. */
public class Camera {

    private Entity entity;

    private double x, y, z;

    private float yRot;

    private FogType fluidInCamera = FogType.ATMOSPHERIC;

    public void setup(Entity entity, double x, double y, double z, float yRot, FogType fluidInCamera) {
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.fluidInCamera = fluidInCamera;
    }

    public Entity entity() {
        return entity;
    }

    public double[] position() {
        return new double[] {x, y, z};
    }

    public float yRot() {
        return yRot;
    }

    public FogType getFluidInCamera() {
        return fluidInCamera;
    }
}
