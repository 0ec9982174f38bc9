// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;

    /**
     * This stub drops the state, while the game's block entity keeps it.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    /** Stand-in helpers for the level and its ticker. */
    public void setLevel(Level level) { f_58857_ = level; }
    public BlockEntityType<?> type() { return type; }

    public void m_142466_(CompoundTag tag) {}

    protected void m_183515_(CompoundTag tag) {}

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public BlockPos m_58899_() { return f_58858_; }

    /**
     * Empty here, while the game marks the chunk as unsaved.
     */
    public void m_6596_() {}
}
