package net.minecraft.client.renderer.item;

/** Stand-in for an item's client definition. */
public final class ClientItem {

    public record Properties(boolean oversizedInGui) {}
}
