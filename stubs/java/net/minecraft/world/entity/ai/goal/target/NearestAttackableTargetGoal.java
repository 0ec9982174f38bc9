// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final Class<T> targetType;
    private LivingEntity found;

    /**
     * mustSee is ignored, unlike the game.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    private TargetingConditions conditions() { return TargetingConditions.m_148352_().m_26883_(mob.m_21133_(Attributes.f_22277_)); }

    /**
     * The game searches on random ticks only; this stub searches every tick.
     */
    @Override
    public boolean m_8036_() {
        double r = mob.m_21133_(Attributes.f_22277_);
        found = mob.m_9236_().m_45982_(mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82377_(r, 4.0, r), e -> true),
                conditions(), mob, mob.m_20185_(), mob.m_20188_(), mob.m_20189_());
        return found != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity t = mob.m_5448_();
        return t != null && conditions().m_26885_(mob, t);
    }

    @Override public void m_8056_() { mob.m_6710_(found); }
    @Override public void m_8041_() { mob.m_6710_(null); }
}
