/*
 * Holds the client settings as one shared, mutable Data object in CURRENT, which the features and
 * mixins read on each frame or tick. load replaces CURRENT from a JSON file in the loader's config
 * directory, and save writes CURRENT back. The Mod Menu screen factory builds a Cloth Config
 * screen whose toggles start from CURRENT's values at the moment the screen opens. The toggles
 * write into CURRENT through their save consumers, and save then persists the result. Particle
 * toggles are generated from the particle registry rather than listed by hand.
 */
package net.torriLio.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class config implements ModMenuApi{


    /**
     * Resolved once at class load to pvpbasemod.json inside the loader's config directory; both
     * save and load use this single file.
     */
    private static final File CONFIG_FILE =
            FabricLoader.getInstance().getConfigDir().resolve("pvpbasemod.json").toFile();

    /**
     * Pretty printing writes the JSON with indentation, one field per line, so the file can be
     * edited by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Gson maps the JSON keys to these public fields by field name. Data has a no-argument
     * constructor, so Gson runs the field initializers first, and keys missing from the file keep
     * the defaults below.
     */
    public static class Data {

        public boolean autoSprint = false;
        public boolean autoRespawn = false;
        public boolean showItemBoat = false;
        public boolean disableTerrainFog = false;
        public boolean disableWaterFog = false;
        public boolean disableLavaFog = false;
        public boolean disablePowderSnowFog = false;
        public boolean disableEffectFog = false;
        /**
         * One of only two settings that default to true; the screen's reset default for it must
         * stay true as well.
         */
        public boolean antiInputLag = true;
        public boolean armorHUD = false;
        public boolean effectTimer = false;
        /**
         * The second default-true setting; while it is on, the debug-renderer mixins cancel their
         * gizmo output.
         */
        public boolean disableDebug = true;
        public boolean lowShield = false;
        public boolean smallTotem = false;
        public boolean smallSpears = false;
        public boolean fullBright = false;
        public boolean perfectTiming = false;
        public boolean particleCulling = false;
        public boolean lowFire = false;

        /**
         * Holds the string ids of the particle types the user has switched off. An empty list
         * means every particle is enabled, so the stored sense is the inverse of what the toggles
         * show.
         */
        public List<String> disabledParticles = new ArrayList<>();
    }

    /**
     * load can swap in a new object, so callers should read config.CURRENT each time and not keep
     * the Data reference.
     */
    public static Data CURRENT = new Data();

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Runs each time the screen is opened, so every toggle takes its initial value from
        // CURRENT as it stands at that moment.
        return parent -> {

            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.literal("PvPBaseMod Settings"));
            // Persists CURRENT to the file when the screen is saved; changes the user discards are
            // never written.
            builder.setSavingRunnable(config::save);
            ConfigCategory general = builder.getOrCreateCategory(Component.literal("General"));
            ConfigEntryBuilder entry = builder.entryBuilder();


            // The five subcategories are filled in first and then attached to the General
            // category; their display order comes from the addEntry calls, not from the order they
            // are created here.
            SubCategoryBuilder particlesSub =
                    entry.startSubCategory(Component.literal("Particle Toggles"));


            SubCategoryBuilder feature =
                    entry.startSubCategory(Component.literal("Auto Features"));


            SubCategoryBuilder fog =
                    entry.startSubCategory(Component.literal("Fogs"));


            SubCategoryBuilder utility =
                    entry.startSubCategory(Component.literal("Utilities"));


            SubCategoryBuilder optimize =
                    entry.startSubCategory(Component.literal("Optimize"));


            // Every toggle follows one pattern: the current value from CURRENT, a default used by
            // the reset button, and a save consumer that writes the choice back into the matching
            // field only when the screen is saved.
            feature.add(entry.startBooleanToggle(
                            Component.literal("Auto Sprint"),
                            CURRENT.autoSprint)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.autoSprint = newValue)
                    .build());


            feature.add(entry.startBooleanToggle(
                            Component.literal("Auto Respawn"),
                            CURRENT.autoRespawn)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.autoRespawn = newValue)
                    .build());


            fog.add(entry.startBooleanToggle(
                            Component.literal("Disable Terrain Fog"),
                            CURRENT.disableTerrainFog)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.disableTerrainFog = newValue)
                    .build());


            fog.add(entry.startBooleanToggle(
                            Component.literal("Disable Water Fog"),
                            CURRENT.disableWaterFog)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.disableWaterFog = newValue)
                    .build());


            fog.add(entry.startBooleanToggle(
                            Component.literal("Disable Lava Fog"),
                            CURRENT.disableLavaFog)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.disableLavaFog = newValue)
                    .build());


            fog.add(entry.startBooleanToggle(
                            Component.literal("Disable Powder Snow Fog"),
                            CURRENT.disablePowderSnowFog)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.disablePowderSnowFog = newValue)
                    .build());


            fog.add(entry.startBooleanToggle(
                            Component.literal("Disable Effect Fog"),
                            CURRENT.disableEffectFog)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.disableEffectFog = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(
                            Component.literal("Low Shield"),
                            CURRENT.lowShield)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.lowShield = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(Component.literal("Low Fire"), CURRENT.lowFire)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.lowFire = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(
                            Component.literal("Small Totem"),
                            CURRENT.smallTotem)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.smallTotem = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(
                            Component.literal("Small Spear"),
                            CURRENT.smallSpears)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.smallSpears = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(
                            Component.literal("Show Items When you ride on Boat"),
                            CURRENT.showItemBoat)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.showItemBoat = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(
                            Component.literal("Full Bright"),
                            CURRENT.fullBright)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.fullBright = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(
                            Component.literal("Armor HUD"),
                            CURRENT.armorHUD)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.armorHUD = newValue)
                    .build());


            utility.add(entry.startBooleanToggle(
                            Component.literal("Effect Timer"),
                            CURRENT.effectTimer)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.effectTimer = newValue)
                    .build());


            // The label differs from the field name; this toggle drives perfectTiming.
            utility.add(entry.startBooleanToggle(
                            Component.literal("Optimize Jump Timing"),
                            CURRENT.perfectTiming)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.perfectTiming = newValue)
                    .build());


            // Defaults to true here, matching the Data field, so a reset keeps the setting on.
            optimize.add(entry.startBooleanToggle(
                            Component.literal("Anti Input Lag"),
                            CURRENT.antiInputLag)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> CURRENT.antiInputLag = newValue)
                    .build());


            optimize.add(entry.startBooleanToggle(
                            Component.literal("Disable Unnecessary Debugging"),
                            CURRENT.disableDebug)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> CURRENT.disableDebug = newValue)
                    .build());


            optimize.add(entry.startBooleanToggle(
                            Component.literal("particle Culling"),
                            CURRENT.particleCulling)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> CURRENT.particleCulling = newValue)
                    .build());


            // Sorting the registry keys in their natural order gives a stable alphabetical list on
            // every screen open. toString yields the namespace:path form, which is also the form
            // kept in disabledParticles.
            BuiltInRegistries.PARTICLE_TYPE.keySet().stream()
                    .sorted()
                    .forEach(loc -> {
                        String id = loc.toString();

                        // A toggle shows as on when its id is absent from disabledParticles; a new
                        // particle type therefore appears enabled.
                        particlesSub.add(
                                entry.startBooleanToggle(
                                                Component.literal(id),
                                                !CURRENT.disabledParticles.contains(id))
                                        .setDefaultValue(true)
                                        .setSaveConsumer(enabled -> {

                                            // Removing an id that is absent does nothing, so
                                            // switching on an already enabled particle leaves the
                                            // list unchanged.
                                            if (enabled) {
                                                CURRENT.disabledParticles.remove(id);
                                            } else {
                                                // The containment check keeps each id at most once:
                                                // saving an already disabled particle again leaves
                                                // one entry, not two.
                                                if (!CURRENT.disabledParticles.contains(id))
                                                    CURRENT.disabledParticles.add(id);
                                            }
                                        })
                                        .build()
                        );
                    });

            // Feature, utility, fog, optimize and particle groups appear in exactly this order on
            // the screen.
            general.addEntry(feature.build());
            general.addEntry(utility.build());
            general.addEntry(fog.build());
            general.addEntry(optimize.build());
            general.addEntry(particlesSub.build());

            return builder.build();
        };
    }


    /**
     * The file is opened and rewritten on every call. On an I/O error the stack trace is printed
     * and CURRENT is left untouched.
     */
    public static void save() {

        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {

            GSON.toJson(CURRENT, writer);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Must run before the features need user values; until then CURRENT holds the defaults from
     * Data.
     */
    public static void load() {

        // On first launch there is no file, so the defaults in CURRENT are written out and used as
        // they are.
        if (!CONFIG_FILE.exists()) {
            save();
            return;
        }

        try (FileReader reader = new FileReader(CONFIG_FILE)) {

            Data loaded = GSON.fromJson(reader, Data.class);

            // Gson returns null for an empty file; in that case the current object stays in place.
            if (loaded != null) {

                CURRENT = loaded;

                // A file containing "disabledParticles": null sets the field to null, so an empty
                // list is put back, letting the screen and the culling code call contains without
                // a null check.
                if (CURRENT.disabledParticles == null) {
                    CURRENT.disabledParticles = new ArrayList<>();
                }
            }

        } catch (IOException | JsonParseException e) {
            // On a read failure or malformed JSON, CURRENT is left as it was.
            e.printStackTrace();
        }
    }
}
