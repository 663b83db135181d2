/*
 * Covers loading and saving of the settings file and the Mod Menu screen that edits it. Game.start
 * deletes the file only before the first launch, so the first test removes it again and calls
 * config.load directly; the screen test reaches the settings through the ModMenu stub's entrypoint
 * lookup.
 */
package net.torriLio.client.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import com.google.gson.GsonBuilder;
import com.terraformersmc.modmenu.ModMenu;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.torriLio.client.Game;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void firstStartWritesDefaultsAndLaterStartsReadTheFile() throws Exception {
        Game.start();
        assertTrue(Files.exists(Game.CONFIG_FILE));
        Files.delete(Game.CONFIG_FILE);
        config.load();
        // A load with no file writes the defaults, equal to Gson's pretty-printed output for a new
        // Data.
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(new config.Data()), Files.readString(Game.CONFIG_FILE));

        Files.writeString(Game.CONFIG_FILE, "{\"autoSprint\": true, \"disabledParticles\": null}");
        config.load();
        assertTrue(config.CURRENT.autoSprint);
        assertTrue(config.CURRENT.antiInputLag, "a missing key keeps its default");
        // A null list in the file comes back as an empty list, not null.
        assertEquals(List.of(), config.CURRENT.disabledParticles);

        config.Data before = config.CURRENT;
        Files.writeString(Game.CONFIG_FILE, "");
        config.load();
        // Empty text yields no data, and the current object is kept rather than replaced by
        // defaults.
        assertSame(before, config.CURRENT);
        Files.writeString(Game.CONFIG_FILE, "{\"autoSprint\": tru");
        config.load();
        assertSame(before, config.CURRENT, "malformed JSON keeps the values");
    }

    @Test
    void settingsScreenFromModMenuSavesFlippedToggles() throws Exception {
        Game.start();
        ClothConfigScreen screen = (ClothConfigScreen) ModMenu.getConfigScreens(null).get(0);
        assertEquals("PvPBaseMod Settings", screen.getTitle().getString());
        List<AbstractConfigListEntry<?>> sections = screen.getCategories().get(0).getEntries();
        assertEquals(List.of("Auto Features", "Utilities", "Fogs", "Optimize", "Particle Toggles"), names(sections));
        // The particle section lists every registered particle type by id, in sorted string order.
        List<String> ids = BuiltInRegistries.PARTICLE_TYPE.keySet().stream().map(Object::toString).sorted().toList();
        assertEquals(ids, names((List<?>) sections.get(4).getValue()));

        toggle(sections.get(0), "Auto Sprint").flip();
        toggle(sections.get(4), "minecraft:flame").flip();
        screen.saveAll();
        assertTrue(config.CURRENT.autoSprint);
        assertEquals(List.of("minecraft:flame"), config.CURRENT.disabledParticles);
        // saveAll updates config.CURRENT and writes it out; the file must equal Gson's
        // pretty-printed form of it.
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(config.CURRENT), Files.readString(Game.CONFIG_FILE));

        screen.saveAll();
        assertEquals(List.of("minecraft:flame"), config.CURRENT.disabledParticles, "no duplicate on a second save");
        toggle(sections.get(4), "minecraft:flame").flip();
        screen.saveAll();
        // Flipping the entry back and saving again takes the id out.
        assertEquals(List.of(), config.CURRENT.disabledParticles);
    }

    private static List<String> names(List<?> entries) {
        return entries.stream().map(entry -> ((AbstractConfigListEntry<?>) entry).getFieldName().getString()).toList();
    }

    private static BooleanListEntry toggle(AbstractConfigListEntry<?> section, String name) {
        List<?> entries = (List<?>) section.getValue();
        // indexOf gives -1 for a missing name, and get(-1) then throws IndexOutOfBoundsException.
        return (BooleanListEntry) entries.get(names(entries).indexOf(name));
    }
}
