// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = register("flame");
    public static final SimpleParticleType f_123762_ = register("smoke");
    /**
     * Campfire signal smoke gets false here; the game passes true.
     */
    public static final SimpleParticleType f_123778_ = register("campfire_signal_smoke");

    private static SimpleParticleType register(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }
}
