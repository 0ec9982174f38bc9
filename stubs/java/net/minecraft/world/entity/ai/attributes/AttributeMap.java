// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
    }

    public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }
    /**
     * Missing attributes give their defaults in both getters; the game throws.
     */
    public double m_22181_(Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        return i != null ? i.m_22135_() : attribute.sanitize(attribute.getDefaultValue());
    }
    public double m_22185_(Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        return i != null ? i.m_22115_() : attribute.getDefaultValue();
    }
}
