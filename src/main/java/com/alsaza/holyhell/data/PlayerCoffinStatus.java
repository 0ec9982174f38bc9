package com.alsaza.holyhell.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Which coffin each player is bound to. Only active bindings are kept; deactivate forgets one.
 */
public class PlayerCoffinStatus extends SavedData {
    private static final String NAME = "holyhell_coffin_status";
    // Below any world's floor, so no block entity stands there: PlayerDeathHandler looks this
    // position up before it checks active.
    private static final BlockPos NOWHERE = new BlockPos(0, -4096, 0);

    private final Map<UUID, BlockPos> bound = new HashMap<>();

    public static class Status {
        public boolean active;
        private final BlockPos pos;

        public Status(boolean active, BlockPos pos) {
            this.active = active;
            this.pos = pos;
        }

        public BlockPos getBlockPos() {
            return pos;
        }
    }

    public static PlayerCoffinStatus get(ServerLevel level) {
        return level.m_8895_().m_164861_(PlayerCoffinStatus::load, PlayerCoffinStatus::new, NAME);
    }

    /** Never null: a player with no binding gets an inactive Status. */
    public Status getStatus(UUID player) {
        BlockPos pos = bound.get(player);
        return pos == null ? new Status(false, NOWHERE) : new Status(true, pos);
    }

    public void activate(UUID player, BlockPos coffin) {
        bound.put(player, coffin);
        this.m_77762_();
    }

    public void deactivate(UUID player) {
        if (bound.remove(player) != null) {
            this.m_77762_();
        }
    }

    public static PlayerCoffinStatus load(CompoundTag tag) {
        PlayerCoffinStatus status = new PlayerCoffinStatus();
        for (String key : tag.m_128431_()) {
            status.bound.put(UUID.fromString(key), NbtUtils.m_129239_(tag.m_128469_(key)));
        }
        return status;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        bound.forEach((player, pos) -> tag.m_128365_(player.toString(), NbtUtils.m_129224_(pos)));
        return tag;
    }
}
