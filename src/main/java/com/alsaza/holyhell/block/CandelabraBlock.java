/*
 * A standing candle holder with two state properties: CANDLE, a count from 0 to 3 that grows when
 * the player uses another CANDELABRA item on it, and LIT, switched from the held item. Both feed
 * LIGHT_EMISSION and m_214162_, which picks a particle layout for each CANDLE value while LIT.
 * canPlaceAt tests the block below, and m_7417_ uses it to swap the block for Blocks.f_50016_ when
 * that support fails.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class CandelabraBlock extends Block {
    /**
     * Particle given at construction, spawned at every flame point in m_214162_.
     */
    protected final ParticleOptions particle;
    /**
     * m_6227_ checks CANDLE below 3 before each increment, so no value past 3 is ever requested.
     */
    public static final IntegerProperty CANDLE = IntegerProperty.m_61631_("candle", 0, 3);
    /**
     * Read by lighting, putting out, LIGHT_EMISSION and m_214162_; adding a candle carries it
     * over, so a lit candelabra stays lit as it grows.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * Emission is 4 per step of CANDLE when LIT: CANDLE 0 gives 4 and CANDLE 2 gives 12, and
     * CANDLE 3 is held at the maximum of 15. Unlit it is always 0.
     */
    public static final ToIntFunction<BlockState> LIGHT_EMISSION = (state) -> state.m_61143_(LIT) ? Math.min(4 * (state.m_61143_(CANDLE) + 1), 15) : 0;
    public CandelabraBlock(BlockBehaviour.Properties settings, ParticleOptions particle) {
        super(settings);
        this.particle = particle;
        // Default state is the first candle (CANDLE 0), unlit.
        m_49959_(this.m_49966_().m_61124_(CANDLE,0).m_61124_(LIT, false)
        );
    }
    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Only a change on the DOWN side re-runs canPlaceAt; failing it returns Blocks.f_50016_'s
        // default state in place of the candelabra.
        return pDirection == Direction.DOWN && !this.canPlaceAt(pState, pLevel, pPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }
    /**
     * Passes m_49863_ the position from m_7495_ with the UP face; the state argument is unused. In
     * this class only m_7417_ calls it.
     */
    public boolean canPlaceAt(BlockState state, LevelAccessor world, BlockPos pos) {
        return m_49863_(world, pos.m_7495_(), Direction.UP);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        // The branches run in order: lighting, then putting out, then adding a candle. The first
        // match returns SUCCESS, so a stack of Items.f_42409_ used on an unlit candelabra lights
        // it and never reaches the candle branch.
        if (itemStack.m_150930_(Items.f_42409_) && !pState.m_61143_(LIT)) {
            pLevel.m_7731_(pPos, pState.m_61124_(LIT, true), 11);
            pLevel.m_245747_(pPos, HolyHellSound.CANDELABRA_LIGHT.get(), SoundSource.BLOCKS, 1F, 1 + pLevel.f_46441_.m_188501_(), false);
            return InteractionResult.SUCCESS;
        } else if (pState.m_61143_(LIT) && itemStack.m_41619_()) {
            // CANDLE is kept, so lighting it again brings back the same number of flames.
            pLevel.m_7731_(pPos, pState.m_61124_(LIT, false), 11);
            return InteractionResult.SUCCESS;
        } else if (itemStack.m_150930_(Item.m_41439_(HolyHellBlocks.CANDELABRA.get())) && pState.m_61143_(CANDLE) < 3) {
            // Adding a candle needs the item of HolyHellBlocks.CANDELABRA and CANDLE below 3. When
            // m_7500_ is true the stack is left whole; otherwise one item is taken.
            if (!pPlayer.m_7500_()) {
                itemStack.m_41774_(1);
            }
            // Example: CANDLE 2 becomes 3, and LIT stays as it was. At CANDLE 3 this branch is
            // skipped and the use falls through to super.
            pLevel.m_7731_(pPos, pState.m_61124_(CANDLE, pState.m_61143_(CANDLE) + 1), 11);
            pLevel.m_245747_(pPos, HolyHellSound.CANDELABRA_PLACE.get(), SoundSource.BLOCKS, 1F, 1 + pLevel.f_46441_.m_188501_(), false);
            return InteractionResult.SUCCESS;
        }

        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be declared here for this block's states to hold them.
        pBuilder.m_61104_(CANDLE,LIT);
    }
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);
        double d0 = pPos.m_123341_();
        double d1 = pPos.m_123342_();
        double d2 = pPos.m_123343_();
        if (pState.m_61143_(LIT)) {
            // Each CANDLE value sets d0..d2 to one main point, which gets both particle types
            // after the chain; every other point gets only this.particle. CANDLE 0 has just the
            // main point at (+0.5, +0.9, +0.5).
            if (pState.m_61143_(CANDLE) == 0){
                d0 = pPos.m_123341_() + 0.5D;
                d1 = pPos.m_123342_() + 0.9D;
                d2 = pPos.m_123343_() + 0.5D;
            } else if (pState.m_61143_(CANDLE) == 1) {
                // Four points in a cross at +1.1: the main one at x +0.3, the others at x +0.7 and
                // at z +0.3 and +0.7. Example: at block (10, 64, -3) the main point is (10.3,
                // 65.1, -2.5).
                d0 = pPos.m_123341_() + 0.3D;
                d1 = pPos.m_123342_() + 1.1D;
                d2 = pPos.m_123343_() + 0.5D;
                double d3 = pPos.m_123341_() + 0.5D;
                double d4 = pPos.m_123342_() + 1.1D;
                double d5 = pPos.m_123343_() + 0.3D;
                double d6 = pPos.m_123341_() + 0.5D;
                double d7 = pPos.m_123342_() + 1.1D;
                double d8 = pPos.m_123343_() + 0.7D;
                double d9 = pPos.m_123341_() + 0.7D;
                double d10 = pPos.m_123342_() + 1.1D;
                double d11 = pPos.m_123343_() + 0.5D;
                pLevel.m_7106_(this.particle, d3, d4, d5, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d6, d7, d8, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d9, d10, d11, 0.0D, 0.0D, 0.0D);
            } else if (pState.m_61143_(CANDLE) == 2) {
                // Main point at the centre at +1.1, with four more 0.3 out along each axis.
                d0 = pPos.m_123341_() + 0.5D;
                d1 = pPos.m_123342_() + 1.1D;
                d2 = pPos.m_123343_() + 0.5D;
                double d3 = pPos.m_123341_() + 0.5D;
                double d4 = pPos.m_123342_() + 1.1D;
                double d5 = pPos.m_123343_() + 0.2D;
                double d6 = pPos.m_123341_() + 0.5D;
                double d7 = pPos.m_123342_() + 1.1D;
                double d8 = pPos.m_123343_() + 0.8D;
                double d9 = pPos.m_123341_() + 0.8D;
                double d10 = pPos.m_123342_() + 1.1D;
                double d11 = pPos.m_123343_() + 0.5D;
                double d12 = pPos.m_123341_() + 0.2D;
                double d13 = pPos.m_123342_() + 1.1D;
                double d14 = pPos.m_123343_() + 0.5D;
                pLevel.m_7106_(this.particle, d3, d4, d5, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d6, d7, d8, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d9, d10, d11, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d12, d13, d14, 0.0D, 0.0D, 0.0D);

            } else if (pState.m_61143_(CANDLE) == 3) {
                // Four points 0.15 from centre at +1.1, the main one at z +0.35, plus four more
                // 0.4 from centre at +1.0.
                d0 = pPos.m_123341_() + 0.5D;
                d1 = pPos.m_123342_() + 1.1D;
                d2 = pPos.m_123343_() + 0.35D;
                double d3 = pPos.m_123341_() + 0.65D;
                double d4 = pPos.m_123342_() + 1.1D;
                double d5 = pPos.m_123343_() + 0.5D;
                double d6 = pPos.m_123341_() + 0.5D;
                double d7 = pPos.m_123342_() + 1.1D;
                double d8 = pPos.m_123343_() + 0.65D;
                double d9 = pPos.m_123341_() + 0.35D;
                double d10 = pPos.m_123342_() + 1.1D;
                double d11 = pPos.m_123343_() + 0.5D;
                double d12 = pPos.m_123341_() + 0.1D;
                double d13 = pPos.m_123342_() + 1.0D;
                double d14 = pPos.m_123343_() + 0.5D;
                double d15 = pPos.m_123341_() + 0.9D;
                double d16 = pPos.m_123342_() + 1.0D;
                double d17 = pPos.m_123343_() + 0.5D;
                double d18 = pPos.m_123341_() + 0.5D;
                double d19 = pPos.m_123342_() + 1.0D;
                double d20 = pPos.m_123343_() + 0.1D;
                double d21 = pPos.m_123341_() + 0.5D;
                double d22 = pPos.m_123342_() + 1.0D;
                double d23 = pPos.m_123343_() + 0.9D;
                pLevel.m_7106_(this.particle, d3, d4, d5, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d6, d7, d8, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d9, d10, d11, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d12, d13, d14, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d12, d13, d14, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d15, d16, d17, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d18, d19, d20, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(this.particle, d21, d22, d23, 0.0D, 0.0D, 0.0D);
            }
            // Runs for every lit CANDLE value, at the main point that value's branch chose.
            pLevel.m_7106_(ParticleTypes.f_123762_, d0, d1, d2, 0.0D, 0.0D, 0.0D);
            pLevel.m_7106_(this.particle, d0 , d1, d2, 0.0D, 0.0D, 0.0D);
        }
    }
}
