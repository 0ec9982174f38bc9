// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    protected float m_7139_() { return 0.03F; }

    /**
     * The game uses drag 0.8 in water and honors no-gravity; here drag is always 0.99 with
     * gravity.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = findHit();
        if (hit != null) m_6532_(hit);
        if (m_213877_()) return;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        m_20334_(v.f_82479_ * 0.99, v.f_82480_ * 0.99 - m_7139_(), v.f_82481_ * 0.99);
    }

    /** Stand-in: steps along the path to the first living entity or solid block. */
    private HitResult findHit() {
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        Vec3 v = m_20184_();
        double dx = v.f_82479_, dy = v.f_82480_, dz = v.f_82481_;
        // Unlike the game, only living entities count, and the owner is skipped for the whole
        // flight.
        List<Entity> near = m_9236_().m_6249_(this, new AABB(x, y, z, x + dx, y + dy, z + dz).m_82400_(1.0),
                e -> e instanceof LivingEntity && e.m_6084_() && e != m_37282_());
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.1));
        for (int i = 0; i <= steps; i++) {
            double px = x + dx * i / steps, py = y + dy * i / steps, pz = z + dz * i / steps;
            for (Entity e : near) {
                if (e.m_20191_().m_82400_(0.3).m_82393_(px, py, pz)) return new EntityHitResult(e);
            }
            BlockPos pos = new BlockPos((int) Math.floor(px), (int) Math.floor(py), (int) Math.floor(pz));
            // Any non-air block counts as a full cube here, not its collision shape.
            if (!m_9236_().m_8055_(pos).m_60795_()) return new BlockHitResult(new Vec3(px, py, pz), faceAgainst(dx, dy, dz), pos, false);
        }
        return null;
    }

    private static Direction faceAgainst(double dx, double dy, double dz) {
        double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
        if (ay >= ax && ay >= az) return dy < 0 ? Direction.UP : Direction.DOWN;
        if (ax >= az) return dx < 0 ? Direction.EAST : Direction.WEST;
        return dz < 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
