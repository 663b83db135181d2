/*
 * Drives the player features through real ticks and HUD extraction, from Game.start's fresh player
 * and default settings. Each flag is switched on only after a baseline with it off has been
 * checked, so each pair of asserts shows what the flag changes. hud extracts the whole GUI onto a
 * 427 by 240 canvas and returns every drawn entry in order, the hotbar first.
 */
package net.torriLio.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.torriLio.client.config.config;

import org.junit.jupiter.api.Test;

class PlayerFeaturesTest {

    @Test
    void autoSprintNeedsForwardFoodAboveSixAndNoBlindness() throws Exception {
        Minecraft mc = Game.start();
        // zza is forward input; 1.0 holds forward for each following tick.
        mc.player.zza = 1.0F;
        mc.tick();
        assertFalse(mc.player.isSprinting(), "off");

        config.CURRENT.autoSprint = true;
        // Food 6 must still block; 7 is the first level allowed, and it is tried below together
        // with blindness.
        mc.player.getFoodData().setFoodLevel(6);
        mc.tick();
        assertFalse(mc.player.isSprinting(), "food 6");
        mc.player.getFoodData().setFoodLevel(7);
        mc.player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100));
        mc.tick();
        assertFalse(mc.player.isSprinting(), "blind");
        // A second Game.start replaces the blinded player and resets the config, so mc.player is
        // the new player and autoSprint must be set again.
        Game.start().player.zza = 1.0F;
        config.CURRENT.autoSprint = true;
        mc.tick();
        assertTrue(mc.player.isSprinting());
    }

    @Test
    void autoRespawnClosesTheDeathScreen() throws Exception {
        Minecraft mc = Game.start();
        mc.player.setHealth(0.0F);
        mc.tick();
        assertInstanceOf(DeathScreen.class, mc.screen);

        config.CURRENT.autoRespawn = true;
        mc.tick();
        assertNull(mc.screen);
        assertFalse(mc.player.isDeadOrDying());
    }

    @Test
    void perfectTimingClearsTheJumpDelayEachTick() throws Exception {
        Minecraft mc = Game.start();
        mc.player.setJumping(true);
        mc.tick();
        mc.tick();
        // Holding jump, the first tick jumps and sets the delay to 10, and the second counts it
        // down to 9.
        assertEquals(9, Game.field(mc.player, LivingEntity.class, "noJumpDelay"), "off, it counts down");

        config.CURRENT.perfectTiming = true;
        mc.tick();
        // With perfectTiming the delay is cleared each tick, so the held jump fires again and sets
        // it back to 10.
        assertEquals(10, Game.field(mc.player, LivingEntity.class, "noJumpDelay"), "a new jump each tick");
    }

    @Test
    void armorHudShowsDurabilityRightOfTheHotbar() throws Exception {
        Minecraft mc = Game.start();
        ItemStack chest = new ItemStack(Items.DIAMOND_CHESTPLATE);
        chest.setDamageValue(400);
        ItemStack legs = new ItemStack(Items.DIAMOND_LEGGINGS);
        legs.setDamageValue(490);
        mc.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.DIAMOND_HELMET));
        mc.player.setItemSlot(EquipmentSlot.CHEST, chest);
        mc.player.setItemSlot(EquipmentSlot.LEGS, legs);
        assertEquals(1, hud(mc).size(), "off: the hotbar alone");

        config.CURRENT.armorHUD = true;
        // Remaining durability is max minus damage: helmet 363, chestplate 528 - 400 = 128,
        // leggings 495 - 490 = 5. Rows are 16 px apart from y 168, each number 20 px right of its
        // icon; the empty boots slot adds no row.
        assertEquals(List.of(
                new Drawn("minecraft:diamond_helmet", 308, 168, -1, 3), new Drawn("363", 328, 174, 0xFF00FF00, 3),
                new Drawn("minecraft:diamond_chestplate", 308, 184, -1, 3), new Drawn("128", 328, 190, 0xFFFF8800, 3),
                new Drawn("minecraft:diamond_leggings", 308, 200, -1, 3), new Drawn("5", 328, 206, 0xFFFF0000, 3)),
                hud(mc).subList(1, 7));
    }

    @Test
    void effectTimerWritesEachRemainingTime() throws Exception {
        Minecraft mc = Game.start();
        mc.player.addEffect(new MobEffectInstance(MobEffects.SPEED, 1500));
        mc.player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, MobEffectInstance.INFINITE_DURATION));
        assertEquals(3, hud(mc).size(), "off: hotbar and two icons");

        config.CURRENT.effectTimer = true;
        // 1500 ticks at 20 per second is 75 s, shown as 1:15. Speed, beneficial, sits at x 427 -
        // 25 = 402, y 1 + 14 = 15; blindness, harmful, at y 27 + 14 = 41. Centring on x + 12 puts
        // the 24 px wide "1:15" at 402 and the 6 px infinity sign at 411.
        assertEquals(List.of(new Drawn("1:15", 402, 15, 0xFFFFFFFF, 0), new Drawn("\u221e", 411, 41, 0xFFFFFFFF, 0)),
                hud(mc).subList(3, 5));
    }

    private static List<Drawn> hud(Minecraft mc) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(427, 240);
        mc.gui.extractRenderState(graphics, new DeltaTracker.Timer(20.0F, 0L));
        return graphics.drawn;
    }
}
