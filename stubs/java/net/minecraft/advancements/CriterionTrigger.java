// Stand-in for Minecraft 1.20.1 (not the real game): a kind of advancement criterion, known by its id.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTrigger<T> {
    /** The trigger id used in advancement files (plain stand-in accessor). */
    ResourceLocation getId();
}
