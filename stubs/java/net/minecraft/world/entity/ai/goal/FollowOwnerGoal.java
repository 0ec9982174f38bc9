// Stand-in for Minecraft 1.20.1 (not the real game): never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) { }

    @Override public boolean m_8036_() { return false; }
}
