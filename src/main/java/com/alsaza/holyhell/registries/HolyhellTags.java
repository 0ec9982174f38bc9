package com.alsaza.holyhell.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class HolyhellTags
{
	public static class Blocks
	{
		/** Breaking one of these turns nearby revenants on the breaker (HolyhellForgeEvents). */
		public static final TagKey<Block> REVENANT_PROTECTS = BlockTags.create(new ResourceLocation("holyhell", "revenant_protects"));
	}
}
