/*
 * Stores one int, timer, saved under the key "timer"; tick steps it from 1 up to COOLDOWN, and
 * setTimer writes it and runs m_6596_.
 */
package com.alsaza.holyhell.block.entity;

import com.alsaza.holyhell.registries.HolyHellBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the divining table's cooldown: 0 is idle, a use sets 1, and each tick counts it up to 1500,
 * where it stays until the next summon.
 */
public class DiviningTableBlockEntity extends BlockEntity {
    public static final int COOLDOWN = 1500;
    private int timer;

    public DiviningTableBlockEntity(BlockPos pos, BlockState state) {
        super(HolyHellBlockEntities.DIVINING_TABLE_BLOCK_ENTITY.get(), pos, state);
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
        m_6596_();
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // A timer of 0 never moves, and one at or above COOLDOWN stays put; starting from 1 it
        // takes 1499 ticks to reach 1500.
        if (timer >= 1 && timer < COOLDOWN) {
            setTimer(timer + 1);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Reads the same key m_183515_ writes below.
        timer = tag.m_128451_("timer");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("timer", timer);
    }
}
