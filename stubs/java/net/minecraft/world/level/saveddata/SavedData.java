// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** Nothing is saved here, so dirtiness is not kept. */
    public void m_77762_() { }
}
