/*
 * At the end of each client tick, when autoRespawn is on and a player exists, an open death screen
 * makes the player respawn and the screen is closed.
 */
package net.torriLio.client.features;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.screens.DeathScreen;
import net.torriLio.client.config.config;

public class AutoRespawnFeature {

    public static void register() {

        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            if (!config.CURRENT.autoRespawn) return;
            if (client.player == null) return;

            if (client.screen instanceof DeathScreen) {
                client.player.respawn();
                client.setScreen(null);
            }
        });
    }
}
