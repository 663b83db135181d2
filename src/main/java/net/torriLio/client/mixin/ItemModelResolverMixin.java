/*
 * Renders shields, totems and spears with models from the torrilio namespace when the matching
 * config toggles are on. At the head of appendItemLayers, redirectModel checks the stack against a
 * fixed chain of items to pick an Identifier. When one is chosen, applyCustomModel fills the
 * render state from that Identifier's properties and model through ItemModelResolverAccessor, and
 * the original method is cancelled. Stacks that match no enabled case fall through to the normal
 * layers untouched.
 */
package net.torriLio.client.mixin;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClientItem;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.torriLio.client.config.config;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemModelResolver.class)
public class ItemModelResolverMixin {

    @Inject(method = "appendItemLayers", at = @At("HEAD"), cancellable = true)
    private void redirectModel(
            ItemStackRenderState output,
            ItemStack item,
            ItemDisplayContext displayContext,
            @Nullable Level level,
            @Nullable ItemOwner owner,
            int seed,
            CallbackInfo ci
    ) {
        // Stays null unless a branch below matches; null leaves the vanilla path running.
        Identifier customId = null;

        // Shield and totem logic
        if (item.is(Items.SHIELD) && config.CURRENT.lowShield) {
            customId = Identifier.fromNamespaceAndPath("torrilio", "shield");
        }

        else if (item.is(Items.TOTEM_OF_UNDYING) && config.CURRENT.smallTotem) {
            customId = Identifier.fromNamespaceAndPath("torrilio", "totem_of_undying");
        }

        // Spear logic
        else if (config.CURRENT.smallSpears) {
            // Only reached when neither the shield branch nor the totem branch took the stack. For
            // example, a shield with lowShield off fails the totem check and lands here, where no
            // spear matches, so customId stays null.
            if (item.is(Items.WOODEN_SPEAR)) {
                customId = Identifier.fromNamespaceAndPath("torrilio", "wooden_spear");
            }
            else if (item.is(Items.STONE_SPEAR)) {
                customId = Identifier.fromNamespaceAndPath("torrilio", "stone_spear");
            }
            else if (item.is(Items.COPPER_SPEAR)) {
                customId = Identifier.fromNamespaceAndPath("torrilio", "copper_spear");
            }
            else if (item.is(Items.IRON_SPEAR)) {
                customId = Identifier.fromNamespaceAndPath("torrilio", "iron_spear");
            }
            else if (item.is(Items.GOLDEN_SPEAR)) {
                customId = Identifier.fromNamespaceAndPath("torrilio", "golden_spear");
            }
            else if (item.is(Items.DIAMOND_SPEAR)) {
                customId = Identifier.fromNamespaceAndPath("torrilio", "diamond_spear");
            }
        }

        // The item stack is left untouched; the customId is passed directly to our loading method.
        if (customId != null) {
            // This runs before the cancel, so output already holds the custom layers by the time
            // the original body is skipped.
            applyCustomModel(customId, output, item, displayContext, level, owner, seed);

            // Cancel vanilla so it doesn't append its own layers
            ci.cancel();
        }
    }

    @Unique
    private void applyCustomModel(Identifier id, ItemStackRenderState output, ItemStack item, ItemDisplayContext ctx, @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        // The cast through Object is how a mixin reaches its target instance, since the compiler
        // types this as ItemModelResolverMixin.
        ItemModelResolver resolver = (ItemModelResolver) (Object) this;
        // This cast succeeds because the accessor interface is applied to the same
        // ItemModelResolver class.
        ItemModelResolverAccessor accessor = (ItemModelResolverAccessor) resolver;

        // Properties come from the custom Identifier, not from the stack's own item, so the GUI
        // oversize setting follows the replacement model.
        ClientItem.Properties props = accessor.invokeGetItemProperties(id);
        output.setOversizedInGui(props.oversizedInGui());

        // model.update takes a ClientLevel, so any other Level, or null, is passed on as null.
        ClientLevel cLevel = (level instanceof ClientLevel) ? (ClientLevel) level : null;
        ItemModel model = accessor.invokeGetItemModel(id);

        // Appends the replacement model's layers into output, using the same context, owner and
        // seed the original call received.
        model.update(output, item, resolver, ctx, cLevel, owner, seed);
    }
}
