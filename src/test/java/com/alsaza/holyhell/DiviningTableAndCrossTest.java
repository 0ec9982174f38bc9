/*
 * Exercises the divining table and the falling cross in a server level and player rebuilt before
 * each test. The helpers stand in for a right-click on a block face, for whole server ticks and
 * for an entity count inside a fixed box. Each test places or clicks with use, runs tick, then
 * reads blocks, block entities, entities and the level's recorded sounds and particles.
 */
package com.alsaza.holyhell;

import static org.junit.jupiter.api.Assertions.*;

import com.alsaza.holyhell.block.entity.DiviningTableBlockEntity;
import com.alsaza.holyhell.block.entity.FallingCrossBlockEntity;
import com.alsaza.holyhell.entity.CherubEntity;
import com.alsaza.holyhell.entity.RevenantEntity;
import com.alsaza.holyhell.registries.HolyHellBlocks;
import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyHellSound;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DiviningTableAndCrossTest {
    /**
     * Counting box from -32 to 32 in x and z and from -64 to 64 in y; every entity these tests
     * make stays well inside it.
     */
    static final AABB ALL = new AABB(-32, -64, -32, 32, 64, 32);
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void boot() {
        // Runs once for the class, before any test reads a block, item, entity type or sound
        // through its registry holder.
        ModLoader.loadMods();
    }

    @BeforeEach
    void world() {
        // A new level and player for each test keep one test's entities, sounds and particles out
        // of the next.
        level = new ServerLevel();
        player = new ServerPlayer(level);
    }

    /** Right-clicks the given face of the block at pos with the stack in the main hand. */
    void use(BlockPos pos, Direction face, ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // The hit point is always the origin, so only pos and face differ between clicks.
        player.f_8941_.m_7179_(player, level, held, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 0, 0), face, pos, false));
    }

    void tick(int times) {
        // The time-left check always answers true, so each call is one whole server tick.
        for (int i = 0; i < times; i++) level.m_8793_(() -> true);
    }

    <T extends Entity> int count(Class<T> type) {
        return level.m_45976_(type, ALL).size();
    }

    @Test
    void tableSummonsOneCherubPerCooldown() {
        BlockPos floor = new BlockPos(0, 0, 0), table = floor.m_7494_();
        level.m_7731_(floor, Blocks.f_50133_.m_49966_(), 3);
        use(floor, Direction.UP, new ItemStack(HolyHellBlocks.DIVINING_TABLE.get()));
        DiviningTableBlockEntity timer = (DiviningTableBlockEntity) level.m_7702_(table);

        use(table, Direction.UP, ItemStack.f_41583_);
        assertEquals(1, count(CherubEntity.class));
        // The cherub must stand one step past the table, in the same direction the table lies from
        // the floor.
        assertEquals(table.m_7494_(), level.m_45976_(CherubEntity.class, ALL).get(0).m_20183_());
        assertEquals(1, timer.getTimer());

        // The timer rises by one per tick: 1 + 1498 = 1499, one short of 1500, so this click must
        // neither summon nor reset it.
        tick(1498);
        use(table, Direction.UP, ItemStack.f_41583_);
        assertEquals(1499, timer.getTimer());
        assertEquals(1, count(CherubEntity.class));

        // Without a cap, five more ticks would give 1504; the assert pins the timer at 1500, where
        // a click summons again and resets it to 1.
        tick(5);
        assertEquals(1500, timer.getTimer());
        use(table, Direction.UP, ItemStack.f_41583_);
        assertEquals(2, count(CherubEntity.class));
        assertEquals(1, timer.getTimer());
    }

    @Test
    void tableTimerIsSavedAndLoaded() {
        DiviningTableBlockEntity saved = new DiviningTableBlockEntity(new BlockPos(0, 0, 0), HolyHellBlocks.DIVINING_TABLE.get().m_49966_());
        saved.setTimer(700);
        // Both entities are fresh and have no level, so only the timer's write and read are under
        // test.
        CompoundTag tag = saved.m_187482_();
        DiviningTableBlockEntity loaded = new DiviningTableBlockEntity(new BlockPos(0, 0, 0), HolyHellBlocks.DIVINING_TABLE.get().m_49966_());
        loaded.m_142466_(tag);
        assertEquals(700, loaded.getTimer());
    }

    @Test
    void crossOverAirFallsAndHurtsTheMobItLandsOn() {
        // The pillar is at y 5 and the landing at y 1, so a cross set on the pillar's east face
        // drops four blocks onto the floor under the landing.
        BlockPos pillar = new BlockPos(0, 5, 0), cross = pillar.m_122029_(), landing = new BlockPos(1, 1, 0);
        level.m_7731_(pillar, Blocks.f_50133_.m_49966_(), 3);
        level.m_7731_(landing.m_7495_(), Blocks.f_50133_.m_49966_(), 3);
        RevenantEntity mob = HolyHellEntities.REVENANT.get().m_20615_(level);
        // The mob stands centred in the landing column, so the cross comes down on it.
        mob.m_6034_(1.5, 1, 0.5);
        level.m_7967_(mob);
        float health = mob.m_21223_();

        use(pillar, Direction.EAST, new ItemStack(HolyHellBlocks.FALLING_CROSS.get()));
        assertTrue(level.m_7702_(cross) instanceof FallingCrossBlockEntity);
        // One tick must turn the unsupported cross into a single falling entity and empty its
        // spot.
        tick(1);
        assertTrue(level.m_8055_(cross).m_60795_());
        assertEquals(1, count(FallingBlockEntity.class));

        // Five ticks cover the four-block fall; the cross must be a block with its block entity
        // again, and exactly 20 health must be gone from the mob.
        tick(5);
        assertTrue(level.m_8055_(landing).m_60713_(HolyHellBlocks.FALLING_CROSS.get()));
        assertTrue(level.m_7702_(landing) instanceof FallingCrossBlockEntity);
        assertEquals(0, count(FallingBlockEntity.class));
        assertEquals(health - 20, mob.m_21223_());
        assertTrue(level.sounds.contains(HolyHellSound.STONE_CRACK.get()));
        assertEquals(20, level.particles.stream().filter(p -> p == ParticleTypes.f_123778_).count());
    }

    @Test
    void crossOnSolidGroundStays() {
        BlockPos floor = new BlockPos(0, 0, 0);
        level.m_7731_(floor, Blocks.f_50133_.m_49966_(), 3);
        use(floor, Direction.UP, new ItemStack(HolyHellBlocks.FALLING_CROSS.get()));
        // Three ticks give a supported cross time to start falling, and it must not.
        tick(3);
        assertTrue(level.m_8055_(floor.m_7494_()).m_60713_(HolyHellBlocks.FALLING_CROSS.get()));
        assertEquals(0, count(FallingBlockEntity.class));
    }
}
