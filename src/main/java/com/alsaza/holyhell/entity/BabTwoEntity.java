/*
 * A tamable mob that fights with the stock melee goal and keeps synced ATTACKING and TAMED flags,
 * with ATTACKING driving a client-side attack animation. On the server, each tick it scans
 * touching entities for another BabTwoEntity that passes the owner rule in m_8119_. On a match it
 * replaces itself and that partner with one BabThreeEntity that has the same owner. TAMED is
 * rewritten on every m_7105_ call.
 */
package com.alsaza.holyhell.entity;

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
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BabTwoEntity extends TamableAnimal {
    private static final Ingredient TEMPT_ITEMS = Ingredient.m_43929_(HolyHellItems.HOLY_TEAR.get());
    /**
     * Written by the m_7105_ override before super runs; registered with false in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> TAMED =
            SynchedEntityData.m_135353_(BabTwoEntity.class, EntityDataSerializers.f_135035_);
    public final AnimationState Lvl2IdleAnimationState = new AnimationState();
    public final AnimationState Lvl2AttackAnimationState = new AnimationState();
    /**
     * While ATTACKING stays on, the attack animation restarts at most every 15 client ticks, once
     * this reaches zero or below.
     */
    public int Lvl2AttackAnimationTimeout = 0;

    public BabTwoEntity(EntityType<? extends TamableAnimal> entityType, Level world) {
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
     * Both entries are registered with false after super's; m_21561_, m_5912_ and m_7105_ depend
     * on them.
     */
    @Override
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(TAMED, false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        List<Entity> touching = this.m_9236_().m_45933_(this, this.m_20191_().m_82377_(0.1,0.1,0.1) );

        for (Entity nearby : touching){
            // For example, one passing m_21824_() that touches another with the same m_21805_() id
            // merges, as it does with one that fails m_21824_(). A different id on a partner that
            // passes m_21824_() blocks the merge.
            if (nearby instanceof BabTwoEntity other){
                // Only on the server, and this entity must pass m_21824_(). The other must either
                // have the same m_21805_() owner id or fail m_21824_().
                if(!this.m_9236_().m_5776_() && this.m_21824_() &&
                        (Objects.equals(this.m_21805_(), other.m_21805_()) || !other.m_21824_())) {
                    // m_7337_ only checks for BabTwoEntity, which the pattern above already
                    // guarantees, so this passes for every candidate that reaches it.
                    if (this.m_7337_(nearby)) {
                        BlockPos blockPos = this.m_20183_();
                        BabThreeEntity babThreeEntity;
                        // The new entity is added first, then given m_7105_(true) and the owner,
                        // and finally moved to this entity's block position with its own rotation.
                        babThreeEntity = new BabThreeEntity(HolyHellEntities.BAB_THREE.get(), this.m_9236_());
                        this.m_9236_().m_7967_(babThreeEntity);
                        babThreeEntity.m_7105_(true);
                        // An owner who is offline has no Player here, so only the owner id is
                        // copied.
                        if (this.m_269323_() instanceof Player owner) {
                            babThreeEntity.m_21828_(owner);
                        } else {
                            babThreeEntity.m_21816_(this.m_21805_());
                        }
                        babThreeEntity.m_20035_(blockPos, babThreeEntity.m_146908_(), babThreeEntity.m_146909_());
                        // Both sources are removed, so the pair becomes a single BabThreeEntity at
                        // this entity's block position, and this entity merges no further.
                        this.m_146870_();
                        nearby.m_146870_();
                        // One merge only, since this entity has just been removed.
                        break;
                    }
                }
            }
        }
        touching.clear();
        // Runs after the scan, which does nothing on the client.
        if (m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    @Override
    protected void m_8099_() {
        // Unlike BabThreeEntity, this uses a plain MeleeAttackGoal and has no HurtByTargetGoal, so
        // targets come only from the goals at priorities 1 and 2.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.4D, TEMPT_ITEMS, false));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.5, true));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
    }

    /**
     * Sets four attributes on Mob.m_21552_(): 15, 0.2 and 0.8 as stored in floats, and 12.
     */
    public static AttributeSupplier.Builder createBabTwoAttributes(){
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 15D)
                .m_22268_(Attributes.f_22279_, 0.20000000298023224D)
                .m_22268_(Attributes.f_22284_, 0.800000011920929D)
                .m_22268_(Attributes.f_22281_, 12D);
    }

    /**
     * Called only on the client. With the flag on, the attack state restarts at f_19797_ once the
     * 15-tick timeout has run out, and otherwise the timeout counts down. With the flag off, the
     * state is stopped.
     */
    private void setupAnimationStates() {

        //Estados de Animação
        if (this.m_5912_() && Lvl2AttackAnimationTimeout <= 0){
            Lvl2AttackAnimationTimeout = 15;
            Lvl2AttackAnimationState.m_216977_(this.f_19797_);
        }else {
            --this.Lvl2AttackAnimationTimeout;
        }

        if (!this.m_5912_()) {
            Lvl2AttackAnimationState.m_216973_();
            m_21561_(false);
        }
    }

    @Override
    protected void m_267689_(float posDelta) {
        // Standing scales posDelta by 6, capped at 1, so 0.1 gives 0.6; any other pose gives 0.
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(posDelta * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2F);
    }

    /**
     * Set by m_7327_ on every attempt and by setupAnimationStates, and read through m_5912_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(BabTwoEntity.class, EntityDataSerializers.f_135035_);
    public void m_21561_(boolean attacking){
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean m_5912_(){
        return this.f_19804_.m_135370_(ATTACKING);
    }

    @Override
    public boolean m_7327_(Entity target){
        boolean hit = super.m_7327_(target);
        if (hit) {
            // For example, difficulty 1.5 gives a threshold of 0.45 and a duration of 2 * 1 = 2.
            float difficulty = this.m_9236_().m_6436_(this.m_20183_()).m_19056_();
            if (this.m_21205_().m_41619_() && this.m_6060_() && this.f_19796_.m_188501_() < difficulty * 0.3F) {
                target.m_20254_(2 * (int)difficulty);
            }
        }
        // Sound and flag follow every attempt, hit or miss; in BabThreeEntity the sound needs a
        // hit.
        this.m_5496_(HolyHellSound.BAB_2_ATTACK.get(), 1.0F, 1.0F);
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
     * The synced copy is written first, then super does its own handling.
     */
    @Override
    public void m_7105_(boolean tamed){
        this.f_19804_.m_135381_(TAMED, tamed);
        super.m_7105_(tamed);
    }

    /**
     * Ignores its first argument; true only for a BabTwoEntity or a subclass, and through m_7337_
     * it gates merging in m_8119_.
     */
    public static boolean canCollide(Entity entity, Entity other){
        return other instanceof BabTwoEntity;
    }

    /**
     * True for every instance.
     */
    public boolean m_5829_(){
        return true;
    }
    @Override
    public boolean m_7337_(Entity other){
        return BabTwoEntity.canCollide(this, other);
    }
}
