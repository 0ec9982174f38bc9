// Stand-in for Minecraft 1.20.1 (not the real game): depth only.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    private int depth;

    public void m_85836_() {
        depth++;
    }

    public void m_85849_() {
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
