package net.minecraft.client.renderer.item;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

/**
 * Stand-in for Minecraft's item model lookup. A definition is read from
 * assets/&lt;namespace&gt;/items/&lt;path&gt;.json on the class path; vanilla's items use their own
 * item/&lt;path&gt; model; any other id gives the missing model.
 */
public class ItemModelResolver {

    /** Each definition is read once, as the game loads them once per resource reload. */
    private final Map<Identifier, Optional<JsonObject>> definitions = new HashMap<>();

    public void updateForTopItem(ItemStackRenderState output, ItemStack item, ItemDisplayContext displayContext,
                                 @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        output.clear();
        if (!item.isEmpty()) appendItemLayers(output, item, displayContext, level, owner, seed);
    }

    public void appendItemLayers(ItemStackRenderState output, ItemStack item, ItemDisplayContext displayContext,
                                 @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        // Uses the item's own id, while Minecraft reads the stack's item model component, so a
        // stack cannot override its model here.
        Identifier id = item.getItem().id();
        output.setOversizedInGui(getItemProperties(id).oversizedInGui());
        getItemModel(id).update(output, item, this, displayContext, level instanceof ClientLevel clientLevel ? clientLevel : null, owner, seed);
    }

    private ItemModel getItemModel(Identifier id) {
        JsonObject definition = definition(id);
        if (definition == null) return ItemModel.MISSING;
        // Reads one model id, while Minecraft evaluates select, condition and composite
        // definitions and draws special models with their renderer.
        JsonObject model = definition.getAsJsonObject("model");
        // A plain model names it under "model"; a special model names its base model under "base".
        return new ItemModel.Model(Identifier.parse(model.get(model.has("base") ? "base" : "model").getAsString()));
    }

    private ClientItem.Properties getItemProperties(Identifier id) {
        JsonObject definition = definition(id);
        return new ClientItem.Properties(definition != null && definition.has("oversized_in_gui")
                && definition.get("oversized_in_gui").getAsBoolean());
    }

    private @Nullable JsonObject definition(Identifier id) {
        return definitions.computeIfAbsent(id, ItemModelResolver::readDefinition).orElse(null);
    }

    private static Optional<JsonObject> readDefinition(Identifier id) {
        String path = "assets/" + id.namespace() + "/items/" + id.path() + ".json";
        try (InputStream in = ItemModelResolver.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return Optional.of(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A minecraft id with no definition file gets an item model here, while Minecraft gives
        // such an id the missing model.
        if (!id.namespace().equals("minecraft")) return Optional.empty();
        JsonObject model = new JsonObject();
        model.addProperty("model", "minecraft:item/" + id.path());
        JsonObject definition = new JsonObject();
        definition.add("model", model);
        return Optional.of(definition);
    }
}
