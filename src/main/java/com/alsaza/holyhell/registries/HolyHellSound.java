/*
 * Registers nineteen sound events in a Forge deferred register, each through registerSound.
 * Because of that helper, a sound's registry name and its resource location are always the same
 * holyhell:<name>. The sounds serve the candelabra, the divining table, the stone crack and stun,
 * the heretic, the bab stages and the holy spirit.
 */
package com.alsaza.holyhell.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's sounds, each registered as holyhell:<lower-case field name>.
 */
public class HolyHellSound
{
	/**
	 * The suppliers run only once this register is added to the mod bus; get() on a field before
	 * then fails.
	 */
	public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "holyhell");

	public static final RegistryObject<SoundEvent> CANDELABRA_LIGHT = registerSound("candelabra_light");
	public static final RegistryObject<SoundEvent> CANDELABRA_PLACE = registerSound("candelabra_place");
	public static final RegistryObject<SoundEvent> DIVINING_TABLE_INTERACT = registerSound("divining_table_interact");
	public static final RegistryObject<SoundEvent> STONE_CRACK = registerSound("stone_crack");
	public static final RegistryObject<SoundEvent> STUN = registerSound("stun");
	public static final RegistryObject<SoundEvent> HERETIC_ATTACK = registerSound("heretic_attack");
	public static final RegistryObject<SoundEvent> HERETIC_DEATH = registerSound("heretic_death");
	public static final RegistryObject<SoundEvent> HERETIC_IDLE = registerSound("heretic_idle");
	public static final RegistryObject<SoundEvent> HERETIC_HURT = registerSound("heretic_hurt");
	/**
	 * The bab sounds run from merge and taming through walking, idle, hurt and death to the attack
	 * sounds of the later stages.
	 */
	public static final RegistryObject<SoundEvent> BAB_MERGE = registerSound("bab_merge");
	public static final RegistryObject<SoundEvent> BAB_WALK = registerSound("bab_walk");
	public static final RegistryObject<SoundEvent> BAB_IDLE = registerSound("bab_idle");
	public static final RegistryObject<SoundEvent> BAB_HURT = registerSound("bab_hurt");
	public static final RegistryObject<SoundEvent> BAB_DIE = registerSound("bab_die");
	public static final RegistryObject<SoundEvent> BAB_TAME = registerSound("bab_tame");
	public static final RegistryObject<SoundEvent> BAB_2_ATTACK = registerSound("bab_2_attack");
	public static final RegistryObject<SoundEvent> BAB_LEG_WALK = registerSound("bab_leg_walk");
	public static final RegistryObject<SoundEvent> BAB_3_ATTACK = registerSound("bab_3_attack");
	public static final RegistryObject<SoundEvent> HOLY_SPIRIT_DEATH = registerSound("holy_spirit_death");

	/**
	 * Takes a single name and uses it twice: as the registry path and as the path of the sound's
	 * location. Renaming a sound therefore means changing the string here and the sound asset
	 * entry together.
	 */
	private static RegistryObject<SoundEvent> registerSound(String name)
	{
		// The single-argument SoundEvent factory is used, so no range is passed here.
		return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("holyhell", name)));
	}
}
