/*
 * When the effect is added to a mob, a ConfusionAggroGoal built for that mob joins its goals at
 * priority 2. Living entities that are not mobs are left unchanged, and nothing here removes the
 * goal again.
 */
package com.alsaza.holyhell.effect;

import com.alsaza.holyhell.entity.ai.ConfusionAggroGoal;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ConfusionEffect extends MobEffect {
    protected final RandomSource random = RandomSource.m_216327_();
    public ConfusionEffect(MobEffectCategory statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier)
    {
        if(entity instanceof Mob mob){
            mob.f_21345_.m_25352_(2, new ConfusionAggroGoal(mob));
        }
    }
}
