// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = reg("air", 64);
    /**
     * Unlike the game, these tools get no durability.
     */
    public static final Item f_42409_ = reg("flint_and_steel", 1);
    public static final Item f_42398_ = reg("stick", 64);
    public static final Item f_42574_ = reg("shears", 1);

    private static Item reg(String name, int stack) {
        Item item = new Item(new Item.Properties().m_41487_(stack));
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
