// Stand-in for Minecraft 1.20.1 (not the real game): a buffer that vertices would go to; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
