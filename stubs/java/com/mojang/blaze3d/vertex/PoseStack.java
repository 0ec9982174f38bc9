// Stand-in for Minecraft 1.20.1 (not the real game): the pose stack; it keeps only its depth, as nothing is drawn.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    private int depth;

    public void m_85836_() {
        depth++;
    }

    public void m_85849_() {
        if (depth == 0) throw new IllegalStateException("popPose without pushPose");
        depth--;
    }

    public void m_252781_(Quaternionf rotation) {
    }

    public void m_252880_(float x, float y, float z) {
    }

    /** Stand-in only: pushes not yet popped. */
    public int depth() {
        return depth;
    }
}
