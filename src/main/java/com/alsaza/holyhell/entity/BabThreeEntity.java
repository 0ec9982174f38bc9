/*
 * A tamable melee mob with its own timed attack goal. It keeps a synced ATTACKING flag that the
 * goal and m_7327_ set, and the client reads that flag each tick to drive the idle and attack
 * animation states. Each landed hit summons a HolySpiritEntity at the mob's current target. The
 * owner id is saved under the key "Owner" and restored from it, and collisions count only against
 * other BabThreeEntity instances. BabTwoEntity creates this entity when two of its kind merge.
 */
package com.alsaza.holyhell.entity;

import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyHellItems;
import com.alsaza.holyhell.registries.HolyHellSound;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.OldUsersConverter;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BabThreeEntity extends TamableAnimal {
    /**
     * Built once, when the class initialises, from HolyHellItems.HOLY_TEAR, and used by the
     * TemptGoal registered in m_8099_.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(HolyHellItems.HOLY_TEAR.get());
    public final AnimationState Lvl3IdleAnimationState = new AnimationState();
    /**
     * Client-side countdown; at zero or below, setupAnimationStates restarts the idle animation
     * and draws a new timeout.
     */
    private int Lvl3IdleAnimationTimeout = 0;
    public final AnimationState Lvl3AttackAnimationState = new AnimationState();
    /**
     * A new attack animation can start only when this is zero or below, so while ATTACKING stays
     * on it restarts at most every 20 client ticks.
     */
    public int Lvl3AttackAnimationTimeout = 0;

    /**
     * super runs first, and the Owner entry is added only when m_21805_() is non-null, so an
     * entity with no owner id saves none.
     */
    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        if (this.m_21805_() != null) {
            nbt.m_128362_("Owner", this.m_21805_());
        }
    }

    /**
     * The Owner entry is read with m_128342_ when m_128403_ accepts it; otherwise it is read as a
     * string and resolved through OldUsersConverter with this entity's server. A non-null result
     * sets the owner and then m_7105_(true), and any throwable from that step leaves
     * m_7105_(false).
     */
    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        UUID owner;
        if (nbt.m_128403_("Owner")) {
            owner = nbt.m_128342_("Owner");
        } else {
            String ownerName = nbt.m_128461_("Owner");
            owner = OldUsersConverter.m_11083_(this.m_20194_(), ownerName);
        }
        if (owner != null) {
            try {
                this.m_21816_(owner);
                this.m_7105_(true);
            } catch (Throwable e) {
                this.m_7105_(false);
            }
        }
    }

    public BabThreeEntity(EntityType<? extends TamableAnimal> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Returns null whatever the partner.
     */
    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel world, AgeableMob entity) {
        return null;
    }

    /**
     * Registers ATTACKING with false after super's entries; m_21561_ and m_5912_ both depend on
     * this registration.
     */
    @Override
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    /**
     * Animation states are updated only where m_5776_() is true, after super's tick.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    /**
     * Lower numbers win when goals compete. Priority 5 holds both the attack and look goals, and
     * priority 6 holds stroll, look-around and follow-owner. The targeting goals on f_21346_ run
     * at 1, 2 and 3.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.4D, TEMPT_ITEMS, false));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21345_.m_25352_(5, new BabThreeAttackGoal(this, 1.5, true));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
    }

    /**
     * Starts from Mob.m_21552_() and sets four attributes: 35, 0.2 as stored in a float
     * (0.20000000298023224 as a double), 2 and 6.
     */
    public static AttributeSupplier.Builder createBabThreeAttributes(){
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 35D)
                .m_22268_(Attributes.f_22279_, 0.20000000298023224D)
                .m_22268_(Attributes.f_22284_, 2D)
                .m_22268_(Attributes.f_22281_, 6D);
    }

    /**
     * A melee goal with its own cooldown: while the enemy is in reach, ticksUntilNextAttack counts
     * down in m_8037_. ATTACKING is raised during the last attackDelay ticks, and a strike resets
     * the count. The mob passed to the constructor must be a BabThreeEntity, or the cast throws.
     */
    public class BabThreeAttackGoal extends MeleeAttackGoal {


        private final BabThreeEntity entity;
        /**
         * Length of the wind-up window in ticks; the reset after a strike uses twice this. m_8056_
         * lowers both counters to 10 before first use.
         */
        private int attackDelay = 20;
        private int ticksUntilNextAttack = 20;
        /**
         * Counting runs only while the enemy is in reach; leaving reach resets the count instead
         * of pausing it.
         */
        private boolean shouldCountTillNextAttack = false;

        public BabThreeAttackGoal(PathfinderMob mob, double speed, boolean pauseWhenMobIdle) {
            super(mob, speed, pauseWhenMobIdle);
            this.entity = ((BabThreeEntity) mob);
        }

        /**
         * After a start both counters are 10, so the first in-reach check raises the flag at once,
         * and the first strike waits for ten decrements.
         */
        @Override
        public void m_8056_(){
            super.m_8056_();
            attackDelay = 10;
            ticksUntilNextAttack = 10;
        }


        //atualiza a animação de ataque conforme a distancia do inimigo
        @Override
        protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
            // In reach, counting starts, the flag rises once the count is within attackDelay, and
            // a strike happens at zero. Out of reach, the count goes back to its full post-strike
            // value, counting stops and the flag clears.
            if (isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)){
                shouldCountTillNextAttack = true;

                if (isTimeToStartAttackAnimation()){
                    entity.m_21561_(true);
                }

                if (m_25564_()){
                    this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                    performAttack(pEnemy);
                }
            }else{
                m_25563_();
                shouldCountTillNextAttack = false;
                entity.m_21561_(false);
            }

        }

        /**
         * pDistToEnemySqr is squared and is compared to m_6639_(pEnemy) as is; equality counts as
         * in reach.
         */
        private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr){
            return  pDistToEnemySqr <= this.m_6639_(pEnemy);
        }

        /**
         * With attackDelay 10 and a post-strike count from m_183277_(20), this holds only once the
         * count has fallen to 10 or below.
         */
        protected boolean isTimeToStartAttackAnimation(){
            return ticksUntilNextAttack <= attackDelay;
        }

        @Override
        protected void m_25563_() {
            // With attackDelay 10, the count is reset to m_183277_(20).
            this.ticksUntilNextAttack = this.m_183277_(attackDelay * 2);
        }

        @Override
        protected boolean m_25564_() {
            // Ready only at zero; m_8037_ clamps the count so it never goes below.
            return this.ticksUntilNextAttack <= 0;
        }

        /**
         * The count is reset before the swing, so a strike this tick is not repeated next tick.
         * m_7327_ then runs this entity's override, which spawns the spirit and raises the flag.
         */
        protected void performAttack(LivingEntity pEnemy) {
            this.m_25563_();
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            this.f_25540_.m_7327_(pEnemy);
        }

        @Override
        public void m_8037_() {
            // super runs before the decrement; reaching zero clears the flag until the next
            // in-reach check raises it again for the strike.
            super.m_8037_();
            if (shouldCountTillNextAttack){
                this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
                if(this.ticksUntilNextAttack == 0){
                    entity.m_21561_(false);
                }
            }

        }

        @Override
        public void m_8041_() {
            // Cleared before super, so the attack animation stops when the goal ends.
            this.entity.m_21561_(false);
            super.m_8041_();
        }
    }

    /**
     * Written through m_21561_ by the goal, m_7327_ and setupAnimationStates, and read through
     * m_5912_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(BabThreeEntity.class, EntityDataSerializers.f_135035_);

    public void m_21561_(boolean attacking){
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean m_5912_(){
        return this.f_19804_.m_135370_(ATTACKING);
    }

    /**
     * Called only on the client from m_8119_. At a zero timeout the idle state restarts at
     * f_19797_ with a new timeout of 40 plus m_188503_(20). With the flag on, the attack state
     * restarts once its timeout has run out, and with the flag off it is stopped.
     */
    private void setupAnimationStates() {
        if (this.Lvl3IdleAnimationTimeout <= 0) {
            this.Lvl3IdleAnimationTimeout = this.f_19796_.m_188503_(20) + 40;
            this.Lvl3IdleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.Lvl3IdleAnimationTimeout;
        }

        if (this.m_5912_() && Lvl3AttackAnimationTimeout <= 0){
            Lvl3AttackAnimationTimeout = 20;
            Lvl3AttackAnimationState.m_216977_(this.f_19797_);
        }else {
            --this.Lvl3AttackAnimationTimeout;
        }

        if (!this.m_5912_()) {
            Lvl3AttackAnimationState.m_216973_();
            m_21561_(false);
        }
    }

    @Override
    protected void m_267689_(float posDelta) {
        // Standing scales posDelta by 6, capped at 1: 0.1 gives 0.6, and 0.2 or more gives 1. Any
        // other pose gives 0. The result goes with 0.2 to f_267362_.m_267566_.
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(posDelta * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2F);
    }

    @Override
    public boolean m_7327_(Entity target){
        boolean hit = super.m_7327_(target);
        if (hit) {
            // Fire needs m_21205_().m_41619_() and m_6060_() to hold and a random float below
            // difficulty * 0.3. For example, difficulty 2.5 gives a threshold of 0.75 and a
            // duration of 2 * 2 = 4.
            float difficulty = this.m_9236_().m_6436_(this.m_20183_()).m_19056_();
            if (this.m_21205_().m_41619_() && this.m_6060_() && this.f_19796_.m_188501_() < difficulty * 0.3F) {
                // (int)difficulty truncates, so a difficulty below 1 gives 0 here.
                target.m_20254_(2 * (int)difficulty);
            }
            // Uses the block position of m_5448_(), not of the target argument, so m_5448_() must
            // be non-null whenever a hit lands.
            BlockPos blockPos = this.m_5448_().m_20183_();
            HolySpiritEntity holySpiritEntity;
            // The spirit is added to the level first, then given m_5448_() and this entity's
            // m_20154_(), and only then moved to blockPos with its own rotation.
            holySpiritEntity = new HolySpiritEntity(HolyHellEntities.HOLY_SPIRIT.get(), this.m_9236_());
            this.m_9236_().m_7967_(holySpiritEntity);
            holySpiritEntity.m_6710_(this.m_5448_());
            holySpiritEntity.m_246865_(this.m_20154_());
            holySpiritEntity.m_20035_(blockPos, holySpiritEntity.m_146908_(), holySpiritEntity.m_146909_());
            this.m_5496_(HolyHellSound.BAB_3_ATTACK.get(), 1.0F, 1.0F);
        }
        // Raised on misses too, so every attempt drives the attack animation.
        this.m_21561_(true);
        return hit;
    }

    /**
     * m_7355_ plays this for each step at 0.7 and 1.0.
     */
    protected SoundEvent getStepSound(){
        return HolyHellSound.BAB_LEG_WALK.get();
    }
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(this.getStepSound(), 0.7F, 1.0F);
    }

    @Nullable
    protected SoundEvent m_7515_()
    {
        return HolyHellSound.BAB_IDLE.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource)
    {
        return HolyHellSound.BAB_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_()
    {
        return HolyHellSound.BAB_DIE.get();
    }



    /**
     * Ignores its first argument; true only when other is a BabThreeEntity or a subclass, and
     * m_7337_ delegates here.
     */
    public static boolean canCollide(Entity entity, Entity other){
        return other instanceof BabThreeEntity;
    }

    /**
     * True for every instance.
     */
    public boolean m_5829_(){
        return true;
    }
    @Override
    public boolean m_7337_(Entity other){
        return BabThreeEntity.canCollide(this, other);
    }
}
