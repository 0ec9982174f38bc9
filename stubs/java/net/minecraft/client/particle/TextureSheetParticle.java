// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1F;
    /** Stand-in: the sprite's name (no atlas here). */
    public ResourceLocation sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public void m_108339_(SpriteSet sprites) {
        this.sprite = sprites.get(this.f_107224_, this.f_107225_);
    }
}
