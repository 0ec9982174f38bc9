// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private DamageSources damageSources;

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Stand-in: onRemove, block entity, then shape updates unless flag 16. */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The game's setBlock also does flag 1 neighbour notifications, flag 2 client syncing,
        // lighting, the new state's placement hook and a depth limit on shape updates, but this
        // stub does none of these.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        blocks.put(pos, state);
        if (!f_46443_) old.m_60753_(this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && !(state.m_155947_() && state.m_60713_(old.m_60734_()))) {
            blockEntities.remove(pos);
            be = null;
        }
        if (be == null && state.m_60734_() instanceof EntityBlock block && (be = block.m_142194_(pos, state)) != null) {
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos at = pos.m_121945_(d);
                BlockState near = m_8055_(at);
                BlockState shaped = near.m_60728_(d.m_122424_(), state, this, at, pos);
                if (shaped != near) m_7731_(at, shaped, flags & ~32);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /**
     * Here isMoving is ignored; the game adds flag 64 when it is true.
     */
    @Override public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, m_6425_(pos).m_76188_(), 3); }

    protected void m_46463_() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockPos pos = be.m_58899_();
            BlockState state = m_8055_(pos);
            if (blockEntities.get(pos) != be || !(state.m_60734_() instanceof EntityBlock block)) continue;
            @SuppressWarnings("unchecked")
            BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) block.m_142354_(this, state, be.type());
            if (ticker != null) ticker.m_155252_(this, pos, state, be);
        }
    }

    @Override public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_7605_(Entity entity, byte event) {}

    @Override public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    @Override public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public <T extends LivingEntity> T m_45982_(List<? extends T> list, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T e : list) {
            double d = sq(e, x, y, z);
            if (d < best && conditions.m_26885_(source, e)) { best = d; nearest = e; }
        }
        return nearest;
    }

    public Player m_46003_(UUID id) {
        for (Entity e : entities) if (e instanceof Player p && !p.m_213877_() && p.m_20148_().equals(id)) return p;
        return null;
    }

    @Override public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /**
     * Does nothing here, while the game's server level sends the sound to players in range.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    /** Client-only sound: nothing on a server level. */
    public void m_245747_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {}

    /** Client-only particle: nothing on a server level. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xs, double ys, double zs) {}

    /**
     * Empty here, while a real server level broadcasts the event to nearby players.
     */
    @Override public void m_5898_(Player player, int type, BlockPos pos, int data) {}

    /**
     * This stub returns a fixed default, while the game works it out from world difficulty and
     * time.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources();
        return damageSources;
    }

    /** Stand-in: breaks blocks within the radius, hurts within twice it. */
    public Explosion m_254877_(Entity source, DamageSource damage, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // This stub has no rays, blast resistance, drops, knockback or fire, and it ignores the
        // fire flag.
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        if (f_46443_) return explosion;
        int r = (int) Math.ceil(radius);
        for (int dx = -r; dx <= r && interaction != ExplosionInteraction.NONE; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = new BlockPos((int) Math.floor(x) + dx, (int) Math.floor(y) + dy, (int) Math.floor(z) + dz);
                    BlockState state = m_8055_(pos);
                    if (dx * dx + dy * dy + dz * dz <= radius * radius && !state.m_60795_()
                            && (source == null || source.m_7349_(explosion, this, pos, state, radius))) {
                        m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
        DamageSource cause = damage != null ? damage : m_269111_().m_269093_(explosion);
        double reach = radius * 2;
        for (LivingEntity e : m_45976_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(reach))) {
            double k = 1 - Math.sqrt(sq(e, x, y, z)) / reach;
            if (k > 0) e.m_6469_(cause, (float) ((k * k + k) / 2 * 7 * reach + 1));
        }
        return explosion;
    }

    private static double sq(Entity e, double x, double y, double z) {
        double dx = e.m_20185_() - x, dy = e.m_20186_() - y, dz = e.m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public enum ExplosionInteraction { NONE, TNT }
}
