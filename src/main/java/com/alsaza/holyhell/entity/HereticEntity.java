/*
 * Defines a hostile melee mob that the goal system sends after players, stuns its target before
 * each swing and keeps a synced ATTACKING flag for its attack animation. HereticAttackGoal counts
 * ticks between swings, raises the flag through m_21561_ once the count reaches attackDelay, and
 * at zero looks at the target, stuns it unless m_21254_() is true, and calls performAttack.
 * m_8119_ reads the flag back through m_5912_ to start or stop attackAnimationState, but only when
 * m_9236_().m_5776_() holds. The m_7327_ override adds a chance of m_20254_, plays a sound and
 * sets the flag again.
 */
package com.alsaza.holyhell.entity;

import com.alsaza.holyhell.registries.HolyHellSound;
import com.alsaza.holyhell.registries.HolyhellParticles;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HereticEntity extends Monster {

    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Counted down once per setupAnimationStates call, and it goes below zero while the flag is
     * false; the attack goal writes 0 here when the enemy leaves range, so the next raised flag
     * restarts the animation at once.
     */
    public int attackAnimationTimeout = 0;
    /**
     * Written only by HereticAttackGoal, which resets it to 0 whenever the goal starts.
     */
    int tick1;

    // Damage caused by a kamikaze never hurts the heretic
    @Override
    public boolean m_6673_(DamageSource pSource) {
        // The check uses the entity from m_7639_(), so every other source, including one whose
        // m_7639_() is null, falls through to super.
        if (pSource.m_7639_() instanceof  KamikazeEntity)
        {return true;}
        return super.m_6673_(pSource);
    }
    public HereticEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.f_21364_ = 10;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {

            this.setupAnimationStates();

        }
    }
    @Override
    protected void m_8099_() {
        // The attack goal runs at speed 1.0 with pauseWhenMobIdle true; f_21346_ gets one
        // NearestAttackableTargetGoal for Player.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new HereticAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createHereticAttributes() {
        // The float literals 0.40F and 1.70F widen to double, so 0.4F is stored as about
        // 0.4000000059604645 rather than exactly 0.4.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.00)
                .m_22268_(Attributes.f_22279_, 0.40F)
                .m_22268_(Attributes.f_22284_, 1.70F)
                .m_22268_(Attributes.f_22281_,8.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // ATTACKING is registered here with its false default so that later reads and writes
        // through f_19804_ with the same accessor have an entry to use.
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    /**
     * While the flag stays true, the first call sets the timeout to 45 and starts the state, the
     * next 45 calls count it down to 0, and the 47th call starts it again, so the animation
     * restarts every 46 calls.
     */
    private void setupAnimationStates() {
        if (this.m_5912_() && this.attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 45;
            this.attackAnimationState.m_216982_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }

        // This runs after the branch above, so a false flag stops the state in the same call that
        // decremented the timeout.
        if(!this.m_5912_()) {
            this.attackAnimationState.m_216973_();
        }
    }

    /**
     * The value passed on is min(pPartialTick * 6, 1) when standing and 0 in any other pose; for
     * example pPartialTick 0.1 gives 0.6, and 0.5 or more gives 1.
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

    public class HereticAttackGoal extends MeleeAttackGoal {
        private final HereticEntity entity;
        /**
         * attackDelay is both the countdown value at which the flag is raised and half the value
         * passed to m_183277_ on every reset.
         */
        private int attackDelay = 15;
        private int ticksUntilNextAttack = 15;
        private boolean shouldCountTillNextAttack = false;

        public HereticAttackGoal(PathfinderMob mob, double speed, boolean pauseWhenMobIdle) {
            super(mob, speed, pauseWhenMobIdle);
            entity = (HereticEntity) mob;
        }

        @Override
        public void m_8056_() {
            // Both counters restart at 15, equal to attackDelay, so the first in-range call raises
            // the flag at once and the first swing waits for the countdown to fall from 15 to 0.
            super.m_8056_();

            tick1 = 0;
            attackDelay = 15;
            ticksUntilNextAttack = 15;
        }

        protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
            if (this.isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
                shouldCountTillNextAttack = true;

                if (isTimeToStartAttackAnimation()) {
                    entity.m_21561_(true);
                }

                // The stun block runs only if pEnemy.m_21254_() is false; performAttack runs
                // either way.
                if (m_25564_()) {
                    this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                    if (!pEnemy.m_21254_())
                    {
                    this.f_25540_.m_5496_(HolyHellSound.STUN.get(), 1.0f, 1.0f);
                    // The effect lasts 40 ticks at amplifier 255, and the two particles sit 0.3
                    // above m_20188_(), STUN offset by -0.5 and STUN2 by +0.5 in the third
                    // coordinate.
                    pEnemy.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 255));
                    if (pEnemy.m_9236_() instanceof ServerLevel level)
                    {
                        level.m_8767_(HolyhellParticles.STUN.get(), pEnemy.m_20185_(), pEnemy.m_20188_() + 0.3f, pEnemy.m_20189_()-0.5d , 1, 0d, 0d, 0d, 0d);
                        level.m_8767_(HolyhellParticles.STUN2.get(), pEnemy.m_20185_(), pEnemy.m_20188_() + 0.3f, pEnemy.m_20189_()+0.5d , 1, 0d, 0d, 0d, 0d);
                    }
                    }
                    performAttack(pEnemy);
                }
            } else {
                // Leaving range resets the countdown to m_183277_(30), stops counting, clears the
                // flag and zeroes the entity's animation timeout, so coming back into range starts
                // a full wait.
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
                // The decrement is clamped at 0, so m_25564_ stays true until performAttack or
                // m_25563_ resets the counter; reaching 0 clears the flag.
                this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);

                if (this.ticksUntilNextAttack == 0) {
                    entity.m_21561_(false);
                }
            }
        }

        @Override
        public void m_8041_() {
            // The flag is cleared before super.m_8041_() runs, so the animation stops even if the
            // goal ends mid-countdown.
            entity.m_21561_(false);

            super.m_8041_();
        }
    }

    /* Attack Animation */

    private static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(HereticEntity.class, EntityDataSerializers.f_135035_);

    @Override
    public void m_21561_(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean m_5912_() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The sound and the flag below run whether or not super.m_7327_ reported a hit, and
        // super's result is returned unchanged.
        boolean hit = super.m_7327_(pEntity);
        if (hit) {
            // pEntity.m_20254_ is called only after a successful hit, with an empty m_21205_()
            // item, while m_6060_() holds, and with chance difficulty * 0.3. For example, 1.5 gives
            // chance 0.45 and an argument of 2 * (int)1.5 = 2.
            float difficulty = this.m_9236_().m_6436_(this.m_20183_()).m_19056_();

            if (this.m_21205_().m_41619_() && this.m_6060_() && this.f_19796_.m_188501_() < difficulty * 0.3F) {
                pEntity.m_20254_(2 * (int)difficulty);
            }
        }
        this.m_5496_(HolyHellSound.HERETIC_ATTACK.get(), 1.0f, 1.0f);
this.m_21561_(true);
        return hit;
    }



    /**
     * Each of these three sound overrides returns a fixed HolyHellSound entry; m_7975_ ignores
     * pDamageSource.
     */
    @Override
    protected SoundEvent m_5592_() {
        return HolyHellSound.HERETIC_DEATH.get();
    }


    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return HolyHellSound.HERETIC_IDLE.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return HolyHellSound.HERETIC_HURT.get();
    }


}
