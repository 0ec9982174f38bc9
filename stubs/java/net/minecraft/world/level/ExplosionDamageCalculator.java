// Stand-in for Minecraft 1.20.1 (not the real game): unused here.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
