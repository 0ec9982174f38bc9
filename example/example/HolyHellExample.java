/*
 * Loads the mods, then prints how many holyhell entries each of seven Forge registries holds, with
 * their names, and each entity type's default attribute values, read from the registries and
 * ForgeHooks.
 */
package example;

import java.util.List;
import java.util.stream.Collectors;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Boots the mod through the stand-in loader and prints what it registered, per registry. */
public class HolyHellExample {
    public static void main(String[] args) {
        // Runs first, since the loops below only read what loading put in the registries.
        ModLoader.loadMods();
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES)) {
            // Keeps keys whose m_135827_ equals "holyhell", the name HolyHellBlocks and
            // HolyHellBlockEntities create their registers with, and lists their m_135815_ parts.
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals("holyhell"))
                    .map(id -> id.m_135815_()).toList();
            // With block ids coffin and candelabra this prints the registry name followed by "
            // (2): coffin, candelabra".
            System.out.println(registry.getRegistryName() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        System.out.println("default attributes of the living entity types:");
        ForgeHooks.getAttributesView().forEach((type, supplier) -> System.out.println("  "
                + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + supplier.values().entrySet().stream()
                        .map(e -> e.getKey().toString().replace("attribute.name.", "") + " " + e.getValue())
                        .collect(Collectors.joining(", "))));
    }
}
