// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.FallingBlock;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext c) {
        super(c.m_43725_(), c.m_43723_(), c.m_43724_(), c.m_43722_(), c.hit);
        BlockPos clicked = hit.m_82425_();
        // Unlike the game, replacement ignores which item is placed.
        pos = FallingBlock.m_53241_(m_43725_().m_8055_(clicked)) ? clicked : clicked.m_121945_(hit.m_82434_());
    }

    @Override public BlockPos m_8083_() { return pos; }
}
