package com.alsaza.holyhell;

import com.alsaza.holyhell.registries.HolyHellBlockEntities;
import com.alsaza.holyhell.registries.HolyHellBlocks;
import com.alsaza.holyhell.registries.HolyHellCriteriaTriggers;
import com.alsaza.holyhell.registries.HolyHellEffects;
import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyHellItems;
import com.alsaza.holyhell.registries.HolyHellSound;
import com.alsaza.holyhell.registries.HolyhellParticles;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: hands each of its registers to the mod event bus, which fills them when the
 * game fires its registration events. The event subscribers are wired by the loader.
 */
@Mod("holyhell")
public class HolyHell
{
	public HolyHell()
	{
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		HolyHellSound.SOUND_EVENTS.register(modEventBus);
		HolyHellEffects.MOB_EFFECTS.register(modEventBus);
		HolyHellBlocks.BLOCKS.register(modEventBus);
		HolyHellEntities.ENTITY_TYPES.register(modEventBus);
		HolyHellItems.ITEMS.register(modEventBus);
		HolyhellParticles.PARTICLE_TYPES.register(modEventBus);
		HolyHellBlockEntities.BLOCK_ENTITIES.register(modEventBus);

		HolyHellCriteriaTriggers.register();
	}
}
