// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.world.entity;

public class WalkAnimationState {
    /** No animation is read here. */
    public void m_267566_(float targetSpeed, float factor) {
    }
}
