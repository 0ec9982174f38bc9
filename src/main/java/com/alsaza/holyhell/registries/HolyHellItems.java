/*
 * Registers three items in a Forge deferred register under holyhell. Two are bare Item instances,
 * and the blinding bomb has its own item class.
 */
package com.alsaza.holyhell.registries;

import com.alsaza.holyhell.item.BlindingBombItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items; HolyHellBlocks adds each block's item to ITEMS as well.
 */
public class HolyHellItems
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "holyhell");

	/**
	 * Default Item.Properties, so stack size and every other property keep their defaults.
	 */
	public static final RegistryObject<Item> HOLY_TEAR = ITEMS.register("holy_tear", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> KEBAB = ITEMS.register("kebab", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BLINDING_BOMB = ITEMS.register("blinding_bomb", () -> new BlindingBombItem(new Item.Properties()));
}
