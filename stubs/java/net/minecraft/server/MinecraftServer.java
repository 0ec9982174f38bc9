// Stand-in for Minecraft 1.20.1 (not the real game): the server (none runs here; entities report null).
package net.minecraft.server;

public class MinecraftServer {
}
