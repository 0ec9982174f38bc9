// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    /** Public, as Forge's access transformer makes them. */
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    protected LookControl f_21365_;
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21365_ = new LookControl(this);
        if (!level.m_5776_()) m_8099_();
    }

    protected void m_8099_() { }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (!m_9236_().m_5776_() && m_6084_()) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
        }
    }

    public LivingEntity m_5448_() { return target; }
    /**
     * Sets the target directly; Forge's game posts a target-change event that can cancel or swap
     * it.
     */
    public void m_6710_(LivingEntity target) { this.target = target; }
    public LookControl m_21563_() { return f_21365_; }

    /**
     * Only the attack damage attribute is dealt here; the game adds enchantment bonus, knockback
     * and fire aspect.
     */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    public boolean m_5912_() { return aggressive; }
    protected SoundEvent m_7515_() { return null; }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
