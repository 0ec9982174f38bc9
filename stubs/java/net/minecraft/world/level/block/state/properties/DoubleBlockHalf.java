// Stand-in for Minecraft 1.20.1 (not the real game): the two halves of a two-block block.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf { UPPER, LOWER }
