package net.torriLio.client.mixin;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Paddling a boat makes the hands busy, which lowers the held items. While showItemBoat is on,
 * the hands do not count as busy here, so the items stay in view.
 */
@Mixin(ItemInHandRenderer.class)
public abstract class ShowItemBoatMixin {

    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;isHandsBusy()Z"))
    private boolean torriLio_showItemBoat(LocalPlayer player) {
        return !config.CURRENT.showItemBoat && player.isHandsBusy();
    }
}
