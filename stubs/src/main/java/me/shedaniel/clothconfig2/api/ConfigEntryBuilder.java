package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import me.shedaniel.clothconfig2.impl.builders.SubCategoryBuilder;
import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's entry builder. */
public class ConfigEntryBuilder {

    public SubCategoryBuilder startSubCategory(Component name) {
        return new SubCategoryBuilder(name);
    }

    public BooleanToggleBuilder startBooleanToggle(Component name, boolean value) {
        return new BooleanToggleBuilder(name, value);
    }
}
