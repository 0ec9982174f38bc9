package com.alsaza.holyhell.block.entity;

import com.alsaza.holyhell.block.CoffinBlock;
import com.alsaza.holyhell.data.PlayerCoffinStatus;
import com.alsaza.holyhell.data.StoredInventoryData;
import com.alsaza.holyhell.registries.HolyHellBlockEntities;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * The LOWER half's block entity: the player bound to this coffin and 54 slots (a six-row chest
 * menu) that take a bound player's 41 stacks when they die.
 */
public class CoffinBlockEntity extends BlockEntity implements Container, MenuProvider {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(54, ItemStack.f_41583_);
    @Nullable
    private UUID storedPlayer;

    public CoffinBlockEntity(BlockPos pos, BlockState state) {
        super(HolyHellBlockEntities.COFFIN_BLOCK_ENTITY.get(), pos, state);
    }

    @Nullable
    public UUID getStoredPlayer() {
        return storedPlayer;
    }

    /** Binds the player to this coffin; a different player bound here before is released. */
    public void setStoredPlayer(UUID player) {
        if (this.f_58857_ instanceof ServerLevel level) {
            PlayerCoffinStatus status = PlayerCoffinStatus.get(level);
            if (storedPlayer != null && !storedPlayer.equals(player) && isBoundHere(status, storedPlayer)) {
                status.deactivate(storedPlayer);
            }
            status.activate(player, this.f_58858_);
        }
        storedPlayer = player;
        this.m_6596_();
    }

    private boolean isBoundHere(PlayerCoffinStatus status, UUID player) {
        PlayerCoffinStatus.Status s = status.getStatus(player);
        return s.active && this.f_58858_.equals(s.getBlockPos());
    }

    /** Moves the stored player's saved inventory into this coffin's slots. */
    public void postDeathHook() {
        if (storedPlayer == null || !(this.f_58857_ instanceof ServerLevel level)) {
            return;
        }
        StoredInventoryData.PlayerInventoryRecord record = StoredInventoryData.get(level).takePlayerInventory(storedPlayer);
        if (record == null) {
            return;
        }
        // Each stack keeps its inventory index (main 0-35, armour 36-39, offhand 40) when that
        // slot is free, else takes the first free one; with no slot free it drops here.
        int index = 0;
        for (ItemStack[] part : new ItemStack[][] {record.items, record.armor, record.offhand}) {
            for (ItemStack stack : part) {
                int own = index++;
                if (stack.m_41619_()) {
                    continue;
                }
                int slot = items.get(own).m_41619_() ? own : freeSlot();
                if (slot < 0) {
                    level.m_7967_(new ItemEntity(level, f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 1, f_58858_.m_123343_() + 0.5, stack));
                } else {
                    items.set(slot, stack);
                }
            }
        }
        this.m_6596_();
    }

    private int freeSlot() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                return i;
            }
        }
        return -1;
    }

    /** Keeps ACTIVATED equal to whether the stored player is still bound here; forgets them if not. */
    public void tick(Level level, BlockPos pos, BlockState state) {
        boolean bound = storedPlayer != null && level instanceof ServerLevel server
                && isBoundHere(PlayerCoffinStatus.get(server), storedPlayer);
        if (!bound && storedPlayer != null) {
            storedPlayer = null;
            this.m_6596_();
        }
        if (state.m_61143_(CoffinBlock.ACTIVATED) != bound) {
            // CoffinBlock.m_6810_ deactivates the stored player on any change of this state, so
            // the player is held aside while only ACTIVATED changes.
            UUID player = storedPlayer;
            storedPlayer = null;
            level.m_7731_(pos, state.m_61124_(CoffinBlock.ACTIVATED, bound), 3);
            storedPlayer = player;
        }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.holyhell.coffin");
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        return ChestMenu.m_39246_(containerId, inventory, this);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        this.m_6596_();
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        storedPlayer = tag.m_128403_("StoredPlayer") ? tag.m_128342_("StoredPlayer") : null;
        items.clear();
        ContainerHelper.m_18980_(tag, items);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (storedPlayer != null) {
            tag.m_128362_("StoredPlayer", storedPlayer);
        }
        ContainerHelper.m_18973_(tag, items);
    }
}
