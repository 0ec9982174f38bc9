// Stand-in for Minecraft 1.20.1 (not the real game): block mirroring.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** LEFT_RIGHT turns north/south round, FRONT_BACK east/west. */
    public Rotation m_54846_(Direction d) {
        boolean z = d == Direction.NORTH || d == Direction.SOUTH, x = d == Direction.EAST || d == Direction.WEST;
        return (this == LEFT_RIGHT && z) || (this == FRONT_BACK && x) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
