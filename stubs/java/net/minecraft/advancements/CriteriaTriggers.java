// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
    private static final Map<ResourceLocation, CriterionTrigger<?>> TRIGGERS = new HashMap<>();

    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        // Duplicate ids overwrite here; the game's register throws instead.
        TRIGGERS.put(trigger.getId(), trigger);
        return trigger;
    }

    /** Stand-in look-up. */
    public static CriterionTrigger<?> get(ResourceLocation id) { return TRIGGERS.get(id); }
}
