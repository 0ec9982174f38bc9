/*
 * A thrown projectile built from HolyHellEntities.BLINDING_BOMB that gives
 * HolyHellEffects.CONFUSION to living entities near where it lands. It can be made from a thrower,
 * from raw coordinates or from an entity type alone. When it hits an entity, everything near that
 * entity is confused. On any hit, and only while the level's f_46443_ flag is false, m_6532_ sends
 * event byte 3, confuses everything near the bomb, then calls explode. explode builds a level
 * explosion at the bomb's coordinates, and m_7349_ returns false for every block it is asked
 * about.
 */
package com.alsaza.holyhell.entity.non_living;

import com.alsaza.holyhell.registries.HolyHellEffects;
import com.alsaza.holyhell.registries.HolyHellEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class BlindingBombEntity extends ThrowableItemProjectile
{


	public BlindingBombEntity(Level world, LivingEntity owner)
	{
		super(HolyHellEntities.BLINDING_BOMB.get(), owner, world);

	}

	public BlindingBombEntity(Level world, double x, double y, double z)
	{
		super(HolyHellEntities.BLINDING_BOMB.get(), x, y, z, world);
	}

	public BlindingBombEntity(EntityType<BlindingBombEntity> entityType, Level level)
	{
		super(entityType, level);
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Confuse every living entity within 3 blocks of the hit entity
		Entity entity = entityHitResult.m_82443_();
		// A one-block box at the hit entity's block is grown by 3 on every side, and each
		// LivingEntity found in it gets the effect.
		AABB area = new AABB(entity.m_20183_()).m_82400_(3);
		List<LivingEntity> list = entity.m_9236_().m_45976_(LivingEntity.class, area);
		for (LivingEntity livingEntity : list) {
			// A fresh instance is built for each entity: 200 ticks (10 seconds at 20 ticks per
			// second) at amplifier 1.
			livingEntity.m_7292_(new MobEffectInstance(HolyHellEffects.CONFUSION.get(), 200, 1));
		}
		list.clear();
	}

	/**
	 * Delegates with a null damage source.
	 */
	protected void explode(double power)
	{
		this.explode(null, power);
	}

	protected void explode(@Nullable DamageSource damageSource, double power)
	{
		if (!this.m_9236_().f_46443_) {
			// The square root of power, capped at 5, scales the random part of the strength. With
			// power 16, d0 is 4 and the strength is 4 plus 6 times the random factor. Any power of
			// 25 or more gives the cap, 4 plus 7.5 times that factor.
			double d0 = Math.sqrt(power);
			if (d0 > 5.0D) {
				d0 = 5.0D;
			}

			// The bomb itself is passed as the source entity, and TNT is passed as the interaction
			// kind.
			this.m_9236_().m_254877_(this, damageSource, null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)(4.0D + this.f_19796_.m_188500_() * 1.5D * d0), false, Level.ExplosionInteraction.TNT);
			this.m_146870_();
		}

	}
	@Override
	public boolean m_7349_(Explosion pExplosion, BlockGetter pLevel, BlockPos pPos, BlockState pBlockState, float pExplosionPower) {
		// Answers false no matter which explosion, position, state or power is passed.
		return false;
	}

	@Override
	protected void m_6532_(HitResult hitResult) {
		super.m_6532_(hitResult);
		if (!this.m_9236_().f_46443_) {
			this.m_9236_().m_7605_(this, (byte)3);

			// Confuse every living entity within 3 blocks of the bomb
			// Same 7x7x7 box, centred on the bomb's own block instead of the hit entity.
			AABB area = new AABB(this.m_20183_()).m_82400_(3);
			List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, area);
			for (LivingEntity livingEntity : list) {
				livingEntity.m_7292_(new MobEffectInstance(HolyHellEffects.CONFUSION.get(), 200, 1));
			}
			list.clear();

			this.m_146870_();
		}
		// This call sits outside the flag check above, so it runs on every hit; explode repeats
		// the same f_46443_ check itself.
		explode(-1f);
	}
	protected Item m_7881_() { return null; }
}
