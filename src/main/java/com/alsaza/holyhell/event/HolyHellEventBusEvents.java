/*
 * Handles EntityAttributeCreationEvent on the mod event bus, giving each of ten custom living
 * entity types its attribute set. Each line takes the registered type from HolyHellEntities and
 * the builder from that entity class's own static factory. It then calls m_22265_ on the builder
 * and stores the result with event.put. Every put runs in a single handler, so the whole list is
 * supplied together whenever the event fires.
 */
package com.alsaza.holyhell.event;

import com.alsaza.holyhell.entity.AngelEntity;
import com.alsaza.holyhell.entity.BabOneEntity;
import com.alsaza.holyhell.entity.BabThreeEntity;
import com.alsaza.holyhell.entity.BabTwoEntity;
import com.alsaza.holyhell.entity.CherubEntity;
import com.alsaza.holyhell.entity.HereticEntity;
import com.alsaza.holyhell.entity.HolyCowEntity;
import com.alsaza.holyhell.entity.HolySpiritEntity;
import com.alsaza.holyhell.entity.KamikazeEntity;
import com.alsaza.holyhell.entity.RevenantEntity;
import com.alsaza.holyhell.registries.HolyHellEntities;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "holyhell", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HolyHellEventBusEvents
{
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event)
	{
		// Each type must be paired with the factory of its own class. A new mob type needs its own
		// line in this same form to get attributes here.
		event.put(HolyHellEntities.ANGEL.get(), AngelEntity.createAngelAttributes().m_22265_());
		event.put(HolyHellEntities.KAMIKAZE.get(), KamikazeEntity.createKamikazeAttributes().m_22265_());
		event.put(HolyHellEntities.HERETIC.get(), HereticEntity.createHereticAttributes().m_22265_());
		event.put(HolyHellEntities.BAB_ONE.get(), BabOneEntity.createBabOneAttributes().m_22265_());
		event.put(HolyHellEntities.BAB_TWO.get(), BabTwoEntity.createBabTwoAttributes().m_22265_());
		event.put(HolyHellEntities.BAB_THREE.get(), BabThreeEntity.createBabThreeAttributes().m_22265_());
		event.put(HolyHellEntities.HOLY_SPIRIT.get(), HolySpiritEntity.createHolySpiritAttributes().m_22265_());
		event.put(HolyHellEntities.CHERUB.get(), CherubEntity.createCherubAttributes().m_22265_());
		event.put(HolyHellEntities.HOLY_COW.get(), HolyCowEntity.createHolyCowAttributes().m_22265_());
		event.put(HolyHellEntities.REVENANT.get(), RevenantEntity.createRevenantAttributes().m_22265_());
	}

}
