package net.torriLio.client;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.torriLio.client.config.config;

/** Starts the game once through its own start, then gives each test a new player and default settings. */
public final class Game {

    public static final Path CONFIG_FILE = Path.of("config/pvpbasemod.json");

    public static Minecraft start() throws Exception {
        if (Minecraft.getInstance() == null) {
            Files.deleteIfExists(CONFIG_FILE);
            Main.main(new String[0]);
        }
        Minecraft minecraft = Minecraft.getInstance();
        config.CURRENT = new config.Data();
        minecraft.setLevel(new ClientLevel());
        minecraft.setScreen(null);
        return minecraft;
    }

    /** Reads a private field of the game. */
    public static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
