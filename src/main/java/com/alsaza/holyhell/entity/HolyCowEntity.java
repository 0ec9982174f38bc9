/*
 * A Cow subclass with no behaviour of its own that supplies an attribute builder setting f_22276_
 * to 10 and f_22279_ to 0.2 on top of Mob.m_21552_().
 */
package com.alsaza.holyhell.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.Level;

public class HolyCowEntity extends Cow {
    public HolyCowEntity(EntityType<? extends Cow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createHolyCowAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.00)
                .m_22268_(Attributes.f_22279_, 0.20F);
    }


}
