/*
 * Runs only on the client and on the mod bus, where the loader passes each registration event to
 * the matching static method. The first method supplies the ring model layer, the second links
 * each entity type named here to a renderer, and the third links each particle type to a provider
 * built from its sprite set. Each entry reads a RegistryObject, so those types must already be
 * registered when these events fire.
 */
package com.alsaza.holyhell.event;

import com.alsaza.holyhell.client.renderer.feature.ReligiousRingsLowerFeatureRenderer;
import com.alsaza.holyhell.particle.EyeParticle0;
import com.alsaza.holyhell.particle.EyeParticle1;
import com.alsaza.holyhell.particle.EyeParticle2;
import com.alsaza.holyhell.particle.StunParticle1;
import com.alsaza.holyhell.particle.StunParticle2;
import com.alsaza.holyhell.registries.HolyHellEntities;
import com.alsaza.holyhell.registries.HolyHellModelLayers;
import com.alsaza.holyhell.registries.HolyhellParticles;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client registrations, fired on the mod bus: the ring model layer, a renderer for each entity type
 * and a provider for each particle type.
 */
@Mod.EventBusSubscriber(modid = "holyhell", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HolyHellClientEvents
{
	/**
	 * RELIGIOUS_RINGS has to be defined here before any ring renderer asks its EntityModelSet to
	 * bake it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
	{
		// Both ring layers bake this one definition.
		event.registerLayerDefinition(HolyHellModelLayers.RELIGIOUS_RINGS, ReligiousRingsLowerFeatureRenderer::getTexturedModelData);
	}

	/**
	 * The living entities have no models of their own yet, so they are drawn by NoopRenderer.
	 */
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
	{
		// NoopRenderer draws nothing, so these eleven types stay invisible on the client until
		// they get renderers of their own.
		event.registerEntityRenderer(HolyHellEntities.ANGEL.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.KAMIKAZE.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.HERETIC.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.BAB_ONE.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.BAB_TWO.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.BAB_THREE.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.HOLY_SPIRIT.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.CHERUB.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.HOLY_COW.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.REVENANT.get(), NoopRenderer::new);
		event.registerEntityRenderer(HolyHellEntities.GATE.get(), NoopRenderer::new);
		// ThrownItemRenderer draws an entity as the item stack it supplies, so BlindingBombEntity
		// has to supply one; BlindingBombItem passes the thrown stack to m_37446_ on it.
		event.registerEntityRenderer(HolyHellEntities.BLINDING_BOMB.get(), ThrownItemRenderer::new);
	}

	/**
	 * The numbering differs: STUN pairs with StunParticle1 and STUN2 with StunParticle2, while
	 * EYE0 to EYE2 match their classes' digits.
	 */
	@SubscribeEvent
	public static void registerParticleProviders(RegisterParticleProvidersEvent event)
	{
		// Each provider gets the sprites that assets/holyhell/particles/<name>.json lists.
		event.registerSpriteSet(HolyhellParticles.STUN.get(), StunParticle1.Provider::new);
		event.registerSpriteSet(HolyhellParticles.STUN2.get(), StunParticle2.Provider::new);
		event.registerSpriteSet(HolyhellParticles.EYE0.get(), EyeParticle0.Provider::new);
		event.registerSpriteSet(HolyhellParticles.EYE1.get(), EyeParticle1.Provider::new);
		event.registerSpriteSet(HolyhellParticles.EYE2.get(), EyeParticle2.Provider::new);
	}
}
