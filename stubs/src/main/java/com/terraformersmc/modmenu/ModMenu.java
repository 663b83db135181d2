/*
 * Collects one screen per "modmenu" entrypoint, dropping factories that return null.
 */
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Mod Menu itself: asks each "modmenu" entrypoint for its config screen. */
public final class ModMenu {

    public static List<Screen> getConfigScreens(Screen parent) {
        List<Screen> screens = new ArrayList<>();
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            Screen screen = api.getModConfigScreenFactory().create(parent);
            if (screen != null) screens.add(screen);
        }
        return screens;
    }
}
