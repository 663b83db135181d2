/*
 * Client entry point: registers the auto-respawn tick handler, then loads the settings. The
 * handler reads CURRENT on each tick, so it sees the loaded values.
 */
package net.torriLio.client;

import net.fabricmc.api.ClientModInitializer;
import net.torriLio.client.config.config;
import net.torriLio.client.features.AutoRespawnFeature;

public class utilsMain implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AutoRespawnFeature.register();
        config.load();
    }
}
