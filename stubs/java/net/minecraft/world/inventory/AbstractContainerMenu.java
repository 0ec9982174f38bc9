// Stand-in for Minecraft 1.20.1 (not the real game): no slots or sync.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
