package com.alsaza.holyhell.registries;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.resources.ResourceLocation;

/**
 * Advancement triggers fired by the babs: a merge, and a bab turned into a kebab.
 */
public class HolyHellCriteriaTriggers
{
	public static final PlayerTrigger BAB_MERGE = new PlayerTrigger(new ResourceLocation("holyhell", "bab_merge"));
	public static final PlayerTrigger KEBAB = new PlayerTrigger(new ResourceLocation("holyhell", "kebab"));

	public static void register()
	{
		CriteriaTriggers.m_10595_(BAB_MERGE);
		CriteriaTriggers.m_10595_(KEBAB);
	}
}
