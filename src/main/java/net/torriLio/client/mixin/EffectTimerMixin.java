package net.torriLio.client.mixin;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After the effect icons are extracted, writes each effect's remaining time over the bottom of
 * its icon.
 */
@Mixin(Gui.class)
public abstract class EffectTimerMixin {

    @Inject(method = "extractEffects", at = @At("TAIL"))
    private void injectEffectTimer(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {

        if (!config.CURRENT.effectTimer) return;

        Minecraft mc = Minecraft.getInstance();

        if (mc.player == null) return;

        // Follows vanilla's placement: 24 px icons filling from the right, beneficial effects in
        // the top row and harmful ones 26 px below.
        int beneficial = 0;
        int harmful = 0;

        for (MobEffectInstance effect : mc.player.getActiveEffects()) {

            boolean isBeneficial = effect.getEffect().isBeneficial();
            int x = graphics.guiWidth() - 25 * (isBeneficial ? ++beneficial : ++harmful);
            int y = isBeneficial ? 1 : 27;

            String time = MobEffectUtil.formatDuration(effect, 1.0F, 20.0F).getString();

            // Centered on the icon's lower part, white with a shadow.
            graphics.text(mc.font, time, x + 12 - mc.font.width(time) / 2, y + 14, 0xFFFFFFFF, true);
        }
    }
}
