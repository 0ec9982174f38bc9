// Stand-in for Minecraft 1.20.1 (not the real game): the rotation type of the JOML library the game ships.
package org.joml;

public class Quaternionf {
    public final float x, y, z, w;

    public Quaternionf(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
