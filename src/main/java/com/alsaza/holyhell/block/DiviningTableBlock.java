/*
 * Defines a facing table whose DiviningTableBlockEntity holds a timer that gates a summon. Using
 * the table while that timer is below 1 or at least 1500 plays DIVINING_TABLE_INTERACT, adds a new
 * CherubEntity at pPos.m_7918_(0,1,0) and sets the timer to 1. Any other use goes to the
 * superclass. Every state gets a DiviningTableBlockEntity from m_142194_, and m_6227_ relies on
 * that when it casts m_7702_(pPos).
 */
package com.alsaza.holyhell.block;

import com.alsaza.holyhell.block.entity.DiviningTableBlockEntity;
import com.alsaza.holyhell.entity.CherubEntity;
import com.alsaza.holyhell.registries.HolyHellBlockEntities;
import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyHellSound;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class DiviningTableBlock extends BaseEntityBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public DiviningTableBlock(final BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
            // Unlike CoffinBlock, this ticker is built without first testing m_5776_. m_152132_
            // gets the DIVINING_TABLE_BLOCK_ENTITY type and a lambda that calls the entity's tick.
            return m_152132_(pBlockEntityType, HolyHellBlockEntities.DIVINING_TABLE_BLOCK_ENTITY.get(),
                    (tickLevel, tickPos, tickState, tickEntity) -> tickEntity.tick(tickLevel, tickPos, tickState));


    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only summons when the table's timer is idle or has run out.
        if ((((DiviningTableBlockEntity) pLevel.m_7702_(pPos)).getTimer() >= 1500)|| (((DiviningTableBlockEntity) pLevel.m_7702_(pPos)).getTimer() < 1)) {
            // With timer 0 or 1500 a use summons, and with timer 1 to 1499 it falls through.
            // Because a summon sets the timer to 1, a second use right after it does not summon
            // again.
            pLevel.m_245747_(pPos, HolyHellSound.DIVINING_TABLE_INTERACT.get(), SoundSource.BLOCKS, 1, 1 + pLevel.f_46441_.m_188501_(), false);
            // Each successful use builds a fresh cherub from the registered CHERUB type and this
            // level.
            CherubEntity cherubEntity = new CherubEntity(HolyHellEntities.CHERUB.get(), pLevel);
            // The cherub is moved to pPos.m_7918_(0,1,0) with its own m_146908_ and m_146909_
            // values, then added to the level there.
            cherubEntity.m_20035_(pPos.m_7918_(0,1,0), cherubEntity.m_146908_(), cherubEntity.m_146909_());
            pLevel.m_7967_(cherubEntity);
            ((DiviningTableBlockEntity) pLevel.m_7702_(pPos)).setTimer(1);
            return InteractionResult.SUCCESS;
        }
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is m_122424_ of the context's m_8125_, whereas CoffinBlock stores m_8125_ itself.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super.m_7926_ runs before FACING is added, so whatever the superclass registers stays in
        // the definition.
        super.m_7926_(builder);
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each state gets its own new entity, and m_6227_'s casts of m_7702_(pPos) depend on it
        // being a DiviningTableBlockEntity.
        return new DiviningTableBlockEntity(pPos, pState);
    }
}
