/*
 * Draws the player's four armor pieces in a column to the right of the hotbar at the end of GUI
 * extraction, while the armorHUD option is on. Damageable pieces get their remaining durability as
 * shadowed text, coloured by the fraction left.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public abstract class ArmorHudMixin {

    /**
     * TAIL runs after vanilla has added its own GUI elements for the frame.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void injectArmorHud(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {

        if (!config.CURRENT.armorHUD) return;

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;

        if (player == null) return;

        Font font = mc.font;

        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();

        // Centres a 182-pixel hotbar. For example, a width of 480 gives hotbarX 149 and right edge
        // 331, so the armor column starts at x 335.
        int hotbarX = (screenWidth - 182) / 2;
        int hotbarRight = hotbarX + 182;

        int baseX = hotbarRight + 4;
        // The four 16-pixel rows start 72 above the bottom. With height 270 they sit at y 198,
        // 214, 230 and 246, so the last row ends 8 pixels above the bottom.
        int baseY = screenHeight - 72;

        ItemStack[] armor = {
                player.getItemBySlot(EquipmentSlot.HEAD),
                player.getItemBySlot(EquipmentSlot.CHEST),
                player.getItemBySlot(EquipmentSlot.LEGS),
                player.getItemBySlot(EquipmentSlot.FEET)
        };

        // All three advances happen once, before the loop, so every row is drawn in the same
        // stratum.
        graphics.nextStratum();
        graphics.nextStratum();
        graphics.nextStratum();

        for (int i = 0; i < armor.length; i++) {

            ItemStack item = armor[i];

            int y = baseY + i * 16;

            graphics.item(item, baseX, y);

            // Durability text is drawn only for damageable items; other items show just their
            // icon.
            if (item.isDamageableItem()) {

                int max = item.getMaxDamage();
                int damage = item.getDamageValue();
                int remain = max - damage;

                // For example, max 363 with damage 283 leaves 80, a ratio of about 0.22, which
                // falls in the band above 0.15 and gives orange 0xFFFF8800.
                float ratio = (float) remain / max;

                // Bands: exactly full is green; above 0.35 is white; above 0.25 is yellow; above
                // 0.15 is orange; above 0.08 is a deeper orange; anything lower is red.
                int color =
                        ratio == 1.0f ? 0xFF00FF00 :
                                ratio > 0.7f ? 0xFFFFFFFF :
                                        ratio > 0.5f ? 0xFFFFFFFF :
                                                ratio > 0.35f ? 0xFFFFFFFF :
                                                        ratio > 0.25f ? 0xFFFFFF00 :
                                                                ratio > 0.15f ? 0xFFFF8800 :
                                                                        ratio > 0.08f ? 0xFFFF5500 :
                                                                                0xFFFF0000;

                graphics.text(
                        font,
                        String.valueOf(remain),
                        baseX + 20,
                        y + 6,
                        color,
                        true
                );
            }
        }
    }
}
