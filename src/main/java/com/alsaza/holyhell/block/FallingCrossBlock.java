/*
 * A falling block that stores a facing direction and owns a FallingCrossBlockEntity, whose tick
 * runs through the ticker returned here. When the falling block lands, m_48792_ plays a crack
 * sound unless the falling entity reports m_20067_, applies a fixed 20 damage to each entity found
 * near the landing position, and sends particles on server levels only. At placement, the facing
 * is set from the placement context, and m_7926_ must have registered FACING for that state to be
 * valid.
 */
package com.alsaza.holyhell.block;

import com.alsaza.holyhell.block.entity.FallingCrossBlockEntity;
import com.alsaza.holyhell.registries.HolyHellBlockEntities;
import com.alsaza.holyhell.registries.HolyHellSound;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class FallingCrossBlock extends BaseEntityBlock implements EntityBlock, Fallable {
    /**
     * Holds the block's direction, and it is written only in m_5573_.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public FallingCrossBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

    }

    // On landing: damages every entity within one block and bursts particles at the landing spot
    @Override
    public void m_48792_(Level pLevel, BlockPos pPos, BlockState pState, BlockState pReplaceableState, FallingBlockEntity pFallingBlock) {
        List<Entity> entities = pLevel.m_45933_(null, new AABB(pPos).m_82377_(1d, 1d, 1d));
        // The sound is skipped when m_20067_ is true for the falling entity, but damage and
        // particles still happen.
        if (!pFallingBlock.m_20067_()) {
            pLevel.m_5594_(null, pPos, HolyHellSound.STONE_CRACK.get(), SoundSource.BLOCKS, 0.8F, 1F);
        }


        for (Entity entity : entities) {
            // Damage is fixed at 20 per entity, whatever the height of the fall, and each entity
            // gets its own source from m_269564_.
            entity.m_6469_(pLevel.m_269111_().m_269564_(entity), 20f);
        }

        // The loop makes 20 calls, each asking for 15 particles, so a landing sends up to 300
        // particles; on a client level the loop does nothing.
        for (int i = 0; i < 20; i++) {
            if (pLevel instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123778_.m_6012_(), pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), 15, 1.0, 1.0, 1.0, 0.2);
            }
        }

        entities.clear();
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {

        // The ticker lambda hands level, position and state to the block entity's own tick method.
        return m_152132_(pBlockEntityType,
                HolyHellBlockEntities.FALLING_CROSS_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());

    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Without this registration, the block state could not hold FACING, so setting it at
        // placement would fail.
        pBuilder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FallingCrossBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Overrides the invisible default of BaseEntityBlock so the block model is drawn.
        return RenderShape.MODEL;
    }
}
