/*
 * Checks the two effects of antiInputLag, which Game.start leaves on because the default settings
 * have it on: tick timing taken from a clock finer than the millisecond argument, and key and
 * button changes held back until the next tick. Both tests switch the flag off near their end to
 * compare against vanilla behaviour.
 */
package net.torriLio.client;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.torriLio.client.config.config;

import org.junit.jupiter.api.Test;

class InputTest {

    @Test
    void antiInputLagTimesTicksInNanoseconds() throws Exception {
        Game.start();
        // 20 ticks per second, so one tick is 50 ms; the millisecond argument stays at 0 while
        // real time passes.
        DeltaTracker.Timer timer = new DeltaTracker.Timer(20.0F, 0L);
        timer.advanceTime(0L);
        Thread.sleep(120);
        // After 120 ms the count is 120 / 50 = 2.4, so at least 2 whole ticks, though every call
        // passed 0.
        assertTrue(timer.advanceTime(0L) >= 2, "ticks pass while the millisecond clock stands still");

        config.CURRENT.antiInputLag = false;
        timer = new DeltaTracker.Timer(20.0F, 0L);
        Thread.sleep(120);
        // With the flag off only the argument counts: 0 ms gives no tick despite the sleep, and
        // 100 ms then gives 100 / 50 = 2.
        assertEquals(0, timer.advanceTime(0L));
        assertEquals(2, timer.advanceTime(100L));
    }

    @Test
    void antiInputLagAppliesInputAtTheNextTickWithNoScreen() throws Exception {
        Minecraft mc = Game.start();
        KeyEvent w = new KeyEvent(87, 17, 0);
        mc.keyboardHandler.keyPress(1L, 1, w);
        assertFalse(mc.options.keyUp.isDown());
        mc.tick();
        assertTrue(mc.options.keyUp.isDown());
        mc.keyboardHandler.keyPress(1L, 0, w);
        assertTrue(mc.options.keyUp.isDown());
        mc.tick();
        assertFalse(mc.options.keyUp.isDown());

        mc.mouseHandler.onButton(1L, new MouseButtonInfo(0, 0), 1);
        mc.setScreen(new DeathScreen());
        mc.tick();
        mc.setScreen(null);
        mc.tick();
        assertFalse(mc.options.keyAttack.isDown(), "dropped with a screen open");

        mc.keyboardHandler.keyPress(1L, 1, w);
        mc.keyboardHandler.keyPress(1L, 0, w);
        mc.tick();
        assertFalse(mc.options.keyUp.isDown(), "a release cancels the pending press");
        mc.keyboardHandler.keyPress(1L, 1, w);
        mc.tick();
        mc.keyboardHandler.keyPress(1L, 0, w);
        mc.keyboardHandler.keyPress(1L, 1, w);
        mc.tick();
        assertTrue(mc.options.keyUp.isDown(), "released and pressed again within a tick stays held");

        config.CURRENT.antiInputLag = false;
        mc.keyboardHandler.keyPress(1L, 0, w);
        assertFalse(mc.options.keyUp.isDown());
        mc.keyboardHandler.keyPress(1L, 1, w);
        assertTrue(mc.options.keyUp.isDown());
    }
}
