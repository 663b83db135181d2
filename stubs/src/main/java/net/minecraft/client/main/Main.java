package net.minecraft.client.main;

import java.io.File;
import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;

/** Stand-in for the game's start: creates the client, joins a level, plays half a second and exits. */
public class Main {

    /**
     * Ignores its arguments, while Minecraft's main parses launch options such as the username and
     * game directory.
     */
    public static void main(String[] args) throws InterruptedException {
        Minecraft minecraft = new Minecraft();
        minecraft.setLevel(new ClientLevel());
        GuiGraphicsExtractor frame = null;
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            frame = minecraft.runTick();
        }
        System.out.println("Mixin configs: " + FabricLoader.getInstance().getMixinConfigs());
        System.out.println("Classes changed by mixins: " + MixinAgent.MIXED);
        System.out.println("Config files: " + Arrays.toString(FabricLoader.getInstance().getConfigDir().toFile().list()));
        System.out.println("Last frame's HUD: " + frame.drawn);
    }
}
