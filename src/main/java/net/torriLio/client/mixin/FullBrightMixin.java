package net.torriLio.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.renderer.Lightmap;
import net.torriLio.client.config.config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * While fullBright is on, the lightmap reads a brightness far past the slider's 0 to 1, so dark
 * places are lit.
 */
@Mixin(Lightmap.class)
public abstract class FullBrightMixin {

    @Redirect(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/OptionInstance;get()Ljava/lang/Object;"))
    private Object torriLio_fullBright(OptionInstance<?> option) {
        // Only the brightness option is raised; any other option read here keeps its value.
        if (config.CURRENT.fullBright && option == Minecraft.getInstance().options.gamma()) return 16.0;
        return option.get();
    }
}
