// Stand-in for Minecraft 1.20.1 (not the real game): a unit axis that makes rotations about itself.
package com.mojang.math;

import org.joml.Quaternionf;

public final class Axis {
    public static final Axis f_252436_ = new Axis(0.0F, 1.0F, 0.0F);
    private final float x, y, z;

    private Axis(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Quaternionf m_252977_(float degrees) {
        float half = (float) Math.toRadians(degrees) / 2.0F;
        float sin = (float) Math.sin(half);
        return new Quaternionf(x * sin, y * sin, z * sin, (float) Math.cos(half));
    }
}
