// Stand-in for Minecraft 1.20.1 (not the real game): none runs here.
package net.minecraft.server;

public class MinecraftServer {
}
