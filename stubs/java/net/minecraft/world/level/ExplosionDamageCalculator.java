// Stand-in for Minecraft 1.20.1 (not the real game): explosion block/damage rules (unused here).
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
