/*
 * On the server, spawns a BlindingBombEntity given the held stack, and unless m_7500_ holds, both
 * sides shrink that stack by one.
 */
package com.alsaza.holyhell.item;

import com.alsaza.holyhell.entity.non_living.BlindingBombEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball: the bomb leaves the player's eyes along their look.
 */
public class BlindingBombItem extends Item
{
	public BlindingBombItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		ItemStack stack = player.m_21120_(hand);
		// Only the server spawns the entity; one made on the client would exist only there.
		if (!level.m_5776_())
		{
			BlindingBombEntity bomb = new BlindingBombEntity(level, player);
			bomb.m_37446_(stack);
			// 0.0, 1.5 and 1.0 are the numbers vanilla's snowball throw passes.
			bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
			level.m_7967_(bomb);
		}
		if (!player.m_7500_())
		{
			stack.m_41774_(1);
		}
		// The result depends on the side, so client and server report differently for the same
		// use.
		return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	}
}
