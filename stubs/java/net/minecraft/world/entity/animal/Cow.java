// Stand-in for Minecraft 1.20.1 (not the real game): no offspring.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
    public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }

    /**
     * The game returns a calf; this, null.
     */
    @Override
    public Cow m_142606_(ServerLevel level, AgeableMob partner) { return null; }
}
