/*
 * Defines a client-side TextureSheetParticle with f_107225_ set to 55 whose m_5989_ follows one of
 * two paths chosen by the fading flag fixed at construction. After the superclass call, each path
 * rewrites f_107215_, f_107217_ and f_107230_ from f_107224_, and then m_108339_ is called with
 * the stored sprite set. The nested Provider always builds it with fading set.
 */
package com.alsaza.holyhell.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

public class StunParticle1 extends TextureSheetParticle {
	private boolean fading;
	private final SpriteSet spriteProvider;

	StunParticle1(ClientLevel world, double x, double y, double z, SpriteSet spriteProvider, boolean fading) {
		super(world, x, y, z);
		this.spriteProvider = spriteProvider;
		this.f_107225_ = 55;
		this.f_107663_ = fading ? 0.1F : 0.15F;
		this.fading = fading;
		// With fading set, f_107230_ keeps whatever the superclass constructor left; otherwise it
		// starts at 0.
		this.f_107230_ = this.fading ? this.f_107230_ : 0.00F;
		this.m_108339_(spriteProvider);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();

		if (this.fading) {
			if (this.f_107224_ < this.f_107225_) {
				// While f_107224_ is below f_107225_, each call lowers f_107230_ by 0.015 until it
				// is no longer above 0.10, then calls m_107274_; from 0.4 that takes about 20
				// calls.
				if (this.f_107230_ > 0.10F) {
					this.f_107230_ -= 0.015F;
				} else {
					this.m_107274_();
				}
			}
			// Both components share the angle f_107224_ * 0.115F, so at f_107224_ = 10 the
			// argument is 1.15, and both are scaled by 0.05.
			this.f_107215_ = Mth.m_14089_(this.f_107224_ * 0.115F) * 0.05F;
			this.f_107217_ = Mth.m_14031_(this.f_107224_ * 0.115F) * 0.05F;

		} else {
			float radius = 0.8F;
			float speed = 0.5F;

			// These values are recomputed from f_107224_ alone on each call rather than built on
			// what the previous call left.
			this.f_107215_ = Mth.m_14089_(this.f_107224_ * speed) * radius;
			this.f_107217_ = Mth.m_14031_(this.f_107224_ * speed) * radius;
			this.f_107216_ = Mth.m_14031_(this.f_107224_ *0.5f) * 0.1f;

			// fade in over the first 10% of the lifetime, fade out over the last 20%, flicker in between
			if (this.f_107224_ < this.f_107225_ * 0.1f) {
				// With f_107225_ at 55 this covers f_107224_ below 5.5: at 2 it gives 2 / 5.5,
				// about 0.36.
				this.f_107230_ = Math.min(1.0f, this.f_107224_ / (this.f_107225_ * 0.1f));
			} else if (this.f_107224_ > this.f_107225_ * 0.8f) {
				// Starts above 44 and spans 11 steps: at 50 it gives 1 - 6 / 11, about 0.45, and 0
				// at 55.
				this.f_107230_ = Math.max(0.0f, 1.0f - (this.f_107224_ - this.f_107225_ * 0.8f) / (this.f_107225_ * 0.2f));
			} else {
				this.f_107230_ = 0.9f + Mth.m_14031_(this.f_107224_ * 0.4f) * 0.1f;
			}
		}

		this.m_108339_(this.spriteProvider);
	}

	@Override
	protected int m_6355_(float tint) {
		BlockPos blockPos = new BlockPos((int)Math.floor(this.f_107212_), (int)Math.floor(this.f_107213_), (int)Math.floor(this.f_107214_));
		// Floor, then cast, so -0.5 maps to block -1; m_46805_ being false yields 0.
		return this.f_107208_.m_46805_(blockPos) ? LevelRenderer.m_109541_(this.f_107208_, blockPos) : 0;
	}

	public static record Provider(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle m_6966_(SimpleParticleType defaultParticleType, ClientLevel clientWorld, double x,
				double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Passing true sends every particle made here down the fading path.
			return new StunParticle1(clientWorld, x, y, z, this.spriteProvider, true);
		}
	}
}
