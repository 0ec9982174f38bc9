/*
 * Defines a client-side TextureSheetParticle whose constructor fixes f_107225_ at 500, f_107663_
 * at 0.3F and f_107230_ at 1. Its nested Provider builds one at the requested coordinates from the
 * sprite set it holds. m_108339_ is called with that set at construction and again after each
 * super.m_5989_().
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

public class EyeParticle0 extends TextureSheetParticle {
	private final SpriteSet spriteProvider;

	EyeParticle0(ClientLevel world, double x, double y, double z, SpriteSet spriteProvider) {
		super(world, x, y, z);
		this.spriteProvider = spriteProvider;
		this.f_107225_ = 500;
		this.f_107663_ = 0.3F;
		this.f_107230_ = 1f;
		this.m_108339_(spriteProvider);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		this.m_108339_(this.spriteProvider);
	}

	@Override
	protected int m_6355_(float tint) {
		// Math.floor before the int cast keeps negative coordinates in the right block: x = -0.5
		// floors to -1, where a bare cast would give 0.
		BlockPos blockPos = new BlockPos((int)Math.floor(this.f_107212_), (int)Math.floor(this.f_107213_), (int)Math.floor(this.f_107214_));
		return this.f_107208_.m_46805_(blockPos) ? LevelRenderer.m_109541_(this.f_107208_, blockPos) : 0;
	}

	public static record Provider(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle m_6966_(SimpleParticleType defaultParticleType, ClientLevel clientWorld, double x,
				double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Only the position and the stored sprite set are used; the particle type and the
			// three speeds are not.
			return new EyeParticle0(clientWorld, x, y, z, this.spriteProvider);
		}
	}
}
