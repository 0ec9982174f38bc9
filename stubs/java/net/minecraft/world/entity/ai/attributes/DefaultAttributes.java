// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
    /** Unregistered types (player, vanilla mobs) get plain living attributes. */
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier s = ForgeHooks.getAttributesView().get(type);
        return s != null ? s : LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22265_();
    }
}
