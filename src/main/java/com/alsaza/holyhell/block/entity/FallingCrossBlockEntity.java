package com.alsaza.holyhell.block.entity;

import com.alsaza.holyhell.registries.HolyHellBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Makes the falling cross fall as vanilla falling blocks do: on the server, once the space below is
 * free, the block becomes a falling block entity, which lands through FallingCrossBlock.m_48792_.
 */
public class FallingCrossBlockEntity extends BlockEntity {
    public FallingCrossBlockEntity(BlockPos pos, BlockState state) {
        super(HolyHellBlockEntities.FALLING_CROSS_BLOCK_ENTITY.get(), pos, state);
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        if (!level.m_5776_() && FallingBlock.m_53241_(level.m_8055_(pos.m_7495_()))) {
            FallingBlockEntity.m_201971_(level, pos, state);
        }
    }
}
