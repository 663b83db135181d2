package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

/** Stand-in for Minecraft's item model: adds its layers to a render state. */
public interface ItemModel {

    ItemModel MISSING = new Model(Identifier.withDefaultNamespace("builtin/missing"));

    void update(ItemStackRenderState output, ItemStack item, ItemModelResolver resolver, ItemDisplayContext displayContext,
                @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed);

    /** One layer drawn with the given model. */
    record Model(Identifier model) implements ItemModel {
        @Override
        public void update(ItemStackRenderState output, ItemStack item, ItemModelResolver resolver, ItemDisplayContext displayContext,
                           @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed) {
            // Adds only the model id, while Minecraft's block model wrapper adds quads, tints and
            // a render type.
            output.addLayer(model);
        }
    }
}
