// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    private final double x0, y0, z0, x1, y1, z1;

    public AABB(double ax, double ay, double az, double bx, double by, double bz) {
        x0 = Math.min(ax, bx); y0 = Math.min(ay, by); z0 = Math.min(az, bz);
        x1 = Math.max(ax, bx); y1 = Math.max(ay, by); z1 = Math.max(az, bz);
    }

    public AABB(BlockPos p) {
        this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1);
    }

    public AABB m_82377_(double x, double y, double z) { return new AABB(x0 - x, y0 - y, z0 - z, x1 + x, y1 + y, z1 + z); }
    public AABB m_82400_(double d) { return m_82377_(d, d, d); }

    public boolean m_82381_(AABB o) {
        return x0 < o.x1 && x1 > o.x0 && y0 < o.y1 && y1 > o.y0 && z0 < o.z1 && z1 > o.z0;
    }

    public boolean m_82393_(double x, double y, double z) {
        return x >= x0 && x < x1 && y >= y0 && y < y1 && z >= z0 && z < z1;
    }
}
