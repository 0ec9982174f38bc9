/*
 * Keeps, per player UUID, a PlayerInventoryRecord of 36 main, 4 armour and 1 offhand stacks in the
 * level's saved data under NAME. savePlayerInventory replaces any earlier record, and
 * takePlayerInventory hands a record out once, which is how CoffinBlockEntity.postDeathHook
 * empties it when it fills a coffin. Records are written as one compound per UUID string, each
 * holding three lists keyed Items, Armor and Offhand.
 */
package com.alsaza.holyhell.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.Nullable;

/**
 * The inventory each bound player had when they last died, until their coffin takes it.
 */
public class StoredInventoryData extends SavedData {
    private static final String NAME = "holyhell_stored_inventories";

    private final Map<UUID, PlayerInventoryRecord> records = new HashMap<>();

    public static class PlayerInventoryRecord {
        /**
         * Must stay in the same order as the parts arrays built in save and load, since index i
         * pairs a key with an array.
         */
        private static final String[] PARTS = {"Items", "Armor", "Offhand"};

        /**
         * The fields are final but their slots are not: load fills these arrays in place.
         */
        public final ItemStack[] items = empty(36);
        public final ItemStack[] armor = empty(4);
        public final ItemStack[] offhand = empty(1);

        private static ItemStack[] empty(int size) {
            ItemStack[] stacks = new ItemStack[size];
            Arrays.fill(stacks, ItemStack.f_41583_);
            return stacks;
        }

        // NonNullList.m_122783_ wraps each array itself, so loading writes straight into it.
        private CompoundTag save() {
            CompoundTag tag = new CompoundTag();
            ItemStack[][] parts = {items, armor, offhand};
            for (int i = 0; i < PARTS.length; i++) {
                tag.m_128365_(PARTS[i], ContainerHelper.m_18973_(new CompoundTag(), NonNullList.m_122783_(ItemStack.f_41583_, parts[i])));
            }
            return tag;
        }

        private static PlayerInventoryRecord load(CompoundTag tag) {
            PlayerInventoryRecord record = new PlayerInventoryRecord();
            ItemStack[][] parts = {record.items, record.armor, record.offhand};
            for (int i = 0; i < PARTS.length; i++) {
                ContainerHelper.m_18980_(tag.m_128469_(PARTS[i]), NonNullList.m_122783_(ItemStack.f_41583_, parts[i]));
            }
            return record;
        }
    }

    /**
     * Asks the level's data storage for the instance under NAME, using load when saved data exists
     * and the constructor otherwise.
     */
    public static StoredInventoryData get(ServerLevel level) {
        return level.m_8895_().m_164861_(StoredInventoryData::load, StoredInventoryData::new, NAME);
    }

    /**
     * A second death before the coffin takes the first record overwrites that record.
     */
    public void savePlayerInventory(UUID player, PlayerInventoryRecord record) {
        records.put(player, record);
        this.m_77762_();
    }

    /** Removes and returns the player's record, or null when there is none. */
    @Nullable
    public PlayerInventoryRecord takePlayerInventory(UUID player) {
        PlayerInventoryRecord record = records.remove(player);
        // Only a real removal runs m_77762_, so taking a player with no record writes nothing.
        if (record != null) {
            this.m_77762_();
        }
        return record;
    }

    public static StoredInventoryData load(CompoundTag tag) {
        StoredInventoryData data = new StoredInventoryData();
        for (String key : tag.m_128431_()) {
            // Keys are the UUID strings m_7176_ writes; UUID.fromString throws on any other key.
            data.records.put(UUID.fromString(key), PlayerInventoryRecord.load(tag.m_128469_(key)));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        records.forEach((player, record) -> tag.m_128365_(player.toString(), record.save()));
        return tag;
    }
}
