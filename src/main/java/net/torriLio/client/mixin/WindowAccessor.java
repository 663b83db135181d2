/*
 * Mixin accessor that exposes the private window handle field as a long getter.
 */
package net.torriLio.client.mixin;

import com.mojang.blaze3d.platform.Window;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Window.class)
public interface WindowAccessor {
    @Accessor("handle")
    long getHandle();
}
