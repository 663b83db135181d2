package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.AABB;

/** Stand-in for Minecraft's particle: it moves for its lifetime, then is removed. */
public abstract class Particle {

    protected final ClientLevel level;

    protected double x, y, z, xd, yd, zd;

    protected int age;

    protected int lifetime = 20;

    private boolean removed;

    private AABB bb;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        setPos(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bb = new AABB(x - 0.1, y - 0.1, z - 0.1, x + 0.1, y + 0.1, z + 0.1);
    }

    /**
     * Moves by the full velocity each tick, without the gravity, friction and collisions that
     * Minecraft's particle applies.
     */
    public void tick() {
        if (age++ >= lifetime) remove();
        else setPos(x + xd, y + yd, z + zd);
    }

    public void remove() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    public AABB getBoundingBox() {
        return bb;
    }

    public abstract ParticleRenderType getGroup();
}
