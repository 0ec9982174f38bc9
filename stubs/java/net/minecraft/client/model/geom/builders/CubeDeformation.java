// Stand-in for Minecraft 1.20.1 (not the real game): how far a cube grows past its size.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
