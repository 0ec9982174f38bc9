// Stand-in for Minecraft 1.20.1 (not the real game): limb swing speed and position.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public void m_267566_(float targetSpeed, float factor) {
        speed += (targetSpeed - speed) * factor;
        position += speed;
    }
}
