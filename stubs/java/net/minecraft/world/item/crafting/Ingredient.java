// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<ItemLike> items;

    private Ingredient(List<ItemLike> items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(List.of(items)); }

    /**
     * In this stub a null stack throws once any item is listed, while the game's Ingredient
     * returns false.
     */
    @Override public boolean test(ItemStack stack) {
        for (ItemLike i : items) if (stack.m_150930_(i.m_5456_())) return true;
        return false;
    }
}
