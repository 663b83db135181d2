package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;

/** Stand-in for the client's own player. */
public class LocalPlayer extends Player {

    private boolean handsBusy;

    public LocalPlayer(ClientLevel level) {
        super(level);
    }

    @Override
    public void aiStep() {
        // Paddling a boat takes both hands.
        handsBusy = getVehicle() instanceof Boat && zza != 0.0F;
        super.aiStep();
    }

    public boolean isHandsBusy() {
        return handsBusy;
    }

    /** Asks the server for a respawn; the stand-in server brings the player back at full health. */
    public void respawn() {
        setHealth(20.0F);
    }
}
