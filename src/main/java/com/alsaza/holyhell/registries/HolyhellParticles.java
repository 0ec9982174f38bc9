/*
 * Registers five particle types in a Forge deferred register under holyhell. All of them are
 * SimpleParticleType, which carries no extra data, so spawning one needs only the type, a position
 * and a velocity.
 */
package com.alsaza.holyhell.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HolyhellParticles {
    /**
     * Types exist only after this register is added to the mod bus; the client providers are bound
     * to the resolved types.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "holyhell");

    // Each type is drawn by the provider HolyHellClientEvents registers for it, with the sprites of
    // assets/holyhell/particles/<name>.json.
    public static final RegistryObject<SimpleParticleType> STUN = PARTICLE_TYPES.register("stun", () -> new SimpleParticleType(true));
    /**
     * The two stun types and the three eye types each map to a separate particle class, as
     * ClientTest checks.
     */
    public static final RegistryObject<SimpleParticleType> STUN2 = PARTICLE_TYPES.register("stun2", () -> new SimpleParticleType(true));
    /**
     * The true argument sets the type's override-limiter flag, letting these particles bypass the
     * client's particle limit.
     */
    public static final RegistryObject<SimpleParticleType> EYE0 = PARTICLE_TYPES.register("eye0", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> EYE1 = PARTICLE_TYPES.register("eye1", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> EYE2 = PARTICLE_TYPES.register("eye2", () -> new SimpleParticleType(true));
}
