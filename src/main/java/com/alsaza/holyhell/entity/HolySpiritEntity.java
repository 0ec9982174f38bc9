/*
 * Defines a melee mob that, whenever m_5448_() is non-null, copies the target's f_22276_ attribute
 * value and m_21223_() onto itself each tick, and otherwise fights like the heretic without the
 * stun. HolySpiritAttackGoal, with attackDelay 5, raises the synced ATTACKING flag through
 * m_21561_ and clears it when its countdown reaches 0. When m_9236_().m_5776_() holds, the entity
 * reads that flag through m_5912_ to drive attackAnimationState, alongside a repeating
 * idleAnimationState. The static MaxHealth ties the per-tick copying to
 * createHolySpiritAttributes.
 */
package com.alsaza.holyhell.entity;

import com.alsaza.holyhell.registries.HolyHellSound;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HolySpiritEntity extends Monster {

    /**
     * Static, so every HolySpiritEntity shares it, and the last spirit with a target overwrites
     * it. It starts at 20.0, the attribute's default, until some spirit has a target.
     */
    static double MaxHealth = 20.0D;
    /**
     * Restarted via m_216977_ with f_19797_ each time idleAnimationTimeout runs out, whatever the
     * attack flag holds.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    private int idleAnimationTimeout = 0;

    /**
     * Same role as the heretic's timeout, with 40 instead of 45.
     */
    public int attackAnimationTimeout = 0;

    public HolySpiritEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.f_21364_ = 10;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Mirror the current target's health
        if ((this.m_5448_() != null))
        {
            // The value goes to the static first, then to this spirit's own f_22276_ base via
            // m_22100_, and only then is m_21153_ given the target's m_21223_(), so the attribute
            // is updated before the current value is copied.
            MaxHealth = this.m_5448_().m_21133_(Attributes.f_22276_);
            this.m_21051_(Attributes.f_22276_).m_22100_(MaxHealth);
            this.m_21153_(this.m_5448_().m_21223_());
        }
        if (this.m_9236_().m_5776_()) {

            this.setupAnimationStates();

        }
    }
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // No goals are added to f_21346_ here, unlike the heretic.
        this.f_21345_.m_25352_(1, new HolySpiritAttackGoal(this, 1.5D, true));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createHolySpiritAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, MaxHealth)
                .m_22268_(Attributes.f_22279_, 0.30F)
                .m_22268_(Attributes.f_22284_, 1.50)
                .m_22268_(Attributes.f_22281_,8.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    private void setupAnimationStates() {
        // An m_188503_(20) result of 7 sets the timeout to 47, so the idle state starts again 48
        // calls later.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(20) + 40;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        // While the flag stays true the attack state restarts every 41 calls: set to 40, counted
        // down over 40 calls, then started again.
        if (this.m_5912_() && this.attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 40;
            this.attackAnimationState.m_216982_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }

        if(!this.m_5912_()) {
            this.attackAnimationState.m_216973_();
        }
    }

    /**
     * Same blend as the heretic; pPartialTick 0.25 gives 1.5, which is capped to 1.
     */
    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6F, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    /* Goals */

    public static class HolySpiritAttackGoal extends MeleeAttackGoal {
        private final HolySpiritEntity entity;
        private int attackDelay = 5;
        private int ticksUntilNextAttack = 5;
        private boolean shouldCountTillNextAttack = false;

        public HolySpiritAttackGoal(PathfinderMob mob, double speed, boolean pauseWhenMobIdle) {
            super(mob, speed, pauseWhenMobIdle);
            entity = (HolySpiritEntity) mob;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();

            // Both counters restart at 5, equal to attackDelay, so the flag rises on the first
            // in-range call and the first swing follows five countdown ticks.
            attackDelay = 5;
            ticksUntilNextAttack = 5;
        }

        protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
            if (this.isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
                shouldCountTillNextAttack = true;

                if (isTimeToStartAttackAnimation()) {
                    entity.m_21561_(true);
                }

                // At 0 the mob looks at the enemy and swings straight away, with no stun, sound or
                // particles.
                if (m_25564_()) {
                    this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                    performAttack(pEnemy);
                }
            } else {
                // Out of range, the countdown resets to m_183277_(10), counting stops, and the
                // flag and the entity's attack timeout are cleared.
                m_25563_();
                shouldCountTillNextAttack = false;
                entity.m_21561_(false);
                entity.attackAnimationTimeout = 0;
            }
        }

        private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
            return pDistToEnemySqr <= this.m_6639_(pEnemy);
        }

        protected boolean isTimeToStartAttackAnimation() {
            return this.ticksUntilNextAttack <= attackDelay;
        }

        protected void m_25563_() {
            this.ticksUntilNextAttack = this.m_183277_(attackDelay * 2);
        }

        protected boolean m_25564_() {
            return this.ticksUntilNextAttack <= 0;
        }

        protected void performAttack(LivingEntity pEnemy) {
            this.m_25563_();
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            this.f_25540_.m_7327_(pEnemy);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();

            if (shouldCountTillNextAttack) {
                // Clamped at 0, so m_25564_ stays true until a reset; the tick it reaches 0 clears
                // the flag.
                this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);

                if (this.ticksUntilNextAttack == 0) {
                    entity.m_21561_(false);
                }
            }
        }

        @Override
        public void m_8041_() {
            entity.m_21561_(false);

            super.m_8041_();
        }
    }

    /* Attack Animation */

    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(HolySpiritEntity.class, EntityDataSerializers.f_135035_);

    @Override
    public void m_21561_(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean m_5912_() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // No attack sound is played here, and the flag is set true whether or not the hit landed.
        boolean hit = super.m_7327_(pEntity);
        if (hit) {
            float difficulty = this.m_9236_().m_6436_(this.m_20183_()).m_19056_();

            // Same rule as the heretic: this fires only on a hit, with an empty m_21205_() item,
            // while m_6060_() holds, with chance difficulty * 0.3.
            if (this.m_21205_().m_41619_() && this.m_6060_() && this.f_19796_.m_188501_() < difficulty * 0.3F) {
                pEntity.m_20254_(2 * (int)difficulty);
            }
        }
        this.m_21561_(true);
        return hit;
    }


    /**
     * Only the death sound is overridden, so the idle and hurt sounds are whatever the superclass
     * returns.
     */
    @Override
    protected SoundEvent m_5592_() {
        return HolyHellSound.HOLY_SPIRIT_DEATH.get();
    }


}
