/*
 * Generates invoker methods for ItemModelResolver's getItemModel and getItemProperties.
 * ItemModelResolverMixin uses them to look up a model and its properties by Identifier instead of
 * by item stack.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.renderer.item.ClientItem;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ItemModelResolver.class)
public interface ItemModelResolverAccessor {
    @Invoker("getItemModel")
    ItemModel invokeGetItemModel(Identifier id);

    @Invoker("getItemProperties")
    ClientItem.Properties invokeGetItemProperties(Identifier id);
}
