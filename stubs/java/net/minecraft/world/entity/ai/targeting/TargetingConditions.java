// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private final boolean combat;
    private double range = -1.0;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean combat) { this.combat = combat; }

    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }

    /**
     * Unlike the game, range is not scaled by the target's visibility and line of sight is not
     * checked.
     */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.m_6084_() || target.m_5833_()) return false;
        if (combat && target instanceof Player p && p.m_7500_()) return false;
        if (selector != null && !selector.test(target)) return false;
        if (attacker != null && range > 0) {
            double r = Math.max(range, 2.0);
            if (attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > r * r) return false;
        }
        return true;
    }
}
