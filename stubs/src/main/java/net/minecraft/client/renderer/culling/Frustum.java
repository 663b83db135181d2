package net.minecraft.client.renderer.culling;

import net.minecraft.client.Camera;
import net.minecraft.world.phys.AABB;

/** Stand-in for Minecraft's view frustum: the half-space in front of the camera. */
public class Frustum {

    private final double camX, camZ, forwardX, forwardZ;

    public Frustum(Camera camera) {
        double[] position = camera.position();
        this.camX = position[0];
        this.camZ = position[2];
        this.forwardX = -Math.sin(Math.toRadians(camera.yRot()));
        this.forwardZ = Math.cos(Math.toRadians(camera.yRot()));
    }

    /** In view when the box's corner furthest along the view direction lies in front of the camera. */
    public boolean isVisible(AABB box) {
        double x = forwardX > 0 ? box.maxX() : box.minX();
        double z = forwardZ > 0 ? box.maxZ() : box.minZ();
        return (x - camX) * forwardX + (z - camZ) * forwardZ > 0;
    }
}
