// Stand-in for Minecraft 1.20.1 (not the real game): the registered criterion triggers by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
    private static final Map<ResourceLocation, CriterionTrigger<?>> TRIGGERS = new HashMap<>();

    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (TRIGGERS.putIfAbsent(trigger.getId(), trigger) != null) throw new IllegalArgumentException("Duplicate criterion id " + trigger.getId());
        return trigger;
    }

    /** The trigger registered under the id, or null (plain stand-in look-up). */
    public static CriterionTrigger<?> get(ResourceLocation id) { return TRIGGERS.get(id); }
}
