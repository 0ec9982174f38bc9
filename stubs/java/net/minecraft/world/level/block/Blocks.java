// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every entry here is a plain Block, while the game uses dedicated classes for air, water, light
 * and pumpkins.
 */
public class Blocks {
    public static final Block f_50016_ = reg("air", Properties.m_284310_().m_60910_());
    public static final Block f_50627_ = reg("cave_air", Properties.m_284310_().m_60910_());
    public static final Block f_50626_ = reg("void_air", Properties.m_284310_().m_60910_());
    public static final Block f_49990_ = reg("water", Properties.m_284310_().m_60910_());
    public static final Block f_152480_ = reg("light", Properties.m_284310_().m_60910_().m_60953_(s -> 15));
    public static final Block f_50133_ = reg("pumpkin", Properties.m_284310_());
    public static final Block f_50143_ = reg("carved_pumpkin", Properties.m_284310_());
    public static final Block f_50144_ = reg("jack_o_lantern", Properties.m_284310_().m_60953_(s -> 15));

    private static Block reg(String name, Properties properties) {
        Block block = new Block(properties);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
