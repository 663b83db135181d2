package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's GUI extractor: records what a frame draws, in order. */
public class GuiGraphicsExtractor {

    /** One drawn element: an item or sprite id, or a text, with its place and color. */
    public record Drawn(String what, int x, int y, int color, int stratum) {}

    public final List<Drawn> drawn = new ArrayList<>();

    private final int width;

    private final int height;

    private int stratum;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    /** Later strata are drawn over earlier ones. */
    public void nextStratum() {
        stratum++;
    }

    public void blitSprite(Identifier sprite, int x, int y) {
        drawn.add(new Drawn(sprite.toString(), x, y, -1, stratum));
    }

    public void item(ItemStack item, int x, int y) {
        if (!item.isEmpty()) drawn.add(new Drawn(item.getItem().id().toString(), x, y, -1, stratum));
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn(text, x, y, color, stratum));
    }
}
