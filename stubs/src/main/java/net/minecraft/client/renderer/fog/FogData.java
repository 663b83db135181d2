package net.minecraft.client.renderer.fog;

/** Stand-in for Minecraft's fog distances, in blocks: nothing nearer than a start is fogged, everything past an end is. */
public class FogData {
    public float environmentalStart;
    public float renderDistanceStart;
    public float environmentalEnd;
    public float renderDistanceEnd;
}
