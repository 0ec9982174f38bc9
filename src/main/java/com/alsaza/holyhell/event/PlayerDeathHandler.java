/*
 * Runs when a ServerPlayer dies and the player's entry in the PlayerCoffinStatus saved data is
 * active. It copies the player's inventory slots into a StoredInventoryData record, saved under
 * m_20148_. Next it calls m_6211_ on the inventory and deactivates the status. Last, it calls
 * postDeathHook on the CoffinBlockEntity found at the status's block position.
 */
package com.alsaza.holyhell.event;

import com.alsaza.holyhell.block.entity.CoffinBlockEntity;
import com.alsaza.holyhell.data.PlayerCoffinStatus;
import com.alsaza.holyhell.data.StoredInventoryData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "holyhell")
public class PlayerDeathHandler
{

	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event)
	{
		if (event.getEntity() instanceof ServerPlayer player)
		{
			ServerLevel level = player.m_284548_();
			PlayerCoffinStatus status = PlayerCoffinStatus.get(level);
			PlayerCoffinStatus.Status s = status.getStatus(player.m_20148_());
			// The block entity at the stored position is cast straight to CoffinBlockEntity.
			CoffinBlockEntity coffin = (CoffinBlockEntity)level.m_7702_(s.getBlockPos());


			// An inactive status returns before anything is saved, and the inventory is left as it
			// was.
			if (!s.active)
				return;

			StoredInventoryData data = StoredInventoryData.get(level);

			StoredInventoryData.PlayerInventoryRecord record = new StoredInventoryData.PlayerInventoryRecord();

			// Save inventory
			for (int i = 0; i < 36; i++)
				record.items[i] = player.m_150109_().f_35974_.get(i).m_278832_();

            for (int i = 0; i < 4; i++)
				record.armor[i] = player.m_150109_().f_35975_.get(i).m_278832_();

			record.offhand[0] = player.m_150109_().f_35976_.get(0).m_278832_();

			data.savePlayerInventory(player.m_20148_(), record);


			// The record is filled and saved before m_6211_ runs on the same inventory.
			player.m_150109_().m_6211_();
			// Once deactivated, a later death of this player returns early at the active check
			// until the status is active again.
			status.deactivate(player.m_20148_());
			coffin.postDeathHook();

		}

	}

	/**
	 * Register this event handler with Forge
	 */
	public static void register()
	{
		MinecraftForge.EVENT_BUS.register(PlayerDeathHandler.class);
	}
}
