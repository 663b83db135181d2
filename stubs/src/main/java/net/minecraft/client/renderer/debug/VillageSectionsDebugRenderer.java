package net.minecraft.client.renderer.debug;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.util.debug.DebugValueAccess;

/** Stand-in for Minecraft's village sections debug renderer. */
public class VillageSectionsDebugRenderer implements DebugRenderer.SimpleDebugRenderer {
    @Override
    public void emitGizmos(double camX, double camY, double camZ, DebugValueAccess debugValues, Frustum frustum, float partialTicks) {
        // Only passes itself to DebugRenderer.emit, unlike the game's renderer, which draws
        // gizmos.
        DebugRenderer.emit(this);
    }
}
