package com.alsaza.holyhell.effect;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BloodlustEffect extends MobEffect {
    protected final RandomSource random = RandomSource.m_216327_();
    // Key of the flag, kept in each entity's own saved data, that tracks whether the max health
    // reduction is currently applied to that entity
    private static final String HEALTH_REDUCED = "holyhell:bloodlust";
    public BloodlustEffect(MobEffectCategory statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        // Scales the value by 0.8 only while the entity's flag is false, so a repeated call does not
        // shrink it again; for example, 20 becomes 16.
        if(!livingEntity.getPersistentData().m_128471_(HEALTH_REDUCED)){

            livingEntity.m_21051_(Attributes.f_22276_).m_22100_(livingEntity.m_21172_(Attributes.f_22276_)*0.8);
            livingEntity.m_21153_((float) (livingEntity.m_21223_() * 0.8));
            livingEntity.getPersistentData().m_128379_(HEALTH_REDUCED, true);
        }
        super.m_6385_(livingEntity, attributeMap, amplifier);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        if(livingEntity.getPersistentData().m_128471_(HEALTH_REDUCED)){

            // Dividing by 0.8 undoes the earlier scaling, so 16 goes back to 20. It runs only if
            // the reduction was applied.
            livingEntity.m_21051_(Attributes.f_22276_).m_22100_(livingEntity.m_21172_(Attributes.f_22276_)/0.8);
            livingEntity.getPersistentData().m_128379_(HEALTH_REDUCED, false);
        }

        super.m_6386_(livingEntity, attributeMap, amplifier);
    }
}
