package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's registry: values by id and ids by value. */
public class Registry<T> {

    private final Map<Identifier, T> byId = new LinkedHashMap<>();

    private final Map<T, Identifier> keys = new IdentityHashMap<>();

    public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) {
        // A duplicate id silently replaces the value, while Minecraft's registry throws.
        registry.byId.put(id, value);
        registry.keys.put(value, id);
        return value;
    }

    public Set<Identifier> keySet() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public Identifier getKey(T value) {
        return keys.get(value);
    }
}
