/*
 * Declares each block as a RegistryObject through register, which queues the block in BLOCKS and a
 * plain BlockItem of the same name in HolyHellItems.ITEMS. The suppliers run later, when the
 * registries fill, so nothing here builds a block at class load. COFFIN, DIVINING_TABLE and
 * FALLING_CROSS are the blocks HolyHellBlockEntities binds its three types to.
 */
package com.alsaza.holyhell.registries;

import com.alsaza.holyhell.block.BoneChandelierBlock;
import com.alsaza.holyhell.block.CandelabraBlock;
import com.alsaza.holyhell.block.CandleholderBlock;
import com.alsaza.holyhell.block.CoffinBlock;
import com.alsaza.holyhell.block.DiviningTableBlock;
import com.alsaza.holyhell.block.FallingCrossBlock;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks, each with its block item in HolyHellItems.ITEMS. Light blocks take their
 * LIGHT_EMISSION and vanilla's flame; the pumpkin faces copy the vanilla block they vary.
 */
public class HolyHellBlocks
{
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "holyhell");

	public static final RegistryObject<Block> CANDELABRA = register("candelabra",
			() -> new CandelabraBlock(Properties.m_284310_().m_60955_().m_60953_(CandelabraBlock.LIGHT_EMISSION), ParticleTypes.f_123744_));
	public static final RegistryObject<Block> CANDLE_HOLDER = register("candle_holder",
			() -> new CandleholderBlock(Properties.m_284310_().m_60955_().m_60953_(CandleholderBlock.LIGHT_EMISSION), ParticleTypes.f_123744_));
	public static final RegistryObject<Block> BONE_CHANDELIER = register("bone_chandelier",
			() -> new BoneChandelierBlock(Properties.m_284310_().m_60955_().m_60953_(BoneChandelierBlock.LIGHT_EMISSION), ParticleTypes.f_123744_));
	/**
	 * These four are plain Block instances: m_60926_ takes the vanilla block's properties, not its
	 * block class's behaviour.
	 */
	public static final RegistryObject<Block> CARVED_PUMPKIN_EYE = register("carved_pumpkin_eye", () -> new Block(Properties.m_60926_(Blocks.f_50143_)));
	public static final RegistryObject<Block> CARVED_PUMPKIN_CROSS = register("carved_pumpkin_cross", () -> new Block(Properties.m_60926_(Blocks.f_50143_)));
	public static final RegistryObject<Block> JACK_O_LANTERN_EYE = register("jack_o_lantern_eye", () -> new Block(Properties.m_60926_(Blocks.f_50144_)));
	public static final RegistryObject<Block> JACK_O_LANTERN_CROSS = register("jack_o_lantern_cross", () -> new Block(Properties.m_60926_(Blocks.f_50144_)));
	/**
	 * These three must stay the blocks HolyHellBlockEntities names, since each block entity type
	 * is valid only on its block.
	 */
	public static final RegistryObject<Block> COFFIN = register("coffin", () -> new CoffinBlock(Properties.m_284310_().m_60955_()));
	public static final RegistryObject<Block> DIVINING_TABLE = register("divining_table", () -> new DiviningTableBlock(Properties.m_284310_().m_60955_()));
	public static final RegistryObject<Block> FALLING_CROSS = register("falling_cross", () -> new FallingCrossBlock(Properties.m_284310_().m_60955_()));

	/**
	 * Block and item share the name, so "coffin" gives holyhell:coffin in both registries; the
	 * item supplier calls entry.get() only when ITEMS fills, after BLOCKS.
	 */
	private static RegistryObject<Block> register(String name, Supplier<Block> block)
	{
		RegistryObject<Block> entry = BLOCKS.register(name, block);
		// Touching ITEMS here loads HolyHellItems; HolyHell reads BLOCKS before it hands ITEMS to
		// the bus, so every block item is queued first.
		HolyHellItems.ITEMS.register(name, () -> new BlockItem(entry.get(), new Item.Properties()));
		return entry;
	}
}
