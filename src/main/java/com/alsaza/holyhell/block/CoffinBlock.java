/*
 * Models a coffin two blocks long whose LOWER half owns a CoffinBlockEntity and whose UPPER half
 * lies one step to the side that FACING picks. m_5573_ accepts a placement only when that
 * neighbour passes m_60629_. m_6402_ then writes the UPPER copy there, and getLowerBlockEntity
 * goes the other way to reach the entity from the upper half. When m_5776_ is false, using either
 * half opens that one entity's screen and, while ACTIVATED is false, stores the user's m_20148_.
 * m_6810_ passes any stored UUID to PlayerCoffinStatus's deactivate.
 */
package com.alsaza.holyhell.block;

import com.alsaza.holyhell.block.entity.CoffinBlockEntity;
import com.alsaza.holyhell.data.PlayerCoffinStatus;
import com.alsaza.holyhell.registries.HolyHellBlockEntities;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class CoffinBlock extends BaseEntityBlock {
    /**
     * LOWER marks the half that m_142194_ gives a block entity. UPPER marks the copy that m_6402_
     * adds.
     */
    public static final EnumProperty<DoubleBlockHalf> HALF = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Read only in m_6227_ here, where false lets each use store the user in the block entity.
     */
    public static final BooleanProperty ACTIVATED = BooleanProperty.m_61465_("activated");
    public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");

    public CoffinBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // FACING is not set in this default; m_5573_ takes it from the placement context's
        // m_8125_.
        this.m_49959_(this.m_49966_().m_61124_(HALF, DoubleBlockHalf.LOWER).m_61124_(OPEN,false).m_61124_(ACTIVATED,false));
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(HALF,FACING,ACTIVATED,OPEN);
    }

    /**
     * Each FACING case writes the same state with HALF UPPER and flag 3 at a different neighbour
     * of pos. The lower half at pos keeps the state it was placed with.
     */
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
       switch (state.m_61143_(FACING))
       {case NORTH ->
               level.m_7731_(pos.m_122012_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER),3);
           case SOUTH ->
                   level.m_7731_(pos.m_122019_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER),3);
           case EAST ->
               level.m_7731_(pos.m_122029_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
           case WEST ->
                   level.m_7731_(pos.m_122024_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER),3);}
    }
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Each half clears its partner with m_7471_. The LOWER branch calls the same neighbour
        // method per FACING as m_6402_, and the UPPER branch calls the other one, matching
        // getLowerBlockEntity.
        if (state.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
            switch (state.m_61143_(FACING))
            {case NORTH ->
                    level.m_7471_(pos.m_122012_(), false);
            case SOUTH ->
                    level.m_7471_(pos.m_122019_(), false);
            case EAST ->
                    level.m_7471_(pos.m_122029_(), false);
            case WEST ->
                    level.m_7471_(pos.m_122024_(), false);}
            }
        if (state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            switch (state.m_61143_(FACING))
            {case NORTH ->
                    level.m_7471_(pos.m_122019_(), false);
            case SOUTH ->
                    level.m_7471_(pos.m_122012_(), false);
            case EAST ->
                    level.m_7471_(pos.m_122024_(), false);
            case WEST ->
                    level.m_7471_(pos.m_122029_(), false);}
        }
        // The partner is already cleared before the superclass handles this half.
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Always placed as LOWER; m_6402_ then adds the UPPER half at the FACING side, which must be
        // free to be replaced.
        if (!context.m_43725_().m_8055_(context.m_8083_().m_121945_(context.m_8125_())).m_60629_(context)) {
            return null;
        }
        return this.m_49966_().m_61124_(FACING, context.m_8125_()).m_61124_(HALF,DoubleBlockHalf.LOWER);
    }
    @Nullable
    public BlockEntity getLowerBlockEntity(BlockPos pos, BlockState state, Level level) {

        // Used from m_6227_ for an UPPER state. For each FACING it reads the neighbour opposite to
        // where m_6402_ wrote the upper half, so for NORTH it reads m_122019_ while m_6402_ wrote
        // at m_122012_. The null after the switch is returned only when no case matches.
        switch (state.m_61143_(FACING))
        {case NORTH ->
            { return level.m_7702_(pos.m_122019_()); }
            case SOUTH ->
            { return level.m_7702_(pos.m_122012_()); }
            case EAST ->
            { return level.m_7702_(pos.m_122024_()); }
            case WEST ->
            { return level.m_7702_(pos.m_122029_()); }
        }
        return null;

    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof CoffinBlockEntity) {
            }
        }
        // This lookup comes before super.m_6810_ is called. Only a LOWER position holds a
        // CoffinBlockEntity, since m_142194_ gives UPPER none.
        BlockEntity pBlockEntity = pLevel.m_7702_(pPos);
        if (!pLevel.m_5776_() && pBlockEntity instanceof CoffinBlockEntity cbe) {
            UUID id = cbe.getStoredPlayer();
            if (id != null) {
                // PlayerCoffinStatus.get takes a ServerLevel, which is why this sits behind the
                // m_5776_ check. A null stored player skips the call.
                PlayerCoffinStatus.get((ServerLevel) pLevel).deactivate(id);
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The interaction is handled only where m_5776_ is false; the return value comes from
        // m_19078_ of that flag, or is PASS when no coffin block entity is found.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = null;
            if(pState.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                entity = pLevel.m_7702_(pPos);
            } else if (pState.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
                // An UPPER half has no entity of its own, so it reads the one at the LOWER
                // position.
                entity = getLowerBlockEntity(pPos,pState,pLevel);
                System.out.println(entity);
                if (entity != null) {
                    System.out.println(entity.m_58899_());
                }
            }
            // Anything other than a CoffinBlockEntity, including null, is passed over instead of
            // opening a screen.
            if (entity instanceof CoffinBlockEntity) {
                // The screen always uses the coffin entity's own m_58899_, so both halves open the
                // same entity.
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (CoffinBlockEntity)entity, entity.m_58899_());

            } else {
                return InteractionResult.PASS;
            }
            // This runs after the screen is opened. While ACTIVATED is false, each use overwrites
            // the stored UUID with the latest user's m_20148_; once ACTIVATED is true, the stored
            // value is kept.
            if (!pState.m_61143_(ACTIVATED)) {((CoffinBlockEntity) entity).setStoredPlayer(pPlayer.m_20148_());}
        }
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }
    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Only LOWER gets a CoffinBlockEntity, which is why the upper half is routed to the lower
        // position in m_6227_ and getLowerBlockEntity.
        if(pState.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
            return new CoffinBlockEntity(pPos,pState);
        }
        return null;
    }
    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker is returned where m_5776_ is true. Otherwise m_152132_ is given the registered
        // COFFIN_BLOCK_ENTITY type and a lambda that calls the entity's tick with the level,
        // position and state.
        if (pLevel.m_5776_()) {
            return null;
        }
        return m_152132_(pBlockEntityType, HolyHellBlockEntities.COFFIN_BLOCK_ENTITY.get(),
                (tickLevel, tickPos, tickState, tickEntity) -> tickEntity.tick(tickLevel, tickPos, tickState));
    }
    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        super.m_6240_(level, player, pos, state, pBlockEntity, pTool);
        // The call is made only where f_46443_ is false and either player.m_7500_() is true or
        // m_36298_(state) is false. preventDropFromBottomPart then acts only on an UPPER half.
        if (!level.f_46443_ && (player.m_7500_() || !player.m_36298_(state))) {
            preventDropFromBottomPart(level, pos, state, player);
        }

    }
    protected static void preventDropFromBottomPart(Level level, BlockPos pos, BlockState state, Player player) {
        DoubleBlockHalf half = state.m_61143_(HALF);
        if (half == DoubleBlockHalf.UPPER) {
            BlockPos blockpos = pos.m_7495_();
            BlockState blockstate = level.m_8055_(blockpos);
            // The position at pos.m_7495_() must hold this same block with HALF LOWER. It is then
            // set to Blocks.f_49990_'s state if its fluid is Fluids.f_76193_, or to
            // Blocks.f_50016_'s state otherwise, with flag 35. After that, m_5898_ sends event
            // 2001 with m_49956_ of the old state.
            if (blockstate.m_60713_(state.m_60734_()) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                BlockState blockstate1 = blockstate.m_60819_().m_192917_(Fluids.f_76193_) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
                level.m_7731_(blockpos, blockstate1, 35);
                level.m_5898_(player, 2001, blockpos, Block.m_49956_(blockstate));
            }
        }

    }
}
