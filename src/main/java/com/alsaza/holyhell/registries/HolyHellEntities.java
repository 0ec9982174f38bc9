/*
 * Declares the mod's twelve entity types in one Forge deferred register. Every type is built by
 * the private register helper from a constructor reference, a mob category and a hitbox size. The
 * mobs go in MONSTER or CREATURE, while the bomb and the gate are MISC. Each RegistryObject
 * resolves to its EntityType only after ENTITY_TYPES has been registered on the mod bus.
 */
package com.alsaza.holyhell.registries;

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
import com.alsaza.holyhell.entity.non_living.BlindingBombEntity;
import com.alsaza.holyhell.entity.non_living.GateEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HolyHellEntities
{
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "holyhell");

	/**
	 * The humanoid monsters share a hitbox 0.6 wide and 1.95 tall; the width is always given
	 * before the height.
	 */
	public static final RegistryObject<EntityType<AngelEntity>> ANGEL = register("angel", AngelEntity::new, MobCategory.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<KamikazeEntity>> KAMIKAZE = register("kamikaze", KamikazeEntity::new, MobCategory.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<HereticEntity>> HERETIC = register("heretic", HereticEntity::new, MobCategory.MONSTER, 0.6F, 1.95F);
	/**
	 * The three bab stages grow from 0.5 by 0.5, through 0.8 by 0.9, to 1.0 by 1.4.
	 */
	public static final RegistryObject<EntityType<BabOneEntity>> BAB_ONE = register("bab_one", BabOneEntity::new, MobCategory.CREATURE, 0.5F, 0.5F);
	public static final RegistryObject<EntityType<BabTwoEntity>> BAB_TWO = register("bab_two", BabTwoEntity::new, MobCategory.CREATURE, 0.8F, 0.9F);
	public static final RegistryObject<EntityType<BabThreeEntity>> BAB_THREE = register("bab_three", BabThreeEntity::new, MobCategory.CREATURE, 1.0F, 1.4F);
	public static final RegistryObject<EntityType<HolySpiritEntity>> HOLY_SPIRIT = register("holy_spirit", HolySpiritEntity::new, MobCategory.MONSTER, 0.6F, 1.95F);
	public static final RegistryObject<EntityType<CherubEntity>> CHERUB = register("cherub", CherubEntity::new, MobCategory.CREATURE, 0.5F, 0.6F);
	public static final RegistryObject<EntityType<HolyCowEntity>> HOLY_COW = register("holy_cow", HolyCowEntity::new, MobCategory.CREATURE, 0.9F, 1.4F);
	public static final RegistryObject<EntityType<RevenantEntity>> REVENANT = register("revenant", RevenantEntity::new, MobCategory.MONSTER, 0.6F, 1.95F);
	/**
	 * The bomb and the gate sit in MISC, outside the monster and creature categories the mobs use.
	 */
	public static final RegistryObject<EntityType<BlindingBombEntity>> BLINDING_BOMB = register("blinding_bomb", BlindingBombEntity::new, MobCategory.MISC, 0.25F, 0.25F);
	public static final RegistryObject<EntityType<GateEntity>> GATE = register("gate", GateEntity::new, MobCategory.MISC, 1.0F, 2.0F);

	/**
	 * Wraps the builder in a supplier, so the EntityType is built during registration rather than
	 * when this class loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height)
	{
		// The builder takes the factory and the category, is sized width by height, and is
		// finished with the same name that serves as the registry path.
		return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(name));
	}
}
