// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    public LookControl(Mob mob) { }

    public void m_24946_(double x, double y, double z) { }
}
