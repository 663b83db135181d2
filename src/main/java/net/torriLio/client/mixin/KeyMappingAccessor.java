/*
 * Mixin accessor that exposes the KeyMapping field named key as a getter, so other code can read
 * which input key a mapping is bound to.
 */
package net.torriLio.client.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KeyMapping.class)
public interface KeyMappingAccessor {

    @Accessor("key")
    InputConstants.Key getKey();
}
