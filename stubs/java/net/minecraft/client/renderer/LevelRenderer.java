// Stand-in for Minecraft 1.20.1 (not the real game): no lighting.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class LevelRenderer {
    /** Full block and sky light, packed. */
    public static int m_109541_(BlockGetter level, BlockPos pos) {
        return 0xF000F0;
    }
}
