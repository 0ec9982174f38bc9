// Stand-in for Minecraft 1.20.1 (not the real game): an open menu over some containers (no slots or sync).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    protected final int containerId;

    protected AbstractContainerMenu(int containerId) {
        this.containerId = containerId;
    }

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
    }
}
