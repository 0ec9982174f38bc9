/*
 * Lifts a living entity a little on each server tick while the effect lasts, and on removal
 * gathers the server players within 15 blocks of it. The duration check keeps the tick method
 * running whatever the duration.
 */
package com.alsaza.holyhell.effect;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ClarityEffect extends MobEffect
{


    public static final Predicate<Entity> IS_PLAYER = (entity) -> entity instanceof ServerPlayer;

    public ClarityEffect(MobEffectCategory statusEffectCategory, int color)
    {
        super(statusEffectCategory, color);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier)
    {

        if (!livingEntity.m_9236_().m_5776_()){
            double x = livingEntity.m_20185_();
            double y = livingEntity.m_20186_();
            double z = livingEntity.m_20189_();

            double xv = livingEntity.m_20184_().f_82479_;
            double yv = livingEntity.m_20184_().f_82480_;
            double zv = livingEntity.m_20184_().f_82481_;

            // Nudge the entity upward each tick
            livingEntity.m_20324_(x,y+0.005, z);
            // Only the vertical parts change: the position rises by 0.005 and the velocity gains
            // 0.05, so a vertical speed of -0.08 becomes -0.03.
            livingEntity.m_20334_(xv,yv+0.05, zv);
        }
        super.m_6742_(livingEntity, amplifier);

    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier)
    {

    }
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier)
    {
        // Searches the entity's bounding box, grown by 15 on every side, for entities that match
        // IS_PLAYER, leaving out the entity itself.
        List<Entity> nearbyPlayers = entity.m_9236_().m_6249_(entity, entity.m_20191_().m_82400_(15.0D), IS_PLAYER);
        if(entity instanceof ServerPlayer){
            // A player carrying the effect is appended here, since the search above skips it.
            nearbyPlayers.add(entity);
        }
        for(Entity e : nearbyPlayers){
            LivingEntity player = e instanceof ServerPlayer ? (ServerPlayer) e : null;
        }
    }




    @Override
    public boolean m_6584_(int duration, int amplifier)
    {
        // Returning true for every duration and amplifier runs the tick method on each tick.
        return true;
    }





}
