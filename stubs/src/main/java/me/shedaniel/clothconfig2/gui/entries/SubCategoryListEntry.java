/*
 * Saving walks the list in order, so nested sub-categories save recursively.
 */
package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's collapsible section: saving saves each entry in it. */
public class SubCategoryListEntry extends AbstractConfigListEntry<List<AbstractConfigListEntry<?>>> {

    private final List<AbstractConfigListEntry<?>> entries;

    public SubCategoryListEntry(Component name, List<AbstractConfigListEntry<?>> entries) {
        super(name);
        this.entries = entries;
    }

    @Override
    public List<AbstractConfigListEntry<?>> getValue() {
        return entries;
    }

    @Override
    public void save() {
        entries.forEach(AbstractConfigListEntry::save);
    }
}
