// Stand-in for Minecraft 1.20.1 (not the real game): a baked model part with its cubes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.client.model.geom.builders.CubeDeformation;

public final class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** Walks the part and its children; no vertices are made here. */
    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
        if (cubes.isEmpty() && children.isEmpty()) return;
        poseStack.m_85836_();
        for (ModelPart child : children.values()) child.m_104301_(poseStack, buffer, light, overlay);
        poseStack.m_85849_();
    }

    /** A box at (x, y, z) of size (w, h, d), textured from (u, v). */
    public record Cube(int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
    }
}
