/*
 * runTick drives everything: it turns elapsed time into at most ten ticks, each firing
 * END_CLIENT_TICK, then builds a frame only when a player exists.
 */
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.Lightmap;
import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.level.ParticlesRenderState;
import net.minecraft.util.Util;
import net.minecraft.world.level.material.FogType;

/**
 * Stand-in for the Minecraft client: creating it runs the mods' entrypoints, as the real Fabric
 * Loader does from here; it ticks the player and the particles, and extracts a frame.
 */
public class Minecraft {

    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
    public final KeyboardHandler keyboardHandler = new KeyboardHandler();
    public final MouseHandler mouseHandler = new MouseHandler();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final Camera camera = new Camera();
    public final Lightmap lightmap = new Lightmap(this);
    public final FogRenderer fogRenderer = new FogRenderer();
    public final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer(this);
    public final ScreenEffectRenderer screenEffectRenderer = new ScreenEffectRenderer(this);
    public final ItemModelResolver itemModelResolver = new ItemModelResolver();
    public final DebugRenderer debugRenderer = new DebugRenderer();
    private final DeltaTracker.Timer deltaTracker = new DeltaTracker.Timer(20.0F, Util.getMillis());

    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;

    public Minecraft() {
        instance = this;
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Joins a level with a new player in it. */
    public void setLevel(ClientLevel level) {
        this.level = level;
        // Joining always makes a fresh player, which Minecraft's own setLevel does not do.
        this.player = new LocalPlayer(level);
        particleEngine.setLevel(level);
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public void tick() {
        if (player != null) {
            if (player.isDeadOrDying() && !(screen instanceof DeathScreen)) setScreen(new DeathScreen());
            player.tick();
            itemInHandRenderer.tick();
            particleEngine.tick();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One pass of the game loop: the ticks that are due, then a frame; returns the frame's HUD. */
    public GuiGraphicsExtractor runTick() {
        int ticks = deltaTracker.advanceTime(Util.getMillis());
        for (int i = 0; i < Math.min(10, ticks); i++) tick();
        // The HUD is a fixed 427 by 240, and the camera below always has yaw 0 and eye height
        // 1.62, whereas Minecraft takes these from the window and the player.
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(427, 240);
        if (player == null) return graphics;
        camera.setup(player, player.getX(), player.getY() + 1.62, player.getZ(), 0.0F, FogType.ATMOSPHERIC);
        Frustum frustum = new Frustum(camera);
        lightmap.update();
        fogRenderer.setupFog(camera, 12, deltaTracker, level);
        particleEngine.extract(new ParticlesRenderState(), frustum, camera, 0.0F);
        debugRenderer.emitGizmos(frustum, player.getX(), player.getY() + 1.62, player.getZ(), 0.0F);
        screenEffectRenderer.renderScreenEffect(new PoseStack(), (pose, sprite) -> {});
        gui.extractRenderState(graphics, deltaTracker);
        return graphics;
    }
}
