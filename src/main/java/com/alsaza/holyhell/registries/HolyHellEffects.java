/*
 * Registers the mod's four mob effects in a Forge deferred register under the holyhell namespace.
 * Each entry pairs a category with a colour int. Three entries use their own effect classes, and
 * JESISTANCE is an anonymous MobEffect subclass.
 */
package com.alsaza.holyhell.registries;

import com.alsaza.holyhell.effect.BloodlustEffect;
import com.alsaza.holyhell.effect.ClarityEffect;
import com.alsaza.holyhell.effect.ConfusionEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HolyHellEffects
{
	/**
	 * Effects are created only once this register has been added to a mod event bus; calling get()
	 * on the fields below before then fails.
	 */
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "holyhell");

	/**
	 * The int after the category is the effect's colour; HARMFUL or BENEFICIAL decides how the
	 * game classes the effect.
	 */
	public static final RegistryObject<MobEffect> BLOODLUST = MOB_EFFECTS.register("bloodlust", () -> new BloodlustEffect(MobEffectCategory.HARMFUL, 0x8A0303));
	public static final RegistryObject<MobEffect> CLARITY = MOB_EFFECTS.register("clarity", () -> new ClarityEffect(MobEffectCategory.BENEFICIAL, 0xF5F5DC));
	public static final RegistryObject<MobEffect> CONFUSION = MOB_EFFECTS.register("confusion", () -> new ConfusionEffect(MobEffectCategory.HARMFUL, 0x7B68EE));
	// A plain beneficial effect with no action of its own; the ring renderer draws it.
	public static final RegistryObject<MobEffect> JESISTANCE = MOB_EFFECTS.register("jesistance", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFD700) {});
}
