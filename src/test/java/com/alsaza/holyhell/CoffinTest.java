/*
 * Exercises the coffin's binding and its death handling through a server player. The usual
 * sequence is to place a coffin, open it to bind the player, tick the level so the block turns
 * ACTIVATED, then kill the player. Each test builds its own level and player, and placeCoffin puts
 * the lower half at LOWER with the upper half to its south. State is read from the block entity's
 * slots, the ACTIVATED property, and the level's PlayerCoffinStatus and StoredInventoryData.
 */
package com.alsaza.holyhell;

import static org.junit.jupiter.api.Assertions.*;

import com.alsaza.holyhell.block.CoffinBlock;
import com.alsaza.holyhell.block.entity.CoffinBlockEntity;
import com.alsaza.holyhell.data.PlayerCoffinStatus;
import com.alsaza.holyhell.data.StoredInventoryData;
import com.alsaza.holyhell.registries.HolyHellBlocks;
import com.alsaza.holyhell.registries.HolyHellItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoffinTest {
    static final BlockPos LOWER = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() {
        ModLoader.loadMods();
    }

    /** Right-clicks the top face of the block at pos with the main-hand stack, as a player does. */
    static void use(ServerPlayer player, BlockPos pos) {
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        // The hit lands at the centre of the block's top face.
        player.f_8941_.m_7179_(player, player.m_284548_(), held, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
    }

    /** Places a coffin from its item at LOWER (air is replaced); the player faces south, so UPPER is LOWER's south. */
    static CoffinBlockEntity placeCoffin(ServerPlayer player) {
        // The coffin is placed from the main hand, which is then emptied so the next use opens the
        // coffin instead of placing another one.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(HolyHellBlocks.COFFIN.get()));
        use(player, LOWER);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertEquals(HolyHellBlocks.COFFIN.get(), player.m_284548_().m_8055_(LOWER.m_122019_()).m_60734_());
        return (CoffinBlockEntity) player.m_284548_().m_7702_(LOWER);
    }

    static boolean activated(ServerLevel level) {
        return level.m_8055_(LOWER).m_61143_(CoffinBlock.ACTIVATED);
    }

    static int itemEntities(ServerLevel level) {
        // Counts dropped items in a box 128 wide and 128 tall around the origin, which takes in
        // LOWER.
        return level.m_45976_(ItemEntity.class, new AABB(-64, 0, -64, 64, 128, 64)).size();
    }

    @Test
    void deathMovesTheBoundInventoryIntoTheCoffin() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        CoffinBlockEntity coffin = placeCoffin(player);
        // Using the coffin with an empty hand opens its chest menu and binds the player to it.
        use(player, LOWER);
        assertSame(coffin, ((ChestMenu) player.f_36096_).m_39261_());
        assertEquals(player.m_20148_(), coffin.getStoredPlayer());
        // A single level tick is what turns the bound coffin ACTIVATED.
        level.m_8793_(() -> true);
        assertTrue(activated(level));
        assertTrue(PlayerCoffinStatus.get(level).getStatus(player.m_20148_()).active, "binding survives the ACTIVATED change");

        Inventory inv = player.m_150109_();
        inv.f_35974_.set(3, new ItemStack(HolyHellItems.HOLY_TEAR.get(), 5));
        inv.f_35975_.set(2, new ItemStack(HolyHellItems.KEBAB.get()));
        // Items go into three lists: index 3 of the first, index 2 of the second and index 0 of
        // the third.
        inv.f_35976_.set(0, new ItemStack(HolyHellBlocks.COFFIN.get()));
        player.m_6074_();

        // The death drops nothing into the world and leaves every filled slot empty.
        assertEquals(0, itemEntities(level));
        assertTrue(inv.f_35974_.stream().allMatch(ItemStack::m_41619_) && inv.f_35975_.get(2).m_41619_() && inv.f_35976_.get(0).m_41619_());
        assertEquals(5, coffin.m_8020_(3).m_41613_());
        // The lists fill the coffin one after another: the first from slot 0, the second from 36
        // (index 2 lands in 38) and the third from 40 (index 0 lands in 40).
        assertSame(HolyHellItems.KEBAB.get(), coffin.m_8020_(38).m_41720_());
        assertSame(HolyHellBlocks.COFFIN.get().m_5456_(), coffin.m_8020_(40).m_41720_());
        // After the death, a further tick clears ACTIVATED.
        level.m_8793_(() -> true);
        assertFalse(activated(level));

        // A second death (the event again, as the same player) finds no binding and stores nothing.
        inv.f_35974_.set(0, new ItemStack(HolyHellItems.HOLY_TEAR.get()));
        // The death event is posted straight to the Forge bus with a null damage source, without
        // killing the player again.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, null));
        assertFalse(inv.f_35974_.get(0).m_41619_());
        assertTrue(coffin.m_8020_(0).m_41619_());
        // Nothing was stored for the player either, so takePlayerInventory returns null.
        assertNull(StoredInventoryData.get(level).takePlayerInventory(player.m_20148_()));
    }

    @Test
    void playerWithoutCoffinDiesAsUsual() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_150109_().f_35974_.set(0, new ItemStack(HolyHellItems.KEBAB.get()));
        // With no binding, the normal death runs and the kebab drops as one item entity.
        assertDoesNotThrow(player::m_6074_);
        assertEquals(1, itemEntities(level));
    }

    @Test
    void upperHalfOpensTheLowerHalfsCoffin() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        CoffinBlockEntity coffin = placeCoffin(player);
        // The upper half is the cell south of LOWER.
        use(player, LOWER.m_122019_());
        assertSame(coffin, ((ChestMenu) player.f_36096_).m_39261_());
        // The binding records LOWER, the lower half, even though the upper half was clicked.
        assertEquals(LOWER, PlayerCoffinStatus.get(level).getStatus(player.m_20148_()).getBlockPos());

        // With the lower half gone some other way, the upper half is passed over.
        level.m_7731_(LOWER, Blocks.f_50016_.m_49966_(), 3);
        // A fresh player uses the upper half whose lower half is gone, and the call must complete
        // without an exception.
        assertDoesNotThrow(() -> use(new ServerPlayer(level), LOWER.m_122019_()));
    }

    @Test
    void breakingTheCoffinReleasesThePlayer() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        placeCoffin(player);
        use(player, LOWER);
        level.m_8793_(() -> true);
        // Breaking the upper half removes the lower half too and ends the player's active binding.
        player.f_8941_.m_9280_(LOWER.m_122019_());
        assertTrue(level.m_8055_(LOWER).m_60795_());
        assertFalse(PlayerCoffinStatus.get(level).getStatus(player.m_20148_()).active);
    }
}
