/*
 * Checks the render toggles against the game's own output: lightmap values, the fire overlay's
 * translation, the main hand's height while paddling, fog distances and the model layers chosen
 * for items. Tests with several cases start the game again for each one, so an effect or flag set
 * by one case can't reach the next.
 */
package net.torriLio.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.FogType;
import net.torriLio.client.config.config;

import org.junit.jupiter.api.Test;

class RenderFeaturesTest {

    @Test
    void fullBrightLightsAsAtHighGamma() throws Exception {
        Minecraft mc = Game.start();
        mc.options.gamma().set(16.0);
        mc.lightmap.update();
        // Cloned so a later update that writes into the same array can't change the reference.
        float[] highGamma = mc.lightmap.brightness.clone();
        mc.options.gamma().set(0.0);
        mc.lightmap.update();
        float dark = mc.lightmap.brightness[0];

        config.CURRENT.fullBright = true;
        mc.lightmap.update();
        // The slider is at 0 here, so matching the gamma-16 values shows the update was fed
        // exactly 16.0.
        assertArrayEquals(highGamma, mc.lightmap.brightness);
        // Guards against both readings being equal anyway, which would leave the check above
        // proving nothing.
        assertTrue(dark < highGamma[0]);
    }

    @Test
    void lowFireDrawsTheOverlayLower() throws Exception {
        Minecraft mc = Game.start();
        mc.player.setRemainingFireTicks(100);
        List<Float> heights = new ArrayList<>();
        // The callback receives each fire layer's pose; index 1 is its y translation.
        mc.screenEffectRenderer.renderScreenEffect(new PoseStack(), (pose, sprite) -> heights.add(pose.last()[1]));
        config.CURRENT.lowFire = true;
        mc.screenEffectRenderer.renderScreenEffect(new PoseStack(), (pose, sprite) -> heights.add(pose.last()[1]));
        // Two layers per render: -0.3 each with the flag off, then -0.3 - 0.3 = -0.6 with it on;
        // each render starts from a new PoseStack at 0.
        assertEquals(List.of(-0.3F, -0.3F, -0.6F, -0.6F), heights);
    }

    @Test
    void showItemBoatKeepsTheHeldItemUpWhilePaddling() throws Exception {
        Minecraft mc = Game.start();
        mc.player.startRiding(new Boat(mc.level));
        mc.player.zza = 1.0F;
        for (int i = 0; i < 3; i++) mc.tick();
        assertEquals(0.0F, Game.field(mc.itemInHandRenderer, ItemInHandRenderer.class, "mainHandHeight"), "off, it goes down");

        config.CURRENT.showItemBoat = true;
        for (int i = 0; i < 3; i++) mc.tick();
        // With the flag on, the same three ticks bring the hand fully back to 1.
        assertEquals(1.0F, Game.field(mc.itemInHandRenderer, ItemInHandRenderer.class, "mainHandHeight"));
    }

    @Test
    void eachFogToggleLeavesItsFogOut() throws Exception {
        // Each row holds the fog type under the camera, an effect to add or null, and the config
        // field that should clear that fog; blindness in air and darkness in water both go to the
        // effect toggle.
        Object[][] cases = {{FogType.ATMOSPHERIC, null, "disableTerrainFog"}, {FogType.WATER, null, "disableWaterFog"},
                {FogType.LAVA, null, "disableLavaFog"}, {FogType.POWDER_SNOW, null, "disablePowderSnowFog"},
                {FogType.ATMOSPHERIC, MobEffects.BLINDNESS, "disableEffectFog"}, {FogType.WATER, MobEffects.DARKNESS, "disableEffectFog"}};
        for (Object[] fog : cases) {
            Minecraft mc = Game.start();
            if (fog[1] != null) mc.player.addEffect(new MobEffectInstance((MobEffect) fog[1], 100));
            mc.camera.setup(mc.player, 0, 0, 0, 0.0F, (FogType) fog[0]);
            // The asserts take render distance 12 as 192 blocks: vanilla fog ends within it, and
            // with the toggle on both starts must lie past it.
            assertTrue(mc.fogRenderer.setupFog(mc.camera, 12, null, mc.level).environmentalEnd <= 192, fog[2] + " off");

            // The field is set by its name in the table, so a renamed config field fails here with
            // NoSuchFieldException.
            config.Data.class.getField((String) fog[2]).setBoolean(config.CURRENT, true);
            FogData data = mc.fogRenderer.setupFog(mc.camera, 12, null, mc.level);
            assertTrue(data.environmentalStart > 192 && data.renderDistanceStart > 192, fog[2] + " on");
        }
    }

    @Test
    void smallItemTogglesUseTheTorrilioModels() throws Exception {
        Object[][] cases = {{Items.SHIELD, "lowShield"}, {Items.TOTEM_OF_UNDYING, "smallTotem"},
                {Items.WOODEN_SPEAR, "smallSpears"}, {Items.STONE_SPEAR, "smallSpears"}, {Items.COPPER_SPEAR, "smallSpears"},
                {Items.IRON_SPEAR, "smallSpears"}, {Items.GOLDEN_SPEAR, "smallSpears"}, {Items.DIAMOND_SPEAR, "smallSpears"}};
        for (Object[] item : cases) {
            Minecraft mc = Game.start();
            // Both model ids share the path item/ plus the item's id path; only the namespace
            // moves from minecraft to torrilio.
            String path = "item/" + ((Item) item[0]).id().path();
            assertEquals(List.of(Identifier.withDefaultNamespace(path)), layers(mc, (Item) item[0]));
            config.Data.class.getField((String) item[1]).setBoolean(config.CURRENT, true);
            assertEquals(List.of(Identifier.fromNamespaceAndPath("torrilio", path)), layers(mc, (Item) item[0]));
        }
        Minecraft mc = Game.start();
        config.CURRENT.smallSpears = true;
        assertEquals(List.of(Identifier.withDefaultNamespace("item/shield")), layers(mc, Items.SHIELD), "spears only");
    }

    private static List<Identifier> layers(Minecraft mc, Item item) {
        ItemStackRenderState state = new ItemStackRenderState();
        // The resolver runs for the first-person right hand; layers lists the model ids it picked.
        mc.itemModelResolver.updateForTopItem(state, new ItemStack(item), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, mc.level, mc.player, 0);
        return state.layers;
    }
}
