// Stand-in for Minecraft 1.20.1 (not the real game): an NBT value that a compound or list can hold.
package net.minecraft.nbt;

public interface Tag {
}
