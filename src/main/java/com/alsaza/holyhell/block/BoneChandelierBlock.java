/*
 * A hanging light block whose single LIT property drives its light value, its particles and a
 * column of Blocks.f_152480_ under it. m_6227_ switches LIT from the item in the used hand:
 * lighting walks down from the block filling open positions, and putting it out walks the same 14
 * positions back. onDestroyedByPlayer and m_6810_ repeat that reset walk when the block goes away.
 * m_7898_, m_5573_ and m_7417_ apply one support test to the block at m_7494_, so the chandelier
 * can neither be placed nor stay without it. m_214162_ adds its own particles only while LIT.
 */
package com.alsaza.holyhell.block;

import com.alsaza.holyhell.registries.HolyHellSound;

import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Hanging block that tests the block above it. While LIT it fills up to 14 positions straight
 * below with Blocks.f_152480_. Those are reset when it is put out, or when it is removed.
 */
public class BoneChandelierBlock extends Block {
    /**
     * Particle given at construction; m_214162_ spawns it at every flame point, and at the main
     * point next to ParticleTypes.f_123762_.
     */
    protected final ParticleOptions particle;
    /**
     * The only state property here: m_7926_ declares it and the constructor makes false the
     * default, so the column below is untouched until a player lights the block.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * Light value read from the state: 15 while LIT, 0 otherwise, with no levels between.
     */
    public static final ToIntFunction<BlockState> LIGHT_EMISSION = (state) -> state.m_61143_(LIT) ? 15 : 0;
    public BoneChandelierBlock(BlockBehaviour.Properties settings, ParticleOptions particle) {
        super(settings);
        this.particle = particle;
        // m_5573_ hands out this default, so every chandelier starts with LIT false.
        m_49959_(this.m_49966_().m_61124_(LIT, false)
        );
    }
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        // Only a change on the UP side re-runs the support test, because support depends solely on
        // the block at m_7494_; every other neighbour change goes straight to super.
        if (direction == Direction.UP){
            if (!state.m_60710_(level, pos)) {
                // Blocks.f_50016_'s default state takes the chandelier's place once its support
                // fails; no player is involved, so a lit chandelier relies on m_6810_ to reset its
                // column.
                return Blocks.f_50016_.m_49966_();
            }
        }
        return super.m_7417_(state, direction, neighbourState, level, pos, neighbourPos);
    }

    /**
     * Support rule: the block at m_7494_ must pass m_60783_ for its DOWN face; the state argument
     * is not used.
     */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos above = pos.m_7494_();
        BlockState aboveState = level.m_8055_(above);
        return aboveState.m_60783_(level, above, Direction.DOWN);
    }
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos pos = ctx.m_8083_();
        // Same face test as m_7898_, run before the block exists; returning null places nothing.
        if (!ctx.m_43725_().m_8055_(pos.m_7494_()).m_60783_(ctx.m_43725_(), pos.m_7494_(), Direction.DOWN)){
            return null;
        }
        return this.m_49966_();
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        // Lighting needs Items.f_42409_ in the used hand and an unlit state; a chandelier that is
        // already LIT skips this branch.
        if (itemStack.m_150930_(Items.f_42409_) && !pState.m_61143_(LIT)) {
            pLevel.m_7731_(pPos, pState.m_61124_(LIT, true), 11);
            // Pitch is 1 plus a random value from the level's random source, so repeated lightings
            // vary in pitch.
            pLevel.m_245747_(pPos, HolyHellSound.CANDELABRA_LIGHT.get(), SoundSource.BLOCKS, 1F, 1 + pLevel.f_46441_.m_188501_(), false);

            // Fill the open column below, stopping at the first other block
            for (int i = 1; i < 15; i++) {
                // Blocks.f_50016_, f_50627_ and f_50626_ count as open; anything else, including a
                // Blocks.f_152480_ already there, ends the fill. Example: with a floor 5 below, i
                // = 1 to 4 are filled and i = 5 stops the loop.
                if (pLevel.m_8055_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_())).m_60713_(Blocks.f_50016_) || pLevel.m_8055_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_())).m_60713_(Blocks.f_50627_) || pLevel.m_8055_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_())).m_60713_(Blocks.f_50626_)) {
                    pLevel.m_7731_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_()), Blocks.f_152480_.m_49966_(), 11);
                }else{
                    // Setting i to 16 puts it past the bound of 15, so the loop ends at the first
                    // closed position.
                    i=16;
                }
            }
            return InteractionResult.SUCCESS;
        } else if (pState.m_61143_(LIT) && itemStack.m_41619_()) {
            pLevel.m_7731_(pPos, pState.m_61124_(LIT, false), 11);

            // Unlike the fill, this loop never stops early: it checks all 14 positions and resets
            // every Blocks.f_152480_ it finds, even past a gap.
            for (int i = 1; i < 15; i++) {
                if (pLevel.m_8055_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_())).m_60713_(Blocks.f_152480_)) {
                    pLevel.m_7731_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_()), Blocks.f_50016_.m_49966_(), 11);
                }
            }
            return InteractionResult.SUCCESS;
        }

        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Runs whether or not the state is LIT, and before super; it only swaps Blocks.f_152480_
        // for Blocks.f_50016_, so if m_6810_ also runs for the same removal its loop finds nothing
        // left to change.
        for (int i = 1; i < 15; i++) {
            if (level.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_() - i, pos.m_123343_())).m_60713_(Blocks.f_152480_)) {
                level.m_7731_(new BlockPos(pos.m_123341_(), pos.m_123342_() - i, pos.m_123343_()), Blocks.f_50016_.m_49966_(), 11);
            }
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // A lit chandelier removed any other way (its support gone, an explosion) resets the same
        // 14 positions below.
        if (pState.m_61143_(LIT) && !pNewState.m_60713_(this)) {
            // The m_60713_(this) test skips changes between this block's own states, such as
            // m_6227_ switching LIT off, which does its own reset; only a lit chandelier replaced
            // by some other block reaches this loop.
            for (int i = 1; i < 15; i++) {
                if (pLevel.m_8055_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_())).m_60713_(Blocks.f_152480_)) {
                    pLevel.m_7731_(new BlockPos(pPos.m_123341_(), pPos.m_123342_() - i, pPos.m_123343_()), Blocks.f_50016_.m_49966_(), 11);
                }
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // LIT has to be declared here for the m_61143_ and m_61124_ calls on this block's states
        // to find it.
        pBuilder.m_61104_(LIT);
    }
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);
        double d0 = pPos.m_123341_();
        double d1 = pPos.m_123342_() + 1;
        double d2 = pPos.m_123343_();
        if (pState.m_61143_(LIT)) {
                // The main point is the corner at (+1.15, +0.9, +1.15) and gets both particle
                // types at the end; the other three outer corners sit 0.15 beyond the block's
                // edges at +0.9, and four inner points at 0.15 and 0.85 sit at +0.8. Example: at
                // block (10, 64, -3) the main point is (11.15, 64.9, -1.85).
                d0 = pPos.m_123341_() + 1.15D;
                d1 = pPos.m_123342_() + 0.9D;
                d2 = pPos.m_123343_() + 1.15D;
                double d3 = pPos.m_123341_() + 1.15D;
                double d4 = pPos.m_123342_() + 0.9D;
                double d5 = pPos.m_123343_() + -0.15D;
                double d6 = pPos.m_123341_() + -0.15D;
                double d7 = pPos.m_123342_() + 0.9D;
                double d8 = pPos.m_123343_() + -0.15D;
                double d9 = pPos.m_123341_() + -0.15D;
                double d10 = pPos.m_123342_() + 0.9D;
                double d11 = pPos.m_123343_() + 1.15D;
                double d12 = pPos.m_123341_() + 0.85D;
                double d13 = pPos.m_123342_() + 0.8D;
                double d14 = pPos.m_123343_() + 0.85D;
                double d15 = pPos.m_123341_() + 0.15D;
                double d16 = pPos.m_123342_() + 0.8D;
                double d17 = pPos.m_123343_() + 0.15D;
                double d18 = pPos.m_123341_() + 0.15D;
                double d19 = pPos.m_123342_() + 0.8D;
                double d20 = pPos.m_123343_() + 0.85D;
                double d21 = pPos.m_123341_() + 0.85D;
                double d22 = pPos.m_123342_() + 0.8D;
                double d23 = pPos.m_123343_() + 0.15D;
                pLevel.m_7106_(this.particle, d3, d4, d5, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d6, d7, d8, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d9, d10, d11, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d12, d13, d14, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d12, d13, d14, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d15, d16, d17, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d18, d19, d20, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d21, d22, d23, 0.0D, 0.0D, 0.0D);
                // Only the main point gets ParticleTypes.f_123762_, spawned just before
                // this.particle at the same spot.
                pLevel.m_7106_(ParticleTypes.f_123762_, d0, d1, d2, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d0, d1, d2, 0.0D, 0.0D, 0.0D);
        }
    }
}
