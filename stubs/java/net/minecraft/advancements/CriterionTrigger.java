// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTrigger<T> {
    ResourceLocation getId();
}
