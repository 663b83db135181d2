package net.minecraft.client.renderer.debug;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.util.debug.DebugValueAccess;

/** Stand-in for Minecraft's debug renderers: each emits its gizmos for a frame. */
public class DebugRenderer {

    /** What the renderers emitted this frame: one entry, the renderer's name, per gizmo. */
    public static final List<String> GIZMOS = new ArrayList<>();

    public final List<SimpleDebugRenderer> renderers = List.of(
            new BeeDebugRenderer(),
            new BrainDebugRenderer(),
            new BreezeDebugRenderer(),
            new ChunkCullingDebugRenderer(),
            new ChunkDebugRenderer(),
            new CollisionBoxRenderer(),
            new EntityBlockIntersectionDebugRenderer(),
            new GameEventListenerRenderer(),
            new GameTestBlockHighlightRenderer(),
            new GoalSelectorDebugRenderer(),
            new HeightMapRenderer(),
            new LightDebugRenderer(),
            new LightSectionDebugRenderer(),
            new NeighborsUpdateRenderer(),
            new OctreeDebugRenderer(),
            new PathfindingRenderer(),
            new PoiDebugRenderer(),
            new RaidDebugRenderer(),
            new RedstoneWireOrientationsRenderer(),
            new SolidFaceRenderer(),
            new StructureRenderer(),
            new SupportBlockRenderer(),
            new VillageSectionsDebugRenderer(),
            new WaterDebugRenderer());

    public void emitGizmos(Frustum frustum, double camX, double camY, double camZ, float partialTicks) {
        GIZMOS.clear();
        DebugValueAccess debugValues = new DebugValueAccess() {};
        // Runs all 24 renderers every frame, whereas Minecraft runs only those that its debug
        // options enable.
        renderers.forEach(renderer -> renderer.emitGizmos(camX, camY, camZ, debugValues, frustum, partialTicks));
    }

    static void emit(SimpleDebugRenderer renderer) {
        GIZMOS.add(renderer.getClass().getSimpleName());
    }

    public interface SimpleDebugRenderer {
        void emitGizmos(double camX, double camY, double camZ, DebugValueAccess debugValues, Frustum frustum, float partialTicks);
    }
}
