/*
 * Queues three block entity types in a deferred register, each valid only on the block named
 * beside it in HolyHellBlocks; the block entity constructors fetch their type back through these
 * RegistryObjects.
 */
package com.alsaza.holyhell.registries;

import com.alsaza.holyhell.block.entity.CoffinBlockEntity;
import com.alsaza.holyhell.block.entity.DiviningTableBlockEntity;
import com.alsaza.holyhell.block.entity.FallingCrossBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HolyHellBlockEntities
{
	/**
	 * Holds nothing until HolyHell registers it on the mod bus and the block entity registry event
	 * fills it.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "holyhell");

	/**
	 * The supplier runs only during that event, so HolyHellBlocks.COFFIN.get() needs the block
	 * registry filled first.
	 */
	public static final RegistryObject<BlockEntityType<CoffinBlockEntity>> COFFIN_BLOCK_ENTITY = BLOCK_ENTITIES.register("coffin",
			() -> BlockEntityType.Builder.m_155273_(CoffinBlockEntity::new, HolyHellBlocks.COFFIN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<DiviningTableBlockEntity>> DIVINING_TABLE_BLOCK_ENTITY = BLOCK_ENTITIES.register("divining_table",
			() -> BlockEntityType.Builder.m_155273_(DiviningTableBlockEntity::new, HolyHellBlocks.DIVINING_TABLE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FallingCrossBlockEntity>> FALLING_CROSS_BLOCK_ENTITY = BLOCK_ENTITIES.register("falling_cross",
			() -> BlockEntityType.Builder.m_155273_(FallingCrossBlockEntity::new, HolyHellBlocks.FALLING_CROSS.get()).m_58966_(null));
}
