// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    @Override protected void m_8097_() { }
    /**
     * The game saves the owner; this does not.
     */
    @Override protected void m_7378_(CompoundTag tag) { }
    @Override protected void m_7380_(CompoundTag tag) { }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_37282_() { return owner; }

    /**
     * Unlike the game, the facing is not turned to match the motion.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        double s = 0.0075 * inaccuracy;
        m_20334_((x / len + f_19796_.m_188583_() * s) * velocity, (y / len + f_19796_.m_188583_() * s) * velocity,
                (z / len + f_19796_.m_188583_() * s) * velocity);
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double p = Math.toRadians(xRot), yw = Math.toRadians(yRot);
        m_6686_(-Math.sin(yw) * Math.cos(p), -Math.sin(Math.toRadians(xRot + zOffset)), Math.cos(yw) * Math.cos(p), velocity, inaccuracy);
        var m = shooter.m_20184_();
        m_20334_(m_20184_().f_82479_ + m.f_82479_, m_20184_().f_82480_ + (shooter.m_20096_() ? 0 : m.f_82480_), m_20184_().f_82481_ + m.f_82481_);
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    protected void m_5790_(EntityHitResult result) { }
    /**
     * The game lets the struck block react; this does nothing.
     */
    protected void m_8060_(BlockHitResult result) { }
}
