// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block implements Fallable {
    public FallingBlock(Properties properties) { super(properties); }

    /** A block falls into (and a placement may take) air, water or light. */
    public static boolean m_53241_(BlockState state) {
        return state.m_60795_() || state.m_60713_(Blocks.f_49990_) || state.m_60713_(Blocks.f_152480_);
    }
}
