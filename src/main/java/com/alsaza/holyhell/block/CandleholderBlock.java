/*
 * Builds a candle holder three blocks high from one block, where PIECE marks the level of each
 * block and LIT drives LIGHT_EMISSION and the particles. Placement begins in m_5573_, which
 * returns a state only when both positions above pass m_60629_. m_6402_ then writes PIECE 1 and
 * PIECE 2 copies of the placed state into those positions. Only a PIECE 2 block reacts in m_6227_.
 * m_6786_ uses the PIECE it is given to find the other two positions and calls m_7471_ on them.
 */
package com.alsaza.holyhell.block;

import com.alsaza.holyhell.registries.HolyHellBlocks;
import com.alsaza.holyhell.registries.HolyHellSound;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class CandleholderBlock extends Block {
    // Stacked pieces: 0 is the base, 2 the top.
    public static final IntegerProperty PIECE = IntegerProperty.m_61631_("piece", 0 , 2);
    /**
     * Set once by the constructor. While LIT is true, m_214162_ emits it at the points around the
     * block and once more at d, e, f.
     */
    protected final ParticleOptions particle;

    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * Gives 15 for a state with LIT true and 0 otherwise, so an unlit piece contributes nothing.
     */
    public static final ToIntFunction<BlockState> LIGHT_EMISSION = (pState) -> {
        return pState.m_61143_(LIT) ? 15 : 0;
    };

    public CandleholderBlock(Properties pProperties, ParticleOptions pParticle) {
        super(pProperties);
        this.particle = pParticle;
        // The default handed to m_49959_ has PIECE 0 and LIT false, so the m_49966_() that m_5573_
        // returns is an unlit base.
        this.m_49959_(this.m_49966_().m_61124_(PIECE, 0).m_61124_(LIT,false));
    }
    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Only a change reported from Direction.DOWN can turn this piece into Blocks.f_50016_'s
        // m_49966_ state, and only when canPlaceAt fails. Changes from any other side, or with
        // canPlaceAt true, go to the superclass.
        return pDirection == Direction.DOWN && !this.canPlaceAt(pState, pLevel, pPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }
    /**
     * True when either the face check at pos.m_7495_() passes or the block below is of this block.
     */
    public boolean canPlaceAt(BlockState state, LevelAccessor world, BlockPos pos) {
        return (m_49863_(world, pos.m_7495_(), Direction.UP)) || world.m_8055_(pos.m_7495_()).m_60713_(this.m_7374_());
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // PIECE and LIT must both be registered here, or the m_61124_ calls on them in the
        // constructor and elsewhere cannot use them.
        pBuilder.m_61104_(PIECE,LIT);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Pieces 1 and 2 go in the two positions above, so both must be free to be replaced.
        BlockPos pos = pContext.m_8083_();
        Level level = pContext.m_43725_();
        // If either upward position fails m_60629_ for this context, the result is null instead of
        // a state.
        return level.m_8055_(pos.m_7494_()).m_60629_(pContext) && level.m_8055_(pos.m_7494_().m_7494_()).m_60629_(pContext) ? this.m_49966_() : null;
    }
    @Override
    public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack itemStack) {
        // Both copies keep the placed state's LIT value and change only PIECE. Each write uses
        // flag 3, into positions that m_5573_ found free to be replaced.
        world.m_7731_(pos.m_7494_(),state.m_61124_(PIECE, 1),3);
        world.m_7731_(pos.m_7494_().m_7494_(),state.m_61124_(PIECE, 2),3);
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        // Lighting needs three things together: an Items.f_42409_ stack in the used hand, LIT
        // false and PIECE 2. A lower piece never lights, even with that item.
        if (itemStack.m_150930_(Items.f_42409_) && !pState.m_61143_(LIT)&& (pState.m_61143_(PIECE)==2)) {
            // Flag 11 here differs from the flag 3 used in placement. The sound call adds
            // m_188501_ of f_46441_ to 1, so that value changes from one use to the next.
            pLevel.m_7731_(pPos,pState.m_61124_(LIT,true),11);
            pLevel.m_245747_(pPos, HolyHellSound.CANDELABRA_LIGHT.get(), SoundSource.BLOCKS,1, 1+pLevel.f_46441_.m_188501_(), false);
            return InteractionResult.SUCCESS;
        }
        else if (pState.m_61143_(LIT)&&(pState.m_61143_(PIECE)==2)) {
            pLevel.m_7731_(pPos,pState.m_61124_(LIT,false),11);
            return InteractionResult.SUCCESS;
        }
        // Lower pieces, and an unlit top used without the item, fall through to the superclass.
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);

    }
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);
        if (pState.m_61143_(LIT)) {
            // d, e, f start at the block's corner coordinates. The inner LIT check tests the same
            // property, so they are always replaced by x+0.5, y+0.35, z+0.3 before the calls that
            // follow it.
            double d = pPos.m_123341_();
            double e = pPos.m_123342_();
            double f = pPos.m_123343_();
            if (pState.m_61143_(LIT)) {
                // d, e, f and the d1 to d3 points sit at y+0.35, each 0.2 from the centre on x or
                // z. The d4 to d7 points sit at y+0.4 on the middle of the four edges, for example
                // x+0 and z+0.5 for d4.
                d = pPos.m_123341_() + 0.5;
                e = pPos.m_123342_() + 0.35;
                f = pPos.m_123343_() + 0.3;

                double d1 = pPos.m_123341_() + 0.7;
                double e1 = pPos.m_123342_() + 0.35;
                double f1 = pPos.m_123343_() + 0.5;

                double d2 = pPos.m_123341_() + 0.5;
                double e2 = pPos.m_123342_() + 0.35;
                double f2 = pPos.m_123343_() + 0.7;

                double d3 = pPos.m_123341_() + 0.3;
                double e3 = pPos.m_123342_() + 0.35;
                double f3 = pPos.m_123343_() + 0.5;

                double d4 = pPos.m_123341_();
                double e4 = pPos.m_123342_() + 0.4;
                double f4 = pPos.m_123343_() + 0.5;

                double d5 = pPos.m_123341_() + 1;
                double e5 = pPos.m_123342_() + 0.4;
                double f5 = pPos.m_123343_() + 0.5;

                double d6 = pPos.m_123341_() + 0.5;
                double e6 = pPos.m_123342_() + 0.4;
                double f6 = pPos.m_123343_();

                double d7 = pPos.m_123341_() + 0.5;
                double e7 = pPos.m_123342_() + 0.4;
                double f7 = pPos.m_123343_() + 1;
                pLevel.m_7106_(this.particle, d1, e1, f1, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d2, e2, f2, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d3, e3, f3, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d4, e4, f4, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d4, e4, f4, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d5, e5, f5, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d6, e6, f6, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d7, e7, f7, 0.0D, 0.0D, 0.0D);
            }

            // The d, e, f point gets ParticleTypes.f_123762_ and one more this.particle, so that
            // point alone shows two particle types.
            pLevel.m_7106_(ParticleTypes.f_123762_, d, e, f, 0.0D, 0.0D, 0.0D);
            pLevel.m_7106_(this.particle, d, e, f, 0.0D, 0.0D, 0.0D);

        }

    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Pieces 1 and 2 pass only when the position below holds HolyHellBlocks.CANDLE_HOLDER. The
        // base instead asks the block below for m_60783_ on its Direction.UP face, which is a
        // different test from the m_49863_ one in canPlaceAt.
        if ((pState.m_61143_(PIECE) == 1) || (pState.m_61143_(PIECE) == 2)) {
            return pLevel.m_8055_(pPos.m_7495_()).m_60713_(HolyHellBlocks.CANDLE_HOLDER.get());
        } else {
            return pLevel.m_8055_(pPos.m_7495_()).m_60783_(pLevel, pPos.m_7495_(), Direction.UP);
        }
    }

    @Override
    public void m_6786_(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
        super.m_6786_(pLevel, pPos, pState);
        // Each piece clears its two partners with m_7471_ and false. For a holder whose base is at
        // y 64, calling this on piece 2 at y 66 clears y 65 and y 64, and calling it on piece 1 at
        // y 65 clears y 66 and y 64.
        if(pState.m_61143_(PIECE) == 1) {
            pLevel.m_7471_(pPos.m_7494_(), false);
            pLevel.m_7471_(pPos.m_7495_(), false);
        } else if(pState.m_61143_(PIECE) == 2) {
           pLevel.m_7471_(pPos.m_7495_(), false);
           pLevel.m_7471_(pPos.m_7495_().m_7495_(), false);
        } else if(pState.m_61143_(PIECE) == 0) {
            pLevel.m_7471_(pPos.m_7494_(), false);
            pLevel.m_7471_(pPos.m_7494_().m_7494_(), false);
        }


    }
}
