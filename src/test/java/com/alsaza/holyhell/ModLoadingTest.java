/*
 * Checks what mod loading registers: the exact set of holyhell ids in each Forge registry, the two
 * advancement triggers, and the default attributes of every living entity type. ids strips the
 * namespace, so each registry compares against a plain set of paths.
 */
package com.alsaza.holyhell;

import static com.alsaza.holyhell.registries.HolyHellEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alsaza.holyhell.entity.*;
import com.alsaza.holyhell.registries.HolyHellCriteriaTriggers;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@BeforeAll
	static void boot() {
		ModLoader.loadMods();
	}

	static Set<String> ids(IForgeRegistry<?> registry) {
		// Keeps only holyhell keys and maps them to their paths, so vanilla entries never count
		// and any missing or extra mod entry fails the equality.
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("holyhell"))
				.map(ResourceLocation::m_135815_).collect(Collectors.toSet());
	}

	@Test
	void everyEntryIsRegistered() {
		ModLoader.loadMods(); // a second boot would throw on a duplicate id
		Set<String> blocks = Set.of("candelabra", "candle_holder", "bone_chandelier", "carved_pumpkin_eye",
				"carved_pumpkin_cross", "jack_o_lantern_eye", "jack_o_lantern_cross", "coffin", "divining_table", "falling_cross");
		assertEquals(blocks, ids(ForgeRegistries.BLOCKS));
		// Every block also has an item under the same id, and three more items stand alone.
		Set<String> items = new HashSet<>(blocks);
		items.addAll(List.of("holy_tear", "kebab", "blinding_bomb"));
		assertEquals(items, ids(ForgeRegistries.ITEMS));
		assertEquals(Set.of("angel", "kamikaze", "heretic", "bab_one", "bab_two", "bab_three", "holy_spirit", "cherub",
				"holy_cow", "revenant", "blinding_bomb", "gate"), ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(Set.of("coffin", "divining_table", "falling_cross"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(Set.of("bloodlust", "clarity", "confusion", "jesistance"), ids(ForgeRegistries.MOB_EFFECTS));
		assertEquals(Set.of("stun", "stun2", "eye0", "eye1", "eye2"), ids(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(Set.of("candelabra_light", "candelabra_place", "divining_table_interact", "stone_crack", "stun",
				"heretic_attack", "heretic_death", "heretic_idle", "heretic_hurt", "bab_merge", "bab_walk", "bab_idle",
				"bab_hurt", "bab_die", "bab_tame", "bab_2_attack", "bab_leg_walk", "bab_3_attack", "holy_spirit_death"),
				ids(ForgeRegistries.SOUND_EVENTS));
		// assertSame demands the very trigger object held in the lookup, not an equal one.
		assertSame(HolyHellCriteriaTriggers.BAB_MERGE, CriteriaTriggers.get(new ResourceLocation("holyhell:bab_merge")));
		assertSame(HolyHellCriteriaTriggers.KEBAB, CriteriaTriggers.get(new ResourceLocation("holyhell:kebab")));
	}

	@Test
	void eachLivingTypeHasTheAttributesItsClassBuilds() {
		// These are exactly ten pairs, the most Map.of accepts; an eleventh living type would need
		// Map.ofEntries.
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> built = Map.of(
				ANGEL.get(), AngelEntity.createAngelAttributes(),
				KAMIKAZE.get(), KamikazeEntity.createKamikazeAttributes(),
				HERETIC.get(), HereticEntity.createHereticAttributes(),
				BAB_ONE.get(), BabOneEntity.createBabOneAttributes(),
				BAB_TWO.get(), BabTwoEntity.createBabTwoAttributes(),
				BAB_THREE.get(), BabThreeEntity.createBabThreeAttributes(),
				HOLY_SPIRIT.get(), HolySpiritEntity.createHolySpiritAttributes(),
				CHERUB.get(), CherubEntity.createCherubAttributes(),
				HOLY_COW.get(), HolyCowEntity.createHolyCowAttributes(),
				REVENANT.get(), RevenantEntity.createRevenantAttributes());
		// The attribute view must list these ten types and no others.
		assertEquals(built.keySet(), ForgeHooks.getAttributesView().keySet());
		// a live spirit changes the static max health its class builds from; 20 at load
		built.forEach((type, builder) -> {
			Map<Attribute, Double> values = DefaultAttributes.m_22297_(type).values();
			// Each type must carry exactly the attributes its builder makes, with equal values.
			assertEquals(builder.m_22265_().values().keySet(), values.keySet());
			builder.m_22265_().values().forEach((attribute, value) -> assertEquals(
					type == HOLY_SPIRIT.get() && attribute == Attributes.f_22276_ ? 20.0 : value, values.get(attribute)));
		});
		// Fixed spot checks: heretic max health is 30, the same 30 MobsTest reads from a fresh
		// heretic, and this bab two attribute is 12.
		assertEquals(30.0, DefaultAttributes.m_22297_(HERETIC.get()).values().get(Attributes.f_22276_));
		assertEquals(12.0, DefaultAttributes.m_22297_(BAB_TWO.get()).values().get(Attributes.f_22281_));
	}
}
