// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
    public Explosion(Level level, Entity source, double x, double y, double z, float radius) {}
}
