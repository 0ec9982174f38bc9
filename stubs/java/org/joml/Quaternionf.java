// Stand-in for Minecraft 1.20.1 (not the real game): JOML rotation.
package org.joml;

public class Quaternionf {
}
