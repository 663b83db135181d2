package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;

/** Stand-in for Minecraft's HUD: the hotbar and the effect icons. */
public class Gui {

    private static final Identifier HOTBAR_SPRITE = Identifier.withDefaultNamespace("hud/hotbar");

    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        if (minecraft.player == null) return;
        graphics.blitSprite(HOTBAR_SPRITE, (graphics.guiWidth() - 182) / 2, graphics.guiHeight() - 22);
        extractEffects(graphics, deltaTracker);
    }

    /** 24-pixel icons from the top right leftwards: beneficial effects in the top row, harmful ones below. */
    private void extractEffects(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        int beneficial = 0;
        int harmful = 0;
        // Draws every active effect's icon, while Minecraft skips effects that hide their icon and
        // makes ones about to end blink.
        for (MobEffectInstance effect : minecraft.player.getActiveEffects()) {
            boolean isBeneficial = effect.getEffect().isBeneficial();
            int x = graphics.guiWidth() - 25 * (isBeneficial ? ++beneficial : ++harmful);
            graphics.blitSprite(Identifier.withDefaultNamespace("mob_effect/" + effect.getEffect().getName()), x, isBeneficial ? 1 : 27);
        }
    }
}
