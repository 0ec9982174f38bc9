// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private static final EntityType<FallingBlockEntity> TYPE =
            EntityType.Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_("falling_block");
    private static final int BOTTOM = -64;
    public BlockState f_31946_ = Blocks.f_50016_.m_49966_();

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }

    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity e = new FallingBlockEntity(TYPE, level);
        e.f_31946_ = state;
        e.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7731_(pos, state.m_60819_().m_76188_(), 3);
        level.m_7967_(e);
        return e;
    }

    /** Stand-in: one block down per tick, then it lands. */
    @Override public void m_8119_() {
        super.m_8119_();
        Level level = m_9236_();
        BlockPos pos = m_20183_();
        if (FallingBlock.m_53241_(level.m_8055_(pos.m_7495_()))) {
            if (pos.m_123342_() <= BOTTOM) m_146870_();
            else m_6034_(m_20185_(), m_20186_() - 1, m_20189_());
            return;
        }
        // The game drops an item if the block cannot be placed; here it always replaces what is
        // there.
        BlockState replaced = level.m_8055_(pos);
        m_146870_();
        level.m_7731_(pos, f_31946_, 3);
        if (f_31946_.m_60734_() instanceof Fallable block) block.m_48792_(level, pos, f_31946_, replaced, this);
    }

    @Override protected void m_8097_() {}
    /**
     * Unlike the game, nothing is saved or loaded.
     */
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
