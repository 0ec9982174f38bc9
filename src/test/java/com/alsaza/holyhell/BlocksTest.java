/*
 * Drives the mod's blocks through a server player's game mode in a fresh level for each test. The
 * checks cover placement, lighting, multi-block parts and what breaking leaves behind. Each test
 * starts with world(), which stands the player at (0.5, 1, 0.5) on a block at FLOOR. use() then
 * right-clicks with a chosen stack, and the game mode's break call removes blocks as that player
 * would. Assertions read block states, light levels and revenant targets straight from the level.
 */
package com.alsaza.holyhell;

import static org.junit.jupiter.api.Assertions.*;

import com.alsaza.holyhell.block.BoneChandelierBlock;
import com.alsaza.holyhell.block.CandelabraBlock;
import com.alsaza.holyhell.block.CandleholderBlock;
import com.alsaza.holyhell.entity.RevenantEntity;
import com.alsaza.holyhell.registries.HolyHellBlocks;
import com.alsaza.holyhell.registries.HolyHellEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * ON_FLOOR is the cell directly above FLOOR, where an item used on FLOOR's top face puts its
     * block.
     */
    static final BlockPos FLOOR = new BlockPos(0, 0, 0), ON_FLOOR = FLOOR.m_7494_();
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void boot() {
        // Mods are loaded once for the class, so the registries the tests read are filled before
        // any level is built.
        ModLoader.loadMods();
    }

    @BeforeEach
    void world() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        // The player stands on FLOOR at x 0.5, and the revenant distances below are measured from
        // that point.
        player.m_6034_(0.5, 1, 0.5);
        level.m_7731_(FLOOR, Blocks.f_50133_.m_49966_(), 3);
    }

    /** Right-clicks a face of the block at pos with the stack in the main hand. */
    void use(BlockPos pos, Direction face, ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // The hit vector is fixed at the origin whatever pos is, so only pos and face decide where
        // a block goes.
        player.f_8941_.m_7179_(player, level, held, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 0, 0), face, pos, false));
    }

    BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    RevenantEntity revenant(double x) {
        // Revenants line up with the player on the x axis at the same y and z, so each one's
        // distance to the player is x − 0.5.
        RevenantEntity mob = HolyHellEntities.REVENANT.get().m_20615_(level);
        mob.m_6034_(x, 1, 0.5);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void breakingAProtectedBlockSetsNearbyRevenantsOnTheBreaker() {
        level.m_7731_(ON_FLOOR, HolyHellBlocks.CANDELABRA.get().m_49966_(), 3);
        // near stands 15 blocks from the player and far stands 21, so the break must reach
        // revenants 15 away but not 21 away.
        RevenantEntity near = revenant(15.5), far = revenant(21.5);
        assertTrue(player.f_8941_.m_9280_(ON_FLOOR));
        assertTrue(at(ON_FLOOR).m_60795_());
        assertSame(player, near.m_5448_());
        assertNull(far.m_5448_());
    }

    @Test
    void creativeBreakerAndUnprotectedBlocksLeaveRevenantsAlone() {
        RevenantEntity near = revenant(3.5);
        // FLOOR's block counts as unprotected here. The coffin is broken only after the abilities
        // flag the test treats as creative is set, so neither break may give near a target.
        player.f_8941_.m_9280_(FLOOR);
        level.m_7731_(ON_FLOOR, HolyHellBlocks.COFFIN.get().m_49966_(), 3);
        player.m_150110_().f_35937_ = true;
        player.f_8941_.m_9280_(ON_FLOOR);
        assertNull(near.m_5448_());
    }

    @Test
    void shearsStepPumpkinFaces() {
        // Each shears use steps the face to the next entry, so three uses bring the block back to
        // the one it started as.
        Block[] carved = {HolyHellBlocks.CARVED_PUMPKIN_EYE.get(), HolyHellBlocks.CARVED_PUMPKIN_CROSS.get(), Blocks.f_50143_};
        level.m_7731_(ON_FLOOR, Blocks.f_50143_.m_49966_(), 3);
        for (Block next : carved) {
            use(ON_FLOOR, Direction.UP, new ItemStack(Items.f_42574_));
            assertSame(next, at(ON_FLOOR).m_60734_());
        }
        // At least one of the steps must have played this sound in the level.
        assertTrue(level.sounds.contains(SoundEvents.f_12296_));
        // A different item used on the same block must leave it unchanged.
        use(ON_FLOOR, Direction.UP, new ItemStack(Items.f_42398_));
        assertSame(Blocks.f_50143_, at(ON_FLOOR).m_60734_());

        level.m_7731_(ON_FLOOR, Blocks.f_50144_.m_49966_(), 3);
        use(ON_FLOOR, Direction.UP, new ItemStack(Items.f_42574_));
        // The lit pumpkin steps into the lit eye variant, which gives light level 15.
        assertSame(HolyHellBlocks.JACK_O_LANTERN_EYE.get(), at(ON_FLOOR).m_60734_());
        assertEquals(15, at(ON_FLOOR).m_60791_());
    }

    @Test
    void candelabraLightsTakesThreeCandlesGoesOutAndFallsWithItsFloor() {
        ItemStack candles = new ItemStack(HolyHellBlocks.CANDELABRA.get(), 6);
        // The first use places a candelabra on ON_FLOOR and takes one item from the stack of six.
        use(FLOOR, Direction.UP, candles);
        use(ON_FLOOR, Direction.UP, new ItemStack(Items.f_42409_));
        assertTrue(at(ON_FLOOR).m_61143_(CandelabraBlock.LIT));
        // Lit with no candles added, it gives light 4; the three candles added next raise it to
        // 15.
        assertEquals(4, at(ON_FLOOR).m_60791_());
        for (int i = 0; i < 3; i++) use(ON_FLOOR, Direction.UP, candles);
        assertEquals(3, at(ON_FLOOR).m_61143_(CandelabraBlock.CANDLE));
        assertEquals(15, at(ON_FLOOR).m_60791_());
        // 6 − 1 placed − 3 candles leaves 2 in the stack.
        assertEquals(2, candles.m_41613_());
        // A fourth candle is refused once CANDLE is 3.
        use(ON_FLOOR, Direction.UP, candles);
        assertEquals(3, at(ON_FLOOR).m_61143_(CandelabraBlock.CANDLE));

        // An empty hand puts the candelabra out, and its light drops to 0.
        use(ON_FLOOR, Direction.UP, ItemStack.f_41583_);
        assertFalse(at(ON_FLOOR).m_61143_(CandelabraBlock.LIT));
        assertEquals(0, at(ON_FLOOR).m_60791_());
        // Breaking the block under the candelabra takes the candelabra with it.
        player.f_8941_.m_9280_(FLOOR);
        assertTrue(at(ON_FLOOR).m_60795_());
    }

    @Test
    void candleHolderBuildsItsStackAndLosesItWhole() {
        use(FLOOR, Direction.UP, new ItemStack(HolyHellBlocks.CANDLE_HOLDER.get()));
        // One item fills three cells upward from ON_FLOOR, with PIECE 0 at the bottom and PIECE 2
        // on top.
        for (int piece = 0; piece < 3; piece++) assertEquals(piece, at(ON_FLOOR.m_7918_(0, piece, 0)).m_61143_(CandleholderBlock.PIECE));
        BlockPos top = ON_FLOOR.m_7918_(0, 2, 0);
        use(top, Direction.UP, new ItemStack(Items.f_42409_));
        assertEquals(15, at(top).m_60791_());
        // Breaking the middle piece clears all three pieces.
        player.f_8941_.m_9280_(ON_FLOOR.m_7494_());
        for (int piece = 0; piece < 3; piece++) assertTrue(at(ON_FLOOR.m_7918_(0, piece, 0)).m_60795_());

        use(FLOOR, Direction.UP, new ItemStack(HolyHellBlocks.CANDLE_HOLDER.get()));
        // Removing the block under the bottom piece clears the whole stack as well.
        player.f_8941_.m_9280_(FLOOR);
        for (int piece = 0; piece < 3; piece++) assertTrue(at(ON_FLOOR.m_7918_(0, piece, 0)).m_60795_());
    }

    @Test
    void candleHolderAndCoffinNeedRoomForTheirOtherParts() {
        BlockPos top = ON_FLOOR.m_7918_(0, 2, 0);
        // A block two cells above ON_FLOOR leaves no room for the top piece, so nothing is placed
        // and the blocker stays.
        level.m_7731_(top, Blocks.f_50133_.m_49966_(), 3);
        use(FLOOR, Direction.UP, new ItemStack(HolyHellBlocks.CANDLE_HOLDER.get()));
        assertTrue(at(ON_FLOOR).m_60795_());
        assertSame(Blocks.f_50133_, at(top).m_60734_());

        // For a player in the default facing, the coffin's second half goes south of ON_FLOOR, so
        // a block there refuses the placement.
        level.m_7731_(ON_FLOOR.m_122019_(), Blocks.f_50133_.m_49966_(), 3);
        use(FLOOR, Direction.UP, new ItemStack(HolyHellBlocks.COFFIN.get()));
        assertTrue(at(ON_FLOOR).m_60795_());
        assertSame(Blocks.f_50133_, at(ON_FLOOR.m_122019_()).m_60734_());
    }


    @Test
    void chandelierFillsTheLightColumnToTheFloorAndClearsIt() {
        // The chandelier hangs at y 9, under a ceiling at y 10.
        BlockPos ceiling = new BlockPos(0, 10, 0), chandelier = ceiling.m_7495_();
        level.m_7731_(ceiling, Blocks.f_50133_.m_49966_(), 3);
        use(ceiling, Direction.DOWN, new ItemStack(HolyHellBlocks.BONE_CHANDELIER.get()));
        use(chandelier, Direction.UP, new ItemStack(Items.f_42409_));
        assertTrue(at(chandelier).m_61143_(BoneChandelierBlock.LIT));
        // Lit, it fills y 8 down to y 1 with the column block, eight cells, and stops above FLOOR
        // at y 0, which stays as it was.
        for (int y = 1; y < 9; y++) assertSame(Blocks.f_152480_, at(new BlockPos(0, y, 0)).m_60734_());
        assertSame(Blocks.f_50133_, at(FLOOR).m_60734_());

        // Putting it out empties the column; relit and then broken, it clears the column and its
        // own cell at y 9.
        use(chandelier, Direction.UP, ItemStack.f_41583_);
        for (int y = 1; y < 9; y++) assertTrue(at(new BlockPos(0, y, 0)).m_60795_());
        use(chandelier, Direction.UP, new ItemStack(Items.f_42409_));
        player.f_8941_.m_9280_(chandelier);
        for (int y = 1; y < 10; y++) assertTrue(at(new BlockPos(0, y, 0)).m_60795_());
    }

    @Test
    void chandelierHangsOnlyUnderASturdyBlock() {
        BlockPos candelabra = new BlockPos(0, 5, 0), ceiling = new BlockPos(2, 5, 0);
        level.m_7731_(candelabra, HolyHellBlocks.CANDELABRA.get().m_49966_(), 3);
        // A candelabra above is not a support the chandelier accepts, so nothing appears under it.
        use(candelabra, Direction.DOWN, new ItemStack(HolyHellBlocks.BONE_CHANDELIER.get()));
        assertTrue(at(candelabra.m_7495_()).m_60795_());

        level.m_7731_(ceiling, Blocks.f_50133_.m_49966_(), 3);
        // No floor block is set under x 2, so the column below this chandelier has nothing placed
        // to stop it.
        use(ceiling, Direction.DOWN, new ItemStack(HolyHellBlocks.BONE_CHANDELIER.get()));
        assertSame(HolyHellBlocks.BONE_CHANDELIER.get(), at(ceiling.m_7495_()).m_60734_());
        use(ceiling.m_7495_(), Direction.UP, new ItemStack(Items.f_42409_));
        assertSame(Blocks.f_152480_, at(ceiling.m_7918_(0, -2, 0)).m_60734_());
        // Breaking the ceiling removes the chandelier, and the checks then cover every cell from y
        // 3 down to y −9.
        player.f_8941_.m_9280_(ceiling);
        assertTrue(at(ceiling.m_7495_()).m_60795_());
        for (int y = 2; y < 15; y++) assertTrue(at(ceiling.m_7918_(0, -y, 0)).m_60795_());
    }
}
