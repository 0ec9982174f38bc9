/*
 * Two handlers on the Forge event bus. The first runs when a block tagged REVENANT_PROTECTS is
 * broken. It finds every RevenantEntity near the breaking player and hands that player to m_6710_
 * on each one, unless m_7500_ or m_5833_ is true for the player. The second runs when a block is
 * right-clicked with an item tagged as shears. It plays a sound and advances the block by one step
 * in one of two three-step face cycles, one for Blocks.f_50143_ and one for Blocks.f_50144_.
 */
package com.alsaza.holyhell.event;

import com.alsaza.holyhell.entity.RevenantEntity;
import com.alsaza.holyhell.registries.HolyHellBlocks;
import com.alsaza.holyhell.registries.HolyhellTags;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "holyhell", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HolyhellForgeEvents
{
	@SubscribeEvent
	public static void onBlockBroken(BlockEvent.BreakEvent event)
	{
		BlockState state = event.getLevel().m_8055_(event.getPos());

		if (state.m_204336_(HolyhellTags.Blocks.REVENANT_PROTECTS))
		{
			Player player = event.getPlayer();

			// The corners are given as max then min, and AABB sorts each axis, so the box spans 40
			// blocks in x and z and 8 in y around the player. For a player at (100, 64, 100), x
			// and z run from 80 to 120 and y from 60 to 68.
			List<RevenantEntity> nearbyRevenant = event.getLevel().m_45976_(RevenantEntity.class, new AABB(player.m_20185_() + 20, player.m_20186_() + 4, player.m_20189_() + 20, player.m_20185_() - 20, player.m_20186_() - 4, player.m_20189_() - 20));

			for (RevenantEntity entity : nearbyRevenant)
			{
				// The check depends only on the player, so it gives the same answer for every
				// revenant: either all of them get the player or none do.
				if (!player.m_7500_() && !player.m_5833_())
				{
					entity.m_6710_(player);
				}
			}
		}
	}

	@SubscribeEvent
	public static void changePumpkinFace(PlayerInteractEvent.RightClickBlock event)
	{
		// The block is read once, before any change. A later if in the chain still compares this
		// old value, so each click moves exactly one step; EYE becomes CROSS and stops there
		// instead of going on to f_50143_.
		Block pumpkin = event.getLevel().m_8055_(event.getPos()).m_60734_();

		if (event.getItemStack().m_204117_(Tags.Items.SHEARS))
		{
			// The sound plays for any block clicked with shears, even when none of the six checks
			// match and nothing changes.
			event.getLevel().m_5594_(null, event.getPos(), SoundEvents.f_12296_, SoundSource.BLOCKS, 1.0f, 1.0f);

			// Cycle order: f_50143_ to EYE to CROSS and back to f_50143_. The f_50144_ chain with
			// the JACK_O_LANTERN blocks follows the same pattern.
			if (pumpkin == Blocks.f_50143_)
			{
				event.getLevel().m_7731_(event.getPos(), HolyHellBlocks.CARVED_PUMPKIN_EYE.get().m_49966_(), 11);
			}
			if (pumpkin == HolyHellBlocks.CARVED_PUMPKIN_EYE.get())
			{
				event.getLevel().m_7731_(event.getPos(), HolyHellBlocks.CARVED_PUMPKIN_CROSS.get().m_49966_(), 11);
			}
			if (pumpkin == HolyHellBlocks.CARVED_PUMPKIN_CROSS.get())
			{
				event.getLevel().m_7731_(event.getPos(), Blocks.f_50143_.m_49966_(), 11);
			}
			if (pumpkin == Blocks.f_50144_)
			{
				event.getLevel().m_7731_(event.getPos(), HolyHellBlocks.JACK_O_LANTERN_EYE.get().m_49966_(), 11);
			}
			if (pumpkin == HolyHellBlocks.JACK_O_LANTERN_EYE.get())
			{
				event.getLevel().m_7731_(event.getPos(), HolyHellBlocks.JACK_O_LANTERN_CROSS.get().m_49966_(), 11);
			}
			if (pumpkin == HolyHellBlocks.JACK_O_LANTERN_CROSS.get())
			{
				event.getLevel().m_7731_(event.getPos(), Blocks.f_50144_.m_49966_(), 11);
			}
		}
	}
}
