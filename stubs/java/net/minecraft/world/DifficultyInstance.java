// Stand-in for Minecraft 1.20.1 (not the real game): normal, new world.
package net.minecraft.world;

public class DifficultyInstance {
    public float m_19056_() { return 1.5F; }
}
