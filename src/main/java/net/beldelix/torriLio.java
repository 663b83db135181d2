/*
 * Implements Fabric's common initializer with an empty body, so nothing runs at common startup.
 */
package net.beldelix;

import net.fabricmc.api.ModInitializer;

public class torriLio implements ModInitializer {

    @Override
    public void onInitialize() {
    }
}
