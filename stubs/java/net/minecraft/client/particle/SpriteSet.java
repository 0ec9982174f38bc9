// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

public interface SpriteSet {
    ResourceLocation get(int age, int lifetime);
}
