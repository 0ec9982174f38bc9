/*
 * While the mob has the CONFUSION effect, this goal picks a nearby Monster as its target on every
 * tick. Both the start check and the continue check test that effect.
 */
package com.alsaza.holyhell.entity.ai;

import com.alsaza.holyhell.registries.HolyHellEffects;

import java.util.function.Predicate;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;

public class ConfusionAggroGoal extends Goal {
    public TargetingConditions targetPredicate;

    public Mob entity;

    public ConfusionAggroGoal(Mob entityLiving) {
        entity = entityLiving;
        targetPredicate =  TargetingConditions.m_148352_().m_26883_(entity.m_21133_(Attributes.f_22277_)).m_26888_((Predicate) targetPredicate);
    }

    @Override
    public boolean m_8036_() {
        return entity.m_21023_(HolyHellEffects.CONFUSION.get());
    }

    @Override
    public void m_8037_() {
        // Every Monster inside the search box is passed, with targetPredicate and the mob's
        // position, to a selection call, and its result becomes the mob's target.
        entity.m_6710_(entity.m_9236_().m_45982_(entity.m_9236_().m_6443_(Monster.class, this.getSearchBox(entity.m_21133_(Attributes.f_22277_)), livingEntity -> true),
                targetPredicate, entity, entity.m_20185_(), entity.m_20188_(), entity.m_20189_()));
    }

    /**
     * The box grows by distance on x and z but by only 1.0 vertically, so a distance of 16 makes
     * it 32 wider and 2 taller.
     */
    protected AABB getSearchBox(double distance) {
        return this.entity.m_20191_().m_82377_(distance, 1.0D, distance);
    }

    @Override
    public boolean m_8045_() {
        // The goal stops once the effect wears off.
        return this.entity.m_21023_(HolyHellEffects.CONFUSION.get());
    }
}
