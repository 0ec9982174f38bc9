// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED }

    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private AABB box;
    private RemovalReason removalReason;
    private int remainingFireTicks;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() { return level; }
    /** No server runs in the stand-in. */
    public MinecraftServer m_20194_() { return null; }
    public UUID m_20148_() { return uuid; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    /** Forge's own saved data of the entity. */
    public CompoundTag getPersistentData() { return persistentData; }

    public void m_8119_() { m_6075_(); }

    public void m_6075_() {
        f_19797_++;
        // Burning only counts down here; the game also deals fire damage about once a second while
        // it lasts.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public boolean m_213877_() { return removalReason != null; }
    public boolean m_6084_() { return !m_213877_(); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + type.height * 0.85; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB m_20191_() { return box; }
    public float m_20205_() { return type.width; }

    public void m_6034_(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
        double w = type.width / 2.0;
        box = new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public void m_20035_(BlockPos pos, float yRot, float xRot) { m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, xRot); }
    public void m_20324_(double x, double y, double z) { m_6034_(x, y, z); }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void m_246865_(Vec3 v) { m_20334_(deltaMovement.f_82479_ + v.f_82479_, deltaMovement.f_82480_ + v.f_82480_, deltaMovement.f_82481_ + v.f_82481_); }
    /**
     * Always false in this stub, while the game reports whether the entity stands on a block.
     */
    public boolean m_20096_() { return false; }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec3 m_20154_() {
        double p = Math.toRadians(xRot), yw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
    }
    public Direction m_6350_() {
        int q = Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4);
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[q];
    }
    /**
     * Always standing here; the game reads the pose from synced data.
     */
    public Pose m_20089_() { return Pose.STANDING; }

    public double m_20275_(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

    /**
     * Always false here; the game refuses damage to removed or invulnerable entities and fire
     * damage to fire-immune ones.
     */
    public boolean m_6673_(DamageSource source) { return false; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6060_() { return remainingFireTicks > 0; }
    /**
     * Unlike the game, fire protection does not shorten the time, so 3 seconds always gives 60
     * ticks.
     */
    public void m_20254_(int seconds) { if (remainingFireTicks < seconds * 20) remainingFireTicks = seconds * 20; }
    /**
     * Never silent here; the game reads a synced flag.
     */
    public boolean m_20067_() { return false; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }
    protected void m_7355_(BlockPos pos, BlockState state) { }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_5829_() { return false; }
    public boolean m_7337_(Entity other) { return other.m_5829_(); }
    public boolean m_7349_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, float power) { return true; }
    public boolean m_5833_() { return false; }
}
