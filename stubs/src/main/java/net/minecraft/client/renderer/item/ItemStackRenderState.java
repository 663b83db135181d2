package net.minecraft.client.renderer.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

/** Stand-in for how an item stack is drawn: the models of its layers. */
public class ItemStackRenderState {

    public final List<Identifier> layers = new ArrayList<>();

    private boolean oversizedInGui;

    public void clear() {
        layers.clear();
        oversizedInGui = false;
    }

    public void addLayer(Identifier model) {
        layers.add(model);
    }

    public void setOversizedInGui(boolean oversizedInGui) {
        this.oversizedInGui = oversizedInGui;
    }

    public boolean isOversizedInGui() {
        return oversizedInGui;
    }
}
