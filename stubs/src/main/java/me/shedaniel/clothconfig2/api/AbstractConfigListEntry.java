package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's list entry: a named value that a screen saves. */
public abstract class AbstractConfigListEntry<T> {

    private final Component fieldName;

    protected AbstractConfigListEntry(Component fieldName) {
        this.fieldName = fieldName;
    }

    public Component getFieldName() {
        return fieldName;
    }

    public abstract T getValue();

    /** Hands the entry's value to its save consumer. */
    public abstract void save();
}
