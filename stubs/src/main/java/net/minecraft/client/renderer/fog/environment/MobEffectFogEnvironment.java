package net.minecraft.client.renderer.fog.environment;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;

/** Stand-in for the fog of a status effect on the camera's entity. */
public abstract class MobEffectFogEnvironment extends FogEnvironment {

    protected abstract MobEffect getMobEffect();

    @Override
    public boolean isApplicable(FogType fogType, Entity entity) {
        return entity instanceof LivingEntity living && living.hasEffect(getMobEffect());
    }
}
