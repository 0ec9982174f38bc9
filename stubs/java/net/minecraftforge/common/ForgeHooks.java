// Stand-in for Forge 47 (not the real loader).
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeHooks {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();

    /**
     * Returns the live map, unlike Forge, which gives an unmodifiable view.
     */
    public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
        return ATTRIBUTES;
    }

    public static void modifyAttributes(IEventBus modBus) {
        modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
    }
}
