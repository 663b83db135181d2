package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's toggle entry: a user flips it; saving hands its value on. */
public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {

    private final Consumer<Boolean> saveConsumer;

    private boolean value;

    public BooleanListEntry(Component name, boolean value, Consumer<Boolean> saveConsumer) {
        super(name);
        this.value = value;
        this.saveConsumer = saveConsumer;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    /** What a click on the toggle does. */
    public void flip() {
        value = !value;
    }

    @Override
    public void save() {
        saveConsumer.accept(value);
    }
}
