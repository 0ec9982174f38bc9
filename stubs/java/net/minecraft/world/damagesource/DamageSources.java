// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    public DamageSource m_269264_() { return new DamageSource("generic", null, null); }
    public DamageSource m_269564_(Entity fallingBlock) { return new DamageSource("fallingBlock", fallingBlock, fallingBlock); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    /**
     * Drops the explosion's source entities, which the game's source carries.
     */
    public DamageSource m_269093_(Explosion explosion) { return new DamageSource("explosion", null, null); }
}
