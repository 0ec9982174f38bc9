// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() { }
    public void m_8041_() { }
    public void m_8037_() { }
    /** Every running goal is ticked each tick here, so a delay is not scaled. */
    protected int m_183277_(int ticks) { return ticks; }
}
