package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's toggle builder. */
public class BooleanToggleBuilder {

    private final Component name;

    private final boolean value;

    private boolean defaultValue;

    private Consumer<Boolean> saveConsumer = value -> {};

    public BooleanToggleBuilder(Component name, boolean value) {
        this.name = name;
        this.value = value;
    }

    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public BooleanListEntry build() {
        return new BooleanListEntry(name, value, defaultValue, saveConsumer);
    }
}
