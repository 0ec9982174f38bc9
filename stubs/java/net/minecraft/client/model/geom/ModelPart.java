// Stand-in for Minecraft 1.20.1 (not the real game).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Map;

public final class ModelPart {
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        return children.get(name);
    }

    /** No vertices are made here. */
    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
    }
}
