/*
 * Defines a tamable mob that merges with another of its kind into one BabTwoEntity when their
 * boxes touch. Each call of m_8119_ checks touching entities, and when a merge applies it spawns
 * the new entity at this bab's block, hands over the owner, plays a sound, fires a trigger for an
 * online owner and removes both babs. Two synced booleans, TAMED and ATTACKING, get their defaults
 * in m_8097_ and are written through m_7105_ and m_21561_. Using HOLY_TEAR on an untamed bab tames
 * it, and using Items.f_42398_ on one removes it and gives a KEBAB item.
 */
package com.alsaza.holyhell.entity;

import com.alsaza.holyhell.registries.HolyHellCriteriaTriggers;
import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyHellItems;
import com.alsaza.holyhell.registries.HolyHellSound;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BabOneEntity extends TamableAnimal {
    /**
     * Synced flag kept equal to the tamed state, because m_7105_ writes it on every change.
     */
    private static final EntityDataAccessor<Boolean> TAMED = SynchedEntityData.m_135353_(BabOneEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Used both by the TemptGoal and as the item that tames in m_6071_.
     */
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(HolyHellItems.HOLY_TEAR.get());
    public final AnimationState Lvl1IdleAnimationState = new AnimationState();
    /**
     * Counts down once per client-side call, and the idle animation restarts when it reaches zero
     * or below.
     */
    private int Lvl1IdleAnimationTimeout = 0;

    public BabOneEntity(EntityType<? extends TamableAnimal> entityType, Level world) {
        super(entityType, world);
    }
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel world, AgeableMob entity) {
        // Always returns null, so this method never yields an offspring entity.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Each synced value must get a default here before m_135381_ can write it, and both start
        // false.
        this.f_19804_.m_135372_(TAMED, false);
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Collects every entity whose box comes within 0.1 blocks of this one on any side.
        List<Entity> touching = this.m_9236_().m_45933_(this, this.m_20191_().m_82377_(0.1, 0.1, 0.1));

        // Two touching compatible babs merge into a single tamed BabTwoEntity
        for(Entity entity : touching) {
            // Merging happens on the server only, and needs this bab tamed, the other bab untamed
            // or sharing the same owner id, and m_7337_ accepting it; only this side's tamed state
            // matters, so the untamed one can be either bab.
            if (!this.m_9236_().m_5776_() && entity instanceof BabOneEntity other && entity != this && this.m_21824_() && (Objects.equals(this.m_21805_(), other.m_21805_()) || !other.m_21824_()) && (m_7337_(entity))){
                // The position is taken before the source babs are removed, so the new entity
                // appears on this bab's block.
                BlockPos blockPos = this.m_20183_();
                BabTwoEntity babTwoEntity = new BabTwoEntity(HolyHellEntities.BAB_TWO.get(), this.m_9236_());
                this.m_9236_().m_7967_(babTwoEntity);
                // The result is tamed even when the partner bab was untamed.
                babTwoEntity.m_7105_(true);
                // An owner who is offline has no Player here, so only the owner id is copied.
                if (this.m_269323_() instanceof Player owner) {
                    babTwoEntity.m_21828_(owner);
                } else {
                    babTwoEntity.m_21816_(this.m_21805_());
                }

                // The new entity keeps its own two rotation values, so only the position comes
                // from this bab.
                babTwoEntity.m_20035_(blockPos, babTwoEntity.m_146908_(), babTwoEntity.m_146909_());
                this.m_5496_(HolyHellSound.BAB_MERGE.get(), 1.0F, 1.0F);

                // The trigger fires only when the owner is an online ServerPlayer, so an offline
                // owner gets no credit.
                if(this.m_269323_() instanceof ServerPlayer serverOwner) {
                    HolyHellCriteriaTriggers.BAB_MERGE.m_222618_(serverOwner);
                }

                // Both source babs are removed, so the merge always consumes two and leaves just
                // the new BabTwoEntity; this bab merges no further.
                this.m_146870_();
                entity.m_146870_();
                break;
            }
        }
        touching.clear();

        // Animation timing runs only on the client side, the opposite case from the merge check.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence: FloatGoal at 0, avoiding monsters within 6 blocks at 2,
        // following a HOLY_TEAR holder at 3, then strolling, looking, and following the owner.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.4, TEMPT_ITEMS, false));

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(2, new AvoidEntityGoal(this, Monster.class, 6.0F, 1.0, 1.0));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // This target goal is in the second selector and has priority 1, with players as its
        // targets.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createBabOneAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22279_, 0.2f)
                .m_22268_(Attributes.f_22284_, 0.4f);
    }

    private void setupAnimationStates() {
        if(this.Lvl1IdleAnimationTimeout <= 0) {
            // The new timeout is 40 plus m_188503_(20), and the state restarts at the current
            // f_19797_ count.
            this.Lvl1IdleAnimationTimeout = this.f_19796_.m_188503_(20) + 40;
            this.Lvl1IdleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.Lvl1IdleAnimationTimeout;
        }
    }

    @Override
    protected void m_267689_(float posDelta) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // The delta is scaled by 6 and capped at 1, so 0.1 gives 0.6 and 0.2 or more gives
            // 1.0, while any pose other than STANDING gives 0.
            f = Math.min(posDelta * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }


    /**
     * It is declared below m_8097_, but as a static field it is set when the class loads, before
     * any instance uses it.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING  = SynchedEntityData.m_135353_(BabOneEntity.class, EntityDataSerializers.f_135035_);
    public void m_21561_(boolean attacking ) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    /**
     * Reads back the flag that m_21561_ writes.
     */
    public boolean m_5912_() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    public static boolean canCollide(Entity entity, Entity other) {
        // Because && binds tighter than ||, any BabOneEntity passes whatever the state of entity,
        // while a BabTwoEntity passes only when entity.m_6084_() is true.
        return other instanceof BabOneEntity || other instanceof BabTwoEntity && entity.m_6084_();
    }

    @Override
    public boolean m_5829_() {
        // Returns the same value as m_6084_.
        return this.m_6084_();
    }

    @Override
    public boolean m_7337_(Entity other) {
        // Passes this as the first argument, and the merge in m_8119_ also needs this check to
        // pass.
        return canCollide(this, other);
    }

    protected SoundEvent getStepSound() {
        return HolyHellSound.BAB_WALK.get();
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Ignores the position and block and plays getStepSound with 0.7 and 1.0, so a subclass
        // changes the step sound by overriding getStepSound.
        this.m_5496_(this.getStepSound(), 0.7F, 1.0F);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return HolyHellSound.BAB_IDLE.get();
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return HolyHellSound.BAB_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return HolyHellSound.BAB_DIE.get();
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // Only an untamed bab reacts to either item, and tamed babs or other items fall through to
        // the superclass call at the end.
        if (itemStack.m_150930_(Items.f_42398_) && !this.m_21824_()) {
            // The bab is removed before the kebab is given, and the stack shrinks by one only when
            // m_7500_ is false for the player.
            this.m_146870_();
            if(player instanceof ServerPlayer serverPlayer) {
                HolyHellCriteriaTriggers.KEBAB.m_222618_(serverPlayer);
            }
            player.m_36356_(HolyHellItems.KEBAB.get().m_7968_());
            if(!player.m_7500_()){
                itemStack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }else if (itemStack.m_150930_(HolyHellItems.HOLY_TEAR.get()) && !this.m_21824_()) {
            // Taming is certain on each use, and the owner becomes the interacting player at once.
            this.m_7105_(true);
            this.m_21828_(player);
            if(!player.m_7500_()){
                itemStack.m_41774_(1);
            }
            this.m_5496_(HolyHellSound.BAB_TAME.get(), 1.0F, 1.0F);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_7105_(boolean tamed) {
        // The synced flag is written first and the superclass is called after, so both agree once
        // the call returns.
        this.f_19804_.m_135381_(TAMED, tamed);
        super.m_7105_(tamed);
    }
}
